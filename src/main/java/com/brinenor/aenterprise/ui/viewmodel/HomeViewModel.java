/*
 * Forwards home-screen actions from the fragment to one model built with that fragment, and passes
 * face-verification results back to the fragment. Because the model is shared, its isClickItem
 * flag controls item clicks across calls. The certificate flow hands intent data to the model
 * before it creates the matter request. getUsableModel is the one method here that starts its own
 * thread.
 */
package com.brinenor.aenterprise.ui.viewmodel;

import android.content.Intent;
import android.os.Build;

import com.brinenor.aenterprise.bean.HomeDisplaysBean;
import com.brinenor.aenterprise.bean.UsableModelBean;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.fragment.HomeFragment;
import com.brinenor.aenterprise.ui.model.HomeModel;
import com.brinenor.aenterprise.ui.request.UsableModeRequest;
import com.brinenor.aenterprise.ui.response.VerifyPersonFaceResopnse;

public class HomeViewModel {

    private HomeFragment homeFragment;
    private HomeModel homeModel;

    public HomeViewModel(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        // This single model instance serves every method below, so state such as isClickItem lasts
        // from one call to the next.
        homeModel= new HomeModel(homeFragment);
    }

    /**
     * 请求后台常用数据
     */
    public void getUsableModel(final UsableModeRequest request){
        // A new raw thread is started for each call, so the model's request runs off the caller's
        // thread and this method returns before that request finishes; repeated calls each get
        // their own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                homeModel.getUsableModeList(request);
            }
        }).start();
    }

    /**
     * 点击最新信息内容
     * @param bean
     */
    public void clickItem(HomeDisplaysBean bean){
        // The click is forwarded only on API level 19 (KitKat) or later and only while the model's
        // isClickItem flag is false; in any other case the click is dropped with no feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !homeModel.isClickItem) {
            homeModel.clickItem(bean);
        }
    }

    /**
     * 点击常用页面
     * @param bean
     */
    public void clickCDHTItem(UsableModelBean bean){
        homeModel.clickCDHTItem(bean);
    }

    /**
     * 进入事项详情
     * @param matterId
     * @param type
     */
    public void enterIntoMatterInfo(String matterId,String type){
        homeModel.intoDetail(matterId,type);
    }

    /**
     * 设置YYQZ数据并创建事项请求
     */
    public void intoYYQZ(int requestcode, Intent intent){
        // The two model calls run in this order: the request code and intent are stored first,
        // then the matter request is created.
        homeModel.setYYQZData(requestcode,intent);
        homeModel.creatMatterRequest();
    }

    public void verifyPersonFace(String idcard,String face){
        homeModel.verifyPersonFace(idcard,face, new LoadDataListener<VerifyPersonFaceResopnse>() {
            @Override
            public void loadSuccess(VerifyPersonFaceResopnse resopnse) {
                // On success the whole response object goes to the fragment without change.
                homeFragment.verifyPersonFaceSuccess(resopnse);
            }

            @Override
            public void loadFailure(String message) {

            }
        });
    }
}
