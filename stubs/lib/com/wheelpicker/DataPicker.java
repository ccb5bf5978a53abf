// Stand-in for the wheelpicker library (com.wheelpicker.DataPicker): a bottom dialog with a title
// bar (left cancels, right confirms) over one android.widget.NumberPicker per wheel. Moving a wheel
// asks the cascade listener for the items of the wheel after it; confirming reports the picked
// indexes, items and texts.
package com.wheelpicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataPicker {

    public static void pickData(Context context, List<Integer> initIndex, List<?> data, PickOption option,
                                final OnMultiDataPickListener listener, final OnCascadeWheelListener<List<?>> cascadeListener) {
        final int wheels = data.size();
        final List<List<?>> items = new ArrayList<>();
        final List<Integer> focus = new ArrayList<>();
        for (int i = 0; i < wheels; i++) {
            List<?> wheel = data.get(i) instanceof List ? (List<?>) data.get(i) : Collections.emptyList();
            items.add(wheel);
            int index = initIndex != null && initIndex.size() > i && initIndex.get(i) != null ? initIndex.get(i) : 0;
            focus.add(Math.max(0, Math.min(Math.max(0, wheel.size() - 1), index)));
        }

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(option.titleBackground);
        TextView left = title(context, option.leftTitleText, option.leftTitleColor);
        TextView middle = title(context, option.middleTitleText, option.middleTitleColor);
        middle.setGravity(Gravity.CENTER);
        TextView right = title(context, option.rightTitleText, option.rightTitleColor);
        titleBar.addView(left, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 48)));
        titleBar.addView(middle, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        titleBar.addView(right, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 48)));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(option.itemLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(context, 1) / 2)));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker[] pickers = new NumberPicker[wheels];
        for (int i = 0; i < wheels; i++) {
            final int wheel = i;
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker.setTextSize exists only from API 29, so on older devices this stub
            // leaves the wheel text at NumberPicker's default size and ignores the item text size
            // set in PickOption.
            if (Build.VERSION.SDK_INT >= 29 && option.itemTextSize > 0) {
                picker.setTextSize(option.itemTextSize);
            }
            fill(picker, items.get(i), focus.get(i));
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    focus.set(wheel, newVal);
                    // Each later wheel gets the items under the new selection and starts at its top.
                    for (int next = wheel + 1; next < wheels; next++) {
                        List<?> nextItems = cascadeListener != null ? cascadeListener.onCascade(next - 1, new ArrayList<>(focus)) : null;
                        items.set(next, nextItems != null ? nextItems : Collections.emptyList());
                        focus.set(next, 0);
                        fill(pickers[next], items.get(next), 0);
                    }
                }
            });
            pickers[i] = picker;
            wheelRow.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> indexes = new ArrayList<>(focus);
                List<Object> picked = new ArrayList<>();
                List<String> values = new ArrayList<>();
                for (int i = 0; i < wheels; i++) {
                    List<?> wheel = items.get(i);
                    Object item = focus.get(i) < wheel.size() ? wheel.get(focus.get(i)) : null;
                    picked.add(item);
                    values.add(item != null ? item.toString() : "");
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onDataPicked(indexes, picked, values);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Shows the items' texts on the wheel, selecting index. An empty wheel shows one blank row.
     */
    private static void fill(NumberPicker picker, List<?> items, int index) {
        String[] texts = new String[Math.max(1, items.size())];
        for (int i = 0; i < texts.length; i++) {
            Object item = i < items.size() ? items.get(i) : null;
            texts[i] = item != null ? item.toString() : "";
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(texts.length - 1, index)));
        picker.setWrapSelectorWheel(false);
    }

    private static TextView title(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 16);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
