/*
 * A single class implements many unrelated callback interfaces from ExoPlayer, Material
 * components, Firebase, Google Play tasks, Adobe and AndroidX. A caller constructs it with a code
 * and passes it wherever one of those interfaces is expected. Most methods forward to a static
 * helper in a library or in the application class. Where an interface has several possible
 * targets, a when on the code chooses one, and any unlisted code takes the else result. Only the
 * MIME predicate and the window-insets listener compute their results locally.
 */
package com.google.android.exoplayer2.extractor.mp4

import android.content.Context
import android.text.Editable
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.adobe.marketing.mobile.AdobeCallback
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.google.android.exoplayer2.util.Predicate
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.elsanix.brilator.application.NissanApplication
import androidx.lifecycle.d

// The value of a selects which of the bundled callbacks an instance performs.
class a_2(
    @JvmField val a: Int
) : BufferSizeAdaptationBuilder.DynamicFormatFilter, Id3Decoder.FramePredicate,
    ShapeAppearanceModel.CornerSizeUnaryOperator, Transformer<Any?, Any?>, Continuation<Any?, Any?>,
    ExtractorsFactory, AdobeCallback<Any?>, TextInputLayout.LengthCounter, CacheKeyFactory,
    SuccessContinuation<Any?, Any?>, LibraryVersionComponent.VersionExtractor<Any?>,
    Predicate<Any?>, OnApplyWindowInsetsListener, OnFailureListener, OnCompleteListener<Any?> {

    /**
     * As an Adobe callback, code 25 sends the value to the cloud-ID handler and every other code
     * sends it to the visitor-ID handler. A non-String value throws ClassCastException.
     */
    override fun call(value: Any?) {
        when (a) {
            25 -> NissanApplication.handleCloudIdResult(value as String?)
            else -> NissanApplication.handleVisitorIdResult(value as String?)
        }
    }

    override fun apply(size: CornerSize): CornerSize = MaskableFrameLayout.a(size)

    override fun isFormatAllowed(format: Format, trackBitrate: Int, isInitialSelection: Boolean): Boolean =
        BufferSizeAdaptationBuilder.DynamicFormatFilter.a(format, trackBitrate, isInitialSelection)

    /**
     * This forwards to the Id3Decoder no-frames predicate whatever the code is.
     */
    override fun evaluate(length: Int, position: Int, tagLength: Int, id: Int, id2: Int): Boolean = Id3Decoder.NO_FRAMES_PREDICATE.evaluate(length, position, tagLength, id, id2)

    override fun apply(input: Any?): Any? = when (a) {
        // Code 18 treats the input as a Crashlytics report. Any other code casts it to
        // MessagingClientEventExtension and serializes it, so a mismatched input throws
        // ClassCastException.
        18 -> DataTransportCrashlyticsReportSender.a(input as CrashlyticsReport?)
        else -> (input as MessagingClientEventExtension).toByteArray()
    }

    /**
     * Code 19 continues the task through one helper, and all other codes continue it through the
     * other.
     */
    override fun then(task: Task<Any?>): Any? = when (a) {
        19 -> FcmBroadcastProcessor.d(task)
        else -> FcmBroadcastProcessor.c(task)
    }

    override fun extract(context: Any?): String {
        // The cast throws if the argument is neither null nor a Context. Codes 14, 15 and 16 each
        // pick their own helper, and any other code uses the fourth.
        val ctx = context as Context?
        return when (a) {
            14 -> FirebaseCommonRegistrar.c(ctx)
            15 -> FirebaseCommonRegistrar.b(ctx)
            16 -> FirebaseCommonRegistrar.d(ctx)
            else -> FirebaseCommonRegistrar.a(ctx)
        }
    }

    /**
     * The lowercased type is accepted unless it is null or empty, is a text type other than
     * text/vtt, or mentions html or xml. For example, "text/vtt" and "video/mp4" pass, while
     * "TEXT/HTML", "text/plain" and "application/xml" fail.
     */
    override fun evaluate(value: Any?): Boolean = (value as String?)?.lowercase()
        .let { !it.isNullOrEmpty() && (!it.contains("text") || it.contains("text/vtt")) && !it.contains("html") && !it.contains("xml") }


    override fun buildCacheKey(dataSpec: DataSpec): String = CacheUtil.a(dataSpec)

    override fun then(input: Any?): Task<Any?> = when (a) {
        // Code 22 expects a ConfigContainer. Code 23 and any other code expect a FetchResponse,
        // each going to its own helper.
        22 -> FirebaseRemoteConfig.c(input as ConfigContainer?)
        23 -> FirebaseRemoteConfig.e(input as ConfigFetchHandler.FetchResponse?)
        else -> FirebaseRemoteConfig.f(input as ConfigFetchHandler.FetchResponse?)
    }

    /**
     * Codes 0 to 6 select a container extractor, and any other code yields WavExtractor. Each call
     * builds a new one-element array, so extractor instances are never shared between calls.
     */
    override fun createExtractors(): Array<Extractor> = when (a) {
        0 -> arrayOf<Extractor>(Mp4Extractor())
        1 -> arrayOf<Extractor>(OggExtractor())
        2 -> arrayOf<Extractor>(Ac3Extractor())
        3 -> arrayOf<Extractor>(Ac4Extractor())
        4 -> arrayOf<Extractor>(AdtsExtractor())
        5 -> arrayOf<Extractor>(PsExtractor())
        6 -> arrayOf<Extractor>(TsExtractor())
        else -> arrayOf<Extractor>(WavExtractor())
    }

    override fun countLength(editable: Editable?): Int = TextInputLayout.a(editable)

    override fun onFailure(e: Exception) {
        // A failed review request is handed to the application's review-failure handler.
        NissanApplication.handleReviewFailure(e)
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The view's padding is set to the system-bar insets, replacing any earlier padding, so
        // its content stays clear of the status and navigation bars. The insets are returned
        // unconsumed, so children still receive them.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }

    override fun onComplete(task: Task<Any?>) {
        // The completed review-flow task is passed on to the application, whether it succeeded or
        // failed.
        NissanApplication.handleReviewFlowResult(task)
    }
}
