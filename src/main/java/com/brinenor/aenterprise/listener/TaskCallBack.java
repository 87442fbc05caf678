/*
 * Callback invoked with the Task that has finished.
 */
package com.brinenor.aenterprise.listener;

import com.brinenor.aenterprise.queue.Task;

public interface TaskCallBack {
        void onFinish(Task task);
}
