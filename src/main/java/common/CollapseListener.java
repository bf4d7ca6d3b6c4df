package common;

/**
 * Listener type accepted by ExpandableLayout.setCollapseListener.
 */
public interface CollapseListener<P> {
}
