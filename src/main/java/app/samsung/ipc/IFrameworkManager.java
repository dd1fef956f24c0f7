package app.samsung.ipc;

import android.os.IInterface;

/** Binder interface of the accessory framework manager that the proxy and the stub share. */
public interface IFrameworkManager extends IInterface {
}
