/*
 * Holds a request's info, callback and options together in three final fields; the constructor
 * stores each reference exactly as passed, without checks.
 */
package app.ads;

public final class AdRequestHolder<T> {
	public final RequestInfo requestInfo;
	public final RequestCallback requestCallback;
	public final com.google.android.gms.internal.ads.p3_2 requestOptions;

	public AdRequestHolder(RequestInfo requestInfo, RequestCallback requestCallback, com.google.android.gms.internal.ads.p3_2 requestOptions) {
		this.requestInfo = requestInfo;
		this.requestCallback = requestCallback;
		this.requestOptions = requestOptions;
	}
}
