package com.brinenor.aenterprise.ikey;

/**
 * 获取证书
 */

public interface CertContract {
    interface View{
        /**
         * 显示证书
         * @param cert 证书信息
         */
        void showCert(Cert cert);

        /**
         * 获取失败
         * @param error error
         */
        void getCertFail(Throwable error);
    }

    /**
     * The access token is passed separately because EnrollRequest carries no token field.
     */
    interface Presenter{
        /**
         * 请求证书
         * @param enrollRequest
         * @param accessToken
         */
        void getCert(EnrollRequest enrollRequest, String accessToken);
    }
}
