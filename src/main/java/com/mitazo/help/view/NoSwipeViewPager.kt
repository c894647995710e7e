/*
 * Wraps ViewPager so that while canSwipe is false it neither intercepts nor handles touches,
 * leaving them to the children.
 */
package com.mitazo.help.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** ViewPager whose finger swiping can be switched off. */
class NoSwipeViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var canSwipe = true

    fun setCanSwipe(canSwipe: Boolean) {
        this.canSwipe = canSwipe
    }

    /**
     * This short-circuits: with swiping off, the superclass never sees the event, so no drag
     * starts. Pages can still change from code.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        canSwipe && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        canSwipe && super.onTouchEvent(ev)
}
