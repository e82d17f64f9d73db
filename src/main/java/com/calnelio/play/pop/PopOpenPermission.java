/*
 * Full-screen popup asking the user to enable one of two permissions, chosen by the showType
 * passed to the constructor. onCreate binds the layout and sets the title: SHOW_TYPE_OPEN_NOTICE
 * gets the notice text, and any other value gets the float-window text. Tapping "turn on now" logs
 * an analytics event, opens the app settings or requests the float permission with request code
 * 1002, and then dismisses. The close icon only dismisses.
 */
package com.calnelio.play.pop;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calnelio.play.R;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.databinding.PopOpenPermissionSettingsBinding;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class PopOpenPermission extends FullScreenPopupView {
    private PopOpenPermissionSettingsBinding binding;
    public static int SHOW_TYPE_OPEN_NOTICE = 1;   // 开启通知权限
    public static int SHOW_TYPE_OPEN_APPOPS = 2;   // 开启悬浮窗权限
    private int showType;
    private Activity activity;

    /**
     * The Activity is kept because it is needed for string lookups and for the settings and
     * permission calls, not just for the view.
     */
    public PopOpenPermission(Activity context,int showType) {
        super(context);
        this.showType = showType;
        this.activity = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvTitle.setText(showType == SHOW_TYPE_OPEN_NOTICE ? activity.getString(R.string.turn_on_notice_permission) : activity.getString(R.string.turn_on_appos_permission));
        binding.tvTurnOnNow.setOnClickListener(v -> {
            AppUtils.umengEventObject(activity, UmengEvent.EVEN_PERMISSION_SHOW_OPEN);
            // Any showType other than 1 takes this float-permission path, as the title logic above
            // does, so a value such as 0 or 3 behaves like SHOW_TYPE_OPEN_APPOPS.
            if (showType == SHOW_TYPE_OPEN_NOTICE){
                AppUtils.jumpToSetting(activity);
                binding.tvTitle.setText(activity.getString(R.string.turn_on_notice_permission));
            }else {
                AppUtils.requestFloatPermission(activity,1002);
                binding.tvTitle.setText(activity.getString(R.string.turn_on_appos_permission));
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_open_permission_settings;
    }

}
