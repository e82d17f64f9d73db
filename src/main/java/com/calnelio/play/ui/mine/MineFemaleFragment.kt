/*
 * Shows the current user's profile page with counts, levels, avatar and a menu list, and routes
 * every tap to the matching screen. initData and onResume ask the shared MineViewModel for user
 * info. Each success on mineState fills the views, saves a few values to MMKV, registers the
 * Unicorn unread-count listener and asks for the menu, which arrives on mineMenuState and fills
 * the adapter. mineBean is assigned before the listener is registered, so updateUnreadCount can
 * read it. The invite item takes a separate path: it requests a token, and webTkState then opens
 * the invite web page with it.
 */
package com.calnelio.play.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.QiYuUtils
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.FragmentMineFemaleBinding
import com.calnelio.play.main.MainActivity
import com.calnelio.play.pop.PopCustomerService
import com.calnelio.play.ui.mine.audio.MineAudioActivity
import com.calnelio.play.ui.mine.backpack.BackpackActivity
import com.calnelio.play.ui.mine.callrecord.CallRecordActivity
import com.calnelio.play.ui.mine.certification.MineCertificationActivity
import com.calnelio.play.ui.mine.charge.ChargeSettingActivity
import com.calnelio.play.ui.mine.commonphrases.CommonPhrasesActivity
import com.calnelio.play.ui.mine.dynamic.MineDynamicActivity
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity
import com.calnelio.play.ui.mine.income.IncomeActivity
import com.calnelio.play.ui.mine.info.MineUserInfoActivity
import com.calnelio.play.ui.mine.like.LikeActivity
import com.calnelio.play.ui.mine.myguard.MyGuardActivity
import com.calnelio.play.ui.mine.recharge.RechargeActivity
import com.calnelio.play.ui.mine.setting.SettingActivity
import com.calnelio.play.ui.mine.videomusic.VideoMusicActivity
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

/**
 * 我的
 */
class MineFemaleFragment : AbsBaseFragment<FragmentMineFemaleBinding>(R.layout.fragment_mine_female){

    /**
     * Scoped to the host activity, so this fragment shares one MineViewModel instance and its
     * state with the activity and any other fragment that uses activityViewModels.
     */
    private val viewModel: MineViewModel by activityViewModels()
    private lateinit var mineBean: MineBean
    /**
     * Null until the first successful load and reset to null if a null bean is applied; onResume
     * passes it to getMineMenu as it stands.
     */
    private var userMap: MineBean.UserMapBean? = null
    private lateinit var mMineAdapter: MineMenuAdapter
    /**
     * Refilled on each successful load; the "online_service" item does nothing when it is empty,
     * opens the single entry directly, or shows a picker when there are two or more.
     */
    private val serviceList = mutableListOf<MineBean.ServerData>()
    /**
     * Each unread-count change rebuilds the menu so it can show the new count.
     */
    private val mUnreadCountListener = UnreadCountChangeListener {
        updateUnreadCount(it)
    }
    /**
     * Cleared after the first applied load, so the complete-profile dialog can appear at most once
     * per fragment instance, even though onResume reloads data.
     */
    private var mineDayDialog = true

