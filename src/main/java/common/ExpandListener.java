package common;

/**
 * Listener type accepted by ExpandableLayout.setExpandListener.
 */
public interface ExpandListener<P> {
}
