// Stand-in for the vision SDK's on-device text recognizer (the module behind NativeTextRecognizer): reads the
// text blocks of a bitmap with tess4j over the system's tesseract-ocr and its English data.
package vision.text;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.util.List;

import dynamic.ObjectWrapper;
import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

public final class TesseractTextRecognizer implements NativeTextRecognizer {
    // Where Debian's tesseract-ocr-eng puts eng.traineddata.
    public static final String TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    @Override
    public TextBlock[] detect(ObjectWrapper objectWrapper, DetectionOptions detectionOptions, FrameParcel frameParcel) {
        // This stub ignores detectionOptions and frameParcel, so any rotation in the frame
        // metadata is not applied, unlike the vision SDK.
        Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(objectWrapper);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(TESSDATA);
        tesseract.setLanguage("eng");
        List<Word> blocks = tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_BLOCK);
        TextBlock[] result = new TextBlock[blocks.size()];
        for (int i = 0; i < result.length; i++) {
            Word block = blocks.get(i);
            java.awt.Rectangle box = block.getBoundingBox();
            result[i] = new TextBlock(block.getText().trim(),
                    new TextRect(box.x, box.y, box.x + box.width, box.y + box.height, block.getConfidence()));
        }
        return result;
    }

    /**
     * Frees nothing here, since each detect call builds its own Tesseract and drops it afterwards.
     */
    @Override
    public void release() {
    }

    /**
     * Gives null here, where a real recognizer hands back the binder it talks through.
     */
    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}
