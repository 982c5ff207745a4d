package unnamed;
import com.google.protobuf.Internal;

/** Checks the playback state (d) field of MusicPlayerEntityProto against MusicPlaybackState. */
final class MusicEnumVerifiers implements Internal.EnumVerifier {
    static final Internal.EnumVerifier playbackStateVerifier = new MusicEnumVerifiers();

    private MusicEnumVerifiers() {
    }

    @Override
    public final boolean isInRange(int number) {
        return MusicPlaybackState.forNumber(number) != null;
    }
}
