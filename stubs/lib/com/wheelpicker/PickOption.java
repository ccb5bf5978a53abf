// Stand-in for the wheelpicker library (com.wheelpicker.PickOption): the look of the picker dialog,
// its title bar (left cancels, right confirms, middle titles) and its wheels.
package com.wheelpicker;

import android.content.Context;
import android.util.TypedValue;

public class PickOption {
    int leftTitleColor = 0xff333333;
    int rightTitleColor = 0xff333333;
    int middleTitleColor = 0xff333333;
    int titleBackground = 0xffffffff;
    String leftTitleText = "取消";
    String rightTitleText = "确定";
    String middleTitleText = "";
    int itemTextSize;
    int itemLineColor = 0xffdddddd;

    private PickOption() {
    }

    public static Builder getPickDefaultOptionBuilder(Context context) {
        Builder builder = new Builder();
        builder.option.itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        return builder;
    }

    public static class Builder {
        private final PickOption option = new PickOption();

        public Builder setLeftTitleColor(int color) {
            option.leftTitleColor = color;
            return this;
        }

        public Builder setRightTitleColor(int color) {
            option.rightTitleColor = color;
            return this;
        }

        public Builder setMiddleTitleColor(int color) {
            option.middleTitleColor = color;
            return this;
        }

        public Builder setTitleBackground(int color) {
            option.titleBackground = color;
            return this;
        }

        public Builder setLeftTitleText(String text) {
            option.leftTitleText = text;
            return this;
        }

        public Builder setRightTitleText(String text) {
            option.rightTitleText = text;
            return this;
        }

        public Builder setMiddleTitleText(String text) {
            option.middleTitleText = text;
            return this;
        }

        /**
         * Has no effect: the wheels are android.widget.NumberPicker, whose fling and number of
         * visible items (three) are fixed.
         */
        public Builder setFlingAnimFactor(float factor) {
            return this;
        }

        /**
         * Has no effect, as setFlingAnimFactor.
         */
        public Builder setVisibleItemCount(int count) {
            return this;
        }

        /**
         * In pixels.
         */
        public Builder setItemTextSize(int size) {
            option.itemTextSize = size;
            return this;
        }

        public Builder setItemLineColor(int color) {
            option.itemLineColor = color;
            return this;
        }

        public PickOption build() {
            return option;
        }
    }
}
