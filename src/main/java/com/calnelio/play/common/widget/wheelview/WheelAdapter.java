package com.calnelio.play.common.widget.wheelview;

import java.util.List;

/**
 * 滚轮的数据适配Adapter，配合 {@link WheelView} 使用。 泛型 T 代表滚轮View的数据类型。
 */
public interface WheelAdapter<T> {

    /**
     * 获取滚轮数据的个数.
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * 获取装载滚轮View数据的集合
     *
     * @return the {@link List}
     */
    List<T> getList();

    /**
     * 根据index获取滚轮View 的数据对象.
     *
     * @param index the wheel item index
     * @return the wheel item text
     */
    T getItem(int index);

    /**
     * Gets maximum item length.
     * 获取的Item最大长度.
     *
     * @return 项目最大长度
     */
    int getMaximumLength();
}
