// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): the errors given to AdobeCallbackWithError (the minifier's names a-d).
package com.adobe.marketing.mobile;

public final class AdobeError {
    public static final AdobeError a = new AdobeError("general.unexpected", 0);
    public static final AdobeError b = new AdobeError("general.callback.timeout", 1);
    public static final AdobeError c = new AdobeError("general.callback.null", 2);
    public static final AdobeError d = new AdobeError("general.extension.not.initialized", 11);

    private final String errorName;
    private final int errorCode;

    private AdobeError(String errorName, int errorCode) {
        this.errorName = errorName;
        this.errorCode = errorCode;
    }

    public String getErrorName() { return errorName; }
    public int getErrorCode() { return errorCode; }
}
