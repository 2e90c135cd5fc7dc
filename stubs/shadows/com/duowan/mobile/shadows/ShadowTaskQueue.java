/* Robolectric shadow standing in for the native of the YY media library's task queue (libmedialibrary, not
 * published) behind com.duowan.mobile.media.TaskQueue: the tasks the library queues would run in it; without the
 * library none are queued, and a run is logged. */
package com.duowan.mobile.shadows;

import android.util.Log;

import com.duowan.mobile.media.TaskQueue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(TaskQueue.class)
public class ShadowTaskQueue {

    @Implementation
    protected void RunTask(long id, int what, int arg1) {
        Log.d("TaskQueue", "task " + id + " (" + what + ", " + arg1 + ") has no native library to run in");
    }
}
