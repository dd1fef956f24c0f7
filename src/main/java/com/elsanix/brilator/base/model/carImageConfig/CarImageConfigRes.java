/*
 * Top-level holder for a list of CarImageConfig entries. The getter returns the stored list
 * itself, so changes made through it reach this object.
 */
package com.elsanix.brilator.base.model.carImageConfig;

import java.util.List;

public final class CarImageConfigRes {
    private List<CarImageConfig> carImageConfig;

    public final List<CarImageConfig> getCarImageConfig() {
        return this.carImageConfig;
    }

    public final void setCarImageConfig(List<CarImageConfig> carImageConfig) {
        this.carImageConfig = carImageConfig;
    }
}
