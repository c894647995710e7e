/*
 * Fetches a note by id and posts the response to noteState. Failures go to an empty callback and
 * leave noteState unchanged.
 */
package com.mitazo.help.ui.note_content

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetNoteDataResponseBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class NoteContentViewModel(private val apiService: ApiService) :
    BaseViewModel() {
    val noteState = MutableLiveData<GetNoteDataResponseBean>()

    fun getNoteData(noteId: Int) {
        request({ apiService.getNoteData(noteId) }, {
            noteState.postValue(it)
        }, {})
    }
}
