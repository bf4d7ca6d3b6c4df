// Stand-in for the vision SDK's internal NativeTextRecognizerCreator (not served by any registry).
package vision.text;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface NativeTextRecognizerCreator extends IInterface {
    NativeTextRecognizer newTextRecognizer(ObjectWrapper wrapper, RecognizerOptions options) throws RemoteException;
}
