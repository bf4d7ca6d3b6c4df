// Stand-in for the vision SDK's internal ObjectWrapper (not served by any registry).
package dynamic;

public interface ObjectWrapper {}