    companion object{
        @JvmStatic
        fun newInstance(): MineFemaleFragment {
            // The arguments bundle is empty; the fragment reads nothing from it.
            val args = Bundle()
            val fragment = MineFemaleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        binding.tvRecharge.paint.isFakeBoldText = true
        binding.tvIncome.paint.isFakeBoldText = true
        binding.tvChargeSetting.paint.isFakeBoldText = true

        mMineAdapter = MineMenuAdapter()
        binding.recyclerMine.run {
            // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents
            // change.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mMineAdapter
        }
    }

    override fun initData() {
        // Only starts the request; the result is handled by the mineState observer in initBinding.
        viewModel.myUserInfoApplyCase()
    }

    private fun updateUnreadCount(count: Int) {
        // Requires mineBean to be initialized, which holds because the listener is registered only
        // after mineBean is assigned.
        viewModel.getMineMenu(requireActivity(), mineBean.userMap,count)
    }

    /**
     * Lets callers check the lateinit field before touching anything that reads it.
     */
    fun isMineBeanInitialized(): Boolean = this::mineBean.isInitialized

    override fun initBinding() {

        viewModel.mineState.observeState(this) {
            onSuccess {
                // Views are filled from the bean first, then mineBean is stored and the listener
                // registered, so the menu request below uses the fresh userMap and the current
                // unread count.
                myUserInfoApplyCase(it)
                mineBean = it
                Unicorn.addUnreadCountChangeListener(mUnreadCountListener, true)
                viewModel.getMineMenu(requireActivity(), it.userMap, Unicorn.getUnreadCount())
            }
        }

        viewModel.webTkState.observeState(this) {
            // Fires after getWebTk, which only the "invite_dividends" menu item calls; the
            // returned tk is handed to the invite web page.
            onSuccess {
                WebViewActivity.start(
                    activity,
                    Constants.H5Url.YaoQing.url(),
                    Constants.H5Url.YaoQing.title(),
                    it.tk
                )
            }
        }
        viewModel.mineMenuState.observe(this) {
            LogKit.Forest.i("mineMenu${MessageJsonKit.toJson(it)}")
            // Replaces the whole menu list on every emission.
            mMineAdapter.setList(it)
        }

        // All four views open the same profile screen.
        listOf(
            binding.ivUserIcon,
            binding.viewToEdit,
            binding.imageView1,
            binding.ivEditNew
        ).throttleClicks {

            MineUserInfoActivity.start(context)
        }
        binding.ivCopy.throttleClick {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label shown is "ID：" plus identityId, so stripping that prefix copies only the
            // id, e.g. "ID：12345" becomes "12345".
            val clip: ClipData = ClipData.newPlainText(
                "Label", binding.tvIdentityId.text.toString().replace(
                    "ID：", ""
                )
            )
            clipboard.setPrimaryClip(clip)
            ToastKit.show("复制成功")
        }
        binding.llILike.throttleClick {
            LikeActivity.start(requireActivity(), 1)
        }
        binding.llLikeMe.throttleClick {
            LikeActivity.start(requireActivity(), 2)
        }
        binding.llWhoLook.throttleClick {
            WhoLookActivity.start(requireActivity())
        }
        binding.tvRecharge.throttleClick {
            RechargeActivity.start(requireActivity(), "200", "")
        }
        binding.tvIncome.throttleClick {
            IncomeActivity.start(requireActivity())
        }
        binding.tvChargeSetting.throttleClick {
            ChargeSettingActivity.start(requireActivity())
        }
        mMineAdapter.setOnItemClickListener { _, _, position ->
            if (!AppUtils.isFastClick()) return@setOnItemClickListener
            // The cast assumes every adapter item is a MineMenu.MineItemData; any other item type
            // would throw here.
            val item = mMineAdapter.getItem(position) as MineMenu.MineItemData
            // Known actionType strings open fixed screens; any other value falls to the else
            // branch and uses the item's clickUrl.
            when (item.actionType) {
                "setting" -> {
                    SettingActivity.start(requireActivity())
                }

                "feedback" -> {
                    FeedbackActivity.start(requireActivity())
                }

                "online_service" -> {
                    // With no service entries the tap is ignored.
                    if (serviceList.size == 0) return@setOnItemClickListener
                    if (serviceList.size == 1) {
                        AppUtils.umengEventObject(context,"even_service_telation")
                        QiYuUtils.getInstance().gotoQiYuPage(activity,serviceList[0].userId)
                    } else PopCustomerService.show(requireActivity(), serviceList, {
                        AppUtils.umengEventObject(context,"even_service_telation")
                        QiYuUtils.getInstance().gotoQiYuPage(activity,it.userId)
                    })
                }

                "call_record" -> {
                    CallRecordActivity.start(requireActivity())
                }

                "my_greeting" -> {
                    CommonPhrasesActivity.jump(requireActivity())
                }

                "my_guard" -> {
                    AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_MY_GUARDIAN)
                    MyGuardActivity.start(requireContext())
                }

                "backpack" -> {
                    BackpackActivity.start(requireContext())
                }

                "invite_dividends" -> {
                    AppUtils.umengEventObject(context,"even_invitation")
                    // The page opens only later, when webTkState reports success.
                    viewModel.getWebTk()
                }

                "my_recording" -> {
                    MineAudioActivity.start(requireContext())
                }

                "my_home_video" -> {
                    VideoMusicActivity.start(requireContext())
                }

                "my_dynamic" -> {
                    MineDynamicActivity.start(requireContext())
                }

                "improve_data" -> {
                    // Hides the edit badge before leaving, as the dialog click does.
                    binding.ivEditNew.visibility = View.GONE
                    EditInfoActivity.start(requireContext())
                }

                "my_certification" -> {
                    MineCertificationActivity.start(requireContext())
                }

                else -> {
                    //默认h5地址
                    if (item.clickUrl.isEmpty()) return@setOnItemClickListener
                    // Indexes 1 and 2 log their own analytics event first; every other index opens
                    // the page with no event.
                    when (item.index) {
                        1 -> {
                            AppUtils.umengEventObject(
                                requireContext(),
                                UmengEvent.EVEN_INVITE_DISCIPLE
                            )
                        }

                        2 -> {
                            AppUtils.umengEventObject(
                                requireContext(),
                                UmengEvent.EVEN_MY_TASK_CENTER
                            )
                        }
                    }
                    // The item's itemName becomes the web page title.
                    WebViewActivity.start(requireActivity(), item.clickUrl, item.itemName)

                }
            }
        }
    }

