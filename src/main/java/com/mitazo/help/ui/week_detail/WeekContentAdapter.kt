/*
 * Binds weekly-report content rows and writes edits in the two text fields straight back into the
 * bound ContentArg. Each recycled EditText keeps its current watcher in its tag, so bindEdit can
 * detach it before loading another row's text.
 */
package com.mitazo.help.ui.week_detail

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.mitazo.help.R
import com.mitazo.help.data.response.GetWeeklyFindV2ResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

/**
 * Content rows of a weekly report: the unit, its content and plan. In edit mode the typed text is written back
 * into the row, which is what the report sends as content_args.
 */
class WeekContentAdapter(private val isPreview: Boolean) :
    CommonBaseAdapter<GetWeeklyFindV2ResponseBean.ContentArg>(R.layout.week_content_item) {

    override fun convert(holder: CommonViewHolder, item: GetWeeklyFindV2ResponseBean.ContentArg) {
        holder.setText(R.id.week_content_title, item.unitName)
        GlideUtils.loadCornerImage(holder.getView(R.id.week_content_iv), context, item.unitIcon, 4)
        bindEdit(holder.getView(R.id.week_content_first), item.content) { item.content = it }
        bindEdit(holder.getView(R.id.week_content_last), item.plan) { item.plan = it }
    }

    private fun bindEdit(editText: EditText, value: String, write: (String) -> Unit) {
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.setText(value)
        // In preview the fields are disabled but still get a watcher, which fires only if the text
        // changes.
        editText.isEnabled = !isPreview
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = write(s.toString())
        }
        // The watcher is added after setText, so loading the value does not write it back. Keeping
        // it in the tag lets the next bind find it.
        editText.addTextChangedListener(watcher)
        editText.tag = watcher
    }
}
