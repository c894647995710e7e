/*
 * Hosts a rich-text note editor built on a RichEditor WebView, with a formatting toolbar, a
 * swappable bottom panel, and actions for saving, deleting, uploading and exporting the note as an
 * image. initView wires the toolbar and the editor's decoration callback. The bottom panel holds
 * one of three child fragments, and each reports taps back through MOnActionPerformListener, which
 * applies them to the editor. A soft-keyboard listener and a global layout listener together
 * decide whether the panel is shown and how tall it is. View-model calls run the network work, and
 * createObserver turns their results into editor inserts or finishes the activity. Picking a file
 * stores it in entity before the upload, because the fileState observer later reads its name.
 */
package com.mitazo.help.ui.edit_content

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.UriUtils
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.mitazo.help.databinding.FragmentEditContentBinding
import com.mitazo.help.ui.address_book.ADDRESS_REQUEST
import com.mitazo.help.ui.address_book.ADDRESS_RESPONSE
import com.mitazo.help.ui.address_book.AddressBookActivity
import com.mitazo.help.ui.edit_content.child.EditAddFragment
import com.mitazo.help.ui.edit_content.child.EditMoreFragment
import com.mitazo.help.ui.edit_content.child.EditWordFragment
import com.mitazo.help.ui.edit_content.child.OnActionPerformListener
import com.mitazo.help.utils.BitmapUtils
import com.mitazo.help.utils.GlideEngine
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.base.viewmodel.LoadState
import com.elsaro.baselib.base.viewmodel.SuccessState
import com.elsaro.baselib.ext.shortToast
import jp.wasabeef.richeditor.RichEditor.Type
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import java.io.File

@RuntimePermissions
class EditContentFragment : BaseFragment<FragmentEditContentBinding>() {

    private val mViewModel: EditContentViewModel by viewModel()
    /**
     * -1 marks a new note. With it, initData loads nothing, saving sends a null id, and any other
     * value is treated as an existing note's id.
     */
    private var noteId = -1
    /**
     * Height of the visible window frame on the first global layout pass. 0 means it has not been
     * measured yet, and later passes compare against this baseline.
     */
    private var mWindowHeight: Int = 0
    /**
     * The add panel is created eagerly in initView. The word and more panels are created on first
     * tap and then reused, so their selection state survives panel switches.
     */
    private lateinit var mAddFragment: EditAddFragment
    private var mWordFragment: EditWordFragment? = null
    private var mMoreFragment: EditMoreFragment? = null
    /**
     * True while the user has asked for a bottom panel. The keyboard-hidden branch reads it to
     * choose between showing the panel and collapsing the toolbar extras.
     */
    private var isShowBottom = false
    private var bottomDialog: MaterialDialog? = null

    /**
     * File chosen in onActivityResult. It must be set before uploadFile runs, because the
     * fileState observer uses its name as the link text.
     */
    var entity: File? = null

    companion object {
        /**
         * Pass -1 to open an empty editor, or an existing note id to load that note in initData.
         */
        fun newInstance(noteId: Int): EditContentFragment =
            EditContentFragment().apply {
                this.noteId = noteId
            }
    }

