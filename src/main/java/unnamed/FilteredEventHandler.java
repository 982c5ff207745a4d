package unnamed;

/**
 * Event handler that exposes a filter predicate alongside its clear and event callbacks.
 */
public interface FilteredEventHandler {

     agma getFilter();

     void clear();

     void onEvent(Object obj, EventArgs eventArgs);
}
