/*
 * Menu popup that lists RespWindowItem entries in a RecyclerView above a cancel row.
 * createContentView binds the views and builds a ListItemMenuAdapterV2 over the list given to the
 * constructor. A tapped item's type goes to the listener set through setOnItemClickListener, then
 * invokeStopAnim runs; cancel only runs invokeStopAnim. The bindings are released in
 * onPopWindowDismiss.
 */
package com.calnelio.play.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calnelio.play.R;

import java.util.List;

public class IOSItemMenuPopWindowV2 extends BasePopupWindow {
    @BindView(R.id.rvc)
    RecyclerView rvc;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private Unbinder unbinder;

    private PopClickListener<Integer> itemClickListener;
    private List<RespWindowItem> mlist;


    public IOSItemMenuPopWindowV2(Context context, List<RespWindowItem> list) {
        super(context);
        // mlist is stored before init(context) is called, and createContentView reads it.
        this.mlist = list;
        init(context);

    }

    @Override
    protected View createContentView() {
        View view = mInflater.inflate(R.layout.pop_item_menu_ios_v2, null, false);
        unbinder = ButterKnife.bind(this, view);
        rvc.setLayoutManager(new LinearLayoutManager(mContext));
        ListItemMenuAdapterV2 listItemMenuAdapter = new ListItemMenuAdapterV2(mlist);
        rvc.setAdapter(listItemMenuAdapter);
        // The Integer passed on is the item's type value, not its row. itemClickListener may still
        // be null if no listener was set.
        listItemMenuAdapter.setOnItemClickListener(position -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(position);

            }
            invokeStopAnim();
        });
        return view;
    }

    @OnClick({R.id.tv_cancel})
    public void onClick() {
        invokeStopAnim();
    }

    /**
     * 移除窗口
     */
    @Override
    protected void onPopWindowDismiss() {
        super.onPopWindowDismiss();
        // unbind nulls the bound views; calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }


    public void setOnItemClickListener(PopClickListener<Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
