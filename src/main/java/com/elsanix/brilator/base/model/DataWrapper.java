/*
 * Generic result container pairing a payload of type T with a Status and an optional ApiException.
 */
package com.elsanix.brilator.base.model;

public class DataWrapper<T> {

    private Status status;

    private T data;

    private ApiException exception;

    /**
     * Sets ERROR and replaces both data and exception, so an earlier payload is dropped unless
     * passed in again.
     */
    public final void error(T data, ApiException exception) {
        this.status = Status.ERROR;
        this.data = data;
        this.exception = exception;
    }

    public final T getData() {
        return this.data;
    }

    public final ApiException getException() {
        return this.exception;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final void setException(ApiException exception) {
        this.exception = exception;
    }

    /**
     * Same as error but marks SUCCESS; the exception argument is still stored, so a success result
     * can carry one.
     */
    public final void success(T data, ApiException exception) {
        this.status = Status.SUCCESS;
        this.data = data;
        this.exception = exception;
    }

    /**
     * Only error and success set status, to ERROR or SUCCESS; LOADING is set by no method here,
     * and status stays null until one of them runs.
     */
    public static enum Status {
        SUCCESS,
        ERROR,
        LOADING,
    }
}
