// Stand-in for iFlytek MSC's SpeechRecognizer (com.iflytek.cloud): a dictation device fed by feedText() instead of a microphone.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer {
    /** The recognizer whose session is open; feedText() reports to it. */
    private static SpeechRecognizer listening;
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private boolean destroyed;
    private int sn;

    private SpeechRecognizer() {}

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer r = new SpeechRecognizer();
        if (initListener != null) initListener.onInit(0);
        return r;
    }

    /** Stores a parameter; a null value removes it, and PARAMS with null clears all. */
    public boolean setParameter(String key, String value) {
        if (key == null) return false;
        if (SpeechConstant.PARAMS.equals(key) && value == null) params.clear();
        else if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    public String getParameter(String key) { return params.get(key); }

    /** Opens a session for the listener; returns 0 on success, an error code otherwise. */
    public int startListening(RecognizerListener l) {
        if (destroyed || l == null) return 20012;
        if (listening != null && listening != this) listening.end();
        listener = l;
        listening = this;
        sn = 0;
        l.onBeginOfSpeech();
        return 0;
    }

    public boolean isListening() { return listening == this && listener != null; }

    public void stopListening() { end(); }

    public void cancel() { end(); }

    public boolean destroy() {
        end();
        destroyed = true;
        return true;
    }

    private void end() {
        listener = null;
        if (listening == this) listening = null;
    }

    /**
     * Test input: the open session recognises {@code text}; its listener gets onResult (iat JSON
     * {"sn":n,"ls":true,"ws":[{"cw":[{"w":text}]}]}, isLast true) and then onEndOfSpeech, and the session ends.
     * Runs on the main thread. Returns false when no session is open.
     */
    public static boolean feedText(final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (listening == null) return false;
            new Handler(Looper.getMainLooper()).post(() -> feedText(text));
            return true;
        }
        SpeechRecognizer r = listening;
        if (r == null || r.listener == null) return false;
        RecognizerListener l = r.listener;
        r.end();
        String json;
        try {
            JSONObject w = new JSONObject().put("w", text == null ? "" : text);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(w));
            json = new JSONObject().put("sn", ++r.sn).put("ls", true).put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        l.onResult(new RecognizerResult(json), true);
        l.onEndOfSpeech();
        return true;
    }
}
