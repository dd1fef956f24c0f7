/*
 * Loads an object-detection TensorFlow Lite model from an app asset and prepares it for inference.
 * fromAsset memory-maps the asset and checks the flatbuffer identifier and subgraph count. It
 * collects the first subgraph's input and output tensors and, when a metadata entry exists, checks
 * its parser version and tensor counts. The same mapped bytes are then opened as a zip archive to
 * read labelmap.txt into labels. Finally an interpreter is built over them and fixed-size input
 * and output buffers are allocated; fromAsset fills every field.
 */
package app.ml.vision;

import app.core.CheckoutSession;
import app.core.ColumnResult;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import app.arch.ViewModelProvider;
import app.ml.schema.ModelTable;
import app.ml.zip.BufferChannel;
import app.ml.zip.ChannelInputStream;
import app.ml.zip.ZipArchive;
import app.ml.zip.ZipEntryInfo;

import com.google.common.base.Preconditions;
import com.google.flatbuffers.Table;

import ui.extensions.DefaultExtension;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipException;

public final class ObjectDetector {

    /**
     * Holds one entry per line of labelmap.txt, in file order. Blank lines are included, since
     * readLine returns them as empty strings.
     */
    public final ArrayList labels = new ArrayList();

    /**
     * Set to 640 by fromAsset rather than read from the model's input tensor.
     */
    public int inputSize;

    public org.tensorflow.lite.Interpreter tflite;

    public DefaultExtension tfliteOptions;

    public ByteBuffer imgData;

    public float[][][] boundingBoxes;

    public float[][] scores;

    public float[][] classes;

    public float[] numDetections;

    public boolean closed;

    public int[] intValues;
    /**
     * Holds the mapped model bytes that the interpreter was built from.
     */
    public MappedByteBuffer tfliteModel;

