// Stand-in for Crashlytics' native (NDK) component.
package crashlytics;

public interface NativeComponent {
}
