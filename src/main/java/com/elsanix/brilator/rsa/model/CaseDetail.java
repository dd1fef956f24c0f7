/*
 * Describes one case: breakdown address and coordinates as text, a case id, created and
 * last-update text, status text with a boxed status id and subject id, a list of service names, a
 * technician detail, a voc string and an error detail. Each field has a plain getter and setter
 * with no checks, so any of them may be null. RSAGetCaseResponse holds a list of these.
 */
package com.elsanix.brilator.rsa.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class CaseDetail {
    /**
     * The bd-prefixed fields keep their values as raw strings, so the coordinates need parsing
     * before numeric use.
     */
    private String bdAddress;

    private String bdLatitude;

    private String bdLongitude;

    private String caseId;

    private String createdAt;

    private ErrorDetail errorDetail;

    private String lastUpdateAt;

    /**
     * Each ServiceName pairs a language string with a value string; choosing the entry for the
     * current language is left to the caller.
     */
    private List<ServiceName> serviceName;

    private String status;

    /**
     * statusId and subjectId are boxed Integers, so they read null when absent and need a null
     * check before unboxing to int.
     */
    private Integer statusId;

    private Integer subjectId;

    /**
     * Named technicianDetail but typed TechnicianLocation; its getter and setter use this type.
     */
    private TechnicianLocation technicianDetail;

    private String voc;


    public final String getBdAddress() {
        return this.bdAddress;
    }

    public final String getBdLatitude() {
        return this.bdLatitude;
    }

    public final String getBdLongitude() {
        return this.bdLongitude;
    }

    public final String getCaseId() {
        return this.caseId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getLastUpdateAt() {
        return this.lastUpdateAt;
    }

    public final List<ServiceName> getServiceName() {
        return this.serviceName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Integer getStatusId() {
        return this.statusId;
    }

    public final Integer getSubjectId() {
        return this.subjectId;
    }

    public final TechnicianLocation getTechnicianDetail() {
        return this.technicianDetail;
    }

    public final String getVoc() {
        return this.voc;
    }

    public final void setBdAddress(String bdAddress) {
        this.bdAddress = bdAddress;
    }

    public final void setBdLatitude(String bdLatitude) {
        this.bdLatitude = bdLatitude;
    }

    public final void setBdLongitude(String bdLongitude) {
        this.bdLongitude = bdLongitude;
    }

    public final void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setLastUpdateAt(String lastUpdateAt) {
        this.lastUpdateAt = lastUpdateAt;
    }

    public final void setServiceName(List<ServiceName> serviceName) {
        this.serviceName = serviceName;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public final void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public final void setTechnicianDetail(TechnicianLocation technicianDetail) {
        this.technicianDetail = technicianDetail;
    }

    public final void setVoc(String voc) {
        this.voc = voc;
    }
}
