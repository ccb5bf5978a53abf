// Stand-in for the wheelpicker library (com.wheelpicker.OnCascadeWheelListener): asked for the new
// items of the wheel after wheel `level` when that wheel moves; focus holds every wheel's index.
package com.wheelpicker;

import java.util.List;

public interface OnCascadeWheelListener<T> {
    T onCascade(int level, List<Integer> focus);
}
