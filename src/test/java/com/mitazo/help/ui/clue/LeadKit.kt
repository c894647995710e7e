package com.mitazo.help.ui.clue

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main looper's clock run on (auto refresh is delayed and animated). */
fun runClock(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The rows a RecyclerView shows once laid out on a phone-sized screen. */
fun RecyclerView.shownRows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

fun View.label(id: Int): String = findViewById<TextView>(id).text.toString()
