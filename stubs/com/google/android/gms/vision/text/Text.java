// Stand-in for Play services vision's Text: a recognized piece of text with the box it covers in the picture.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public interface Text {
    Rect getBoundingBox();
}
