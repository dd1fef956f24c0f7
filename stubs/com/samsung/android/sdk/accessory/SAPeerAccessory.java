// Stand-in for the Samsung Accessory SDK (not on any registry): a connected accessory, with the minifier's field names (a = id, b = address, c = name, d = transport,
// e = vendor id, f = product id, g = role, h = version, j = format, k = flags, l = reserved data).
package com.samsung.android.sdk.accessory;

import android.os.Parcel;
import android.os.Parcelable;

public class SAPeerAccessory implements Parcelable {
    private static final int PARCEL_VERSION = 9;
    public long a;
    public String b, c, e, f, l;
    public int d, g, h, j, k;

    public static final Creator<SAPeerAccessory> CREATOR = new Creator<SAPeerAccessory>() {
        @Override public SAPeerAccessory createFromParcel(Parcel p) {
            SAPeerAccessory s = new SAPeerAccessory();
            int version = p.readInt();
            s.a = p.readLong(); s.b = p.readString(); s.c = p.readString(); s.d = p.readInt(); s.e = p.readString();
            s.f = p.readString(); s.h = p.readInt(); s.l = p.readString();
            if (version >= 8) s.j = p.readInt();
            s.g = p.readInt(); s.k = p.readInt();
            return s;
        }

        @Override public SAPeerAccessory[] newArray(int size) { return new SAPeerAccessory[size]; }
    };

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel p, int flags) {
        p.writeInt(PARCEL_VERSION);
        p.writeLong(a); p.writeString(b); p.writeString(c); p.writeInt(d); p.writeString(e);
        p.writeString(f); p.writeInt(h); p.writeString(l); p.writeInt(j); p.writeInt(g); p.writeInt(k);
    }
}
