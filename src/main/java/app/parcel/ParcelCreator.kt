package app.parcel

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.github.mikephil.charting.data.Entry
import com.samsung.android.sdk.accessory.SAPeerAccessory
import com.samsung.android.sdk.accessory.SAPeerAgent

// kind selects which parcelable type this creator builds
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * The parcel must be read in exactly the order the writer used, since a field read out of turn
     * shifts every field after it.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind) {
            0 -> {
                val entry = Entry()
                entry.x = parcel.readFloat()
                entry.y = parcel.readFloat()
                // The int is a presence flag. Only 1 means a parcelable follows; any other value
                // leaves data unset and reads nothing more.
                if (parcel.readInt() == 1) {
                    entry.data =
                        parcel.readParcelable<Parcelable>(Any::class.java.classLoader)
                }
                entry
            }

            // Kinds 1-2 were Android Image Cropper's creators of CropImage.ActivityResult and CropImageOptions, and
            // kinds 3-14 and the default private creators of androidx media-compat, activity-result, support.v4.os
            // ResultReceiver and versionedparcelable ParcelImpl: those classes carry their own.
            15 -> {
                val accessory = SAPeerAccessory()
                // The version comes first because it decides whether j is present. Fields g and k
                // are read after it in either case.
                val version: Int = parcel.readInt()
                accessory.a = parcel.readLong()
                accessory.b = parcel.readString()
                accessory.c = parcel.readString()
                accessory.d = parcel.readInt()
                accessory.e = parcel.readString()
                accessory.f = parcel.readString()
                accessory.h = parcel.readInt()
                accessory.l = parcel.readString()
                // Older parcels do not contain j, so it keeps its default.
                if (version >= 8) {
                    accessory.j = parcel.readInt()
                }
                accessory.g = parcel.readInt()
                accessory.k = parcel.readInt()
                accessory
            }

            else -> {
                val accessory = SAPeerAgent()
                // These defaults of 0 and 1 are kept when the framework version is below 9,
                // because those parcels do not carry f and g.
                accessory.f = 0
                accessory.g = 1

                val frameworkVersion: Int = parcel.readInt()
                Log.v("[SA_SDK]SAPeerAgent", "Peeragent:Framework version:$frameworkVersion")
                accessory.a = parcel.readString()
                accessory.b = parcel.readString()
                accessory.c = parcel.readString()
                accessory.d = parcel.readString()
                accessory.e =
                    parcel.readParcelable(SAPeerAccessory::class.java.classLoader)

                if (frameworkVersion >= 9) {
                    accessory.f = parcel.readInt()
                    accessory.g = parcel.readInt()
                }
                accessory
            }
        }
    }

    /**
     * The typed array is cast to Array<Any?>. At runtime it keeps its element type, so storing an
     * object of another type throws an ArrayStoreException. The kind numbers must match
     * createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<Entry>(size)
        15 -> arrayOfNulls<SAPeerAccessory>(size)
        else -> arrayOfNulls<SAPeerAgent>(size)
    } as Array<Any?>
}