    override fun initView() {
        mViewBind.richEditor.setPadding(14, 14, 14, 150)
        mViewBind.richEditor.setPlaceholder("记你想记..")
        // Runs when the cursor's formatting changes. The bold and list toggles and the more panel
        // are reset first, so only the styles in types end up selected. For example, types {H2,
        // BOLD} reapplies heading 2, sets the font label to the heading-two text and selects the
        // bold button.
        mViewBind.richEditor.setOnDecorationChangeListener { text, types ->
            mMoreFragment?.resetState()
            mViewBind.editBold.isSelected = false
            mViewBind.editList.isSelected = false
            for (type in types) {
                when (type) {
                    // A DIV block is treated the same as a plain paragraph.
                    Type.P, Type.DIV -> {
                        mViewBind.richEditor.setNormal()
                        mViewBind.editFont.text = "正文"
                    }
                    Type.H1 -> {
                        mViewBind.richEditor.setHeading(1)
                        mViewBind.editFont.text = "标题一"
                    }
                    Type.H2 -> {
                        mViewBind.richEditor.setHeading(2)
                        mViewBind.editFont.text = "标题二"
                    }
                    Type.H3 -> {
                        mViewBind.richEditor.setHeading(3)
                        mViewBind.editFont.text = "标题三"
                    }
                    Type.H4 -> {
                        mViewBind.richEditor.setHeading(4)
                        mViewBind.editFont.text = "标题四"
                    }
                    Type.H5 -> {
                        mViewBind.richEditor.setHeading(5)
                        mViewBind.editFont.text = "标题五"
                    }
                    Type.H6 -> {
                        mViewBind.richEditor.setHeading(6)
                        mViewBind.editFont.text = "标题六"
                    }
                    Type.BOLD -> mViewBind.editBold.isSelected = true
                    Type.UNORDEREDLIST -> mViewBind.editList.isSelected = true
                    else -> {}
                }
                // Every reported type is passed to the child panels that exist so far, even types
                // this when ignores.
                mWordFragment?.updateActionStates(type)
                mMoreFragment?.updateActionStates(type)
            }
        }

        mViewBind.editAt.setOnClickListener {
            // The chosen contact comes back through onActivityResult under ADDRESS_REQUEST and is
            // inserted as a user mention.
            startActivityForResult(Intent(context, AddressBookActivity::class.java), ADDRESS_REQUEST)
        }
        mAddFragment = EditAddFragment.newInstance()
        // Each panel gets its own instance of the inner listener. Because it is inner, every
        // instance writes to this fragment's editor and toolbar.
        mAddFragment.mActionClickListener = MOnActionPerformListener()

        // A positive height means the keyboard is showing. The panel is then hidden, the tag and
        // save views are shown, and the board icon is reset. When the keyboard closes, the panel
        // comes back only if a panel button set isShowBottom. Otherwise the extras collapse and
        // the editor loses focus.
        KeyboardUtils.registerSoftInputChangedListener(_mActivity) { height: Int ->
            if (height > 0) {
                mViewBind.bottomView.visibility = View.GONE
                mViewBind.bottomTag.visibility = View.VISIBLE
                mViewBind.bottomSave.visibility = View.VISIBLE
                mViewBind.editBoard.setImageResource(R.drawable.ic_note_board)
            } else {
                if (isShowBottom) {
                    mViewBind.bottomView.visibility = View.VISIBLE
                    mViewBind.bottomTag.visibility = View.VISIBLE
                    mViewBind.bottomSave.visibility = View.VISIBLE
                } else {
                    mViewBind.bottomTag.visibility = View.GONE
                    mViewBind.bottomSave.visibility = View.GONE
                    mViewBind.richEditor.clearFocusEditor()
                }
            }
        }

        //监听软键盘弹出与隐藏
        _mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            mGlobalLayoutListener
        )

