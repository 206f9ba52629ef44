/*
 * Adds a HashMap from key to node so lookups skip the list walk. put and remove keep that map and
 * the list in step, and the overridden findNode makes the parent's remove use the map too.
 */
package app.collections;

import java.util.HashMap;
import java.util.Map.Entry;

public class IndexedLinkedMap<K, V> extends SafeIterableLinkedMap<K, V> {

    private HashMap<K, Node<K, V>> index;

    public IndexedLinkedMap() {
        index = new HashMap<>();
    }

    // Returns the entry inserted right before the given key's entry.
    public Entry<K, V> getEntry(K k) {
        // Also null for the oldest entry, whose prev is null.
        if (contains(k)) {
            return index.get(k).prev;
        }
        return null;
    }

    @Override
    protected Node<K, V> findNode(K k) {
        return index.get(k);
    }

    public boolean contains(K k) {
        return index.containsKey(k);
    }

    @Override
    public V put(K k, V v) {
        Node<K, V> findNode = findNode(k);
        if (findNode != null) {
            return findNode.value;
        }
        index.put(k, addNode(k, v));
        return null;
    }

    @Override
    public V remove(K k) {
        V remove = super.remove(k);
        // This must run after super.remove, which finds the node through the index.
        index.remove(k);
        return remove;
    }
}
