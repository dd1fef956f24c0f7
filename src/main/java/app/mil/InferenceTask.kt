/*
 * Runs one detection pass for MILDetectorActivity. recognize fills the TFLite input from
 * croppedBitmap and reads the four output arrays. run keeps detections scoring at least 0.5, maps
 * their boxes from crop to frame coordinates, feeds the tracker, redraws the overlay and clears
 * isProcessingFrame. It then posts the matches to the UI thread, where they join the scan view
 * model's shared indicator list.
 */
package app.mil

import android.graphics.Bitmap
import android.graphics.RectF
import app.ml.vision.Detection
import app.ml.vision.ObjectDetector
import com.elsanix.brilator.mil.activity.MILDetectorActivity
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import mil.obmeren.MilScanActivity

/**
 * Runs the detector on the frame's 640x640 crop, maps the boxes back to preview coordinates for
 * the tracker, and adds the warning lamps it recognises to the scan's detected list.
 */
class InferenceTask(private val activity: MILDetectorActivity, private val frameId: Long) : Runnable {

    override fun run() {
        val classifier = activity.classifier
        // Without a classifier the list is empty, yet the tracker is still fed and the flag still
        // cleared.
        val results = if (classifier != null) recognize(classifier, activity.croppedBitmap) else emptyList()
        activity.cropCopyBitmap = Bitmap.createBitmap(activity.croppedBitmap)
        val mapped = ArrayList<Detection>()
        for (result in results) {
            // Scores below 0.5 are dropped; exactly 0.5 is kept.
            if (result.score >= MIN_CONFIDENCE) {
                // The box is mapped on a fresh RectF, then that RectF replaces the detector's box.
                val location = RectF(result.boundingBox)
                activity.cropToFrameTransform.mapRect(location)
                result.boundingBox = location
                mapped.add(result)
            }
        }
        activity.tracker.trackResults(mapped, frameId)
        activity.trackingOverlay.postInvalidate()
        activity.isProcessingFrame = false
        if (mapped.isNotEmpty()) activity.runOnUiThread { addDetected(mapped) }
    }

    private fun recognize(detector: ObjectDetector, bitmap: Bitmap): List<Detection> {
        val size = detector.inputSize
        // intValues must hold at least width times height entries.
        bitmap.getPixels(detector.intValues, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val input = detector.imgData
        // Rewinding sets the write position to zero, so each frame overwrites the last one's
        // floats.
        input.rewind()
        for (pixel in detector.intValues) {
            // Each ARGB pixel becomes three floats in R, G, B order on a 0 to 1 scale, with alpha
            // dropped; 0xFF804020 gives about 0.502, 0.251 and 0.125.
            input.putFloat((pixel shr 16 and 0xFF) / 255f)
            input.putFloat((pixel shr 8 and 0xFF) / 255f)
            input.putFloat((pixel and 0xFF) / 255f)
        }
        val outputs = HashMap<Int, Any>()
        outputs[0] = detector.boundingBoxes
        outputs[1] = detector.classes
        outputs[2] = detector.scores
        outputs[3] = detector.numDetections
        detector.tflite.runForMultipleInputsOutputs(arrayOf<Any>(input), outputs)
        // Capping by the scores row keeps a larger reported count from indexing past the arrays.
        val count = minOf(detector.numDetections[0].toInt(), detector.scores[0].size)
        val detections = ArrayList<Detection>(count)
        for (i in 0 until count) {
            val box = detector.boundingBoxes[0][i]
            val labelIndex = detector.classes[0][i].toInt()
            // A class index outside labels uses the number itself as the label.
            val label = if (labelIndex in detector.labels.indices) detector.labels[labelIndex] as String else labelIndex.toString()
            // Boxes arrive as top, left, bottom and right fractions; with size 640, [0.1, 0.2,
            // 0.5, 0.6] becomes RectF(128, 64, 384, 320).
            detections.add(Detection(i.toString(), label, detector.scores[0][i],
                RectF(box[1] * size, box[0] * size, box[3] * size, box[2] * size)))
        }
        return detections
    }

    @Suppress("UNCHECKED_CAST")
    private fun addDetected(detections: List<Detection>) {
        val viewModel = MilScanActivity.viewModel
        // With a null catalogue nothing is added.
        val catalogue = viewModel.filteredIndicators.d() as List<MalfunctionIndicator>? ?: return
        val detected = viewModel.indicators as ArrayList<MalfunctionIndicator>
        val before = detected.size
        for (detection in detections) {
            // A detection matches the first indicator whose indicatorId list holds its label,
            // ignoring case, and an indicator already detected is not added twice.
            catalogue.firstOrNull { it.indicatorId?.any { id -> id.equals(detection.displayName, true) } == true }
                ?.takeIf { it !in detected }?.let { detected.add(it) }
        }
        // The view model hears of the change only when something new was added; completed gets
        // detected.size > 3, true from four indicators on.
        if (detected.size != before) {
            viewModel.selectedModel.k(ArrayList(detected))
            viewModel.completed.k(detected.size > 3)
        }
    }

    companion object {
        private const val MIN_CONFIDENCE = 0.5f
    }
}