    /**
     * Throws IOException if the asset cannot be opened or mapped or its labels cannot be read;
     * openFd needs the asset stored uncompressed. A failed Preconditions check throws
     * IllegalArgumentException, a model that is not a zip archive throws IllegalStateException,
     * and any interpreter construction failure is wrapped in RuntimeException.
     */
    public static ObjectDetector fromAsset(Context context, String string) throws IOException {
        final ObjectDetector detector = new ObjectDetector();
        final AssetFileDescriptor openFd = context.getAssets().openFd(string);
        final MappedByteBuffer map;
        try (final FileInputStream inputStream = new FileInputStream(openFd.getFileDescriptor());
             final FileChannel channel = inputStream.getChannel()) {
            // Maps only the asset's byte range within the file the descriptor refers to. The
            // mapping stays valid after the stream and channel close.
            map = channel.map(FileChannel.MapMode.READ_ONLY, openFd.getStartOffset(), openFd.getDeclaredLength());
        }
        final ColumnResult result = new ColumnResult();
        final ViewModelProvider provider = new ViewModelProvider();
        if (map == null) {
            throw new NullPointerException("Model flatbuffer cannot be null.");
        }
        // A TFLite flatbuffer carries this file identifier in bytes 4 to 7; anything else is
        // rejected before the tables are parsed.
        Preconditions.checkArgument(ModelTable.__has_identifier(map, "TFL3"),
                "The identifier of the model is invalid. The buffer may not be a valid TFLite model flatbuffer.");

        // Read the model flatbuffer root table.
        final ModelTable model = new ModelTable();
        map.order(ByteOrder.LITTLE_ENDIAN);
        // The buffer must be little-endian before this read. The first int is the offset from the
        // buffer start to the root table.
        final int rootOffset = map.getInt(map.position());
        model.__reset(map.position() + rootOffset, map);
        provider.model = model;
        final int subgraphsOffset = model.__offset(8);
        // An absent subgraphs vector (vtable offset 0) counts as length 0, so it also fails this
        // check.
        Preconditions.checkArgument((subgraphsOffset != 0 ? model.__vector_len(subgraphsOffset) : 0) > 0, "The model does not contain any subgraph.");

        final ModelTable inputSubgraph = model.firstSubgraph();
        final int inputsOffset = inputSubgraph.__offset(6);
        final int inputCount = inputsOffset != 0 ? inputSubgraph.__vector_len(inputsOffset) : 0;
        final ArrayList inputTensors = new ArrayList<>(inputCount);
        for (int index = 0; index < inputCount; index++) {
            // inputs holds tensor indices, so each index is resolved to its tensor table. Only the
            // first subgraph is used.
            inputTensors.add(inputSubgraph.tensors(inputSubgraph.inputs(index)));
        }
        provider.inputTensors = Collections.unmodifiableList(inputTensors);

        final ModelTable outputSubgraph = ((ModelTable) provider.model).firstSubgraph();
        final int outputsOffset = outputSubgraph.__offset(8);
        final int outputCount = outputsOffset != 0 ? outputSubgraph.__vector_len(outputsOffset) : 0;
        final ArrayList outputTensors = new ArrayList<>(outputCount);
        for (int index = 0; index < outputCount; index++) {
            outputTensors.add(outputSubgraph.tensors(outputSubgraph.outputs(index)));
        }
        provider.outputTensors = Collections.unmodifiableList(outputTensors);
        result.provider = provider;

        // Look up the buffer of the "TFLITE_METADATA" entry, if any.
        final ModelTable modelTable = (ModelTable) provider.model;
        final int metadataOffset = modelTable.__offset(16);
        final int metadataCount = metadataOffset != 0 ? modelTable.__vector_len(metadataOffset) : 0;
        ByteBuffer metadataBuffer = null;
        if (metadataCount != 0) {
            // The vector length is re-read on every pass, and the loop stops at the first matching
            // entry, so a later entry with the same name is ignored.
            for (int index = 0; ; index++) {
                final int offset = modelTable.__offset(16);
                if (index >= (offset != 0 ? modelTable.__vector_len(offset) : 0)) {
                    break;
                }
                final ModelTable entry = modelTable.metadata(index);
                if ("TFLITE_METADATA".equals(entry.name())) {
                    // The entry holds an index into the model's buffers. That buffer's byte
                    // vector, with element size 1, is returned as a ByteBuffer.
                    metadataBuffer = modelTable.buffers((int) entry.buffer()).__vector_as_bytebuffer(4, 1);
                    break;
                }
            }
        }

        if (metadataBuffer != null) {
            final CheckoutSession metadata = new CheckoutSession(metadataBuffer);
            result.metadata = metadata;
            final String minParserVersion = (String) metadata.minParserVersion;
            boolean compatible;
            if (minParserVersion != null) {
                // Compare the required parser version with "1.4.0" part by part.
                final String[] required = minParserVersion.split("\\.", 0);
                final String[] current = "1.4.0".split("\\.", 0);
                final int length = Math.max(required.length, current.length);
                int comparison = 0;
                for (int index = 0; index < length; index++) {
                    comparison = Integer.valueOf(index < required.length ? Integer.parseInt(required[index]) : 0)
                            .compareTo(Integer.valueOf(index < current.length ? Integer.parseInt(current[index]) : 0));
                    if (comparison != 0) {
                        break;
                    }
                }
                compatible = comparison <= 0;
            } else {
                compatible = true;
            }
            // An incompatible version only prints a warning, and loading continues.
            if (!compatible) {
                System.err.printf("<Warning> Some fields in the metadata belong to a future schema. The minimum parser version required is %s, but the version of the current metadata parser is %s",
                        (String) ((CheckoutSession) result.metadata).minParserVersion, "1.4.0");
            }
            // Both the input and output tensor counts must equal those recorded in the metadata.
            // The message is formatted before each check runs.
            Preconditions.checkArgument(((List) ((ViewModelProvider) result.provider).inputTensors).size() == ((List) ((CheckoutSession) result.metadata).inputTensorMetadata).size(),
                    String.format("The number of input tensors in the model is %d. The number of input tensors that recorded in the metadata is %d. These two values does not match.",
                    Integer.valueOf(((List) ((ViewModelProvider) result.provider).inputTensors).size()), Integer.valueOf(((List) ((CheckoutSession) result.metadata).inputTensorMetadata).size())));
            Preconditions.checkArgument(((List) ((ViewModelProvider) result.provider).outputTensors).size() == ((List) ((CheckoutSession) result.metadata).outputTensorMetadata).size(),
                    String.format("The number of output tensors in the model is %d. The number of output tensors that recorded in the metadata is %d. These two values does not match.",
                    Integer.valueOf(((List) ((ViewModelProvider) result.provider).outputTensors).size()), Integer.valueOf(((List) ((CheckoutSession) result.metadata).outputTensorMetadata).size())));
        } else {
            result.metadata = null;
        }

        ZipArchive zipArchive = null;
        try {
            // The model bytes themselves are read as a zip archive, and associated files such as
            // the label map are looked up there.
            zipArchive = ZipArchive.createFrom(new BufferChannel(map));
        } catch (ZipException e) {
            // Not a zip file; reported by the null check below.
        }
        result.associatedFiles = zipArchive;
        final ZipArchive associatedFiles = (ZipArchive) result.associatedFiles;
        if (associatedFiles == null) {
            throw new IllegalStateException("This model does not contain associated files, and is not a Zip file.");
        }
        final Map entries = associatedFiles.entries;
        Preconditions.checkArgument(entries.containsKey("labelmap.txt"), "The file, labelmap.txt, does not exist in the zip file.");
        // Only the first entry under this name is read, streamed from its offset and size in the
        // mapped buffer. Each line is also logged.
        final ZipEntryInfo labelEntry = (ZipEntryInfo) ((List) entries.get("labelmap.txt")).get(0);
        try (final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ChannelInputStream(associatedFiles.channel, labelEntry.offset, labelEntry.size), Charset.defaultCharset()))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                Log.w("TAG", line);
                detector.labels.add(line);
            }
        }
        detector.inputSize = 640;
        try {
            final DefaultExtension tfliteOptions = new DefaultExtension();
            tfliteOptions.setNumThreads(4);
            tfliteOptions.setUseXNNPACK(true);
            // The interpreter is built on the same mapped buffer with 4 threads and XNNPACK
            // enabled. Any failure is rethrown unchecked.
            detector.tflite = new org.tensorflow.lite.Interpreter(map, tfliteOptions);
            detector.tfliteModel = map;
            detector.tfliteOptions = tfliteOptions;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        detector.closed = false;
        (detector.imgData = ByteBuffer.allocateDirect(12 * detector.inputSize * detector.inputSize)).order(ByteOrder.nativeOrder());
        detector.intValues = new int[detector.inputSize * detector.inputSize];
        // These output arrays serve a batch of one with up to 10 detections: 4 box values, one
        // class and one score per detection, plus a single detection count.
        detector.boundingBoxes = new float[1][10][4];
        detector.classes = new float[1][10];
        detector.scores = new float[1][10];
        detector.numDetections = new float[1];
        return detector;
    }
}
