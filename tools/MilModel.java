/*
 * Builds one small TFLite detection model in memory and writes identical bytes to two asset paths.
 * `model()` packs the constant data into buffers, declares tensors that point into those buffers
 * by index, and wires five operators by tensor index. It then serialises the result with
 * `FlatBufferBuilder` and passes the bytes to `withLabels`, which appends a zip. The small helpers
 * turn float and int arrays into little-endian bytes, then into int arrays of unsigned byte
 * values, which is the form `BufferT` data and the custom options take.
 */
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.FlexBuffersBuilder;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.CRC32;
import org.tensorflow.lite.schema.*;

/**
 * Writes the warning-lamp detector's model files (src/main/assets/{kicks/kicks_mil,magnite/magnite_mil}.tflite) in
 * their plainest working form: a TFLite flatbuffer ("TFL3") with one small SSD-style graph, and labelmap.txt zipped
 * onto its end (stored, offsets from the file's start), as the app's model reader expects.
 *
 * Graph (float32): input [1,640,640,3] RGB in 0..1 -> AVERAGE_POOL_2D 80x80 stride 80 (an 8x8 grid of cells, each
 * cell's mean colour) -> CONV_2D 1x1 (per cell: background + one score per lamp colour: red MIL01, amber MIL02,
 * green MIL03, blue MIL04) -> LOGISTIC -> RESHAPE [1,64,5] -> TFLite_Detection_PostProcess (custom op; box
 * encodings all zero, so each box is its cell's anchor) -> boxes [1,10,4], classes [1,10], scores [1,10], count [1].
 *
 * Run: java -cp flatbuffers-java.jar:tensorflow-lite-metadata.jar tools/MilModel.java src/main/assets
 */
public class MilModel {
    /**
     * GRID times CELL is 640, the input width and height, so 80-pixel pooling windows tile the
     * image exactly into an 8x8 grid.
     */
    static final int GRID = 8, CELL = 80, CLASSES = 4;
    /**
     * The order matches output channels 1 to 4 of LAMPS, and `withLabels` writes these names one
     * per line.
     */
    static final String[] LABELS = {"MIL01", "MIL02", "MIL03", "MIL04"};
    /** Per output channel (background first): weights for R, G, B and the bias. */
    static final float[][] LAMPS = {{0, 0, 0, 0}, {10, -10, -10, -5}, {10, 10, -20, -14}, {-10, 10, -10, -5}, {-10, -5, 10, -5}};

    /**
     * args[0] is the asset root and must be given; the model is built once and the same bytes are
     * written under both names.
     */
    public static void main(String[] args) throws Exception {
        byte[] model = model();
        for (String name : new String[] {"kicks/kicks_mil.tflite", "magnite/magnite_mil.tflite"}) {
            Path out = Path.of(args[0], name);
            Files.createDirectories(out.getParent());
            Files.write(out, model);
        }
    }

