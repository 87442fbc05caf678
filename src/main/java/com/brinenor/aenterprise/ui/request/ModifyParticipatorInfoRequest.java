/*
 * Carries every editable detail of a participant, identified by personInfoId, plus a uid; all
 * twelve values go through one constructor and there are no accessors.
 */
package com.brinenor.aenterprise.ui.request;

public class ModifyParticipatorInfoRequest {

    String birthday;
    String certAddress;
    String certNo;
    /**
     * certType is an int, while the other descriptive fields, including gender and personType, are
     * strings.
     */
    int certType;
    String companyName;
    String gender;
    String mobile;
    String name;
    int personInfoId;
    String personType;
    String role;
    long uid;

    /**
     * The arguments follow field declaration order; runs of adjacent Strings such as companyName
     * through name can be swapped without a compile error.
     */
    public ModifyParticipatorInfoRequest(String birthday, String certAddress, String certNo, int certType, String companyName, String gender, String mobile, String name, int personInfoId, String
            personType, String role, long uid) {
        this.birthday = birthday;
        this.certAddress = certAddress;
        this.certNo = certNo;
        this.certType = certType;
        this.companyName = companyName;
        this.gender = gender;
        this.mobile = mobile;
        this.name = name;
        this.personInfoId = personInfoId;
        this.personType = personType;
        this.role = role;
        this.uid = uid;
    }
}
