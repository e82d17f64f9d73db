/*
 * Shows the current user's profile page: header stats, avatar, level labels, a diamond balance
 * line and a server-built menu list. Each onResume asks the shared MineViewModel to reload the
 * profile and menu. initBinding observes the results. A profile success fills the views, caches
 * several values in MMKV and registers the Unicorn unread-count listener. That listener, and each
 * resume, rebuild the menu from the latest userMap and unread count. Taps on the header and menu
 * rows open other screens, and a row's actionType picks the screen.
 */
package com.calnelio.play.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseFragment
import com.calnelio.play.common.bean.MineBean
import com.calnelio.play.common.dialog.MineInfoDialog
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.DensityUtil
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.QiYuUtils
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.FragmentMineMaleBinding
import com.calnelio.play.main.MainActivity
import com.calnelio.play.pop.PopCustomerService
import com.calnelio.play.ui.mine.backpack.BackpackActivity
import com.calnelio.play.ui.mine.callrecord.CallRecordActivity
import com.calnelio.play.ui.mine.certification.MineCertificationActivity
import com.calnelio.play.ui.mine.dynamic.MineDynamicActivity
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity
import com.calnelio.play.ui.mine.info.MineUserInfoActivity
import com.calnelio.play.ui.mine.like.LikeActivity
import com.calnelio.play.ui.mine.myguard.MyGuardActivity
import com.calnelio.play.ui.mine.recharge.RechargeActivity
import com.calnelio.play.ui.mine.setting.SettingActivity
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.calnelio.play.ui.msg.feedback.FeedbackActivity
import com.calnelio.play.ui.msg.wholook.WhoLookActivity
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import ext.throttleClick
import ext.throttleClicks
import toolkit.MessageJsonKit
import toast.ToastKit
import java.text.SimpleDateFormat

class MineMaleFragment : AbsBaseFragment<FragmentMineMaleBinding>(R.layout.fragment_mine_male) {

    /**
     * Created in initView and filled by the mineMenuState observer; setListener attaches its item
     * click handler, so initView must run before setListener.
     */
    private lateinit var mMineAdapter: MineMenuAdapter
    /**
     * Scoped to the host activity, so other fragments of the same activity share this ViewModel
     * and its states.
     */
    private val viewModel by activityViewModels<MineViewModel>()
    /**
     * Assigned only on a successful profile load; updateUnreadCount reads it, so
     * isMineBeanInitialized lets outside callers check first.
     */
    lateinit var mineBean: MineBean
    /**
     * Customer-service entries from the last profile load; the online_service row uses its size to
     * choose between nothing, a direct open or a picker.
     */
    private var serviceList: MutableList<MineBean.ServerData> = mutableListOf()
    /**
     * userMap from the last profile load, used by onResume to rebuild the menu; it stays null
     * until the first success.
     */
    private var userMap: MineBean.UserMapBean? = null

    override fun initView() {
        mMineAdapter = MineMenuAdapter()
        binding.recyclerMine.setHasFixedSize(true)
        binding.tvBalance.paint.isFakeBoldText = true
        binding.tvRecharge.paint.isFakeBoldText = true
        mMineAdapter = MineMenuAdapter()
        binding.recyclerMine.setHasFixedSize(true)
        binding.recyclerMine.isNestedScrollingEnabled = false
        binding.recyclerMine.layoutManager = LinearLayoutManager(binding.recyclerMine.context)
        binding.recyclerMine.adapter = mMineAdapter
    }


    /**
     * Kept in a field so onDestroy can pass the same instance back to Unicorn.
     */
    private val mUnreadCountListener = UnreadCountChangeListener { unreadCount -> updateUnreadCount(unreadCount) }


