/*
 * Declares four callbacks, each given a Message, for finishing an activity at its launch, resume,
 * pause or stop step.
 */
package com.elsaro.baselib.cockroach.compat;

import android.os.Message;

public interface IActivityKiller {

    void finishLaunchActivity(Message message);

    void finishResumeActivity(Message message);

    void finishPauseActivity(Message message);

    void finishStopActivity(Message message);
}
