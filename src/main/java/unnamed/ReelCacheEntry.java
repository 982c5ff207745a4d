/*
 * Mutable holder for one cached reel response, with its stream request and expiry time.
 */
package unnamed;

final class ReelCacheEntry {
    ReelResponseCache owner;
    ReelPayloadProto reelResponse;
    PlayerResponse reelData;
    long expiryMs;
    StreamRequest watchInfo;

    public ReelCacheEntry() {}

    public ReelCacheEntry(int unused) {}
}
