package com.brinenor.aenterprise.ui.viewmodel;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.adapter.EvidenceDetailAdapter;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.BusinessModel;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.model.EvidenceDetailModel;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.request.ModelInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.ModeInfoRespose;
import com.brinenor.aenterprise.upload.UPloadDB;
import com.brinenor.aenterprise.util.StringUtil;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the evidence detail screen: first the matter's business model (which evidence types may
 * be added), then the matter itself together with the local evidence still waiting for upload.
 * It also starts and stops the upload of a photo evidence package.
 */
public class EvidenceDetailViewModel {
    private EvidenceParticularsActivity activity;
    private EvidenceDetailModel detailModel;
    private EvidenceDetailAdapter adapter;
    private int uid;
    private int forensicId;
    private List<MattersEvidence> allList = new ArrayList<>();

    public EvidenceDetailViewModel(EvidenceParticularsActivity activity, int uid, int forensicId) {
        this.activity = activity;
        this.uid = uid;
        this.forensicId = forensicId;
        detailModel = new EvidenceDetailModel(activity);
    }

    public void setAdapter(EvidenceDetailAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The rows the screen currently shows; package uploads look their positions up in it.
     */
    public void setAllList(List<MattersEvidence> allList) {
        this.allList = allList;
    }

    /**
     * The model's evidence types go into the screen's evidenceList (the "add evidence" popup);
     * then the matter is loaded.
     */
    public void getMoudleInfo(ModelInfoRequest request) {
        detailModel.getModelInfo(request, new LoadDataListener<ModeInfoRespose>() {
            @Override
            public void loadSuccess(ModeInfoRespose response) {
                activity.evidenceList.clear();
                if (!StringUtil.isNullOrEmpty(response.getPredefineModel())) {
                    BusinessModel businessModel = JSON.parseObject(response.getPredefineModel(), BusinessModel.class);
                    if (businessModel != null && businessModel.getEvidences() != null) {
                        activity.evidenceList.addAll(businessModel.getEvidences());
                    }
                }
                getMatterInfo(new GetMatterInfoRequest(forensicId, uid));
            }

            @Override
            public void loadFailure(String msg) {
                detailModel.dismssUIPrggress();
            }
        });
    }

    /**
     * The server's evidence list is followed by this matter's local rows that still wait for
     * upload (isNeedUp "1"), and both go to the screen.
     */
    private void getMatterInfo(GetMatterInfoRequest request) {
        detailModel.getMatterInfo(request, new LoadDataListener<MattersInfoResponse>() {
            @Override
            public void loadSuccess(MattersInfoResponse response) {
                List<MattersEvidence> evidences = new ArrayList<>();
                if (response.getMattersEvidence() != null) {
                    evidences.addAll(response.getMattersEvidence());
                }
                try {
                    List<MattersEvidence> local = BaseApplication.dbManager.selector(MattersEvidence.class)
                            .where("forensicId", "=", forensicId).and("isNeedUp", "=", "1").findAll();
                    if (local != null) {
                        evidences.addAll(local);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                activity.getmatterinfo(response, evidences);
            }

            @Override
            public void loadFailure(String msg) {
                detailModel.dismssUIPrggress();
            }
        });
    }

    /**
     * Photo evidence package (拍照资料). With isupload every picture of the package that still waits
     * for upload is handed to the screen's upload queue; otherwise the package's running uploads
     * are marked as stopped, so the next tap resumes them.
     */
    public void uploadSignVideoPic(MattersEvidence currentPic, List<MattersEvidence> operations, boolean isupload) {
        if (operations == null) {
            return;
        }
        try {
            for (MattersEvidence evidence : operations) {
                if (!"1".equals(evidence.getIsNeedUp()) || StringUtil.isNullOrEmpty(evidence.getLocalFile())) {
                    continue;
                }
                UPloadDB upLoadDB = BaseApplication.dbManager.selector(UPloadDB.class).where("uploadurl", "=", evidence.getLocalFile()).findFirst();
                if (isupload) {
                    activity.onClickUploadBtn(evidence, allList.indexOf(evidence), upLoadDB);
                } else if (upLoadDB != null && upLoadDB.isIsupload()) {
                    SeverConfig.isUploadMatter = false;
                    BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", evidence.getLocalFile()), new KeyValue("isupload", false));
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (adapter != null && currentPic != null && allList.indexOf(currentPic) >= 0) {
            adapter.notifyItemChanged(allList.indexOf(currentPic));
        }
    }
}
