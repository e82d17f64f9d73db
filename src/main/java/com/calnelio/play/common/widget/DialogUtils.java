/*
 * Builds and shows the app's centred UIDialog prompts and a top popup. Each one is inflated from a
 * layout into the given Activity and wired with click handlers that close it and report back
 * through the listener interfaces declared at the end. Callers share one instance from
 * getInstance, whose only instance state is the last permission tip dialog. The permission
 * pre-list flow checks PermissionX grants for the requested groups and calls the confirm listener
 * at once when a granted combination matches. Otherwise it shows a list dialog while a persisted
 * MMKV flag is unset, and confirms straight away after that. The permission tip and popup methods
 * show nothing when ContextChecker.check rejects the activity.
 */
package com.calnelio.play.common.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.adapter.TipContentAdapter;
import com.calnelio.play.common.bean.PermissionsBean;
import com.calnelio.play.common.dialog.UIDialog;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.MMKVUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.PermissionX;
import screen.ScreenKit;

public class DialogUtils {

    /**
     * Set by each permissionsTipDialog call to the dialog it builds, so it refers to the latest
     * one. An earlier dialog is not dismissed when this field is replaced.
     */
    private UIDialog permissionTipDialog;
    private static DialogUtils instance;

    /**
     * Creates the shared instance lazily on the first call. The second null check under the class
     * lock stops two threads that both passed the first check from each creating one.
     */
    public static DialogUtils getInstance(){

        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    public interface CommonListener {
        void confirmView(View v);

        void dismissView(View v);
    }

    /**
     * Shows a centred two-button prompt whose body joins three strings, with the middle one
     * highlighted. The tv_cancel button shows possibleText and only closes the dialog. The
     * tv_confirm button shows negativeText, logs an event, closes the dialog and then calls the
     * listener with the clicked view. A null listener is allowed.
     */
    public void commonSpuDialog(Activity activity, String title, String content, String content1, String content2, String possibleText, String negativeText, CommonConfirmOnClickListener commonConfirmOnClickListener){
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);

        View dialogView = LayoutInflater.from(activityWeakReference.get()).inflate(R.layout.dialog_common, null);
        UIDialog mTipDialog = new UIDialog.Builder(activityWeakReference.get())
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(90f))
                .setGravity(Gravity.CENTER)
                .build();
        mTipDialog.show();

