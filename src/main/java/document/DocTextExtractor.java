/*
 * Pulls the main-document text out of a .doc file that is read whole into memory. extractText
 * first rebuilds the compound file's sector allocation table. It then walks the directory and
 * copies out the WordDocument and table streams, taking small streams from the mini stream. The
 * FIB in WordDocument locates the piece table, whose pieces are decoded in order and passed
 * through clean. The helpers share no state: offset maps a sector number to a byte position, and
 * chain and miniChain follow sector links.
 */
package document;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Reads the main text of a Word 97-2003 (.doc) file: the file is an OLE2 compound file; its
 * WordDocument stream starts with the FIB, which points to the piece table (CLX) in the 0Table or
 * 1Table stream; each piece is a run of text stored as UTF-16LE or as 8-bit cp1252.
 */
public final class DocTextExtractor {
    /**
     * Terminates a FAT chain; chain also stops on any other negative entry, such as free-sector or
     * FAT-sector marks.
     */
    private static final int END_OF_CHAIN = -2;

    /** Returns the text; out[0] receives its length in characters. */
    public static String extractText(String path, int[] out) throws IOException {
        // The whole file is loaded into one array, so it must fit in memory.
        byte[] file;
        try (RandomAccessFile raf = new RandomAccessFile(path, "r")) {
            file = new byte[(int) raf.length()];
            raf.readFully(file);
        }
        ByteBuffer buf = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
        if (buf.getLong(0) != 0xE11AB1A1E011CFD0L) {
            throw new IOException("not a Word 97 document");
        }
        // The header stores sector sizes as powers of two: a shift of 9 gives 512-byte sectors and
        // 12 gives 4096. miniCutoff is the size below which a stream lives in the mini stream.
        int sectorSize = 1 << buf.getShort(0x1E);
        int miniSectorSize = 1 << buf.getShort(0x20);
        int miniCutoff = buf.getInt(0x38);
        // The FAT: its sectors are listed in the header (first 109) and then in DIFAT sectors.
        int fatSectors = buf.getInt(0x2C);
        // Each FAT sector holds sectorSize / 4 next-sector entries, so with 512-byte sectors FAT
        // sector i fills fat[128 * i] through fat[128 * i + 127].
        int[] fat = new int[fatSectors * sectorSize / 4];
        int difatSector = buf.getInt(0x44);
        for (int i = 0, n = 0; i < fatSectors; i++) {
            int sector;
            if (i < 109) {
                sector = buf.getInt(0x4C + 4 * i);
            } else {
                // A DIFAT sector holds sectorSize / 4 - 1 FAT sector numbers and ends with the
                // number of the next DIFAT sector. With 512-byte sectors, n reaches 127 after 127
                // entries, and the link is followed.
                if (n == sectorSize / 4 - 1) {
                    difatSector = buf.getInt(offset(difatSector, sectorSize) + sectorSize - 4);
                    n = 0;
                }
                sector = buf.getInt(offset(difatSector, sectorSize) + 4 * n++);
            }
            for (int j = 0; j < sectorSize / 4; j++) {
                fat[i * sectorSize / 4 + j] = buf.getInt(offset(sector, sectorSize) + 4 * j);
            }
        }
        // The directory and the mini FAT are read whole (size -1), because the header gives only
        // their first sector.
        byte[] directory = chain(file, fat, buf.getInt(0x30), sectorSize, -1);
        byte[] miniFat = chain(file, fat, buf.getInt(0x3C), sectorSize, -1);
        byte[] miniStream = null;
        byte[] word = null, table0 = null, table1 = null;
        ByteBuffer dir = ByteBuffer.wrap(directory).order(ByteOrder.LITTLE_ENDIAN);
        // Directory entries are 128 bytes each. The name length in bytes, counting the terminating
        // null, is at 0x40; the type is at 0x42, the first sector at 0x74 and the size at 0x78.
        for (int e = 0; e + 128 <= directory.length; e += 128) {
            int nameLength = dir.getShort(e + 0x40);
            if (nameLength < 2) {
                continue;
            }
            String name = new String(directory, e, nameLength - 2, Charset.forName("UTF-16LE"));
            int start = dir.getInt(e + 0x74);
            int size = dir.getInt(e + 0x78);
            byte[] data;
            // Type 5 is the root entry, whose stream is the mini stream. The root is entry 0, so
            // miniStream is set before any small stream reaches miniChain.
            if (dir.get(e + 0x42) == 5) {
                miniStream = chain(file, fat, start, sectorSize, size);
                continue;
            } else if (size < miniCutoff) {
                data = miniChain(miniStream, miniFat, start, miniSectorSize, size);
            } else {
                data = chain(file, fat, start, sectorSize, size);
            }
            if (name.equals("WordDocument")) {
                word = data;
            } else if (name.equals("0Table")) {
                table0 = data;
            } else if (name.equals("1Table")) {
                table1 = data;
            }
        }
        if (word == null) {
            throw new IOException("no WordDocument stream");
        }
        ByteBuffer fib = ByteBuffer.wrap(word).order(ByteOrder.LITTLE_ENDIAN);
        // Bit 0x0200 of the FIB flags word selects 1Table over 0Table as the stream that holds the
        // piece table.
        byte[] table = (fib.getShort(0x0A) & 0x0200) != 0 ? table1 : table0;
        int textLength = fib.getInt(0x4C); // ccpText: characters of the main document
        int fcClx = fib.getInt(0x1A2);
        int lcbClx = fib.getInt(0x1A6);
        ByteBuffer clx = ByteBuffer.wrap(table, fcClx, lcbClx).order(ByteOrder.LITTLE_ENDIAN);
        int pos = fcClx;
        // Positions are absolute indexes into table. Each Prc is a 0x01 byte, a 2-byte length and
        // that many bytes, so a Prc of length 10 moves pos by 13.
        while (table[pos] == 0x01) { // Prc entries come first: skip them
            pos += 3 + clx.getShort(pos + 1);
        }
        int plcLength = clx.getInt(pos + 1);
        // After the 0x02 byte and the 4-byte length come pieces + 1 four-byte character positions,
        // then one eight-byte descriptor per piece. The length is therefore 12 * pieces + 4, so a
        // length of 28 gives 2 pieces.
        int pieces = (plcLength - 4) / 12;
        int cps = pos + 5;
        int pcds = cps + 4 * (pieces + 1);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < pieces && text.length() < textLength; i++) {
            // The count is capped at the characters still needed. With ccpText 100 and pieces
            // spanning 0 to 60 and 60 to 150, the second piece yields 40, and text past the main
            // document is never read.
            int count = Math.min(clx.getInt(cps + 4 * (i + 1)) - clx.getInt(cps + 4 * i), textLength - text.length());
            int fc = clx.getInt(pcds + 8 * i + 2);
            // Bit 0x40000000 of the piece's file offset marks 8-bit text; with the bit cleared,
            // the offset is halved to give the byte position of the cp1252 run.
            if ((fc & 0x40000000) != 0) {
                text.append(new String(word, (fc & ~0x40000000) / 2, count, Charset.forName("windows-1252")));
            } else {
                text.append(new String(word, fc, 2 * count, Charset.forName("UTF-16LE")));
            }
        }
        String result = clean(text);
        out[0] = result.length();
        return result;
    }

    /** Paragraph and cell marks become line breaks and tabs; field instructions are dropped. */
    private static String clean(CharSequence raw) {
        StringBuilder text = new StringBuilder();
        int fieldDepth = 0;
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            // A field begin raises the depth, and a separator or end lowers it. In begin,
            // instruction, separator, result, end, only the instruction is dropped; without a
            // separator, begin and end simply cancel out.
            if (c == 0x13) {
                fieldDepth++;
            } else if (c == 0x14 || c == 0x15) {
                fieldDepth = Math.max(0, fieldDepth - 1);
            } else if (fieldDepth == 0) {
                if (c == '\r' || c == 0x0B || c == 0x0C) {
                    text.append('\n');
                } else if (c == 0x07) {
                    text.append('\t');
                } else if (c >= ' ' || c == '\t') {
                    text.append(c);
                }
            }
        }
        return text.toString();
    }

    /**
     * The header occupies the first sector-sized block, so sector 0 starts at sectorSize: byte 512
     * with 512-byte sectors.
     */
    private static int offset(int sector, int sectorSize) {
        return (sector + 1) * sectorSize;
    }

    /** The bytes of a FAT sector chain; size -1 reads the whole chain. */
    private static byte[] chain(byte[] file, int[] fat, int start, int sectorSize, int size) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The loop stops at any negative FAT entry or once size bytes are gathered. A sector cut
        // short by the end of the file contributes only the bytes that remain.
        for (int s = start; s >= 0 && s != END_OF_CHAIN && (size < 0 || out.size() < size); s = fat[s]) {
            out.write(file, offset(s, sectorSize), Math.min(sectorSize, file.length - offset(s, sectorSize)));
        }
        byte[] data = out.toByteArray();
        // Whole sectors overshoot size, so the result is trimmed: a 700-byte stream in 512-byte
        // sectors reads 1024 bytes and keeps 700.
        return size < 0 || data.length <= size ? data : java.util.Arrays.copyOf(data, size);
    }

    /** The bytes of a stream kept in the mini stream. */
    private static byte[] miniChain(byte[] miniStream, byte[] miniFat, int start, int miniSectorSize, int size) {
        ByteBuffer fat = ByteBuffer.wrap(miniFat).order(ByteOrder.LITTLE_ENDIAN);
        byte[] data = new byte[size];
        int done = 0;
        // Mini FAT entries are 4-byte little-endian next-sector numbers, and mini sector s starts
        // at s * miniSectorSize in the mini stream. The last copy is partial: 100 bytes with
        // 64-byte mini sectors copy 64, then 36.
        for (int s = start; s >= 0 && done < size; s = fat.getInt(4 * s)) {
            int n = Math.min(miniSectorSize, size - done);
            System.arraycopy(miniStream, s * miniSectorSize, data, done, n);
            done += n;
        }
        return data;
    }
}
