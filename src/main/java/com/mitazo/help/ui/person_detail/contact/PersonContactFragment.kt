/*
 * Loads a person's contact details through PersonContactViewModel and shows the phone, email,
 * WeChat and provider name, each falling back to the placeholder text. initData starts the
 * request, and the observer set up in createObserver fills the views when a result is posted.
 * Tapping phone, email or WeChat opens a bottom sheet that can copy the value, unless
 * SpSetting.secrecyAuth is "1", in which case those three values are blurred and taps do nothing.
 */
package com.mitazo.help.ui.person_detail.contact

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetPersonContactResponseBean
import com.mitazo.help.databinding.FragmentPersonContactBinding
import com.mitazo.help.ext.argument
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * desc   : 联系人
 */
class PersonContactFragment : BaseFragment<FragmentPersonContactBinding>() {

    private val mViewModel: PersonContactViewModel by viewModel()

    /**
     * Assigned in newInstance and read in initData, so a fragment not built through newInstance
     * has no value here for the request.
     */
    private var ticket: String by argument()

    companion object {
        fun newInstance(ticket: String): PersonContactFragment {
            val args = PersonContactFragment()
            args.ticket = ticket
            return args
        }
    }

    override fun getViewModel() = mViewModel


    override fun createObserver() {
        // Runs only when the view model posts a result; a failed request posts nothing, so the
        // views keep their layout text.
        mViewModel.contactState.observe(this) {
            if (SpSetting.secrecyAuth == "1") {
                // Radius 8 with NORMAL style blurs both inside and outside each glyph's edge; the
                // provider name is left sharp.
                val mBlurMaskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
                // Only the mask filter goes onto each view's own paint, so text size, color and
                // typeface stay as they are and one filter can serve all three views.
                mViewBind.contactPhone.paint.maskFilter = mBlurMaskFilter
                mViewBind.contactEmail.paint.maskFilter = mBlurMaskFilter
                mViewBind.contactWechat.paint.maskFilter = mBlurMaskFilter
            }

            // Only the first entry is used, and each blank field is replaced on its own: an entry
            // with an empty email shows the placeholder there while the other fields keep their
            // values.
            if (it.isNotEmpty()) {
                mViewBind.contactPhone.text = it[0].phone.ifBlank { "暂无" }
                mViewBind.contactEmail.text = it[0].email.ifBlank { "暂无" }
                mViewBind.contactWechat.text = it[0].wechat.ifBlank { "暂无" }
                mViewBind.contactProvider.text = it[0].name.ifBlank { "暂无" }
            } else {
                mViewBind.contactPhone.text = "暂无"
                mViewBind.contactEmail.text = "暂无"
                mViewBind.contactWechat.text = "暂无"
                mViewBind.contactProvider.text = "暂无"
            }
        }
    }

    override fun initView() {
        mViewBind.contactPhone.setOnClickListener {
            // The placeholder check stops the sheet from offering to copy the placeholder, and the
            // secrecy check stops blurred values from being copied.
            if (mViewBind.contactPhone.text != "暂无" && SpSetting.secrecyAuth != "1") {
                showBottomSheet(mViewBind.contactPhone.text.toString(), "手机号")
            }
        }

        mViewBind.contactEmail.setOnClickListener {
            if (mViewBind.contactEmail.text != "暂无" && SpSetting.secrecyAuth != "1") {
                showBottomSheet(mViewBind.contactEmail.text.toString(), "邮箱")
            }
        }

        mViewBind.contactWechat.setOnClickListener {
            if (mViewBind.contactWechat.text != "暂无" && SpSetting.secrecyAuth != "1") {
                showBottomSheet(mViewBind.contactWechat.text.toString(), "微信号")
            }
        }
    }

    /**
     * Builds a new sheet on each call; number is the text copied, and type both fills the tip and
     * becomes the clip's label.
     */
    fun showBottomSheet(number: String, type: String) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetView =
            LayoutInflater.from(requireContext()).inflate(R.layout.person_bottom_view, null)
        bottomSheetDialog.setContentView(bottomSheetView)

        val tip = bottomSheetView.findViewById<TextView>(R.id.bottom_tip)
        val copy = bottomSheetView.findViewById<TextView>(R.id.bottom_copy)
        val cancel = bottomSheetView.findViewById<TextView>(R.id.bottom_cancel)

        tip.text = "$number 可能是一个$type，你可以"
        copy.setOnClickListener {
            // 复制逻辑
            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(type, number)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
            bottomSheetDialog.dismiss()
        }
        cancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    override fun initData() {
        // This is the fragment's only request; its result reaches the views through the
        // contactState observer.
        mViewModel.getPersonContact(ticket)
    }

}
