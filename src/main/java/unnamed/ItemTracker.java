/*
 * Contract for a set of string items with a total and summary.
 */
package unnamed;

import java.util.Set;

public interface ItemTracker {
    int getTotal();

    TrackerStats getSummary();

    Set getItems();

    void addItem(String item);

    void removeItem(String item);

    void setTotal(int total);
}
