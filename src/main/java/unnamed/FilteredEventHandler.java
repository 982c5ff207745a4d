/*
 * Event handler contract that pairs a Guava filter predicate with event and clear callbacks.
 */
package unnamed;
import com.google.common.base.Predicate;

public interface FilteredEventHandler {

     Predicate getFilter();

     void clear();

     void onEvent(Object obj, EventArgs eventArgs);
}
