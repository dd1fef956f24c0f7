/*
 * Describes one error with seven string fields: code, message, status, component, timestamp, title
 * and trace ID.
 */
package com.elsanix.brilator.base.model;

public final class ErrorDetail {
    private String code;
    /**
     * component, status, timestamp, title and traceId have getters but no setters in this class;
     * only code and message are writable through methods.
     */
    private String component;
    private String message;
    private String status;
    private String timestamp;
    private String title;
    private String traceId;

    /**
     * Leaves every field null.
     */
    public ErrorDetail() {
    }

    /**
     * Fills only code and message; the other five fields stay null.
     */
    public ErrorDetail(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getComponent() {
        return this.component;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTraceId() {
        return this.traceId;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
