/*
 * Asks the ops server whether a newer app version exists and passes any answer to
 * DetectionUpdate.checkApp along with how the check was started.
 */
package com.brinenor.aenterprise.ui.model;

import android.app.Activity;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.ui.response.UpdateAPPResponse;
import com.brinenor.aenterprise.ui.services.UpdateAPPServices;
import com.brinenor.aenterprise.util.DetectionUpdate;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpdateAppModel {
    private Activity activity;
    public UpdateAppModel(Activity activity) {
        this.activity=activity;
    }

    /**
     * The current version from SystemTools is turned into a string by concatenation. The base URL
     * comes from the opsUrlStr resource, and a new client is built for each call. clickType is
     * passed through unchanged to the update check.
     */
    public void updateApp(final String clickType) {
        String app = SystemTools.getEclipseVersionInfo(activity)+"";
        String opsUrl=activity.getResources().getString(R.string.opsUrlStr);
        OkHttpClient client = new OkHttpClient();
        Retrofit build = new Retrofit.Builder()
                .client(client)
                .baseUrl(opsUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        UpdateAPPServices updateAPPServices = build.create(UpdateAPPServices.class);
        updateAPPServices.getapp(app,"1").enqueue(new Callback<UpdateAPPResponse>() {

            @Override
            public void onResponse(Call<UpdateAPPResponse> call,Response<UpdateAPPResponse> response) {
                // An empty body is ignored silently, while a transport failure shows an error
                // toast.
                if(response.body() != null) {
                    DetectionUpdate.checkApp(response.body(), activity, clickType);
                }
            }

            @Override
            public void onFailure(Call<UpdateAPPResponse> call, Throwable t) {
                UIUtils.showErrorToast(activity, t);
            }
        });
    }
}
