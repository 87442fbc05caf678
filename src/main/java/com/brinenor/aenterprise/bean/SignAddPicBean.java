/*
 * Groups file entries under a title: the outer object holds titleName and a list of data entries,
 * each with file name, path, sign time, forensicId, upload flag, evidence package UUID and its own
 * titleName. data is a non-static inner class, so each entry needs an enclosing SignAddPicBean to
 * be created, for example bean.new data(). The outer and inner titleName fields are separate, and
 * nothing here keeps them equal.
 */
package com.brinenor.aenterprise.bean;

import java.util.List;

public class SignAddPicBean {

    public String titleName;
    /**
     * The field and its element type are both named data; wherever a type is expected the name
     * means the inner class, which the accessors spell out as SignAddPicBean.data.
     */
    public List<data> data;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<SignAddPicBean.data> getData() {
        return data;
    }

    public void setData(List<SignAddPicBean.data> data) {
        this.data = data;
    }

    /**
     * Because the class is not static, every instance holds a hidden reference to the
     * SignAddPicBean that created it.
     */
    public class data {

        public String filename;
        public int forensicId;
        /**
         * Stored as a String, so callers compare the upload flag as text.
         */
        public String isNeedUp;
        public String name;
        public String path;
        public String signTime;
        public String titleName;
        public String evidencePackageUUID;

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public int getForensicId() {
            return forensicId;
        }

        public void setForensicId(int forensicId) {
            this.forensicId = forensicId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsNeedUp() {
            return isNeedUp;
        }

        public void setIsNeedUp(String isNeedUp) {
            this.isNeedUp = isNeedUp;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getEvidencePackageUUID() {
            return evidencePackageUUID;
        }

        public void setEvidencePackageUUID(String evidencePackageUUID) {
            this.evidencePackageUUID = evidencePackageUUID;
        }
    }
}
