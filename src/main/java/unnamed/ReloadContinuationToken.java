/*
 * Lists five reload continuation kinds as protobuf lite enum constants, each bound to a fixed wire
 * number from 0 to 4.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ReloadContinuationToken implements Internal.EnumLite {
    SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_UNSPECIFIED(0),
    SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_TRACKS(1),
    SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_PLAYLISTS(2),
    SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ALBUMS(3),
    SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ARTISTS(4);
    
    private final int number;

    private ReloadContinuationToken(int i) {
        this.number = i;
    }

    @Override
    public final String toString() {
        // Yields the wire number rather than the constant name, so TRACKS prints "1".
        return Integer.toString(this.number);
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
