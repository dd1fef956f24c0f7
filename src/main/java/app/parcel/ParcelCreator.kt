package app.parcel

import cropview.ViewDataBindingBase
import cropview.CropShape
import cropview.Guidelines
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaDescription
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl

import com.github.mikephil.charting.data.Entry
import com.elsanix.brilator.utils.cropper.CropImage
import com.elsanix.brilator.utils.cropper.CropImageOptions
import com.samsung.android.sdk.accessory.SAPeerAccessory
import com.samsung.android.sdk.accessory.SAPeerAgent

import ipc.BinderProxy
import ipc.BinderStub
import ipc.ClickListener

import types.ScrollAxisTypes
import androidx.lifecycle.d
import androidx.lifecycle.k

// kind selects which parcelable type this creator builds
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * The parcel must be read in exactly the order the writer used, since a field read out of turn
     * shifts every field after it. Any kind other than 0 to 16 is read as a ParcelImpl.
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

            1 -> {
                // The arguments are read positionally: two Uris, a serialized exception, a float
                // array, two Rects, then two ints.
                CropImage.ActivityResult(
                    parcel.readParcelable(Uri::class.java.classLoader),
                    parcel.readParcelable(Uri::class.java.classLoader),
                    parcel.readSerializable() as Exception?,
                    parcel.createFloatArray(),
                    parcel.readParcelable(Rect::class.java.classLoader),
                    parcel.readParcelable(Rect::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            2 -> {
                CropImageOptions(0).apply {
                    // Enums travel as ordinals. An out-of-range value throws, and reordering the
                    // enum constants changes what stored ordinals mean.
                    cropShape = CropShape.values()[parcel.readInt()]
                    snapRadius = parcel.readFloat()
                    touchRadius = parcel.readFloat()
                    guidelines = Guidelines.values()[parcel.readInt()]
                    scaleType = ViewDataBindingBase.values()[parcel.readInt()]
                    // Booleans are stored as single bytes, and any nonzero byte reads as true.
                    showCropOverlay = parcel.readByte().toInt() != 0
                    showProgressBar = parcel.readByte().toInt() != 0
                    isAutoZoomEnabled = parcel.readByte().toInt() != 0
                    isMultiTouchEnabled = parcel.readByte().toInt() != 0
                    maxZoom = parcel.readInt()
                    initialCropWindowPaddingRatio = parcel.readFloat()
                    isFixAspectRatio = parcel.readByte().toInt() != 0
                    aspectRatioX = parcel.readInt()
                    aspectRatioY = parcel.readInt()
                    borderLineThickness = parcel.readFloat()
                    borderLineColor = parcel.readInt()
                    borderCornerThickness = parcel.readFloat()
                    borderCornerOffset = parcel.readFloat()
                    borderCornerLength = parcel.readFloat()
                    borderCornerColor = parcel.readInt()
                    guidelinesThickness = parcel.readFloat()
                    guidelinesColor = parcel.readInt()
                    backgroundColor = parcel.readInt()
                    minCropWindowWidth = parcel.readInt()
                    minCropWindowHeight = parcel.readInt()
                    minCropResultWidth = parcel.readInt()
                    minCropResultHeight = parcel.readInt()
                    maxCropResultWidth = parcel.readInt()
                    maxCropResultHeight = parcel.readInt()
                    // Text is read through the CharSequence creator so styled spans survive.
                    activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    activityMenuIconColor = parcel.readInt()
                    outputUri = parcel.readParcelable<Uri>(Uri::class.java.classLoader)
                    // The format is stored by constant name. A null string throws a
                    // NullPointerException, and a name with no matching constant throws an
                    // IllegalArgumentException.
                    outputCompressFormat = Bitmap.CompressFormat.valueOf(parcel.readString()!!)
                    outputCompressQuality = parcel.readInt()
                    requestedWidth = parcel.readInt()
                    requestedHeight = parcel.readInt()
                    requestedSizeOptions =
                        ScrollAxisTypes.valuesOf(5)[parcel.readInt()]
                    noOutputImage = parcel.readByte().toInt() != 0
                    initialCropWindowRectangle =
                        parcel.readParcelable<Rect>(Rect::class.java.classLoader)
                    initialRotation = parcel.readInt()
                    allowRotation = parcel.readByte().toInt() != 0
                    allowFlipping = parcel.readByte().toInt() != 0
                    allowCounterRotation = parcel.readByte().toInt() != 0
                    rotationDegrees = parcel.readInt()
                    flipHorizontally = parcel.readByte().toInt() != 0
                    flipVertically = parcel.readByte().toInt() != 0
                    cropMenuCropButtonTitle =
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    cropMenuCropButtonIcon = parcel.readInt()
                }
            }

            3 -> {
                MediaBrowserCompat.MediaItem(parcel)
            }

            4 -> {
                // The framework description is read first. If it comes back null, the result is
                // null.
                val mediaDescription: Any? = MediaDescription.CREATOR.createFromParcel(parcel)
                var out: MediaDescriptionCompat? = null
                if (mediaDescription != null) {
                    val md = mediaDescription as MediaDescription
                    val mediaId = md.mediaId
                    val title = md.title
                    val subtitle = md.subtitle
                    val description = md.description
                    val icon = md.iconBitmap
                    val iconUri = md.iconUri
                    var extras = md.extras

                    var mediaUri: Uri? = null
                    if (extras != null) {
                        // The bundle's class loader must be set before getParcelable so the stored
                        // Uri can be unparcelled.
                        extras.classLoader = android.support.v4.media.session.a_2::class.java.classLoader
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                    }
                    if (mediaUri != null) {
                        // If extras hold exactly the media URI and the null-bundle flag, extras
                        // become null. Otherwise both keys are stripped and any other entries are
                        // kept.
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                            extras = null
                        } else {
                            extras?.remove("android.support.v4.media.description.MEDIA_URI")
                            extras?.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // A URI found in extras takes precedence over the description's own media URI.
                    val uri = mediaUri ?: md.mediaUri

                    out = MediaDescriptionCompat(mediaId, title, subtitle, description, icon, iconUri, extras, uri).also {
                        // This keeps the framework object the compat description was built from.
                        it.mDescriptionObj = mediaDescription
                    }
                }
                out
            }

            5 -> {
                MediaMetadataCompat(parcel)
            }

            6 -> {
                // The rating style is read first, then the float value.
                RatingCompat(parcel.readInt(), parcel.readFloat())
            }

            7 -> {
                MediaSessionCompat.QueueItem(parcel)
            }

            8 -> {
                MediaSessionCompat.ResultReceiverWrapper().apply {
                    mResultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel)
                }
            }

            9 -> {
                // A null class loader makes readParcelable use the default loader.
                MediaSessionCompat.Token(parcel.readParcelable(null))
            }

            10 -> {
                ParcelableVolumeInfo().apply {
                    // These five ints must stay in this order: type, control, max, current, then
                    // stream.
                    volumeType = parcel.readInt()
                    controlType = parcel.readInt()
                    maxVolume = parcel.readInt()
                    currentVolume = parcel.readInt()
                    audioStream = parcel.readInt()
                }
            }

            11 -> {
                PlaybackStateCompat(parcel)
            }

            12 -> {
                ActivityResult(parcel)
            }

            13 -> {
                IntentSenderRequest(
                    parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                    parcel.readParcelable(Intent::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            14 -> {
                // If the parcel holds a null binder, mReceiver is left null.
                var remoteReceiver: ClickListener? = null
                val batteryListener = android.support.v4.os.ResultReceiver()
                val binder = parcel.readStrongBinder()
                val stubCode = BinderStub.code

                // Use the local interface when the binder lives in this process, otherwise wrap it in a proxy
                if (binder != null) {
                    val iInterface = binder.queryLocalInterface(
                        ClickListener.descriptor
                    )
                    remoteReceiver = if (iInterface != null && iInterface is ClickListener) {
                        iInterface
                    } else {
                        val proxy = BinderProxy().also {
                            remoteReceiver = it
                        }
                        proxy.binder = binder
                        proxy
                    }
                }
                batteryListener.mReceiver = remoteReceiver
                batteryListener
            }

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

            16 -> {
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

            else -> ParcelImpl(parcel)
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
        1 -> arrayOfNulls<CropImage.ActivityResult>(size)
        2 -> arrayOfNulls<CropImageOptions>(size)
        3 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        4 -> arrayOfNulls<MediaDescriptionCompat>(size)
        5 -> arrayOfNulls<MediaMetadataCompat>(size)
        6 -> arrayOfNulls<RatingCompat>(size)
        7 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
        8 -> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size)
        9 -> arrayOfNulls<MediaSessionCompat.Token>(size)
        10 -> arrayOfNulls<ParcelableVolumeInfo>(size)
        11 -> arrayOfNulls<PlaybackStateCompat>(size)
        12 -> arrayOfNulls<ActivityResult>(size)
        13 -> arrayOfNulls<IntentSenderRequest>(size)
        14 -> arrayOfNulls<android.support.v4.os.ResultReceiver>(size)
        15 -> arrayOfNulls<SAPeerAccessory>(size)
        16 -> arrayOfNulls<SAPeerAgent>(size)
        else -> arrayOfNulls<ParcelImpl>(size)
    } as Array<Any?>
}
