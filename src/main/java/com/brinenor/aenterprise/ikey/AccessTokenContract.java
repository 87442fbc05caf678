package com.brinenor.aenterprise.ikey;

/**
 * 获取AccessToken
 */

public interface AccessTokenContract {
    /**
     * The presenter forwards exactly one of these two callbacks per request, on whatever thread
     * the module reports on.
     */
    interface View{
        /**
         * 获取AccessToken成功
         * @param accessToken AccessToken信息
         */
        void getToken(AccessToken accessToken);

        /**
         * 获取AccessToken失败
         * @param error 错误信息
         */
        void getErrorToken(Throwable error);
    }

    /**
     * Implemented by AccessTokenPersenter; the name is used as spelled.
     */
    interface Perserter{
        /**
         * 请求AccessToken
         * @param grantType 授权类型
         * @param clientId clientId
         * @param clientSecret client_secret
         */
        void requestToken(String grantType,String clientId,String clientSecret);
    }
}
