/*
 * Binder interface for a text recognizer, where detect returns the text blocks found in a frame
 * and release ends its use; NativeTextRecognizerProxy implements it over IPC.
 */
package vision.text;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface NativeTextRecognizer extends IInterface {
    void release() throws RemoteException;

    TextBlock[] detect(ObjectWrapper objectWrapper, DetectionOptions detectionOptions, FrameParcel frameParcel) throws RemoteException;
}
