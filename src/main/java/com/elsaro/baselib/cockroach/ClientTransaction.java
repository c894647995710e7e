/*
 * Provides an activity token getter that always returns null, so callers never get a token from
 * it.
 */
package com.elsaro.baselib.cockroach;

import android.os.IBinder;

/**
 * 占位类，不提供 activity token
 */
public class ClientTransaction {

    public IBinder getActivityToken(){
        return null;
    }
}
