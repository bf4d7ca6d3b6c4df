// Stand-in for a no-argument callback type (a release or close action).
package functions;

public interface Releaser {
    void release();
}
