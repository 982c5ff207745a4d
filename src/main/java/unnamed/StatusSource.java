/*
 * Exposes offline, premium and restricted status flags plus an optional user.
 */
package unnamed;

import java.util.Optional;

public interface StatusSource {
    boolean isOffline();
    boolean isPremium();
    boolean isRestricted();
    Optional getUser();
}
