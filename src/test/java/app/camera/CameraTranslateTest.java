/*
 * Each test starts LocalServices, builds a fresh MainActivity, switches to the camera tab and
 * keeps the CameraTranslateFragment it shows. The main looper is run by hand, and work from the
 * camera thread is awaited by polling with short sleeps. Activities started for a result are read
 * from the shadow and answered with receiveResult. Camera.frame and CameraInfo.flashUnit are
 * static, so they are reset before every test to keep one test's setting out of the next.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.camera.core.CameraInfo;
import androidx.core.content.FileProvider;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translators.R;
import com.google.android.gms.vision.text.TextBlock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import services.LocalServices;
import androidx.camera.core.Camera;

/**
 * The camera screen from the app's main screen: opening the camera, the flash, taking a picture, picking one
 * from the gallery, and the cropped picture's text reaching the translation screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTranslateTest {
    private LocalServices services;
    private MainActivity main;
    private ShadowActivity shadowMain;
    private CameraTranslateFragment fragment;

    @Before
    public void openCameraScreen() throws Exception {
        // Started first and stopped in @After, so each test gets its own instance.
        services = LocalServices.start();
        Camera.frame = null;
        CameraInfo.flashUnit = true;
        // Robolectric's device has no EGL (it loads javax.* classes as they are, and EGL's are native), so the
        // cropper's texture-size query could not answer: it gets the size that the cropper itself falls back to.
        Field maxTextureSize = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTextureSize.setAccessible(true);
        maxTextureSize.setInt(null, 2048);
        // Each test has new app folders, but the one sandbox of the run keeps FileProvider's roots of the first.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowMain = shadowOf(main);
        // idle() lets anything the click queued on the main looper run before currentFragment is
        // read.
        main.findViewById(R.id.main_tab_camera).performClick();
        idle();
        fragment = (CameraTranslateFragment) main.currentFragment;
    }

    @After
    public void stopServices() {
        services.stop();
    }

    @Test
    public void openingTheCameraBindsPreviewAndCaptureAndShowsTheControls() {
        assertNotNull(fragment.camera);
        // The capture use case must be bound to the one camera the fragment keeps, and the
        // viewfinder background must be that camera's current frame itself.
        assertSame(fragment.camera, fragment.imageCapture.boundCamera);
        assertSame(Camera.currentFrame(),
                ((BitmapDrawable) fragment.fragmentCameraBinding.viewFinder.getBackground()).getBitmap());
        assertSame(fragment.fragmentCameraBinding.container, fragment.controlsBinding.root.getParent());
    }

    @Test
    public void flashButtonTogglesTheTorchOrSaysThereIsNoFlash() {
        ImageView flash = fragment.controlsBinding.flashButton;
        // Each click flips the torch, isFlashOn and the icon together, so two clicks bring all
        // three back to off.
        flash.performClick();
        assertTrue(fragment.camera.getCameraControl().torchOn);
        assertTrue(fragment.isFlashOn);
        assertEquals(R.drawable.camera_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
        flash.performClick();
        assertFalse(fragment.camera.getCameraControl().torchOn);
        assertFalse(fragment.isFlashOn);
        assertEquals(R.drawable.camera_flash_off, shadowOf(flash.getDrawable()).getCreatedFromResId());

        // When no flash unit is reported, a click only shows a toast and leaves the torch off.
        CameraInfo.flashUnit = false;
        flash.performClick();
        assertEquals("No flash available on your device", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.camera.getCameraControl().torchOn);
    }

    @Test
    public void captureSavesAJpegFlashesWhiteScansItAndCropsIt() throws Exception {
        // A non-picture file in the output folder checks that ExtensionFileFilter leaves it out:
        // after the capture, only one file passes the filter.
        File note = new File(fragment.outputDirectory, "note.txt");
        assertTrue(note.createNewFile());
        fragment.controlsBinding.captureButton.performClick();
        // At 100 ms of looper time the white foreground is showing, and 50 ms later it is gone, so
        // it is removed after 100 ms and by 150 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ColorDrawable feedback = (ColorDrawable) fragment.fragmentCameraBinding.container.getForeground();
        assertEquals(Color.WHITE, feedback.getColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertNull(fragment.fragmentCameraBinding.container.getForeground());

        Intent crop = awaitStartedForResult();
        File photo = newestPhoto();
        assertEquals(1, fragment.outputDirectory.listFiles(new ExtensionFileFilter(fragment)).length);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), cropSource(crop));
        // An empty task on the camera executor is awaited for up to five seconds before the
        // scanned paths are checked, giving work queued there earlier its turn.
        fragment.cameraExecutor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getAbsolutePath()));
        try (InputStream in = new FileInputStream(photo)) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            // The saved JPEG must keep the width of the frame the camera showed.
            assertEquals(Camera.currentFrame().getWidth(), saved.getWidth());
        }
    }

    @Test
    public void galleryPickGoesThroughTheCropToTheTranslationScreen() throws Exception {
        fragment.controlsBinding.galleryButton.performClick();
        // The gallery button must ask for any image through ACTION_GET_CONTENT and expect a result
        // back.
        Intent picker = shadowMain.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        Uri picked = Uri.fromFile(writeJpeg(twoWords(), "picked.jpg"));
        // The picker's result carries the picked file's URI, which must become the crop's source
        // unchanged.
        shadowMain.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = awaitStartedForResult();
        assertEquals(picked, cropSource(crop));
        cropDone(crop, true);
        assertTheWordsReachTheTranslationScreen();
    }

    @Test
    public void capturedWordsGoThroughTheCropToTheTranslationScreen() throws Exception {
        // The two printed words become the camera's frame before the capture, so the captured
        // picture has text.
        Camera.frame = twoWords();
        fragment.controlsBinding.captureButton.performClick();
        cropDone(awaitStartedForResult(), true);
        assertTheWordsReachTheTranslationScreen();
    }

    private void assertTheWordsReachTheTranslationScreen() {
        Intent translate = shadowMain.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), translate.getComponent().getClassName());
        String text = translate.getStringExtra("text");
        // HELLO must be found and come before WORLD. It is higher although further right, so the
        // order follows the blocks' tops.
        assertTrue(text, text.indexOf("HELLO") >= 0 && text.indexOf("HELLO") < text.indexOf("WORLD"));
        // The text extra goes to a new MainActivity, which must open TranslationFragment with
        // exactly that text in its edit box.
        MainActivity translation = Robolectric.buildActivity(MainActivity.class, translate).setup().get();
        idle();
        assertTrue(translation.currentFragment instanceof TranslationFragment);
        assertEquals(text, ((EditText) translation.findViewById(R.id.edit_text_id)).getText().toString());
    }

    @Test
    public void cancelledCropOrPictureWithoutTextChangesNothing() throws Exception {
        // The default frame has no text. Neither a cancelled crop nor an accepted crop of a
        // picture without text may start an activity, and the camera fragment must stay current.
        fragment.controlsBinding.captureButton.performClick();
        cropDone(awaitStartedForResult(), false);
        assertNull(shadowMain.getNextStartedActivity());

        fragment.controlsBinding.captureButton.performClick();
        cropDone(awaitStartedForResult(), true);
        assertNull(shadowMain.getNextStartedActivity());
        assertSame(fragment, main.currentFragment);
    }

    @Test
    public void blocksAreOrderedByTopThenLeftOnlyForEqualTops() {
        List<TextBlock> blocks = new ArrayList<>(Arrays.asList(block("c", 50, 300), block("a", 10, 400),
                block("d", 50, 20), block("b", 11, 0)));
        // Tops 50, 10, 50 and 11 sort to a (10), b (11), d (50, left 20) and c (50, left 300).
        // Lefts only break ties between equal tops, even though a has the largest left, 400.
        blocks.sort(RectTopLeftComparator.instance);
        StringBuilder order = new StringBuilder();
        for (TextBlock b : blocks) {
            order.append(b.getValue());
        }
        assertEquals("abdc", order.toString());
    }

    private static TextBlock block(String value, int top, int left) {
        // Rect takes left, top, right and bottom, so each block is 100 wide and 40 high at the
        // given spot.
        return new TextBlock(value, new Rect(left, top, left + 100, top + 40));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (bounded) for the camera thread's picture to reach the crop launcher on the main thread. */
    private Intent awaitStartedForResult() throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds, before the wait gives up.
        for (int i = 0; i < 100; i++) {
            idle();
            ShadowActivity.IntentForResult started = shadowMain.getNextStartedActivityForResult();
            if (started != null) {
                // Clears the recorded starts so that a later check, such as getNextStartedActivity
                // returning null, sees only what was started after this.
                shadowMain.clearNextStartedActivities();
                return started.intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing was started");
    }

    /**
     * The cropper's own screen, built from the intent the app started: once the picture is shown, its crop
     * action (or back) runs, and its result goes back to the app's launcher as the system hands it.
     */
    private void cropDone(Intent crop, boolean accept) throws InterruptedException {
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        CropImageView view = cropper.findViewById(com.canhub.cropper.R.id.cropImageView);
        // A null crop rectangle means the picture is not shown yet, so this polls for up to about
        // five seconds.
        for (int i = 0; i < 100 && view.getCropRect() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        if (accept) {
            shadowOf(cropper).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop);
        } else {
            cropper.getOnBackPressedDispatcher().onBackPressed();
        }
        // The activity may only finish after more looper or thread work, so isFinishing is polled
        // the same way before its result is read.
        for (int i = 0; i < 100 && !cropper.isFinishing(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(cropper.isFinishing());
        // The result is delivered against the crop intent the app started, so the app matches it
        // to its own request.
        shadowMain.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    private static Uri cropSource(Intent crop) {
        return crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE).getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
    }

    /** The newest picture of the camera's folder, as ExtensionFileFilter picks pictures. */
    private File newestPhoto() {
        File[] photos = fragment.outputDirectory.listFiles(new ExtensionFileFilter(fragment));
        assertNotNull(photos);
        // File sorting compares path names, and the last one is taken as the newest. That holds
        // only while newer pictures get names that sort later.
        Arrays.sort(photos);
        return photos[photos.length - 1];
    }

    private File writeJpeg(Bitmap picture, String name) throws Exception {
        File file = new File(main.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // Saved as a JPEG at quality 95 in the activity's cache folder, like a camera picture.
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** HELLO above WORLD but further right. */
    private static Bitmap twoWords() {
        // HELLO starts at x 900 on baseline 200 and WORLD at x 60 on baseline 500. HELLO is
        // therefore higher but further right, so only a top-first order puts it first.
        return printed(new String[]{"HELLO", "WORLD"}, new int[]{900, 60}, new int[]{200, 500});
    }

    /** Black words in large print on white, each at its own spot. */
    private static Bitmap printed(String[] words, int[] lefts, int[] baselines) {
        // 1600 by 800 pixels leaves room for both words at text size 140.
        Bitmap picture = Bitmap.createBitmap(1600, 800, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(140);
        Canvas canvas = new Canvas(picture);
        for (int i = 0; i < words.length; i++) {
            canvas.drawText(words[i], lefts[i], baselines[i], paint);
        }
        return picture;
    }
}
