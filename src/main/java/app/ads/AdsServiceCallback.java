/*
 * Binder callback through which a service reports event handles, error messages, requests and
 * error-info results.
 */
package app.ads;

import android.os.IInterface;

import wrapper.ObjectHandle;

public interface AdsServiceCallback extends IInterface {

    void onCallbackEvent(ObjectHandle param);

    void onError(String msg);

    void onRequest(ServiceRequest request);

    void onResult(AdErrorInfo result);
}
