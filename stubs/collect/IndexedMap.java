// Stand-in for the ad SDK's internal IndexedMap (not served by any registry).
package collect;

// The generic form of collection.IndexedMap, so either type reads the same map.
public class IndexedMap<K, V> extends collection.IndexedMap {
    public IndexedMap() {
    }
}
