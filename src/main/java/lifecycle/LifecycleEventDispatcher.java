/*
 * Sets up lifecycle helpers from an extension API, a shared-state store and a device-info object,
 * then dispatches application-close events. The constructor builds a cache sized by
 * HIT_STORE_LIMIT, an XDM builder over the shared state, and a metrics builder that receives the
 * device-info object. dispatchApplicationClose nests non-empty XDM data in a lifecycle close event
 * and hands it to the extension API's c method. Empty data is logged and dropped.
 */
package lifecycle;

import app.core.AttachmentAdapter;
import app.core.CheckoutSession;
import app.http.ClickListener;
import app.http.Logger2;
import app.http.SharedStateStore;
import app.xdm.XdmBuilder;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;

import java.util.HashMap;

public final class LifecycleEventDispatcher {

    private static final int HIT_STORE_LIMIT = 4;

    public final ExtensionApi extensionApi;
    public final SharedStateStore sharedState;
    public final ClickListener configuration;
    public final CheckoutSession cache;
    public final XdmBuilder xdmBuilder;
    public final AttachmentAdapter metricsBuilder;

    public LifecycleEventDispatcher(final ExtensionApi extensionApi, final SharedStateStore sharedState, final ClickListener configuration) {
        this.sharedState = sharedState;
        this.configuration = configuration;
        this.extensionApi = extensionApi;
        this.cache = new CheckoutSession(HIT_STORE_LIMIT);
        this.xdmBuilder = new XdmBuilder(sharedState);
        final AttachmentAdapter builder = new AttachmentAdapter();
        builder.deviceInfoService = configuration;
        // A null device-info object is still stored in the builder; only a warning is logged, so
        // construction goes on.
        if (configuration == null) {
            Logger2.warning("Lifecycle", "LifecycleV2MetricsBuilder",
                    "%s (Device Info Services), while creating XDMLifecycleMetricsBuilder.", "Unexpected Null Value");
        }
        this.metricsBuilder = builder;
    }

    public final void dispatchApplicationClose(final HashMap<String, Object> data, final Event lifecycleEventForCloseEvent) {
        // The map must be non-null. An empty map is logged at debug level and no event is sent.
        if (data.isEmpty()) {
            Logger2.debug("Lifecycle", "LifecycleV2Extension", "Not dispatching application close event as xdm data was null");
            return;
        }

        // The payload is nested under one key, so the event data looks like {"xdm": data}.
        final HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("xdm", data);

        final Event.Builder eventBuilder = new Event.Builder("Application Close (Background)", "com.adobe.eventType.lifecycle", "com.adobe.eventSource.applicationClose");
        eventBuilder.setEventData(eventData);
        eventBuilder.b(lifecycleEventForCloseEvent);
        final Event applicationCloseEvent = eventBuilder.build();
        this.extensionApi.c(applicationCloseEvent);
    }
}
