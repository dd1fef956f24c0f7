package app.samsung.ipc;

import android.os.IInterface;

/** Binder callback through which the accessory framework asks this app to start an agent. */
public interface ServiceConnectionCallback extends IInterface {
}
