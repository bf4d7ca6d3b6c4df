// Stand-in for Play services vision's TextRecognizer. It hands the frame's bitmap to a NativeTextRecognizer
// in this process (TesseractTextRecognizer: tess4j over the system's tesseract-ocr) and gives its blocks,
// each with the box of its TextRect.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Rect;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import dynamic.ObjectWrapper;
import vision.text.DetectionOptions;
import vision.text.FrameParcel;
import vision.text.NativeTextRecognizer;
import vision.text.TesseractTextRecognizer;
import vision.text.TextRect;

public final class TextRecognizer {
    private final NativeTextRecognizer recognizer;

    TextRecognizer(NativeTextRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        vision.text.TextBlock[] detected;
        try {
            detected = recognizer.detect(ObjectWrapper.wrap(frame.bitmap), new DetectionOptions(), new FrameParcel());
        } catch (RemoteException e) {
            return blocks;
        }
        for (int i = 0; i < detected.length; i++) {
            TextRect box = detected[i].box;
            blocks.append(i, new TextBlock(detected[i].value, new Rect(box.left, box.top, box.right, box.bottom)));
        }
        return blocks;
    }

    public void release() {
        try {
            recognizer.release();
        } catch (RemoteException ignored) {
        }
    }

    public static final class Builder {
        /**
         * The context is ignored here; the library's builder uses it to reach its recognizer.
         */
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer(new TesseractTextRecognizer());
        }
    }
}
