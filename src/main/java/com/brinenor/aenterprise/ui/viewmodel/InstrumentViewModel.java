/*
 * Drives the device list of the instrument manager activity: listing, adding, setting a default
 * and deleting. Each request goes through one shared model, and each success comes back to a
 * matching success method on the activity. Add, set-default and delete all report failure through
 * the same addzfyFail method. That method receives only the message text, so it can tell the three
 * operations apart only by what the message says.
 */
package com.brinenor.aenterprise.ui.viewmodel;

import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.forensics.InstrumentManagerActivity;
import com.brinenor.aenterprise.ui.model.InstrumentModel;
import com.brinenor.aenterprise.ui.request.AddZFYRequest;
import com.brinenor.aenterprise.ui.request.DelteZFYRequest;
import com.brinenor.aenterprise.ui.request.GetZFYlistRequest;
import com.brinenor.aenterprise.ui.request.SetDefaultZFYRequest;
import com.brinenor.aenterprise.ui.response.AddZFYReponse;
import com.brinenor.aenterprise.ui.response.DeltetZFYReponse;
import com.brinenor.aenterprise.ui.response.GetZFYlISTResponse;
import com.brinenor.aenterprise.ui.response.SetDefaultZFYReponse;

public class InstrumentViewModel {

    private InstrumentManagerActivity instrumentManagerActivity;
    private String opsUrlStr;
    private InstrumentModel instrumentModel;


    public InstrumentViewModel(InstrumentManagerActivity instrumentManagerActivity){
        this.instrumentManagerActivity = instrumentManagerActivity;
        // The model gets the same activity and is reused by all four operations.
        instrumentModel = new InstrumentModel(instrumentManagerActivity);
    }

    /**
     * 调用InstrumentModel接口获取设备列表
     */
    public void getInstrumentList(GetZFYlistRequest request){
        instrumentModel.getList(request, new LoadDataListener<GetZFYlISTResponse>() {
            @Override
            public void loadSuccess(GetZFYlISTResponse getZFYlISTResponse) {
                // The full list response goes to zfylistData; no filtering or mapping happens
                // here.
                instrumentManagerActivity.zfylistData(getZFYlISTResponse);
            }

            @Override
            public void loadFailure(String message) {
            }
        });
    }

    /**
     * 调用InstrumentModel接口添加设备
     */
    public void addzfy(AddZFYRequest request){
        instrumentModel.addzfy(request,new LoadDataListener<AddZFYReponse>(){
            @Override
            public void loadSuccess(AddZFYReponse reponse) {
                instrumentManagerActivity.addzfysuccess(reponse);
            }

            @Override
            public void loadFailure(String message) {
                // addzfyFail receives the raw message text that the model supplies.
                instrumentManagerActivity.addzfyFail(message);
            }
        });
    }

    /**
     * 设置设备为默认设备
     * @param request
     */
    public void setdefaultzfy(SetDefaultZFYRequest request){
        instrumentModel.setdefaultzfy(request,new LoadDataListener<SetDefaultZFYReponse>(){
            @Override
            public void loadSuccess(SetDefaultZFYReponse reponse) {
                // A successful default change is reported with the whole response object.
                instrumentManagerActivity.setDefaultzfysuccess(reponse);
            }

            @Override
            public void loadFailure(String message) {
                // A set-default failure goes to addzfyFail, the same handler that add and delete
                // use.
                instrumentManagerActivity.addzfyFail(message);
            }
        });
    }

    /**
     * 删除设备
     * @param request
     */
    public void deletezfy(DelteZFYRequest request){
        instrumentModel.deletezfy(request,new LoadDataListener<DeltetZFYReponse>(){
            @Override
            public void loadSuccess(DeltetZFYReponse reponse) {
                instrumentManagerActivity.deletezfysuccess(reponse);
            }

            @Override
            public void loadFailure(String message) {
                // Delete failures also go to addzfyFail, with only the message to show which
                // operation failed.
                instrumentManagerActivity.addzfyFail(message);
            }
        });
    }
}
