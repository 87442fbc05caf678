package com.brinenor.aenterprise.ikey;

/**
 * Immutable holder for an encryption certificate and its private key, which arrives encrypted
 * under a secret key that is itself encrypted.
 */
public class EncCert {

	/**
	 * 证书序列号
	 */
	String serialnumber;
	
	/**
	 * 证书
	 */
	String certBuf;
	
	/**
	 * 加密算法
	 */
	String encAlg;
	
	/**
	 * 加密后的密钥
	 */
	String encryptedSecretKey;
	
	/**
	 * Initialization vector paired with encAlg when decrypting encryptedPrivateKey.
	 */
	String iv;
	
	/**
	 * 加密后的私钥
	 */
	String encryptedPrivateKey;

	public EncCert(String serialnumber, String certBuf, String encAlg,
			String encryptedSecretKey, String iv, String encryptedPrivateKey) {
		super();
		this.serialnumber = serialnumber;
		this.certBuf = certBuf;
		this.encAlg = encAlg;
		this.encryptedSecretKey = encryptedSecretKey;
		this.iv = iv;
		this.encryptedPrivateKey = encryptedPrivateKey;
	}

	public String getSerialnumber() {
		return serialnumber;
	}

	public String getCertBuf() {
		return certBuf;
	}

	public String getEncAlg() {
		return encAlg;
	}

	public String getEncryptedSecretKey() {
		return encryptedSecretKey;
	}

	public String getIv() {
		return iv;
	}

	public String getEncryptedPrivateKey() {
		return encryptedPrivateKey;
	}

}
