package com.brinenor.aenterprise.ikey;

import com.brinenor.aenterprise.base.OkHttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests the OAuth token of the certificate service; the result arrives on the main thread.
 */
public class AccessTokenModule {

    public interface OnAccessTokenListener {
        void onSuccess(AccessToken accessToken);

        void onFailure(Throwable error);
    }

    public void accessToken(String grantType, String clientId, String clientSecret, final OnAccessTokenListener listener) {
        OkHttpUtils.getJsonInstance().create(AccessTokenService.class)
                .getAccessToken(grantType, clientId, clientSecret)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccessToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AccessToken accessToken) {
                        listener.onSuccess(accessToken);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
