package com.brinenor.aenterprise.bean;

/**
 * A media item handed to MediaLoadCallback; no member of it is read in the app.
 */
public class PicInfoBean {
}
