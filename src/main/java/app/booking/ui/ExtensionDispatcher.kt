/*
 * Implements several unrelated single-method callback interfaces in one class: a window-insets
 * listener, a tab configuration strategy, a response converter, a DRM event dispatch, an extractor
 * factory and an ID3 frame predicate. One instance, built with a number, can be passed wherever
 * any of these is expected. The constructor's mode is the only state. The insets, tab, extractor
 * and DRM methods read it on every call, while convert and a ignore it. Nothing checks that a mode
 * fits the interface it is used through, so any number yields some behaviour from each method.
 */
package app.booking.ui

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.picker.ResponseBodyStringReader
import com.cashfree.pg.base.d_2
import com.cashfree.pg.core.api.utils.AnalyticsUtil
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flac.FlacExtractor
import com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.util.EventDispatcher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.Serializable

/**
 * Shared implementation of several single-method callbacks; [mode] selects the behaviour.
 */
class ExtensionDispatcher(
    val mode: Int,
) : OnApplyWindowInsetsListener,
    TabLayoutMediator.TabConfigurationStrategy,
    d_2,
    Converter<ResponseBody, String>,
    EventDispatcher.Event<Any>,
    ExtractorsFactory,
    Id3Decoder.FramePredicate {
    /**
     * Casts the incoming value to a nullable Boolean and forwards it to AnalyticsUtil.a. Any
     * non-null value that is not a Boolean throws ClassCastException here.
     */
    override fun a(serializable: Serializable?) {
        AnalyticsUtil.a(serializable as Boolean?)
    }

    /**
     * Reads the whole response body into a string through ResponseBodyStringReader. The mode plays
     * no part.
     */
    override fun convert(body: ResponseBody): String = ResponseBodyStringReader.stringReader(body)

    /**
     * Returns a one-element array, so only one container format is offered: modes 24 to 27 give
     * FLAC, FLV, Matroska and MP3. Every other mode, including the insets, tab and DRM modes,
     * falls to fragmented MP4. A new extractor is built on each call, so no instance is shared
     * between calls.
     */
    override fun createExtractors(): Array<Extractor> =
        when (mode) {
            24 -> arrayOf<Extractor>(FlacExtractor())
            25 -> arrayOf<Extractor>(FlvExtractor())
            26 -> arrayOf<Extractor>(MatroskaExtractor())
            27 -> arrayOf<Extractor>(Mp3Extractor())
            else -> arrayOf<Extractor>(FragmentedMp4Extractor())
        }

    // Adobe Identity's opt-out hit callback (library internal) is left out: no project code constructs it.

    override fun evaluate(
        majorVersion: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int,
    ): Boolean = (id0 == 'C'.code && id1 == 'O'.code && id2 == 'M'.code && (id3 == 'M'.code || majorVersion == 2)) ||
        (id0 == 'M'.code && id1 == 'L'.code && id2 == 'L'.code && (id3 == 'T'.code || majorVersion == 2))


    /**
     * Pads the view by the system-bar insets and returns the insets unchanged. For example, a 63px
     * top bar and a 126px bottom bar give top padding 63 and bottom padding 126. setPadding
     * replaces whatever padding the view had before, including any set in its layout.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Every listed branch runs the same steps as the fall-through below, so changing one
        // mode's behaviour means editing only that branch. Modes left out of this list keep the
        // shared code.
        when (mode) {
            0 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            1 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            3 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            4 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            6 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            7 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            8 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            9 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            10 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            11 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            12 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            17 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            18 -> {
                val systemBars: Insets =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars(),
                    )
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }
        }
        // Reached by modes not listed above, such as 2, 5 or 24, with the same effect as the
        // listed cases.
        val systemBars: Insets =
            insets.getInsets(
                WindowInsetsCompat.Type.systemBars(),
            )
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }

    /**
     * The position argument is ignored, so for a given mode every tab receives the same text.
     */
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        when (mode) {
            2 -> tab.setText("")
            14 -> tab.setText("")
            else -> tab.setText("")
        }
    }

    /**
     * Delivers one DRM event to a listener: mode 20 sends released, 21 acquired, 22 keys restored,
     * and any other mode keys loaded. A null argument fails at the !! with NullPointerException,
     * and an object of another type fails the cast.
     */
    override fun sendTo(listeners: Any) {
        when (mode) {
            20 -> (listeners as DefaultDrmSessionEventListener?)!!.onDrmSessionReleased()
            21 -> (listeners as DefaultDrmSessionEventListener?)!!.onDrmSessionAcquired()
            22 -> (listeners as DefaultDrmSessionEventListener?)!!.onDrmKeysRestored()
            else -> (listeners as DefaultDrmSessionEventListener?)!!.onDrmKeysLoaded()
        }
    }
}
