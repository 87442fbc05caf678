package com.brinenor.aenterprise.ui.response;

/**
 * Answer of ModifyBDCMatterInfoService: retCode 0 when the matter's house data was saved, else retMsg tells why.
 */
public class ModifyMattersInfoResponse extends BaseResponse {
}
