package unnamed;

/**
 * A participant of a ReleaseBarrier: it reports the time to sync to for a given time, or -1 when
 * it has none.
 */
interface SyncParticipant {
    long getSyncTime(long timeUs);
}
