package com.brinenor.aenterprise.ui.response;

import com.brinenor.aenterprise.bean.Role;
import java.util.ArrayList;

/**
 * Role candidates of a model.
 */
public class ModelRoleCandidateResponse {
    private ArrayList<Role> data;

    public ArrayList<Role> getData() {
        return data;
    }

    public void setData(ArrayList<Role> data) {
        this.data = data;
    }
}
