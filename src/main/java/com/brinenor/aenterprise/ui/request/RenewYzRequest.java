package com.brinenor.aenterprise.ui.request;

/**
 * Body of clerk/customer/renewYz; nothing in the app builds one yet.
 */
public class RenewYzRequest {
}
