/*
 * Immutable value holding the eight inputs of a Platypus playback session, with equality, hashing
 * and text all built from the eight fields in declaration order. Two configs are equal only when
 * every field matches under Objects.equals, and hashCode folds the same fields so that equal
 * configs hash alike.
 */
package unnamed;

import java.util.Objects;

public final class PlatypusSessionConfig extends AbstractValue {
    public final SabrPlaybackController2 wrapper;
    public final OnlineMediaCache platypusOnlineCache;
    public final OfflineReadContext platypusOfflineCache;
    public final SabrBufferManager bufferManager;
    public final String videoId;
    public final PoToken poToken;
    public final PoTokenMinter tokenManager;
    /**
     * Compared and hashed by array identity through Objects.equals and Objects.hashCode, so two
     * configs holding distinct arrays with the same bytes are not equal.
     */
    public final byte[] watchEndpointUstreamerConfig;

    public PlatypusSessionConfig(SabrPlaybackController2 wrapper, OnlineMediaCache platypusOnlineCache, OfflineReadContext platypusOfflineCache, SabrBufferManager bufferManager, String videoId, PoToken poToken, PoTokenMinter tokenManager, byte[] watchEndpointUstreamerConfig) {
        this.wrapper = wrapper;
        this.platypusOnlineCache = platypusOnlineCache;
        this.platypusOfflineCache = platypusOfflineCache;
        this.bufferManager = bufferManager;
        this.videoId = videoId;
        this.poToken = poToken;
        this.tokenManager = tokenManager;
        this.watchEndpointUstreamerConfig = watchEndpointUstreamerConfig;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PlatypusSessionConfig)) {
            return false;
        }
        PlatypusSessionConfig config = (PlatypusSessionConfig)object;
        if (Objects.equals(this.wrapper, config.wrapper) && Objects.equals(this.platypusOnlineCache, config.platypusOnlineCache) && Objects.equals(this.platypusOfflineCache, config.platypusOfflineCache) && Objects.equals(this.bufferManager, config.bufferManager) && Objects.equals(this.videoId, config.videoId) && Objects.equals(this.poToken, config.poToken) && Objects.equals(this.tokenManager, config.tokenManager) && Objects.equals(this.watchEndpointUstreamerConfig, config.watchEndpointUstreamerConfig)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0; for two fields hashing to 2 and 5 this gives 2 * 31 + 5 = 67.
        return ((((((Objects.hashCode(this.wrapper) * 31 + Objects.hashCode(this.platypusOnlineCache)) * 31 + Objects.hashCode(this.platypusOfflineCache)) * 31
                + Objects.hashCode(this.bufferManager)) * 31 + Objects.hashCode(this.videoId)) * 31 + Objects.hashCode(this.poToken)) * 31
                + Objects.hashCode(this.tokenManager)) * 31 + Objects.hashCode(this.watchEndpointUstreamerConfig);
    }

    @Override
    public final String toString() {
        SabrPlaybackController2 sabrPlaybackController2 = this.wrapper;
        OnlineMediaCache onlineMediaCache = this.platypusOnlineCache;
        OfflineReadContext offlineReadContext = this.platypusOfflineCache;
        SabrBufferManager sabrBufferManager = this.bufferManager;
        String string = this.videoId;
        PoToken poToken = this.poToken;
        PoTokenMinter poTokenMinter = this.tokenManager;
        byte[] byArray = this.watchEndpointUstreamerConfig;
        Object[] objectArray = new Object[]{sabrPlaybackController2, onlineMediaCache, offlineReadContext, sabrBufferManager, string, poToken, poTokenMinter, byArray};
        // These names are matched to objectArray by index, so adding a field means updating both
        // lists in the same order.
        String[] stringArray = "wrapper;platypusOnlineCache;platypusOfflineCache;bufferManager;videoId;poToken;tokenManager;watchEndpointUstreamerConfig".split(";");
        // Output looks like yzl[wrapper=..., platypusOnlineCache=..., ...], with a comma after
        // every pair except the last; the byte array prints in the default array form, not as its
        // contents.
        StringBuilder stringBuilder = new StringBuilder("yzl[");
        int n = 0;
        while (n < stringArray.length) {
            stringBuilder.append(stringArray[n]).append('=').append(objectArray[n]);
            if (n != stringArray.length - 1) {
                stringBuilder.append(", ");
            }
            ++n;
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
