/*
 * Loads, saves and uploads meeting-summary data for an edit screen, posting each result into
 * LiveData that the screen observes. getData picks one of three loads from the isKa flag and the
 * preview value. saveSumData and saveKaSumData both report into submitState. uploadImage sends a
 * multipart form and wraps the result in a CardArg posted to cardState. Every call goes through
 * the inherited request helper with a success callback and a failure callback.
 */
package com.mitazo.help.ui.edit_summary

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetCopySummaryDataResponseBean
import com.mitazo.help.data.response.GetKaMinuteDataResponseBean
import com.mitazo.help.data.response.GetMiutesDataResponseBean
import com.mitazo.help.data.response.SaveSumDataResponseBean
import com.elsaro.baselib.base.BaseApplication
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.versionName
import java.io.File
import kotlin.properties.Delegates
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditSummaryViewModel(private val apiService: ApiService) : BaseViewModel() {

//    音频会议纪要数据
    val sumData = MutableLiveData<GetMiutesDataResponseBean>()
//    快约会议纪要数据
    val planData = MutableLiveData<GetKaMinuteDataResponseBean>()
//    提交会议纪要返回的纪要ID
    val submitState = MutableLiveData<String>()
//    上传图片返回bean
    val cardState = MutableLiveData<GetMiutesDataResponseBean.CardArg>()
//    复制会议纪要返回bean
     val copySummaryState = MutableLiveData<GetCopySummaryDataResponseBean>()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before getData first assigns
     * it.
     */
    private var isKa by Delegates.notNull<Boolean>()

//    http获取会议纪要数据
     fun getData(
        muid: String,
        sumId: String?,
        preview: Int = 0,
        isKa: Boolean = false,
        planId: String?
    ) {
         this.isKa = isKa
        // preview decides before isKa does: isKa true with preview 0 loads into planData, and any
        // nonzero preview takes the review branch even when isKa is true (isKa=true, preview=1
        // goes to review). Only isKa false with preview 0 reaches the last branch.
        if ( isKa && preview == 0) {// 快约会议 纪要
            // A null planId is sent as an empty string.
            request(
                { apiService.getKaMinutesData(planId.orEmpty()) },
                { planData.postValue(it) },
                { planData.postValue(null) }
            )
        } else if (preview != 0){ // 审阅
            // The review branch starts two separate requests, filling copySummaryState here and
            // sumData below.
            getCopySummaryData(muid)
            request(
                { apiService.getMinutesEditData(sumId.orEmpty(), muid, preview) },
                { sumData.postValue(it) },
                { sumData.postValue(null) },
                true
            )
        } else {// 语音会议纪要
            request(
                { apiService.getMinutesData(sumId.orEmpty(), muid, preview) },
                { sumData.postValue(it) },
                { sumData.postValue(null) },
                true
            )
        }
    }
    // 获取复制会议纪要数据
    private fun getCopySummaryData(muid:String){
        // On failure this posts an empty bean rather than null, so copySummaryState never receives
        // null from this method.
        request(
            {apiService.getCopySummaryData(muid)},
            {copySummaryState.postValue(it)},
            {copySummaryState.postValue(GetCopySummaryDataResponseBean())}
        )
    }
//    提交http会议纪要数据
     fun saveSumData(
        muid: String,
        title: String,
        content: String,
        receiveArgs: String,
        customerArgs: String,
        cardArgs: String? = null,
        date: String? = null,
        sumId: String? = null
    ) {
        // submitState carries the returned sumId on success and an empty string on failure, so
        // observers detect failure by the empty value.
        request(
            {
                apiService.saveMinutes(
                    muid,
                    title,
                    content,
                    receiveArgs,
                    customerArgs,
                    cardArgs,
                    date,
                    sumId
                )
            },
            { submitState.postValue(it.sumId) },
            { submitState.postValue("") }
        )
    }

    fun saveKaSumData(
        userUid: String, planId: String, title: String, subject: String,
        content: String, receiveArgs: String, customerArgs: String,
        cardArgs: String? = null, date: String? = null,
        sumId: String? = null, muid: String? = null
    ) {
        request(
            {
                // subject is passed before title here, the reverse of this method's own parameter
                // order.
                apiService.saveKaMinutes(
                    userUid,
                    planId,
                    subject,
                    title,
                    content,
                    receiveArgs,
                    customerArgs,
                    cardArgs,
                    date,
                    sumId,
                    muid
                )
            },
            { submitState.postValue(it.sumId) },
            { submitState.postValue("") }
        )
    }

//    上传图片
    fun uploadImage(realPath: String) {
        val file = File(realPath)
        val uid = SpSetting.uid
        // The form holds the app version, a fixed type of "annex", the stored uid and the file
        // under part "image", always labelled image/jpg.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("version",BaseApplication.AppContext.versionName)
            .addFormDataPart("type", "annex")
            .addFormDataPart("uid", uid)
            .addFormDataPart(
                "image", file.name,
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            )
            .build()
        request(
            { apiService.uploadImage(body.parts) },
            {
                // The upload result becomes the third CardArg field, with two empty strings and 0
                // for the rest. The failure callback is empty, so cardState is left unchanged when
                // an upload fails.
                val arg = GetMiutesDataResponseBean.CardArg(
                    "", "", it, 0
                )
                cardState.postValue(arg)
            },
            {  },
            true
        )
    }
}
