/*
 * Starts the Mdid SDK to get device identifiers and hands the resulting OAID to a caller-supplied
 * AppIdsUpdater. getDeviceIds calls InitSdk with this object as the listener, logs the returned
 * code and maps it to 1 or 0. The SDK then calls OnSupport, which logs all three ids, stores the
 * OAID in MMKV under Constants.LOCAL_OAID and forwards it to the callback.
 */
package com.calnelio.play.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.calnelio.play.Constants;

public class MiitHelper implements IIdentifierListener {
    public static final String TAG = "MiitHelper";
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    /**
     * Returns 0 when the init code is one of the five listed error codes and 1 for any other code.
     * For example, a code of 0 hits default, leaves msg empty and yields 1.
     */
    public int getDeviceIds(Context cxt) {
        int errCode = initMdidSdk(cxt);

        String msg;
        switch (errCode) {
            case 1008610:
                msg = "errorCode: 【" + errCode + "】" + "INIT_ERROR_BEGIN";
                break;
            case 1008611:
                msg = "errorCode: 【" + errCode + "】" + "INIT_ERROR_MANUFACTURER_NOSUPPORT";
                break;
            case 1008612:
                msg = "errorCode: 【" + errCode + "】" + "INIT_ERROR_DEVICE_NOSUPPORT";
                break;
            case 1008613:
                msg = "errorCode: 【" + errCode + "】" + "INIT_ERROR_LOAD_CONFIGFILE";
                break;
            case 1008615:
                msg = "errorCode: 【" + errCode + "】" + "INIT_HELPER_CALL_ERROR";
                break;
            default:
                msg = "";
                break;
        }

        if (!TextUtils.isEmpty(msg)) {
            LogKit.i(TAG + " getDeviceIds Error: " + msg);
        } else {
            LogKit.i(TAG + " getDeviceIds Success: " + errCode);
        }
        return TextUtils.isEmpty(msg) ? 1 : 0;
    }

    /**
     * 初始化MdidSdk，异常时返回加载配置文件失败的错误码
     */
    private int initMdidSdk(Context cxt) {
        // Preset so that if InitSdk throws, this method returns the code labelled
        // INIT_ERROR_LOAD_CONFIGFILE and getDeviceIds returns 0.
        int errCode = 1008613;
        try {
            errCode = MdidSdkHelper.InitSdk(cxt, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return errCode;
    }


    // SDK回调设备标识
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With no supplier, nothing is stored and the callback still runs, receiving an empty
        // string.
        if (_supplier == null) {
            if (null != _listener)
                _listener.OnIdsAvalid("");
            return;
        }

        // If any getter or the save throws, the exception is only printed and the callback is not
        // invoked for this event.
        try {
            String oaid = _supplier.getOAID();
            String vaid = _supplier.getVAID();
            String aaid = _supplier.getAAID();
            StringBuilder builder = new StringBuilder();
            builder.append("support: ").append(isSupport ? "true" : "false").append("\n");
            builder.append("OAID: ").append(oaid).append("\n");
            builder.append("VAID: ").append(vaid).append("\n");
            builder.append("AAID: ").append(aaid).append("\n");
            String idstext = builder.toString();
            LogKit.i(TAG + " OnSupport idstext: " + idstext);
            MMKVUtils.saveString(Constants.LOCAL_OAID,oaid);
            if (null != _listener)
                _listener.OnIdsAvalid(oaid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }
}
