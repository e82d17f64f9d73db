/*
 * Screen that lists the stored online-user push records for the current user, each record being a
 * timestamped group of users. loadData reads the records from the online-people DAO, parses each
 * record's JSON content into a user list, refreshes the adapter and then marks every record read.
 * Tapping a user's send button asks the presenter for a greeting. When the presenter calls back
 * queryUserGreet, that user is flagged as sent, the group's JSON is written back to the database
 * and the row is redrawn. The adapter holds the same mOnlineDataBeans instance, so the list is
 * changed in place and never replaced.
 */
package com.calnelio.play.ui.msg.push;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.OnLineUserListBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.OnlinePeopleEntity;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import toast.ToastKit;

//  在线推送
public class OnLinePushActivity extends ToolbarActivity<OnLinePushPresenter, OnLinePushModel> implements OnLinePushContract.View {
    @BindView(R.id.recycler_online_push)
    RecyclerView recyclerOnlinePush;

    private OnLinePushAdapter mOnLinePushAdapter;
    /**
     * This is the same list instance the adapter reads; loadData clears and refills it so the
     * adapter sees the new rows after notifyDataSetChanged.
     */
    private List<OnlineDataBean> mOnlineDataBeans = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, OnLinePushActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_on_line_push;
    }

    @Override
    protected void initView() {
        setTvTitle(R.string.msg_online_push);
        mOnLinePushAdapter = new OnLinePushAdapter(this, mOnlineDataBeans);
        // The indices are the outer row position and the position inside that row's user list. A
        // user already marked sent is ignored, so no second greeting request is made.
        mOnLinePushAdapter.setOnItemSendMsgClickListener((view, parentPosition, childPosition) -> {
            if (mOnlineDataBeans.get(parentPosition).getUserInfoBeans().get(childPosition).isSend()) {
                return;
            }
            // The request is made only when AppUtils.haveLimitMsg returns false. Its result
            // arrives later in queryUserGreet with the same two positions.
            if (!AppUtils.haveLimitMsg(OnLinePushActivity.this)) {
                mPresenter.queryUserGreet(mOnlineDataBeans.get(parentPosition).getUserInfoBeans().get(childPosition).getUserId(), parentPosition, childPosition);
            }
        });
        recyclerOnlinePush.setHasFixedSize(true);
        recyclerOnlinePush.setLayoutManager(new LinearLayoutManager(this));
        recyclerOnlinePush.setAdapter(mOnLinePushAdapter);
        loadData();
    }

    public void loadData() {
        List<OnlinePeopleEntity> data = DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(AppContext.getInstance().getCurrentUserId());
        mOnlineDataBeans.clear();
        for (int i = 0; i < data.size(); i++) {
            OnlineDataBean bean = new OnlineDataBean();
            // requestTime is formatted to minute precision. UserAdapter parses this exact pattern
            // back to milliseconds, so the two patterns must stay identical.
            bean.setTime(TimeUtils.formatTime(data.get(i).requestTime, "yyyy-MM-dd HH:mm"));
            bean.setId(data.get(i)._id);
            // content holds a JSON array of users, and the TypeToken keeps the generic element
            // type that Gson needs to build the list.
            bean.setUserInfoBeans(new Gson().fromJson(data.get(i).content, new TypeToken<List<OnLineUserListBean.UserList>>() {
            }.getType()));
            mOnlineDataBeans.add(bean);
        }
        mOnLinePushAdapter.notifyDataSetChanged();
        // Records are marked read only after the list is rebuilt, so opening this screen clears
        // the unread state of every stored record.
        DaoProvider.getOnlinePeopleDao().updateAllToRead();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryUserGreet(UserGreetBean bean, int parentPosition, int childPosition) {
        // The in-memory user is flagged first so that the JSON saved below already carries the
        // sent flag.
        mOnlineDataBeans.get(parentPosition).getUserInfoBeans().get(childPosition).setSend(true);
        //更新整个Item
        DaoProvider.getOnlinePeopleDao()
                .updateContentByUserId(
                        AppContext.getInstance().getCurrentUserId(),
                        new Gson().toJson(mOnlineDataBeans.get(parentPosition).getUserInfoBeans()),
                        mOnlineDataBeans.get(parentPosition).getId()
                );
        // Only the outer row is refreshed. Its bind builds a new inner adapter, which redraws this
        // user with the gray send icon.
        mOnLinePushAdapter.notifyItemChanged(parentPosition);
        // This shared counter goes up once for each greeting callback.
        Constants.SYSTEM_MSG_FEMALE_SEND_COUNT++;
    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    @Override
    protected boolean isBack() {
        return true;
    }
}
