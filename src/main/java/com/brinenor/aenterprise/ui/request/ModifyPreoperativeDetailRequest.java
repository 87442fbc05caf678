/*
 * Holds an id with a patient name, a patient card number and a surgery type, all set once by the
 * constructor.
 */
package com.brinenor.aenterprise.ui.request;

public class ModifyPreoperativeDetailRequest {

    private long id;
    private String patientCardNo;
    private String patientName;
    private String surgeryType;


    /**
     * Takes patientName before patientCardNo, the reverse of their declaration order.
     */
    public ModifyPreoperativeDetailRequest(long id, String patientName, String patientCardNo,  String surgeryType) {
        this.id = id;
        this.patientName = patientName;
        this.patientCardNo = patientCardNo;
        this.surgeryType = surgeryType;
    }
}
