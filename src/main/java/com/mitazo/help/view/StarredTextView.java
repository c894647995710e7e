/*
 * A TextView that can end its text with a red " *", controlled by a showStar flag read from XML or
 * set through setShowStar. updateText first strips a star it added earlier, then adds one when
 * showStar is true. Because of that strip step, repeated calls never stack stars.
 */
package com.mitazo.help.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitazo.help.R;

public class StarredTextView extends AppCompatTextView {
    private boolean showStar;

    public StarredTextView(Context context) {
        super(context);
        init(context, null); // 初始化方法
    }

    public StarredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs); // 初始化方法
    }

    public StarredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs); // 初始化方法
    }

    private void init(Context context, AttributeSet attrs) {
        // 从XML属性中获取自定义属性值
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarredTextView);
            // Index 0 is the first attribute of the StarredTextView styleable; it defaults to
            // false when unset.
            showStar = a.getBoolean(0, false);
            a.recycle();
        }

        // 无论是否显示星号，都更新文本
        updateText();
    }

    /**
     * Example: with text "Name" and showStar true, the result is "Name *" with the color span over
     * indices 4 to 6. Calling setShowStar(false) finds the span on the last character, trims back
     * to "Name" and sets that text.
     */
    private void updateText() {
        CharSequence text = getText();
        // Removes a star added earlier, then adds one again only when showStar is true.
        if (text instanceof Spanned && text.toString().endsWith(" *")
                && ((Spanned) text).getSpans(text.length() - 1, text.length(), ForegroundColorSpan.class).length > 0) {
            text = text.toString().substring(0, text.length() - 2);
            if (!showStar) {
                setText(text);
            }
        }
        if (showStar) {
            // 添加星号到文本末尾，并为星号设置红色样式
            SpannableString spannableString = new SpannableString(text + " *");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1953")),
                    text.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            setText(spannableString);
        }
    }

    /**
     * 设置是否显示星号
     *
     * @param showStar 是否显示星号
     */
    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
        updateText();
    }
}
