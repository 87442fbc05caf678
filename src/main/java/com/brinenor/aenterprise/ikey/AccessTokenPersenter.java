package com.brinenor.aenterprise.ikey;

/**
 * Bridges the module's listener callbacks to the view; holds the view strongly, so callbacks still
 * reach it after the view is gone.
 */
public class AccessTokenPersenter implements AccessTokenModule.OnAccessTokenListener, AccessTokenContract.Perserter {
    private AccessTokenContract.View view;
    private AccessTokenModule module;
    public AccessTokenPersenter(AccessTokenContract.View view){
        this.view=view;
        module = new AccessTokenModule();
    }

    @Override
    public void requestToken(String grantType, String clientId, String clientSecret) {
        // Passes itself as the listener, so the module's result comes back through onSuccess or
        // onFailure below.
        module.accessToken(grantType,clientId,clientSecret,this);
    }

    @Override
    public void onSuccess(AccessToken accessToken) {
        view.getToken(accessToken);
    }

    @Override
    public void onFailure(Throwable error) {
        view.getErrorToken(error);
    }
}
