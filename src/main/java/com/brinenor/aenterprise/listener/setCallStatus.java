/*
 * Single callback that passes a file name, type, status and extra info, all as strings.
 */
package com.brinenor.aenterprise.listener;

public interface setCallStatus {
    void setCallBackFilename(String fileName, String type, String status, String info);
}