        // Each panel button hides the keyboard and sets isShowBottom in the same click. The
        // keyboard-closed callback then shows bottom_view rather than collapsing. commitNow swaps
        // the panel content at once, so it is ready before the panel becomes visible.
        mViewBind.editAdd.setOnClickListener {
            KeyboardUtils.hideSoftInput(_mActivity)
            isShowBottom = true
            mViewBind.editBoard.setImageResource(R.drawable.ic_note_close)
            childFragmentManager.beginTransaction().replace(
                R.id.bottom_view,
                mAddFragment
            ).commitNow()
        }
        mViewBind.editFont.setOnClickListener {
            KeyboardUtils.hideSoftInput(_mActivity)
            // Created only on first use and then kept, so the word panel's state stays the same
            // the next time it opens.
            if (mWordFragment == null) {
                mWordFragment = EditWordFragment.newInstance().apply {
                    mActionClickListener = MOnActionPerformListener()
                }
            }
            isShowBottom = true
            mViewBind.editBoard.setImageResource(R.drawable.ic_note_close)
            childFragmentManager.beginTransaction().replace(
                R.id.bottom_view,
                mWordFragment!!
            ).commitNow()
        }
        mViewBind.editMore.setOnClickListener {
            isShowBottom = true
            KeyboardUtils.hideSoftInput(mViewBind.richEditor)
            if (mMoreFragment == null) {
                mMoreFragment = EditMoreFragment.newInstance().apply {
                    mActionClickListener = MOnActionPerformListener()
                }
            }
            mViewBind.editBoard.setImageResource(R.drawable.ic_note_close)
            childFragmentManager.beginTransaction().replace(
                R.id.bottom_view,
                mMoreFragment!!
            ).commitNow()
        }
        // The button's selected state is flipped locally because setBullets only toggles the list
        // in the editor. The more panel is then told the new state so both stay in step.
        mViewBind.editList.setOnClickListener {
            mViewBind.editList.isSelected =
                mViewBind.editList.isSelected.not()
            mViewBind.richEditor.setBullets()
            mMoreFragment?.updateListStates(mViewBind.editList.isSelected)
        }
        // A to-do item is inserted, and then removeFormat clears the formatting at the cursor.
        mViewBind.editCheck.setOnClickListener {
            mViewBind.richEditor.insertTodo()
            mViewBind.richEditor.removeFormat()
        }
        // Bold follows the same pattern as the list button. The local toggle, the editor command
        // and the more panel update happen together.
        mViewBind.editBold.setOnClickListener {
            mViewBind.editBold.isSelected =
                mViewBind.editBold.isSelected.not()
            mViewBind.richEditor.setBold()
            mMoreFragment?.updateBoldStates(mViewBind.editBold.isSelected)
        }
        // The board button clears isShowBottom first. If a panel is open, it hides the panel and
        // brings the keyboard back. Otherwise it hides the tag, save and keyboard, and the
        // keyboard callback then sees isShowBottom false and clears the editor's focus.
        mViewBind.editBoard.setOnClickListener {
            isShowBottom = false

            if (mViewBind.bottomView.visibility == View.VISIBLE) {
                mViewBind.bottomView.visibility = View.GONE
                showSoftInput(mViewBind.richEditor)
                mViewBind.editBoard.setImageResource(R.drawable.ic_note_board)
            } else {
                mViewBind.bottomTag.visibility = View.GONE
                mViewBind.bottomSave.visibility = View.GONE
                hideSoftInput()
            }
        }
        // Saves the editor's current HTML. A new note (noteId -1) sends a null id, and completion
        // arrives through uiState.
        mViewBind.bottomSave.setOnClickListener {
            mViewModel.saveNoteData(
                mViewBind.richEditor.html, if (noteId == -1
                ) null else noteId
            )
        }

