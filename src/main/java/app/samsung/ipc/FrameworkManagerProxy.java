/*
 * Client-side binder proxy for a remote framework-manager interface. Each call writes the
 * interface token and its arguments into a request Parcel in a fixed order, then runs
 * remote.transact with a per-method code. It rethrows any exception the service wrote to the
 * reply, then decodes the result, and both Parcels are recycled in finally. remote must be set
 * before any call.
 */
package app.samsung.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;

public final class FrameworkManagerProxy implements IFrameworkManager {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Writes n, s, the first callback's binder or null, the constant 9 and the second callback's
     * binder under transaction code 1; this order must match what the service reads. A nonzero
     * leading reply int means a Bundle follows; otherwise null is returned.
     */
    public final Bundle sendRequest(final int n, final String s, final DeathCallback callback, final ServiceConnectionCallback serviceConnectionCallback) {
        try {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManagerV2");
                obtain.writeInt(n);
                obtain.writeString(s);
                IBinder binder;
                if (callback != null) {
                    binder = callback.asBinder();
                }
                else {
                    binder = null;
                }
                obtain.writeStrongBinder(binder);
                obtain.writeInt(9);
                IBinder binder2;
                if (serviceConnectionCallback != null) {
                    binder2 = serviceConnectionCallback.asBinder();
                }
                else {
                    binder2 = null;
                }
                obtain.writeStrongBinder(binder2);
                this.remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                if (obtain2.readInt() != 0) {
                    return Bundle.CREATOR.createFromParcel(obtain2);
                }
                return null;
            }
            finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (RemoteException e) {
            // RemoteException reaches the caller unchecked, even though this method declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Code 2 sends a long and a byte array and reads no result. Unlike sendRequest, this method
     * declares RemoteException.
     */
    public final void sendData(final long n, final byte[] array) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManagerV2");
            obtain.writeLong(n);
            obtain.writeByteArray(array);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        }
        finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final int getStatus(final long n) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManagerV2");
            obtain.writeLong(n);
            // Code 12 returns the int that the service writes after the exception header.
            this.remote.transact(12, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt();
        }
        finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final ResultReceiver getResultReceiver(final long n) {
        try {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManagerV2");
                obtain.writeLong(n);
                this.remote.transact(14, obtain, obtain2, 0);
                obtain2.readException();
                // Uses the same flag-then-parcelable reply as sendRequest: a zero flag yields
                // null.
                if (0 != obtain2.readInt()) {
                    return ResultReceiver.CREATOR.createFromParcel(obtain2);
                }
                return null;
            }
            finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw sneakyThrow(e). It
        // never returns normally.
        throw (T) thrown;
    }
}
