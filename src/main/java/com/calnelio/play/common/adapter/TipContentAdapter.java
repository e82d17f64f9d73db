/*
 * Binds PermissionsBean items into list rows inflated from item_permisstion_tip. Each row's title
 * view shows getName and its content view shows getInfo.
 */
package com.calnelio.play.common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.PermissionsBean;

public class TipContentAdapter extends BaseQuickAdapter<PermissionsBean, BaseViewHolder> {

    public TipContentAdapter() {
        super(R.layout.item_permisstion_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionsBean item) {
        // A null item returns early and leaves the recycled row's views untouched, so they keep
        // the text from the previous binding.
        if (item == null){
            return;
        }
        TextView tv_rv_title = helper.getView(R.id.tv_rv_title);
        TextView tv_rv_content = helper.getView(R.id.tv_rv_content);
        tv_rv_title.setText(item.getName());
        tv_rv_content.setText(item.getInfo());
    }
}
