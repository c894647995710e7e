// Stand-in for iFlytek MSC's SpeechError (com.iflytek.cloud): a recognition error with its code.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int code;

    public SpeechError(int code, String description) {
        super(description);
        this.code = code;
    }

    public int getErrorCode() { return code; }
}
