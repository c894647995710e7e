/*
 * Builds a horizontal bar of equal-width items, one per title, and keeps one position selected.
 * The selected item shows its selected icon and the theme text colour, and the others show their
 * unselected icons and the text_color_9 colour. Callers set the titles, the icon ids and
 * optionally the start position and listener, then call init(), which inflates the items and
 * refreshes them. Titles or icons set after init() change nothing until init() runs again. A tap
 * on another item moves the selection and refreshes, then reports the old position as unselected
 * before the new one as selected; a tap on the current item reports only a reselect.
 */
package com.mitazo.help.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.databinding.BottomViewBinding

/** Bottom tab bar: one bottom_view item per title; the selected item shows its selected icon. */
class BottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnBottomClickListener {
        fun onItemSelected(position: Int, prePosition: Int)
        fun onItemReselected(position: Int)
        fun onItemUnselected(position: Int)
    }

    private var titles: Array<String> = emptyArray()
    private var unselectedIds = IntArray(0)
    private var selectedIds = IntArray(0)
    private var curPosition = 0
    private var listener: OnBottomClickListener? = null
    private val items = ArrayList<BottomViewBinding>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setTitle(titles: Array<String>) {
        this.titles = titles
    }

    fun setDrawableIds(unselected: IntArray, selected: IntArray) {
        unselectedIds = unselected
        selectedIds = selected
    }

    /**
     * Before init() this only stores the position for the first refresh; after it, the items
     * redraw at once. There is no range check, so a position outside the titles leaves every item
     * unselected.
     */
    fun setCurPosition(position: Int) {
        curPosition = position
        if (items.isNotEmpty()) refresh()
    }

    fun setBottomClickListener(listener: OnBottomClickListener) {
        this.listener = listener
    }

    fun init() {
        removeAllViews()
        items.clear()
        val inflater = LayoutInflater.from(context)
        titles.forEachIndexed { index, title ->
            val item = BottomViewBinding.inflate(inflater, this, false)
            item.mainTv.text = title
            item.root.setOnClickListener { onItemClick(index) }
            // Width 0 with weight 1 splits the bar evenly: with four titles, each item gets a
            // quarter of the width.
            addView(item.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            items.add(item)
        }
        refresh()
    }

    private fun onItemClick(position: Int) {
        if (position == curPosition) {
            listener?.onItemReselected(position)
            return
        }
        val pre = curPosition
        curPosition = position
        refresh()
        listener?.onItemUnselected(pre)
        listener?.onItemSelected(position, pre)
    }

    private fun refresh() {
        items.forEachIndexed { index, item ->
            val selected = index == curPosition
            val ids = if (selected) selectedIds else unselectedIds
            // An icon array shorter than the titles leaves the later items' icons as inflated
            // instead of failing on the index.
            if (index < ids.size) item.mainIcon.setImageResource(ids[index])
            item.mainTv.setTextColor(
                ContextCompat.getColor(context, if (selected) R.color.text_theme_color else R.color.text_color_9)
            )
            item.root.isSelected = selected
        }
    }
}
