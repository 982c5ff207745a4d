/*
 * Wraps a single String so it can be handed out as a KeyProvider key.
 */
package unnamed;

public final class StringHolder implements KeyProvider {
    public final String value;

    public StringHolder(String value) {
        super();
        this.value = value;
    }

    @Override
    public final String getKey() {
        return this.value;
    }
}
