/*
 * Adapts many unrelated callback interfaces onto one class: each constructor stores a receiver
 * object and a numeric kind, and each callback casts the receiver back to its own type before
 * acting on it. Methods shared by several receivers, such as handle, resolve and onActivityResult,
 * switch on kind to pick a branch. The other callbacks serve a single receiver type, so a handler
 * built around a different receiver fails there with a ClassCastException. Between them the
 * branches set up the camera provider, post gzipped JSON over HTTP, run SQL and read cursors, hook
 * completers into camera objects, and process crop, recognition and speech results.
 */
package app.translate.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ProcessingImageReader;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.firebase.encoders.EncodingException;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activities.DictionaryAndFileTranslatorActivity;
import com.garmedor.translate.all.voice.translator.activities.SplashActivity;
import com.garmedor.translate.all.voice.translators.R;

import ads.AdFlags;
import app.camera.CameraTranslateFragment;
import app.camera.DictionaryFragment;
import app.camera.FileTranslatorFragment;
import app.camera.NoOpCallback;
import app.camera.TranslationFragment;
import app.translate.DictionaryLookupTask;
import app.translate.FileTextTask;
import appcontext.ExecutorProvider;
import callbacks.Handler;
import camera.CaptureRequestHolder;
import camerax.ProviderListener;
import cct.CctTransportBackend;
import combine.TaskCombiner;
import concurrent.FutureAdapter;
import config.ConfigSources;
import crashlytics.CrashlyticsHolder;
import crashlytics.NativeComponent;
import db.Writer;
import executors.DirectExecutors;
import functions.Releaser;
import futures.Propagator;
import inject.Deferred;
import inject.DeferredComponent;
import json.JsonEncoder;
import listenable.Future;
import logging.Logs;
import model.Parser;
import model.ResponseBody;
import persistence.LogStorage;
import runner.TaskRunner;
import scheduling.ProviderSource;
import snapshot.ConfigSnapshot;
import sync.Guard;
import tasks.Combiner;
import tasks.RemoteConfigListener;
import tasks.Task;
import tasks.Tasks;
import toast.ToastHelper;
import tracking.StopTracker;
import utils.AppUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiTaskHandler implements Handler, FutureAdapter.Resolver, Releaser, ActivityResultCallback, Guard.Cleanup, LogStorage.LogEventRecord, Deferred.CrashReporterListener, RemoteConfigListener, StopTracker, TaskRunner.OnResultCallback, Combiner, DictionaryLookupTask.ResultCallback, FileTextTask.TextCallback {

    /**
     * Stable discriminator for this member; the callback methods dispatch on it.
     */
    public final int kind;

    /**
     * The receiver — the carrier instance this member belongs to.
     */
    public final Object target;

    /**
     * Each constructor fixes kind from the static type of its argument, so overload resolution at
     * the call site decides which branch later runs; for example a Context yields 5 and a
     * LogStorage yields 12.
     */
    public MultiTaskHandler(ProviderSource target) {
        this.kind = 10;
        this.target = target;
    }

    public MultiTaskHandler(Context target) {
        this.kind = 5;
        this.target = target;
    }

    public MultiTaskHandler(DeferrableSurface target) {
        this.kind = 3;
        this.target = target;
    }

    public MultiTaskHandler(ProcessingImageReader target) {
        this.kind = 2;
        this.target = target;
    }

    public MultiTaskHandler(LogStorage target) {
        this.kind = 12;
        this.target = target;
    }

    public MultiTaskHandler(ConfigSources target) {
        this.kind = 15;
        this.target = target;
    }

    public MultiTaskHandler(CropImageActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public MultiTaskHandler(MainActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public MultiTaskHandler(DictionaryAndFileTranslatorActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public MultiTaskHandler(SplashActivity target) {
        this.kind = 18;
        this.target = target;
    }

    public MultiTaskHandler(CameraTranslateFragment target) {
        this.kind = 19;
        this.target = target;
    }

    public MultiTaskHandler(DictionaryFragment target) {
        this.kind = 20;
        this.target = target;
    }

    public MultiTaskHandler(FileTranslatorFragment target) {
        this.kind = 21;
        this.target = target;
    }

    public MultiTaskHandler(TranslationFragment target) {
        this.kind = 22;
        this.target = target;
    }

    /**
     * Kind 13 is not named in handle's switch, so it reaches the default branch, readEvents, which
     * groups cursor rows into this map.
     */
    public MultiTaskHandler(Map target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * Kind 4 has no case of its own in resolve and is served by its default branch, which wraps
     * this future.
     */
    public MultiTaskHandler(Future target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 0 is served by onCaptureSequenceFinished, which ignores kind and only casts the
     * receiver.
     */
    public MultiTaskHandler(CameraSession target) {
        this.kind = 0;
        this.target = target;
    }

    public MultiTaskHandler(CctTransportBackend target) {
        this.kind = 9;
        this.target = target;
    }

    public MultiTaskHandler(CaptureRequestHolder target) {
        this.kind = 1;
        this.target = target;
    }

    public MultiTaskHandler(CrashlyticsHolder target) {
        this.kind = 14;
        this.target = target;
    }

    @Override
    public Object handle(Object argument) {
        try {
            // Kinds 5, 6, 9 and 12 have their own branches; every other kind falls to readEvents,
            // which casts the receiver to Map and the argument to Cursor.
            switch (this.kind) {
                case 5: {
                    Context context = (Context) this.target;
                    ProviderListener cameraX = (ProviderListener) argument;
                    ProcessCameraProvider provider = ProcessCameraProvider.g;
                    // The listener and an executor obtained from ExecutorProvider for this context
                    // are written into the static provider instance, and that same shared instance
                    // is returned rather than a new one.
                    provider.e = cameraX;
                    provider.f = ExecutorProvider.get(context);
                    return provider;
                }
                case 6: {
                    return this.writeString((String) this.target, (Writer) argument);
                }
                case 9: {
                    return this.sendRequest((CctTransportBackend) this.target, (CctTransportBackend.TransportRequest) argument);
                }
                case 12: {
                    return this.deleteEvents((LogStorage) this.target, (SQLiteDatabase) argument);
                }
                default: {
                    return this.readEvents((Map) this.target, (Cursor) argument);
                }
            }
        } catch (Throwable thrown) {
            // A checked exception, such as the IOException sendRequest can throw, leaves handle
            // with its original type because sneakyThrow rethrows it as-is; the throw keyword here
            // only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object resolve(FutureAdapter.Completer completer) {
        // Every branch returns a label string describing the completer it wired up; the real work
        // happens through the completer.
        switch (this.kind) {
            case 1: {
                CaptureRequestHolder holder = (CaptureRequestHolder) this.target;
                // Clearing the options runs on the holder's own executor rather than on the
                // calling thread.
                holder.executor.execute(new ClearOptionsRunnable(holder, completer));
                return "clearCaptureRequestOptions";
            }
            case 2: {
                ProcessingImageReader reader = (ProcessingImageReader) this.target;
                // The completer is stored while holding the monitor of reader.a, so code that
                // synchronizes on the same object sees the assignment.
                synchronized (reader.a) {
                    reader.k = completer;
                    return "ProcessingImageReader-close";
                }
            }
            case 3: {
                DeferrableSurface surface = (DeferrableSurface) this.target;
                synchronized (surface.a) {
                    // Only the assignment is synchronized; building the label, which includes the
                    // surface's toString, happens after the lock is released.
                    surface.d = completer;
                }
                StringBuilder builder = new StringBuilder();
                builder.append("DeferrableSurface-termination(");
                builder.append(surface);
                builder.append(')');
                return builder.toString();
            }
            default: {
                Future future = (Future) this.target;
                // The future, the completer and an executor from DirectExecutors are handed to
                // Propagator; the label embeds the future's toString.
                Propagator.propagate(false, future, Propagator.DEFAULT, completer, DirectExecutors.direct());
                return "nonCancellationPropagating[" + future + "]";
            }
        }
    }

    @Override
    public void release() {
        // Only a DictionaryAndFileTranslatorActivity receiver is valid here; release follows the
        // same path as a back press through the activity's dispatcher.
        ComponentActivity activity = (DictionaryAndFileTranslatorActivity) this.target;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCrashReporterReady(DeferredComponent component) {
        CrashlyticsHolder holder = (CrashlyticsHolder) this.target;
        // Logged only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The component's value is cast to NativeComponent and stored in the holder, whether or
        // not the debug line above was logged.
        holder.nativeComponent.set((NativeComponent) component.get());
    }

    @Override
    public void onActivityResult(Object value) {
        // Kind 8 handles a picked image Uri for the cropper, 19 handles a finished crop, and any
        // other kind is treated as a TranslationFragment receiving a speech recognition result.
        switch (this.kind) {
            case 8: {
                CropImageActivity cropImageActivity = (CropImageActivity) this.target;
                Uri uri = (Uri) value;
                if (uri == null) {
                    // A null Uri ends the cropper with a cancel result instead of loading an
                    // image.
                    cropImageActivity.setResultCancel();
                } else {
                    // The cropper keeps the Uri and its view private; the view is found by its id.
                    CropImageView cropImageView = cropImageActivity.findViewById(com.canhub.cropper.R.id.cropImageView);
                    // The view may be absent from the current layout, so loading is skipped rather
                    // than risking a NullPointerException.
                    if (cropImageView != null) {
                        cropImageView.setImageUriAsync(uri);
                    }
                }
                return;
            }
            case 19: {
                CameraTranslateFragment cameraTranslateFragment = (CameraTranslateFragment) this.target;
                CropImageView.CropResult cropResult = (CropImageView.CropResult) value;
                // Only a result without an error is processed, and a null uriContent then ends
                // it with nothing done.
                if (cropResult.getError() == null) {
                    Uri uri = cropResult.getUriContent();
                    if (uri == null) {
                        return;
                    }
                    // Both are declared outside the try so the finally block can release them on
                    // every exit path.
                    Bitmap bitmap = null;
                    InputStream inputStream = null;
                    try {
                        inputStream = cameraTranslateFragment.requireContext().getContentResolver().openInputStream(uri);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        // A sample size of 2 decodes at half width and half height: a 4000 by 3000
                        // photo becomes 2000 by 1500, which at 4 bytes per ARGB_8888 pixel is
                        // 12,000,000 bytes instead of 48,000,000.
                        options.inSampleSize = 2;
                        options.inScreenDensity = DisplayMetrics.DENSITY_LOW;
                        bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                        // recognizeText must be done with the bitmap before it returns, because
                        // the finally block recycles it immediately afterwards.
                        cameraTranslateFragment.recognizeText(bitmap);
                    }
                    catch (FileNotFoundException ignored) {
                    }
                    finally {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            }
                            catch (IOException ignored) {
                            }
                        }
                    }
                }
                return;
            }
            default: {
                TranslationFragment translationFragment = (TranslationFragment) this.target;
                ActivityResult activityResult = (ActivityResult) value;
                // Cancelled or failed recognition is ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        try {
                            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                            // A missing or empty result list shows the no_conn string, the same
                            // toast used when the device is offline.
                            if (results == null || results.size() <= 0) {
                                ToastHelper.show(translationFragment.getActivity(), translationFragment.getString(R.string.no_conn));
                                return;
                            }
                            // Only the first hypothesis is used; the recognizer orders its results
                            // by confidence.
                            translationFragment.lastText = results.get(0);
                            EditText inputEditText = translationFragment.inputEditText;
                            inputEditText.setText(translationFragment.lastText);
                            // Placing the selection at the text length moves the cursor to the end
                            // of the recognized text.
                            inputEditText.setSelection(inputEditText.length());
                            if (translationFragment.lastText != null) {
                                // Without a network the text stays in the field but is not
                                // translated.
                                if (!AppUtils.isNetworkAvailable(translationFragment.getActivity())) {
                                    ToastHelper.show(translationFragment.getActivity(), translationFragment.getString(R.string.no_conn));
                                }
                                else {
                                    translationFragment.translateText(translationFragment.lastText);
                                }
                            }
                        }
                        catch (Exception ignored) {
                        }
                    }
                }
                return;
            }
        }
    }

    public void onCaptureSequenceFinished(CameraCaptureSession session, int sequenceId, boolean aborted) {
        CameraSession cameraSession = (CameraSession) this.target;
        // The state test and the notification happen under the same lock, so the state cannot
        // change between them; in any state other than OPENED nothing is reported.
        synchronized (cameraSession.lock) {
            if (cameraSession.state == CameraSession.State.OPENED) {
                cameraSession.notifyClosed(cameraSession.pendingSession);
            }
        }
    }

    /**
     * Posts the payload as gzip-compressed JSON and maps each outcome to a TransportResponse of
     * status code, optional redirect URL and wait time in milliseconds.
     */
    private Object sendRequest(CctTransportBackend backend, CctTransportBackend.TransportRequest request) throws IOException {
        Logs.info("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // Connecting may take up to 30 seconds, while the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 reaches the status check below and its
        // Location is returned to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.1"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is only sent when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream before the connection stream writes the gzip trailer ahead of
        // the end of the body.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            ((JsonEncoder) backend.dataEncoder).encode(request.payload, writer);
        }
        catch (ConnectException | UnknownHostException exception) {
            Logs.error("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
            return new CctTransportBackend.TransportResponse(500, null, 0L);
        }
        catch (EncodingException | IOException exception) {
            Logs.error("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
            return new CctTransportBackend.TransportResponse(400, null, 0L);
        }
        // Failures from here on are not caught, so an IOException while reading the response
        // leaves through handle.
        int responseCode = connection.getResponseCode();
        Logs.debug("CctTransportBackend", "Status Code: " + responseCode);
        Logs.debug("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
        Logs.debug("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // Redirect responses carry the Location header as a URL and a zero wait time.
            return new CctTransportBackend.TransportResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
        }
        if (responseCode != 200) {
            // Any other non-200 status returns without reading the body.
            return new CctTransportBackend.TransportResponse(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // The parsed body's nextRequestWaitMillis is passed back; the body must parse as a
            // ResponseBody, or the cast fails.
            long nextRequestWaitMillis = ((ResponseBody) Parser.parse(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
            return new CctTransportBackend.TransportResponse(responseCode, null, nextRequestWaitMillis);
        }
    }

    @Override
    public void onRemoteConfigFetched(Task task) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        // On a failed fetch nothing is read, so the AdFlags fields keep their previous values.
        if (task.isSuccessful()) {
            splashActivity.remoteConfig.getBoolean("play_only_fb_banner_enable");
            // Only the values assigned to AdFlags static fields are kept for other screens; the
            // results of the remaining getBoolean calls are discarded.
            AdFlags.progressEnabled = splashActivity.remoteConfig.getBoolean("progress_enable");
            AdFlags.progressNativeEnabled = splashActivity.remoteConfig.getBoolean("progress_native_enable");
            AdFlags.mainBannerEnabled = splashActivity.remoteConfig.getBoolean("main_banner_enable");
            splashActivity.remoteConfig.getBoolean("history_banner_enable");
            splashActivity.remoteConfig.getBoolean("zoom_banner_enable");
            splashActivity.remoteConfig.getBoolean("dictionary_banner_enable");
            splashActivity.remoteConfig.getBoolean("main_banner_priority");
            splashActivity.remoteConfig.getBoolean("history_banner_priority");
            splashActivity.remoteConfig.getBoolean("zoom_banner_priority");
            splashActivity.remoteConfig.getBoolean("dictionary_banner_priority");
            splashActivity.remoteConfig.getBoolean("exit_native_enable");
            splashActivity.remoteConfig.getBoolean("daily_uses_native_enable");
            AdFlags.fileTranslatorNativeEnabled = splashActivity.remoteConfig.getBoolean("file_translator_native_enable");
            splashActivity.remoteConfig.getBoolean("exit_native_priority");
            splashActivity.remoteConfig.getBoolean("daily_uses_native_priority");
            splashActivity.remoteConfig.getBoolean("file_translator_native_priority");
            AdFlags.splashInterstitialEnabled = splashActivity.remoteConfig.getBoolean("splash_interstitial_enable");
            AdFlags.translatorBtnInterstitialEnabled = splashActivity.remoteConfig.getBoolean("translator_btn_interstitial_enable");
            AdFlags.dictionaryInterstitialEnabled = splashActivity.remoteConfig.getBoolean("dictionary_interstitial_enable");
            AdFlags.fileTranslatorInterstitialEnabled = splashActivity.remoteConfig.getBoolean("file_translator_interstitial_enable");
            splashActivity.remoteConfig.getBoolean("splash_interstitial_priority");
            splashActivity.remoteConfig.getBoolean("translator_btn_interstitial_priority");
            splashActivity.remoteConfig.getBoolean("dictionary_interstitial_priority");
            splashActivity.remoteConfig.getBoolean("file_translator_interstitial_priority");
        }
    }

    private Object readEvents(Map map, Cursor cursor) {
        // Rows are grouped by the id in column 0, for example rows (7,a,b), (7,c,d) and (9,e,f)
        // give two rows under key 7 and one under key 9, with columns 1 and 2 stored in each
        // EventRow.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The long id is boxed to Long for both lookup and insert, so map keys must be Long
            // for the get to find existing sets.
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new LogStorage.EventRow(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public Object stopTracking() {
        ((ProviderSource) this.target).metricsStore.resetMetrics();
        return null;
    }

    private Object writeString(String sql, Writer writer) {
        // Passes the receiver string to the writer unchanged.
        writer.write(sql);
        return null;
    }

    @Override
    public Task combineTasks(Object value) {
        ConfigSources sources = (ConfigSources) this.target;
        Task<ConfigSnapshot> firstTask = sources.firstSource.getTask();
        Task<ConfigSnapshot> secondTask = sources.secondSource.getTask();
        // Tasks.all waits for both config sources, then TaskCombiner builds the result from both
        // tasks on the sources' executor; the value argument is not used.
        return Tasks.all(firstTask, secondTask).continueWith(sources.executor, new TaskCombiner(sources, firstTask, secondTask));
    }

    public void showResult(String html, String audioUrl) {
        DictionaryFragment dictionaryFragment = (DictionaryFragment) this.target;
        try {
            // Swapping the search icon for the cancel icon marks that a result is now shown.
            dictionaryFragment.progressBar.setVisibility(View.GONE);
            dictionaryFragment.searchIcon.setVisibility(View.GONE);
            dictionaryFragment.cancelIcon.setVisibility(View.VISIBLE);
            dictionaryFragment.audioUrl = audioUrl;
            // API 24 and later need the flags overload of fromHtml; both branches reduce the HTML
            // to plain text for currentText.
            dictionaryFragment.currentText = (Build.VERSION.SDK_INT < 24 ? String.valueOf(Html.fromHtml(html)) : String.valueOf(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)));
            dictionaryFragment.webView.loadData(html, "text/html", "UTF-8");
            // Empty plain text shows the result_not message, but the HTML is still loaded into the
            // web view above.
            if (dictionaryFragment.currentText.equals("")) {
                AppUtils.showMessage(dictionaryFragment.hostActivity, dictionaryFragment.getString(R.string.result_not));
            }
            int mode = dictionaryFragment.unusedMode;
            // unusedMode works as a counter: values from 2 to 5, and any value below 1, step up by
            // one per result; at 1 or at 6 and above, with both language codes empty, it resets to
            // 2 and runs the TaskRunner. Starting from 2, four results raise it to 6 and the fifth
            // triggers the reset.
            if (mode == 1 || mode >= 6) {
                if (dictionaryFragment.dbHelper.getSourceCode().equals("") && dictionaryFragment.dbHelper.getTargetCode().equals("")) {
                    dictionaryFragment.unusedMode = 2;
                    // The enabled flag comes from the remote config copied into AdFlags at
                    // startup.
                    TaskRunner.getInstance().execute(AdFlags.dictionaryInterstitialEnabled, dictionaryFragment.activity, NoOpCallback.instance);
                }
            }
            else {
                dictionaryFragment.unusedMode = mode + 1;
            }
        }
        catch (Exception ignored) {
        }
    }

    private Object deleteEvents(LogStorage logStorage, SQLiteDatabase database) {
        // Clears the dropped-event table, then stamps the current metrics timer value as the last
        // upload time; both statements run on the given database.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + logStorage.metricsTimer.getTime()).execute();
        return null;
    }

    // Rethrows checked exceptions from the request path without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged, checked or not.
        throw (T) thrown;
    }

}
