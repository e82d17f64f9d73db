/*
 * Base activity for binding-backed pages that prepares the window before content is attached and
 * routes app-wide loading and network-error events to a dialog and toasts. beforeSetContentView
 * applies a white status bar, a portrait lock, an API 26 orientation workaround, a possible
 * relaunch and the FLAG_SECURE choice; onCreate then creates the LoadingDialog and subscribes to
 * LoadingEvent and NetErrorEvent with this activity as owner. Page analytics start in onResume and
 * end in onPause.
 */
package com.calnelio.play.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.calnelio.arch.app.base.ArchActivity
import com.calnelio.component.base.LoadingView
import com.calnelio.net.LoadingEvent
import com.calnelio.net.NetErrorEvent
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.RestartUtils
import com.calnelio.play.common.widget.LoadingDialog
import com.calnelio.play.common.widget.tips.DefaultTipsHelper
import com.calnelio.play.common.widget.tips.TipsHelper
import com.calnelio.play.ui.SplashActivity
import com.umeng.analytics.MobclickAgent
import eventbus.EventBusHelper
import statusbar.StatusBarKit
import toast.ToastKit
import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class AbsBaseActivity<V : ViewDataBinding>(layoutId: Int = 0) :
    ArchActivity<V>(layoutId), LoadingView {

    companion object {
        const val CLICK_INTERVALS = 300 //设定两次点击间隔为300毫秒
        const val REFRESH_DATA = 0
        const val FROM_PAGE = "from"
        const val TO_USERID = "to_userid"
        /**
         * Shared with AbsBaseFragment: lists shorter than this make isShowNoMoreText return true.
         */
        const val MIN_LIST_SIZE_SHOW_NO_MORE_TEXT = 10
    }

    /**
     * Loading对话框
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Nothing here assigns it, so reading it before a subclass does throws
     * UninitializedPropertyAccessException; createTipsHelper builds a value.
     */
    lateinit var mTipsHelper: TipsHelper
        protected set

    open fun restartApp() {
        val intent: Intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the current task, so SplashActivity
        // starts alone.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK
                or Intent.FLAG_ACTIVITY_NEW_TASK)
        //去除启动页指定操作
        intent.putExtra("start_launch_action", -1)
        startActivity(intent)
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        StatusBarKit.setColor(this, Color.WHITE, true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 8.0系统透明或浮动主题的activity，清除固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }

        // When the status is -1 the app is relaunched, but the rest of this method still runs for
        // the current window.
        if (RestartUtils.getInstance().getAppStatus() == -1) {
            restartApp();
        }

        // The default is "1", so only a stored "0" sets FLAG_SECURE, which blocks screenshots of
        // this window; any other value clears it.
        val isTakePic = MMKVUtils.getString("isTakePic", "1");
        if (isTakePic == "0") {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Writes UNSPECIFIED straight into Activity's private mActivityInfo, undoing the portrait
     * request made just before; returns false if any reflective step throws.
     */
    @SuppressLint("WrongConstant")
    protected open fun fixOrientation(): Boolean {
        try {
            val f: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            f.isAccessible = true
            val o: ActivityInfo = f.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            f.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Calls the hidden static ActivityInfo.isTranslucentOrFloating with this theme's Window
     * attributes, both found by reflection; any failure is logged and yields false, which skips
     * the workaround.
     */
    protected open fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        var ta: TypedArray? = null
        try {
            val styleableRes: IntArray = Class.forName("com.android.internal.R\$styleable")
                .getField("Window").get(null) as IntArray
            ta = obtainStyledAttributes(styleableRes)
            val m: Method =
                ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
            m.setAccessible(true)
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.setAccessible(false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycled in finally so the TypedArray is released even when the lookup or invoke
            // throws.
            ta?.recycle()
        }
        return isTranslucentOrFloating
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until this runs, showLoading and dismissLoading do nothing because of their null-safe
        // calls.
        mLoadingDialog = LoadingDialog(this)
        EventBusHelper.get(LoadingEvent::class.java).observe(
            this@AbsBaseActivity
        ) {
            if (it.status) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        EventBusHelper.get(NetErrorEvent::class.java).observe(
            this@AbsBaseActivity
        ) {
            // Every error is logged, but only a non-empty message is toasted.
            LogKit.Forest.business(it.errorMsg)
            if (!it.errorMsg.isNullOrEmpty()) {
                ToastKit.show(it.errorMsg)
            }
        }
    }

    protected open fun createTipsHelper(view: View?): TipsHelper {
        return DefaultTipsHelper(this, view)
    }

    override fun showLoading() {
        mLoadingDialog?.showDialog(this)
    }

    override fun dismissLoading() {
        mLoadingDialog?.dismissDialog()
    }

    /**
     * With the threshold of 10, a 9-item list gives true and a 10-item list gives false.
     */
    open fun <T> isShowNoMoreText(list: List<T>): Boolean {
        return list.size < MIN_LIST_SIZE_SHOW_NO_MORE_TEXT
    }

    override fun onPause() {
        super.onPause()
        // The concrete subclass's class name is used, so each page is reported separately.
        MobclickAgent.onPageEnd(this.javaClass.name)
        MobclickAgent.onPause(this);
    }

    override fun onResume() {
        super.onResume()
        // Tracking starts in onResume so it pairs with the onPause call above.
        MobclickAgent.onPageStart(this.javaClass.name)
        MobclickAgent.onResume(this);
    }

}
