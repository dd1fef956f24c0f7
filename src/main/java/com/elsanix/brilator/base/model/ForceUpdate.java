/*
 * Holds app update settings: a check flag, the latest and minimum required versions as strings,
 * and a store link.
 */
package com.elsanix.brilator.base.model;

public class ForceUpdate {

    /**
     * Defaults to false, so an instance whose flag was never set reads as check disabled.
     */
    private boolean enableUpdateCheck;
    /**
     * Both version values stay raw strings; no parsing or comparison happens in this class.
     */
    private String latestVersion;
    private String minRequiredVersion;
    private String storeLink;

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getMinRequiredVersion() {
        return minRequiredVersion;
    }

    public String getStoreLink() {
        return storeLink;
    }

    public boolean isEnableUpdateCheck() {
        return enableUpdateCheck;
    }

    public void setEnableUpdateCheck(boolean enableUpdateCheck) {
        this.enableUpdateCheck = enableUpdateCheck;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setMinRequiredVersion(String minRequiredVersion) {
        this.minRequiredVersion = minRequiredVersion;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
    }
}
