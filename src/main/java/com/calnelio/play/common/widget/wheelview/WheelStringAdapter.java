/*
 * Supplies WheelDataBean entries to a wheel, showing each one as its text with the unit appended
 * when a unit is set, and sizing the wheel by text length.
 */
package com.calnelio.play.common.widget.wheelview;

import java.util.List;

/**
 * WheelDataBean 列表滚轮适配器
 */
public class WheelStringAdapter implements WheelAdapter {

    private List<WheelDataBean> list;

    // 项目文本最大长度
    private int maxLength = 50;


    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public List<WheelDataBean> getList() {
        return list;
    }

    @Override
    public int getMaximumLength() {
        int maxLength = 4;

        for (WheelDataBean item : list) {
            int length = item.text.length();

            if (length > maxLength) {
                maxLength = length;
            }
        }
        // The width counts text only, not the unit, with a floor base of 4. A longest text of 6
        // gives 6 + 3 = 9.
        return maxLength + maxLength / 2;
    }

    public void setList(List<WheelDataBean> list) {
        this.list = list;
    }

    @Override
    public String getItem(int index) {
        WheelDataBean bean = list.get(index);
        // A null unit shows the bare text; a unit of "kg" after the text "5" shows "5kg".
        if (bean.unit == null) {
            return list.get(index).text;
        } else {
            return list.get(index).text + bean.unit;
        }
    }
}
