/*
 * Keeps entries in a doubly linked list in insertion order, from head (oldest) to tail (newest),
 * and lets entries be removed while iterators are running. Every iterator the map hands out is
 * registered; remove first tells each registered iterator which node is going and only then
 * unlinks it, so an iterator can move its cursor off that node while the links still exist.
 * Entries are immutable: put never overwrites a value, and setValue throws.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public class SafeIterableLinkedMap<K, V> implements Iterable<Entry<K, V>> {
    /**
     * Registry of live iterators; the Boolean values are unused. Because the keys are weak, an
     * iterator the caller has dropped can be collected, and remove then stops notifying it.
     */
    private WeakHashMap<RemovalListener<K, V>, Boolean> iterators;
    Node<K, V> head;
    private int count;
    private Node<K, V> tail;

    /**
     * A list link that is also the exposed Entry. equals and hashCode call methods on both key and
     * value, so neither may be null.
     */
    static class Node<K, V> implements Entry<K, V> {
        final K key;
        final V value;
        Node<K, V> next;
        Node<K, V> prev;

        Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            if (this.key.equals(node.key) && this.value.equals(node.value)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }

    /**
     * Walks from tail toward head by swapping the two step directions.
     */
    private static class DescendingIterator<K, V> extends BaseIterator<K, V> {
        @Override
        Node<K, V> stepBack(Node<K, V> node) {
            return node.next;
        }

        @Override
        Node<K, V> stepForward(Node<K, V> node) {
            return node.prev;
        }

        DescendingIterator(Node<K, V> cursor, Node<K, V> end) {
            super(cursor, end);
        }
    }

    static class ForwardIterator<K, V> extends BaseIterator<K, V> {
        @Override
        Node<K, V> stepBack(Node<K, V> node) {
            return node.prev;
        }

        @Override
        Node<K, V> stepForward(Node<K, V> node) {
            return node.next;
        }

        ForwardIterator(Node<K, V> cursor, Node<K, V> end) {
            super(cursor, end);
        }
    }

    interface RemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * cursor is the next node to return and end is the last one. end is fixed when the iterator is
     * made, so entries appended later lie beyond it and are not visited in either direction.
     */
    private static abstract class BaseIterator<K, V> implements Iterator<Entry<K, V>>, RemovalListener<K, V> {
        Node<K, V> cursor;
        Node<K, V> end;

        abstract Node<K, V> stepBack(Node<K, V> node);

        abstract Node<K, V> stepForward(Node<K, V> node);

        BaseIterator(Node<K, V> cursor, Node<K, V> end) {
            this.end = end;
            this.cursor = cursor;
        }

        @Override
        public Entry<K, V> next() {
            Node<K, V> node = this.cursor;
            // After the last entry, cursor becomes null and a further next() returns null instead
            // of throwing.
            this.cursor = nextNode();
            return node;
        }

        private Node<K, V> nextNode() {
            Node<K, V> node = this.cursor;
            // end is null for an iterator made on an empty map, or once onNodeRemoved has cleared
            // both ends.
            if (node == this.end || this.end == null) {
                return null;
            }
            return stepForward(node);
        }

        @Override
        public boolean hasNext() {
            return this.cursor != null;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // If the node being removed is the only one left to visit, both ends are cleared.
            // Otherwise a removed end steps one node back, and a removed cursor moves one node on.
            // Example: going forward over A,B,C with the cursor at B, removing B moves the cursor
            // to C, while removing C moves end to B.
            if (this.end == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            if (this.end == node) {
                this.end = stepBack(this.end);
            }
            if (this.cursor == node) {
                this.cursor = nextNode();
            }
        }
    }

    /**
     * Tracks only its current node and reads head and next live, so it also reaches entries added
     * during iteration. beforeStart is true until the first next(), and becomes true again if the
     * head it stood on is removed.
     */
    private class SupportRemoveIterator implements Iterator<Entry<K, V>>, RemovalListener<K, V> {
        private boolean beforeStart = true;
        private Node<K, V> current;

        SupportRemoveIterator() {
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            Node<K, V> current = this.current;
            // current steps back to the predecessor, so the next call to next() returns the
            // removed node's successor. With no predecessor, iteration restarts at the new head.
            // Example: on A in A,B,C, removing A makes next() return B.
            if (node == current) {
                this.current = current.prev;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public boolean hasNext() {
            boolean z = false;
            if (this.beforeStart) {
                if (SafeIterableLinkedMap.this.head != null) {
                    z = true;
                }
                return z;
            }
            Node<K, V> node = this.current;
            if (node != null && node.next != null) {
                z = true;
            }
            return z;
        }

        @Override
        public Entry<K, V> next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = SafeIterableLinkedMap.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }
    }

    public SafeIterableLinkedMap() {
        this.iterators = new WeakHashMap<>();
        this.count = 0;
    }

    /**
     * Starts at tail and ends at head, so it returns the newest entry first.
     */
    public Iterator<Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> descendingIterator = new DescendingIterator<>(this.tail, this.head);
        this.iterators.put(descendingIterator, Boolean.FALSE);
        return descendingIterator;
    }

    public int size() {
        return this.count;
    }

    /**
     * Compares entries pair by pair in order, so the same entries in a different order are
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableLinkedMap)) {
            return false;
        }
        SafeIterableLinkedMap safeIterableLinkedMap = (SafeIterableLinkedMap) obj;
        if (size() != safeIterableLinkedMap.size()) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = safeIterableLinkedMap.iterator();
        while (it.hasNext() && otherIt.hasNext()) {
            Entry entry = (Entry) it.next();
            Object next = otherIt.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        if (it.hasNext() || otherIt.hasNext()) {
            z = false;
        }
        return z;
    }

    /**
     * Linear scan from head that returns null when no key matches.
     */
    protected Node<K, V> findNode(K k) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    public SupportRemoveIterator supportRemoveIterator() {
        SupportRemoveIterator supportRemoveIterator = new SupportRemoveIterator();
        this.iterators.put(supportRemoveIterator, Boolean.FALSE);
        return supportRemoveIterator;
    }

    /**
     * A sum of entry hashes, so order does not change it: equal maps match, and reordered maps
     * share a hash without being equal.
     */
    @Override
    public int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override
    public Iterator<Entry<K, V>> iterator() {
        ForwardIterator<K, V> forwardIterator = new ForwardIterator<>(this.head, this.tail);
        this.iterators.put(forwardIterator, Boolean.FALSE);
        return forwardIterator;
    }

    /**
     * Appends without checking for the key; put does that first. In an empty list the node becomes
     * both head and tail. The node is returned so a subclass can index it.
     */
    protected Node<K, V> addNode(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        this.count++;
        Node<K, V> last = this.tail;
        if (last == null) {
            this.head = node;
            this.tail = this.head;
            return node;
        }
        last.next = node;
        node.prev = last;
        this.tail = node;
        return node;
    }

    public V put(K k, V v) {
        Node<K, V> findNode = findNode(k);
        // An existing key keeps its first value, which is returned; v is dropped.
        if (findNode != null) {
            return findNode.value;
        }
        addNode(k, v);
        return null;
    }

    public V remove(K k) {
        Node<K, V> findNode = findNode(k);
        if (findNode == null) {
            return null;
        }
        this.count--;
        // Listeners run before unlinking because they step from the removed node through its prev
        // and next links.
        if (!this.iterators.isEmpty()) {
            for (RemovalListener<K, V> listener : this.iterators.keySet()) {
                listener.onNodeRemoved(findNode);
            }
        }
        if (findNode.prev != null) {
            findNode.prev.next = findNode.next;
        } else {
            this.head = findNode.next;
        }
        if (findNode.next != null) {
            findNode.next.prev = findNode.prev;
        } else {
            this.tail = findNode.prev;
        }
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    @Override
    public String toString() {
        // Produces for example [a=1, b=2], in insertion order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            stringBuilder.append(((Entry) it.next()).toString());
            if (it.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public Entry<K, V> eldest() {
        return this.head;
    }

    public Entry<K, V> newest() {
        return this.tail;
    }
}
