/*
 * Binds one search result row. The description and company are shown with every case-sensitive
 * occurrence of searchText coloured. A flexbox below holds up to three status tags built from the
 * item's isContact, listingStatus and isValid fields. The owning fragment sets searchText before
 * it requests new data, so rows bound afterwards use the current keyword.
 */
package com.mitazo.help.ui.search.clue.assets

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.SearchAssetsBean
import com.google.android.flexbox.FlexboxLayout
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.DensityUtils

class SearchAssetAdapter :
    CommonBaseAdapter<SearchAssetsBean.ListBean>(R.layout.search_assets_item) {

    var searchText: String = ""

    /**
     * The creator line is plain text joined with a single space; only the title and the company go
     * through remindColor.
     */
    override fun convert(holder: CommonViewHolder, item: SearchAssetsBean.ListBean) {
        holder.setText(R.id.assets_title, remindColor(item.desc))
            .setText(R.id.assets_company, remindColor(item.company))
            .setText(
                R.id.assets_creator,
                item.creator + " " + item.createTime
            )
        val flexboxLayout = holder.getView<FlexboxLayout>(R.id.flex_box)
        // Row views are recycled, so the tags from the item this holder showed before are cleared
        // first. Without this, a row would keep another item's tags.
        flexboxLayout.removeAllViews()
        // The contact tag is added only when isContact is exactly the string "1"; any other value,
        // including an empty one, adds no tag.
        if (item.isContact == "1") {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.assets_item, null, false)
            val airTextView = inflate.findViewById<TextView>(R.id.assets_item)
            val p = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only this tag's TextView gets a 6dp end margin; the other two tags set no layout
            // params of their own.
            p.marginEnd = DensityUtils.dp2px(6f).toInt()
            airTextView.layoutParams = p
            airTextView.background = DrawableCreator.Builder()
                .setCornersRadius(2f)
                .setSolidColor(Color.parseColor("#E9EEFE"))
                .build()
            airTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_theme_color
                )
            )
            airTextView.text = "直接买家"
            flexboxLayout.addView(inflate)
        }
        // isNotBlank skips empty and whitespace-only statuses, and the status text itself becomes
        // the tag's label.
        if (item.listingStatus.isNotBlank()) {
            val view1 = LayoutInflater.from(context).inflate(R.layout.assets_item, null, false)
            val textView1 = view1.findViewById<TextView>(R.id.assets_item)
            textView1.background = DrawableCreator.Builder()
                .setCornersRadius(2f)
                .setSolidColor(Color.parseColor("#E6F5F3"))
                .build()
            textView1.setTextColor(Color.parseColor("#009788"))
            textView1.text = item.listingStatus
            flexboxLayout.addView(view1)
        }
        // This tag appears only when isValid equals "0"; any other value, including an empty one,
        // shows nothing.
        if (item.isValid == "0") {
            val view1 = LayoutInflater.from(context).inflate(R.layout.assets_item, null, false)
            val textView1 = view1.findViewById<TextView>(R.id.assets_item)
            textView1.background = DrawableCreator.Builder()
                .setCornersRadius(2f)
                .setSolidColor(Color.parseColor("#FEF8E6"))
                .build()
            textView1.setTextColor(Color.parseColor("#F7B500"))
            textView1.text = "无效"
            flexboxLayout.addView(view1)
        }
    }

    /**
     * Returns an empty span for blank text. Otherwise it scans left to right, colours each match
     * and resumes just past it. For text "abcab" and searchText "ab", spans cover 0–2 and 3–5,
     * then indexOf returns -1 and the loop ends. Matches never overlap: "aaa" with "aa" gets one
     * span, 0–2.
     */
    fun remindColor(text: String): SpannableString {
        return if (text.isBlank()) {
            SpannableString("")
        } else {
            val spannableString = SpannableString(text)
            // an empty search text has nothing to highlight
            var index = if (searchText.isEmpty()) -1 else text.indexOf(searchText, 0, false)
            var lastIndex = 0
            while (index != -1) {
                lastIndex = index + searchText.length
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.text_remind_color
                        )
                    ), index, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Resuming at lastIndex rather than index + 1 is what keeps matches from
                // overlapping. Because searchText is non-empty inside the loop, lastIndex always
                // moves forward and the loop ends.
                index = text.indexOf(searchText, lastIndex, false)
            }
            spannableString
        }
    }
}
