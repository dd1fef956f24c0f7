/*
 * Immutable request value whose dealer id, branch id and preferred-dealer flag are fixed once by
 * the constructor.
 */
package com.elsanix.brilator.servicebooking.model;

public final class UpdatePrefDealerReq {

    private final String dealerId;
    private final String branchId;
    /**
     * A boxed Boolean that may be null; unboxing it in a condition would then throw
     * NullPointerException.
     */
    private final Boolean isPreferredDealer;

    public UpdatePrefDealerReq(String dealerId, String branchId, Boolean isPreferredDealer) {
        this.dealerId = dealerId;
        this.branchId = branchId;
        this.isPreferredDealer = isPreferredDealer;
    }

    public final String getBranchId() {
        return branchId;
    }

    public final String getDealerId() {
        return dealerId;
    }

    public final Boolean isPreferredDealer() {
        return isPreferredDealer;
    }
}
