/*
 * Backs the note editor's network calls: each method hands an ApiService call to the base request
 * helper and, on success, posts the outcome to its own LiveData for the UI to observe. Saving and
 * deleting post true, uploads post the returned string, and loading posts the fetched note bean,
 * while the failure callbacks post nothing.
 */
package com.mitazo.help.ui.edit_content

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetNoteDataResponseBean
import com.elsaro.baselib.base.BaseApplication
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.getVersionName
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditContentViewModel(private val apiService: ApiService) : BaseViewModel() {
    val uiState = MutableLiveData<Boolean>()
    val imageState = MutableLiveData<String>()
    val noteState = MutableLiveData<GetNoteDataResponseBean>()
    val fileState = MutableLiveData<String>()
    val delState = MutableLiveData<Boolean>()
    fun saveNoteData(
        note: String, noteId: Int?
    ) {
        request({ apiService.saveNoteData(note, noteId) }, {
            uiState.postValue(true)
        })
    }

    fun uploadImage(realPath: String) {
        val file = File(realPath)
        val uid=SpSetting.uid
        // The form always sends the app version, the fixed type annex and the stored uid, and it
        // labels the image part image/jpg whatever the file's extension.
        val build = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("version", BaseApplication.AppContext.getVersionName())
            .addFormDataPart("type", "annex")
            .addFormDataPart("uid", uid)
            .addFormDataPart(
                "image", file.name, file.asRequestBody("image/jpg".toMediaTypeOrNull())
            ).build()
        // postValue lets the success callback run off the main thread, and if several values
        // arrive before dispatch, only the latest reaches observers.
        request({ apiService.uploadImage(build.parts) }, {
            imageState.postValue(it)
        }, {

        }, true)
    }

    fun getNoteData(noteId: Int) {
        request({ apiService.getNoteData(noteId) }, {
            noteState.postValue(it)
        }, {

        })
    }

    fun uploadFile(realPath: String) {
        val file = File(realPath)
        val uid=SpSetting.uid
        // Unlike uploadImage, this form has no type field, and the file part always carries the
        // spreadsheet media type below.
        val build = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("version", BaseApplication.AppContext.getVersionName())
            .addFormDataPart("uid", uid)
            .addFormDataPart(
                "file", file.name, file.asRequestBody(
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".toMediaTypeOrNull()
                )
            ).build()
        request({ apiService.uploadAnnex(build.parts) }, {
            fileState.postValue(it)
        }, {

        }, true)
    }

    fun delNote(noteId: Int) {
        request({ apiService.deleteNoteData(noteId) }, {
            delState.postValue(true)
        }, {

        }, true)
    }
}
