package com.brinenor.aenterprise.ui.testament;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.EvidenceDetailAdapter;
import com.brinenor.aenterprise.adapter.WitnessesVideoAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.databinding.TestamentDetailLayoutBinding;
import com.brinenor.aenterprise.fixmatter.FixMatterModel;
import com.brinenor.aenterprise.listener.CallFixMatterStatusInterface;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.newlinkface.FaceLiveMainActivity;
import com.brinenor.aenterprise.ui.forensics.CamearVideoActivity;
import com.brinenor.aenterprise.ui.model.TestamentDetailModel;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;
import com.brinenor.aenterprise.ui.response.UpLoadYzPicResponse;
import com.brinenor.aenterprise.ui.response.VerifyPersonFaceResopnse;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Will video matter ("遗嘱视频保全"). Extras: forensicid (int), modelName, reason, name and
 * customerModelId. The matter is loaded with clerk/customer/getMattersInfo and shows its order
 * number, the testator, the participants and the will videos. Recording a will video first
 * checks the user's face (users/verifyPersonFace) and files that face picture as the will photo
 * (evidence/upLoadYzPic); the video is then sealed and listed. A participant not yet verified
 * (the testator of a will made for another person) is verified by his face
 * (clerk/customer/participatorRna); a verified one's images open in CheckPatricipantActivity.
 * The help link opens TestamentHelpActivity.
 */
public class TestamentDetailActivity extends BaseActivity implements CallFixMatterStatusInterface {
    private static final int REQUEST_FACE = 10041;
    private static final int EVIDENCE_INFO = 10011;
    private static final int REQUEST_PARTICIPANT_FACE = 10042;

    private TestamentDetailLayoutBinding binding;
    private TestamentDetailModel detailModel;
    private FixMatterModel fixMatterModel;
    private int forensicId;
    private int uid;
    private String modelName;
    private String reason;
    private String name;
    private String orderno;
    private final List<RoleInfo> participants = new ArrayList<>();
    private final List<MattersEvidence> willVideos = new ArrayList<>();
    private WitnessesVideoAdapter participantAdapter;
    private EvidenceDetailAdapter videoAdapter;
    /** the participant row whose face is being checked */
    private int participantPosition = -1;

