/*
 * Shows a full-screen dialog for picking age-range tags for the home search, and stores the choice
 * in HomeFragment's static sSearchTag and sSearchTagText. onViewCreated builds a grid of
 * CheckBoxes over the shared list. loadData then fetches the age items, puts a "不限" entry with id
 * "-1" in front and marks each tag checked from the stored ids. Tag clicks keep entry 0 apart from
 * the range tags, and the enter button writes the checked ids back as a comma-separated string.
 * Every exit (enter, close icon, back view, back key) calls the cancel listener, clears mRxManage
 * and dismisses with state loss allowed.
 */
package com.calnelio.play.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.SearchTagBean;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import toast.ToastKit;

import io.reactivex.rxjava3.functions.Consumer;

public class HomeSearchDialog extends DialogFragment {

    /**
     * Callback from TagAdapter, given the clicked CheckBox and the adapter position it was bound
     * at.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    private final HomeSearchDialog self = this;
    private RecyclerView recyclerTag;
    private String oaid;
    private TagAdapter mTagAdapter;

    /**
     * TagAdapter holds this same list object, so edits made here show once notifyDataSetChanged
     * runs. After loadData succeeds, index 0 holds the "不限" entry.
     */
    ArrayList<SearchTagBean.AgeItems> list = new ArrayList<>();

    /**
     * Holds the request subscription so the exit paths and onDestroyView can clear it.
     */
    RxManage mRxManage = new RxManage();

    public static HomeSearchDialog newInstance() {

        HomeSearchDialog fragment = new HomeSearchDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the age items with empty options. It must run after mTagAdapter exists, because the
     * success callback notifies it. On failure the handled throwable's message is shown as a toast
     * and the list is left as it was.
     */
    public void loadData() {
        BaseReqEntity<Map<String, String>> req = new BaseReqEntity<>();
        req.setOptions(new HashMap<>());
        mRxManage.add(HttpRetrofit.getInstance().apiService.userAgeItem(req)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<SearchTagBean>() {
                    @Override
                    public void accept(SearchTagBean bean) throws Throwable {
                        // Emptying the list first keeps repeated loads from stacking duplicate
                        // items.
                        list.clear();
                        mTagAdapter.notifyDataSetChanged();
                        list.addAll(bean.getAgeItems());
                        // The added entry carries only an id; onBindViewHolder labels position 0
                        // "不限" whatever its other fields hold.
                        SearchTagBean.AgeItems ageItems = new SearchTagBean.AgeItems();
                        ageItems.setId("-1");
                        list.add(0,ageItems);
                        // A tag is checked when its id is one of the comma-separated ids in the
                        // stored string, so a stored "-1" restores the "不限" entry.
                        java.util.List<String> storedIds = Arrays.asList(HomeFragment.sSearchTag.split(","));
                        // Example: a stored "3,5" checks the items with ids 3 and 5 and unchecks
                        // every other item, including the "-1" entry.
                        for (int i = 0 ; i < list.size() ; i++){
                            if (storedIds.contains(list.get(i).getId())){
                                list.get(i).setChecked(true);
                            }else {
                                list.get(i).setChecked(false);
                            }
                        }
                        mTagAdapter.notifyDataSetChanged();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        ToastKit.show(e.msg);
                    }
                }));
    }

