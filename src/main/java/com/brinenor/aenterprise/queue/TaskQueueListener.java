/*
 * Serializable callback interface for task-queue events: start, finish, progress with its Task,
 * resume, pause and cancel.
 */
package com.brinenor.aenterprise.queue;

import java.io.Serializable;

public interface TaskQueueListener  extends Serializable {
    // 任务队列开始
    void onStart();
    // 任务队列结束
    void onFinish();
    // 任务队列任务进度监听
    void onProgress(float progress, Task task);

    void onResume();

    void onPause();

    void onCancel();
}
