// Stand-in for SuspensionIndexBar's IndexBar (com.mcxtzhang.indexlib): a side letter bar that indexes a list by pinyin.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {
    private static final String ALL = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private static Transliterator toLatin;
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView hint;
    private boolean realIndex;
    private LinearLayoutManager layoutManager;
    private List<? extends BaseIndexPinyinBean> data;

    public IndexBar(Context context) { this(context, null); }

    public IndexBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colour and the 12sp size are fixed and attrs are ignored, whereas the library reads its
        // text size and pressed background from XML attributes.
        paint.setColor(0xFF56565C);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        fillLetters();
    }

    public IndexBar setmPressedShowTextView(TextView hint) { this.hint = hint; return this; }

    /** true: show only the letters present in the data; false: always A–Z and #. */
    public IndexBar setNeedRealIndex(boolean realIndex) { this.realIndex = realIndex; fillLetters(); return this; }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) { this.layoutManager = layoutManager; return this; }

    /** Tags each bean with the first pinyin letter of its target (else "#") and sorts the list in place by tag, then pinyin. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> data) {
        this.data = data;
        if (data != null) {
            for (BaseIndexPinyinBean b : data) {
                String py = pinyin(b.getTarget());
                b.setBaseIndexPinyin(py);
                char c = py.isEmpty() ? '#' : Character.toUpperCase(py.charAt(0));
                b.setBaseIndexTag(c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#");
            }
            // Sorts on every call, whereas the library can skip sorting when told the data is
            // already sorted.
            Collections.sort(data, (BaseIndexPinyinBean a, BaseIndexPinyinBean b) -> {
                int t = ALL.indexOf(a.getBaseIndexTag()) - ALL.indexOf(b.getBaseIndexTag());
                return t != 0 ? t : a.getBaseIndexPinyin().compareToIgnoreCase(b.getBaseIndexPinyin());
            });
        }
        fillLetters();
        requestLayout();
        return this;
    }

    /**
     * Pinyin comes from ICU's Han-Latin then Latin-ASCII transliteration rather than the library's
     * own pinyin helper, and a runtime failure falls back to the trimmed text.
     */
    private static String pinyin(String s) {
        if (s == null || s.isEmpty()) return "";
        try {
            synchronized (IndexBar.class) {
                if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                return toLatin.transliterate(s).trim();
            }
        } catch (RuntimeException e) {
            return s.trim();
        }
    }

    private void fillLetters() {
        letters.clear();
        for (int i = 0; i < ALL.length(); i++) {
            String l = ALL.substring(i, i + 1);
            if (!realIndex || position(l) >= 0) letters.add(l);
        }
    }

    private int position(String letter) {
        if (data == null) return -1;
        for (int i = 0; i < data.size(); i++) if (letter.equals(data.get(i).getBaseIndexTag())) return i;
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) return;
        int top = getPaddingTop(), h = getHeight() - top - getPaddingBottom();
        float cell = (float) h / letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            float base = top + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, base, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            if (hint != null) hint.setVisibility(View.GONE);
            return true;
        }
        if (letters.isEmpty()) return true;
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int i = h <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) * letters.size() / h);
        String letter = letters.get(Math.max(0, Math.min(letters.size() - 1, i)));
        setBackgroundColor(0x39000000);
        if (hint != null) {
            hint.setText(letter);
            hint.setVisibility(View.VISIBLE);
        }
        int pos = position(letter);
        if (pos >= 0 && layoutManager != null) layoutManager.scrollToPositionWithOffset(pos, 0);
        return true;
    }
}
