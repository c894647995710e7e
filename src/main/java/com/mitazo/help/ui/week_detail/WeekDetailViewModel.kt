/*
 * Drives a weekly report detail screen by loading either a blank template built from the unit list
 * or an existing report, and exposing the results through LiveData fields that the screen
 * observes. Each method hands an apiService call to the inherited request helper and posts the
 * outcome to one of those fields. Both load paths fill contentState with rows and weeklyLiveData
 * with a report, and both pad an empty row list with one default row. Saving, commenting and file
 * upload each report back through their own field.
 */
package com.mitazo.help.ui.week_detail

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetWeeklyFindV2ResponseBean
import com.mitazo.help.data.response.SaveWeeklyV2ResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.BaseApplication
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.getVersionName
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class WeekDetailViewModel(private val apiService: ApiService) : BaseViewModel() {

    /**
     * Rows for the content list; on a load failure it receives an empty list together with the
     * error message.
     */
    val contentState = MutableLiveData<ListDataUiState<GetWeeklyFindV2ResponseBean.ContentArg>>()

    /**
     * After getWeeklyUnit this holds a default-constructed bean rather than data from the server.
     */
    val weeklyLiveData = MutableLiveData<GetWeeklyFindV2ResponseBean>()

    val fileState = MutableLiveData<String>()

    val commentState = MutableLiveData<String>()


    val saveState = MutableLiveData<SaveWeeklyV2ResponseBean>()

    fun getWeeklyUnit() {
        request(block = {
            apiService.getWeeklyUnit()
        }, success = {
            val temp = arrayListOf<GetWeeklyFindV2ResponseBean.ContentArg>()
            it.map {
                // Each unit becomes a row whose first three fields are empty strings and whose
                // remaining fields are copied from the unit.
                temp.add(
                    GetWeeklyFindV2ResponseBean.ContentArg(
                        "",
                        "",
                        "",
                        it.name,
                        it.ticket,
                        it.unitType,
                        it.unitId,
                        it.icon,
                    )
                )
            }
            // an empty unit list still shows one blank row
            if (it.size == 0) {
                // Because of this row, temp is never empty when posted, so the isEmpty argument
                // below is false on this path.
                temp.add(GetWeeklyFindV2ResponseBean.ContentArg())
            }
            contentState.postValue(ListDataUiState(true, true, temp.isEmpty(), false, temp))
            weeklyLiveData.postValue(GetWeeklyFindV2ResponseBean())
        }, error = {
            contentState.postValue(ListDataUiState(false, false, true, false, arrayListOf(), it.errorMsg))
        }, isShowDialog = true)
    }

    fun getWeeklyFindV2(weeklyId: String) {
        request(block = {
            apiService.getWeeklyFindV2(weeklyId)
        }, success = {
            weeklyLiveData.postValue(it)
            if (it.contentArgs.size == 0) {
                // contentArgs is changed in place on the bean just posted to weeklyLiveData, so
                // that bean carries the padding row too.
                it.contentArgs.add(GetWeeklyFindV2ResponseBean.ContentArg())
            }
            contentState.postValue(ListDataUiState(true, true, it.contentArgs.isEmpty(), false, it.contentArgs))
        }, error = {
            contentState.postValue(ListDataUiState(false, false, true, false, arrayListOf(), it.errorMsg))
        }, isShowDialog = true)
    }

    fun saveWeeklyV2(
        contentArg: String,
        annexArg: String?,
        leaderArg: String,
        desc: String?,
        weeklyId: Int?,
        writeData: String?
    ) {
        // Nullable text arguments are sent as empty strings, while weeklyId is passed on
        // unchanged, null included.
        request(block = {
            apiService.saveWeeklyV2(contentArg, leaderArg, annexArg.orEmpty(), desc.orEmpty(), weeklyId, writeData.orEmpty())
        }, success = {
            saveState.postValue(it)
        })
    }


    fun uploadFile(realPath: String) {
        val file = File(realPath)
        val uid = SpSetting.uid
        // Form parts are the app version name, a fixed type, the user id from SpSetting and the
        // file content as octet-stream under its own file name; only the parts list is sent, not
        // the built body.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("version", BaseApplication.AppContext.getVersionName())
            .addFormDataPart("type", "annex")
            .addFormDataPart("uid", uid)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            .build()
        // A failure also posts to fileState, so the observer hears back in both cases.
        request(block = {
            apiService.uploadExcel(body.parts)
        }, success = {
            fileState.postValue(it)
        }, error = {
            fileState.postValue("")
        }, isShowDialog = true)
    }

    /**
     * A null commentId is sent as an empty string; on success the weeklyId from the response is
     * posted.
     */
    fun saveWeeklyComment(weeklyId: String, comment: String, commentId: String?) {
        request(block = {
            apiService.saveWeeklyCommentV2(weeklyId, comment, commentId.orEmpty())
        }, success = {
            commentState.postValue(it.weeklyId)
        }, error = {
        }, isShowDialog = true)
    }
}
