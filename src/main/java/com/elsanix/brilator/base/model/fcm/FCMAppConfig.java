/*
 * Gathers app-wide remote settings in one object: nested APIConfig, EnableGuestSocialSignUpObj and
 * RSARenewConfig objects, lists of QuickReferenceGuideObj and dealer strings, and loose URL, flag
 * and period values. Every field starts null and each getter returns the stored reference. Callers
 * must therefore null-check a nested object before reading into it.
 */
package com.elsanix.brilator.base.model.fcm;

import java.util.List;

public final class FCMAppConfig {
    /**
     * The field is named aPIConfig while its accessors say APIConfig; serializers that map fields
     * by name read and write the key aPIConfig, not the accessor's name.
     */
    private APIConfig aPIConfig;
    /**
     * The only public field and the only one without accessors: callers read and assign it
     * directly, and as a boxed Float it is null until assigned.
     */
    public Float accuracyLevel;
    /**
     * The two period values, this one and vehicleOfflineTimePeriod, are kept as String, so callers
     * parse any numeric or duration meaning; no format is checked here.
     */
    private String crashAlertLifeTime;
    private String defaultGuestCampignUrl;
    /**
     * Boxed Boolean: null when unset, so unboxing it in a condition throws NullPointerException.
     */
    private Boolean enableDeleteAccount;
    private EnableGuestSocialSignUpObj enableGuestSocialSignUp;
    private String taltazoRechargeUrl;
    private String loginPageCarImage;
    private List<QuickReferenceGuideObj> quickReferenceGuide;
    private RSARenewConfig rSARenewConfig;
    private List<String> sundayWorkingDealers;
    private String vehicleOfflineTimePeriod;

    public final APIConfig getAPIConfig() {
        return this.aPIConfig;
    }

    public final String getCrashAlertLifeTime() {
        return this.crashAlertLifeTime;
    }

    public final String getDefaultGuestCampignUrl() {
        return this.defaultGuestCampignUrl;
    }

    public final Boolean getEnableDeleteAccount() {
        return this.enableDeleteAccount;
    }

    public final EnableGuestSocialSignUpObj getEnableGuestSocialSignUp() {
        return this.enableGuestSocialSignUp;
    }

    public final String getTaltazoRechargeUrl() {
        return this.taltazoRechargeUrl;
    }

    public final String getLoginPageCarImage() {
        return this.loginPageCarImage;
    }

    public final List<QuickReferenceGuideObj> getQuickReferenceGuide() {
        return this.quickReferenceGuide;
    }

    public final RSARenewConfig getRSARenewConfig() {
        return this.rSARenewConfig;
    }

    public final List<String> getSundayWorkingDealers() {
        return this.sundayWorkingDealers;
    }

    public final String getVehicleOfflineTimePeriod() {
        return this.vehicleOfflineTimePeriod;
    }

    public final void setAPIConfig(APIConfig aPIConfig) {
        this.aPIConfig = aPIConfig;
    }

    public final void setCrashAlertLifeTime(String crashAlertLifeTime) {
        this.crashAlertLifeTime = crashAlertLifeTime;
    }

    public final void setDefaultGuestCampignUrl(String defaultGuestCampignUrl) {
        this.defaultGuestCampignUrl = defaultGuestCampignUrl;
    }

    public final void setEnableDeleteAccount(Boolean enableDeleteAccount) {
        this.enableDeleteAccount = enableDeleteAccount;
    }

    public final void setEnableGuestSocialSignUp(EnableGuestSocialSignUpObj enableGuestSocialSignUp) {
        this.enableGuestSocialSignUp = enableGuestSocialSignUp;
    }

    public final void setTaltazoRechargeUrl(String taltazoRechargeUrl) {
        this.taltazoRechargeUrl = taltazoRechargeUrl;
    }

    public final void setLoginPageCarImage(String loginPageCarImage) {
        this.loginPageCarImage = loginPageCarImage;
    }

    public final void setQuickReferenceGuide(List<QuickReferenceGuideObj> quickReferenceGuide) {
        this.quickReferenceGuide = quickReferenceGuide;
    }

    public final void setRSARenewConfig(RSARenewConfig rSARenewConfig) {
        this.rSARenewConfig = rSARenewConfig;
    }

    public final void setSundayWorkingDealers(List<String> sundayWorkingDealers) {
        this.sundayWorkingDealers = sundayWorkingDealers;
    }

    public final void setVehicleOfflineTimePeriod(String vehicleOfflineTimePeriod) {
        this.vehicleOfflineTimePeriod = vehicleOfflineTimePeriod;
    }
}
