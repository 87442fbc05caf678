package com.brinenor.aenterprise.ikey;

/**
 * Certificates issued by openapi/cms/cert/enroll: the signing certificate and the encryption
 * certificate with its encrypted private key.
 */
public class Cert {
    private SignCert signCert;
    private EncCert encCert;

    public SignCert getSignCert() {
        return signCert;
    }

    public EncCert getEncCert() {
        return encCert;
    }
}
