// Stand-in for the Samsung Accessory SDK (not on any registry): the remote agent of a connection (a = peer id, b = container id, c = app name, d = profile version,
// e = its accessory, f = max allowed data size, g = transport version).
package com.samsung.android.sdk.accessory;

import android.os.Parcel;
import android.os.Parcelable;

public class SAPeerAgent implements Parcelable {
    private static final int FRAMEWORK_VERSION = 9;
    public String a, b, c, d;
    public SAPeerAccessory e;
    public int f, g = 1;

    public static final Creator<SAPeerAgent> CREATOR = new Creator<SAPeerAgent>() {
        @Override public SAPeerAgent createFromParcel(Parcel p) {
            SAPeerAgent s = new SAPeerAgent();
            int frameworkVersion = p.readInt();
            s.a = p.readString(); s.b = p.readString(); s.c = p.readString(); s.d = p.readString();
            s.e = p.readParcelable(SAPeerAccessory.class.getClassLoader());
            if (frameworkVersion >= 9) { s.f = p.readInt(); s.g = p.readInt(); }
            return s;
        }

        @Override public SAPeerAgent[] newArray(int size) { return new SAPeerAgent[size]; }
    };

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel p, int flags) {
        p.writeInt(FRAMEWORK_VERSION);
        p.writeString(a); p.writeString(b); p.writeString(c); p.writeString(d);
        p.writeParcelable(e, flags);
        p.writeInt(f); p.writeInt(g);
    }
}
