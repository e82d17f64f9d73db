/*
 * Implements ActivityService by keeping the activity and its lifecycle from init and storing
 * parameters in a map. Most other hooks either defer to the interface defaults or do nothing.
 */
package com.calnelio.play.serverImpl

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import service.ActivityService
import java.util.HashMap

class ActivityServiceImpl : ActivityService {

    companion object {
        const val ENABLE_NOTIFY = "是否开启通知"
        const val ENABLE_INTERACTION_AD = "是否开启静置广告"
    }

    /**
     * Each setParams call overwrites any earlier value stored under the same key.
     */
    private val params: HashMap<String, Any> = HashMap()
    /**
     * Both fields are lateinit, so reading them before init(activity) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycle: Lifecycle
    private lateinit var activity: ComponentActivity



    override fun init(activity: ComponentActivity) {
        this.lifecycle = activity.lifecycle
        this.activity = activity
    }


    override fun setParams(key: String, any: Any) {
        params[key] = any
        // Runs after the map update, so the handler could read the stored value. The handler body
        // is empty, so setParams only stores the value.
        handlerParamsLogic(key, any)
    }

    /**
     * key为具体字段名,any为其对应值
     */
    private fun handlerParamsLogic(key: String, any: Any) {
    }





    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
    }

    override fun initBinding() {
        super.initBinding()
    }

    override fun initViewData() {
        super.initViewData()
    }

    override fun onUserInteraction() {
    }

    override fun beforeSetContentView() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

}
