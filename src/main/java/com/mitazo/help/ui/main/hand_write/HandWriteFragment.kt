/*
 * Shows a paged, pull-to-refresh list of notes, opens a note in the editor on tap, and offers a
 * bottom sheet per row to render the note as an image or delete it. Refresh and load-more both
 * call the view model's getNoteList, with true or false, and each uiState result is fed into the
 * adapter through loadListData. The row whose more button was tapped is stored in selPos, which
 * the sheet actions and the delete observer both read later. Rendering loads the note HTML into a
 * WebView inside a full-screen popup, then captures it as a bitmap after a fixed delay. A true
 * message on the event bus starts a fresh refresh.
 */
package com.mitazo.help.ui.main.hand_write

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.noober.background.drawable.DrawableCreator
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentHandWriteBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_content.EditContentActivity
import com.mitazo.help.ui.edit_content.NoteImage
import com.mitazo.help.ui.search.SearchActivity
import com.mitazo.help.utils.BitmapUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.base.viewmodel.LoadState
import com.elsaro.baselib.base.viewmodel.SuccessState
import com.elsaro.baselib.util.DensityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.Delegates

/**
 * 随手记
 */
class HandWriteFragment : BaseFragment<FragmentHandWriteBinding>() {

    companion object {
        fun newInstance() = HandWriteFragment()
    }

    private val mViewModel: HandWriteViewModel by viewModel()
    /**
     * Built on the first showMoreDialog call and reused after that; its handlers read selPos when
     * clicked, so they act on the most recently chosen row.
     */
    private var bottomDialog: MaterialDialog? = null
    private lateinit var mAdapter: NoteListAdapter
    /**
     * Delegates.notNull throws if this is read before the first child click sets it.
     */
    private var selPos by Delegates.notNull<Int>()
    @SuppressLint("CheckResult")
    override fun initView() {

        mViewBind.includeSearch.homeSearchView.background = DrawableCreator.Builder()
            .setCornersRadius(DensityUtils.dp2px(2f))
            .setSolidColor(Color.parseColor("#FFFFFF")).build()

        mViewBind.includeSearch.homeSearchView.setOnClickListener {
            SearchActivity.toActivity(_mActivity)
        }
        mAdapter = NoteListAdapter()
        mAdapter.apply {
            // Opens the editor for the tapped note, passing its id as an Int extra under note_id.
            setOnItemClickListener { adapter, view, position ->
                val it = Intent(_mActivity, EditContentActivity::class.java)
                startActivity(it.putExtra("note_id", mAdapter.getItem(position).noteId.toInt()))
            }

            // Registering the more button as a child view sends its taps to the child listener
            // below instead of the item listener.
            addChildClickViewIds(R.id.note_more)
            setOnItemChildClickListener { adapter, view, position ->
                selPos = position
                showMoreDialog()
            }

            // Load-more asks for the next page with false, while pull-to-refresh passes true to
            // start over from the first page.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getNoteList(false)
            }
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
        // Without a note_id extra, the editor is opened with no existing note, unlike the item
        // click above.
        mViewBind.editNote.setOnClickListener {
            startActivity(Intent(_mActivity, EditContentActivity::class.java))
        }

        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getNoteList(true)
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener, so the first load goes through the same
        // getNoteList(true) path.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showMoreDialog() {
        // The sheet view, dialog and listeners are created only once.
        if (bottomDialog == null) {
            val view =
                LayoutInflater.from(_mActivity).inflate(R.layout.edit_content_dialog, null)

            val generate: TextView = view.findViewById(R.id.edit_bottom_generate)
            val delete: TextView = view.findViewById(R.id.edit_bottom_delete)
            val cancel: TextView = view.findViewById(R.id.edit_bottom_cancel)

            bottomDialog = MaterialDialog(_mActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
                view = view, noVerticalPadding = true
            )
            generate.setOnClickListener {
                bottomDialog!!.dismiss()
                // Lets the WebView draw the whole document rather than only its visible part,
                // which the bitmap capture needs. Android requires this call before any WebView is
                // created, and here it runs before the popup's WebView is inflated.
                WebView.enableSlowWholeDocumentDraw()
                val note = mAdapter.getItem(selPos).note

                // Marks the view model as loading; SuccessState is posted only after the delayed
                // capture below finishes.
                mViewModel.mStateLiveData.postValue(LoadState)
                val viewPop =
                    LayoutInflater.from(_mActivity).inflate(R.layout.edit_content_pop, null)
                val richEditor: WebView = viewPop.findViewById(R.id.rich_editor)

                val popupWindow = PopupWindow(viewPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                viewPop.findViewById<View>(R.id.pop_close).setOnClickListener {
                    popupWindow.dismiss()
                }
                val noteImage = NoteImage(_mActivity, viewPop)
                val imageView = viewPop.findViewById<ImageView>(R.id.image_view)

                richEditor.webViewClient = object : WebViewClient() {
                    // Returning true blocks every navigation, so the view only ever shows the note
                    // HTML passed to loadDataWithBaseURL.
                    override fun shouldOverrideUrlLoading(view: WebView, overUrl: String): Boolean {
                        return true
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // Waits a fixed 5000 ms after the page finishes before capturing. The
                        // captured bitmap replaces the live WebView, which is then hidden.
                        view.postDelayed({
                            val bitmap = BitmapUtils.getBitmapUtils().getWebView(richEditor)
                            imageView.setImageBitmap(bitmap)
                            noteImage.keep(bitmap)
                            richEditor.visibility = View.INVISIBLE
                            mViewModel.mStateLiveData.postValue(SuccessState)
                        }, 5000)
                    }
                }
                richEditor.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(webView: WebView, newProgress: Int) {
                        super.onProgressChanged(webView, newProgress)
                    }

                    override fun onReceivedTitle(webView: WebView, s: String) {
                        super.onReceivedTitle(webView, s)
                        TextUtils.isEmpty(s)
                    }
                }
                // The popup fills the window, because of its MATCH_PARENT size, and is centred
                // over the activity's decor view.
                popupWindow.showAtLocation(_mActivity.window.decorView, Gravity.CENTER, 0, 0)
                // The HTML is passed as plain text, not base64 or URL-encoded, with a UTF-8
                // charset.
                richEditor.loadDataWithBaseURL(null, note, "text/html", "UTF-8", null)
            }

            delete.setOnClickListener {
                bottomDialog!!.dismiss()
                // Deletes by the selected row's id. The row leaves the adapter only when delState
                // emits.
                mViewModel.delNote(mAdapter.getItem(selPos).noteId.toInt())
            }
            cancel.setOnClickListener {
                bottomDialog!!.dismiss()
            }
        }
        // Prevents calling show again while the sheet is already up.
        if (!bottomDialog!!.isShowing) {
            bottomDialog!!.show()
        }
    }

    override fun getViewModel(): BaseViewModel = mViewModel
    override fun createObserver() {
        // After each result, the empty view is set, so a list with no notes shows
        // adapter_empty_view.
        mViewModel.uiState.observe(this) {
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
            mAdapter.setEmptyView(R.layout.adapter_empty_view)
        }
        mViewModel.delState.observe(this) {
            // Removes whichever row selPos points to at the moment delState emits.
            mAdapter.removeAt(selPos)
        }
        // A true posted on refresh_note_list from elsewhere reloads the list from the first page;
        // false is ignored.
        LiveEventBus.get<Boolean>("refresh_note_list", Boolean::class.java)
            .observe(this, { b ->
                if (b) {
                    mViewBind.smartRefreshLayout.autoRefresh()
                }
            })
    }

}
