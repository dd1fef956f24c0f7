/*
 * Serves two unrelated callbacks from one holder of five untyped values, whose meaning depends on
 * which method runs. For a, the values are an HttpHelper, an ImageFetchListener, a
 * CheckoutSession, an image URL and network checks. Bytes already present go straight to the
 * listener; otherwise a network request is built on the session's executor and its outcome goes to
 * the listener. For then, the values are a ConfigFetchHandler, two Tasks, a Date and a header Map,
 * and they are forwarded with the finished task to ConfigFetchHandler.a.
 */
package app.arch;

import app.core.CheckoutSession;
import app.http.HttpHelper;
import network.AnalyticsNetworkRequest;

import com.cashfree.pg.base.d_2;
import com.cashfree.pg.network.e_2;
import com.cashfree.pg.network.f_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class FetchCallback implements d_2, Continuation {

    /**
     * Stores the five values as given. Each is cast only when a or then reads it, so a wrong type
     * shows up as a ClassCastException at that call, not here.
     */
    public FetchCallback(Object first, Object second, Object third, Object fourth, Object
            fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void a(Serializable result) {
        byte[] imageBytes = (byte[]) result;
        HttpHelper helper = (HttpHelper) this.first;
        ImageFetchListener listener = (ImageFetchListener) this.second;
        // A null result is what selects the download path. When the listener is null, bytes that
        // are present are dropped without any report.
        if (imageBytes != null) {
            if (listener != null) {
                listener.onImageFetchSuccess(imageBytes);
            }
        } else {
            // no bytes yet: download the image over the network
            CheckoutSession session = (CheckoutSession) this.third;
            String imageUrl = (String) this.fourth;
            // The downloaded bytes go to the listener; any failure, cancel or lost network reports failure.
            f_2 responseListener = new f_2() {
                @Override public void onStart() { }
                @Override public void onResponse(byte[] response) { if (listener != null) listener.onImageFetchSuccess(response); }
                @Override public void onError(byte[] response) { onErrorAfterRetry(); }
                @Override public void onErrorAfterRetry() { if (listener != null) listener.onImageFetchFailure(); }
                @Override public void onRequestCancelled() { onErrorAfterRetry(); }
                @Override public void onNetworkNotConnected() { onErrorAfterRetry(); }
                @Override public void onFinish() { }
            };
            ExecutorService executor = (ExecutorService) session.executor;
            com.cashfree.pg.network.a_2 contentType = com.cashfree.pg.network.a_2.APPLICATION_JSON;
            com.cashfree.pg.network.b_2 requestOptions = new com.cashfree.pg.network.b_2(1);
            e_2 request = new AnalyticsNetworkRequest(imageUrl, contentType, requestOptions, executor, 1);
            // The response listener and network checks are set before execute, so both are in
            // place for the request's whole run.
            request.setResponseListener(responseListener);
            request.setNetworkChecks((com.cashfree.pg.network.c_2) this.fifth);
            request.execute(imageUrl, null);
        }
    }

    @Override
    public Object then(Task task) {
        Date date = (Date) this.fourth;
        Map headers = (Map) this.fifth;
        return ConfigFetchHandler.a((ConfigFetchHandler) this.first, (Task) this.second, (Task) this.third, date,
                headers, task);
    }

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
}
