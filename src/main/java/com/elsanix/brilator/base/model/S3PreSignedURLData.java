/*
 * Request data for a pre-signed URL: an int action, an int file type and a file name.
 */
package com.elsanix.brilator.base.model;

public final class S3PreSignedURLData {
    private int action;
    private String fileName;
    private int fileType;

    /**
     * Argument order is action, fileType, fileName.
     */
    public S3PreSignedURLData(int action, int fileType, String fileName) {
        this.action = action;
        this.fileType = fileType;
        this.fileName = fileName;
    }

    /**
     * Leaves fileType at 0, so callers needing a file type must use the three-argument constructor
     * or call setFileType.
     */
    public S3PreSignedURLData(int action, String fileName) {
        this.action = action;
        this.fileName = fileName;
    }

    public final int getAction() {
        return this.action;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final int getFileType() {
        return this.fileType;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
