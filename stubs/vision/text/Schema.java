// Stand-in for the vision SDK's internal Schema (not served by any registry).
package vision.text;

public interface Schema {}
