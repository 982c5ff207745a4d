/*
 * Exposes getters for an AdSlotCoordinator, a ResultProvider2 and a ServiceHelper.
 */
package unnamed;

public interface DataProvider {
    AdSlotCoordinator getSettings();

    ResultProvider2 getPlayerState();

    ServiceHelper getNavigationState();
}
