// Stand-in for Play services vision's Frame: the picture handed to a detector.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public final class Frame {
    public final Bitmap bitmap;

    Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static final class Builder {
        private Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            // A null bitmap builds here; the library's build() throws.
            return new Frame(bitmap);
        }
    }
}
