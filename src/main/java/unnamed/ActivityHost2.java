/*
 * Contract for a host that hands out shared objects through getters and is told through
 * onHostReady when it is ready.
 */
package unnamed;
import javax.inject.Provider;

public interface ActivityHost2 {
    PlayerState getPlayerState();

    Provider getSettingsProvider();

    SdCardSlots getNavigationHost();

    void onHostReady();

    DownloadCoordinator getEventLogger();
}
