// Stand-in for the services SDK's internal SafeParcelReader (not served by any registry).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

import java.util.ArrayList;

// Reads what a SafeParcel writer wrote: an object header (0xFFFF in the high half, 20293 in the low half)
// and its size, then fields whose header has the id in the low half and the size in the high half, or
// 0xFFFF there and the size in the next int.
public final class SafeParcelReader {
    public static int s(Parcel p) {
        return validateObjectHeader(p);
    }

    public static int o(Parcel p, int header) {
        expectSize(p, header, 4);
        return p.readInt();
    }

    public static float m(Parcel p, int header) {
        expectSize(p, header, 4);
        return p.readFloat();
    }

    public static void r(Parcel p, int header) {
        skipUnknownField(p, header);
    }

    public static void k(Parcel p, int end) {
        ensureAtEnd(p, end);
    }

    // Returns the position where the object ends.
    public static int validateObjectHeader(Parcel p) {
        int header = p.readInt();
        int size = readSize(p, header);
        int start = p.dataPosition();
        if ((char) header != 20293) {
            // A bad header, a bad size or an overread throws IllegalArgumentException in this
            // stub, whereas the library throws its own SafeParcelReader.ParseException.
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static String createString(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = p.readString();
        p.setDataPosition(start + size);
        return value;
    }

    public static boolean readBoolean(Parcel p, int header) {
        expectSize(p, header, 4);
        return p.readInt() != 0;
    }

    public static ArrayList<String> createStringList(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = p.createStringArrayList();
        p.setDataPosition(start + size);
        return value;
    }

    public static void skipUnknownField(Parcel p, int header) {
        int size = readSize(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    private static int readSize(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : p.readInt();
    }

    private static void expectSize(Parcel p, int header, int expected) {
        int size = readSize(p, header);
        if (size != expected) {
            throw new IllegalArgumentException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }
}
