package app.network.callbacks;

import app.core.CheckoutSession;
import app.core.TaggedHolder;

import app.callbacks2.ActionCallback;

import lifecycle.ExtensionHandle;

import lifecycle.LifecycleAction;

import app.http.Logger2;
import app.http.OptOutCallback;

import app.picker.CursorQueryHelper;

import app.util2.AppUtils;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import connection.ApiCallback;

import identity.EcidResponse;
import identity.NetworkErrorCodes;

import rules.RulesLoadResult;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object implements four unrelated callback interfaces. kind and the three Object fields must
 * match the variant the caller will invoke. Each method casts them unchecked, so a mismatch shows
 * up as a ClassCastException only when the callback fires.
 */
public final class CallbackDispatcher implements SynchronizationGuard.CriticalSection, OptOutCallback, AdobeCallback, Continuation {
    // Selects which of the merged callback variants this instance performs.
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public CallbackDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Ignores kind and its own argument. Expects target to be a CheckoutSession, firstArg a
     * LifecycleAction and secondArg an AdobeCallback.
     */
    @Override // com.adobe.marketing.mobile.AdobeCallback
    public final void call(Object obj) {
        CheckoutSession checkoutSession = (CheckoutSession) this.target;
        LifecycleAction lifecycleAction = (LifecycleAction) this.firstArg;
        AdobeCallback adobeCallback = (AdobeCallback) this.secondArg;
        Boolean bool = (Boolean) obj;
        // All four steps run under the session lock, so storing the action and clearing pending
        // are atomic for other holders of that lock. The nested callback also runs while the lock
        // is held.
        synchronized (checkoutSession.lock) {
            checkoutSession.lifecycleAction = lifecycleAction;
            ((ExtensionHandle) checkoutSession.extensionHandle).resume();
            adobeCallback.call(Boolean.TRUE);
            // Cleared last, after the nested callback returns; if that callback throws, pending
            // keeps its old value.
            checkoutSession.pending = null;
        }
    }

