package com.brinenor.aenterprise.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart pieces for file uploads.
 */
public class RetrofitMutiPartTool {

    private static final MediaType FORM_DATA = MediaType.parse("multipart/form-data");

    public static RequestBody toRequestBody(File file) {
        return RequestBody.create(FORM_DATA, file);
    }

    /** The file at path as the form part partName, e.g. "biometricFile". */
    public static MultipartBody.Part UpLoadFile(String path, String partName) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(partName, file.getName(), toRequestBody(file));
    }

    public static MultipartBody.Part getPart(String path, String partName) {
        return UpLoadFile(path, partName);
    }
}
