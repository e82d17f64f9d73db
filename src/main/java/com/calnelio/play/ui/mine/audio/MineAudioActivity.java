/*
 * Shows the user's recorded audio clips in a three-column paged grid and lets them add, play,
 * rename, delete or pick a clip to use. Index 0 of mAudioBeans is always a null placeholder, so
 * real clips start at index 1. Each user action goes to the presenter. Its callbacks
 * (getAudioList, deleteAudio, userAudioCase, editAudio) then update the list, the adapter's
 * selected and playing positions, and a single shared MediaPlayer. Renames are collected in two
 * parallel lists while manager mode is on and are sent together when it is turned off.
 */
package com.calnelio.play.ui.mine.audio;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.AudioListBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.common.widget.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.calnelio.play.ui.mine.audio.record.RecordAudioActivity;

import com.permissionx.guolindev.PermissionX;

import java.io.IOException;
import java.util.ArrayList;

import toast.ToastKit;

public class MineAudioActivity extends ToolbarActivity<MineAudioPresenter, MineAudioModel> implements MineAudioContract.View, SuperRefreshLayout.OnSuperRefreshLayoutListener {

    @BindView(R.id.recycler_audio)
    RecyclerView recyclerAudio;
    @BindView(R.id.refreshView)
    SuperRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_audio_use)
    Button btnAudioUse;
    private MineAudioAdapter mMineAudioAdapter;
    /**
     * Adapter positions equal indexes here, so position 0 is the placeholder and clips follow it.
     */
    private ArrayList<AudioListBean.AudioBean> mAudioBeans = new ArrayList<>();
    /**
     * Paging offset sent to the presenter: 0 on refresh, then 20, 40 and so on with each
     * load-more.
     */
    private int start = 0;
    private int rows = 20;
    private String ids = "";
    /**
     * Parallel to mArrayListContent: entry i holds a clip id and entry i of the other list holds
     * its new title.
     */
    private ArrayList<String> mArrayListId = new ArrayList<>();
    private ArrayList<String> mArrayListContent = new ArrayList<>();
    //播放录音音频播放器
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * True means the next menu click enters manager mode; false means it saves and leaves it.
     */
    private boolean isManager = true;
    private boolean isNoAsk;

    public static void start(Context context) {
        Intent starter = new Intent(context, MineAudioActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        AppUtils.umengEventObject(this, "even_my_recording");
        setTvTitle(R.string.mine_audio);
        // Sets up the placeholder before the adapter sees the list; getAudioList re-adds it after
        // each refresh.
        mAudioBeans.add(null);
        mTipsHelper = createTipsHelper(recyclerAudio);
        mMineAudioAdapter = new MineAudioAdapter(this, mAudioBeans);
        recyclerAudio.setHasFixedSize(true);
        recyclerAudio.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerAudio.setNestedScrollingEnabled(false);
        recyclerAudio.setAdapter(new HeaderAndFooterRecyclerViewAdapter((mMineAudioAdapter)));
        mMineAudioAdapter.setOnItemClickListener(new MineAudioAdapter.OnItemClickListener() {
            @Override
            public void onTextChange(View view, String data, int position) {
                mAudioBeans.get(position).setTitle(data);
                // An id is recorded only once, with its title at the same index, so the two lists
                // stay aligned; a later change replaces the title.
                if (!mArrayListId.contains(mAudioBeans.get(position).getId())){
                    mArrayListId.add(mAudioBeans.get(position).getId());
                    mArrayListContent.add(data);
                } else {
                    mArrayListContent.set(mArrayListId.indexOf(mAudioBeans.get(position).getId()), data);
                }

            }

            @Override
            public void deleteClick(View view, int position) {
                if (AppUtils.isFastClick()){
                    showLoadingDialog();
                    // The position goes along so the deleteAudio callback knows which row to
                    // remove.
                    mPresenter.deleteAudio(mAudioBeans.get(position).getId(), position);
                }
            }

            @Override
            public void playerAudio(View view, String data, int position) {
                if (AppUtils.isFastClick()){
                    try {
                        // A tap on an unselected row only selects it. On the selected row, a tap
                        // toggles playback if that row is already marked as playing. Otherwise it
                        // stops whatever is loaded and starts this clip. Example: row 3 selected
                        // and playing, tap 3 stops it; tap 3 again restarts it.
                        if(mMineAudioAdapter.getSelectPosition()!=null&&mMineAudioAdapter.getSelectPosition()==position){
                            if(mMineAudioAdapter.getIsPlayer()!=null&&mMineAudioAdapter.getIsPlayer()==position){
                                if (mediaPlayer!=null&&mediaPlayer.isPlaying()) {
                                    stopAudio();
                                    mMineAudioAdapter.setIsPlayer(null);
                                }else{
                                    startAudio(data);
                                    mMineAudioAdapter.setIsPlayer(position);
                                }
                            }else{
                                if (mediaPlayer!=null){
                                    stopAudio();
                                    startAudio(data);
                                    mMineAudioAdapter.setIsPlayer(position);
                                }
                            }
                            mMineAudioAdapter.notifyItemChanged(position);
                        }else{
                            onItemClick(view,position);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                // A position of -1 is ignored.
                if (position==-1){
                    return;
                }
                mMineAudioAdapter.setSelectPosition(position);
                mMineAudioAdapter.notifyDataSetChanged();
                // Clips whose status is "0" or "2" hide the use button; any other status shows it.
                if(mMineAudioAdapter.getSelectPosition()>=0){
                    if (mAudioBeans.get( mMineAudioAdapter.getSelectPosition()).getAudioStatus().equals("0")||mAudioBeans.get( mMineAudioAdapter.getSelectPosition()).getAudioStatus().equals("2")){
                        btnAudioUse.setVisibility(View.GONE);
                    }else{
                        btnAudioUse.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void addAudioClick(View view, int position) {
                DialogUtils.getInstance().permissionsPreListDialog(MineAudioActivity.this, false, false, true, true, new DialogUtils.CommonConfirmOnClickListener() {
                    @Override
                    public void onConfirmClick(View v) {
                        requestPerMission();
                    }
                });

            }
        });
        mRefreshLayout.setRecyclerView(this, recyclerAudio);
        mRefreshLayout.setOnSuperRefreshLayoutListener(this);
    }

    private void requestPerMission(){
        // If every audio permission is granted, the recorder opens. Otherwise a tip dialog appears
        // whose confirm button repeats this request.
        PermissionX.init(this).permissions(Constants.AUDIO_PERMISSIONS).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {

                RecordAudioActivity.start(MineAudioActivity.this, false);

            } else {
                for (String deniedPermission : deniedList) {
                    boolean b = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, deniedPermission);
                    // isNoAsk is overwritten on each pass, so only the last denied permission
                    // decides what the dialog shows.
                    if (!b) {
                        isNoAsk =true;
                    }else{
                        isNoAsk =false;
                    }
                }
                showPerDialog();
            }
        });
    }

    private void showPerDialog(){
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestPerMission();
            }
        });
    }
    //播放录音
    private void startAudio(String data) throws IOException {
        // Recreates the player if onBackPressed nulled it. reset() returns it to idle so
        // setDataSource is accepted. prepareAsync() loads the source off the UI thread and playback
        // starts once it is ready.
        String aliAudioUrl = StringUtils.getAliAudioUrl(data);
        // Recreates the player if onBackPressed released and nulled it. reset() returns it to idle
        // so that setDataSource is accepted. prepareAsync() loads the source off the UI thread,
        // and playback starts once it is ready.
        if(mediaPlayer==null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.reset();
        mediaPlayer.setDataSource(aliAudioUrl);
        // A clip that finishes preparing after the screen has left the foreground does not start.
        mediaPlayer.setOnPreparedListener(mp -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                mp.start();
            }
        });
        mediaPlayer.prepareAsync();

    }
    //暂停播放录音
    private void stopAudio(){
        if (mediaPlayer!=null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            // reset() leaves the player idle, ready for the next startAudio.
            mediaPlayer.reset();

        }
    }
    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
       return R.layout.activity_mine_audio;
    }

    @Override
    public void showLoading() {
        mRefreshLayout.refresh();
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.onLoadComplete();
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    @Override
    public void getAudioList(AudioListBean data) {
        // Offset 0 means a refresh, so the old rows are replaced and the placeholder is put back
        // at index 0. Any other offset appends the page.
        if(start==0){
            mAudioBeans.clear();
            mAudioBeans.add(null);
        }
        mAudioBeans.addAll(data.getAudioList());
        mMineAudioAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_audio_use})
    public void onClick(View v){
        int id = v.getId();
        if(id == R.id.btn_audio_use){
            if (mMineAudioAdapter.getSelectPosition() !=null){
                // Guards against a selection left beyond the end of the list.
                if (mMineAudioAdapter.getSelectPosition()<mAudioBeans.size()){
                    mPresenter.userAudioCase(mAudioBeans.get(mMineAudioAdapter.getSelectPosition()).getId(), mMineAudioAdapter.getSelectPosition());
                }

            }

        }
    }

    @Override
    public void userAudioCase(int position) {
        // Starts at 1 to skip the null placeholder. Every clip is cleared first, so only the
        // chosen one ends up marked "1".
        for (int i=1; i<mAudioBeans.size(); i++){
            mAudioBeans.get(i).setUserdStatus("0");
        }
        mAudioBeans.get(position).setUserdStatus("1");
        mMineAudioAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshing() {
        start = 0;
        mPresenter.getAudioList(start,rows);
    }

    @Override
    public void onLoadMore() {
        start +=rows;
        mPresenter.getAudioList(start,rows);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_manager,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Entering manager mode drops any earlier pending renames. Leaving it joins them as
        // "id,title" pairs separated by ";". For example, ids a and b with titles x and y give
        // "a,x;b,y". The string is sent only if at least one title changed.
        if(isManager) {
            item.setTitle(R.string.over);
            mArrayListId.clear();
            mArrayListContent.clear();
        } else{
            item.setTitle(R.string.manager);
            ids = "";
            for (int i=0;i<mArrayListId.size();i++){
                if(ids.isEmpty()){
                    ids += mArrayListId.get(i)+","+mArrayListContent.get(i);
                }else{
                    ids += ";"+mArrayListId.get(i)+","+mArrayListContent.get(i);
                }
            }
            if (!ids.isEmpty()) {
                mPresenter.editAudio(ids);
            }
            AppUtils.umengEventObject(this, "even_my_recording_save");
        }
        // Passes the value before the flip, so the adapter gets true when entering manager mode.
        mMineAudioAdapter.setManager(isManager);
        isManager=!isManager;
        mMineAudioAdapter.notifyDataSetChanged();
        return super.onMenuItemClick(item);
    }

    @Override
    public void deleteAudio(int  position) {
        hideLoadingDialog();
        // Drops any pending rename for the deleted clip. Ids are stored once each, so at most one
        // entry matches.
        for (int i=0;i<mArrayListId.size();i++){
           if(mArrayListId.get(i).equals(mAudioBeans.get(position).getId())){
               mArrayListId.remove(i);
               mArrayListContent.remove(i);
           }
        }
        // The selected and playing indexes above the removed row shift down by one. For example,
        // selection 5 becomes 4 after deleting row 3. If the deleted row itself was selected, the
        // use button is hidden.
        Integer selectPosition = mMineAudioAdapter.getSelectPosition();
        if (selectPosition != null && selectPosition > position) {
            mMineAudioAdapter.setSelectPosition(selectPosition - 1);
        } else if (selectPosition != null && selectPosition == position) {
            btnAudioUse.setVisibility(View.GONE);
        }
        Integer playerPosition = mMineAudioAdapter.getIsPlayer();
        if (playerPosition != null && playerPosition > position) {
            mMineAudioAdapter.setIsPlayer(playerPosition - 1);
        } else if (playerPosition != null && playerPosition == position) {
            // reset() also ends a clip that is still preparing, so it cannot start afterwards.
            if (mediaPlayer!=null) {
                // reset() also ends a clip that is still preparing, so it cannot start afterwards.
                mediaPlayer.reset();
            }
            mMineAudioAdapter.setIsPlayer(null);
        }
        // Removal comes last because the loop above still reads this row's id.
        mAudioBeans.remove(position);
        mMineAudioAdapter.notifyItemRemoved(position);
    }
    @Override
    public void editAudio(){
        // After a successful edit, the list reloads from offset 0.
        onRefreshing();
    }

    @Override
    protected void onPause() {
        // Only a clip that is actually playing is stopped here. A clip still preparing is kept
        // from starting by the RESUMED check in startAudio.
        if (mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            stopAudio();
            int playerPosition = mMineAudioAdapter.getIsPlayer();
            mMineAudioAdapter.setIsPlayer(null);
            mMineAudioAdapter.notifyItemChanged(playerPosition);
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            stopAudio();
        }
        if (mediaPlayer!=null) {
            // The player is released and nulled on back; startAudio builds a new one if it is
            // needed again.
            mediaPlayer.release();
        }
        mediaPlayer=null;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the player if back was not used to leave, for example when the system finishes
        // the activity.
        if (mediaPlayer!=null) {
            mediaPlayer.release();
            mediaPlayer=null;
        }
        super.onDestroy();
    }
}
