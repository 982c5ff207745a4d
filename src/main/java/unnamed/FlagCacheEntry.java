/*
 * Callback whose action is chosen by kind: kind 0 loads key as a URL through a WebViewManager
 * owner with no profile, while any other kind stores a PoToken result in the owner TokenCache
 * entry for key and schedules that entry's next update. The token path runs entirely under the
 * cache lock, so an entry's state, failure count and token change together.
 */
package unnamed;

public final class FlagCacheEntry implements ResultCallback {
    private final int kind;
    public final int flags;
    public final Object owner;
    public final String key;

    public FlagCacheEntry(Object owner, String key, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final void onResult(Object obj) {
        switch (kind) {
            case 0:
                ((WebViewManager) owner).loadUrlInternal(key, null, flags);
                return;
            default:
                PoToken poToken = (PoToken) obj;
                TokenCache tokenCache = (TokenCache) owner;
                tokenCache.lock.lock();
                try {
                    int i = flags;
                    String str = key;
                    TokenEntry tokenEntry = (TokenEntry) ((TokenCache) owner).tokens.get(str);
                    // The entry may have been removed while the request was in flight; the result
                    // is then dropped and nothing is rescheduled.
                    if (tokenEntry == null) {
                        return;
                    }
                    tokenEntry.pending = null;
                    // A token with a status counts as a failure: state 3, one more failure, and
                    // the stored token is replaced only if it also has a status, so an earlier
                    // token without a status is kept.
                    if (poToken.hasStatus()) {
                        tokenEntry.state = 3;
                        tokenEntry.failures.incrementAndGet();
                        if (tokenEntry.token.hasStatus()) {
                            tokenEntry.token = poToken;
                        }
                    } else {
                        // Success stores the new token and resets the failure count to 0, which
                        // the interval calculation below receives.
                        tokenEntry.state = 2;
                        tokenEntry.failures.set(0);
                        tokenEntry.token = poToken;
                    }
                    ((TokenCache) owner).scheduleUpdate(BufferedRangeUtil.resolveIntervalMillis(((TokenCache) owner).config.getConfig(), tokenEntry.failures.get(), ((TokenCache) owner).limit), tokenEntry, str, i);
                    return;
                } finally {
                    tokenCache.lock.unlock();
                }
        }
    }
}
