/*
 * Opens the system document picker on a tap and runs a FileTextTask on the picked uri, with a
 * MultiTaskHandler wrapping this fragment as its callback. onCreateView builds the binding that
 * onViewCreated needs to attach the click listener, so the two must run in that order. fileTask
 * holds the one task this fragment tracks. A new pick and onDestroy both clear its callback; a
 * pick always cancels the old task, while onDestroy cancels it only when it is running.
 */
package app.camera;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.translate.FileTextTask;
import app.translate.dispatch.MultiTaskHandler;
import databinding.FragmentFileTranslatorBinding;
import billing.PrefsStore;
import utils.AppUtils;
import task.TaskStatus;

import java.lang.ref.WeakReference;

public class FileTranslatorFragment extends Fragment {

    /**
     * Set in onCreateView and null before then.
     */
    public FragmentFileTranslatorBinding binding;
    public FragmentActivity hostActivity;
    /**
     * Latest file task, or null before the first pick.
     */
    public FileTextTask fileTask = null;

    /**
     * Created as a field initializer, as activity-result launchers require. OpenDocument takes an
     * array of MIME types and returns the chosen uri, or null.
     */
    public ActivityResultLauncher<String[]> filePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    // A null uri, as when the picker is dismissed, is ignored. A uri with no path
                    // shows file_not_found. Each pick detaches and cancels an earlier fileTask
                    // before replacing it.
                    if (uri != null) {
                        if (uri.getPath() != null) {
                            if (fileTask != null) {
                                fileTask.callback = null;
                                fileTask.cancel(true);
                            }
                            fileTask = new FileTextTask(hostActivity);
                            // The callback is attached before execute so the handler is in place
                            // when the task runs.
                            fileTask.callback = new MultiTaskHandler(FileTranslatorFragment.this);
                            fileTask.execute(new Uri[]{uri});
                        } else {
                            Toast.makeText(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.file_not_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
    public FileTranslatorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(com.garmedor.translate.all.voice.translators.R.layout.fragment_file_translator, container, false);

        // The layout must contain click_file_translator_id; the binding wraps the inflated root
        // and that child.
        int i = com.garmedor.translate.all.voice.translators.R.id.click_file_translator_id;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
        if (linearLayout != null) {
            binding = new FragmentFileTranslatorBinding((LinearLayout) inflate, linearLayout);


            return binding.root;
        }

        // A missing child fails at once, and the message names the id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is cleared even for a finished task; cancellation is tried only while the
        // status is RUNNING.
        if (fileTask != null) {
            fileTask.callback = null;
        }
        if (fileTask != null && fileTask.status == TaskStatus.RUNNING) {
            fileTask.cancel(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When getActivity returns null, hostActivity keeps its earlier value.
        if (getActivity() != null) {
            this.hostActivity = getActivity();
        }
        FragmentActivity fragmentActivity = this.hostActivity;
        new WeakReference(fragmentActivity);
        LayoutInflater.from(fragmentActivity);
        new PrefsStore(this.hostActivity);
        binding.clickFileTranslator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only when a network is available. It is limited to the
                // types in AppUtils.mimeTypes.
                if (!AppUtils.isNetworkAvailable(hostActivity)) {
                    AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.no_conn));
                } else {
                    filePickerLauncher.launch(utils.AppUtils.mimeTypes);
                }
            }
        });
    }
}
