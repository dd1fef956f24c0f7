/*
 * Binder object for the accessory death-callback interface; transaction 1 answers with the string
 * held in the descriptor field, and Binder's interface query answers with the interface name.
 */
package accessory;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.samsung.ipc.DeathCallback;

public final class DeathCallbackStub extends Binder implements DeathCallback {
    public String descriptor;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        switch(code) {
            case 1: {
                // The caller must have written this interface name first; the reply is then an
                // empty exception marker followed by descriptor, which may still be null.
                parcel.enforceInterface("com.samsung.accessory.api.IDeathCallback");
                parcel2.writeNoException();
                parcel2.writeString(this.descriptor);
                return true;
            }
            case 1598968902: {
                parcel2.writeString("com.samsung.accessory.api.IDeathCallback");
                return true;
            }
            default:
                return super.onTransact(code, parcel, parcel2, flags);
        }
    }
}
