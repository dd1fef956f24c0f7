/*
 * Indexes a zip held in a BufferChannel. createFrom scans back for the end record, walks the
 * central directory it points to, and reads each entry's local header to find where its data
 * begins. Names map to lists, so a repeated name keeps all its entries in directory order. Fields
 * are read little-endian, and a short read or wrong signature throws ZipException.
 */
package app.ml.zip;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipException;

/**
 * The files zipped onto the end of a model: the central directory is found from its end record,
 * and each entry's data offset from its local header. Entries are read raw, as the model's
 * associated files are stored uncompressed.
 */
public final class ZipArchive {
    private static final int END_SIG = 0x06054b50, CENTRAL_SIG = 0x02014b50, LOCAL_SIG = 0x04034b50;
    public final BufferChannel channel;
    public final Map<String, List<ZipEntryInfo>> entries = new HashMap<>();

    private ZipArchive(BufferChannel channel) {
        this.channel = channel;
    }

    public static ZipArchive createFrom(BufferChannel channel) throws ZipException {
        ZipArchive archive = new ZipArchive(channel);
        long size = channel.size();
        long end = -1;
        // The end record is 22 bytes and may be followed by a comment of up to 0xFFFF bytes, so
        // the scan starts 22 bytes before the end and goes back that far; the match nearest the
        // end wins.
        for (long at = size - 22; at >= Math.max(0, size - 22 - 0xFFFF); at--) {
            if (read(channel, at, 4).getInt() == END_SIG) {
                end = at;
                break;
            }
        }
        if (end < 0) throw new ZipException("No zip end record");
        ByteBuffer record = read(channel, end, 22);
        // Offset 10 holds the entry count and offset 16 the central directory's start.
        int count = record.getShort(10) & 0xFFFF;
        long at = record.getInt(16) & 0xFFFFFFFFL;
        for (int i = 0; i < count; i++) {
            ByteBuffer entry = read(channel, at, 46);
            if (entry.getInt(0) != CENTRAL_SIG) throw new ZipException("Bad central directory entry");
            // Offset 20 is the compressed size, the number of stored bytes.
            long dataSize = entry.getInt(20) & 0xFFFFFFFFL;
            int nameLength = entry.getShort(28) & 0xFFFF;
            int skip = nameLength + (entry.getShort(30) & 0xFFFF) + (entry.getShort(32) & 0xFFFF);
            long local = entry.getInt(42) & 0xFFFFFFFFL;
            String name = new String(read(channel, at + 46, nameLength).array(), java.nio.charset.StandardCharsets.UTF_8);
            ByteBuffer header = read(channel, local, 30);
            if (header.getInt(0) != LOCAL_SIG) throw new ZipException("Bad local header of " + name);
            // Data follows the 30-byte local header and its own name and extra lengths, which can
            // differ from the central ones; a header at 100 with name 10 and extra 4 puts data at
            // 144.
            long data = local + 30 + (header.getShort(26) & 0xFFFF) + (header.getShort(28) & 0xFFFF);
            List<ZipEntryInfo> list = archive.entries.get(name);
            if (list == null) archive.entries.put(name, list = new ArrayList<>());
            list.add(new ZipEntryInfo(data, dataSize));
            // The next central entry follows this one's 46 fixed bytes and its name, extra and
            // comment.
            at += 46 + skip;
        }
        return archive;
    }

    private static ByteBuffer read(BufferChannel channel, long position, int length) throws ZipException {
        ByteBuffer out = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        if (channel.read(position, out) != length) throw new ZipException("Truncated zip");
        out.rewind();
        return out;
    }
}
