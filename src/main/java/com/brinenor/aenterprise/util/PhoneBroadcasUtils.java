/*
 * Saves one database record per phone number, using template and customer data kept in static
 * fields. setData must run first, because it fills those fields and the database handle; setnumber
 * then stores the number and at once writes a DHLYbean. All state is static, so the data from the
 * last setData call is reused for every later number.
 */
package com.brinenor.aenterprise.util;

import android.content.Context;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.bean.BusinessModel;
import com.brinenor.aenterprise.bean.DHLYbean;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.UsableModelBean;

import org.xutils.DbManager;

public class PhoneBroadcasUtils {
    private static String json;
    private static String type;
    private static Context context;
    private static String address;
    private static DbManager dbManager;

    //模板Id
    private static int modelId;
    //模板名称
    private static String modelName;
    //客户id
    private static int customerId;
    //客户名称
    private static String customerName ;
    //appid
    private static String appid;
    //证据描述
    private static String evname;
    private static String purpose;
    //当前用户的唯一标识
    private static long userID;
    private static long startTime;


    /**
     * Only sets the static context, which is shared by every instance.
     */
    public PhoneBroadcasUtils(Context context) {
        PhoneBroadcasUtils.context = context;
    }

    public static void setnumber(String number) {
        address = number;
        // Each call saves a new row, so the same number set twice is stored twice.
        saveFile();
    }

    //设置模板及用户数据
    public static void setData(BusinessModel model, UsableModelBean strEntity, String path, long uid) {
        dbManager = BaseApplication.dbManager;
        // Type, name and purpose come from the first evidence in the model; an empty list throws
        // here.
        type = ((Evidence) model.getEvidences().get(0)).getType();
        json = path;
        appid = model.getAppid();
        customerName = strEntity.getCustomerName();
        customerId = strEntity.getCustomerId();
        modelId = strEntity.getCustomerModelId();
        modelName = strEntity.getModelName();
        evname = ((Evidence) model.getEvidences().get(0)).getName();
        purpose = ((Evidence) model.getEvidences().get(0)).getPurpose();
        userID = uid;
    }

    //保存记录到数据库
    private static void saveFile() {
        try {
            startTime = System.currentTimeMillis();
            long longtime = System.currentTimeMillis();
            // The creation time is stored both formatted and as the raw millisecond string.
            String strcreateTime = DateUtils.stampToDate(String.valueOf(longtime));
            DHLYbean dhlYbean = new DHLYbean();
            dhlYbean.setUid(String.valueOf(userID));
            dhlYbean.setCrttime(strcreateTime);
            dhlYbean.setFilepath("");
            dhlYbean.setType(type);
            dhlYbean.setJson(json);
            dhlYbean.setLongcreateTime(String.valueOf(longtime));
            dhlYbean.setAddress(address);
            dhlYbean.setAppid(appid);
            dhlYbean.setStrcreateTime(strcreateTime);

            //新增数据
            dhlYbean.setCustomerName(customerName);
            dhlYbean.setCustomerId(customerId);
            dhlYbean.setModelId(modelId);
            dhlYbean.setModelName(modelName);
            dhlYbean.setEvname(evname);
            dhlYbean.setPurpose(purpose);
            dhlYbean.setDuration(startTime);

            // If setData never ran, dbManager is null and the exception is caught below, so the
            // record is silently not stored.
            dbManager.save(dhlYbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
