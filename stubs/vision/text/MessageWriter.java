// Stand-in for the vision SDK's internal MessageWriter (not served by any registry).
package vision.text;

public interface MessageWriter {}