        mViewBind.richEditor.settings.javaScriptEnabled = true
        // Allows the WebView to draw the whole document rather than only the visible part, which
        // the full-page bitmap in webviewCaptureVisible needs.
        WebView.enableSlowWholeDocumentDraw()
        mViewBind.richEditor.settings.setSupportZoom(true)
    }

    override fun initData() {
        // Only an existing note is fetched, and the result reaches the editor through noteState.
        if (noteId != -1) mViewModel.getNoteData(noteId)
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        // Any uiState emission after a save broadcasts "refresh_note_list" so the list screen can
        // reload, then closes the activity.
        mViewModel.uiState.observe(this){
            LiveEventBus.get<Boolean>("refresh_note_list").post(true)
            _mActivity.finish()
        }
        mViewModel.imageState.observe(this) {
            // The uploaded image's value from uploadImage is inserted at the cursor with empty alt
            // text.
            mViewBind.richEditor.insertImage(it, "")
        }
        mViewModel.noteState.observe(this){
            // The loaded note's HTML replaces whatever the editor holds.
            mViewBind.richEditor.html = it.note
        }
        mViewModel.fileState.observe(this){
            // The link text is the local file name kept in entity from onActivityResult, so entity
            // must still hold the uploaded file here.
            mViewBind.richEditor.insertLink(it,entity!!.name)
        }
        // Deleting ends the same way as saving: the list refresh is broadcast and the activity
        // closes.
        mViewModel.delState.observe(this){
            LiveEventBus.get<Boolean>("refresh_note_list").post(true)
            _mActivity.finish()
        }
    }

    inner class MOnActionPerformListener : OnActionPerformListener {
        /**
         * The first extra value is read as an Int, and only the colour branches use it. When no
         * values are passed, value is -1.
         */
        override fun onActionPerform(type: Type, vararg values: Any) {
            val value = if (values.isEmpty()) -1 else values[0] as Int
            when (type) {
                Type.P -> {
                    mViewBind.richEditor.setNormal()
                    mViewBind.editFont.text = "正文"
                }
                Type.H1 -> {
                    mViewBind.richEditor.setHeading(1)
                    mViewBind.editFont.text = "标题一"
                }
                Type.H2 -> {
                    mViewBind.richEditor.setHeading(2)
                    mViewBind.editFont.text = "标题二"
                }
                Type.H3 -> {
                    mViewBind.richEditor.setHeading(3)
                    mViewBind.editFont.text = "标题三"
                }
                Type.H4 -> {
                    mViewBind.richEditor.setHeading(4)
                    mViewBind.editFont.text = "标题四"
                }
                Type.H5 -> {
                    mViewBind.richEditor.setHeading(5)
                    mViewBind.editFont.text = "标题五"
                }
                Type.H6 -> {
                    mViewBind.richEditor.setHeading(6)
                    mViewBind.editFont.text = "标题六"
                }
                Type.ITALIC -> mViewBind.richEditor.setItalic()
                // Bold and unordered list go through the toolbar buttons' performClick, so the
                // toolbar selection, the editor and the more panel change together.
                Type.BOLD -> mViewBind.editBold.performClick()
                Type.UNDERLINE -> mViewBind.richEditor.setUnderline()
                Type.STRIKETHROUGH -> mViewBind.richEditor.setStrikeThrough()
                Type.JUSTIFYLEFT -> mViewBind.richEditor.setAlignLeft()
                Type.JUSTIFYCENTER -> mViewBind.richEditor.setAlignCenter()
                Type.JUSTIFYRIGHT -> mViewBind.richEditor.setAlignRight()
                Type.ORDEREDLIST -> {
                    mViewBind.richEditor.setNumbers()
                    // An ordered list replaces any bullet list, so the bullet toolbar toggle is
                    // cleared.
                    mViewBind.editList.isSelected = false
                }
                Type.UNORDEREDLIST -> mViewBind.editList.performClick()
                Type.INDENT -> mViewBind.richEditor.setIndent()
                Type.OUTDENT -> mViewBind.richEditor.setOutdent()
                Type.LINE -> mViewBind.richEditor.insertHorizontalRule()
                Type.BLOCK_QUOTE -> mViewBind.richEditor.setBlockquote()
                Type.IMAGE -> {
                    // If any of the listed permissions is missing, an explanation dialog is shown
                    // first. "Agree" continues into the permission-checked picker, and "refuse"
                    // only closes the dialog. When all permissions are held, the picker opens
                    // directly.
                    if(!PermissionUtils.hasSelfPermissions(_mActivity!!, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)){
                        val permissionDialog = MaterialDialog(_mActivity!!)
                        permissionDialog.message(text = "用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容，允许访问相机以拍摄个人资料照片，是否同意申请")
                        permissionDialog.positiveButton(text = "同意") {
                            getPictureWithPermissionCheck()
                            permissionDialog.dismiss()
                        }
                        permissionDialog.negativeButton(text = "拒绝") {
                            permissionDialog.dismiss()
                        }
                        permissionDialog.show()
                    }else{
                        getPictureWithPermissionCheck()
                    }
                }
                Type.FILE ->{
                    // Same consent flow as IMAGE, but it checks the audio permission and leads
                    // into the system file chooser.
                    if(!PermissionUtils.hasSelfPermissions(_mActivity!!, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)){
                        val permissionDialog = MaterialDialog(_mActivity!!)
                        permissionDialog.message(text = "用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容，录制语音消息（仅在您主动点击录音按钮时启用），是否同意申请")
                        permissionDialog.positiveButton(text = "同意") {
                            annexClickWithPermissionCheck()
                            permissionDialog.dismiss()
                        }
                        permissionDialog.negativeButton(text = "拒绝") {
                            permissionDialog.dismiss()
                        }
                        permissionDialog.show()
                    }else{
                        annexClickWithPermissionCheck()
                    }
                }
                // Color
                Type.FORE_COLOR -> mViewBind.richEditor.setTextColor(ContextCompat.getColor(_mActivity, value))
                // value is resolved as a colour resource id against the activity before it is
                // applied as text or background colour.
                Type.BACK_COLOR -> mViewBind.richEditor.setTextBackgroundColor(ContextCompat.getColor(_mActivity, value))
                else -> {}
            }
        }
    }

    /**
     * 监听键盘显示隐藏，按可见区域的高度差调整底部view的高度
     */
    private val mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // The first pass records the full visible height. Later, any different height becomes
            // the panel height. For example, a 2000 px baseline with the keyboard leaving 1200 px
            // sets the panel to 800 px. When the height returns to 2000, nothing changes, so the
            // panel keeps the last keyboard height.
            override fun onGlobalLayout() {
                val r = Rect()
                _mActivity.window.decorView.getWindowVisibleDisplayFrame(r)
                val heightDifference: Int = r.height()
                if (mWindowHeight == 0) {
                    mWindowHeight = heightDifference
                } else {
                    if (mWindowHeight != heightDifference) {
                        mViewBind.bottomView.layoutParams.height =
                            mWindowHeight - heightDifference
                    }
                }
            }
        }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Opens the gallery for a single image. Each returned item is uploaded by its real path, the
     * result comes back through imageState, and cancelling does nothing.
     */
    fun getPicture() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    result.forEach {
                        mViewModel.uploadImage(it.realPath)
                    }
                }
                override fun onCancel() {
                }
            })
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * Asks the system chooser for any MIME type limited to openable files. Request code 2203 is
     * matched in onActivityResult.
     */
    fun annexClick() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)  //只选择可打开的文件

        startActivityForResult(intent, 2203)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant results to the PermissionsDispatcher handler, so a pending
        // ...WithPermissionCheck call runs its method once permission is granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //这里获取到的是文件的URI，转换成路径
        if (data != null && requestCode == 2203){
            // The URI is converted to a File by UriUtils. If that fails, a toast is shown and the
            // method returns before any upload.
            val uri = data.getData()
            if(uri != null){
                entity = UriUtils.uri2File(uri)
                entity?: run{
                    "文件地址未找到".shortToast(_mActivity)
                    return
                }
                // 转为绝对路径
                val path = entity?.getAbsolutePath()
                // The absolute path is uploaded, and the fileState observer then inserts a link
                // named after entity.
                mViewModel.uploadFile(path!!)

            }
        }
        // Only an ADDRESS_RESPONSE result from the address book carries the "address_data" member
        // to insert as a mention.
        if (requestCode == ADDRESS_REQUEST && resultCode == ADDRESS_RESPONSE) {
            val addressBean = data?.getParcelableExtra<GetCcMemberResponseBean.ListBean>("address_data")
            addressBean?.let {
                mViewBind.richEditor.insertUser(it.userUid, it.name)
            }
        }
    }

    /**
     * Removes both listeners that initView registered on the activity's window. They are attached
     * to the activity, not to this fragment's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        _mActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(
            mGlobalLayoutListener
        )
        KeyboardUtils.unregisterSoftInputChangedListener(_mActivity.window)
    }

    /**
     * Exposed so code outside the fragment can step the editor's undo history.
     */
    fun setUndo() {
        mViewBind.richEditor.undo()
    }

    fun setDo() {
        mViewBind.richEditor.redo()
    }

    /**
     * The bottom sheet and its click listeners are built on the first call only, and later calls
     * reuse the same dialog. Delete does not dismiss it, because a successful delete finishes the
     * activity through delState.
     */
    fun showMoreDialog() {
        if (bottomDialog == null) {
            val inflate =
                LayoutInflater.from(_mActivity).inflate(R.layout.edit_content_dialog, null)
            val shareImage = inflate.findViewById<TextView>(R.id.edit_bottom_generate)
            val del = inflate.findViewById<TextView>(R.id.edit_bottom_delete)
            val cancel = inflate.findViewById<TextView>(R.id.edit_bottom_cancel)

            bottomDialog = MaterialDialog(_mActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
                view = inflate,
                noVerticalPadding = true
            )
            shareImage.setOnClickListener {
                bottomDialog?.dismiss()
                // The sheet closes first, then the same consent-before-permission flow as for
                // images leads into the capture.
                if(!PermissionUtils.hasSelfPermissions(_mActivity!!, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    val permissionDialog = MaterialDialog(_mActivity!!)
                    permissionDialog.message(text = "用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容，是否同意申请")
                    permissionDialog.positiveButton(text = "同意") {
                        webviewCaptureVisibleWithPermissionCheck()
                        permissionDialog.dismiss()
                    }
                    permissionDialog.negativeButton(text = "拒绝") {
                        permissionDialog.dismiss()
                    }
                    permissionDialog.show()
                }else{
                    webviewCaptureVisibleWithPermissionCheck()
                }
            }
            del.setOnClickListener {
                mViewModel.delNote(noteId)
            }
            cancel.setOnClickListener {
                bottomDialog?.dismiss()
            }
        }
        // Shown only when not already visible, so repeated calls do not stack the sheet.
        if (bottomDialog!!.isShowing.not()) bottomDialog!!.show()
    }

    /**
     * The permission-checked wrapper runs the capture only once both storage permissions are held.
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Renders the note HTML into a separate WebView inside a full-screen popup and shows the
     * captured bitmap in its place. The share and save buttons ([NoteImage]) work from the image
     * that onPageFinished keeps.
     */
    fun webviewCaptureVisible() {
        // LoadState is posted before rendering begins, and SuccessState is posted only after the
        // bitmap is taken.
        mViewModel.mStateLiveData.postValue(LoadState)
        val inflate = LayoutInflater.from(_mActivity).inflate(R.layout.edit_content_pop, null)
        val window = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        inflate.findViewById<View>(R.id.pop_close).setOnClickListener {
            window.dismiss()
        }
        val noteImage = NoteImage(_mActivity, inflate)

        val imageView = inflate.findViewById<ImageView>(R.id.image_view)
        val webView = inflate.findViewById<WebView>(R.id.rich_editor)
        // Renders a snapshot of the editor's current HTML. Later edits do not reach this copy.
        webView.loadDataWithBaseURL(null, mViewBind.richEditor.html, "text/html", "UTF-8", null)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The bitmap is drawn 3000 ms after the page finishes loading. The WebView is then
                // hidden so the ImageView showing the bitmap takes its place.
                webView.postDelayed({
                    val bitmap = BitmapUtils.getBitmapUtils().getWebView(webView)
                    imageView.setImageBitmap(bitmap)
                    webView.visibility = View.GONE
                    mViewModel.mStateLiveData.postValue(SuccessState)

                    noteImage.keep(bitmap)
                }, 3000)
            }
        }

        // The popup fills the screen and is centred on the activity's decor view. It stays until
        // pop_close dismisses it.
        window.showAtLocation(_mActivity.window.decorView, Gravity.CENTER, 0, 0)

    }
}