    static byte[] model() {
        float[] weights = new float[(CLASSES + 1) * 3], bias = new float[CLASSES + 1];
        // Row k of LAMPS becomes output channel k, laid out k*3 to fit the [5,1,1,3] weight shape.
        // For a pure red cell (1,0,0), channel 1 gives 10-5=5, and the logistic of that is about
        // 0.993. Channel 2 gives 10-14=-4, about 0.018.
        for (int k = 0; k <= CLASSES; k++) {
            System.arraycopy(LAMPS[k], 0, weights, k * 3, 3);
            bias[k] = LAMPS[k][3];
        }
        float[] anchors = new float[GRID * GRID * 4]; // ycenter, xcenter, height, width of each cell, normalised
        for (int i = 0; i < GRID * GRID; i++) {
            // i / GRID is the cell's row and i % GRID its column. For i=9, the centre is (1.5/8,
            // 1.5/8) = (0.1875, 0.1875) and the size is 0.125 by 0.125.
            anchors[i * 4] = (i / GRID + 0.5f) / GRID;
            anchors[i * 4 + 1] = (i % GRID + 0.5f) / GRID;
            anchors[i * 4 + 2] = anchors[i * 4 + 3] = 1f / GRID;
        }
        // Buffer 0 is empty and serves tensors computed at run time. Buffers 1 to 5 hold the
        // weights, the bias, the reshape target [1,64,5], zero box encodings and the anchors, in
        // the order `tensor()` refers to them.
        BufferT[] buffers = {buffer(new byte[0]), buffer(floats(weights)), buffer(floats(bias)), buffer(ints(1, GRID * GRID, CLASSES + 1)),
                buffer(floats(new float[GRID * GRID * 4])), buffer(floats(anchors))};
        // Positions in this array are the tensor indices used by the operators and by the graph's
        // inputs and outputs below, so reordering means renumbering those too.
        TensorT[] tensors = {
                tensor("normalized_input_image_tensor", 0, 1, 640, 640, 3), tensor("cell_colours", 0, 1, GRID, GRID, 3),
                tensor("lamp_weights", 1, CLASSES + 1, 1, 1, 3), tensor("lamp_bias", 2, CLASSES + 1), tensor("lamp_logits", 0, 1, GRID, GRID, CLASSES + 1),
                tensor("lamp_scores", 0, 1, GRID, GRID, CLASSES + 1), tensor("scores_shape", 3, 3), tensor("class_predictions", 0, 1, GRID * GRID, CLASSES + 1),
                tensor("box_encodings", 4, 1, GRID * GRID, 4), tensor("anchors", 5, GRID * GRID, 4),
                tensor("detection_boxes", 0, 1, 10, 4), tensor("detection_classes", 0, 1, 10), tensor("detection_scores", 0, 1, 10), tensor("num_detections", 0, 1)};
        // `tensor()` always sets FLOAT32, and the reshape shape tensor holds ints.
        tensors[6].setType(TensorType.INT32);

        Pool2DOptionsT pool = new Pool2DOptionsT();
        // With VALID padding and filter equal to stride, the output side is (640-80)/80+1 = 8.
        pool.setPadding(Padding.VALID);
        pool.setStrideW(CELL);
        pool.setStrideH(CELL);
        pool.setFilterWidth(CELL);
        pool.setFilterHeight(CELL);
        Conv2DOptionsT conv = new Conv2DOptionsT();
        // The 1x1 kernel size comes from the weight tensor's shape. A stride of 1 keeps the 8x8
        // grid.
        conv.setPadding(Padding.VALID);
        conv.setStrideW(1);
        conv.setStrideH(1);
        ReshapeOptionsT reshape = new ReshapeOptionsT();
        // Flattens the grid to 64 anchors by 5 scores, background first, the class-prediction
        // layout the post-process op reads.
        reshape.setNewShape(new int[] {1, GRID * GRID, CLASSES + 1});
        // Opcode index 4 is the custom op. Its inputs are box encodings, class predictions and
        // anchors, in that order, and its outputs are boxes, classes, scores and count.
        OperatorT post = op(4, new int[] {8, 7, 9}, new int[] {10, 11, 12, 13}, BuiltinOptions.NONE, null);
        post.setCustomOptions(unsigned(postProcessOptions()));
        post.setCustomOptionsFormat(CustomOptionsFormat.FLEXBUFFERS);

        SubGraphT graph = new SubGraphT();
        graph.setName("main");
        graph.setTensors(tensors);
        graph.setInputs(new int[] {0});
        graph.setOutputs(new int[] {10, 11, 12, 13});
        graph.setOperators(new OperatorT[] {
                op(0, new int[] {0}, new int[] {1}, BuiltinOptions.Pool2DOptions, pool),
                op(1, new int[] {1, 2, 3}, new int[] {4}, BuiltinOptions.Conv2DOptions, conv),
                op(2, new int[] {4}, new int[] {5}, BuiltinOptions.NONE, null),
                op(3, new int[] {5, 6}, new int[] {7}, BuiltinOptions.ReshapeOptions, reshape), post});
        ModelT m = new ModelT();
        m.setVersion(3);
        m.setDescription("Warning lamps by colour (plain form)");
        // The position of each code here is the opcode index passed to `op()`.
        m.setOperatorCodes(new OperatorCodeT[] {code(BuiltinOperator.AVERAGE_POOL_2D, null), code(BuiltinOperator.CONV_2D, null),
                code(BuiltinOperator.LOGISTIC, null), code(BuiltinOperator.RESHAPE, null), code(BuiltinOperator.CUSTOM, "TFLite_Detection_PostProcess")});
        m.setSubgraphs(new SubGraphT[] {graph});
        m.setBuffers(buffers);
        FlatBufferBuilder b = new FlatBufferBuilder(1024);
        // The identifier "TFL3" is written into the header, where TFLite readers check for it.
        b.finish(Model.pack(b, m), "TFL3");
        return withLabels(b.sizedByteArray(), (String.join("\n", LABELS) + "\n").getBytes(StandardCharsets.UTF_8));
    }

