/*
 * Loads a note by id through its view model in initData. When noteState changes, it renders the
 * note's HTML in a web view.
 */
package com.mitazo.help.ui.note_content

import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentNoteContentBinding
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoteContentFragment : BaseFragment<FragmentNoteContentBinding>() {
    /**
     * Stays -1 unless newInstance sets it.
     */
    private var noteId: Int = -1

    companion object {
        fun newInstance(noteId: Int): NoteContentFragment {
            val noteContentFragment = NoteContentFragment()
            // The id is kept in a plain field set here, not in the fragment's arguments bundle.
            noteContentFragment.noteId = noteId
            return noteContentFragment
        }
    }

    private val mViewModel: NoteContentViewModel by viewModel()

    override fun initView() {
    }

    override fun initData() {
        mViewModel.getNoteData(
            noteId
        )
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
        // Observing with this fragment as lifecycle owner means updates arrive only while it is
        // active.
        mViewModel.noteState.observe(this) {
            mViewBind.noteContent
                .loadDataWithBaseURL(null, it.note, "text/html", "UTF-8", null)
        }
    }
}
