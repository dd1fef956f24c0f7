/*
 * Supplies a token through a handler of type SDKError, built from the context and configuration,
 * and runs token callbacks on an executor that the constructor gets by reflection. Both getToken
 * and onTokenReady branch on configuration.isBackgroundRefreshEnabled(): when it is off they go
 * through the handler's values() path, and when it is on they go through its valueOf() path.
 * Callback work is handed to the executor, and shutdown stops that executor and then calls the
 * handler's own shutdown call. Every field is set only in the constructor, so any call on a
 * provider whose construction threw is impossible.
 */
package com.amazonaws.waf.mobilesdk.token;

import app.action.TaskRunnable;

import android.content.Context;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.d.WAFToken;
import com.amazonaws.waf.mobilesdk.i.SDKError;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class WAFTokenProvider {

    /**
     * Handler that every token request goes through. It is created only after the executor was
     * obtained.
     */
    private SDKError sdkError;
    /**
     * Runs the runnables that onTokenReady schedules, and is stopped by shutdown.
     */
    private ExecutorService executor;
    private WAFConfiguration configuration;

    /**
     * Create an instance of {@link WAFTokenProvider}.
     *
     * @param context application context
     * @param configuration configuration of WAF Mobile SDK for WAF Tokens
     */
    public WAFTokenProvider(Context context, WAFConfiguration configuration) {
        try {
            ExecutorService executor;
            try {
                // The executor factory method is resolved reflectively and cached by key
                Map<Integer, Object> methodCache = WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                // The resolved Method is kept in a shared map under a fixed key. On a miss it is
                // looked up once and stored, so later providers reuse it without another
                // reflective lookup.
                Object factory = methodCache.get(1841608249);
                if (factory == null) {
                    int first = android.os.Process.getGidForName("") + 43;
                    char second = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float maxVolume = AudioTrack.getMaxVolume();
                    factory = ((Class) WAFToken.SDKError(first, second, 45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("valueOf", null);
                    methodCache.put(1841608249, factory);
                }
                // A null receiver makes this a static, no-argument call whose result is cast to
                // the executor.
                executor = (ExecutorService) ((Method) factory).invoke(null, null);
            } catch (Throwable e) {
                // Reflective invoke wraps failures, so the wrapped cause is rethrown when there is
                // one and the original throwable otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.executor = executor;
            this.configuration = configuration;
            this.sdkError = new SDKError(context, configuration);
        } catch (Throwable thrown) {
            // Lets checked throwables leave the constructor without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Get WAF Token value.
     */
    private void getValue(WAFTokenResultCallback wafTokenResultCallback) {
        // Wraps the single callback in a fixed-size, one-element list, because the static handler
        // call takes a list.
        List<WAFTokenResultCallback> callbacks = Arrays.asList(new WAFTokenResultCallback[]{wafTokenResultCallback});

        SDKError.SDKError(sdkError.values(), callbacks);
    }

    /**
     * Get WAF token.
     *
     * @return WAF Token
     */
    public com.amazonaws.waf.mobilesdk.publicmodel.WAFToken getToken() {
        // With refresh off this is values(), and with refresh on it is valueOf(). Either result's
        // WAFToken() gives the public token model.
        return (!this.configuration.isBackgroundRefreshEnabled() ? sdkError.values() : this.sdkError.valueOf()).WAFToken();
    }

    /**
     * Execute user defined callback after receiving a WAF token.
     *
     * @param wafTokenResultCallback User defined callback
     */
    public void onTokenReady(WAFTokenResultCallback wafTokenResultCallback) {
        Runnable runnable;

        if (!this.configuration.isBackgroundRefreshEnabled()) {
            // With refresh off, the runnable holds this provider and the callback.
            runnable = new TaskRunnable(18, this, wafTokenResultCallback);
        } else {
            runnable = this.sdkError.valueOf(wafTokenResultCallback);
        }

        // With refresh on, the handler may return null. In that case nothing is scheduled and the
        // callback is not run here.
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

    /**
     * Shutdown executor and the underlying token handler.
     */
    public void shutdown() {
        // The null check guards the executor, but the handler call below runs either way.
        if (executor != null) {
            executor.shutdown();
        }
        sdkError.SDKError();
    }

    /**
     * Public static bridge that lets code outside this class reach the private getValue.
     */
    public static void runGetValue(WAFTokenProvider provider, WAFTokenResultCallback callback) {
        provider.getValue(callback);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The
        // RuntimeException return type is never produced, and exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
