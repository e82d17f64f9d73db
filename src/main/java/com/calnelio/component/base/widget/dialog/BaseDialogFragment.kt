/*
 * Builds a dialog fragment from lambdas set through chained setters and from a DialogConfig
 * annotation on the concrete subclass. onCreateDialog first calls the subclass's build, so it can
 * register those lambdas. It then inflates the layout id, applies the annotation's settings to one
 * lazily created Dialog, and runs the window, bundle and view lambdas in that order. A hasInflate
 * flag makes later onCreateDialog calls return the same Dialog without repeating setup. The
 * fragment dismisses itself on stop and destroy. show adds it through a transaction that tolerates
 * state loss and logs any exception.
 */
package com.calnelio.component.base.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner

/**
 * @Description: 自定义DialogFragment
 */
abstract class BaseDialogFragment: DialogFragmentFix() {
    /**
     * Created on first access, which happens in onCreateDialog, so requireContext runs only once
     * the fragment is attached.
     */
    private val mDialog by lazy { Dialog(requireContext()) }
    /**
     * Set only after a layout was inflated, so if onCreate returns null the next onCreateDialog
     * runs build again.
     */
    private var hasInflate = false
    /**
     * Returns a layout resource id; null skips all setup and leaves a bare Dialog.
     */
    private var onCreate: (()->Int?)? = null
    private var onWindow: (Window.()-> Unit)? = null
    private var onView: (View.()-> Unit)? = null
    private var onBundle:(Bundle.()-> Unit)? = null
    private var owner: LifecycleOwner? = null
    private fun init(owner: LifecycleOwner){
        this.owner = owner
    }
    abstract fun build(bundle: Bundle?)
    /**
     * 定义弹穿布局，onCreate 布局文件地址
     */
    fun buildDialog(onCreate:()->Int?): BaseDialogFragment {
        this.onCreate = onCreate
        return this
    }
    override fun dismiss() {
        // Forwards only when the dialog is showing, so calls made before creation or after hiding
        // do nothing.
        if (dialog?.isShowing == true){
            super.dismiss()
        }
    }
    fun initParams(bundle: (Bundle.()-> Unit)): BaseDialogFragment {
        this.onBundle = bundle
        return this
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is AppCompatActivity -> {
                init(context)
            }
            is LifecycleOwner -> {
                init(context)
            }
        }
    }

    /**
     * The !! throws if DataBindingUtil.bind yields null for the given view.
     */
    fun <T: ViewDataBinding> onBindingView(view: View, onBindingView :T.() -> Unit) {
        val binding = DataBindingUtil.bind<T>(view)
        onBindingView(binding!!)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (hasInflate){
            return mDialog
        }
        // Must run before onCreate is read, because the subclass may call buildDialog from build.
        build(savedInstanceState)
        val layoutId = onCreate?.invoke()
        if (layoutId!=null){
            val view = View.inflate(activity, layoutId, null)
            // The !! throws if the subclass carries no @DialogConfig annotation.
            val builder = javaClass.getAnnotation(DialogConfig::class.java)!!
            val gravity = builder.gravity
            val outSideCanceled = builder.outSideCanceled
            val canceled = builder.canceled
            val dimAmount = builder.dimAmount
            val animRes = builder.animRes
            val fillWidth = builder.fillWidth
            val fillHeight = builder.fillHeight
            mDialog.setContentView(view)
            mDialog.setCanceledOnTouchOutside(outSideCanceled)
            mDialog.setCancelable(canceled)
            val metrics = DisplayMetrics()

            mDialog.window?.run {
                // With fillWidth or fillHeight the window takes the full display size in pixels;
                // otherwise it keeps its current layout attribute.
                windowManager.defaultDisplay.getMetrics(metrics)
                setLayout(
                    if (fillWidth) metrics.widthPixels else attributes.width,
                    if (fillHeight) metrics.heightPixels else attributes.height
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(gravity)
                // A value of -1 leaves the window's default animation or dim amount untouched.
                if (animRes != -1) {
                    setWindowAnimations(animRes)
                }
                if (dimAmount != -1f) {
                    setDimAmount(dimAmount)
                }
                // Runs after the annotation settings, so this lambda can override any of them.
                onWindow?.invoke(this)
            }
            // onBundle runs only when arguments were supplied.
            arguments?.let {
                onBundle?.invoke(it)
            }
            onView?.invoke(view)
            hasInflate = true
        }
        return mDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Together with onStop, this removes the dialog whenever the host stops, even after state
        // has been saved.
        dismissAllowingStateLoss()
    }
    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
    }

    fun onView(onView: View.()-> Unit): BaseDialogFragment {
        this.onView = onView
        return this
    }
    fun onWindow(onWindow: Window.()-> Unit): BaseDialogFragment {
        this.onWindow = onWindow
        return this
    }
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The isAdded check keeps a second show from adding the fragment twice.
            if (!this.isAdded){
                val transaction: FragmentTransaction = manager.beginTransaction()
                transaction.add(this,tag)
                transaction.commitAllowingStateLoss()
                transaction.show(this)
            }
        } catch (e : Exception) {
            Log.e("DialogFragment", e.message.toString())
        }

    }

}
