/*
 * Uploads a picture file as a multipart form and publishes the returned value as the link of a new
 * CardArg through cardState. The form carries the app version, a fixed type, the stored uid and
 * the image itself. The result is set with postValue, so observers receive it on the main thread
 * even though the request runs elsewhere.
 */
package com.mitazo.help.ui.minute_content

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetMiutesDataResponseBean
import com.elsaro.baselib.base.BaseApplication
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.getVersionName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class MinuteContentViewModel(private val apiService: ApiService) :
    BaseViewModel() {
    /**
     * Gets one new CardArg per successful upload, and only its link is filled in.
     */
    val cardState = MutableLiveData<GetMiutesDataResponseBean.CardArg>()

    fun uploadImage(realPath: String) {
        // The path is not checked here; the file is read only when the request body is written.
        val imageFile = File(realPath)
        val uid = SpSetting.uid
        // For example, for a file photo.jpg the image part is named "image", has the file name
        // photo.jpg and is sent as image/jpg.
        val requestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("version", BaseApplication.AppContext.getVersionName())
                .addFormDataPart("type", "annex")
                .addFormDataPart("uid", uid)
                .addFormDataPart(
                    "image", imageFile.name,
                    imageFile.asRequestBody("image/jpg".toMediaTypeOrNull())
                )
                .build()
        // Only the parts list goes to the service. On success, the result becomes the link of a
        // new CardArg. The empty callback ignores failures.
        request({ apiService.uploadImage(requestBody.parts) }, {
            cardState.postValue(GetMiutesDataResponseBean.CardArg(link = it))
        }, {}, true)
    }
}
