/*
 * Holds one malfunction indicator as read by Gson, with each field bound to the JSON key in its
 * SerializedName annotation. Besides text fields for name, short name, description,
 * recommendations and severity, it carries lists of indicator ids and model codes and a list of
 * MalfunctionAction entries. Fields whose keys are missing stay null. The getters return the
 * stored lists themselves, so changes made through them change this object.
 */
package com.elsanix.brilator.mil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class MalfunctionIndicator implements Serializable
{
    /**
     * A list holding any number of ids; Gson fills List fields with ArrayList, which keeps the
     * object Serializable.
     */
    @SerializedName(value = "indicatorId")
    private List<String> indicatorId;
    @SerializedName(value = "indicatorName")
    private String indicatorName;
    @SerializedName(value = "indicatorShortName")
    private String indicatorShortName;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "recommendations")
    private String recommendations;
    /**
     * Kept as the raw string from the JSON; no value is checked or mapped here.
     */
    @SerializedName(value = "severity")
    private String severity;
    @SerializedName(value = "lightIconUrl")
    private String lightIconUrl;
    @SerializedName(value = "darkIconUrl")
    private String darkIconUrl;
    @SerializedName(value = "modelCode")
    private List<String> modelCode;
    /**
     * Each element is a MalfunctionAction, which is itself Serializable, so the whole indicator
     * can be serialized together with its actions.
     */
    @SerializedName(value = "actions")
    private List<MalfunctionAction> actions;

    public final List<MalfunctionAction> getActions()
    {
        return actions;
    }

    public final String getDarkIconUrl()
    {
        return darkIconUrl;
    }

    public final String getDescription()
    {
        return description;
    }

    public final List<String> getIndicatorId()
    {
        return indicatorId;
    }

    public final String getIndicatorName()
    {
        return indicatorName;
    }

    public final String getIndicatorShortName()
    {
        return indicatorShortName;
    }

    public final String getLightIconUrl()
    {
        return lightIconUrl;
    }

    public final List<String> getModelCode()
    {
        return modelCode;
    }

    public final String getRecommendations()
    {
        return recommendations;
    }

    public final String getSeverity()
    {
        return severity;
    }

    public final void setActions(List<MalfunctionAction> actions)
    {
        this.actions = actions;
    }

    public final void setDarkIconUrl(String darkIconUrl)
    {
        this.darkIconUrl = darkIconUrl;
    }

    public final void setDescription(String description)
    {
        this.description = description;
    }

    public final void setIndicatorId(List<String> indicatorId)
    {
        this.indicatorId = indicatorId;
    }

    public final void setIndicatorName(String indicatorName)
    {
        this.indicatorName = indicatorName;
    }

    public final void setIndicatorShortName(String indicatorShortName)
    {
        this.indicatorShortName = indicatorShortName;
    }

    public final void setLightIconUrl(String lightIconUrl)
    {
        this.lightIconUrl = lightIconUrl;
    }

    public final void setModelCode(List<String> modelCode)
    {
        this.modelCode = modelCode;
    }

    public final void setRecommendations(String recommendations)
    {
        this.recommendations = recommendations;
    }

    public final void setSeverity(String severity)
    {
        this.severity = severity;
    }
}
