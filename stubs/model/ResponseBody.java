// Stand-in for Firebase datatransport-cct's LogResponse: how long to wait before the next upload.
package model;

public final class ResponseBody {
    public final long nextRequestWaitMillis;

    public ResponseBody(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
