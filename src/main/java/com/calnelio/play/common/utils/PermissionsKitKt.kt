/*
 * Extension functions that run runtime permission requests through PermissionX for an activity or
 * a fragment and show the app's permission dialogs. dealWithPermission passes the granted list to
 * doGranted when every permission is granted. Otherwise it shows the denied-tip dialog and calls
 * doDenied from that dialog's dismiss callback. permissionsPreTips shows a dialog listing the
 * needed permissions, and its confirm button runs the caller's action. The fragment variants
 * resolve their host activity first and stop silently when ContextChecker rejects it.
 */
@file:JvmName("PermissionsKitKt")

package com.calnelio.play.common.utils

import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calnelio.play.common.utils.LogKit.Forest
import com.calnelio.play.common.widget.DialogUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import toolkit.toJson

fun FragmentActivity.dealWithPermission(
    permissions: List<String>,
    doGranted: (grantedList: List<String>) -> Unit,
    doDenied: (isNoAsk: Boolean) -> Unit = {}
) {
    val fActivity = this
    PermissionX.init(fActivity)
        .permissions(permissions)
        .request(object : RequestCallback {
            override fun onResult(
                isAllGranted: Boolean,
                grantedList: MutableList<String>,
                deniedList: MutableList<String>
            ) {
                if (isAllGranted) {
                    Forest.i("All permissions : ${grantedList.toJson()} has granted")
                    doGranted.invoke(grantedList)
                } else { // 部分同意
                    var isNoAsk = false
                    // isNoAsk ends true if any denied permission will not be asked again.
                    // No rationale after a denial means the system will not ask again.
                    deniedList.forEach {
                        isNoAsk = isNoAsk || !(ActivityCompat.shouldShowRequestPermissionRationale(fActivity, it))
                    }
                    Forest.i("Permissions : ${grantedList.toJson()} has granted")
                    Forest.i("Permissions : ${deniedList.toJson()} has denied")
                    // The labelled this selects the FragmentActivity receiver, because a plain
                    // this here is the callback object. doDenied then waits until the dialog
                    // invokes its dismiss handler.
                    this@dealWithPermission.permissionsDeniedTip(isNoAsk) {
                        doDenied.invoke(isNoAsk)
                    }
                }

            }
        })
}

fun FragmentActivity.permissionsDeniedTip(isNoAsk: Boolean, dismiss: (() -> Unit)? = null) {
    // The dismiss callback is optional; when it is null the dialog still shows and nothing more
    // runs.
    DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk) {
        dismiss?.invoke()
    }
}

fun FragmentActivity.permissionsPreTips(
    isNeedRecord: Boolean = false, isNeedLocation: Boolean = false,
    isNeedCamera: Boolean = false, isNeedStorage: Boolean = false,
    action: () -> Unit
) {
    DialogUtils.getInstance()
        .permissionsPreListDialog(this,
            isNeedRecord,
            isNeedLocation,
            isNeedCamera,
            isNeedStorage,
            object : DialogUtils.CommonConfirmOnClickListener {
                override fun onConfirmClick(v: View?) {
                    // The action runs only from the confirm click.
                    action.invoke()
                }
            })
}

fun Fragment.permissionsDeniedTip(isNoAsk: Boolean, dismiss: (() -> Unit)? = null) {
    // requireActivity throws IllegalStateException when the fragment is not attached. If
    // ContextChecker rejects the activity, no dialog shows and dismiss is never called.
    val fragAct = requireActivity()
    if (!ContextChecker.check(fragAct)) return
    DialogUtils.getInstance().permissionsTipDialog(fragAct, isNoAsk) {
        dismiss?.invoke()
    }
}

fun Fragment.permissionsPreTips(
    isNeedRecord: Boolean, isNeedLocation: Boolean,
    isNeedCamera: Boolean, isNeedStorage: Boolean,
    action: () -> Unit
) {
    val fragAct = requireActivity()
    if (!ContextChecker.check(fragAct)) return
    DialogUtils.getInstance()
        .permissionsPreListDialog(fragAct,
            isNeedRecord,
            isNeedLocation,
            isNeedCamera,
            isNeedStorage,
            object : DialogUtils.CommonConfirmOnClickListener {
                override fun onConfirmClick(v: View?) {
                    action.invoke()
                }
            })
}

/**
 * Unlike the activity version, doDenied has no default here.
 */
fun Fragment.dealWithPermission(
    permissions: List<String>,
    doGranted: (grantedList: List<String>) -> Unit,
    doDenied: (isNoAsk: Boolean) -> Unit
) {
    val fragAct = requireActivity()
    // A rejected activity ends the call before any request is made, so neither callback runs.
    if (!ContextChecker.check(fragAct)) return
    PermissionX.init(fragAct)
        .permissions(permissions)
        .request(object : RequestCallback {
            override fun onResult(
                isAllGranted: Boolean,
                grantedList: MutableList<String>,
                deniedList: MutableList<String>
            ) {
                if (isAllGranted) {
                    Forest.i("All permissions : ${grantedList.toJson()} has granted")
                    doGranted.invoke(grantedList)
                } else { // 部分同意
                    var isNoAsk = false
                    // Same rule as the activity version: any denied permission without a rationale
                    // sets isNoAsk.
                    deniedList.forEach {
                        isNoAsk = isNoAsk || !(ActivityCompat.shouldShowRequestPermissionRationale(fragAct, it))
                    }
                    Forest.i("Permissions : ${grantedList.toJson()} has granted")
                    Forest.i("Permissions : ${deniedList.toJson()} has denied")
                    // This resolves to the Fragment overload of permissionsDeniedTip, which checks
                    // the activity again, so doDenied is skipped if that check fails.
                    this@dealWithPermission.permissionsDeniedTip(isNoAsk) {
                        doDenied.invoke(isNoAsk)
                    }
                }

            }
        })
}
