/*
 * Records user behaviour events and sends them to the server through the userBehavior API, either
 * at once or after batching them on disk. The direct path builds a ReqBehaviorBean from location,
 * from, action and up to four params. It puts the bean under the "behaviors" option of a
 * BaseReqEntity and subscribes with a fresh RxManage, which is cleared on success or error. The
 * batched path turns a pooled bean into JSON on a coroutine and appends it to the action record
 * file, ending each record with "||". Once that file is larger than 2 KB, it is read, deleted and
 * uploaded as one list. writeToFile and readAndUpload are synchronized on the same object, so an
 * append cannot run during the read-and-delete step.
 */
package com.calnelio.play.common.utils

import android.os.SystemClock
import android.text.TextUtils
import com.calnelio.play.common.bean.ReqBehaviorBean
import com.calnelio.play.common.rx.RxManage
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.ConsumerError
import com.calnelio.play.http.HttpExceptionHandle
import com.calnelio.play.http.HttpRetrofit
import toolkit.MessageJsonKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastKit
import okio.BufferedSink
import okio.BufferedSource
import okio.Okio
import java.io.File
import java.io.IOException

class UserBehaviorManager {
    companion object {
        @JvmStatic
        val instance: UserBehaviorManager by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { UserBehaviorManager() }
    }

    /**
     * Builds a fresh bean and copies the arguments as given, nulls included; only the first four
     * params are kept, so ["a","b","c","d","e"] gives param="a", param02="b", param03="c",
     * param04="d" and drops "e".
     */
    private fun getReqBehavior(
        location: String?,
        from: String?,
        action: String?,
        params: Array<out String>?
    ): ReqBehaviorBean {

        val reqBehaviorBean = ReqBehaviorBean()
        with(reqBehaviorBean) {
            this.location = location
            this.action = action
            this.from = from
            // A null or empty array leaves all four param fields unset.
            if (!params.isNullOrEmpty()) {
                if (params.isNotEmpty()) {
                    param = params[0]
                }
                if (params.size > 1) {
                    param02 = params[1]
                }
                if (params.size > 2) {
                    param03 = params[2]
                }
                if (params.size > 3) {
                    param04 = params[3]
                }
            }
        }
        return reqBehaviorBean
    }

    /**
     * Suspends only to show the debug toast on the main thread; returns the bean's JSON, or null
     * when a debug length check fails, which makes saveToLocation write nothing.
     */
    private suspend fun getRequestString(
        location: String?,
        from: String?,
        action: String?,
        params: Array<out String>?
    ): String? {
        // Takes a pooled bean, so location, from and action are assigned only when non-empty, and
        // fields that are skipped keep whatever the pooled bean holds.
        val reqBehaviorBean = ReqBehaviorBean.obtain()
        with(reqBehaviorBean) {
            if (!TextUtils.isEmpty(location)) {
                this.location = location
            }
            if (!TextUtils.isEmpty(from)) {
                this.from = from
            }
            if (!TextUtils.isEmpty(action)) {
                this.action = action
            }
            if (!params.isNullOrEmpty()) {
                if (params.isNotEmpty()) {
                    param = params[0]
                }
                if (params.size > 1) {
                    param02 = params[1]
                }
                if (params.size > 2) {
                    param03 = params[2]
                }
                if (params.size > 3) {
                    param04 = params[3]
                }
            }


            // Length checks run only in debug builds: any of the four params longer than 32
            // characters stops serialization.
            if (AppUtils.isDebug()) {
                if (param != null && param.length > 32) {
                    withContext(Dispatchers.Main) {
                        ToastKit.show("Behavior Too Long param[0]")
                    }
                    return null
                }
                if (param02 != null && param02.length > 32) {
                    withContext(Dispatchers.Main) {
                        ToastKit.show("Behavior Too Long param[2]")
                    }
                    return null
                }
                if (param03 != null && param03.length > 32) {
                    withContext(Dispatchers.Main) {
                        ToastKit.show("Behavior Too Long param[3]")
                    }
                    return null
                }
                if (param04 != null && param04.length > 32) {
                    withContext(Dispatchers.Main) {
                        ToastKit.show("Behavior Too Long param[4]")
                    }
                    return null
                }
            }


            // The timestamp is taken at recording time, so batched entries keep the moment of the
            // event, not the moment of the upload.
            nowTime = TimeUtils.formatTime(System.currentTimeMillis())
        }
        // JSON is produced before recycle, because the bean goes back to the pool and must not be
        // read afterwards.
        val json = MessageJsonKit.toJson(reqBehaviorBean)
        reqBehaviorBean.recycle()
        return json
    }

