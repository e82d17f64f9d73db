/*
 * Edits a user's greeting phrases, held in twelve fixed slots, and lets them choose how greetings
 * are sent: system default, text only, or text mixed with pictures. Server phrases are fetched
 * through the view model and merged into the slots by sortNum. Adds, deletes and the chosen mode
 * are stored in MMKV under "meeting_way" and "meeting_words" through saveMeetingWay. The three
 * mode selectors sit in a list header and form one single-choice group. The isClickBack flag links
 * leaving the page to saving, and initBinding relies on the adapter and header that initData
 * creates.
 */
package com.calnelio.play.ui.mine.commonphrases

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.selector.SelectorChangeListener
import app.selector.SelectorGroupManager
import com.blankj.utilcode.util.GsonUtils
import com.calnelio.component.base.widget.selector.SelectorView
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.bean.UserWordData
import com.calnelio.play.databinding.ActivityCommonPhrasesBinding
import com.calnelio.play.databinding.LayoutMyMeetingHeaderBinding
import com.calnelio.play.pop.PopConfirm
import guard.BackGuard
import toast.ToastKit

class CommonPhrasesActivity : ArchToolbarActivity<ActivityCommonPhrasesBinding>(R.layout.activity_common_phrases) {
    private val viewModel by viewModels<CommonPhrasesViewModel>()

    /**
     * Set by onBack and onBackPressed. While true, a focus change shows the save prompt instead of
     * saving at once, and an add request finishes the activity when it completes. Only that
     * completion resets it to false.
     */
    private var isClickBack = false

    lateinit var commonPhrasesAdapter: CommonPhrasesAdapter

    /**
     * Twelve slots with sortNum 1 to 12, all empty at first. It is refilled from the adapter data
     * after each successful fetch, and it is what the mode listener counts.
     */
    var dataList = mutableListOf(
        UserWordData(1, ""),
        UserWordData(2, ""),
        UserWordData(3, ""),
        UserWordData(4, ""),
        UserWordData(5, ""),
        UserWordData(6, ""),
        UserWordData(7, ""),
        UserWordData(8, ""),
        UserWordData(9, ""),
        UserWordData(10, ""),
        UserWordData(11, ""),
        UserWordData(12, ""),
    )

    lateinit var meetingHeader: LayoutMyMeetingHeaderBinding

    override fun pageTitle(): CharSequence {
        return getString(R.string.title_my_greeting)
    }

