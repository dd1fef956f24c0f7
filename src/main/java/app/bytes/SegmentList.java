/*
 * Read-only, random-access list of ByteString segments with an int directory; size and get read
 * straight from the segments array.
 */
package app.bytes;

import java.util.RandomAccess;

import okio.ByteString;
import readonlylist.ReadOnlyList;

public final class SegmentList extends ReadOnlyList implements RandomAccess {
    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Arguments that are not ByteStrings give false here and -1 from indexOf and lastIndexOf,
        // before any inherited search runs.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException.
        return this.segments[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }

    public final int[] directory;
    public final ByteString[] segments;

    /**
     * Both arrays are stored as given, so later changes made by the caller show through.
     */
    public SegmentList(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