    /**
     * Copies one profile response into the header views, MMKV and the main activity's red dot, and
     * shows the one-time profile dialog.
     */
    private fun myUserInfoApplyCase(bean: MineBean?) {
        // Set before the null check, so a null bean also clears userMap to null.
        userMap = bean?.userMap
        bean ?: return
        serviceList.clear()
        // A null serviceList from the server leaves the list empty rather than failing.
        serviceList.addAll(bean.userMap.serviceList ?: arrayListOf())
        with(bean.userMap) {

            with(binding) {

                tvMineLikeNum.text = myLikeCount.toString()
                tvWhoLikeNum.text = likeMyCount.toString()
                tvUserName.text = nickname
                tvIdentityId.text = "ID：$identityId"

                tvGenderAge.apply {
                    // Only sex "1" gets the male background and icon; any other value, including
                    // empty, gets the other style.
                    setBackgroundResource(if (sex == "1") R.drawable.shape_year_old_male_msg_bg else R.drawable.shape_year_old_msg_bg)
                    setCompoundDrawablesWithIntrinsicBounds(
                        if (sex == "1") R.mipmap.ic_chat_room_gender_1 else R.mipmap.ic_chat_room_gender_2,
                        0, 0, 0
                    )
                    visibility = View.VISIBLE
                    text = age
                }
                tvWhoLookNum.text = visitCount.toString()

                GlideImageLoader.loadAdapterCircle(
                    context, StringUtils.getAliImageUrl(headImg, ""),
                    ivUserIcon
                )
                tvUserCharm.text = getString(R.string.mine_charm_num, incomeLevel.toString())
                tvUserPride.text = getString(R.string.mine_pride_num, costLevel.toString())
                MMKVUtils.saveString("EXTRA_HEAD_IMG", headImg)
                MMKVUtils.saveString("EXTRA_USER_NAME", nickname)
                // An empty diamond string is stored as 0; otherwise "120" is stored as 120.
                MMKVUtils.saveInt("EXTRA_BALANCE", if (TextUtils.isEmpty(diamond)) 0 else diamond.toInt())
                MMKVUtils.saveLong("diamondIncome", diamondIncome.toLong())
                val mainActivity = activity as MainActivity?
                if (!TextUtils.equals(perfectRate, "1")) {
                    mainActivity?.setMineRedPoint(View.VISIBLE)
                } else {
                    mainActivity?.setMineRedPoint(View.GONE)
                }
                AppUtils.refreshBalance(
                    if (TextUtils.isEmpty(diamond)) 0 else
                        diamond.toInt(), "我的页面")
                // The flag key includes the current user id and defaults to true. Each account
                // therefore sees the dialog at most once, and only while perfectRate is not "1".
                if (MMKVUtils.getBoolean("isFirstMineInfoDialog" + AppContext.getInstance().currentUserId, true) && !TextUtils.equals("1", perfectRate)) {
                    MineInfoDialog
                        .newInstance(
                            "完善资料",
                            "完善资料增加你的桃花运",
                            "资料完善度越高，更能快速吸引异性，获得更多关注度，早日寻得意中人！"
                        ).apply {
                            setOnClickListener {
                                this@MineMaleFragment.binding.ivEditNew.visibility = View.GONE
                                EditInfoActivity.start(this@MineMaleFragment.context)
                            }
                        }.show(parentFragmentManager, "MineInfoDialog")
                    // Cleared right after show, so the next load for this user skips the dialog
                    // even if it was dismissed without a tap.
                    MMKVUtils.saveBoolean("isFirstMineInfoDialog" + AppContext.getInstance().currentUserId, false)
                }

                if (!(MMKVUtils.getString("mineEditPop", "") == TimeUtils.getCurTimeString(SimpleDateFormat("yyyy-MM-dd"))) && !TextUtils.equals(perfectRate, "1")) {
                    binding.ivEditNew.visibility = View.GONE
                } else {
                    binding.ivEditNew.visibility = View.GONE
                }
                // Records today's date as yyyy-MM-dd under mineDayDialog on every profile load.
                MMKVUtils.saveString("mineDayDialog",TimeUtils.getCurTimeString(SimpleDateFormat("yyyy-MM-dd")))
                // Builds "余额  <diamond>  钻石". The style calls in apply act on the segment just
                // appended, so only the diamond amount is white, 21dp and bold.
                SpanUtils.with(tvBalance)
                    .append("余额  ")
                    .append(diamond).apply {
                        setForegroundColor(Color.parseColor("#FFFFFF"))
                        setFontSize(DensityUtil.dp2px(21f))
                        setBold()
                    }
                    .append("  钻石").create()
            }
        }
    }

    /**
     * Lets callers avoid the UninitializedPropertyAccessException of reading mineBean before the
     * first successful load.
     */
    fun isMineBeanInitialized() = this::mineBean.isInitialized