    override fun initData() {
        // The header is inflated here so it can be added to the adapter; meetingChoose later reads
        // its three selectors.
        meetingHeader = LayoutMyMeetingHeaderBinding.inflate(layoutInflater)
        commonPhrasesAdapter = CommonPhrasesAdapter(this)
        commonPhrasesAdapter.addHeaderView(meetingHeader.root)

        AppUtils.umengEventObject(this, UmengEvent.EVEN_SET_USEFUL_EXPRESSIONS)
        binding.rvUserWord.apply {
            adapter = commonPhrasesAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        commonPhrasesAdapter.animationEnable = false
        // The empty slots show at once; initBinding fills them when the server list arrives.
        commonPhrasesAdapter.setList(dataList)
    }

    override fun initView() {
        // Moves focus to the toolbar so no phrase input holds focus when the page opens.
        mToolbar.requestFocus()
    }

    lateinit var singleChooserManager: SelectorGroupManager

    private fun meetingChoose() {
        singleChooserManager =
            SelectorGroupManager.Builder()
                .addGroup(
                    "meetingWay",
                    meetingHeader.selectorSys,
                    meetingHeader.selectorMyMeetingText,
                    meetingHeader.selectorMyMeetingTextPicMix
                )
                .build()

        // Restores the stored mode. A stored value that matches no constant selects nothing.
        val mmkvMeetingWay = MMKVUtils.getString("meeting_way", SYS_DEFAULT)
        when (mmkvMeetingWay) {
            SYS_DEFAULT -> {
                singleChooserManager.select(meetingHeader.selectorSys)
            }
            MEETING_TEXT -> {
                singleChooserManager.select(meetingHeader.selectorMyMeetingText)
            }
            MEETING_TEXT_PIC_MIX -> {
                singleChooserManager.select(meetingHeader.selectorMyMeetingTextPicMix)
            }
        }

        singleChooserManager.setListener(object : SelectorChangeListener() {
            override fun onChanged(
                selectorView: SelectorView,
                groupTag: String,
                viewTag: String,
                isSelected: Boolean
            ) {
                // Counts slots with non-empty content; both text modes need at least one. For
                // example, "Hi" plus eleven empty slots gives count 1, so MEETING_TEXT is
                // accepted.
                val count = dataList.filter { !it.content.isNullOrEmpty() }.size
                LogKit.i("count: $count")
                AppUtils.umengEventObject(this@CommonPhrasesActivity, UmengEvent.EVEN_CHOOSE_MY_GREETING)
                // viewTag is compared with the mode constants, so each selector's tag must equal
                // one of them.
                when (viewTag) {
                    SYS_DEFAULT -> {
                        MMKVUtils.saveString("meeting_way", SYS_DEFAULT)
                    }
                    MEETING_TEXT_PIC_MIX -> {
                        // With no phrases the choice is refused: a toast shows, the group goes
                        // back to the system default, and this branch stores nothing.
                        if (count == 0) {
                            ToastKit.show(getString(R.string.please_fill_in_the_greeting_first))
                            singleChooserManager.select(meetingHeader.selectorSys)
                            return
                        }
                        MMKVUtils.saveString("meeting_way", MEETING_TEXT_PIC_MIX)
                    }
                    MEETING_TEXT -> {
                        if (count == 0) {
                            ToastKit.show(getString(R.string.please_fill_in_the_greeting_first))
                            singleChooserManager.select(meetingHeader.selectorSys)
                            return
                        }
                        MMKVUtils.saveString("meeting_way", MEETING_TEXT)
                    }
                }
            }
        })
    }

    override fun initBinding() {
        viewModel.userWordList()
        viewModel.userWordDataState.observeState(this) {
            onSuccess {
                val remoteWordDataList = it.list
                // An empty or null response returns before the merge, so the slots keep their
                // content and saveMeetingWay is not called.
                if (remoteWordDataList.isNullOrEmpty()) return@onSuccess
                // Merge the server phrases into the fixed local slots by sortNum
                val adapterDataList = commonPhrasesAdapter.data
                // Each local slot takes wordId and content from the remote item with the same
                // sortNum. If two remote items share a sortNum, the later one wins. Remote items
                // outside 1 to 12 are ignored, and slots with no match keep what they had.
                adapterDataList.forEach { localWordData ->
                    remoteWordDataList.forEach { remoteWordData ->
                        if (localWordData.sortNum == remoteWordData.sortNum) {
                            localWordData.wordId = remoteWordData.wordId
                            localWordData.content = remoteWordData.content
                        }
                    }
                }
                commonPhrasesAdapter.setList(adapterDataList)
                // Copies the merged slots into dataList so the mode listener counts phrases that
                // came from the server.
                dataList.clear()
                dataList.addAll(adapterDataList)
                saveMeetingWay(commonPhrasesAdapter.data)
            }
        }

        viewModel.addUserWordState.observeState(this) {
            onSuccess {
                LogKit.i("添加招呼语结果：" + GsonUtils.toJson(it))
                AppUtils.umengEventObject(this@CommonPhrasesActivity, UmengEvent.EVEN_SET_USEFUL_EXPRESSIONS_SAVE)
                // Fetches the list again so the new phrase gets its server wordId through the
                // merge above.
                viewModel.userWordList()
            }
            onFailed { _, _ ->

            }
            onComplete {
                // onComplete runs after success or failure, so leaving finishes even if the save
                // failed.
                if (isClickBack) finish()
                isClickBack = false
            }
        }

        viewModel.deleteUserWordState.observeState(this) {
            onSuccess {
                ToastKit.show(getString(R.string.successfully_deleted))
                // deletePosition is the data index passed to delUserWord. The adapter row is
                // shifted by the header count: index 2 with one header is row 3.
                val item = commonPhrasesAdapter.data[viewModel.deletePosition]
                item.wordId = ""
                item.content = ""
                commonPhrasesAdapter.notifyItemChanged(
                    viewModel.deletePosition + commonPhrasesAdapter.headerLayoutCount
                )
                // If the last phrase was just cleared, saveMeetingWay resets the stored mode to
                // SYS_DEFAULT for female users, and the selector is moved to match.
                saveMeetingWay(commonPhrasesAdapter.data)
                val mmkvMeetingWay = MMKVUtils.getString("meeting_way", SYS_DEFAULT)
                if (mmkvMeetingWay == SYS_DEFAULT){
                    singleChooserManager.select(meetingHeader.selectorSys)
                    AppUtils.umengEventObject(this@CommonPhrasesActivity, UmengEvent.EVEN_CHOOSE_MY_GREETING)
                }
            }
            onFailed { _, msg -> ToastKit.show(msg) }
        }

        commonPhrasesAdapter.setOnItemChildClickListener { _, view, position ->
            if (position < 0 || position >= commonPhrasesAdapter.data.size) return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_clear -> {
                    val wordData = commonPhrasesAdapter.data[position]
                    LogKit.i("delete position:%s, wordData:%s ", position, GsonUtils.toJson(wordData))
                    // A slot never saved to the server has no wordId, so clearing it sends no
                    // request.
                    if (TextUtils.isEmpty(wordData.wordId)) {
                        return@setOnItemChildClickListener
                    }
                    val wordId = wordData.wordId ?: ""
                    viewModel.delUserWord(wordId, position)
                }
            }
        }
        commonPhrasesAdapter.onFocusChangeListener = object : CommonPhrasesAdapter.OnFocusChangeListener {
            override fun onFocusChange(view: View, pos: Int, wordData: UserWordData) {
                LogKit.i("OnFocusChangeListener >>\nView: ${view.javaClass} \nposition:$pos \nitem:${GsonUtils.toJson(wordData)}")

                if (view is AppCompatEditText) {
                    LogKit.i("content: " + view.text)
                }
                // A focus change that arrives while leaving asks before saving; otherwise the
                // phrase is saved at once.
                if (isClickBack) {
                    showSavePop(wordData)
                } else {
                    saveContent(wordData)
                }
            }
        }

        meetingChoose()
    }