    //创建这个DialogFragment时自动调用的生命周期函数
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_home_search, container, false);
    }

    @Override
    public void onDestroyView() {
        mRxManage.clear();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Width and height fill the screen, and the dialog is anchored to the bottom center.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度持平
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        //点击外部不能取消弹窗
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        // Only ACTION_DOWN is handled, so one press runs the exit path once rather than for both
        // down and up. Returning true stops the default cancel, and the cancel listener receives a
        // null view.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mOnCancelClickListener != null) mOnCancelClickListener.onClick(null);
                    mRxManage.clear();
                    dismissAllowingStateLoss(); // 监听到返回按钮点击事件后执行的事件
                    return true;
                } else
                    return false;
            }
        });
    }

    /**
     * The adapter must be created before loadData runs, since loadData's callback calls
     * notifyDataSetChanged on it.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.umengEventObject(getContext(), "even_choose_love_show");
        mTagAdapter = new TagAdapter(getContext(), list);
        recyclerTag = (RecyclerView) view.findViewById(R.id.recycler_tag);
        // Lays the tags out four per row.
        recyclerTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerTag.setAdapter(mTagAdapter);
        mTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping 0 clears every range tag and toggles 不限. Tapping a range tag unchecks 0
                // and toggles that tag, so 不限 never stays checked beside a range. Example: with 不限
                // checked, tapping position 2 leaves only 2 checked; tapping 0 again leaves only 0
                // checked.
                if (position == 0){
                    for (int i = 0 ; i < list.size() ; i ++ ){
                        if (i != 0){
                            list.get(i).setChecked(false);
                        }
                    }
                    list.get(0).setChecked(!list.get(0).isChecked());
                }else {
                    list.get(0).setChecked(false);
                    list.get(position).setChecked(!list.get(position).isChecked());
                }
                mTagAdapter.notifyDataSetChanged();
            }
        });
        loadData();
        view.findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(getContext(), "even_choose_love_confirm");
                // Rebuilds the stored selection from scratch. Example: ids "3" and "5" checked at
                // positions 1 and 2 give sSearchTag "3,5". sSearchTagText ends as the label of the
                // last checked item, such as "18-25岁" for min 18 and max 25, or "40岁以上" when max
                // is 100.
                HomeFragment.sSearchTag = "";
                for (int i = 0 ; i < list.size() ; i++){
                    if (list.get(i).isChecked()){
                        if (i == 0){
                            HomeFragment.sSearchTag = list.get(i).getId();
                            HomeFragment.sSearchTagText = "不限";
                        }else {
                            // If sSearchTag holds "-1" from entry 0, a range id replaces it
                            // instead of being appended, so "-1" is never joined with range ids.
                            if (!TextUtils.isEmpty(HomeFragment.sSearchTag) && !TextUtils.equals("-1",HomeFragment.sSearchTag)){
                                HomeFragment.sSearchTag += ","+list.get(i).getId();
                            }else {
                                HomeFragment.sSearchTag = list.get(i).getId();
                            }
                            if (list.get(i).getAgeMax() == 100){
                                HomeFragment.sSearchTagText = list.get(i).getAgeMin() + "岁以上";
                            }else {
                                HomeFragment.sSearchTagText = list.get(i).getAgeMin() + "-" + list.get(i).getAgeMax() + "岁";
                            }
                        }
                    }
                }
                // With nothing checked, both stored values end up empty.
                if (HomeFragment.sSearchTag.isEmpty()){
                    HomeFragment.sSearchTagText = "";
                }
                // The cancel listener also runs on confirm and receives the enter button as its
                // view, so the caller hears about both outcomes through it.
                if (mOnCancelClickListener != null) mOnCancelClickListener.onClick(v);
                mRxManage.clear();
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCancelClickListener != null) mOnCancelClickListener.onClick(v);
                mRxManage.clear();
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCancelClickListener != null) mOnCancelClickListener.onClick(v);
                mRxManage.clear();
                dismissAllowingStateLoss();
            }
        });
    }

    private View.OnClickListener mOnCancelClickListener, mOnClickListener;

    public void setOnCancelClickListener(View.OnClickListener onClickListener) {
        this.mOnCancelClickListener = onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Does nothing once the manager has saved its state. Otherwise it removes this instance in its
     * own transaction before showing it, and any exception is printed instead of thrown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description: 年龄标签
     */
    public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
        private Context mContext;
        private LayoutInflater mLayoutInflater;
        private OnItemClickListener mOnItemClickListener;
        /**
         * This is the dialog's own list, so the item count and checked state follow whatever the
         * dialog writes into it.
         */
        private ArrayList<SearchTagBean.AgeItems> mAgeItems;

        public TagAdapter(Context context, ArrayList<SearchTagBean.AgeItems> ageItems) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(mContext);
            mAgeItems = ageItems;
        }

        @Override
        public int getItemCount() {
            return mAgeItems.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onBindViewHolder(TagViewHolder holder, int position) {
            // Position 0 is labeled "不限". Other positions show "min-max岁", except that a max of
            // 100 shows as "min岁以上".
            if (position == 0 ){
                holder.tvTag.setText("不限");
            }else {
                if (mAgeItems.get(position).getAgeMax() == 100){
                    holder.tvTag.setText(mAgeItems.get(position).getAgeMin()+"岁以上");
                }else {
                    holder.tvTag.setText(mAgeItems.get(position).getAgeMin() + "-" + mAgeItems.get(position).getAgeMax() + "岁");

                }
            }
            // The listener is attached at bind time with the bound position captured. Each
            // notifyDataSetChanged rebinds the views and refreshes that captured position.
            if (mOnItemClickListener != null) {
                holder.tvTag.setOnClickListener((v) -> {
                    mOnItemClickListener.onItemClick(v, position);
                });
            }
            // Checked state is read from the item on every bind, so a recycled CheckBox never
            // keeps another item's tick.
            holder.tvTag.setChecked(mAgeItems.get(position).isChecked());
        }

        @Override
        public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TagViewHolder(mLayoutInflater.inflate(R.layout.item_search_tag, parent, false));
        }

        public class TagViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_tag)
            CheckBox tvTag;

            public TagViewHolder(View itemView) {
                super(itemView);
                // Fills tvTag from the inflated item view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
