/*
 * Lifecycle hook pair for starting and stopping notification-settings work.
 */
package unnamed;

public interface NotificationSettingsController extends Lifecycle3 {
    void start();
    void stop();
}
