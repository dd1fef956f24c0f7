package app.samsung.ipc;

import android.os.IInterface;

/** Binder callback the accessory framework holds to learn that this client died. */
public interface DeathCallback extends IInterface {
}
