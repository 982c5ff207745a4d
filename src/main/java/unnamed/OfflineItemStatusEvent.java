/*
 * Carries an AccountRequest and its ProgressInfo; OfflineVideoAppSearchSource reads only the
 * request's video id and queues an UPDATE entity event.
 */
package unnamed;

public class OfflineItemStatusEvent {
    public final AccountRequest request;
    public final ProgressInfo progressInfo;

    public OfflineItemStatusEvent(AccountRequest request, ProgressInfo progressInfo) {
        this.request = request;
        this.progressInfo = progressInfo;
    }
}
