// Stand-in for iFlytek MSC's InitListener (com.iflytek.cloud): told the recognizer's init code (0 = ready).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
