package com.brinenor.aenterprise.ui.response;

/**
 * Answer type of its service; no member of it is read in the app.
 */
public class OpencvFaceResponse {
}