    /**
     * 上传行为
     */
    fun uploadBehavior(
        location: String?,
        from: String?,
        action: String?,
        vararg params: String
    ) {
        // In debug builds every vararg is checked, even those past the fourth; the return inside
        // forEachIndexed is non-local, so a 33-character param shows the toast and sends nothing.
        if (AppUtils.isDebug()&&params.isNotEmpty()) {
            params.forEachIndexed { i, s ->
                if (s.length>32){
                    ToastKit.show("Behavior Too Long param[$i]")
                    return
                }
            }

        }


        val req = getReqBehavior(location, from, action, params)
        // Each call owns its RxManage, which holds just this request's subscription and is cleared
        // in both callbacks to release it.
        val rxManage = RxManage()
        val reqEntity = BaseReqEntity<Map<String, Any>>()
        val option = HashMap<String, Any>()
        // The direct paths send a single bean under "behaviors", while the batch paths send a
        // list.
        option["behaviors"] = req
        reqEntity.setOptions(option)
        // t and t.common are asserted non-null; a non-OK status is only logged, and options are
        // still passed on, so the success callback runs too.
        rxManage.add(
            HttpRetrofit.getInstance().apiService.userBehavior(reqEntity)
                .compose(
                    HttpRetrofit.getInstance().toTransformerHeart { t ->
                        if (!t!!.common!!.isOk) {
                            LogKit.Forest.i("errorHttp","${t?.common!!.desc}")
                        }
                       t.options
                    }
                )
                .subscribe(
                    { s -> rxManage.clear() },
                    object : ConsumerError() {
                        override fun onError(responseThrowable: HttpExceptionHandle.ResponseThrowable) {
                            rxManage.clear()
                            LogKit.Forest.i("error", responseThrowable.msg)
                        }
                    }
                )
        )
    }

    /**
     * Same request as uploadBehavior but without the debug length check, so long params are sent
     * as they are.
     */
    fun uploadBehaviorNoUser(
        location: String?,
        from: String?,
        action: String?,
        vararg params: String
    ) {
        val req = getReqBehavior(location, from, action, params)
        val rxManage = RxManage()
        val reqEntity = BaseReqEntity<Map<String, Any>>()
        val option = HashMap<String, Any>()
        option["behaviors"] = req
        reqEntity.setOptions(option)
        rxManage.add(
            HttpRetrofit.getInstance().apiService.userBehavior(reqEntity)
                .compose(
                    HttpRetrofit.getInstance().toTransformerHeart { t ->
                        if (!t!!.common!!.isOk) {
                            LogKit.Forest.i("errorHttp","${t?.common!!.desc}")
                        }
                        t.options
                    }
                )
                .subscribe(
                    { s -> rxManage.clear() },
                    object : ConsumerError() {
                        override fun onError(responseThrowable: HttpExceptionHandle.ResponseThrowable) {
                            rxManage.clear()
                            LogKit.Forest.i("error", responseThrowable.msg)

                        }
                    }
                )
        )
    }

