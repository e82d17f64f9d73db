package service

import androidx.fragment.app.Fragment

/** Work shared by every fragment, called from its lifecycle steps. */
interface FragmentService {
    fun init(fragment: Fragment) {}
    fun beforeInflate() {}
    fun initData() {}
    fun initView() {}
    fun initBinding() {}
    fun initViewData() {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
}
