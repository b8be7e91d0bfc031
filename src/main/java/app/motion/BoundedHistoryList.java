package app.motion;

import java.util.LinkedList;

public class BoundedHistoryList<E> extends LinkedList<E> {

    public int capacity;

    public BoundedHistoryList(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Only this add(E) enforces the bound, and it always returns true.
     */
    @Override
    public boolean add(E item) {
        super.add(item);
        // drop the oldest entries once the capacity is exceeded
        while (this.size() > capacity) {
            // remove() drops the head, which holds the oldest entry; with capacity 0 every add
            // leaves the list empty.
            this.remove();
        }
        return true;
    }


}
