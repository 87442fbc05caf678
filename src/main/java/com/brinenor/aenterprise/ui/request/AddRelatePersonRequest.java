/*
 * Declares the fields describing a related person for a forensic record and table. It has no
 * constructor and no accessors, and the class itself never assigns any field, so a new instance
 * holds 0 for both ids and null for every string.
 */
package com.brinenor.aenterprise.ui.request;

public class AddRelatePersonRequest {
        private int forensicId;
        private int tableId;
        private String aliveFlag;
        private String benefitFlag;
        private String certAddress;
        private String certType;
        private String certUri1;
        private String certUri2;
        private String createTableFlag;
        private String homeAddress;
        private String mobile;
        private String name;
        private String relateName;
        private String remark;
}
