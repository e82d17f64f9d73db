package service

import androidx.activity.ComponentActivity

/** Work shared by every activity, called from its lifecycle steps. */
interface ActivityService {
    fun init(activity: ComponentActivity) {}
    fun setParams(key: String, any: Any) {}
    fun initData() {}
    fun initView() {}
    fun initBinding() {}
    fun initViewData() {}
    fun onUserInteraction() {}
    fun beforeSetContentView() {}
    fun onPause() {}
    fun onResume() {}
    fun onDestroy() {}
}
