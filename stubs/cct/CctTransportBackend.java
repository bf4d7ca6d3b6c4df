// Stand-in for Firebase datatransport-cct's CctTransportBackend: the request and response of one upload.
package cct;

import java.net.URL;

public final class CctTransportBackend {
    public int readTimeout;
    public Object dataEncoder;

    public static final class TransportRequest {
        public URL url;
        public String apiKey;
        public Object payload;
    }

    public static final class TransportResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestWaitMillis;

        public TransportResponse(int code, URL redirectUrl, long nextRequestWaitMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }
}
