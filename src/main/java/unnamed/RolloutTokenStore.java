/*
 * Keeps a rollout token as a string and persists it in flag storage as a byte-length entry plus up
 * to six longs. getRolloutToken builds the string once from the stored longs, Base64 URL encoding
 * and then URL encoding the bytes, and caches it. setRolloutToken reverses those steps, writes the
 * longs through a KeyValueBuffer and updates the cache. Both methods are synchronized, so cache
 * reads and buffer writes from different threads do not interleave.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.Objects;

import java.nio.charset.StandardCharsets;

public final class RolloutTokenStore {
    private final FlagSource flags;
    /**
     * Null until the first read or successful write; an empty string means no token is stored.
     */
    private String cachedToken;

    public RolloutTokenStore(final FlagSource flags) {
        this.flags = flags;
    }

    public synchronized final String getRolloutToken() {
        if (this.cachedToken == null) {
            String token = "";
            FlagSource flagSource = this.flags;
            int i = ClientFlags.baseValue;

            int flag = 400768;
            // Key 400768 holds the byte length that setRolloutToken wrote; zero or a negative
            // value means no token, and the empty string is cached.
            int length = flagSource.getIntFlag(flag);
            if (length > 0) {
                byte[] bytes = HttpUtils2.longsToBytes(flagSource.getLongs(), length);
                token = Base64.getUrlEncoder().encodeToString(bytes);
                token = URLEncoder.encode(token, StandardCharsets.UTF_8);
            }
            this.cachedToken = token;

        }


        String result = this.cachedToken;
        return result;
    }

    public synchronized final void setRolloutToken(String str) {
        String bytes;
        try {

            // Setting the same string as the cache writes nothing. A null argument is decoded as
            // an empty string.
            if (!Objects.equals(this.cachedToken, str)) {
                FlagSource flagSource = this.flags;
                int i = ClientFlags.baseValue;

                bytes = URLDecoder.decode(str == null ? "" : str, StandardCharsets.UTF_8);
                // Malformed Base64 throws IllegalArgumentException, which the catch below logs,
                // leaving storage and cache unchanged.
                byte[] data = Base64.getUrlDecoder().decode(bytes);
                long[] bit = HttpUtils2.bytesToLongs(data);
                int defaultFlags = BootstrapConfig.DEFAULT_FLAGS;
                int length = bit.length;

                // More than six longs is rejected with the same exception type, so an oversized
                // token is logged rather than propagated.
                if (length > 6) {
                    throw new IllegalArgumentException(
                            "String is too long to be stored in BootstrapStore.");
                } else {


                    KeyValueBuffer buffer = flagSource.openBuffer(7);

                    // Stores the byte count, not the long count, so getRolloutToken can rebuild
                    // exactly that many bytes.
                    buffer.addEntry(400768, data.length);

                    // Each long is stored under its own key, starting at 7168 and 64 apart.
                    int offset = 7168;
                    int count = Math.min(6, length);

                    int index = 0;
                    while (index < count) {
                        // Keys are 0x400000 OR-ed with offsets 7168, 7232 and so on up to 7488 for
                        // the sixth long; the second long, for example, goes under 0x400000 |
                        // 7232.
                        int key = 0x400000 | offset;
                        // Appends straight into the buffer's parallel key and value arrays and
                        // advances size, after the length entry added above.
                        int pos = buffer.size;
                        buffer.keys[pos] = key;
                        buffer.size = pos + 1;
                        buffer.values[pos] = bit[index];

                        offset += 64;
                        index++;
                    }
                    buffer.flush();


                    // The cache changes only after flush returns, so if the write throws, the old
                    // cached token stays.
                    this.cachedToken = str;
                }
            }
        } catch (IllegalArgumentException e) {
            // An invalid token is logged with its text and the error message and otherwise
            // ignored.
            LOGGER.atWarning().withCause(e)
                    .withInjectedLogSite("com/google/android/libraries/youtube/innertube/rollouttoken/RolloutTokenStoreImpl",
                            "setRolloutToken", 47, "RolloutTokenStoreImpl.java")
                    .log("Failed to set rollout token due to invalid token: %s. %s", (Object) str, (Object) e.getMessage());
        }
    }

    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/rollouttoken/RolloutTokenStoreImpl");
}
