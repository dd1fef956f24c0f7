package com.tortavex.acvgooglemapskit.model.direction_model;

/** A distance or duration of a directions response: its display text. */
public class Distance {
    private String text;

    public String getText() {
        return text;
    }
}
