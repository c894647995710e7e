/*
 * Runs the asset-editing network calls through the base request helper and posts each outcome to
 * its own LiveData. Saving reports success or failure as a boolean. Uploading pairs the local file
 * path with the server reply, and the find call loads the existing assets of one clue.
 */
package com.mitazo.help.ui.edit_clue.edit_assets

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.request.SaveMergeAssetsRequestBean
import com.mitazo.help.data.response.GetMergeAssetsFindResponseBean
import com.mitazo.help.data.response.GetMergePostFilterResponseBean
import com.mitazo.help.data.response.GetProductFilterResponseBean
import com.mitazo.help.data.response.SaveMergeAssetsResponseBean
import com.elsaro.baselib.base.BaseApplication
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.getVersionName
import com.elsaro.baselib.util.GsonUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditAssetsViewModel(val apiService: ApiService) : BaseViewModel() {
    //获取资产筛选条件结果
    val postFilterState = MutableLiveData<GetMergePostFilterResponseBean>()

    //获取产品筛选条件结果
    val productFilterState = MutableLiveData<GetProductFilterResponseBean>()

    //保存并购资产
    val saveState = MutableLiveData<Boolean>()

    //上传附件：本地路径 to 服务端返回结果
    val fileState = MutableLiveData<Pair<String, String>>()

    //获取并购资产信息
    val mergeState = MutableLiveData<GetMergeAssetsFindResponseBean>()

    /**
     * The filter is requested with an empty argument, and postValue lets the result arrive from a
     * non-main thread.
     */
    fun getPostFilter() {
        request({ apiService.getMergePostFilter("") }, {
            postFilterState.postValue(it)
        })
    }

    fun getProductFilter() {
        request({ apiService.getProductFilter("") }, {
            productFilterState.postValue(it)
        })
    }

    fun saveMergeAssets(requestBean: SaveMergeAssetsRequestBean) {
        request(
            {
                // Annex and atlas lists go out as JSON strings and a null productId as an empty
                // string; assetsId "12" becomes 12 while a non-numeric value such as "abc" becomes
                // null.
                apiService.saveMergeAssets(
                    requestBean.recUid,
                    requestBean.creUid,
                    requestBean.company,
                    requestBean.productId.orEmpty(),
                    requestBean.desc,
                    requestBean.listingStatus,
                    requestBean.isContact,
                    GsonUtils.beanToJson(requestBean.annexArgs),
                    GsonUtils.beanToJson(requestBean.atlasArgs),
                    requestBean.assetsId?.toIntOrNull(),
                    requestBean.isValid,
                    requestBean.isImportant,
                    requestBean.source,
                    requestBean.position,
                    requestBean.contact
                )
            },
            {
                // Success posts true and the error callback posts false, so each save yields
                // exactly one boolean for observers.
                saveState.postValue(true)
            },
            {
                saveState.postValue(false)
            }, isShowDialog = true
        )
    }

    fun uploadFile(file: File) {
        val uid = SpSetting.uid
        // The form carries the app version name, the stored uid and the file, and it labels the
        // file with the spreadsheet media type whatever its extension.
        val multipartBody =
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                "version",
                BaseApplication.AppContext.getVersionName()
            ).addFormDataPart(
                "uid", uid
            ).addFormDataPart(
                "file", file.name, file.asRequestBody("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".toMediaTypeOrNull())
            ).build()
        request(
            {
                // Only the built parts are passed, not the assembled body.
                apiService.uploadAnnex(multipartBody.parts)
            },
            {
                // The path is paired with the reply so an observer can tell which local file
                // produced it.
                fileState.postValue(Pair(file.path, it!!))
            },
            {
            }, isShowDialog = true
        )
    }

    /**
     * The error callback is empty, so a failed lookup leaves mergeState unchanged.
     */
    fun getMergeAssets(clueId: String) {
        request({ apiService.getMergeAssetsFind(clueId) }, {
            mergeState.postValue(it)
        }, {
        }, isShowDialog = true)
    }
}
