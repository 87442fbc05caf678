package com.brinenor.aenterprise.base;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.ui.login.SignLoginDialogActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients for the notary server. The base URL is read from SeverConfig on
 * every call, so a server chosen later (SeverConfig.setServerURL) takes effect at once. Every
 * request carries the login's "auth-token" header once there is one; a request that the office refuses
 * for that login (HTTP 401) brings up SignLoginDialogActivity.
 */
public class OkHttpUtils {

    /** JSON API of the notary server (server_url). */
    public static Retrofit getJsonInstance() {
        return build(SeverConfig.APP_HOST, 30);
    }

    /** Registration, SMS and payment API of the notary office (easy_server_url). */
    public static Retrofit getRegistInstance() {
        return build(SeverConfig.EASY_HOST, 30);
    }

    /** Server time; short timeouts so a slow answer falls back to the device clock. */
    public static Retrofit getNtpTimeInstance() {
        return build(SeverConfig.APP_HOST, 5);
    }

    /** Evidence record upload (no file body); long timeouts. */
    public static Retrofit getUploadEvidenceNofileInstance() {
        return build(SeverConfig.APP_HOST, 120);
    }

    private static Retrofit build(String baseUrl, int timeoutSeconds) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String authToken = BaseApplication.authToken;
                        if (authToken != null) {
                            request = request.newBuilder().header("auth-token", authToken).build();
                        }
                        Response response = chain.proceed(request);
                        // The office no longer accepts this login (ended there, e.g. a login on another phone):
                        // unless the user logged out on purpose, the sign-in screen comes up (once) over any screen.
                        if (response.code() == 401 && authToken != null && !BaseApplication.active_logout) {
                            final Context context = BaseApplication.getContext();
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    context.startActivity(new Intent(context, SignLoginDialogActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                }
                            });
                        }
                        return response;
                    }
                });
        if (BaseApplication.sslParams != null) {
            builder.sslSocketFactory(BaseApplication.sslParams.sSLSocketFactory, BaseApplication.sslParams.trustManager);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
