package com.brinenor.aenterprise.queue;

/**
 * A task of the task queue, as reported to TaskQueueListener.onProgress.
 */
public class Task {
}
