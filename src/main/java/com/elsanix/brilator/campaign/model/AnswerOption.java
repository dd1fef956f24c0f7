/*
 * Holds one answer choice (id, name, type number and a mandatory flag) with no serialization
 * annotations. Under Gson's default naming, each field binds to the JSON key spelled like the
 * field, so isMandatory reads the key isMandatory.
 */
package com.elsanix.brilator.campaign.model;

public final class AnswerOption {
    private Integer id;
    private String name;
    private Integer type;
    private Boolean isMandatory;

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Integer getType() {
        return type;
    }

    /**
     * Returns the boxed Boolean as stored, so it is null when the key was absent; unboxing that
     * result to boolean throws NullPointerException.
     */
    public final Boolean isMandatory() {
        return isMandatory;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
