/*
 * Tests that adding 1 to 5 to a capacity-3 list keeps [3, 4, 5], with the oldest dropped first,
 * and that a capacity of 0 keeps nothing at all.
 */
package app.motion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BoundedHistoryListTest {
    @Test
    public void keepsOnlyTheNewestEntriesUpToItsCapacity() {
        BoundedHistoryList<Integer> history = new BoundedHistoryList<>(3);
        for (int i = 1; i <= 5; i++) {
            history.add(i);
        }
        assertEquals("[3, 4, 5]", history.toString());

        BoundedHistoryList<Integer> none = new BoundedHistoryList<>(0);
        none.add(1);
        assertEquals(0, none.size());
    }
}
