/*
 * When a downloads preferences store arrives, writes the captured timestamp into it through
 * LongFieldSetter with case 2, and attaches ErrorCallback3(7) to that update.
 */
package unnamed;

public final class DelayedTimestampCallback implements Callback10 {
    public final long timestampMillis;

    public DelayedTimestampCallback(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void accept(Object result) {
        DownloadsPrefsStore prefsStore = (DownloadsPrefsStore) result;
        long monthSeconds = SyncScheduler.MONTH_SECONDS;
        FutureCallbacks.addCallback(((Clock3) prefsStore.store.get()).update(new LongFieldSetter(this.timestampMillis, 2)), new ErrorCallback3(7));
    }
}
