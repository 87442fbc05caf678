package com.brinenor.aenterprise;

import android.app.Application;
import android.content.Context;

import com.brinenor.aenterprise.bean.CompanyScope;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.security.KeyStore;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The application: starts xUtils, opens the local database and holds the login state shared by
 * all screens.
 */
public class BaseApplication extends Application {

    private static final String DB_NAME = "aenterprise.db";
    private static final int DB_VERSION = 1;

    private static Context context;
    public static DbManager dbManager;
    /** Token from the login answer, sent as the "auth-token" header. */
    public static String authToken;
    /** TLS settings for the OkHttp clients that talk to the notary server. */
    public static SSLParams sslParams;
    public static ArrayList<CompanyScope> companyScopes;
    public static ArrayList<CompanyScope> mCompanyScopes;
    /** Set when the user logs out on purpose. */
    public static boolean active_logout = false;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        x.Ext.init(this);
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName(DB_NAME)
                .setDbVersion(DB_VERSION)
                .setAllowTransaction(true);
        try {
            dbManager = x.getDb(daoConfig);
        } catch (DbException e) {
            throw new IllegalStateException("cannot open " + DB_NAME, e);
        }
        sslParams = SSLParams.systemDefault();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * A socket factory together with the trust manager it was built from, as OkHttp wants them.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;

        /** The platform's trusted certificates. */
        static SSLParams systemDefault() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                X509TrustManager trustManager = null;
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                SSLParams params = new SSLParams();
                params.trustManager = trustManager;
                params.sSLSocketFactory = sslContext.getSocketFactory();
                return params;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
