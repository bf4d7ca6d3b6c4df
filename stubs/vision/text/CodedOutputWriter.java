// Stand-in for the vision SDK's internal CodedOutputWriter (not served by any registry).
package vision.text;

import com.google.android.gms.internal.vision.zzii;

public class CodedOutputWriter implements MessageWriter {
    public final zzii stream;

    public CodedOutputWriter(zzii stream) {
        this.stream = stream;
    }
}
