/*
 * Plain holder for the fields of an error response, with a getter and setter for each field. No
 * setter checks its input. Until a setter is called, the ints read 0, success reads false and the
 * strings read null.
 */
package com.dalteno;

public class ModelErrorResponce {
    private String cmd;

    private int code;

    private int http_response;

    private String message;

    private int status_code;

    /**
     * A response whose success was never set reads as failed.
     */
    private boolean success;

    public String getCmd() {
        return cmd;
    }

    public int getCode() {
        return code;
    }

    public int getHttp_response() {
        return http_response;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHttp_response(int http_response) {
        this.http_response = http_response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
