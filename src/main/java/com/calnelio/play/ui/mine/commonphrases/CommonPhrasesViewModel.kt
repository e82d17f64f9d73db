/*
 * Runs the common-phrase network calls through UserConfigRepository and publishes each result on
 * its own ApiResponseLiveData for the screen to observe. Adding and deleting go through
 * launchWithLoading, while loading the list uses launchNetScope.
 */
package com.calnelio.play.ui.mine.commonphrases

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.UserWordBean
import com.calnelio.play.common.bean.UserWordData
import com.calnelio.play.http.repository.UserConfigRepository

import responseobserver.ApiResponseLiveData

class CommonPhrasesViewModel : BaseViewModel() {
    /**
     * Created on first use, by whichever request runs first.
     */
    private val repository by lazy {
        UserConfigRepository()
    }


    private val _userWordDataState = ApiResponseLiveData<UserWordBean>()
    val userWordDataState: ApiResponseLiveData<UserWordBean> =
        _userWordDataState

    private val _deleteUserWordState = ApiResponseLiveData<Any>()
    val deleteUserWordState: ApiResponseLiveData<Any> =
        _deleteUserWordState

    private val _addUserWordState = ApiResponseLiveData<UserWordData>()
    val addUserWordState: ApiResponseLiveData<UserWordData> =
        _addUserWordState

    /**
     * Row index of the phrase being deleted, kept so an observer of deleteUserWordState can read
     * which row the request was for; -1 until a delete starts.
     */
    var deletePosition = -1


    fun addUserWord(item: UserWordData) {
        launchWithLoading(
            {
                repository.addUserWord(
                    item.content, item.sortNum
                )
            },
            {
                _addUserWordState.value = it
            }
        )
    }
    fun delUserWord(id:String,deletePosition:Int) {
        // Stored before launching so it is already set when the result arrives; a second delete
        // made before the first returns overwrites it.
        this.deletePosition = deletePosition
        launchWithLoading(
            {
                repository.delUserWord(
                    id
                )
            },
            {
                _deleteUserWordState.value = it
            }
        )
    }

    fun userWordList() {
        launchNetScope(
            {
                repository.userWordList()
            },
            {
                _userWordDataState.value = it
            }
        )
    }
}