    /**
     * Sends, in one request, every record that FileUtils.readActionFromFile returns; blank content
     * returns without a request.
     */
    fun uploadByUser() {
        val actions = FileUtils.readActionFromFile()
        if (TextUtils.isEmpty(actions)) {
            return
        }
        // The regex matches the literal "||" written after each record, so "j1||j2||" splits into
        // j1, j2 and a trailing empty piece, which the check below skips.
        val list = actions.split("\\|\\|".toRegex())
        if (!list.isNullOrEmpty()) {
            val userList = ArrayList<Any?>()
            // A parse exception ends the loop, but beans parsed before it stay in userList and are
            // still sent.
            try {
                list.forEach {
                    if (!TextUtils.isEmpty(it)) {
                        val reqBehaviorBean = MessageJsonKit.parseJson2Bean(it, ReqBehaviorBean::class.java)
                        userList.add(reqBehaviorBean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // No request goes out when no record could be parsed.
            if (userList.isEmpty()) {
                return
            }
            val rxManage = RxManage()
            val reqEntity = BaseReqEntity<Map<String, Any>>()
            val option = HashMap<String, Any>()
            option["behaviors"] = userList
            reqEntity.setOptions(option)
            rxManage.add(
                HttpRetrofit.getInstance().apiService.userBehavior(reqEntity)
                    .compose(
                        HttpRetrofit.getInstance().toTransformerHeart { t ->
                            if (!t!!.common!!.isOk) {
                                LogKit.Forest.i("errorHttp","${t?.common!!.desc}")
                            }
                            t.options
                        }
                    )
                    .subscribe(
                        { s -> rxManage.clear() },
                        object : ConsumerError() {
                            override fun onError(responseThrowable: HttpExceptionHandle.ResponseThrowable) {
                                LogKit.Forest.i("error", responseThrowable.msg)
                                rxManage.clear()
                            }
                        }
                    )
            )
        }
    }

    /**
     * Forwards straight to uploadBehavior, with the spread operator passing the varargs through
     * unchanged.
     */
    fun uploadWithoutDelay(
        location: String?,
        from: String?,
        action: String?,
        vararg params: String
    ) {
        uploadBehavior(location, from, action, *params)
    }

    /**
     * Forwards straight to uploadBehaviorNoUser.
     */
    fun uploadWithoutDelayNoUser(
        location: String?,
        from: String?,
        action: String?,
        vararg params: String
    ) {
        uploadBehaviorNoUser(location, from, action, *params)
    }

    @Synchronized
    private fun writeToFile(inputFile: File?, userActionFilePath: String, result: String): File {
        var tempFile: File? = File(userActionFilePath)
        if (!tempFile!!.exists()) {
            FileUtils.createFile(tempFile)
        }
        var bufferedSink: BufferedSink? = null
        try {
            bufferedSink = Okio.buffer(Okio.appendingSink(tempFile))
            bufferedSink.writeUtf8(result)
            bufferedSink.writeUtf8("||")
        } catch (e: Exception) {
            LogKit.e(e?.cause)
        } finally {
            if (bufferedSink != null) {
                bufferedSink.close()
            }
        }
        return tempFile
    }

    /**
     * Runs on GlobalScope, so the write and any flush go on off the caller's thread and are not
     * tied to any lifecycle.
     */
    fun saveToLocation(
        location: String?,
        from: String?,
        action: String?,
        params: Array<out String>?
    ) {

        GlobalScope.launch {
            try {
                val startTime = SystemClock.elapsedRealtime()
                // A null result, from the debug length check, ends the coroutine before anything
                // touches the file.
                val result = getRequestString(location, from, action, params) ?: return@launch
                val userActionFilePath =
                    FileUtils.getActionRecordFile()
                writeToFile(null, userActionFilePath, result)
                val endTime = SystemClock.elapsedRealtime()
                LogKit.i("saveToLocation Time: %s", endTime - startTime)

                // Errors in the size check or the upload are caught here, so they cannot undo the
                // record already written.
                try {
                    val inputFile = File(userActionFilePath)
                    val fileLen = inputFile.length()
                    // The flush happens only when the length is strictly above 2048 bytes: a
                    // 2000-byte file plus a 100-byte record reaches 2100 and triggers
                    // readAndUpload.
                    val fileSize = 2 * 1024 // 2K limit
                    if (fileLen > fileSize) {
                        readAndUpload(inputFile)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    @Synchronized
    private fun readAndUpload(inputFile: File) {
        var allActions = ""
        var bufferedSource: BufferedSource? = null
        try {
            bufferedSource = Okio.buffer(Okio.source(inputFile))
            allActions = bufferedSource.readUtf8()
            // The file is deleted only after a full read; if the read throws, the file stays and
            // allActions remains empty.
            inputFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bufferedSource?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // A plain string split on the same "||" separator that writeToFile appends.
        val arrayActionStr = allActions.split("||").toTypedArray()
        if (arrayActionStr.isNullOrEmpty()) {
            return
        }
        val list = ArrayList<Any?>()
        try {
            for (item in arrayActionStr) {
                // Blank pieces, such as the one after the trailing separator, are skipped.
                if (!TextUtils.isEmpty(item)) {
                    val reqBehaviorBean = MessageJsonKit.parseJson2Bean(item, ReqBehaviorBean::class.java)
                    list.add(reqBehaviorBean)
                }
            }
        } catch (e: Exception) {
        }
        val rxManage = RxManage()
        val reqEntity = BaseReqEntity<Map<String, Any>>()
        val option = HashMap<String, Any>()
        // All parsed entries go in one request as a list under "behaviors".
        option["behaviors"] = list
        reqEntity.setOptions(option)
        rxManage.add(
            HttpRetrofit.getInstance().apiService.userBehavior(reqEntity)
                .compose(
                    HttpRetrofit.getInstance().toTransformerHeart<Any> { t ->
                        if (!t!!.common!!.isOk) {
                            LogKit.Forest.i("errorHttp","${t?.common!!.desc}")
                        }
                        t.options
                    }
                )
                .subscribe(
                    { s -> rxManage.clear() },
                    object : ConsumerError() {
                        override fun onError(responseThrowable: HttpExceptionHandle.ResponseThrowable) {
                            LogKit.Forest.i("error", responseThrowable.msg)
                            rxManage.clear()
                        }
                    }
                )
        )
    }
}
