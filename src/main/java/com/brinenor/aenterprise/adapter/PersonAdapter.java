/*
 * Binds each participant (RoleInfo) to a card with a formatted info line, a nested evidence list
 * and a nested list of pending actions, plus buttons shown or hidden by the admin, permission and
 * execution-stage flags. On each bind, the first role in SeverConfig.roles_unbind supplies the
 * full set of evidence items. Items the participant already holds with number "?" or "1" are
 * dropped, and the rest feed a DoActionAdapter. Clicks from the nested BlendPersonEvidenceAdapter
 * and DoActionAdapter go to the listeners set through the setters here, with this row's RoleInfo
 * added where the callback takes one. setPermission and the listener setters do not refresh rows,
 * so they belong before setData.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.Role;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Set only through setPermission. Together with isAdmin it decides whether the action list,
     * the subjective-intention button and the video button can appear.
     */
    private boolean mPermission;
    /**
     * Execution-stage flag. It is set by the four-argument constructor or by setData(list, isDo),
     * and stays false otherwise.
     */
    private boolean isDo;
    private boolean isAdmin;
    private String status;
    private OnLongPersonClickListener onLongPersonClickListener;
    private OnPersonUpEvidenceListener onPersonUpEvidenceListener;
    private OnPersonDownLoadEvidenceListener onPersonDownLoadEvidenceListener;
    private OnDecPersonEvidenListener onDecPersonEvidenListener;
    private OnDoPersonActionListener onDoPersonActionListener;
    /**
     * Replaced by reference in setData, not copied. It may become null, which getItemCount treats
     * as an empty list.
     */
    private List<RoleInfo> infos = new ArrayList<>();
    private OnSubjectiveIntentionListener monSubjectiveIntentionListener;
    private OnVideoAskListener onVideoAskListener;
    /**
     * Shared by all rows. Each bind overwrites it from SeverConfig.roles_unbind, but when that
     * list is null or empty it keeps the value from an earlier bind, and the subjective-intention
     * check near the end of onBindViewHolder still reads it.
     */
    private Role role;

    /**
     * Leaves isDo, isAdmin and mPermission false. The action list and video button stay hidden
     * until setData(list, true) and setPermission(true) are called.
     */
    public PersonAdapter(Context context) {
        this.mContext = context;
    }

    public PersonAdapter(Context context, boolean isDo, boolean isAdmin, String status) {
        this.mContext = context;
        this.isDo = isDo;
        this.isAdmin = isAdmin;
        this.status = status;
    }

    /**
     * Refreshes every row and keeps the current isDo value.
     */
    public void setData(List<RoleInfo> infos) {
        this.infos = infos;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old visibility
     * until the next refresh.
     */
    public void setPermission(boolean permission) {
        this.mPermission = permission;
    }

    public void setData(List<RoleInfo> infos, boolean isDo) {
        this.infos = infos;
        this.isDo = isDo;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_info, parent, false);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PersonViewHolder) {


            // evidence_copy starts as the role's full evidence list and is cut down to the items
            // this participant still has to act on. evidence_copy1 keeps the role's original list,
            // which the type comparison reads.
            final RoleInfo roleInfo = infos.get(position);
            List<Evidence> evidence_copy = new ArrayList<>();
            List<Evidence> evidence_copy1 = new ArrayList<>();
            String personType = "";
            boolean isYY = false;
            // Person type "1" or "2" picks one of two labels. Any other value leaves the label
            // empty in the formatted info line.
            if ("1".equals(roleInfo.getPersonType())) {
                personType = "个人";
            } else if ("2".equals(roleInfo.getPersonType())) {
                personType = "企业";
            }

            // Only the first unbound role is used. If roles_unbind is null or empty, evidence_copy
            // stays empty, so no pending actions are produced for this row.
            if (SeverConfig.roles_unbind != null && SeverConfig.roles_unbind.size() > 0) {
                role = SeverConfig.roles_unbind.get(0);
                evidence_copy1 = role.getEvidences();
                if (evidence_copy1 != null && evidence_copy1.size() > 0) {
                    evidence_copy.addAll(evidence_copy1);
                }
            }

            PersonViewHolder personViewHolder = (PersonViewHolder) holder;
            // The string resource takes five arguments in this order: type label, role, name,
            // certificate number and mobile number.
            personViewHolder.tv_person_info.setText(String.format(mContext.getResources()
                            .getString(R.string.participant_info_details), personType, roleInfo.getRole(), roleInfo.getName(), roleInfo.getCertNo(), roleInfo.getMobile())
            );

            List<RoleEvidence> roleEvidences = roleInfo.getRoleEvidences();

            // evidence_have holds the participant's own evidence and is what the nested evidence
            // list shows. It stays empty when getRoleEvidences returns null or an empty list.
            ArrayList<RoleEvidence> evidence_have = new ArrayList<>();
            if (roleEvidences != null && roleEvidences.size() > 0) {
                evidence_have.addAll(roleEvidences);
                // Both the filtering and the ZGYY check run only when the role's list and the
                // participant's list are both non-empty; otherwise isYY stays false.
                if (evidence_copy.size() > 0) {
                    List<Evidence> evidence_remove = new ArrayList<>();
                    // Compares every role item with every held item. For example, with role items
                    // A (number "1") and B (number "3") and a participant holding A, A is marked
                    // and B kept, so the action list shows only B. Removal waits for the loop
                    // below so that index i points at the same item in evidence_copy and
                    // evidence_copy1 throughout.
                    for (int i = 0; i < evidence_copy.size(); i++) {
                        for (int j = 0; j < evidence_have.size(); j++) {
                            if (evidence_copy1.get(i).getType().equals(evidence_have.get(j).getPartorType())) {
                                if ("?".equals(evidence_copy.get(i).getNumber())) {
                                    evidence_remove.add(evidence_copy.get(i));
                                    // continue moves on to the next held item and skips the ZGYY
                                    // check for this pair. A held ZGYY item still sets isYY when
                                    // it meets a role item it does not match this way.
                                    continue;
                                } else if ("1".equals(evidence_copy.get(i).getNumber())) {
                                    evidence_remove.add(evidence_copy.get(i));
                                    continue;
                                }
                            }

                            // Holding an item of part type ZGYY sets isYY, which later hides the
                            // subjective-intention button.
                            if ("ZGYY".equals(evidence_have.get(j).getPartorType())) {
                                isYY = true;
                            }
                        }

                    }
                    // List.remove(Object) removes the first element equal to each marked item,
                    // once per mark.
                    if (evidence_remove.size() > 0) {
                        for (int x = 0; x < evidence_remove.size(); x++) {
                            evidence_copy.remove(evidence_remove.get(x));
                        }
                    }
                }

            }

            // A new nested adapter is built on every bind, so a recycled holder gets fresh
            // listeners and data for the current participant instead of those from its earlier
            // one. The participant's intention state is passed in.
            final BlendPersonEvidenceAdapter blendPersonEvidenceAdapter = new BlendPersonEvidenceAdapter(mContext,roleInfo.getIntentionState());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                    mContext,
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerdiveder));
            // Adds the decoration only when the list has none yet, so a recycled holder keeps a
            // single divider.
            if (personViewHolder.rv_person_evidence.getItemDecorationCount() == 0) {
                personViewHolder.rv_person_evidence.addItemDecoration(dividerItemDecoration);
            }
            personViewHolder.rv_person_evidence.setLayoutManager(layoutManager);
            personViewHolder.rv_person_evidence.setAdapter(blendPersonEvidenceAdapter);
            // Each forwarding callback captures this row's roleInfo and checks the outer listener
            // only when the event fires, so a listener set after binding is still reached.
            blendPersonEvidenceAdapter.setOnLongClickPersonListener(new BlendPersonEvidenceAdapter.OnLongClickPersonListener() {
                // 参与人证据长按事件
                @Override
                public void OnLongPersonClick(RoleEvidence roleEvidence) {
                    if (onLongPersonClickListener != null) {
                        onLongPersonClickListener.OnLongPersonClick(roleInfo, roleEvidence);
                    }
                }
            });
            blendPersonEvidenceAdapter.setUpLoadPersonEvidenceListener(new BlendPersonEvidenceAdapter.OnUpLoadPersonEvidenceListener() {
                // 参与人证据上传事件
                @Override
                public void UpLoadClick(RoleEvidence roleEvidence, String path) {
                    if (onPersonUpEvidenceListener != null) {
                        onPersonUpEvidenceListener.OnUpPersonEvidenceClick(roleInfo, roleEvidence, path);
                    }
                }
            });
            // Download and delete events carry no RoleInfo. Their arguments are passed straight
            // through in the same order.
            blendPersonEvidenceAdapter.setOnDownLoadListener(new BlendPersonEvidenceAdapter.OnDownLoadPersonEvidenceListener() {
                @Override
                public void OnDownLoadClick(Long mAttachmentID, String name, String partytype,boolean isHave, String eviID) {
                    if (onPersonDownLoadEvidenceListener != null) {
                        onPersonDownLoadEvidenceListener.OnPersonDownLoadClick(mAttachmentID, name, partytype,isHave, eviID);
                    }
                }
            });
            blendPersonEvidenceAdapter.setOnDecPersonEvidenceListener(new BlendPersonEvidenceAdapter.OnDecPersonEvidenceListener() {
                @Override
                public void OnDecPersonEvidenceClick(String arg0, String arg1, String arg2) {
                    if (onDecPersonEvidenListener != null) {
                        onDecPersonEvidenListener.OnDecPersonEvidenClick(arg0, arg1, arg2);
                    }
                }
            });


            // 参与人证据初始化
            blendPersonEvidenceAdapter.setData(evidence_have);

            // 参与人执行阶段的操作列表
            DoActionAdapter doActionAdapter = new DoActionAdapter(mContext);
            LinearLayoutManager layoutManager_do = new LinearLayoutManager(mContext);
            personViewHolder.rv_person_doAction.setLayoutManager(layoutManager_do);
            // Reuses the divider instance built for the evidence list, and adds it only when this
            // list has no decoration yet.
            if (personViewHolder.rv_person_doAction.getItemDecorationCount() == 0) {
                personViewHolder.rv_person_doAction.addItemDecoration(dividerItemDecoration);
            }
            personViewHolder.rv_person_doAction.setAdapter(doActionAdapter);
            doActionAdapter.setOnDoActionListener(new DoActionAdapter.DoActionListener() {
                @Override
                public void OnDoActionClick(Evidence recordEvidence) {
                    if (onDoPersonActionListener != null) {
                        onDoPersonActionListener.OnDoPersonClick(roleInfo, recordEvidence);
                    }
                }
            });

            // 参与人主观故意
            if (monSubjectiveIntentionListener != null) {
                // This listener is attached only if one was set before this bind, and it is not
                // checked again at click time. When none is set, the view keeps any click listener
                // from a previous bind.
                personViewHolder.tv_subjective_intention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        monSubjectiveIntentionListener.OnSubjectiveIntention(v, roleInfo);
                    }
                });
            }

            // 根据管理员、权限和执行阶段判断显示
            if (!isAdmin && mPermission) {
                // With permission and no admin, the action list is shown only in the execution
                // stage. The check further down alone decides the final state of the
                // subjective-intention button.
                if (!isDo) {
                    // 非执行阶段不显示主观故意和操作列表
                    personViewHolder.tv_subjective_intention.setVisibility(View.GONE);
                    personViewHolder.rv_person_doAction.setVisibility(View.GONE);

                } else {
                    personViewHolder.rv_person_doAction.setVisibility(View.VISIBLE);
                }
            } else {
                // 管理员或无权限时不显示参与人动作和主观故意
                personViewHolder.rv_person_doAction.setVisibility(View.GONE);
                personViewHolder.tv_subjective_intention.setVisibility(View.GONE);
            }

            //视频连线
            personViewHolder.tv_video_ask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onVideoAskListener != null) {
                        onVideoAskListener.OnVedioAskClick(v, roleInfo);
                    }
                }
            });

            // 非管理员、有权限、角色开启主观故意且处于执行阶段时才显示主观故意按钮
            if (!isAdmin && mPermission && role != null && role.isIntentionState() && isDo){
                personViewHolder.tv_subjective_intention.setVisibility(View.VISIBLE);
            } else {
                personViewHolder.tv_subjective_intention.setVisibility(View.GONE);
            }

            // 已有ZGYY证据时不显示主观故意按钮
            if (isYY){
                personViewHolder.tv_subjective_intention.setVisibility(View.GONE);
            }

            // 非管理员且处于执行阶段时加载待执行的证据项
            if (!isAdmin && isDo) {
                // Data is loaded whenever the user is not an admin and the stage is execution,
                // even without permission. In that case the list was already hidden above.
                doActionAdapter.setData(evidence_copy);
            }

            //视频询问
            if (!isAdmin && mPermission) {
                // SeverConfig.isVedioAsk is a shared flag read on each bind, so changing it
                // affects a row only after that row is bound again.
                if (SeverConfig.isVedioAsk) {
                    personViewHolder.tv_video_ask.setVisibility(View.VISIBLE);
                } else {
                    personViewHolder.tv_video_ask.setVisibility(View.GONE);
                }
            } else {
                personViewHolder.tv_video_ask.setVisibility(View.GONE);
            }
        }

    }


    public void setOnLongPersonClickListener(PersonAdapter.OnLongPersonClickListener longPersonClickListener) {
        this.onLongPersonClickListener = longPersonClickListener;
    }

    public void setOnPerDownLoadListener(PersonAdapter.OnPersonDownLoadEvidenceListener onPersonDownLoadEvidenceListener) {
        this.onPersonDownLoadEvidenceListener = onPersonDownLoadEvidenceListener;
    }

    //删除证据
    public void setOnDecPersonEvidenListener(OnDecPersonEvidenListener onDecPersonEvidenListener) {
        this.onDecPersonEvidenListener = onDecPersonEvidenListener;
    }

    public void setUpPersonEvidenceListener(PersonAdapter.OnPersonUpEvidenceListener onPersonUpEvidenceListener) {
        this.onPersonUpEvidenceListener = onPersonUpEvidenceListener;
    }

    public void setOnPersonActionListener(PersonAdapter.OnDoPersonActionListener onDoPersonActionListener) {
        this.onDoPersonActionListener = onDoPersonActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list, set through setData, counts as zero rows.
        if (infos == null) {
            return 0;
        }
        return infos.size();
    }

    /**
     * Looks up the five views once for each inflated item_person_info layout, and onBindViewHolder
     * reuses them for every participant shown in that holder.
     */
    public class PersonViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_person_info, tv_subjective_intention, tv_video_ask;
        private RecyclerView rv_person_evidence, rv_person_doAction;

        public PersonViewHolder(View itemView) {
            super(itemView);
            rv_person_doAction = (RecyclerView) itemView.findViewById(R.id.rv_person_doAction);
            rv_person_evidence = (RecyclerView) itemView.findViewById(R.id.rv_person_evidence);
            tv_person_info = (TextView) itemView.findViewById(R.id.tv_person_info);
            tv_subjective_intention = (TextView) itemView.findViewById(R.id.tv_subjective_intention);
            tv_video_ask = (TextView) itemView.findViewById(R.id.tv_video_ask);
        }
    }


    // 参与人证据长按
    public interface OnLongPersonClickListener {
        void OnLongPersonClick(RoleInfo roleInfo, RoleEvidence roleEvidence);
    }

    // 参与人证据上传
    public interface OnPersonUpEvidenceListener {
        void OnUpPersonEvidenceClick(RoleInfo roleInfo, RoleEvidence roleEvidence, String path);
    }

    // 参与人证据下载
    public interface OnPersonDownLoadEvidenceListener {
        /**
         * Receives the nested adapter's download arguments unchanged and in the same order.
         */
        void OnPersonDownLoadClick(Long mAttachmentID, String name, String partyType,boolean isHave, String eviID);
    }

    //删除证据
    public interface OnDecPersonEvidenListener {
        /**
         * Receives the three strings from BlendPersonEvidenceAdapter unchanged and in the same
         * order.
         */
        void OnDecPersonEvidenClick(String id, String strStatus, String strValue);
    }

    // 参与人执行操作
    public interface OnDoPersonActionListener {
        void OnDoPersonClick(RoleInfo roleInfo, Evidence evidence);
    }

    public void setOnSubjectiveIntentionListener(OnSubjectiveIntentionListener onSubjectiveIntentionListener) {
        this.monSubjectiveIntentionListener = onSubjectiveIntentionListener;
    }

    public interface OnSubjectiveIntentionListener {
        /**
         * Called with the clicked view and the row's RoleInfo. It is wired only when set before
         * the row is bound.
         */
        void OnSubjectiveIntention(View v, RoleInfo roleInfo);
    }

    public interface OnVideoAskListener {
        /**
         * Checked when the click happens, so it can be set after rows are bound.
         */
        void OnVedioAskClick(View v, RoleInfo roleInfo);
    }

    public void setVedioAskListener(OnVideoAskListener onVideoAskListener) {
        this.onVideoAskListener = onVideoAskListener;
    }
}
