/*
 * Reports readiness; ActivePlayerTracker.isCurrentVersion requires the current handle to be ready.
 */
package unnamed;

public interface PlayerReadiness {
    boolean isReady();
}
