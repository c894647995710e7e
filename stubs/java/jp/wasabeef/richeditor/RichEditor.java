// Stand-in for jp.wasabeef.richeditor.RichEditor (the extended API this app calls): a contenteditable WebView whose HTML is also kept and edited in Java.
package jp.wasabeef.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

/**
 * Model: the Java field holds the document; the caret is taken to be at the end of the last block ("current block").
 * Block commands change that block, inline formats toggle a wrapper round its content, inserts go in at the caret.
 * Every command also runs the matching execCommand in the page; the page reports its HTML and caret state back.
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class RichEditor extends WebView {
    public enum Type {
        BOLD, ITALIC, STRIKETHROUGH, UNDERLINE, H1, H2, H3, H4, H5, H6, ORDEREDLIST, UNORDEREDLIST,
        JUSTIFYCENTER, JUSTIFYLEFT, JUSTIFYRIGHT, P, DIV, INDENT, OUTDENT, LINE, BLOCK_QUOTE, IMAGE, FILE, FORE_COLOR, BACK_COLOR,
        FONT_COLOR_WHITE, FONT_COLOR_BLACK, FONT_COLOR_MAROON, FONT_COLOR_RED, FONT_COLOR_MAGENTA, FONT_COLOR_PINK, FONT_COLOR_ORANGE,
        FONT_COLOR_YELLOW, FONT_COLOR_LIME, FONT_COLOR_AQUA, FONT_COLOR_BLUE, FONT_COLOR_SKY_BLUE, FONT_COLOR_PALE_CYAN, FONT_COLOR_GREEN,
        BACKGROUND_COLOR_WHITE, BACKGROUND_COLOR_BLACK, BACKGROUND_COLOR_MAROON, BACKGROUND_COLOR_RED, BACKGROUND_COLOR_MAGENTA,
        BACKGROUND_COLOR_PINK, BACKGROUND_COLOR_ORANGE, BACKGROUND_COLOR_YELLOW, BACKGROUND_COLOR_LIME, BACKGROUND_COLOR_AQUA,
        BACKGROUND_COLOR_BLUE, BACKGROUND_COLOR_SKY_BLUE, BACKGROUND_COLOR_PALE_CYAN, BACKGROUND_COLOR_GREEN
    }

    public interface OnTextChangeListener { void onTextChange(String text); }

    public interface OnDecorationStateListener { void onStateChangeListener(String text, List<Type> types); }

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset='utf-8'>"
            + "<meta name='viewport' content='width=device-width,initial-scale=1'><style>body{margin:0}"
            + "#e{outline:0;min-height:1em;word-wrap:break-word}#e:empty:before{content:attr(placeholder);color:#aaa}img{max-width:100%}"
            + "</style></head><body><div id='e' contenteditable='true'></div><script>"
            + "var e=document.getElementById('e'),busy=0,last='';"
            + "function state(){var t=[],m={bold:'BOLD',italic:'ITALIC',underline:'UNDERLINE',strikeThrough:'STRIKETHROUGH',"
            + "insertOrderedList:'ORDEREDLIST',insertUnorderedList:'UNORDEREDLIST',justifyLeft:'JUSTIFYLEFT',justifyCenter:'JUSTIFYCENTER',"
            + "justifyRight:'JUSTIFYRIGHT'};for(var k in m)if(document.queryCommandState(k))t.push(m[k]);"
            + "var b=document.queryCommandValue('formatBlock');if(b)t.push(b=='blockquote'?'BLOCK_QUOTE':b.toUpperCase());"
            + "t=t.join(',');if(t!=last){last=t;A.state(t);}}"
            + "function sync(u){A.html(e.innerHTML,u);state();}"
            + "e.addEventListener('input',function(){if(!busy)sync(true);});"
            + "document.addEventListener('selectionchange',state);"
            + "e.addEventListener('click',function(v){var c=v.target;if(c.type=='checkbox'){"
            + "if(c.checked)c.setAttribute('checked','');else c.removeAttribute('checked');sync(true);}});"
            + "var RE={set:function(h){e.innerHTML=h;},ex:function(c,a){busy=1;e.focus();document.execCommand(c,false,a);busy=0;sync(false);},"
            + "ph:function(s){e.setAttribute('placeholder',s);},en:function(b){e.contentEditable=b;},blur:function(){e.blur();},"
            + "pad:function(l,t,r,b){document.body.style.padding=t+'px '+r+'px '+b+'px '+l+'px';}};"
            + "A.ready();</script></body></html>";

    private static final int CI = Pattern.CASE_INSENSITIVE;
    private static final String INLINE = "b|strong|i|em|u|s|strike|del|sub|sup|span|font";
    private static final Pattern LAST_BLOCK = Pattern.compile("</(p|div|h[1-6]|blockquote|li|pre)>((?:\\s|</(?:ul|ol|div|blockquote)>)*)$", CI);
    private static final Pattern BOUNDARY = Pattern.compile("<(?:/?(?:p|div|h[1-6]|blockquote|li|pre|ul|ol|table)\\b[^>]*|hr\\b[^>]*)>", CI);
    private static final Pattern CLOSING_TAIL = Pattern.compile("(?:</(?:" + INLINE + "|p|div|h[1-6]|blockquote|pre)>)+$", CI);
    private static final Pattern WHOLE_BLOCK = Pattern.compile("^<(p|div|h[1-6]|blockquote|pre)\\b", CI);
    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*)>");
    private static final Pattern BR = Pattern.compile("\\s*<br\\s*/?>\\s*", CI);
    private static final Pattern STYLE = Pattern.compile("\\sstyle=\"([^\"]*)\"", CI);
    private static final Pattern MARGIN = Pattern.compile("margin-left:\\s*(\\d+)px", CI);
    private static final Pattern ALIGN = Pattern.compile("text-align:\\s*(left|center|right)", CI);
    private static final Map<String, Type> TAG_TYPES = new HashMap<>();

    static {
        String[] m = {"b", "BOLD", "strong", "BOLD", "i", "ITALIC", "em", "ITALIC", "u", "UNDERLINE", "s", "STRIKETHROUGH",
                "strike", "STRIKETHROUGH", "del", "STRIKETHROUGH", "ul", "UNORDEREDLIST", "ol", "ORDEREDLIST", "p", "P", "div", "DIV",
                "blockquote", "BLOCK_QUOTE", "h1", "H1", "h2", "H2", "h3", "H3", "h4", "H4", "h5", "H5", "h6", "H6"};
        for (int i = 0; i < m.length; i += 2) TAG_TYPES.put(m[i], Type.valueOf(m[i + 1]));
    }

    private String mHtml = "", mPlaceholder = "", mLastState = "";
    private final ArrayDeque<String> mUndo = new ArrayDeque<>(), mRedo = new ArrayDeque<>();
    private OnTextChangeListener mTextListener;
    private OnDecorationStateListener mDecorationListener;
    private boolean mReady, mInputEnabled = true, mDecorating;
    private int mPadLeft, mPadTop, mPadRight, mPadBottom, mMaxHeight;

    public RichEditor(Context context) { this(context, null); }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "A");
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "UTF-8", null);
    }

    /** Calls from the page (on a binder thread). */
    private class Bridge {
        @JavascriptInterface
        public void ready() {
            post(() -> {
                mReady = true;
                exec("RE.set(" + q(mHtml) + ");RE.ph(" + q(mPlaceholder) + ");RE.en(" + mInputEnabled + ");RE.pad("
                        + mPadLeft + "," + mPadTop + "," + mPadRight + "," + mPadBottom + ")");
            });
        }

        @JavascriptInterface
        public void html(String html, boolean typed) {
            post(() -> {
                if (html == null || html.equals(mHtml)) return;
                if (typed) remember();
                mHtml = html;
                if (mTextListener != null) mTextListener.onTextChange(html);
            });
        }

        @JavascriptInterface
        public void state(String names) {
            post(() -> {
                List<Type> types = new ArrayList<>();
                for (String n : names.split(",")) for (Type t : Type.values()) if (t.name().equals(n)) types.add(t);
                decorate(types);
            });
        }
    }

    private static String q(String s) { return JSONObject.quote(s == null ? "" : s); }
    private static String text(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
    private static String attr(String s) { return text(s).replace("\"", "&quot;"); }
    private static String join(String[] b) { return b[0] + b[1] + b[2] + b[3] + b[4]; }
    private static String name(String open) { Matcher m = TAG.matcher(open); return m.find() ? m.group(2).toLowerCase(Locale.ROOT) : ""; }
    private static String cmd(String c) { return "RE.ex('" + c + "')"; }
    private static String cmd(String c, String arg) { return "RE.ex('" + c + "'," + q(arg) + ")"; }

    // The library retries script until the page is ready, but here it is dropped. Once ready()
    // runs, only the content, placeholder, input state and padding are pushed to the page, so
    // commands issued before that change only the Java copy.
    private void exec(String js) { if (mReady) evaluateJavascript(js, null); }

    private void remember() { mUndo.push(mHtml); mRedo.clear(); }

    private void change(String html, String js) {
        if (!html.equals(mHtml)) {
            remember();
            mHtml = html;
            if (mTextListener != null) mTextListener.onTextChange(html);
        }
        exec(js);
        decorate(types());
    }

    private void decorate(List<Type> types) {
        StringBuilder s = new StringBuilder();
        for (Type t : types) s.append(s.length() == 0 ? "" : ",").append(t.name());
        if (mDecorationListener == null || mDecorating || s.toString().equals(mLastState)) return;
        mLastState = s.toString();
        mDecorating = true;
        try { mDecorationListener.onStateChangeListener(mLastState, types); } finally { mDecorating = false; }
    }

    /** Start of the opening tag matching the closing {@code </name>} at {@code end}, or -1. */
    private static int openTag(String h, String name, int end) {
        Matcher t = Pattern.compile("<(/?)" + name + "\\b[^>]*>", CI).matcher(h).region(0, end);
        List<int[]> tags = new ArrayList<>();
        while (t.find()) tags.add(new int[]{t.start(), t.group(1).isEmpty() ? 0 : 1});
        int depth = 0;
        for (int i = tags.size() - 1; i >= 0; i--) if (tags.get(i)[1] == 1) depth++; else if (depth-- == 0) return tags.get(i)[0];
        return -1;
    }

    /** End of the opening tag if {@code body} is wholly one {@code <name>} element, else -1. */
    private static int whole(String body, String name) {
        Matcher o = Pattern.compile("^<" + name + "\\b[^>]*>", CI).matcher(body);
        String close = "</" + name + ">";
        if (!o.find() || !body.toLowerCase(Locale.ROOT).endsWith(close)) return -1;
        return openTag(body, name, body.length() - close.length()) == 0 ? o.end() : -1;
    }

    /** The current block: {before, open tag, content, close tag, after}; open/close are "" for loose text after the last block. */
    private String[] block() {
        String h = mHtml;
        Matcher m = LAST_BLOCK.matcher(h);
        if (m.find()) {
            int open = openTag(h, m.group(1), m.start());
            if (open >= 0) {
                int oe = h.indexOf('>', open) + 1;
                return new String[]{h.substring(0, open), h.substring(open, oe), h.substring(oe, m.start()), h.substring(m.start(), m.start(2)), m.group(2)};
            }
        }
        int s = 0;
        for (Matcher b = BOUNDARY.matcher(h); b.find(); ) s = b.end();
        return new String[]{h.substring(0, s), "", h.substring(s), "", ""};
    }

    /** Content of the current block, an empty-line {@code <br>} counting as empty. */
    private static String content(String[] b) { return BR.matcher(b[2]).matches() ? "" : b[2]; }

    /** Caret offset in a block's content: at the end, inside any trailing closing tags. */
    private static int caret(String body) {
        Matcher m = CLOSING_TAIL.matcher(body);
        return m.find() ? m.start() : body.length();
    }

    /** Formats open at the caret. */
    private List<Type> types() {
        String[] b = block();
        Matcher t = TAG.matcher(mHtml).region(0, b[0].length() + b[1].length() + caret(content(b)));
        List<String[]> open = new ArrayList<>();
        while (t.find()) {
            String n = t.group(2).toLowerCase(Locale.ROOT);
            if (!t.group(1).isEmpty()) {
                for (int i = open.size() - 1; i >= 0; i--) if (open.get(i)[0].equals(n)) { open.subList(i, open.size()).clear(); break; }
            } else if (!n.matches("br|hr|img|input|meta|link|wbr") && !t.group(3).endsWith("/")) open.add(new String[]{n, t.group(3)});
        }
        LinkedHashSet<Type> types = new LinkedHashSet<>();
        for (String[] o : open) {
            if (TAG_TYPES.containsKey(o[0])) types.add(TAG_TYPES.get(o[0]));
            Matcher a = ALIGN.matcher(o[1]);
            if (a.find()) types.add(Type.valueOf("JUSTIFY" + a.group(1).toUpperCase(Locale.ROOT)));
        }
        return new ArrayList<>(types);
    }

    private static String style(String open, String prop, String value) {
        Matcher m = STYLE.matcher(open);
        String st = "", tag = open.substring(0, open.length() - 1);
        if (m.find()) { st = m.group(1); tag = open.substring(0, m.start()) + open.substring(m.end(), open.length() - 1); }
        st = st.replaceAll("(?i)(^|;)\\s*" + prop + "\\s*:[^;]*;?", "$1").trim();
        if (value != null) st += (st.isEmpty() ? "" : st.endsWith(";") ? " " : "; ") + prop + ": " + value + ";";
        return tag + (st.isEmpty() ? "" : " style=\"" + st + "\"") + ">";
    }

    private void insert(String fragment, String js) {
        String[] b = block();
        String body = content(b);
        int i = caret(body);
        b[2] = body.substring(0, i) + fragment + body.substring(i);
        change(join(b), js);
    }

    /** Toggles a wrapper element round the current block's content. */
    private void wrap(String name, String js) {
        String[] b = block();
        String body = content(b);
        int k = whole(body, name);
        b[2] = k >= 0 ? body.substring(k, body.length() - name.length() - 3) : "<" + name + ">" + body + "</" + name + ">";
        change(join(b), js);
    }

    private void color(String prop, int color, String command) {
        String hex = String.format("#%06x", color & 0xFFFFFF), open = "<span style=\"" + prop + ": " + hex + ";\">";
        String[] b = block();
        String body = content(b);
        int k = whole(body, "span");
        b[2] = k >= 0 && body.startsWith("<span style=\"" + prop + ":") ? open + body.substring(k) : open + body + "</span>";
        change(join(b), cmd(command, hex));
    }

    private void formatBlock(String tag) {
        String[] b = block();
        String n = name(b[1]);
        if (b[1].isEmpty()) {
            b[2] = "<" + tag + ">" + (b[2].isEmpty() ? "<br>" : b[2]) + "</" + tag + ">";
        } else if (n.equals("li")) {
            Matcher w = WHOLE_BLOCK.matcher(b[2]);
            int k = w.find() ? whole(b[2], w.group(1)) : -1;
            String inner = k >= 0 ? b[2].substring(k, b[2].length() - w.group(1).length() - 3) : b[2];
            b[2] = tag.equals("p") ? inner : "<" + tag + ">" + inner + "</" + tag + ">";
        } else if (!n.equals(tag)) {
            b[1] = "<" + tag + b[1].substring(1 + n.length());
            b[3] = "</" + tag + ">";
        }
        change(join(b), cmd("formatBlock", "<" + tag + ">"));
    }

    private void align(String value) {
        String[] b = block();
        if (b[1].isEmpty()) { b[1] = "<div>"; b[3] = "</div>"; }
        b[1] = style(b[1], "text-align", value);
        change(join(b), cmd("justify" + Character.toUpperCase(value.charAt(0)) + value.substring(1)));
    }

    private void indent(int direction) {
        String[] b = block();
        String js = cmd(direction > 0 ? "indent" : "outdent");
        Matcher m = MARGIN.matcher(b[1]);
        int px = Math.max(0, (m.find() ? Integer.parseInt(m.group(1)) : 0) + 40 * direction);
        if (b[1].isEmpty()) {
            if (px == 0) { change(mHtml, js); return; }
            b[1] = "<div>";
            b[3] = "</div>";
        }
        b[1] = style(b[1], "margin-left", px > 0 ? px + "px" : null);
        change(join(b), js);
    }

    private static String enclosingList(String before) {
        ArrayDeque<String> open = new ArrayDeque<>();
        Matcher m = Pattern.compile("<(/?)(ul|ol)\\b[^>]*>", CI).matcher(before);
        while (m.find()) if (m.group(1).isEmpty()) open.push(m.group(2).toLowerCase(Locale.ROOT)); else if (!open.isEmpty()) open.pop();
        return open.isEmpty() ? "ul" : open.peek();
    }

    /** Puts the current block in a list of this kind, or takes it out when it already is in one. */
    private void list(String tag) {
        String[] b = block();
        String h;
        if (name(b[1]).equals("li")) {
            String list = enclosingList(b[0]);
            h = b[0] + "</" + list + ">" + (list.equals(tag) ? "<p>" + b[2] + "</p>" : "<" + tag + "><li>" + b[2] + "</li></" + tag + ">")
                    + "<" + list + ">" + b[4];
        } else {
            String item = b[1].isEmpty() || name(b[1]).matches("p|div") ? b[2] : b[1] + b[2] + b[3];
            h = b[0] + "<" + tag + "><li>" + item + "</li></" + tag + ">" + b[4];
        }
        change(h.replaceAll("(?i)<(ul|ol)>\\s*</\\1>", ""), cmd(tag.equals("ul") ? "insertUnorderedList" : "insertOrderedList"));
    }

    private void restore(String html, boolean decorate) {
        mHtml = html;
        exec("RE.set(" + q(html) + ")");
        if (mTextListener != null) mTextListener.onTextChange(html);
        if (decorate) decorate(types());
    }

    public String getHtml() { return mHtml; }

    /** Loads new content; the undo history starts over. */
    public void setHtml(String html) {
        mUndo.clear();
        mRedo.clear();
        restore(html == null ? "" : html, false);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) { mTextListener = listener; }
    public void setOnDecorationChangeListener(OnDecorationStateListener listener) { mDecorationListener = listener; }

    public void setPlaceholder(String placeholder) {
        mPlaceholder = placeholder == null ? "" : placeholder;
        exec("RE.ph(" + q(mPlaceholder) + ")");
    }

    /** Padding of the editable page, in CSS px. */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        mPadLeft = left; mPadTop = top; mPadRight = right; mPadBottom = bottom;
        // The library also hands this padding to the View through super.setPadding; here only the
        // page body gets it, so the WebView's own padding stays unchanged.
        exec("RE.pad(" + left + "," + top + "," + right + "," + bottom + ")");
    }

    public void setInputEnabled(boolean enabled) {
        mInputEnabled = enabled;
        exec("RE.en(" + enabled + ")");
    }

    public void setMaxHeight(int px) {
        mMaxHeight = px;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > mMaxHeight))
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    public void clearFocusEditor() { exec("RE.blur()"); }

    // The library runs the page's own undo and redo, but these restore whole-document snapshots
    // kept in Java. Each recorded edit pushes the previous HTML and clears the redo stack, and
    // setHtml empties both.
    public void undo() { if (!mUndo.isEmpty()) { mRedo.push(mHtml); restore(mUndo.pop(), true); } }
    public void redo() { if (!mRedo.isEmpty()) { mUndo.push(mHtml); restore(mRedo.pop(), true); } }

    public void setNormal() { formatBlock("p"); }
    public void setHeading(int level) { formatBlock("h" + Math.max(1, Math.min(6, level))); }
    public void setBlockquote() { formatBlock("blockquote"); }
    public void setBold() { wrap("b", cmd("bold")); }
    public void setItalic() { wrap("i", cmd("italic")); }
    public void setUnderline() { wrap("u", cmd("underline")); }
    public void setStrikeThrough() { wrap("strike", cmd("strikeThrough")); }
    public void setSubscript() { wrap("sub", cmd("subscript")); }
    public void setSuperscript() { wrap("sup", cmd("superscript")); }
    public void setTextColor(int color) { color("color", color, "foreColor"); }
    public void setTextBackgroundColor(int color) { color("background-color", color, "hiliteColor"); }
    public void setAlignLeft() { align("left"); }
    public void setAlignCenter() { align("center"); }
    public void setAlignRight() { align("right"); }
    public void setIndent() { indent(1); }
    public void setOutdent() { indent(-1); }
    public void setBullets() { list("ul"); }
    public void setNumbers() { list("ol"); }

    public void removeFormat() {
        String[] b = block();
        b[2] = b[2].replaceAll("(?i)</?(?:" + INLINE + ")\\b[^>]*>", "");
        change(join(b), cmd("removeFormat"));
    }

    public void insertHorizontalRule() { change(mHtml + "<hr>", cmd("insertHorizontalRule")); }

    public void insertText(String text) { insert(text(text).replace("\n", "<br>"), cmd("insertText", text)); }

    private void insertHtml(String fragment) { insert(fragment, cmd("insertHTML", fragment)); }

    public void insertImage(String url, String alt) { insertHtml("<img src=\"" + attr(url) + "\" alt=\"" + attr(alt) + "\">"); }

    public void insertImage(String url, String alt, int width, int height) {
        insertHtml("<img src=\"" + attr(url) + "\" alt=\"" + attr(alt) + "\" width=\"" + width + "\" height=\"" + height + "\">");
    }

    public void insertLink(String href, String title) { insertHtml("<a href=\"" + attr(href) + "\">" + text(title) + "</a>"); }

    /** A mention of a user: their name, carrying the uid. */
    public void insertUser(String uid, String name) { insertHtml("<a class=\"user\" data-uid=\"" + attr(uid) + "\">@" + text(name) + "</a>&nbsp;"); }

    public void insertTodo() { insertHtml("<input type=\"checkbox\">&nbsp;"); }
}
