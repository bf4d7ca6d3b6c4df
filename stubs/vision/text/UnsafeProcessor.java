// Stand-in for the vision SDK's internal UnsafeProcessor (not served by any registry).
package vision.text;

// The unsafe-access fast path is not reproduced: it validates and converts as SafeProcessor does.
public class UnsafeProcessor extends SafeProcessor {
}
