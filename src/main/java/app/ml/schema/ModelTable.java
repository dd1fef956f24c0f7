/*
 * Reads a TFLite model flatbuffer through one Table subclass that serves every table kind; the
 * caller picks which accessors fit the table at hand. The overrides make Table's protected helpers
 * public. table and intAt look a field up through the vtable, give null or 0 when it is absent,
 * and otherwise index a vector of four-byte entries.
 */
package app.ml.schema;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * One view over the tables of a TFLite model flatbuffer: the model (subgraphs at 8, buffers at 12,
 * metadata at 16), a subgraph (tensors at 4, inputs at 6, outputs at 8), a metadata entry (name at 4,
 * buffer at 6) and a buffer (data at 4).
 */
public final class ModelTable extends Table {
    public static boolean __has_identifier(ByteBuffer bb, String ident) {
        return Table.__has_identifier(bb, ident);
    }

    @Override
    public void __reset(int i, ByteBuffer bb) {
        super.__reset(i, bb);
    }

    @Override
    public int __offset(int vtableOffset) {
        return super.__offset(vtableOffset);
    }

    @Override
    public int __vector_len(int offset) {
        return super.__vector_len(offset);
    }

    @Override
    public ByteBuffer __vector_as_bytebuffer(int vectorOffset, int elemSize) {
        return super.__vector_as_bytebuffer(vectorOffset, elemSize);
    }

    private ModelTable table(int vtableOffset, int index) {
        int o = __offset(vtableOffset);
        if (o == 0) return null;
        ModelTable t = new ModelTable();
        // Each element is a four-byte offset, so index 2 reads at the vector start plus 8 and
        // follows that offset to the child table.
        t.__reset(__indirect(__vector(o) + index * 4), bb);
        return t;
    }

    private int intAt(int vtableOffset, int index) {
        int o = __offset(vtableOffset);
        return o != 0 ? bb.getInt(__vector(o) + index * 4) : 0;
    }

    public ModelTable firstSubgraph() {
        // Only subgraph 0 is ever read.
        return table(8, 0);
    }

    public ModelTable tensors(int index) {
        return table(4, index);
    }

    public int inputs(int index) {
        return intAt(6, index);
    }

    public int outputs(int index) {
        return intAt(8, index);
    }

    public ModelTable metadata(int index) {
        return table(16, index);
    }

    public ModelTable buffers(int index) {
        return table(12, index);
    }

    public String name() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public long buffer() {
        int o = __offset(6);
        // The int is read as unsigned, so 0xFFFFFFFF gives 4294967295 rather than -1; an absent
        // field gives 0.
        return o != 0 ? (long) bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0;
    }
}
