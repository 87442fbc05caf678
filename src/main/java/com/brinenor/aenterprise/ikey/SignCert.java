package com.brinenor.aenterprise.ikey;

/**
 * Signing certificate holder; unlike EncCert it carries no key material.
 */
public class SignCert {

	/**
	 * 证书序列号
	 */
	String serialnumber;
	
	/**
	 * 签名证书
	 */
	String certBuf;
	
	public String getSerialnumber() {
		return serialnumber;
	}

	public String getCertBuf() {
		return certBuf;
	}

	public SignCert(String serialnumber, String certBuf) {
		super();
		this.serialnumber = serialnumber;
		this.certBuf = certBuf;
	}

}
