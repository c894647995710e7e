// Stand-in for iFlytek MSC's RecognizerResult (com.iflytek.cloud): one result in iat JSON form.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) { this.json = json; }

    public String getResultString() { return json; }
}
