// Stand-in for the ad SDK's internal ParamHandler (not served by any registry).
package app.ads;

public interface ParamHandler {
    void applyDisabledFlag(Object listener, java.util.Map params);
}
