/*
 * Shares one java.util.logging Logger named after the Okio library.
 */
package app.bytes;

import java.util.logging.Logger;

public abstract class OkioLogger {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
