/*
 * Final class whose constructor takes a string and does nothing with it.
 */
package unnamed;

public final class StringValidatedMarker {

    public StringValidatedMarker(String value) {
    }
}
