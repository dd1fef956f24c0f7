/*
 * Mutable, non-final holder for a url path, a file name and three int icon values for stop,
 * refresh and delete. It can be built empty and filled through setters, or filled in one
 * constructor call.
 */
package com.elsanix.brilator.ixmelin.model;

public class AttachmentItemObject {

    private String urlPath;

    private String fileName;

    private int stopIcon;

    private int refreshIcon;

    private int deleteIcon;

    /**
     * Leaves both strings null and all three icons 0, so each field in use needs its setter
     * called.
     */
    public AttachmentItemObject() {
    }

    /**
     * Icon arguments come in the order stop, delete, refresh, which is not the field order. For
     * example, passing (p, f, 1, 2, 3) gives stopIcon 1, deleteIcon 2 and refreshIcon 3.
     */
    public AttachmentItemObject(String urlPath, String fileName, int stopIcon, int deleteIcon, int refreshIcon) {
        this.urlPath = urlPath;
        this.fileName = fileName;
        this.stopIcon = stopIcon;
        this.refreshIcon = refreshIcon;
        this.deleteIcon = deleteIcon;
    }

    public int getDeleteIcon() {
        return this.deleteIcon;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getRefreshIcon() {
        return this.refreshIcon;
    }

    public int getStopIcon() {
        return this.stopIcon;
    }

    public String getUrlPath() {
        return this.urlPath;
    }

    public void setDeleteIcon(int deleteIcon) {
        this.deleteIcon = deleteIcon;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRefreshIcon(int refreshIcon) {
        this.refreshIcon = refreshIcon;
    }

    public void setStopIcon(int stopIcon) {
        this.stopIcon = stopIcon;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
