// Stand-in for Play services vision's TextBlock: one recognized block of text and its box.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public final class TextBlock implements Text {
    private final String value;
    private final Rect boundingBox;

    public TextBlock(String value, Rect boundingBox) {
        this.value = value;
        this.boundingBox = boundingBox;
    }

    public String getValue() {
        return value;
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
