/*
 * Plain holder of two strings, an APK file url and a target path, each read and written only
 * through its own getter and setter.
 */
package com.mitazo.help.utils.download;

public class UpdateAppBean {
    private String apkFileUrl;
    private String targetPath;

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }
}
