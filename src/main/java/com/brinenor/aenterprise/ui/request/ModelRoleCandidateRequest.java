package com.brinenor.aenterprise.ui.request;

/**
 * Body of clerk/customer/getModelRoleCandidateList: the candidates of one role of a customer's
 * model. ModelRoleListActivity builds it from its extras customerId, modelId and rolename.
 */
public class ModelRoleCandidateRequest {
    private int customerId;
    private int modelId;
    private String role;

    public ModelRoleCandidateRequest(int customerId, int modelId, String role) {
        this.customerId = customerId;
        this.modelId = modelId;
        this.role = role;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getModelId() {
        return modelId;
    }

    public String getRole() {
        return role;
    }
}
