/*
 * Turns a fixed integer range into wheel items: the item count, each label and the full list all
 * derive from minValue and maxValue.
 */
package com.calnelio.play.common.widget.wheelview;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字滚轮适配器：minValue..maxValue（含两端），第 index 项为 minValue + index。
 */
public class NumericWheelAdapter implements WheelAdapter<String> {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public List<String> getList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < getItemsCount(); i++) {
            list.add(getItem(i));
        }
        return list;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Integer.toString(minValue + index);
        }
        // Out-of-range indexes give null rather than a number outside the range.
        return null;
    }

    @Override
    public int getMaximumLength() {
        // Gives the character width of the longest label. For -5..12, the larger magnitude 12 has
        // 2 digits, plus 1 for the minus sign when minValue is negative, giving 3.
        int maxLen = Integer.toString(Math.max(Math.abs(maxValue), Math.abs(minValue))).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
