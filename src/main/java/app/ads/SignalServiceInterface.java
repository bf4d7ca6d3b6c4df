/*
 * Binder interface with a single call that creates a RemoteService from a handle, an adapter
 * factory and an int.
 */
package app.ads;

import android.os.IInterface;

import dynamic.ObjectHandle;

public interface SignalServiceInterface extends IInterface {
    RemoteService createService(ObjectHandle objectHandle, AdapterFactory adapterFactory, int i);
}
