/*
 * Holds two status-code tables. One lists timeout and unavailable codes. The other is built from a
 * DateRangeChecker with HTTP_OK, 299 and 1, converted to a list and then to an int array.
 */
package app.network.retry;

import app.chars.DateRangeChecker;

import java.net.HttpURLConnection;
import java.util.Collection;

import readonlylist.CollectionUtils;

public abstract class HttpRetryCodes {
    public static final int[] RETRY_STATUS_CODES = {
            HttpURLConnection.HTTP_CLIENT_TIMEOUT,
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
            HttpURLConnection.HTTP_UNAVAILABLE
    };

    public static final int[] SUCCESS_RANGE_CODES = CollectionUtils.toIntArray(
            (Collection) CollectionUtils.toList(new DateRangeChecker(
                    HttpURLConnection.HTTP_OK,
                    299,
                    1
            ))
    );
}