    @Override
    protected void init() {
        forensicId = getIntent().getIntExtra("forensicid", 0);
        modelName = getIntent().getStringExtra("modelName");
        reason = getIntent().getStringExtra("reason");
        name = getIntent().getStringExtra("name");
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.testament_detail_layout);
        fixMatterModel = new FixMatterModel(this);
        FixMatterModel.setFixMatterStatus(this);
        if (!StringUtil.isNullOrEmpty(modelName)) {
            binding.titleId.setText(modelName);
        }
        binding.tvTestator.setText(name);
        binding.entvmessage.setText(reason);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imagecopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemTools.copyOrderNo(TestamentDetailActivity.this, orderno);
            }
        });
        binding.relAddWillVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The testator's face is checked before the will video is recorded.
                Intent intent = new Intent(TestamentDetailActivity.this, FaceLiveMainActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, REQUEST_FACE);
            }
        });
        binding.tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestamentDetailActivity.this, TestamentHelpActivity.class));
            }
        });
        participantAdapter = new WitnessesVideoAdapter(participants, this);
        participantAdapter.setonAddWitnessVidwo(new WitnessesVideoAdapter.OnAddWitnessVideo() {
            @Override
            public void onAddWitnessVideo(RoleInfo roleInfo, int position) {
                openParticipant(roleInfo, position);
            }
        });
        binding.recyleviewParticipant.setLayoutManager(new LinearLayoutManager(this));
        binding.recyleviewParticipant.setAdapter(participantAdapter);
        videoAdapter = new EvidenceDetailAdapter(willVideos, this);
        binding.recyleviewYz.setLayoutManager(new LinearLayoutManager(this));
        binding.recyleviewYz.setAdapter(videoAdapter);

        detailModel = new TestamentDetailModel(this);
        loadDetail();
    }

    private void loadDetail() {
        detailModel.getMatterInfo(new GetMatterInfoRequest(forensicId, uid), new LoadDataListener<MattersInfoResponse>() {
            @Override
            public void loadSuccess(MattersInfoResponse response) {
                showDetail(response);
            }

            @Override
            public void loadFailure(String msg) {
                UIUtils.showToast(TestamentDetailActivity.this, msg);
            }
        });
    }

    private void showDetail(MattersInfoResponse response) {
        orderno = response.getOrderno();
        binding.editorderno.setText(orderno);
        if (!StringUtil.isNullOrEmpty(response.getName())) {
            binding.tvTestator.setText(response.getName());
        }
        participants.clear();
        if (response.getRoleListViews() != null) {
            participants.addAll(response.getRoleListViews());
        }
        willVideos.clear();
        if (response.getMattersEvidence() != null) {
            willVideos.addAll(response.getMattersEvidence());
        }
        participantAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
        // A matter past submission cannot take new videos.
        String status = response.getStatus();
        if ("4".equals(status) || "5".equals(status)) {
            binding.relAddWillVideo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FACE && data != null && data.getStringExtra("facePath") != null) {
            detailModel.verifyPersonFace(data.getStringExtra("facePath"), SeverConfig.PersionDID, new LoadDataListener<VerifyPersonFaceResopnse>() {
                @Override
                public void loadSuccess(VerifyPersonFaceResopnse response) {
                    if (response.getRetCode() == 0) {
                        uploadWillPhoto();
                    } else {
                        UIUtils.showToast(TestamentDetailActivity.this, response.getRetMsg());
                    }
                }

                @Override
                public void loadFailure(String msg) {
                    UIUtils.showToast(TestamentDetailActivity.this, msg);
                }
            });
        } else if (requestCode == REQUEST_PARTICIPANT_FACE && data != null && data.getStringExtra("facePath") != null
                && participantPosition >= 0 && participantPosition < participants.size()) {
            detailModel.participatorRna(data.getStringExtra("facePath"), participants.get(participantPosition), forensicId,
                    participants, participantPosition, participantAdapter, new LoadDataListener<ParticipatorRnaResponse>() {
                        @Override
                        public void loadSuccess(ParticipatorRnaResponse response) {
                            loadDetail();
                        }

                        @Override
                        public void loadFailure(String msg) {
                            UIUtils.showToast(TestamentDetailActivity.this, msg);
                        }
                    });
        } else if (requestCode == EVIDENCE_INFO && resultCode == EVIDENCE_INFO && data != null) {
            fixMatterModel.startFixMatter(data.getStringExtra("matterjson"), "遗嘱视频", "LX", forensicId, uid);
        }
    }

    /** Files the face picture just checked as the will photo, then records the will video. */
    private void uploadWillPhoto() {
        int testatorId = participants.isEmpty() ? 0 : participants.get(0).getPersonInfoId();
        detailModel.uploadWillPhoto(testatorId, forensicId, uid, new LoadDataListener<UpLoadYzPicResponse>() {
            @Override
            public void loadSuccess(UpLoadYzPicResponse response) {
                loadDetail();
                recordWillVideo();
            }

            @Override
            public void loadFailure(String msg) {
                UIUtils.showToast(TestamentDetailActivity.this, msg);
            }
        });
    }

    /** A participant not yet verified checks his face; a verified one's images are shown. */
    private void openParticipant(RoleInfo roleInfo, int position) {
        if (!"2".equals(roleInfo.getRncResultCode())) {
            participantPosition = position;
            Intent intent = new Intent(this, FaceLiveMainActivity.class);
            intent.putExtra("type", "1");
            startActivityForResult(intent, REQUEST_PARTICIPANT_FACE);
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        for (String uri : new String[]{roleInfo.getCertUri1(), roleInfo.getCertUri2(), roleInfo.getIntentionUri()}) {
            if (!StringUtil.isNullOrEmpty(uri)) {
                images.add(uri);
            }
        }
        if (images.isEmpty()) {
            UIUtils.showToast(this, "暂无参与人图片");
            return;
        }
        Intent intent = new Intent(this, CheckPatricipantActivity.class);
        intent.putExtra("strings", images);
        startActivity(intent);
    }

    private void recordWillVideo() {
        Intent intent = new Intent(this, CamearVideoActivity.class);
        intent.putExtra("eType", "遗嘱视频");
        intent.putExtra("forensicId", forensicId);
        intent.putExtra("ishome", false);
        intent.putExtra("iswycz", false);
        startActivityForResult(intent, EVIDENCE_INFO);
    }

    @Override
    public void fixsuccess(final MattersEvidence mattersEvidence, final boolean isFixSuccess) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The sealed row replaces the provisional one with the same create time.
                for (int i = 0; i < willVideos.size(); i++) {
                    if (mattersEvidence.getCrttime() != null && mattersEvidence.getCrttime().equals(willVideos.get(i).getCrttime())) {
                        willVideos.set(i, mattersEvidence);
                        videoAdapter.notifyItemChanged(i);
                        return;
                    }
                }
                willVideos.add(mattersEvidence);
                videoAdapter.notifyItemInserted(willVideos.size() - 1);
            }
        });
    }
}
