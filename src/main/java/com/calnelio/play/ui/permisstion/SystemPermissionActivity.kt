/*
 * Shows one row per permission group, and each time the page resumes it marks each row as granted
 * or not by asking PermissionX. Every row click goes through the same AppUtils.toSetting call. The
 * status text is written only in onResume, so coming back to this screen from whatever toSetting
 * opens re-reads the permissions and repaints the rows. The base class receives the layout
 * resource and exposes the binding, and pageTitle supplies the toolbar text.
 */
package com.calnelio.play.ui.permisstion

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.ActivitySysPermissionBinding
import com.permissionx.guolindev.PermissionX

class SystemPermissionActivity : ArchToolbarActivity<ActivitySysPermissionBinding>(R.layout.activity_sys_permission) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemPermissionActivity::class.java))
        }
    }

    override fun pageTitle(): CharSequence = getString(R.string.setting_system_permissions)

    override fun initView() {}

    /**
     * All six rows share one handler, so no row opens anything specific to its own permission. The
     * other row gets a click handler but never gets status text in onResume.
     */
    override fun setListener() {
        binding.settingBarPhoto.setOnClickListener {
            AppUtils.toSetting(this)
        }
        binding.settingBarCamera.setOnClickListener {
            AppUtils.toSetting(this)
        }
        binding.settingBarMic.setOnClickListener {
            AppUtils.toSetting(this)
        }
        binding.settingBarDevice.setOnClickListener {
            AppUtils.toSetting(this)
        }
        binding.settingBarLocation.setOnClickListener {
            AppUtils.toSetting(this)
        }
        binding.settingBarOther.setOnClickListener {
            AppUtils.toSetting(this)
        }
    }

    /**
     * Each block follows one pattern: when every listed permission is granted, the row gets the
     * first label and #333333, otherwise the second label and #F95865. A single missing permission
     * therefore marks the whole row as off.
     */
    override fun onResume() {
        super.onResume()

        // Location counts as on only when both coarse and fine are granted, so coarse granted with
        // fine denied shows the off state.
        if (PermissionX.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
            PermissionX.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.settingBarLocation.setRightText("已开启")
            binding.settingBarLocation.setRightTextColor(Color.parseColor("#333333"))
        } else {
            binding.settingBarLocation.setRightText("未开启")
            binding.settingBarLocation.setRightTextColor(Color.parseColor("#F95865"))
        }

        if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            binding.settingBarCamera.setRightText("已开启")
            binding.settingBarCamera.setRightTextColor(Color.parseColor("#333333"))
        } else {
            binding.settingBarCamera.setRightText("未开启")
            binding.settingBarCamera.setRightTextColor(Color.parseColor("#F95865"))
        }

        // The photo row needs read storage, write storage and camera all granted, so a denied
        // camera turns it off even when both storage permissions are granted.
        if (PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
            PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            binding.settingBarPhoto.setRightText("已开启")
            binding.settingBarPhoto.setRightTextColor(Color.parseColor("#333333"))
        } else {
            binding.settingBarPhoto.setRightText("未开启")
            binding.settingBarPhoto.setRightTextColor(Color.parseColor("#F95865"))
        }

        if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            binding.settingBarMic.setRightText("已开启")
            binding.settingBarMic.setRightTextColor(Color.parseColor("#333333"))
        } else {
            binding.settingBarMic.setRightText("未开启")
            binding.settingBarMic.setRightTextColor(Color.parseColor("#F95865"))
        }

        if (PermissionX.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            binding.settingBarDevice.setRightText("已开启")
            binding.settingBarDevice.setRightTextColor(Color.parseColor("#333333"))
        } else {
            binding.settingBarDevice.setRightText("未开启")
            binding.settingBarDevice.setRightTextColor(Color.parseColor("#F95865"))
        }
    }
}
