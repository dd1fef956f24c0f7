/*
 * A mutable request shape for a page of notifications. It holds a hashed VIN, paging values
 * (pageNumber, limit), the ncCount and uioCount values, and a customer type. The constructor
 * stores all six values as given; the setters replace them one at a time without validation.
 */
package com.elsanix.brilator.dashboard.model;

public final class NotificationRequest {

    /**
     * customerType is a primitive int, so unlike the other numeric fields it can never be null and
     * defaults to 0.
     */
    private int customerType;

    private String hashedVinNumber;

    /**
     * The boxed Integer fields may hold null. Callers that unbox them into int will throw on null.
     */
    private Integer limit;

    private Integer ncCount;

    private Integer pageNumber;

    private Integer uioCount;

    public NotificationRequest(String hashedVinNumber, Integer pageNumber, Integer limit, Integer ncCount, Integer uioCount, int customerType) {
        this.hashedVinNumber = hashedVinNumber;
        this.pageNumber = pageNumber;
        this.limit = limit;
        this.ncCount = ncCount;
        this.uioCount = uioCount;
        this.customerType = customerType;
    }

    public final int getCustomerType() {
        return this.customerType;
    }

    public final String getHashedVinNumber() {
        return this.hashedVinNumber;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final Integer getNcCount() {
        return this.ncCount;
    }

    public final Integer getPageNumber() {
        return this.pageNumber;
    }

    public final Integer getUioCount() {
        return this.uioCount;
    }

    public final void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public final void setHashedVinNumber(String hashedVinNumber) {
        this.hashedVinNumber = hashedVinNumber;
    }

    public final void setLimit(Integer limit) {
        this.limit = limit;
    }

    public final void setNcCount(Integer ncCount) {
        this.ncCount = ncCount;
    }

    public final void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final void setUioCount(Integer uioCount) {
        this.uioCount = uioCount;
    }
}
