/*
 * Carries an AccountRequest, which OfflineVideoAppSearchSource turns into a COMPLETE entity event.
 */
package unnamed;

public class OfflineItemEvent {
    public final AccountRequest request;

    public OfflineItemEvent(AccountRequest request) {
        this.request = request;
    }
}
