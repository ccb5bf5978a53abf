// Stand-in for the wheelpicker library (com.wheelpicker.PickOption): the look of the picker dialog,
// its title bar (left cancels, right confirms, middle titles) and its wheels.
package com.wheelpicker;

import android.content.Context;
import android.util.TypedValue;

public class PickOption {
    int leftTitleColor;
    int rightTitleColor;
    int middleTitleColor;
    int titleBackground;
    String leftTitleText;
    String rightTitleText;
    String middleTitleText;
    int itemTextSize;
    int itemLineColor;

    private PickOption(Builder builder) {
        leftTitleColor = builder.leftTitleColor;
        rightTitleColor = builder.rightTitleColor;
        middleTitleColor = builder.middleTitleColor;
        titleBackground = builder.titleBackground;
        leftTitleText = builder.leftTitleText;
        rightTitleText = builder.rightTitleText;
        middleTitleText = builder.middleTitleText;
        itemTextSize = builder.itemTextSize;
        itemLineColor = builder.itemLineColor;
    }

    public static Builder getPickDefaultOptionBuilder(Context context) {
        Builder builder = new Builder();
        builder.itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        return builder;
    }

    public static class Builder {
        private int leftTitleColor = 0xff333333;
        private int rightTitleColor = 0xff333333;
        private int middleTitleColor = 0xff333333;
        private int titleBackground = 0xffffffff;
        private String leftTitleText = "取消";
        private String rightTitleText = "确定";
        private String middleTitleText = "";
        private int itemTextSize;
        private int itemLineColor = 0xffdddddd;

        public Builder setLeftTitleColor(int color) {
            leftTitleColor = color;
            return this;
        }

        public Builder setRightTitleColor(int color) {
            rightTitleColor = color;
            return this;
        }

        public Builder setMiddleTitleColor(int color) {
            middleTitleColor = color;
            return this;
        }

        public Builder setTitleBackground(int color) {
            titleBackground = color;
            return this;
        }

        public Builder setLeftTitleText(String text) {
            leftTitleText = text;
            return this;
        }

        public Builder setRightTitleText(String text) {
            rightTitleText = text;
            return this;
        }

        public Builder setMiddleTitleText(String text) {
            middleTitleText = text;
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
            itemTextSize = size;
            return this;
        }

        public Builder setItemLineColor(int color) {
            itemLineColor = color;
            return this;
        }

        public PickOption build() {
            return new PickOption(this);
        }
    }
}
