package com.brinenor.aenterprise.util.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.fixmatter.EvidenceSignService;
import com.brinenor.aenterprise.listener.FixSuccessInterface;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Seals each file of a signing session (real-estate mode) as its own photo evidence of the
 * matter: every file is saved, digested and time-stamped by EvidenceSignService. Files are handed
 * to the service one after another, since the service keeps one evidence at a time.
 */
public class SignFileTimeinfo implements FixSuccessInterface {

    private final Context context;
    private final int forensicId;
    private final String evname;
    private final String evidencePackageUUID;
    private double longitude;
    private double latitude;
    private String address = "";
    /** json and obtain-way name of each file still to seal. */
    private final Queue<String[]> pending = new ArrayDeque<>();
    private boolean fixing;

    public SignFileTimeinfo(Context context, int forensicId, int uid, String evname, String evidencePackageUUID) {
        this.context = context.getApplicationContext();
        this.forensicId = forensicId;
        this.evname = evname;
        this.evidencePackageUUID = evidencePackageUUID;
    }

    public void setLocation(double longitude, double latitude, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }

    /**
     * Seals the file at path, taken at time ("yyyy-MM-dd HH:mm:ss"), under the name evname.
     */
    public synchronized void setMatterJsonInfo(String path, String evname, String time) {
        EvidenceTimebean timebean = new EvidenceTimebean();
        timebean.setEvidencePackageUUID(evidencePackageUUID);
        timebean.setCreateTime(time);
        timebean.setEndTime(time);
        timebean.setDuration("0");
        timebean.setStartTimeSource(SeverConfig.TIME_URL_SOURSE);
        timebean.setEndTimeSource(SeverConfig.TIME_URL_SOURSE);
        timebean.setFixTimeSource(SeverConfig.TIME_URL_SOURSE);
        timebean.setStrforensicId(String.valueOf(forensicId));
        timebean.setOtherpath(path);
        timebean.setFileListJson("");
        timebean.setFileCount("1");
        timebean.setLongitude(longitude);
        timebean.setLatitude(latitude);
        timebean.setDetailAddress(address);
        pending.add(new String[]{JSON.toJSONString(timebean), evname == null ? this.evname : evname});
        startNext();
    }

    private void startNext() {
        if (fixing || pending.isEmpty()) {
            return;
        }
        fixing = true;
        String[] item = pending.poll();
        EvidenceSignService.callFixSuccess(this);
        Intent intent = new Intent(context, EvidenceSignService.class);
        intent.putExtra("json", item[0]);
        intent.putExtra("obtainWay", item[1]);
        intent.putExtra("evidenceType", "PZ");
        intent.putExtra("forensicId", forensicId);
        context.startService(intent);
    }

    /**
     * The service reports twice per file; refresh means the file's sealing has finished. The next
     * file is handed over after the service has stopped itself.
     */
    @Override
    public void fixsuccess(MattersEvidence mattersEvidence, boolean refresh) {
        if (refresh) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    synchronized (SignFileTimeinfo.this) {
                        fixing = false;
                        startNext();
                    }
                }
            });
        }
    }
}
