/*
 * Base for HTTP requests, where each subclass supplies the method name and sets uri. toRequestLine
 * joins the method, the URI and the entity built from the message params into a RequestLine.
 * Clones get their own lock and copies of params and context.
 */
package app.http;

import java.net.URI;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.http.client.ClientContext;
import app.http.event.RequestEvent;
import app.http.event.ResponseEvent;
import app.http.message.HttpEntity;
import app.http.protocol.AbstractMessage;
import app.http.protocol.ProtocolParams;
import app.http.protocol.RequestLine;
import app.http.util.HttpUtils;
import app.util.CloneUtils;

public abstract class BaseRequest extends AbstractMessage implements Request, RequestHandler, Cloneable {

    public URI uri;
    public Lock lock;

    public BaseRequest() {
        this.lock = new ReentrantLock();
    }

    @Override
    public abstract String getMethod();

    @Override
    public HttpEntity getHeaders() {
        return HttpUtils.getEntity(this.getParams());
    }

    @Override
    public RequestLine toRequestLine() {
        String method = this.getMethod();
        HttpEntity params = this.getHeaders();
        String uritempstr = null;
        // A null or empty URI becomes "/". toASCIIString percent-encodes any non-ASCII characters,
        // so a path containing é is sent in its encoded form.
        URI uri = this.uri;
        if (uri != null) {
            uritempstr = uri.toASCIIString();
        }
        if (uritempstr == null || uritempstr.length() == 0) {
            uritempstr = "/";
        }
        return new RequestLine(method, uritempstr, params);
    }

    @Override
    public URI getUri() {
        return this.uri;
    }

    @Override
    public void onRequest(RequestEvent event) {
        this.lock.lock();
        try {
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void onResponse(ResponseEvent event) {
        this.lock.lock();
        try {
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        BaseRequest clone = (BaseRequest) super.clone();
        // A fresh lock keeps the clone from sharing lock state with the original.
        clone.lock = new ReentrantLock();
        clone.protocolParams = (ProtocolParams) CloneUtils.cloneObject(this.protocolParams);
        clone.context = (ClientContext) CloneUtils.cloneObject(this.context);
        return clone;
    }

}
