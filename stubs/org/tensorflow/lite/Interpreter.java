// Stand-in for org.tensorflow.lite.Interpreter of TensorFlow Lite 2.14 (org.tensorflow:tensorflow-lite): the served AAR's
// interpreter runs in its native libtensorflowlite_jni, built for Android's C library only, which the JVM host cannot
// load. Only the members the app calls. It reads the model flatbuffer (the served schema classes of
// tensorflow-lite-metadata) and runs its graph in plain Java, one thread, float32 tensors, with the operators the app's
// models use: AVERAGE_POOL_2D, CONV_2D, LOGISTIC, RESHAPE and the custom TFLite_Detection_PostProcess (fast NMS);
// another operator fails at load as TFLite reports an unresolved op. Options (threads, XNNPACK, NNAPI) change nothing.
package org.tensorflow.lite;

import com.google.flatbuffers.FlexBuffers;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.tensorflow.lite.schema.BuiltinOperator;
import org.tensorflow.lite.schema.Conv2DOptions;
import org.tensorflow.lite.schema.Model;
import org.tensorflow.lite.schema.Operator;
import org.tensorflow.lite.schema.OperatorCode;
import org.tensorflow.lite.schema.Padding;
import org.tensorflow.lite.schema.Pool2DOptions;
import org.tensorflow.lite.schema.SubGraph;
import org.tensorflow.lite.schema.Tensor;
import org.tensorflow.lite.schema.TensorType;

public class Interpreter {
    private SubGraph graph;
    private Model model;
    private float[][] values;
    private int[][] shapes;

    public static class Options {
        public Options setNumThreads(int numThreads) { return this; }

        public Options setUseXNNPACK(boolean useXNNPACK) { return this; }

        public Options setUseNNAPI(boolean useNNAPI) { return this; }
    }

    public Interpreter(ByteBuffer byteBuffer, Options options) {
        ByteBuffer bb = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        bb.clear();
        if (!Model.ModelBufferHasIdentifier(bb)) throw new IllegalArgumentException("The model is not a valid Flatbuffer buffer");
        model = Model.getRootAsModel(bb);
        graph = model.subgraphs(0);
        values = new float[graph.tensorsLength()][];
        shapes = new int[graph.tensorsLength()][];
        for (int i = 0; i < graph.tensorsLength(); i++) {
            Tensor t = graph.tensors(i);
            shapes[i] = new int[t.shapeLength()];
            int size = 1;
            for (int d = 0; d < t.shapeLength(); d++) size *= shapes[i][d] = t.shape(d);
            values[i] = new float[size];
            ByteBuffer data = model.buffers((int) t.buffer()).dataAsByteBuffer();
            if (data != null && data.remaining() > 0) {
                for (int k = 0; k < size; k++) {
                    values[i][k] = t.type() == TensorType.INT32 ? data.getInt(data.position() + 4 * k) : data.getFloat(data.position() + 4 * k);
                }
            }
        }
        for (int o = 0; o < graph.operatorsLength(); o++) {
            OperatorCode code = model.operatorCodes((int) graph.operators(o).opcodeIndex());
            int op = Math.max(code.builtinCode(), code.deprecatedBuiltinCode());
            boolean known = op == BuiltinOperator.AVERAGE_POOL_2D || op == BuiltinOperator.CONV_2D || op == BuiltinOperator.LOGISTIC
                    || op == BuiltinOperator.RESHAPE || op == BuiltinOperator.CUSTOM && "TFLite_Detection_PostProcess".equals(code.customCode());
            if (!known) throw new IllegalArgumentException("Internal error: Cannot create interpreter: Didn't find op for builtin opcode '"
                    + (op == BuiltinOperator.CUSTOM ? code.customCode() : BuiltinOperator.name(op)) + "'");
        }
    }

