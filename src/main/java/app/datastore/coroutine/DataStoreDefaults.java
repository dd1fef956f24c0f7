/*
 * Keeps a single shared DeviceHelper created once when the class loads.
 */
package app.datastore.coroutine;

import app.action.DeviceHelper;

public abstract class DataStoreDefaults {
    public static final DeviceHelper defaultScope = new DeviceHelper(19);
}
