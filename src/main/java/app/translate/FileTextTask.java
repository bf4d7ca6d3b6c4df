/*
 * Extracts plain text from a document given by URI and opens the main screen with it. The
 * constructor shows a blocking progress dialog at once. doInBackground clears the app's external
 * files folder, copies the URI content there under an extension chosen from its MIME type, and
 * reads it with the matching reader for doc, docx, pdf or txt. onPostExecute dismisses the dialog
 * and, through the callback's MultiTaskHandler target, which must be a FileTranslatorFragment,
 * either starts MainActivity with the text or shows a toast. The task must be created on the UI
 * thread, since the constructor shows a dialog.
 */
package app.translate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.camera.FileTranslatorFragment;
import app.translate.dispatch.MultiTaskHandler;

import com.itextpdf.text.pdf.PdfReader;
import com.garmedor.translate.all.voice.translator.MainActivity;

import document.DocTextExtractor;
import document.DocxTextExtractor;

import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.zip.ZipFile;

import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

import task.BaseAsyncTask;

public class FileTextTask extends BaseAsyncTask {
    public final Activity activity;
    /**
     * Must be a MultiTaskHandler whose target is a FileTranslatorFragment; if it is null,
     * onPostExecute only dismisses the dialog.
     */
    public TextCallback callback;
    /**
     * Shown by the constructor and dismissed in onPostExecute; it is not cancelable, so it stays
     * up until the task finishes.
     */
    public ProgressDialog progressDialog;

    /**
     * Has no methods; it only types the callback field.
     */
    public interface TextCallback {
    }

    public FileTextTask(Activity activity) {
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage(activity.getString(com.garmedor.translate.all.voice.translators.R.string.file_read));
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setCancelable(false);
        // Showing here, not in onPreExecute, puts the dialog on screen as soon as the task object
        // is created.
        this.progressDialog.show();
    }

