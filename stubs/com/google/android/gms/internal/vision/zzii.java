// Stand-in for the vision SDK's internal zzii (not served by any registry).
package com.google.android.gms.internal.vision;

import java.io.IOException;

import vision.text.ByteString;

// Wire-format sizes of single fields (static), and the writes an output stream performs.
public abstract class zzii {
    // varint field
    public static int D(int field, long value) {
        return C(field) + varintSize(value);
    }

    // fixed64 field
    public static int M(int field) {
        return C(field) + 8;
    }

    // length-delimited field
    public static int v(int field, ByteString value) {
        return C(field) + varintSize(value.size()) + value.size();
    }

    // the tag alone
    public static int C(int field) {
        return varintSize((field << 3) & 0xFFFFFFFFL);
    }

    // fixed32 field
    public static int R(int field) {
        return C(field) + 4;
    }

    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public abstract void f(int field, long value) throws zzb;

    public abstract void y(int field, long value) throws zzb;

    public abstract void g(int field, ByteString value) throws zzb;

    public abstract void e(int field, int wireType) throws zzb;

    public abstract void F(int field, int value) throws zzb;

    public static class zzb extends IOException {
        public zzb(String m) {
            super(m);
        }
    }
}
