package com.brinenor.aenterprise.ui.response;

/**
 * Body of iponline/listCommonObtainers; nothing in the app builds one yet.
 */
public class CommonObtainersRequest {
}
