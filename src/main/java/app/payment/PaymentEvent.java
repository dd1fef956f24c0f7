/*
 * Carries the values of one payment event, matching the PAYMENT_EVENT columns plus a token, along
 * with two lists for related events and logged exceptions. toString renders every field, list
 * contents included, as a single string.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

public final class PaymentEvent {

    public final String environment;
    public final String token;
    public final String sdkVersion;
    public final String release;
    public final String source;
    public final String requestId;
    public final String contexts;
    public final long timestamp;
    /**
     * Holds the list passed to the constructor itself, not a copy, so later changes to that list
     * show up here.
     */
    public List dbEventList;
    /**
     * The constructor never sets this field, so it stays null until assigned, and toString prints
     * null.
     */
    public List loggedExceptions;

    /**
     * The parameter order differs from the field order: token comes first, and release is the
     * sixth argument, after requestId.
     */
    public PaymentEvent(String token, String environment, String sdkVersion, String source, String requestId, String release, String contexts, long timestamp, ArrayList events)
    {
        this.token = token;
        this.environment = environment;
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.requestId = requestId;
        this.release = release;
        this.contexts = contexts;
        this.timestamp = timestamp;
        dbEventList = events;
    }

    @Override
    public final String toString()
    {
        // environment is printed unquoted while the other strings are single-quoted.
        return (new StringBuilder("PaymentEvent{environment=")).append(environment).append(", token='").append(token).append('\'').append(", sdkVersion='").append(sdkVersion).append('\'').append(", release='").append(release).append('\'').append(", source='").append(source).append('\'').append(", requestId='").append(requestId).append('\'').append(", contexts='").append(contexts).append('\'').append(", timestamp=").append(timestamp).append(", cfDbEventList=").append(dbEventList).append(", cfLoggedExceptions=").append(loggedExceptions).append('}').toString();
    }
}
