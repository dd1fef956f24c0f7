/*
 * Holds three Integer counts, for acceleration, normalbreak and turn, nested in FenlaNorResponse;
 * each is null until set and no total or range is kept.
 */
package com.elsanix.brilator.smartdrivescore.model;

public final class HardEventCount {

    private Integer acceleration;
    /**
     * normalbreak keeps this exact lower-case spelling in its getter and setter.
     */
    private Integer normalbreak;

    private Integer turn;

    public final Integer getAcceleration() {
        return acceleration;
    }

    public final Integer getNormalbreak() {
        return normalbreak;
    }

    public final Integer getTurn() {
        return turn;
    }

    public final void setAcceleration(Integer acceleration) {
        this.acceleration = acceleration;
    }

    public final void setNormalbreak(Integer normalbreak) {
        this.normalbreak = normalbreak;
    }

    public final void setTurn(Integer turn) {
        this.turn = turn;
    }
}
