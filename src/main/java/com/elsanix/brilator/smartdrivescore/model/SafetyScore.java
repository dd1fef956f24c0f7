/*
 * Holds four Integer values, hardAcceleration, hardBreak, hardTurn and normal, nested in
 * FenlaNorResponse; each may be null.
 */
package com.elsanix.brilator.smartdrivescore.model;

public final class SafetyScore {

    /**
     * No sum, range or relation among the four values is enforced, and they are independent of
     * HardEventCount even where names overlap, so a reader must not assume they add up to a total.
     */
    private Integer hardAcceleration;
    private Integer hardBreak;

    private Integer hardTurn;

    private Integer normal;

    public final Integer getHardAcceleration() {
        return hardAcceleration;
    }

    public final Integer getHardBreak() {
        return hardBreak;
    }

    public final Integer getHardTurn() {
        return hardTurn;
    }

    public final Integer getNormal() {
        return normal;
    }

    public final void setHardAcceleration(Integer hardAcceleration) {
        this.hardAcceleration = hardAcceleration;
    }

    public final void setHardBreak(Integer hardBreak) {
        this.hardBreak = hardBreak;
    }

    public final void setHardTurn(Integer hardTurn) {
        this.hardTurn = hardTurn;
    }

    public final void setNormal(Integer normal) {
        this.normal = normal;
    }
}
