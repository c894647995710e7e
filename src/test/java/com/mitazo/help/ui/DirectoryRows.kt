package com.mitazo.help.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The row views a RecyclerView shows once laid out on a phone-sized screen. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

/** The row view at adapter position [i], once the list is laid out tall enough to hold it. */
fun RecyclerView.row(i: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 9000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
