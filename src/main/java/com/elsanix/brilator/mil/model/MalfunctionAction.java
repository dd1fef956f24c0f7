/*
 * Holds one action of a malfunction indicator as read by Gson: a name, a deep link, and a light
 * and a dark icon URL. Each field is bound to the JSON key named in its SerializedName annotation.
 * It is Serializable so it can travel inside a serialized MalfunctionIndicator, and a key missing
 * from the JSON leaves its field null.
 */
package com.elsanix.brilator.mil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MalfunctionAction implements Serializable
{
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "deepLink")
    private String deepLink;
    @SerializedName(value = "lightIconUrl")
    private String lightIconUrl;
    @SerializedName(value = "darkIconUrl")
    private String darkIconUrl;

    public final String getDarkIconUrl()
    {
        return darkIconUrl;
    }

    public final String getDeepLink()
    {
        return deepLink;
    }

    public final String getLightIconUrl()
    {
        return lightIconUrl;
    }

    public final String getName()
    {
        return name;
    }

    public final void setDarkIconUrl(String darkIconUrl)
    {
        this.darkIconUrl = darkIconUrl;
    }

    public final void setDeepLink(String deepLink)
    {
        this.deepLink = deepLink;
    }

    public final void setLightIconUrl(String lightIconUrl)
    {
        this.lightIconUrl = lightIconUrl;
    }

    public final void setName(String name)
    {
        this.name = name;
    }
}