    fun myUserInfoApplyCase(bean: MineBean?) {
        // Stored before the null check, so a null bean clears the userMap that onResume later
        // passes on.
        userMap = bean?.userMap;
        if (bean == null) return
        serviceList.clear()
        // A null serviceList leaves the list empty.
        serviceList.addAll(bean.userMap.serviceList ?: mutableListOf())
        val userMap = bean.userMap;

        //我的喜欢数量
        binding.tvMineLikeNum.text = userMap.myLikeCount.toString()
        //喜欢我的数量
        binding.tvWhoLikeNum.text = userMap.likeMyCount.toString()
        //用户昵称
        binding.tvUserName.text = userMap.nickname
        //用户Id
        binding.tvIdentityId.text = "ID：${userMap.identityId}"
        //用户性别年龄
        binding.tvGenderAge.apply {
            // sex equal to "1" selects the male background and icon; any other value, including
            // null, selects the other pair.
            setBackgroundResource(
                if (userMap.sex == "1") R.drawable.shape_year_old_male_msg_bg else R.drawable.shape_year_old_msg_bg
            )
            setCompoundDrawablesWithIntrinsicBounds(
                if (userMap.sex == "1") R.mipmap.ic_chat_room_gender_1 else R.mipmap.ic_chat_room_gender_2,
                0,
                0,
                0
            )
            visibility = View.VISIBLE
            text = userMap.age
        }
        //谁看过我数量
        binding.tvWhoLookNum.text = userMap.visitCount.toString()
        //用户头像
        GlideImageLoader.loadAdapterCircle(
            requireContext(),
            StringUtils.getAliImageUrl(userMap.headImg, ""),
            binding.ivUserIcon
        )
        //用户魅力等级
        binding.tvUserCharm.text =
            requireActivity().resources.getString(R.string.mine_charm_num, userMap.incomeLevel.toString())
        //用户骄傲等级
        binding.tvUserPride.text =
            requireActivity().resources.getString(R.string.mine_pride_num, userMap.costLevel.toString())
        //存储个人用户信息信息
        MMKVUtils.saveString("EXTRA_HEAD_IMG", userMap.headImg)
        MMKVUtils.saveString("EXTRA_USER_NAME", userMap.nickname)
        // An empty or null diamond is saved as 0; otherwise the string is parsed as an Int.
        MMKVUtils.saveInt("EXTRA_BALANCE", if (TextUtils.isEmpty(userMap.diamond)) 0 else userMap.diamond.toInt())
        MMKVUtils.saveLong("diamondIncome", userMap.diamondIncome.toLong())
        // Runs only when the host activity is a MainActivity; it gets 8 only when perfectRate and
        // approve are both "1" and audioNum is non-zero, and 0 otherwise.
        if ((activity as MainActivity?) != null) {
            if (userMap.perfectRate == "1" && userMap.approve == "1" && userMap.audioNum != 0) (activity as MainActivity?)!!.setMineRedPoint(
                8
            ) else (activity as MainActivity).setMineRedPoint(0)
        }
        // Uses the same diamond parsing as the saved balance and tags the refresh with this page's
        // label.
        AppUtils.refreshBalance(if (TextUtils.isEmpty(userMap.diamond)) 0 else userMap.diamond.toInt(),"我的页面")

        //弹窗标记
        val show = userMap.perfectRate != "1"
        // Needs both the once-per-instance flag and an incomplete profile, meaning perfectRate is
        // anything but "1".
        if (mineDayDialog && show) {

            val mineInfoDialog = MineInfoDialog.newInstance(
                "完善资料",
                "资料完善可享受特权及奖励",
                "完善你的资料，吸引更多的目光，帮助他在茫茫人海中更快地找到你，提高牵手成功率！"
            )
            // Tapping the dialog hides the edit badge and opens the profile screen.
            mineInfoDialog.setOnClickListener (View.OnClickListener {
                binding.ivEditNew.visibility = View.GONE
                MineUserInfoActivity.start(requireContext())
            })

            mineInfoDialog.show(parentFragmentManager, "MineInfoDialog")


        }
        // Cleared whether or not the dialog was shown, so a first load with a complete profile
        // also stops it from ever appearing later in this instance.
        mineDayDialog = false
        // Compares the saved "mineEditPop" value with today's date, formatted as yyyy-MM-dd.
        if (MMKVUtils.getString("mineEditPop", "") == TimeUtils.getCurTimeString(SimpleDateFormat("yyyy-MM-dd")) && show) {
            binding.ivEditNew.visibility = View.GONE
        } else {
            binding.ivEditNew.visibility = View.GONE
        }

    }


    override fun doResume() {
        super.doResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing false removes the listener that the mineState observer registered with true.
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, false)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu at once with the last known userMap, which is null before the first
        // load, and the current unread count. The reload on the next line triggers another menu
        // rebuild when it succeeds.
        viewModel.getMineMenu(requireActivity(), userMap, Unicorn.getUnreadCount())
        viewModel.myUserInfoApplyCase()
    }
}
