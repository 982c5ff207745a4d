/*
 * Empty UiEvent implementation with no state or behaviour.
 */
package unnamed;

public class PlaceholderImpl implements UiEvent {

    public PlaceholderImpl() {
    }
}
