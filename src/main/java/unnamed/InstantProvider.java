/*
 * Supplies an Instant; EpochInstantProvider's implementation can return null.
 */
package unnamed;

import java.time.Instant;

interface InstantProvider {
    public abstract Instant currentInstant();
}
