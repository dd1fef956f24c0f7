/*
 * Immutable request holding an Integer id, a file name, an Integer file type and an app name, each
 * set once in the constructor.
 */
package com.elsanix.brilator.ixmelin.model;

public final class ImportAPIRequest {

    private final Integer id;

    private final String fileName;

    private final Integer fileType;

    private final String appName;

    /**
     * Arguments go id, name, type, app. Since id and fileType are both Integer, swapping them
     * compiles silently.
     */
    public ImportAPIRequest(Integer id, String fileName, Integer fileType, String appName) {
        this.id = id;
        this.fileName = fileName;
        this.fileType = fileType;
        this.appName = appName;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final Integer getFileType() {
        return this.fileType;
    }

    public final Integer getId() {
        return this.id;
    }
}
