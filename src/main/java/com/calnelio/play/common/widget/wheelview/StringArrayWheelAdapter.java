/*
 * Supplies a string list to a wheel: the item count, each item by index, and a display width based
 * on the longest string.
 */
package com.calnelio.play.common.widget.wheelview;

import java.util.List;

/**
 * 字符串数组滚轮适配器
 */
public class StringArrayWheelAdapter implements WheelAdapter {

    private List<String> list;

    // 项目文本最大长度
    private int maxLength = 50;

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public List<String> getList() {
        return list;
    }

    @Override
    public int getMaximumLength() {
        int maxLength = 4;

        for (String item : list) {
            int length = item.length();

            if (length > maxLength) {
                maxLength = length;
            }
        }
        // The width is the longest length (at least 4) plus half of it, rounded down. A longest
        // item of 7 gives 7 + 3 = 10; a list of only short items gives 4 + 2 = 6.
        return maxLength + maxLength / 2;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public String getItem(int index) {
        return list.get(index);
    }
}