    override fun initBinding() {

        with(viewModel) {
            mineState.observeResponse(this@MineMaleFragment) {
                setOnSuccess {
                    myUserInfoApplyCase(it)
                    // mineBean is assigned before the listener is registered, so an unread-count
                    // callback can safely read mineBean.userMap in updateUnreadCount.
                    mineBean = it
                    Unicorn.addUnreadCountChangeListener(mUnreadCountListener, true)
                    // Builds the menu right away with the current unread count, without waiting
                    // for a listener callback.
                    viewModel.getMineMenu(requireActivity(), it.userMap, Unicorn.getUnreadCount())
                }
            }
            webTkState.observeResponse(this@MineMaleFragment) {
                setOnSuccess {
                    // The invite page is opened with the token from getWebTk, which the
                    // invite_dividends row requests.
                    val url = Constants.H5Url.YaoQing
                    WebViewActivity.start(activity, url.url(), url.title(), it.tk)
                }
            }

            mineMenuState.observe(this@MineMaleFragment) {
                LogKit.Forest.i("mineMenu" + MessageJsonKit.toJson(it))
                // The menu list replaces the adapter's items wholesale on each emission.
                mMineAdapter.setList(it)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The false flag is the counterpart of the true passed when registering in initBinding.
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, false)
    }

    override fun onResume() {
        super.onResume()

        // Reloads the profile on every resume, so edits made in opened screens show up on return.
        viewModel.myUserInfoApplyCase()
        // Uses userMap from the previous load, which is null on the first resume, while the reload
        // above is still pending.
        viewModel.getMineMenu(requireActivity(), userMap, Unicorn.getUnreadCount())
    }

    override fun setListener() {
        listOf(
            binding.ivUserIcon, binding.viewToEdit, binding.imageView1, binding.ivEditNew
        ).throttleClicks(interval = 300, singleClick = false) {
            MineUserInfoActivity.start(context)
        }
        binding.ivCopy.throttleClick(interval = 300, singleClick = false) {
            val cmb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Removes the "ID：" prefix added in myUserInfoApplyCase, so only the identity id
            // reaches the clipboard.
            val clipData = ClipData.newPlainText("Label", binding.tvIdentityId.text.toString().replace("ID：", ""))
            cmb.setPrimaryClip(clipData)
            ToastKit.show("复制成功")
        }
        binding.llILike.throttleClick(interval = 300, singleClick = false) {
            // The second argument selects the list: 1 here for the I-like row, 2 below for the
            // likes-me row.
            LikeActivity.start(requireActivity(), 1)
        }
        binding.llLikeMe.throttleClick(interval = 300, singleClick = false) {
            LikeActivity.start(requireActivity(), 2)
        }
        binding.llWhoLook.throttleClick(interval = 300, singleClick = false) {
            WhoLookActivity.start(requireActivity())
        }
        binding.rl1.throttleClick(interval = 300, singleClick = false) {
            RechargeActivity.start(requireActivity(), "200", "")
        }
        mMineAdapter.setOnItemClickListener { adapter, view, position ->
            if (!AppUtils.isFastClick()) return@setOnItemClickListener
            val item: MineMenu.MineItemData = adapter.getItem(position) as MineMenu.MineItemData
            when (item.actionType) {
                "feedback" -> FeedbackActivity.start(requireActivity())
                "improve_data" -> {
                    binding.ivEditNew.visibility = View.GONE
                    EditInfoActivity.start(requireContext())
                }
                "my_certification" -> MineCertificationActivity.start(requireContext())
                "my_guard" -> {
                    AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_MY_GUARDIAN)
                    MyGuardActivity.start(requireContext())
                }
                "call_record" -> CallRecordActivity.start(requireActivity())
                "my_dynamic" -> MineDynamicActivity.start(requireContext())
                "backpack" -> BackpackActivity.start(requireContext())
                "setting" -> SettingActivity.start(requireActivity())
                "invite_dividends" -> {
                    AppUtils.umengEventObject(context, "even_invitation")
                    viewModel.getWebTk()
                }
                "online_service" -> {
                    // With 0 entries the tap does nothing, with 1 that entry's chat opens
                    // directly, and with more a picker lets the user choose.
                    when (serviceList.size) {
                        0 -> return@setOnItemClickListener
                        1 -> {
                            AppUtils.umengEventObject(context, "even_service_telation")
                            QiYuUtils.getInstance().gotoQiYuPage(activity, serviceList[0].userId)
                        }
                        else -> {
                            PopCustomerService.show(requireActivity(), serviceList, { bean ->
                                AppUtils.umengEventObject(context, "even_service_telation")
                                QiYuUtils.getInstance().gotoQiYuPage(activity, bean.userId)
                            })
                        }
                    }
                }
                else -> {
                    // Rows with an unknown actionType open clickUrl in a WebView titled with
                    // itemName; rows without a URL do nothing.
                    if (item.clickUrl.isEmpty()) return@setOnItemClickListener
                    // Only the row whose index is 2 also sends the welfare-center event before the
                    // page opens.
                    if (item.index == 2) {
                        AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_MY_WELFARE_CENTER)
                    }
                    WebViewActivity.start(requireActivity(), item.clickUrl, item.itemName)
                }
            }

        }
    }

    /**
     * Called from the Unicorn listener with the new count, so the menu rebuilds whenever the
     * unread count changes.
     */
    private fun updateUnreadCount(unreadCount: Int) {
        viewModel.getMineMenu(requireActivity(), mineBean.userMap, unreadCount)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MineMaleFragment().apply { arguments = Bundle() }
    }


}