    @Override
    public Object doInBackground(Object[] params) {
        Uri uri = ((Uri[]) params)[0];
        String text = null;
        // Every entry of the external files folder is deleted first, so earlier temp copies do not
        // pile up; File.delete removes only files and empty folders.
        File dir = new File(this.activity.getExternalFilesDir(null).toString());
        if (dir.isDirectory()) {
            String[] names = dir.list();
            if (names != null) {
                for (String name : names) {
                    new File(dir, name).delete();
                }
            }
        }
        String path;
        try {
            ContentResolver contentResolver = this.activity.getContentResolver();
            if (contentResolver != null) {
                try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                    if (inputStream != null) {
                        // The MIME type picks the extension, checked in this order: pdf, then
                        // wordprocessingml for docx, then msword for doc, otherwise txt;
                        // application/msword, for example, gives temp.doc. A null type throws here
                        // and ends with a null path.
                        String type = contentResolver.getType(uri);
                        String extension = "txt";
                        if (type.contains("pdf")) {
                            extension = "pdf";
                        } else if (type.contains("wordprocessingml")) {
                            extension = "docx";
                        } else if (type.contains("msword")) {
                            extension = "doc";
                        }
                        // The copy always gets the same name in the external files folder, so only
                        // one document is held at a time.
                        File tempFile = new File(this.activity.getExternalFilesDir(null), File.separator + "temp." + extension);
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = inputStream.read(buffer);
                                // read returns -1 at end of stream; with a non-empty buffer it
                                // never returns 0 before the end.
                                if (read <= 0) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        }
                        path = tempFile.getAbsolutePath();
                    } else {
                        path = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    path = null;
                }
            } else {
                path = null;
            }
        } catch (Exception e) {
            path = null;
        }
        if (path != null && !path.equals("")) {
            if (path.toLowerCase().endsWith(".doc")) {
                // Locking on the extractor class keeps concurrent tasks from running it at once;
                // an out-of-memory error or an exception leaves text null.
                synchronized (DocTextExtractor.class) {
                    try {
                        text = DocTextExtractor.extractText(path, new int[1]);
                    } catch (OutOfMemoryError | Exception ignored) {
                    }
                    return text;
                }
            } else if (path.toLowerCase().endsWith(".docx")) {
                synchronized (DocxTextExtractor.class) {
                    // A docx file is a zip archive whose body is word/document.xml; it is parsed
                    // with JDOM and its root is handed to appendText.
                    try (ZipFile zipFile = new ZipFile(new File(path))) {
                        InputStream inputStream = zipFile.getInputStream(zipFile.getEntry("word/document.xml"));
                        // DocxTextExtractor collects text in a static builder, which is replaced
                        // before each parse and read back under the same class lock.
                        DocxTextExtractor.text = new StringBuilder();
                        DocxTextExtractor.appendText(new SAXBuilder().build(inputStream).getRootElement());
                    } catch (OutOfMemoryError | JDOMException | IOException ignored) {
                    }
                    StringBuilder sb = DocxTextExtractor.text;
                    if (sb != null) {
                        text = sb.toString();
                    }
                    return text;
                }
            } else if (path.toLowerCase().endsWith(".pdf")) {
                // Locks only on this task, so pdf reads in different tasks are not serialized
                // against each other.
                synchronized (this) {
                    StringBuilder sb = new StringBuilder();
                    PdfReader reader = null;
                    try {
                        reader = new PdfReader(path);
                        int pageCount = reader.getNumberOfPages();
                        // PdfReader numbers pages from 1, hence i + 1; each page is trimmed and
                        // ended with a newline, so three pages give three lines. A failure midway
                        // returns the pages read so far.
                        for (int i = 0; i < pageCount; i++) {
                            sb.append(PdfTextExtractor.getTextFromPage(reader, i + 1).trim());
                            sb.append("\n");
                        }
                    } catch (Exception ignored) {
                    } finally {
                        if (reader != null) {
                            reader.close();
                        }
                    }
                    return sb.toString();
                }
            } else if (path.toLowerCase().endsWith(".txt")) {
                synchronized (this) {
                    StringBuilder sb = new StringBuilder();
                    // FileReader uses the platform default charset; a newline follows every line,
                    // so non-empty text ends with one.
                    try (BufferedReader bufferedReader = new BufferedReader(new FileReader(path))) {
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            sb.append(line);
                            sb.append('\n');
                        }
                    } catch (IOException ignored) {
                    }
                    return sb.toString();
                }
            }
        }
        // A copied file of an unsupported kind yields empty text, a failed copy yields null
        if (path != null) {
            text = "";
        }
        return text;
    }

    @Override
    public void onPostExecute(Object result) {
        String text = (String) result;
        // The dialog is dismissed first, whatever the result.
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (callback != null) {
            // The casts and requireNonNull sit outside the try, so a callback of another type or a
            // missing target throws here rather than being caught.
            FileTranslatorFragment fragment = (FileTranslatorFragment) ((MultiTaskHandler) callback).target;
            Objects.requireNonNull(fragment);
            try {
                if (!TextUtils.isEmpty(text)) {
                    // Text of up to 4000 characters goes on to MainActivity; a 4001-character text
                    // only gets the limit toast.
                    if (text.length() > 4000) {
                        Toast.makeText(fragment.hostActivity, "Text limit exceed from 4000 character", Toast.LENGTH_SHORT).show();
                    } else {
                        // The text travels as the extra named text, and FLAG_ACTIVITY_CLEAR_TOP
                        // clears any activities above an existing MainActivity in the task.
                        fragment.startActivity(new Intent(fragment.hostActivity, MainActivity.class).putExtra("text", text).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                } else {
                    // Null or empty text, from a failed copy or an empty document, shows the
                    // string resource message instead.
                    Toast.makeText(fragment.hostActivity, fragment.getString(com.garmedor.translate.all.voice.translators.R.string.txttt), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