        // Logged on every show, before the text and handlers are set.
        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_EARNINGS_PROMPT_SHOW);
        // Tapping outside closes it without calling the listener.
        mTipDialog.setCanceledOnTouchOutside(true);

        TextView tvTitle = dialogView.findViewById(R.id.tv_main_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        TextView tvPossibleText = dialogView.findViewById(R.id.tv_cancel);
        TextView tvNegativeText = dialogView.findViewById(R.id.tv_confirm);

        tvTitle.setText(title);
        // Sets plain text first; the SpanUtils call below replaces it with the styled version.
        tvContent.setText(content+content1+content2);
        tvPossibleText.setText(possibleText);
        tvNegativeText.setText(negativeText);

        // create() writes the spanned text back into tvContent, with content and content2 in grey,
        // content1 in red, all at 13 sp. For example, "You earned ", "50", " coins" shows only the
        // number in red.
        com.blankj.utilcode.util.SpanUtils.with(tvContent)
                .append(content).setForegroundColor(Color.parseColor("#5C5C5C")).setFontSize(13,true)
                .append(content1).setForegroundColor(Color.parseColor("#ED305A")).setFontSize(13,true)
                .append(content2).setForegroundColor(Color.parseColor("#5C5C5C")).setFontSize(13,true)
                .create();

        tvPossibleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
        tvNegativeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_EARNINGS_PROMPT_CANCEL);
                mTipDialog.dismiss();
                if (commonConfirmOnClickListener != null) {
                    commonConfirmOnClickListener.onConfirmClick(v);
                }
            }
        });
    }

    public void permissionsPreListDialogWithCancel(){
    }

    /**
     * Same as permissionsPreListDialog2 with cancelOutside set to true, so the list dialog can be
     * closed by tapping outside it.
     */
    public void permissionsPreListDialog(Activity activity, boolean isNeedLocal, boolean isNeedCamera, boolean isNeedMic, boolean isNeedStorage, CommonConfirmOnClickListener commonConfirmOnClickListener) {
        permissionsPreListDialog2(activity, isNeedLocal, isNeedCamera, isNeedMic, isNeedStorage, true, commonConfirmOnClickListener);
    }

    /**
     * Collects a name and explanation for each requested permission group and records whether that
     * group is already granted. It then confirms at once, shows the explanation list dialog, or
     * confirms without a dialog when the list has been shown before. The listener may receive a
     * null view, since only the dialog's confirm button passes a real one.
     */
    public void permissionsPreListDialog2(Activity activity, boolean isNeedLocal, boolean isNeedCamera, boolean isNeedMic, boolean isNeedStorage, boolean cancelOutside, CommonConfirmOnClickListener commonConfirmOnClickListener) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        boolean isLocalPermission = false;
        boolean isCameraPermission = false;
        boolean isMicPermission = false;
        boolean isStoragePermission = false;

        // Holds one entry per requested group, in the order location, camera, microphone, storage;
        // this is also the row order in the list dialog.
        List<PermissionsBean> permissionsBeans = new ArrayList<>();

        if (isNeedLocal) {
            PermissionsBean permissionsBean = new PermissionsBean();
            permissionsBean.setName(activityWeakReference.get().getString(R.string.require_location_introduce_title));
            permissionsBean.setInfo(activityWeakReference.get().getString(R.string.require_location_introduce_tip));
            permissionsBeans.add(permissionsBean);
            // If the activity is gone or rejected, the whole method stops here and the listener is
            // not called.
            if (activityWeakReference.get() != null && ContextChecker.check(activity)) {
                // Location counts as granted only when both coarse and fine are granted; storage
                // below likewise needs both read and write.
                if (PermissionX.isGranted(activityWeakReference.get(), Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        PermissionX.isGranted(activityWeakReference.get(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    isLocalPermission = true;
                } else {
                    isLocalPermission = false;
                }
            } else {
                return;
            }
        }

        if (isNeedCamera) {
            PermissionsBean permissionsBean = new PermissionsBean();
            permissionsBean.setName(activityWeakReference.get().getString(R.string.require_camera_introduce_title));
            permissionsBean.setInfo(activityWeakReference.get().getString(R.string.require_camera_introduce_tip));
            permissionsBeans.add(permissionsBean);
            if (activityWeakReference.get() != null && ContextChecker.check(activity)) {
                if (PermissionX.isGranted(activityWeakReference.get(), Manifest.permission.CAMERA)) {
                    isCameraPermission = true;
                } else {
                    isCameraPermission = false;
                }
            } else {
                return;
            }
        }

        if (isNeedMic) {
            PermissionsBean permissionsBean = new PermissionsBean();
            permissionsBean.setName(activityWeakReference.get().getString(R.string.require_mic_introduce_title));
            permissionsBean.setInfo(activityWeakReference.get().getString(R.string.require_mic_introduce_tip));
            permissionsBeans.add(permissionsBean);
            if (activityWeakReference.get() != null && ContextChecker.check(activity)) {
                if (PermissionX.isGranted(activityWeakReference.get(), Manifest.permission.RECORD_AUDIO)) {
                    isMicPermission = true;
                } else {
                    isMicPermission = false;
                }
            } else {
                return;
            }
        }
        if (isNeedStorage) {
            PermissionsBean permissionsBean = new PermissionsBean();
            permissionsBean.setName(activityWeakReference.get().getString(R.string.require_storage_introduce_title));
            permissionsBean.setInfo(activityWeakReference.get().getString(R.string.require_storage_introduce_tip));
            permissionsBeans.add(permissionsBean);
            if (activityWeakReference.get() != null && ContextChecker.check(activity)) {
                if (PermissionX.isGranted(activityWeakReference.get(), Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        PermissionX.isGranted(activityWeakReference.get(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    isStoragePermission = true;
                } else {
                    isStoragePermission = false;
                }
            } else {
                return;
            }
        }
        // The shortcut cases are checked in order, and each one also needs storage granted, so a
        // call with isNeedStorage false never takes a shortcut. For example, requesting camera,
        // mic and storage with all three granted confirms with a null view. Requesting camera and
        // storage with camera denied falls through to the dialog logic below.
        if ((isNeedCamera && isNeedMic) && isCameraPermission && isMicPermission && isStoragePermission) {
            // 如果摄像头和麦克风权限都有则直接跳过
            if (commonConfirmOnClickListener != null) {
                commonConfirmOnClickListener.onConfirmClick(null);
            }
            return;
        } else if ((isNeedCamera && !isNeedMic) && isCameraPermission && isStoragePermission) {
            // 如果摄像头权限有则直接跳过
            if (commonConfirmOnClickListener != null) {
                commonConfirmOnClickListener.onConfirmClick(null);
            }
            return;
        } else if ((isNeedMic && !isNeedCamera) && isMicPermission && isStoragePermission) {
            //如果麦克风权限有则直接跳过
            if (commonConfirmOnClickListener != null) {
                commonConfirmOnClickListener.onConfirmClick(null);
            }
            return;
        } else if ((isNeedLocal && !isNeedCamera && !isNeedMic) && isLocalPermission && isStoragePermission) {
            //如果所在位置权限有则直接跳过
            if (commonConfirmOnClickListener != null) {
                commonConfirmOnClickListener.onConfirmClick(null);
            }
            return;
        }
        // The list dialog appears only while the persisted have_show_tip_dialog flag is false.
        // Once the flag is set, later calls that miss every shortcut confirm straight away with a
        // null view and no dialog, whatever is granted.
        if (!MMKVUtils.getBoolean("have_show_tip_dialog", false)) {
            if (activityWeakReference.get() == null || !ContextChecker.check(activity)) {
                return;
            }
            View dialogView = LayoutInflater.from(activityWeakReference.get()).inflate(R.layout.dialog_tip_list_permission, null);
            WeakReference<View> dialogViewWeakReference = new WeakReference<>(dialogView);
            UIDialog mTipDialog = new UIDialog.Builder(activityWeakReference.get())
                    .setContentView(dialogViewWeakReference.get())
                    .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(90f))
                    .setGravity(Gravity.CENTER)
                    .build();
            WeakReference<UIDialog> dialogWeakReference = new WeakReference<>(mTipDialog);
            // cancelOutside decides whether a tap outside closes the dialog; closing it that way
            // calls no listener.
            dialogWeakReference.get().setCanceledOnTouchOutside(cancelOutside);
            if (activity != null && ContextChecker.check(activity)) {
                dialogWeakReference.get().show();
            }

            RecyclerView rvList = dialogViewWeakReference.get().findViewById(R.id.rv_permission);
            rvList.setLayoutManager(new LinearLayoutManager(activityWeakReference.get()));
            BaseQuickAdapter<PermissionsBean, BaseViewHolder> adapter = new TipContentAdapter();
            rvList.setAdapter(adapter);
            // Fills the list with the beans collected above, one row per requested group.
            adapter.setNewInstance(permissionsBeans);

            // Cancel only closes the dialog and does not call the caller's listener, so the caller
            // gets no signal of the refusal.
            dialogViewWeakReference.get().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogWeakReference.get() != null) {
                        if (activity != null && ContextChecker.check(activity)) {
                            dialogWeakReference.get().dismiss();
                        }
                    }
                }
            });
            dialogViewWeakReference.get().findViewById(R.id.tv_conform).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the dismiss and gets the clicked button as its
                    // view.
                    if (commonConfirmOnClickListener != null) {
                        commonConfirmOnClickListener.onConfirmClick(v);
                    }
                    if (dialogWeakReference.get() != null) {
                        if (activity != null && ContextChecker.check(activity)) {
                            dialogWeakReference.get().dismiss();
                        }
                    }
                }
            });
            // The flag is set as soon as the dialog is built, before any button is pressed.
            // Closing the dialog by cancel or by an outside tap still stops it from appearing
            // again.
            MMKVUtils.saveBoolean("have_show_tip_dialog", true);
        } else {
            if (commonConfirmOnClickListener != null) {
                commonConfirmOnClickListener.onConfirmClick(null);
            }
        }
    }

    /**
     * Shows the permission explanation dialog. With isFinal true, its confirm button opens the app
     * settings through AppUtils.toSetting and the listener is not used; otherwise confirm calls
     * the listener with the button. Both buttons then close the dialog. Nothing is shown for an
     * activity that ContextChecker.check rejects.
     */
    public void permissionsTipDialog(Activity activity, boolean isFinal, CommonConfirmOnClickListener commonConfirmOnClickListener) {

        if (ContextChecker.check(activity) && activity != null){
            WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);

            View dialogView = LayoutInflater.from(activityWeakReference.get()).inflate(R.layout.dialog_common_permission, null);
            WeakReference<View> dialogViewWeakReference = new WeakReference<>(dialogView);
            // Kept in the field. Both click handlers dismiss this call's own dialog.
            permissionTipDialog = new UIDialog.Builder(activityWeakReference.get())
                    .setContentView(dialogViewWeakReference.get())
                    .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(90f))
                    .setGravity(Gravity.CENTER)
                    .build();
            final UIDialog tipDialog = permissionTipDialog;
            if (ContextChecker.check(activity)){
                permissionTipDialog.show();
            }
            dialogView.findViewById(R.id.tv_conform).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFinal) {
                        AppUtils.toSetting(activityWeakReference.get());
                    } else {
                        commonConfirmOnClickListener.onConfirmClick(v);
                    }
                    if (activity != null && ContextChecker.check(activity)){
                        tipDialog.dismiss();
                    }
                }
            });
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null && ContextChecker.check(activity)){
                        tipDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Shows a one-message dialog with no buttons; a tap anywhere on its content view closes it.
     */
    public void showCommonSingleDialog(Activity activity, String content) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);

        View dialogView = LayoutInflater.from(activityWeakReference.get()).inflate(R.layout.dialog_common_single, null);
        UIDialog mTipDialog = new UIDialog.Builder(activityWeakReference.get())
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(90f))
                .setGravity(Gravity.CENTER)
                .build();

        TextView textView = dialogView.findViewById(R.id.tv_content);
        textView.setText(content);
        mTipDialog.show();
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
    }

    /**
     * Shows a full-width popup at the top of the activity window with the bean's name and info,
     * then passes the shown popup to the listener. Showing is posted to location's message queue
     * and runs only if the activity still exists and is not destroyed by then; otherwise the
     * listener is not called.
     */
    public void showTopPop(Activity activity, PermissionsBean permissionsBean, View location, CommonDismissClickListener commonDismissClickListener) {
        if (ContextChecker.check(activity)){

            WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
            PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(activityWeakReference.get()).inflate(R.layout.item_pop_permission_tip, null, false));
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.take_gift_anim);

            TextView tvTittle = popupWindow.getContentView().findViewById(R.id.tv_title);
            TextView tvInfoTitle = popupWindow.getContentView().findViewById(R.id.tv_content);

            tvTittle.setText(permissionsBean.getName());
            tvInfoTitle.setText(permissionsBean.getInfo());

            location.post(new Runnable() {
                @Override
                public void run() {
                    if (activityWeakReference != null && activityWeakReference.get() != null && !activityWeakReference.get().isDestroyed()) {
                        popupWindow.showAtLocation(activityWeakReference.get().getWindow().getDecorView(), Gravity.TOP, 0, 0);
                        commonDismissClickListener.dismissView(popupWindow);
                    }
                }
            });
        }
    }

    /**
     * Receives the view that triggered confirmation, or null when a method confirms without a
     * click.
     */
    public interface CommonConfirmOnClickListener {
        void onConfirmClick(View v);
    }

    /**
     * Gets the popup right after it is shown; showTopPop itself never dismisses it.
     */
    public interface CommonDismissClickListener {
        void dismissView(PopupWindow popupWindow);
    }
}