    /** Copies inputs[i] (a ByteBuffer of float32) into input tensor i, runs the graph and fills each output array given. */
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        if (graph == null) throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        for (int i = 0; i < inputs.length; i++) {
            // Each input must be a ByteBuffer here, whereas TFLite also takes Java arrays, which
            // this cast rejects with ClassCastException. A buffer shorter than the tensor gives
            // BufferUnderflowException, where TFLite throws IllegalArgumentException over the
            // byte-size mismatch.
            ByteBuffer in = ((ByteBuffer) inputs[i]).duplicate().order(((ByteBuffer) inputs[i]).order());
            if (in.isDirect() && in.order() == ByteOrder.nativeOrder()) in.rewind(); // a direct buffer is read whole, as TFLite does
            float[] v = values[graph.inputs(i)];
            for (int k = 0; k < v.length; k++) v[k] = in.getFloat();
        }
        for (int o = 0; o < graph.operatorsLength(); o++) run(graph.operators(o));
        for (Map.Entry<Integer, Object> out : outputs.entrySet()) fill(out.getValue(), values[graph.outputs(out.getKey())], 0);
    }

    public void close() {
        graph = null;
        model = null;
    }

    private void run(Operator op) {
        OperatorCode code = model.operatorCodes((int) op.opcodeIndex());
        int kind = Math.max(code.builtinCode(), code.deprecatedBuiltinCode());
        float[] in = values[op.inputs(0)];
        float[] out = values[op.outputs(0)];
        if (kind == BuiltinOperator.AVERAGE_POOL_2D) {
            Pool2DOptions p = (Pool2DOptions) op.builtinOptions(new Pool2DOptions());
            window(op, p.strideH(), p.strideW(), p.filterHeight(), p.filterWidth(), p.padding(), null);
        } else if (kind == BuiltinOperator.CONV_2D) {
            // The fused activation function in these options (and in the Pool2DOptions above) and
            // the dilation factors are ignored, while TFLite applies them; the output is the plain
            // sum plus bias.
            Conv2DOptions c = (Conv2DOptions) op.builtinOptions(new Conv2DOptions());
            int[] f = shapes[op.inputs(1)];
            window(op, c.strideH(), c.strideW(), f[1], f[2], c.padding(), values[op.inputs(1)]);
        } else if (kind == BuiltinOperator.LOGISTIC) {
            for (int k = 0; k < in.length; k++) out[k] = (float) (1 / (1 + Math.exp(-in[k])));
        } else if (kind == BuiltinOperator.RESHAPE) {
            System.arraycopy(in, 0, out, 0, out.length);
        } else {
            postProcess(op);
        }
    }

    /** Average pooling (weights null) or convolution (weights [out][kh][kw][in], bias input 2) over NHWC, batch 1. */
    private void window(Operator op, int strideH, int strideW, int kh, int kw, byte padding, float[] weights) {
        int[] is = shapes[op.inputs(0)], os = shapes[op.outputs(0)];
        float[] in = values[op.inputs(0)], out = values[op.outputs(0)];
        float[] bias = weights == null || op.inputsLength() < 3 || op.inputs(2) < 0 ? null : values[op.inputs(2)];
        int h = is[1], w = is[2], c = is[3], oh = os[1], ow = os[2], oc = os[3];
        int padH = padding == Padding.SAME ? Math.max((oh - 1) * strideH + kh - h, 0) / 2 : 0;
        int padW = padding == Padding.SAME ? Math.max((ow - 1) * strideW + kw - w, 0) / 2 : 0;
        for (int y = 0; y < oh; y++) {
            for (int x = 0; x < ow; x++) {
                for (int k = 0; k < oc; k++) {
                    double sum = 0;
                    int n = 0;
                    for (int dy = 0; dy < kh; dy++) {
                        for (int dx = 0; dx < kw; dx++) {
                            int iy = y * strideH + dy - padH, ix = x * strideW + dx - padW;
                            if (iy < 0 || iy >= h || ix < 0 || ix >= w) continue;
                            if (weights == null) {
                                sum += in[(iy * w + ix) * c + k];
                            } else {
                                for (int ci = 0; ci < c; ci++) sum += in[(iy * w + ix) * c + ci] * weights[((k * kh + dy) * kw + dx) * c + ci];
                            }
                            n++;
                        }
                    }
                    out[(y * ow + x) * oc + k] = (float) (weights == null ? sum / Math.max(n, 1) : sum + (bias == null ? 0 : bias[k]));
                }
            }
        }
    }

    /** TFLite_Detection_PostProcess, fast NMS: inputs box encodings, class scores (background first), anchors. */
    private void postProcess(Operator op) {
        byte[] raw = new byte[op.customOptionsLength()];
        for (int i = 0; i < raw.length; i++) raw[i] = (byte) op.customOptions(i);
        FlexBuffers.Map o = FlexBuffers.getRoot(ByteBuffer.wrap(raw)).asMap();
        // TFLite runs per-class regular NMS when this flag is set; this stub throws instead, and
        // only when the op runs, not when the interpreter is built.
        if (o.get("use_regular_nms").asBoolean()) throw new IllegalStateException("regular NMS is not part of this stand-in");
        int maxDetections = o.get("max_detections").asInt(), perBox = o.get("max_classes_per_detection").asInt(), classes = o.get("num_classes").asInt();
        double scoreThreshold = o.get("nms_score_threshold").asFloat(), iouThreshold = o.get("nms_iou_threshold").asFloat();
        double ys = o.get("y_scale").asFloat(), xs = o.get("x_scale").asFloat(), hs = o.get("h_scale").asFloat(), ws = o.get("w_scale").asFloat();
        float[] enc = values[op.inputs(0)], scores = values[op.inputs(1)], anchors = values[op.inputs(2)];
        int boxes = anchors.length / 4, stride = scores.length / boxes;
        float[][] decoded = new float[boxes][];
        List<Integer> candidates = new ArrayList<>();
        float[] best = new float[boxes];
        for (int b = 0; b < boxes; b++) {
            double yc = enc[b * 4] / ys * anchors[b * 4 + 2] + anchors[b * 4], xc = enc[b * 4 + 1] / xs * anchors[b * 4 + 3] + anchors[b * 4 + 1];
            double hh = Math.exp(enc[b * 4 + 2] / hs) * anchors[b * 4 + 2] / 2, hw = Math.exp(enc[b * 4 + 3] / ws) * anchors[b * 4 + 3] / 2;
            decoded[b] = new float[] {(float) (yc - hh), (float) (xc - hw), (float) (yc + hh), (float) (xc + hw)};
            for (int k = 0; k < classes; k++) best[b] = Math.max(best[b], scores[b * stride + 1 + k]);
            if (best[b] >= scoreThreshold) candidates.add(b);
        }
        candidates.sort((a, b) -> Float.compare(best[b], best[a]));
        List<Integer> kept = new ArrayList<>();
        for (int b : candidates) {
            if (kept.size() == maxDetections) break;
            boolean overlaps = false;
            for (int k : kept) overlaps |= iou(decoded[b], decoded[k]) > iouThreshold;
            if (!overlaps) kept.add(b);
        }
        float[] outBoxes = values[op.outputs(0)], outClasses = values[op.outputs(1)], outScores = values[op.outputs(2)];
        java.util.Arrays.fill(outBoxes, 0);
        java.util.Arrays.fill(outClasses, 0);
        java.util.Arrays.fill(outScores, 0);
        int n = 0;
        for (int b : kept) {
            Integer[] order = new Integer[classes];
            for (int k = 0; k < classes; k++) order[k] = k;
            java.util.Arrays.sort(order, (p, q) -> Float.compare(scores[b * stride + 1 + q], scores[b * stride + 1 + p]));
            for (int j = 0; j < Math.min(perBox, classes) && n < outScores.length; j++, n++) {
                System.arraycopy(decoded[b], 0, outBoxes, n * 4, 4);
                outClasses[n] = order[j];
                outScores[n] = scores[b * stride + 1 + order[j]];
            }
        }
        values[op.outputs(3)][0] = n;
    }

    private static float iou(float[] a, float[] b) {
        float ih = Math.max(0, Math.min(a[2], b[2]) - Math.max(a[0], b[0])), iw = Math.max(0, Math.min(a[3], b[3]) - Math.max(a[1], b[1]));
        float inter = ih * iw, union = (a[2] - a[0]) * (a[3] - a[1]) + (b[2] - b[0]) * (b[3] - b[1]) - inter;
        return union <= 0 ? 0 : inter / union;
    }

    /** Copies flat values into a (nested) float array, row-major. */
    private static int fill(Object target, float[] from, int at) {
        if (target instanceof float[]) {
            float[] t = (float[]) target;
            // A target with fewer elements than the tensor gets the leading values and the rest is
            // dropped, whereas TFLite rejects an output array whose shape differs from the
            // tensor's with IllegalArgumentException.
            System.arraycopy(from, at, t, 0, Math.min(t.length, from.length - at));
            return at + t.length;
        }
        for (Object row : (Object[]) target) at = fill(row, from, at);
        return at;
    }
}
