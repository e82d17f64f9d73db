/*
 * Renders one cell per sign-in day in a RecyclerView, inflating each row from item_sign_in.
 * onBindViewHolder picks images from each entry's flag and day, then writes a day label. The list
 * is kept by reference, so changes the caller makes show up after a notify call.
 */
package com.calnelio.play.ui.home.signIn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.SignBean;

import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<SignBean.SignsBean> mSignsBeans;
    /**
     * Chinese numerals one to seven, indexed by day minus one to build the label.
     */
    String[] unit = {"一","二","三","四","五","六","七"};

    public SignInAdapter(Context context, List<SignBean.SignsBean> signsBeans) {
        mContext = context;
        mSignsBeans = signsBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mSignsBeans.size();
    }

    @Override
    public void onBindViewHolder(SignInViewHolder viewHolder, int i) {
        // flag must be non-null. The string "1" selects the highlighted item and red-package
        // images and shows the corner mark, and any other value selects the normal ones.
        if(mSignsBeans.get(i).flag.equals("1")){
            viewHolder.ivItem.setImageResource(R.mipmap.ic_sign_in_item_selector);
            viewHolder.ivRightBottom.setVisibility(View.VISIBLE);
            viewHolder.ivContent.setImageResource(R.mipmap.ic_sign_in_red_package_selector);
        }else {
            // Both branches set the corner mark's visibility because recycled rows keep whatever
            // state their last entry left.
            viewHolder.ivRightBottom.setVisibility(View.GONE);
            viewHolder.ivItem.setImageResource(R.mipmap.ic_sign_in_item_normal);
            viewHolder.ivContent.setImageResource(R.mipmap.ic_sign_in_red_package_normal);

        }
        // Runs after the flag block so that on day 7 its images replace the ones just set. The
        // corner mark keeps the flag branch's choice, and a flagged day 7 gets the open package.
        if(mSignsBeans.get(i).day==7){
            viewHolder.ivItem.setImageResource(R.mipmap.ic_sign_in_7_day);
            viewHolder.ivContent.setImageResource(R.mipmap.ic_sign_in_red_package_7);
            if(mSignsBeans.get(i).flag.equals("1")){
                viewHolder.ivContent.setImageResource(R.mipmap.ic_sign_in_red_package_7_open);
            }
            viewHolder.ivText.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ivText.setVisibility(View.GONE);
        }
        // day must be 1 to 7. For day 3, unit[2] gives "三" and the label reads "第三天".
        viewHolder.tvDayNum.setText("第"+ unit[mSignsBeans.get(i).day-1]+"天");
    }

    @Override
    public SignInViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SignInViewHolder(mLayoutInflater.inflate(R.layout.item_sign_in,viewGroup,false));
    }

    public class SignInViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.iv_item_right_bottom)
        ImageView ivRightBottom;
        @BindView(R.id.tv_day_num)
        TextView tvDayNum;
        @BindView(R.id.iv_text)
        ImageView ivText;

        public SignInViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
