// Stand-in for the wheelpicker library (com.wheelpicker.OnMultiDataPickListener): told the picked
// index of each wheel, the picked item of each wheel and each item's text.
package com.wheelpicker;

import java.util.List;

public interface OnMultiDataPickListener {
    void onDataPicked(List<Integer> indexes, List<?> data, List<String> values);
}