    /**
     * kind 1 handles an Identity ECID response; every other kind handles a rules download.
     */
    @Override // app.http.OptOutCallback
    public final void onResponse(ApiCallback apiCallback) {
        switch (this.kind) {
            case 1:
                IdentityExtension identityExtension = (IdentityExtension) ((ApiCallback) this.target).connection;
                TaggedHolder taggedHolder = (TaggedHolder) this.firstArg;
                ActionCallback actionCallback = (ActionCallback) this.secondArg;
                // A null response is final: the event is answered with no ECID result and true is
                // reported, matching the "Will not retry" log.
                if (apiCallback == null) {
                    Logger2.error("Identity", "IdentityHitsProcessing", "IdentityHitsDatabase.process : An unknown error occurred during the Identity network call, connection is null. Will not retry.", new Object[0]);
                    identityExtension.p(null, (Event) taggedHolder.payload);
                    actionCallback.onVisibilityChanged(true);
                    break;
                } else {
                    // Only a 200 response has a body to parse. A JSON failure reports false and
                    // leaves the event unanswered, the same value the retry branch below uses.
                    if (apiCallback.getStatusCode() == 200) {
                        try {
                            String streamToString = AppUtils.streamToString(apiCallback.getInputStream());
                            EcidResponse parseEcidResponse = ApiCallback.parseEcidResponse(new JSONObject(streamToString));
                            Logger2.debug("Identity", "IdentityHitsProcessing", "IdentityHitsDatabase.process : ECID Service response data was parsed successfully.", new Object[0]);
                            identityExtension.p(parseEcidResponse, (Event) taggedHolder.payload);
                            actionCallback.onVisibilityChanged(true);
                        } catch (JSONException e) {
                            Logger2.error("Identity", "IdentityHitsProcessing", "IdentityHitsDatabase.process : An unknown exception occurred while trying to process the response from the ECID Service: (%s).", e);
                            actionCallback.onVisibilityChanged(false);
                        }
                    } else if (NetworkErrorCodes.recoverableCodes.contains(apiCallback.getStatusCode())) {
                        Logger2.error("Identity", "IdentityHitsProcessing", "IdentityHitsDatabase.process : A recoverable network error occurred with response code %d while processing ECID Service requests.  Will retry in 30 seconds.", Integer.valueOf(apiCallback.getStatusCode()));
                        actionCallback.onVisibilityChanged(false);
                    } else {
                        Logger2.error("Identity", "IdentityHitsProcessing", "IdentityHitsDatabase.process : Discarding ECID Service request because of an un-recoverable network error with response code %d occurred while processing it.", Integer.valueOf(apiCallback.getStatusCode()));
                        identityExtension.p(null, (Event) taggedHolder.payload);
                        actionCallback.onVisibilityChanged(true);
                    }
                    apiCallback.close();
                    break;
                }
            // Rules path. On every path that does not throw, the callback in secondArg receives
            // exactly one result, including for a null response.
            default:
                String str = (String) ((TaggedHolder) this.target).host;
                RulesLoadResult rulesLoadResult;
                if (apiCallback == null) {
                    Logger2.debug("RulesLoader", str, "Received null response.", new Object[0]);
                    // 6 is used both for a missing response and for any status other than 200 or
                    // 304.
                    rulesLoadResult = new RulesLoadResult(null, 6);
                } else {
                    int statusCode = apiCallback.getStatusCode();
                    if (statusCode != 200) {
                        if (statusCode != 304) {
                            Logger2.debug("RulesLoader", str, "Received download response: %s", Integer.valueOf(apiCallback.getStatusCode()));
                            rulesLoadResult = new RulesLoadResult(null, 6);
                        } else {
                            // 304 Not Modified yields no rules and code 5, distinct from the
                            // failure code 6.
                            rulesLoadResult = new RulesLoadResult(null, 5);
                        }
                    } else {
                        InputStream inputStream = apiCallback.getInputStream();
                        HashMap hashMap = new HashMap();
                        String headerField = ((HttpURLConnection) apiCallback.connection).getHeaderField("Last-Modified");
                        // An HTTP-date is always GMT with English names, hence the fixed US locale
                        // and GMT zone. The value is stored as epoch milliseconds, so a header one
                        // second after the epoch becomes "1000".
                        TimeZone timeZone = TimeZone.getTimeZone("GMT");
                        Date parseHttpDate = CursorQueryHelper.parseHttpDate(headerField, Locale.US, timeZone);
                        // A missing or unparseable header falls back to the epoch, stored as "0",
                        // so Last-Modified in the map is always numeric.
                        if (parseHttpDate == null) {
                            parseHttpDate = new Date(0L);
                        }
                        hashMap.put("Last-Modified", String.valueOf(parseHttpDate.getTime()));
                        String headerField2 = ((HttpURLConnection) apiCallback.connection).getHeaderField("ETag");
                        // A missing ETag is stored as an empty string so the key is always
                        // present.
                        if (headerField2 == null) {
                            headerField2 = "";
                        }
                        hashMap.put("ETag", headerField2);
                        // The body stream is handed over before the connection is closed below, so
                        // the zip must be read completely inside this call.
                        rulesLoadResult = ((TaggedHolder) this.target).loadRulesFromZip((String) this.firstArg, inputStream, hashMap);
                    }
                }
                // Closed before the result is delivered to the callback.
                if (apiCallback != null) {
                    apiCallback.close();
                }
                ((AdobeCallback) this.secondArg).call(rulesLoadResult);
                break;
        }
    }

    /**
     * Runs the scheduler step with the captured context and event; kind is not consulted.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return DefaultScheduler.a((DefaultScheduler) this.target, (TransportContext) this.firstArg, (EventInternal) this.secondArg);
    }

    /**
     * kind 4 routes to FirebaseRemoteConfig, any other kind to ConfigRealtimeHttpClient. Both
     * receive the two captured tasks plus the completed one.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task task2 = (Task) this.firstArg;
        Task task3 = (Task) this.secondArg;
        switch (this.kind) {
            case 4:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.target, task2, task3, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.target, task2, task3, task);
        }
    }
}
