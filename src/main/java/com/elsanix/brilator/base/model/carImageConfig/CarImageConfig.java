/*
 * Models one car model's image setup as a tree: a model name with a list of Variants, each of
 * which holds ImageDetails pairs. The accessors pass the list references through unchanged.
 */
package com.elsanix.brilator.base.model.carImageConfig;

import java.util.List;

public final class CarImageConfig {
    private String carModel;
    private List<Variants> variants;

    public final String getCarModel() {
        return this.carModel;
    }

    public final List<Variants> getVariants() {
        return this.variants;
    }

    public final void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public final void setVariants(List<Variants> variants) {
        this.variants = variants;
    }
}
