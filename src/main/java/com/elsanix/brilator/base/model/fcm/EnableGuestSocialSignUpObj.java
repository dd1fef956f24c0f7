/*
 * Three primitive sign-up flags exposed through getters only; with no setters or constructor, they
 * stay false unless set by reflection.
 */
package com.elsanix.brilator.base.model.fcm;

public class EnableGuestSocialSignUpObj {
    private boolean enableAppleSignUp;
    private boolean enableFacebookSignUp;
    private boolean enableGoogleSignUp;

    public boolean isEnableAppleSignUp() {
        return enableAppleSignUp;
    }

    public boolean isEnableFacebookSignUp() {
        return enableFacebookSignUp;
    }

    public boolean isEnableGoogleSignUp() {
        return enableGoogleSignUp;
    }
}
