/*
 * Loads filter options and an existing merge demand, saves a demand, and uploads annex files. Each
 * goes through BaseViewModel.request, and each result is posted to its own LiveData for observers.
 * postValue hands values to observers on the main thread, so quick repeated calls may deliver only
 * the latest value. A save reports plain success or failure, and an upload reports the local path
 * together with the server's reply.
 */
package com.mitazo.help.ui.edit_clue.edit_merge

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.request.SaveMergeDemandRequestBean
import com.mitazo.help.data.response.GetMergeDemandFindResponseBean
import com.mitazo.help.data.response.GetMergePostFilterResponseBean
import com.mitazo.help.data.response.GetProductFilterResponseBean
import com.mitazo.help.data.response.SaveMergeDemandResponseBean
import com.elsaro.baselib.base.BaseApplication
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.getVersionName
import com.elsaro.baselib.remote.AppException
import com.elsaro.baselib.util.GsonUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditMergeViewModel(val apiService: ApiService) : BaseViewModel() {
    val postFilterState = MutableLiveData<GetMergePostFilterResponseBean>()
    val productFilterState = MutableLiveData<GetProductFilterResponseBean>()
    val saveState = MutableLiveData<Boolean>()
    /**
     * The first value is the uploaded file's local path and the second is the string the upload
     * returned, so observers can tie each reply to its file.
     */
    val fileState = MutableLiveData<Pair<String, String>>()
    val mergeState = MutableLiveData<GetMergeDemandFindResponseBean>()

    fun getPostFilter() {
        request(
            { apiService.getMergePostFilter("") },
            {
                postFilterState.postValue(it)
            }
        )
    }

    fun getProductFilter() {
        request(
            { apiService.getProductFilter("") },
            {
                productFilterState.postValue(it)
            }
        )
    }

    fun saveMergeDemand(requestBean: SaveMergeDemandRequestBean) {
        request(
            {
                // Annex and atlas arguments are sent as JSON strings. A demandId that is null or
                // not numeric, such as "abc", becomes null rather than failing.
                apiService.saveMergeDemand(requestBean.recUid, requestBean.creUid, requestBean.company,
                    requestBean.agencyId, requestBean.desc, requestBean.attribute, requestBean.isContact,
                    GsonUtils.beanToJson(requestBean.annexArgs), GsonUtils.beanToJson(requestBean.atlasArgs),
                    requestBean.demandId?.toIntOrNull(), requestBean.isValid, requestBean.isImportant,
                    requestBean.source, requestBean.position, requestBean.contact)
            },
            {
                // Only true or false reaches observers here, and no response body is kept.
                saveState.postValue(true)
            },
            {
                // Failures post false, so observers can tell a failed save from one that has not
                // run yet.
                saveState.postValue(false)
            },
            true)
    }

    fun uploadFile(file: File) {
        val uid = SpSetting.uid
        // The form carries the app version and the stored uid next to the file. The file part is
        // always labelled as an xlsx spreadsheet, whatever its extension.
        val fileBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("version", BaseApplication.AppContext.getVersionName())
            .addFormDataPart("uid", uid)
            .addFormDataPart("file", file.name,
                file.asRequestBody(
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".toMediaTypeOrNull()))
            .build()
        request(
            { apiService.uploadAnnex(fileBody.parts) },
            {
                // If the upload returns null, the !! throws here instead of posting.
                fileState.postValue(file.path to it!!)
            },
            {},
            true
        )
    }

    /**
     * Fetches the saved merge demand for clueId and posts it to mergeState. Errors post nothing.
     */
    fun getMergeDemand(clueId: String) {
        request(
            { apiService.getMergeDemandFind(clueId) },
            {
                mergeState.postValue(it)
            },
            {},
            true
        )
    }
}