    private fun saveContent(wordData: UserWordData) {
        // Empty content is never sent. When leaving, the activity finishes here, because no add
        // request will complete to finish it.
        if (TextUtils.isEmpty(wordData.content)) {
            if (isClickBack) finish()
            return
        }
        viewModel.addUserWord(wordData)
    }

    private fun showSavePop(wordData: UserWordData) {
        val title = getString(R.string.save_meeting_word)
        val cancelTitle = getString(R.string.do_not_save)
        val okTitle = getString(R.string.save)
        // Confirm saves; the page then finishes when the add completes, or at once if the phrase
        // is empty. Cancel finishes without saving.
        PopConfirm.show(
            this,
            content = title,
            cancelText = cancelTitle,
            confirmText = okTitle,
            onConfirm = {
                saveContent(wordData)
            },
            onCancel = {
                finish()
            }
        )
    }

    override fun onBack() {
        // The flag is set before finishing so focus changes caused by leaving go through the save
        // prompt.
        isClickBack = true
        // BackGuard decides whether to finish now; the guard state is reset either way.
        if (!BackGuard.isGuarded(this)) {
            finish()
        }
        BackGuard.reset(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        isClickBack = true
    }

    companion object {

        /**
         * These values are both the "meeting_way" entries in MMKV and the selector tags matched in
         * onChanged.
         */
        const val MEETING_TEXT = "meeting_text"
        const val MEETING_TEXT_PIC_MIX = "meeting_text_pic_mix"
        const val SYS_DEFAULT = "sys_default"

        @JvmStatic
        fun jump(context: Context) {
            val intent = Intent(context, CommonPhrasesActivity::class.java)
            context.startActivity(intent)
        }

        // Stores the filled-in phrases joined by "###"; falls back to the system default when none are filled in
        @JvmStatic
        fun saveMeetingWay(dataList: List<UserWordData>) {
            // Users who are not female get nothing written: neither the mode nor the phrases.
            if (!AppUtils.isFemale()) return

            val listFilter = ArrayList<UserWordData>()
            listFilter.addAll(dataList)

            val validPhrases = listFilter.filter { it.content.isNullOrEmpty().not() }
            // There is no return here, so "meeting_words" is still written below, as an empty
            // string.
            if (validPhrases.isEmpty()) {
                MMKVUtils.saveString("meeting_way", SYS_DEFAULT)
            }

            // For contents "Hi", "" and "Hello", this stores "Hi###Hello".
            val phrasesToSave = listFilter.filter { it.content.isNullOrEmpty().not() }.map { it.content }.joinToString("###")
            MMKVUtils.saveString("meeting_words", phrasesToSave)
            LogKit.i("Meeting words: $phrasesToSave")
        }
    }
}
