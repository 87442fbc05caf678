/*
 * Keeps one locally stored matter (a business record with matter evidence and per-person role
 * evidence) in step between the screen, the two list adapters, a local xUtils database row and
 * server replies. Most methods change a MattersInfoResponse in place, push it to the adapters or
 * the view, then write its full JSON back to the CreateMatterDB row picked by userId and
 * createtime. dataBind and bindPerson must run before any method that refreshes an adapter or
 * saves, because they supply the adapters and the row key. Evidence is matched across local copies
 * and server copies by server id or by creation time, with the server's crttime copied into
 * createTime so both kinds compare the same way. Deletion and location are asynchronous: this
 * class is the callback for both, and saved fields carry a delete's arguments over to its success
 * callback.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.adapter.BlendEvidenceAdapter;
import com.brinenor.aenterprise.adapter.PersonAdapter;
import com.brinenor.aenterprise.base.EvidenceCommonBean;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.AliasBean;
import com.brinenor.aenterprise.bean.CreateMatterDB;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.Role;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.listener.CallBackLocationInteraction;
import com.brinenor.aenterprise.ui.autoloan.ContractApplyActivity;
import com.brinenor.aenterprise.ui.autoloan.contract.ContractApplyContract;
import com.brinenor.aenterprise.ui.autoloan.contract.DeleteTheEvidenceContract;
import com.brinenor.aenterprise.ui.request.DeleteTheEvidenceRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.UploadMattersEvidenceResponse;
import com.brinenor.aenterprise.ui.response.UploadParticipatorEvidenceResponse;
import com.brinenor.aenterprise.util.ErrorUtils;
import com.brinenor.aenterprise.util.LocaltionUtils;
import com.brinenor.aenterprise.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class ContractApplyPresenter implements ContractApplyContract.Presenter, DeleteTheEvidenceContract.View, CallBackLocationInteraction {
    /**
     * Screen this presenter drives; every result, both list refreshes and the progress indicator
     * go through it.
     */
    private ContractApplyContract.View view;
    /**
     * Text form of the user id from dataBind; with createtime it selects the CreateMatterDB row
     * that every save rewrites.
     */
    private String uid;
    /**
     * Adapter for the matter evidence list, cast in dataBind; refreshEvidence calls it, so
     * dataBind must come first.
     */
    private BlendEvidenceAdapter adapter;
    private PersonAdapter personAdapter;
    /**
     * When true, showBusinessInfo leaves out the operator name line.
     */
    private boolean isAdmin;
    /**
     * Context from the constructor; the delete paths use it for toasts instead of any context
     * passed in as a parameter.
     */
    private Context context;
    private DbManager db;
    /**
     * Creation time of the matter being edited; the second half of the database row key, next to
     * uid.
     */
    private String createtime;
    /**
     * Sends server delete requests and reports back through deleteTheEvidenceSuccesee or
     * deleteTheEvidenceFailure on this object.
     */
    private DeleteTheEvidencePresenter deleteTheEvidencePresenter;
    /**
     * These four fields hold the arguments of the latest delEvidence call, so the asynchronous
     * success callback can finish the same local removal.
     */
    private MattersInfoResponse response;
    private RoleInfo roleInfo;
    private MattersEvidence evidence;
    private RoleEvidence roleEvidence;
    /**
     * Formats fix times as year-month-day hour:minute:second, for example 2000 ms past an epoch
     * minute gives "…:00:02".
     */
    private SimpleDateFormat sf;
    /**
     * Set by getLocaltion; location work itself goes through the static LocaltionUtils calls.
     */
    private LocaltionUtils localtionUtils;
    public ContractApplyPresenter(ContractApplyContract.View view,Context context) {
        this.view = view;
        this.context = context;
        // Built once per presenter and reused for every fix time stamp.
        sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //初始化db
        db = BaseApplication.dbManager;
        // Passes itself as the delete view, so both delete outcomes come back to this presenter.
        deleteTheEvidencePresenter = new DeleteTheEvidencePresenter(this);
        //设置定位回调
        LocaltionUtils.setCallBackLocationInteraction(this);
    }

    /**
     * 数据绑定UI
     * @param uid：用户id
     * @param createtime：创建时间
     * @param adapter：adapter
     */
    public void dataBind(long uid, String createtime, RecyclerView.Adapter adapter,boolean isAdmin) {
        // The long id is kept as text because the database queries compare userId as a string.
        this.uid = String.valueOf(uid);
        this.createtime = createtime;
        // The cast throws ClassCastException unless the caller passes a BlendEvidenceAdapter.
        this.adapter = (BlendEvidenceAdapter) adapter;
        this.isAdmin = isAdmin;
    }

    /**刷新事实证据清单适配器*/
    public void refreshEvidenceListener() {
        // Forwards straight to the view, which owns the listener wiring for the matter evidence
        // adapter.
        view.refreshEvidenceListener();
    }

    /**刷新人员证据清单适配器*/
    public void refreshPersonListener() {
        view.refreshPersonListener();
    }

    public void bindPerson(RecyclerView.Adapter personAdapter) {
        // Same cast rule as dataBind: the adapter must be a PersonAdapter, and it must be bound
        // before any role evidence is saved or deleted.
        this.personAdapter = (PersonAdapter) personAdapter;
    }

    /**证据固化：设置固化时间后保存到本地*/
    public void evidenceTimeStemp(Context context, EvidenceCommonBean evidenceCommonBean, EvidenceCommonBean otherEvidenceCommonBean, MattersInfoResponse response, RoleInfo roleInfo) {
        // The indicator opened here is closed inside saveToLocal once the evidence has been
        // attached.
        view.refreshSVP("证据固化中...");
        // Fix time is the server's time: device time shifted by SeverConfig.SeverTimeDifference (server
        // minus phone, from the login's time check or NTP). For example, a difference of 2000 ms turns
        // 10:00:00 on the device into "…10:00:02".
        String fixtime = sf.format(Long.valueOf(System.currentTimeMillis() + SeverConfig.SeverTimeDifference));
        String timesign = evidenceCommonBean.getTimesign();
        // Clears usersign and digest to empty strings and keeps the existing timesign, so only the
        // fix time carries new data.
        evidenceCommonBean.setUsersign("");
        evidenceCommonBean.setFixtime(fixtime);
        evidenceCommonBean.setTimesign(timesign);
        evidenceCommonBean.setDigest("");
        // A second bean, when present, gets its own fix time, read a moment later, so the two
        // times can differ by the gap between the two reads.
        if (otherEvidenceCommonBean != null) {
            String otherTimesign = otherEvidenceCommonBean.getTimesign();
            String otherFixtime = sf.format(Long.valueOf(System.currentTimeMillis() + SeverConfig.SeverTimeDifference));
            otherEvidenceCommonBean.setUsersign("");
            otherEvidenceCommonBean.setFixtime(otherFixtime);
            otherEvidenceCommonBean.setTimesign(otherTimesign);
            otherEvidenceCommonBean.setDigest("");
        }
        // With two beans neither save opens the selection dialog; only a single saved bean goes on
        // to show it.
        if (otherEvidenceCommonBean != null) {
            saveToLocal(context, evidenceCommonBean, response, roleInfo, false);
            saveToLocal(context, otherEvidenceCommonBean, response, roleInfo, false);
        } else {
            saveToLocal(context, evidenceCommonBean, response, roleInfo, true);
        }
    }

    /**保存数据到上层对象*/
    public void saveToLocal(Context context,EvidenceCommonBean evidenceCommonBean, MattersInfoResponse response, RoleInfo roleInfo,boolean isShowSelectDialog) {
        // Evidence type "1" becomes role (person) evidence attached to a role entry; any other
        // value becomes matter evidence on the matter itself.
        if ("1".equals(evidenceCommonBean.getEvidenceType())) {
            RoleEvidence evidence = new RoleEvidence();
            evidence.setCreateTime(evidenceCommonBean.getCreateTime());
            evidence.setDuration(evidenceCommonBean.getDuration());
            evidence.setLocalFile(evidenceCommonBean.getFilePath());
            evidence.setFilesize(evidenceCommonBean.getFilesize());
            evidence.setFixtime(evidenceCommonBean.getFixtime());
            evidence.setEvname(evidenceCommonBean.getEvname());
            evidence.setPurpose(evidenceCommonBean.getPurpose());
            evidence.setDigest(evidenceCommonBean.getDigest());
            evidence.setUsersign(evidenceCommonBean.getUsersign());
            evidence.setTimesign(evidenceCommonBean.getTimesign());
            evidence.setTimedigest(evidenceCommonBean.getTimedigest());
            evidence.setPartorType(evidenceCommonBean.getType());
            evidence.setPersonInfoId(roleInfo.getPersonInfoId());
            evidence.setEvidencePackageUUID(evidenceCommonBean.getEvidencePackageUUID());
            evidence.setObtainWay(evidenceCommonBean.getObtainWay());
            // Nothing is attached or refreshed when the matter has no role entries, but the
            // database write after the branch still runs.
            if (response.getRoleListViews() != null && response.getRoleListViews().size() > 0) {
                for (int i = 0; i < response.getRoleListViews().size(); i++) {
                    // An entry matches by a non-zero personInfoId; only when that test fails is
                    // the createtime compared, which covers persons not yet saved on the server
                    // (id 0). Every matching entry gets the evidence.
                    if (roleInfo.getPersonInfoId() != 0&&response.getRoleListViews().get(i).getPersonInfoId()==roleInfo.getPersonInfoId()) {
                            // An existing non-empty list is appended to; a null or empty list is
                            // replaced with a new one-item list.
                            if (response.getRoleListViews().get(i).getRoleEvidences() != null && response.getRoleListViews().get(i).getRoleEvidences().size() > 0) {
                                response.getRoleListViews().get(i).getRoleEvidences().add(evidence);
                            } else {
                                List<RoleEvidence> evidenceList = new ArrayList<>();
                                evidenceList.add(evidence);
                                response.getRoleListViews().get(i).setRoleEvidences(evidenceList);
                            }
                    } else if (roleInfo.getCreatetime() != null&&roleInfo.getCreatetime().equals(response.getRoleListViews().get(i).getCreatetime())) {
                            if (response.getRoleListViews().get(i).getRoleEvidences() != null && response.getRoleListViews().get(i).getRoleEvidences().size() > 0) {
                                response.getRoleListViews().get(i).getRoleEvidences().add(evidence);
                            } else {
                                List<RoleEvidence> evidenceList = new ArrayList<>();
                                evidenceList.add(evidence);
                                response.getRoleListViews().get(i).setRoleEvidences(evidenceList);
                            }
                    }
                }
                response.setRoleListViews(response.getRoleListViews());
                // true asks the person adapter to clear before showing the updated role list.
                refreshPersonEvidence(response,true);
                view.refreshData(response);
                view.closeSVP();
                if(isShowSelectDialog){
                // Passes the role and the new role evidence, with null for the matter evidence, so
                // the dialog knows which kind was saved.
                view.showSelectDiogle(response, roleInfo, evidence,null);
                }
            }
        } else {
            // Builds a new list from the current evidence plus the new item and installs it, so
            // the response ends up holding an ArrayList that refreshEvidence can cast.
            List<MattersEvidence> evidenceList = new ArrayList<>();
            MattersEvidence evidence = new MattersEvidence();
            evidence.setCreateTime(evidenceCommonBean.getCreateTime());
            evidence.setDuration(evidenceCommonBean.getDuration());
            evidence.setLocalFile(evidenceCommonBean.getFilePath());
            evidence.setFilesize(evidenceCommonBean.getFilesize());
            evidence.setFixtime(evidenceCommonBean.getFixtime());
            evidence.setEvname(evidenceCommonBean.getEvname());
            evidence.setDigest(evidenceCommonBean.getDigest());
            evidence.setUsersign(evidenceCommonBean.getUsersign());
            evidence.setTimesign(evidenceCommonBean.getTimesign());
            evidence.setTimedigest(evidenceCommonBean.getTimedigest());
            evidence.setMattersType(evidenceCommonBean.getType());
            evidence.setEvidencePackageUUID(evidenceCommonBean.getEvidencePackageUUID());
            evidence.setObtainWay(evidenceCommonBean.getObtainWay());
            // Only matter evidence takes the position fields; the role evidence branch does not
            // copy them.
            evidence.setLongitude(evidenceCommonBean.getLongitude());
            evidence.setLatitude(evidenceCommonBean.getLatitude());
            evidence.setDetailAddress(evidenceCommonBean.getAddress());
            if (response.getMattersEvidence() != null) {
                evidenceList.addAll(response.getMattersEvidence());
            }
            evidenceList.add(evidence);
            response.setMattersEvidence(evidenceList);
            refreshEvidence(response);
            view.closeSVP();
            if(isShowSelectDialog) {
                // Matter evidence is passed last, with null role arguments, the reverse of the
                // role branch.
                view.showSelectDiogle(response, null, null, evidence);
            }
        }
        // Saves the whole changed response as JSON into the row for uid and createtime; a
        // DbException is only printed, so the screen can show data the row does not hold.
        try {
            db.update(CreateMatterDB.class,
                    WhereBuilder.b().and("userId","=",String.valueOf(uid)).and("createtime","=",createtime),
                    new KeyValue("matterJson", JSON.toJSONString(response)));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**删除证据*/
    public void delEvidence(Context context, MattersInfoResponse response, RoleInfo roleInfo, MattersEvidence evidence, RoleEvidence roleEvidence) {
        this.response = response;
        this.roleInfo = roleInfo;
        this.evidence = evidence;
        this.roleEvidence = roleEvidence;
        // Both delete paths end in delLocalEvidence, which closes this indicator; on a server
        // failure deleteTheEvidenceFailure closes it instead.
        view.showSVP("删除中");
        // A non-null matter evidence is taken as the target; otherwise roleEvidence must be
        // non-null, or the role branch throws.
        if (evidence != null) {
            // A non-zero id means the server holds the item, so the server is asked first and the
            // local removal waits for the success callback; id 0 means it was never uploaded and
            // is removed locally at once.
            if (evidence.getId()!=0) {
                // Ids are turned into long values through their text form, for example id 42
                // becomes 42L; the request carries the evidence id and the matter id.
                DeleteTheEvidenceRequest deleteTheEvidenceRequest = new DeleteTheEvidenceRequest(Long.parseLong(String.valueOf(evidence.getId())), Long.parseLong(String.valueOf(response.getId())));
                deleteTheEvidencePresenter.deleteTheEvidence(deleteTheEvidenceRequest);
            } else {
                delLocalEvidence(this.context,response, evidence, roleEvidence);
            }
        } else {
            if (roleEvidence.getId()!=0) {
                // The role version of the request also carries the person's personInfoId, which
                // identifies whose evidence it is.
                DeleteTheEvidenceRequest deleteTheEvidenceRequest = new DeleteTheEvidenceRequest(Long.parseLong(String.valueOf(roleEvidence.getId())), Long.parseLong(String.valueOf(response.getId())), Long.parseLong(String.valueOf(roleInfo.getPersonInfoId())));
                deleteTheEvidencePresenter.deleteTheEvidence(deleteTheEvidenceRequest);
            } else {
                delLocalEvidence(this.context, response, evidence, roleEvidence);
            }
        }
    }

    /**
     * Removes a role evidence, a matter evidence or both from the response, refreshes the matching
     * adapters and the view, then rewrites the database row.
     */
    public void delLocalEvidence(Context context, MattersInfoResponse response, MattersEvidence evidence, RoleEvidence roleEvidence) {
        if (roleEvidence != null) {
            // Each role entry is scanned; on the first createTime match inside an entry the given
            // object is removed from that entry's list and the scan moves to the next entry.
            for (int i = 0; i < response.getRoleListViews().size(); i++) {
                if (response.getRoleListViews().get(i).getRoleEvidences() != null && response.getRoleListViews().get(i).getRoleEvidences().size() > 0) {
                    for (int j = 0; j < response.getRoleListViews().get(i).getRoleEvidences().size(); j++) {
                        // Every role evidence in the list needs a non-null createTime here,
                        // because equals is called on it.
                        if (response.getRoleListViews().get(i).getRoleEvidences().get(j).getCreateTime().equals(roleEvidence.getCreateTime())) {
                            response.getRoleListViews().get(i).getRoleEvidences().remove(roleEvidence);
                            break;
                        }
                    }
                }
            }
            refreshPersonEvidence(response,true);
        }
        // Only the matter evidence path shows the success toast, and only when a createTime match
        // is found.
        if (evidence != null) {
            for (int i = 0; i < response.getMattersEvidence().size(); i++) {
                if (evidence.getCreateTime().equals(response.getMattersEvidence().get(i).getCreateTime())) {
                    response.getMattersEvidence().remove(evidence);
                    Toast.makeText(context, "证据删除成功!", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            refreshEvidence(response);
        }
        // The view refresh and the database write run even if nothing matched.
        view.refreshData(response);
        try {
            db.update(CreateMatterDB.class, WhereBuilder.b().and("userId","=",String.valueOf(uid)).and("createtime","=",createtime),
                    new KeyValue("matterJson", JSON.toJSONString(response)));
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Closes the indicator that delEvidence opened.
        view.closeSVP();
    }

    /**出证请求*/
    public void evidenceDec() {

    }

    /**上存接口返回数据后本地数据处理*/
    public void upLocalData(MattersInfoResponse responseUP,MattersInfoResponse responseLocal) {
        //事实证据
        if (responseLocal.getMattersEvidence() != null&&responseLocal.getMattersEvidence().size()>0) {
            // Runs only when the local list already has matter evidence; the server list must then
            // be non-null. Each server item either updates the local item with the same id or is
            // appended.
            for (int i = 0; i < responseUP.getMattersEvidence().size(); i++) {
                boolean is = false;
                for (int j = 0; j < responseLocal.getMattersEvidence().size(); j++) {
                    // On an id match the local item's createTime takes the server crttime.
                    // Example: local ids [0, 15], server ids [15, 22] gives [0, 15, 22], with 15
                    // and 22 carrying server times.
                    if (responseLocal.getMattersEvidence().get(j).getId() == responseUP.getMattersEvidence().get(i).getId()) {//判断id
                        responseLocal.getMattersEvidence().get(j).setCreateTime(responseUP.getMattersEvidence().get(i).getCrttime());
                        is = true;
                    }
                }
                if (!is) {
                    MattersEvidence evidence = responseUP.getMattersEvidence().get(i);
                    // Appended server items get createTime from crttime so later matching by
                    // createTime works on them.
                    evidence.setCreateTime(evidence.getCrttime());
                    responseLocal.getMattersEvidence().add(evidence);
                }
            }
        }
        if (responseLocal.getRoleListViews() != null&&responseLocal.getRoleListViews().size()>0) {
            // Server persons whose personInfoId is missing locally are gathered first and added
            // after the scan, so the lookup loop never sees its own additions.
            List<RoleInfo> infos = new ArrayList<>();
            for (int i = 0; i < responseUP.getRoleListViews().size(); i++) {
                boolean is = false;
                for (int j = 0; j < responseLocal.getRoleListViews().size(); j++) {
                    if(responseUP.getRoleListViews().get(i).getPersonInfoId()==responseLocal.getRoleListViews().get(j).getPersonInfoId()){
                        is = true;
                    }
                }
                if(!is){
                    infos.add(responseUP.getRoleListViews().get(i));
                }
            }
            responseLocal.getRoleListViews().addAll(infos);
            for (int i = 0; i < responseLocal.getRoleListViews().size(); i++) {
                for (int j = 0; j < responseUP.getRoleListViews().size(); j++) {
                    //判断是否为同一个人物（服务器无证据时不合并）
                    if(responseLocal.getRoleListViews().get(i).getPersonInfoId()==responseUP.getRoleListViews().get(j).getPersonInfoId() && responseUP.getRoleListViews().get(j).getRoleEvidences() != null) {
                        if (responseLocal.getRoleListViews().get(i).getRoleEvidences() == null) {
                            // A local entry with no list gets an empty one first, so the server's
                            // items can be appended.
                            responseLocal.getRoleListViews().get(i).setRoleEvidences(new ArrayList<RoleEvidence>());
                        }
                        //原证据添加服务器返回的时间
                        for (int k = 0; k < responseUP.getRoleListViews().get(j).getRoleEvidences().size(); k++) {
                            boolean is = false;
                            for (int l = 0; l < responseLocal.getRoleListViews().get(i).getRoleEvidences().size(); l++) {
                                if (responseUP.getRoleListViews().get(j).getRoleEvidences().get(k).getId() == responseLocal.getRoleListViews().get(i).getRoleEvidences().get(l).getId()) {//判断id
                                    responseLocal.getRoleListViews().get(i).getRoleEvidences().get(l).setCreateTime(responseUP.getRoleListViews().get(j).getRoleEvidences().get(k).getCrttime());
                                    is = true;
                                }
                            }
                            if (!is) {
                                RoleEvidence evidence = responseUP.getRoleListViews().get(j).getRoleEvidences().get(k);
                                evidence.setCreateTime(evidence.getCrttime());
                                responseLocal.getRoleListViews().get(i).getRoleEvidences().add(evidence);
                            }
                        }
                    }
                }
            }
        }
        // checkStatus and remark change only when the server sends a value; status and stage are
        // always taken from the server reply.
        if(responseUP.getCheckStatus()!=null)
            responseLocal.setCheckStatus(responseUP.getCheckStatus());
        responseLocal.setStatus(responseUP.getStatus());
        responseLocal.setStage(responseUP.getStage());
        if(responseUP.getRemark() != null){
            responseLocal.setRemark(responseUP.getRemark());
        }
        try {
            // Besides the JSON, the checkStatus column is set from the server value, which may be
            // null.
            db.update(CreateMatterDB.class, WhereBuilder.b().and("userId","=",String.valueOf(uid)).and("createtime","=",createtime),
                    new KeyValue("matterJson", JSON.toJSONString(responseLocal)),
                    new KeyValue("checkStatus",responseUP.getCheckStatus()));
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The UI is rebuilt from the server response, not from the merged local one.
        view.refreshAllUI(responseUP);
    }

    /**新建查询本地数据库数据*/
    public void newLocalData(MattersInfoResponse responseGain, CreateMatterDB createMatterDB) {
        createMatterDB.setId(responseGain.getId());
        createMatterDB.setUserId(String.valueOf(uid));
        createMatterDB.setName(responseGain.getName());
        createMatterDB.setNo(responseGain.getNo());
        createMatterDB.setScode(SeverConfig.SCODE);
        // Missing order and notary time values are stored as empty strings rather than null.
        if(responseGain.getOrderno() != null){
            createMatterDB.setOrderno(responseGain.getOrderno());
        }else{
            createMatterDB.setOrderno("");
        }
        if(responseGain.getNotary_dtime() != null){
            createMatterDB.setNotaryDtime(responseGain.getNotary_dtime());
        }else{
            createMatterDB.setNotaryDtime("");
        }
        createMatterDB.setCreatetime(responseGain.getCreateTime());
        createMatterDB.setStatus(responseGain.getStatus());
        createMatterDB.setParticipator("");
        if(responseGain.getStage() == null){
            // A missing stage starts at "0".
            createMatterDB.setStage("0");//初始状态
        }else{
            createMatterDB.setStage(responseGain.getStage());
        }
        if(responseGain.getCheckStatus() != null)
            createMatterDB.setCheckStatus(responseGain.getCheckStatus());
        else
            createMatterDB.setCheckStatus(null);
        if (responseGain != null) {
            if (responseGain.getMattersEvidence() != null && responseGain.getMattersEvidence().size() > 0) {
                // Every server evidence gets createTime from crttime, so createTime-based lookups
                // such as setMatterEvidenceId and delLocalEvidence match them.
                for (int i = 0; i < responseGain.getMattersEvidence().size(); i++) {
                        responseGain.getMattersEvidence().get(i).setCreateTime(responseGain.getMattersEvidence().get(i).getCrttime());
                }
            }
            if (responseGain.getRoleListViews() != null && responseGain.getRoleListViews().size() > 0) {
                for (int i = 0; i < responseGain.getRoleListViews().size(); i++) {
                    if (responseGain.getRoleListViews().get(i).getRoleEvidences() != null && responseGain.getRoleListViews().get(i).getRoleEvidences().size() > 0) {
                        for (int j = 0; j < responseGain.getRoleListViews().get(i).getRoleEvidences().size(); j++) {
                            responseGain.getRoleListViews().get(i).getRoleEvidences().get(j).setCreateTime(responseGain.getRoleListViews().get(i).getRoleEvidences().get(j).getCrttime());
                        }
                    }
                }
            }
        }
        createMatterDB.setMatterJson(JSON.toJSONString(responseGain));
        try {
            // saveOrUpdate inserts the row or replaces one with the same key; a DbException is
            // only printed and the UI still refreshes.
            db.saveOrUpdate(createMatterDB);
        } catch (DbException e) {
            e.printStackTrace();
        }
        view.refreshAllUI(responseGain);
    }

    /**创建通用bean
     * @param evidenceCommonBean 证据bean
     * @param createTime 创建时间
     * @param duration 时长
     * @param evidencePackageUUID 证据包ID
     * @param e_type 类型
     * @param obtainWay 获取方式
     * @param filesize 文件大小
     * @param type 类型
     * @param filePath 文件路径
     * @param purpose 目的
     * @param evidenceType 证据类型*/
    public EvidenceCommonBean creatEvidenceCommonBean(EvidenceCommonBean evidenceCommonBean, String createTime, String duration, String evidencePackageUUID, String e_type, String obtainWay, Long filesize, String type,
                                                      String filePath, String purpose, String evidenceType, double lon,double lat,String address) {
        // The passed-in bean is ignored; a new bean is always built and returned.
        evidenceCommonBean = new EvidenceCommonBean();
        evidenceCommonBean.setCreateTime(createTime);
        evidenceCommonBean.setDuration(duration);
        evidenceCommonBean.setEvidencePackageUUID(evidencePackageUUID);
        evidenceCommonBean.setE_type(e_type);
        evidenceCommonBean.setObtainWay(obtainWay);
        evidenceCommonBean.setFilesize(filesize);
        evidenceCommonBean.setType(type);
        evidenceCommonBean.setFilePath(filePath);
        // The evidence name is set from obtainWay, so both fields carry the same value.
        evidenceCommonBean.setEvname(obtainWay);
        evidenceCommonBean.setPurpose(purpose);
        evidenceCommonBean.setEvidenceType(evidenceType);
        evidenceCommonBean.setLongitude(lon);
        evidenceCommonBean.setLatitude(lat);
        evidenceCommonBean.setAddress(address);
        return evidenceCommonBean;
    }

    /**
     * 处理成功上传证据后的返回数据
     * @param uploadMattersEvidenceResponse
     * @param mattersInfoResponse
     * @param evidence
     * @param status
     * @return
     */
    public MattersInfoResponse setMatterEvidenceId(UploadMattersEvidenceResponse uploadMattersEvidenceResponse, MattersInfoResponse mattersInfoResponse, MattersEvidence evidence, String status) {
        // After an upload, finds the local matter evidence with the same createTime and gives it
        // the server id and file path, then sets the matter's status and resets stage to "0".
        List<MattersEvidence> evidences = new ArrayList<>();
        if(mattersInfoResponse.getMattersEvidence()!=null && mattersInfoResponse.getMattersEvidence().size()>0) {
            for (int i = 0; i < mattersInfoResponse.getMattersEvidence().size(); i++) {
                // Every matter evidence needs a non-null createTime here; any item whose
                // createTime equals the uploaded one is updated.
                if (mattersInfoResponse.getMattersEvidence().get(i).getCreateTime().equals(evidence.getCreateTime())) {
                    mattersInfoResponse.getMattersEvidence().get(i).setFilepath(uploadMattersEvidenceResponse.getFilepath());
                    mattersInfoResponse.getMattersEvidence().get(i).setId(uploadMattersEvidenceResponse.getId());
                }
            }
            evidences.addAll(mattersInfoResponse.getMattersEvidence());
        }
        mattersInfoResponse.setStatus(status);
        mattersInfoResponse.setStage("0");
        return mattersInfoResponse;
    }
   /**
     * 处理人员证据上存后的返回数据存储
     * @param uploadParticipatorEvidenceResponse
     * @param mattersInfoResponse
     * @param roleInfo
     * @param evidence
     * @return
     */
    public MattersInfoResponse setPersonEvidenceId(UploadParticipatorEvidenceResponse uploadParticipatorEvidenceResponse, MattersInfoResponse mattersInfoResponse, RoleInfo roleInfo, RoleEvidence evidence) {
        if (mattersInfoResponse.getRoleListViews() != null && mattersInfoResponse.getRoleListViews().size() > 0) {
            for (int i = 0; i < mattersInfoResponse.getRoleListViews().size(); i++) {
                if (mattersInfoResponse.getRoleListViews().get(i).getPersonInfoId() == roleInfo.getPersonInfoId()) {
                    if (mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences() != null && mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().size() > 0) {
                        for (int j = 0; j < mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().size(); j++) {
                            String createtime;
                            // Server-sourced evidence may only have crttime; it is copied into
                            // createTime here so the comparison below and later lookups work.
                            if(StringUtil.isNullOrEmpty(mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).getCreateTime())){
                                createtime = mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).getCrttime();
                                mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).setCreateTime(createtime);
                            }else{
                                createtime = mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).getCreateTime();
                            }
                            if (createtime.equals(evidence.getCreateTime())) {
                                mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).setId(uploadParticipatorEvidenceResponse.getId());
                                // A successful upload of type "ZGYY" marks the person's intention
                                // state as "1".
                                if ("ZGYY".equals(evidence.getPartorType())) {
                                    mattersInfoResponse.getRoleListViews().get(i).setIntentionState("1");
                                }
                                // If the uploaded evidence had a local ef file, the server's ef
                                // file path is stored; otherwise the ordinary file path is.
                                if (evidence.getLocalEfFile() != null) {
                                    mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).setEfFilepath(uploadParticipatorEvidenceResponse.getEfFilepath());
                                } else {
                                    mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).setFilepath(uploadParticipatorEvidenceResponse.getFilepath());
                                }
                            }
                        }
                    }
                }
            }
        }
        return mattersInfoResponse;
    }
    /**展示基本信息UI*/
    public void showBusinessInfo(MattersInfoResponse mattersInfoResponse) {
        AliasBean aliasBean = SeverConfig.businessModel.getEntityInfo().getAlias();
        String baseInfo = "";
        if(!"".equals(aliasBean.getType())){
            baseInfo += aliasBean.getType()+":"+mattersInfoResponse.getType() +"\n";
        }
        if(!"".equals(aliasBean.getNo())){
            baseInfo += aliasBean.getNo()+":"+mattersInfoResponse.getNo() +"\n";
        }
        if(!"".equals(aliasBean.getName())){
            baseInfo += aliasBean.getName()+":"+mattersInfoResponse.getName() +"\n";
        }
        if(!"".equals(aliasBean.getAmount())){
            //使用在先权利证明时金额字段显示为是/否
            String amount ;
            // In this one model the amount field holds a choice code. A value containing "1" shows
            // the first answer and "2" the second, tested in that order, so "12" gives the first;
            // other values show unchanged.
            if("使用在先权利证明".equals(ContractApplyActivity.modelName)){
                amount = mattersInfoResponse.getAmount();
                if(mattersInfoResponse.getAmount().contains("1")){
                    amount = "是";
                }else if(mattersInfoResponse.getAmount().contains("2")){
                    amount = "否";
                }
            }else{
                amount = mattersInfoResponse.getAmount();
            }
            baseInfo += aliasBean.getAmount() + ":" + amount+"\n";
        }
        if(!"".equals(aliasBean.getAddress())){
            //没地址时显示“暂缺”
            String address = StringUtil.isNullOrEmpty(mattersInfoResponse.getAddress()) ? "暂缺":mattersInfoResponse.getAddress();
            baseInfo += aliasBean.getAddress()+":"+address +"\n";
        }

        if(!"".equals(aliasBean.getOccurTime())){
            baseInfo += aliasBean.getOccurTime()+":"+mattersInfoResponse.getOccurTime() +"\n";
        }
        // The operator line is shown only to non-admin users with a non-empty label; it ends with
        // a newline only when role lines follow.
        if(!isAdmin&&!"".equals(aliasBean.getOptFullName())&& aliasBean.getOptFullName()!=null){
            if(mattersInfoResponse.getPartorRole() != null && mattersInfoResponse.getPartorRole().size()>0) {
                baseInfo += aliasBean.getOptFullName() + ":" + SeverConfig.REL_NAME+"\n";
            } else {
                baseInfo += aliasBean.getOptFullName() + ":" + SeverConfig.REL_NAME;
            }
        }
        // Each participant role becomes a "role:name" line, except in the model that hides roles.
        if(mattersInfoResponse.getPartorRole() != null && mattersInfoResponse.getPartorRole().size()>0){
            //使用在先权利证明不展示角色
            if(!"使用在先权利证明".equals(ContractApplyActivity.modelName)) {
                for (int i = 0; i < mattersInfoResponse.getPartorRole().size(); i++) {
                    baseInfo +=  mattersInfoResponse.getPartorRole().get(i).getRole() + ":" + mattersInfoResponse.getPartorRole().get(i).getPartorName()+"\n" ;
                }
            }
        }else{
            // With no roles, placeholder lines for the trustee and the lender are added, except in
            // the two named models or when the model name is null or empty.
            if (!"术前告知存证".equals(ContractApplyActivity.modelName)
                    &&!StringUtil.isNullOrEmpty(ContractApplyActivity.modelName)
                    &&!ContractApplyActivity.modelName.equals("使用在先权利证明")){
                baseInfo += "受托人:暂缺" + "\n" + "贷款人:暂缺" + "\n";
            }
        }
        // Drops one trailing newline so the shown text ends on its last value.
        if("\n".equals(baseInfo.substring(baseInfo.length() - 1))){
            baseInfo = baseInfo.substring(0,baseInfo.length() - 1);
        }
        view.showBaseInfo(baseInfo);
    }
    /**查看案件综合状态*/
    public void isFinishEvidence(MattersInfoResponse response, List<Evidence> roleEvidences, List<Evidence> mattersEvidences, boolean isIntention) {
        ArrayList<String> finsh = new ArrayList<>();
        ArrayList<String> messages = new ArrayList<>();
        boolean isAllRespond = true;
        if(mattersEvidences != null&&mattersEvidences.size()>0){
            for (int i = 0; i < mattersEvidences.size(); i++) {
                // Matter items count as required only when their number is "1" or "+"; "?" and "*"
                // items are optional. A matter key is just the evidence name.
                if (!"?".equals(mattersEvidences.get(i).getNumber()) && !"*".equals(mattersEvidences.get(i).getNumber())) {
                if ("1".equals(mattersEvidences.get(i).getNumber())||"+".equals(mattersEvidences.get(i).getNumber())) {
                    messages.add(mattersEvidences.get(i).getName());
                }
                }
            }
        }
        if (response.getRoleListViews() != null&&response.getRoleListViews().size()>0) {
            for (int i = 0; i < response.getRoleListViews().size(); i++) {
                int code = response.getRoleListViews().get(i).getPersonInfoId();
                // A personInfoId of 0 is an empty person entry with nothing filled in, and adds no
                // requirements.
                if (code != 0) {//无人物（创建了一个人物空壳但是没填内容）
                    if(roleEvidences != null&&roleEvidences.size() > 0){
                        for (int j = 0; j < roleEvidences.size(); j++) {
                            // Role keys join the person id and the evidence name, for example
                            // person 12 with required type "X" gives "12X"; the contains check
                            // keeps one key per person and type.
                            if(("1".equals(roleEvidences.get(j).getNumber())||"+".equals(roleEvidences.get(j).getNumber()))&&!messages.contains(code + roleEvidences.get(j).getName())) {
                                messages.add(code + roleEvidences.get(j).getName());
                            }
                        }
                    }
                    // When intention counts, each person also needs the key "p_zgyy" plus the id,
                    // for example "p_zgyy12".
                    if(isIntention && !messages.contains("p_zgyy" + code)){//是否考虑客户的"有意愿"
                        messages.add("p_zgyy" + code);
                    }
                    if (response.getRoleListViews().get(i).getRoleEvidences() != null && response.getRoleListViews().get(i).getRoleEvidences().size() > 0) {
                        for (int j = 0; j < response.getRoleListViews().get(i).getRoleEvidences().size(); j++) {
                            // An uploaded "ZGYY" evidence fulfils the intention key; any other
                            // uploaded role evidence fulfils the key made of person id and evname,
                            // so "X" uploaded for person 12 gives "12X".
                            if("ZGYY".equals(response.getRoleListViews().get(i).getRoleEvidences().get(j).getPartorType())){
                                if (!(response.getRoleListViews().get(i).getRoleEvidences().get(j).getId()==0)) {//已补充证据
                                    boolean is = false;
                                    for (int k = 0; k < finsh.size(); k++) {
                                        if(finsh.get(k).equals("p_zgyy" + code)){
                                            is = true;
                                        }
                                    }
                                    if(!is) {
                                        finsh.add("p_zgyy" + code);
                                    }
                                }else{
                                    isAllRespond = false;
                                }
                            }else if (!(response.getRoleListViews().get(i).getRoleEvidences().get(j).getId()==0)) {//已补充证据
                                boolean is = false;
                                for (int k = 0; k < finsh.size(); k++) {
                                    if(finsh.get(k).equals(code + response.getRoleListViews().get(i).getRoleEvidences().get(j).getEvname())){
                                        is = true;
                                    }
                                }
                                if(!is) {
                                    finsh.add(code + response.getRoleListViews().get(i).getRoleEvidences().get(j).getEvname());
                                }
                            }else{
                                isAllRespond = false;
                            }
                        }
                    }
                }
            }
        }
        if(response.getMattersEvidence() != null && response.getMattersEvidence().size() > 0){
            for (int i = 0; i < response.getMattersEvidence().size(); i++) {
                // Uploaded matter evidence adds its evname once to finsh; any item with id 0
                // clears isAllRespond.
                if (!(response.getMattersEvidence().get(i).getId()==0)) {//已补充证据
                    boolean is = false;
                    for (int k = 0; k < finsh.size(); k++) {
                        if(finsh.get(k).equals(response.getMattersEvidence().get(i).getEvname())){
                            is = true;
                        }
                    }
                    if(!is) {
                        finsh.add(response.getMattersEvidence().get(i).getEvname());
                    }
                }else{
                    isAllRespond = false;
                }
            }
        }
        view.isFinish(finsh,messages,isAllRespond);
    }
    /**获取贷款人（委托人）受托人信息*/
    public void getLenderAndTrustee(MattersInfoResponse response) {
        String username = "";
        String trusteename = "";
        // Scans every participant role; when a role appears more than once the last one wins, and
        // a missing role stays an empty string. The role list must be non-null.
        for (int i = 0; i < response.getPartorRole().size(); i++) {
            if("贷款人".equals(response.getPartorRole().get(i).getRole())){
                username = response.getPartorRole().get(i).getPartorName();
            }
            if("受托人".equals(response.getPartorRole().get(i).getRole())){
                trusteename = response.getPartorRole().get(i).getPartorName();
            }
        }
        view.showLenderAndTrustee(username,trusteename);
    }
    /**展示无变化内容*/
    public void noChangeContent(MattersInfoResponse response) {
        String notaryCode = response.getOrderno();
        view.showNoChange(notaryCode);
    }
    /**是否可补充证据（制作了之后不能继续添加）**/
    public void canAddEvidence(MattersInfoResponse response, List<Evidence> evidences) {
        // Types whose number is "?" or "1" are taken off the addable list once an uploaded matter
        // evidence (non-zero id) has the same name; "+" and "*" types stay addable.
        List<Evidence> canUse = new ArrayList<>();
        if(evidences != null && evidences.size() > 0){
            for (int i = 0; i < evidences.size(); i++) {
                if(response.getMattersEvidence() != null && response.getMattersEvidence().size() > 0){
                    for (int j = 0; j < response.getMattersEvidence().size(); j++) {
                        if(!(response.getMattersEvidence().get(j).getId()==0)) {//已有证据移除
                            // If any uploaded matter evidence has no name, the method returns
                            // without calling the view at all.
                            if (response.getMattersEvidence().get(j).getEvname() == null) {
                                return;
                            }
                            if (response.getMattersEvidence().get(j).getEvname().equals(evidences.get(i).getName())) {//已有证据移除
                                if ("?".equals(evidences.get(i).getNumber())) {
                                    // A type can be added to canUse more than once, once per
                                    // matching uploaded item; each extra remove on the copy then
                                    // has nothing left to remove.
                                    canUse.add(evidences.get(i));
                                }else if("1".equals(evidences.get(i).getNumber())){
                                    canUse.add(evidences.get(i));
                                }
                            }
                        }
                    }
                }
            }
            if (canUse.size() > 0) {
                // Removes from a copy, so the caller's list (SeverConfig.businessModel's when
                // called from refreshEvidence) keeps every type for a later refresh.
                evidences = new ArrayList<>(evidences);
                for (int i = 0; i < canUse.size(); i++) {
                    evidences.remove(canUse.get(i));
                }
            }
            // Example: types A ("1") and B ("+"), with both uploaded, sends [B]. No callback
            // happens when the type list is null or empty.
            view.callBackCanUseEvidence(evidences);
        }
    }
    /**状态展示*/
    public void showStatusBar(String status,String type) {
        // Any status code not listed leaves the label empty.
        String content = "";
        if("1".equals(status)){
            content = "待录制";
        }
        if ("2".equals(status)) {
            content = "待提交";
        }
        if ("10".equals(status)) {
            content = "驳回";
        }
        if ("3".equals(status)) {
            content = "已提交";
        }
        if ("4".equals(status)) {
            content = "已存证";
        }
        if ("5".equals(status)) {
            content = "待受理";
        }
        if ("6".equals(status)) {
            content = "拒绝受理";
        }
        if("7".equals(status)){
            content = "已受理";
        }
        if("8".equals(status)){
            content = "出证";
        }
        if("9".equals(status)){
            content = "终止出证";
        }

        // Type "SMRZ" replaces whatever label the status produced.
        if("SMRZ".equals(type)){
            content = "未实名认证";
        }
        view.showStatusBar(content);
    }
    /**判断业务单是否能修改*/
    public void isModify(boolean isBackStage, boolean isModify, String status, String roleStatus,String stage) {
        // Editable only in the foreground, when the caller allows edits, and with status "1", "2"
        // or "10"; status "2" at stage "1" is locked. Example: status "2", stage "0" gives true;
        // status "2", stage "1" gives false.
        boolean isCanModify = false;
        if(!isBackStage) {//后台不能修改
            if(isModify) {//是否可以修改
                if ("1".equals(status) || "2".equals(status) || "10".equals(status)) {
                    if(!("2".equals(status) && "1".equals(stage))){//状态2且阶段1时不能修改
                        isCanModify = true;
                    }
                }
            }else {
                isCanModify = false;
            }
        }else {
            isCanModify = false;
        }
        view.isModifyContract(isCanModify);
    }

    /**后台显示内容判空*/
    public boolean vacantMsg(MattersInfoResponse response) {
        // Type "YYQZ" is vacant when its name is empty or the placeholder; "XCZFQZ" when its
        // address, number or name is the placeholder; every other type is never vacant.
        boolean isVacant = false;
        if("YYQZ".equals(response.getType())){
            if("".equals(response.getName())||"暂缺".equals(response.getName())){
                isVacant = true;
            }
        }else if("XCZFQZ".equals(response.getType())){
            if("暂缺".equals(response.getAddress())||"暂缺".equals(response.getNo())||"暂缺".equals(response.getName())){
                isVacant = true;
            }
        }else{
            isVacant = false;
        }
        return isVacant;
    }
    /** 当证据发生变化时的UI和数据的更新 */
    public void refreshEvidence(MattersInfoResponse response) {
        // The raw cast needs the stored list to be an ArrayList at runtime; after updating the
        // list it also recomputes which evidence types can still be added.
        if(response.getMattersEvidence() != null) {
            adapter.setData((ArrayList) response.getMattersEvidence());
            canAddEvidence(response, SeverConfig.businessModel.getEvidences());
        }
    }

    public void refreshPersonEvidence(MattersInfoResponse response,boolean isNeedClear) {
        // A null role list leaves the person adapter untouched; isNeedClear is passed straight
        // through to it.
        if (response.getRoleListViews() != null) {
            personAdapter.setData(response.getRoleListViews(),isNeedClear);
        }
    }

    public void getStatusAndStage(MattersInfoResponse response, ArrayList<String> messages, ArrayList<String> finsh) {
        String roleStatus = response.getCheckStatus();
        // A null or empty check status is sent to the view as an empty string.
        if(roleStatus==null || "".equals(response.getCheckStatus()))
            roleStatus = "";
        else
            roleStatus = response.getCheckStatus();

        String businessStatus =  response.getStatus();
        // A missing business status is treated as "1".
        if(businessStatus == null)
            businessStatus = "1";

        // If every required key is found in a non-empty finsh, status "1" moves to "2" and any
        // other status is kept; otherwise status falls back to "1". Example: messages [A,B], finsh
        // [B,A,C] with status "1" gives "2".
        if(isFinish(messages,finsh)&&finsh.size() != 0) {//清单满足
            if(businessStatus.equals("1")) {
                businessStatus = "2";
            }
        } else {
            businessStatus = "1";
        }
        // A second chance: while still "1", lists that are equal element by element in the same
        // order also move the status to "2".
        if(businessStatus.equals("1")&&finsh.size() != 0&&messages.size()!=0){//清单与已完成证据一致时进入下一个状态
            if(finsh.equals(messages)){
                businessStatus = "2";
            }
        }
        // Stage is passed on as the response holds it, including null.
        String stage = response.getStage();
        view.backStatusAndStage(roleStatus,businessStatus,stage);
    }

    /** 判断是否证据清单满足逻辑 */
    private boolean isFinish (ArrayList<String> arrayList1,ArrayList<String> arrayList2){
        // Counts every equal pair between the two lists and reports success when that count equals
        // the first list's size. Example: [A,B] against [B,A,C] counts 2 and returns true. An
        // empty first list always returns true, which is why the caller also checks that finsh is
        // not empty.
        int finshcode = 0;//清单满足数
        for (int i = 0; i < arrayList1.size(); i++) {
            for (int j = 0; j < arrayList2.size(); j++) {
                if (arrayList1.get(i).equals(arrayList2.get(j))) {
                    finshcode++;
                }
            }
        }
        if (finshcode == arrayList1.size()) {
            return true;
        } else {
            return false;
        }
    }

    /**删除证据成功，更新UI和数据*/
    @Override
    public void deleteTheEvidenceSuccesee(BaseResponse baseResponse) {
        // Uses the arguments saved by the latest delEvidence, so the server-confirmed item is
        // removed locally and the database row is rewritten.
        delLocalEvidence(context,response,evidence,roleEvidence);
    }

    /**删除证据失败*/
    @Override
    public void deleteTheEvidenceFailure(Throwable e) {
        // On failure only the indicator closes and an error toast shows; local data and the
        // database row stay as they were.
        view.closeSVP();
        Toast.makeText(context, ErrorUtils.showError(e),Toast.LENGTH_SHORT).show();
    }

    /**获取位置*/
    public void getLocaltion() {
        // The result arrives later through callBackLocation, which the constructor registered.
        localtionUtils = LocaltionUtils.getInstance();
        LocaltionUtils.startLocation();
    }

    /**定位回调*/
    @Override
    public void callBackLocation(double longitude, double latitude, String address) {
        // Location updates stop on the first result, so each getLocaltion call is meant to yield
        // one position for the view.
        LocaltionUtils.stopLocation();
        view.showLocaltion(longitude, latitude, address);
        Log.d("msg", "经 度" + longitude + "\r\n" + "纬 度" + latitude + "\r\n" + "地 址" + address);
    }
}
