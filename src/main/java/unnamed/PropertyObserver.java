/*
 * A callback with no arguments, fired for each live observer when a bound Rive property produces a
 * new value.
 */
package unnamed;

public interface PropertyObserver {
    void onPropertyChanged();
}
