/*
 * Lets one object serve as both an Adobe callback and a Google Play Tasks completion listener,
 * forwarding each event unchanged to a static handler on the NissanApplication it was built with.
 */
package com.elsanix.brilator.application;

import com.adobe.marketing.mobile.AdobeCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ApplicationCallback implements OnCompleteListener, AdobeCallback {
    public final NissanApplication application;

    public ApplicationCallback(NissanApplication application) {
        this.application = application;
    }

    @Override
    public final void call(Object value) {
        NissanApplication.handleAdobeConfigured(this.application, value);
    }

    @Override
    public final void onComplete(Task task) {
        NissanApplication.handleReviewInfoResult(this.application, task);
    }
}
