/*
 * Exposes a ResultReceiver over Binder. Calls to send in this process go straight to the receiver,
 * and incoming call transactions are unpacked into a result code and an optional Bundle and
 * forwarded to the same receiver.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverBinder extends Binder implements IResultReceiver {
    public final ResultReceiver receiver;
    public static final int version;

    static {
        version = 0;
    }

    public ResultReceiverBinder(ResultReceiver resultReceiver) {
        super();
        this.receiver = resultReceiver;
        // Registering this object under the interface descriptor lets queryLocalInterface return
        // it, so callers in the same process skip parceling.
        this.attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        this.receiver.send(resultCode, resultData);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int transactionCode, Parcel dataParcel, Parcel replyParcel, int transactionFlags) throws RemoteException {
        int id = transactionCode;
        Parcel parcel = dataParcel;
        Parcel parcel2 = replyParcel;
        int n = transactionFlags;
        String desc = IResultReceiver.DESCRIPTOR;
        // Call transactions must carry the matching interface token, and enforceInterface throws
        // when it does not match.
        if (id >= IBinder.FIRST_CALL_TRANSACTION && id <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface(desc);
        }

        if (id == INTERFACE_TRANSACTION) {
            parcel2.writeString(desc);
            return true;
        } else if (id != FIRST_CALL_TRANSACTION) {
            return super.onTransact(id, parcel, parcel2, n);
        } else {
            // Reads must follow the sender's order: the result code first, then an int flag where
            // a nonzero value means a Bundle follows. A flag of 0 delivers a null Bundle.
            int code = parcel.readInt();
            Parcelable.Creator creator = Bundle.CREATOR;
            boolean hasBundle = false;
            Bundle data;
            if (parcel.readInt() != 0) {
                hasBundle = true;
            }

            data = hasBundle ? (Bundle) creator.createFromParcel(parcel) : null;
            ResultReceiver resultReceiver = this.receiver;

            resultReceiver.send(code, data);
            return true;
        }
    }
}
