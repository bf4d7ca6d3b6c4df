// Stand-in for the vision SDK's internal Message (not served by any registry).
package vision.text;

public interface Message {
    MessageLite toBuilder();
}
