/*
 * Yields an Instant by reading a fixed string as epoch seconds, or null if it does not parse as a
 * long; construction requires ProbedClass to load.
 */
package unnamed;

import java.time.Instant;

final class EpochInstantProvider implements InstantProvider {
    public EpochInstantProvider() throws ClassNotFoundException {
        Class.forName(ProbedClass.class.getName());
    }
    
    @Override
    public final Instant currentInstant() {
        try {
            return Instant.ofEpochSecond(Long.parseLong("<unknown>"));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
