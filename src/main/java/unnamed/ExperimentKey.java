package unnamed;

import java.util.Locale;

/**
 * The name of an HTTP header, as a map key. Header names compare without regard to case, so a
 * response's "content-encoding" finds CONTENT_ENCODING.
 */
public final class ExperimentKey {
    public static final ExperimentKey CONTENT_ENCODING = of("Content-Encoding");

    /** The header name as given. */
    public final String flagName;

    private ExperimentKey(String flagName) {
        this.flagName = flagName;
    }

    public static ExperimentKey of(String name) {
        name.getClass();
        return new ExperimentKey(name);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ExperimentKey && this.flagName.equalsIgnoreCase(((ExperimentKey) other).flagName);
    }

    @Override
    public final int hashCode() {
        return this.flagName.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public final String toString() {
        return this.flagName;
    }
}
