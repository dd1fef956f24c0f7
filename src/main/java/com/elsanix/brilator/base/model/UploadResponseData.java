/*
 * Describes the state of one upload: action and file type codes, the file name, the File itself
 * and an int progress.
 */
package com.elsanix.brilator.base.model;

import java.io.File;

public final class UploadResponseData {
    private int action;
    private File file;
    private String fileName;
    private int fileType;
    /**
     * Plain int; this class enforces no range on it.
     */
    private int progress;

    /**
     * All five values are required at construction, in the order action, fileType, fileName, file,
     * progress; the setters then let one instance be updated in place, for example moving progress
     * from 0 to 50 without building a new object.
     */
    public UploadResponseData(int action, int fileType, String fileName, File file, int progress) {
        this.action = action;
        this.fileType = fileType;
        this.fileName = fileName;
        this.file = file;
        this.progress = progress;
    }

    public final int getAction() {
        return this.action;
    }

    public final File getFile() {
        return this.file;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final int getFileType() {
        return this.fileType;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }
}