    static ByteBuffer postProcessOptions() {
        // Share-keys mode stores repeated key strings only once.
        FlexBuffersBuilder f = new FlexBuffersBuilder(ByteBuffer.allocate(512), FlexBuffersBuilder.BUILDER_FLAG_SHARE_KEYS);
        int map = f.startMap();
        f.putInt("max_detections", 10);
        // Fast (non-regular) NMS with one class per box. Each of the 64 anchor boxes keeps only
        // its best lamp class.
        f.putInt("max_classes_per_detection", 1);
        f.putInt("detections_per_class", 100);
        f.putBoolean("use_regular_nms", false);
        // The red cell above passes at 0.993, while 0.018 for amber is dropped.
        f.putFloat("nms_score_threshold", 0.5f);
        f.putFloat("nms_iou_threshold", 0.6f);
        // Counts lamp classes only; the background channel is not included.
        f.putInt("num_classes", CLASSES);
        f.putFloat("y_scale", 10f);
        f.putFloat("x_scale", 10f);
        f.putFloat("h_scale", 5f);
        f.putFloat("w_scale", 5f);
        // A null key makes this map the root value.
        f.endMap(null, map);
        return f.finish();
    }

    /** The flatbuffer, then a zip holding one stored file, its offsets counted from the start of the whole file. */
    static byte[] withLabels(byte[] flatbuffer, byte[] labels) {
        byte[] name = "labelmap.txt".getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update(labels);
        int local = flatbuffer.length;
        // The size is the local header (30 bytes, plus the name, plus the data), one central entry
        // (46 bytes plus the name) and the end record (22 bytes). With a 24-byte label file and a
        // 12-byte name, that is 146 bytes.
        ByteBuffer z = ByteBuffer.allocate(30 + name.length + labels.length + 46 + name.length + 22).order(ByteOrder.LITTLE_ENDIAN);
        // Version 10, no flags, method 0 (stored), zero time and date. Compressed and uncompressed
        // sizes are equal because the data is stored.
        z.putInt(0x04034b50).putShort((short) 10).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt((int) crc.getValue()).putInt(labels.length).putInt(labels.length).putShort((short) name.length).putShort((short) 0).put(name).put(labels);
        // An absolute offset, the flatbuffer length plus 66 in the example above.
        int central = local + z.position();
        z.putInt(0x02014b50).putShort((short) 10).putShort((short) 10).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt((int) crc.getValue()).putInt(labels.length).putInt(labels.length).putShort((short) name.length).putShort((short) 0).putShort((short) 0)
                .putShort((short) 0).putShort((short) 0).putInt(0).putInt(local).put(name);
        // This is 46 plus the name length, 58 here.
        int centralSize = local + z.position() - central;
        // Disk numbers 0, one entry on this disk and one in total, then the central directory's
        // size and absolute start, and no comment.
        z.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 1).putShort((short) 1).putInt(centralSize).putInt(central).putShort((short) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(flatbuffer);
        out.writeBytes(z.array());
        return out.toByteArray();
    }

    /**
     * Operators without options pass `BuiltinOptions.NONE` and a null value.
     */
    static OperatorT op(int code, int[] in, int[] out, byte optionsType, Object options) {
        OperatorT op = new OperatorT();
        op.setOpcodeIndex(code);
        op.setInputs(in);
        op.setOutputs(out);
        BuiltinOptionsUnion u = new BuiltinOptionsUnion();
        u.setType(optionsType);
        u.setValue(options);
        op.setBuiltinOptions(u);
        return op;
    }

    static OperatorCodeT code(int builtin, String custom) {
        OperatorCodeT c = new OperatorCodeT();
        c.setBuiltinCode(builtin);
        // Both the current and the legacy field are filled, so readers that check either field see
        // the same operator.
        c.setDeprecatedBuiltinCode((byte) builtin);
        c.setCustomCode(custom);
        c.setVersion(1);
        return c;
    }

    /**
     * `buffer` is an index into the model's buffer array; 0 means no constant data.
     */
    static TensorT tensor(String name, int buffer, int... shape) {
        TensorT t = new TensorT();
        t.setName(name);
        t.setShape(shape);
        t.setType(TensorType.FLOAT32);
        t.setBuffer(buffer);
        return t;
    }

    static BufferT buffer(byte[] data) {
        BufferT b = new BufferT();
        int[] u = new int[data.length];
        // Java bytes are signed, so each is masked to 0..255.
        for (int i = 0; i < data.length; i++) u[i] = data[i] & 0xFF;
        b.setData(u);
        return b;
    }

    static int[] unsigned(ByteBuffer bb) {
        int[] u = new int[bb.remaining()];
        // Absolute reads from position to limit leave the buffer's position unchanged.
        for (int i = 0; i < u.length; i++) u[i] = bb.get(bb.position() + i) & 0xFF;
        return u;
    }

    static byte[] floats(float[] v) {
        // TFLite tensor data is little-endian.
        ByteBuffer bb = ByteBuffer.allocate(v.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (float f : v) bb.putFloat(f);
        return bb.array();
    }

    static byte[] ints(int... v) {
        ByteBuffer bb = ByteBuffer.allocate(v.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i : v) bb.putInt(i);
        return bb.array();
    }
}
