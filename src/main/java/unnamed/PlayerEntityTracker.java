/*
 * Holds the player-related state fed to the player entity: three optional values, the playback
 * state, a player-state observable and a state flowable. The static sendPlayerEvent builds a
 * player entity with a playback state and an optional volume, then hands the builder to an
 * EntityEditor. The entity key is derived by EntityProtos from a fixed prefix plus the two strings
 * passed in.
 */
package unnamed;
import io.reactivex.Observable;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;

public final class PlayerEntityTracker {
    /**
     * Computed once when the class is initialized, from a fixed id string passed through the same
     * encoding used for per-event keys.
     */
    public static final String playerEntityKey = EntityProtos.encodeStringWithTimestamp(295, "YTM_MUSIC_PLAYER_ENTITY");
    /**
     * All three optionals start empty and the playback state starts as unknown until other code
     * replaces them.
     */
    public Optional optionalPrimary = Optional.empty();
    public Optional optionalSecondary = Optional.empty();
    public Optional optionalTertiary = Optional.empty();
    public MusicPlaybackState playbackState = MusicPlaybackState.MUSIC_PLAYBACK_STATE_UNKNOWN;
    public final Observable playerState;
    public final Flowable stateSource;
    public final EntityStoreHelper playerContext;
    public final Clock5 clock;

    public PlayerEntityTracker(Observable playerState, AppComponent appComponent, EntityStoreHelper playerContext, Clock5 clock) {
        this.playerState = playerState;
        // Throws ClassCastException at construction if stateStream is not a Flowable.
        this.stateSource = (Flowable) appComponent.getProcessor().stateStream;
        this.playerContext = playerContext;
        this.clock = clock;
    }

    public static void sendPlayerEvent(String str, String str2, MusicPlaybackState musicPlaybackState, Optional optional, EntityEditor sessionController) {
        // The two strings are joined before encoding, for example "abc" and "def" become "abcdef";
        // a null second string becomes the text "null" through String.valueOf.
        MusicPlayerEntityBuilder create = MusicPlayerEntityModel.create(EntityProtos.encodeStringWithTimestamp(295, str.concat(String.valueOf(str2))));
        create.setPlaybackState(musicPlaybackState);
        // Case 1 of SwitchConsumer3 writes a volume into a MusicPlayerEntityBuilder; here only its
        // target field is read, and the same steps are repeated inline below.
        SwitchConsumer3 volumeConsumer = new SwitchConsumer3(create, 1);
        if (true == optional.isPresent()) {
            Object value = optional.get();
            Object entityBuilder = volumeConsumer.target;
            GeneratedMessageLite.Builder createBuilder = PlaybackVolumeProto.DEFAULT_INSTANCE.newBuilderForType();
            // The optional must hold a Float; any other type throws ClassCastException during
            // unboxing.
            float floatValue = (Float) value;
            // copyOnWrite is called before the instance is read so the write below changes the
            // builder's own message.
            BuilderAccess.copyOnWrite(createBuilder);
            PlaybackVolumeProto playbackVolumeProto = (PlaybackVolumeProto) BuilderAccess.instance(createBuilder);
            // Sets the presence bit for the volume field so the value counts as set even when it
            // is 0.
            playbackVolumeProto.bitField0 |= 8;
            playbackVolumeProto.volume = floatValue;
            ((MusicPlayerEntityBuilder) entityBuilder).setNowPlayingItem(createBuilder);
        }
        // The builder is added whether or not a volume was present, so an empty optional still
        // sends the playback state.
        sessionController.addBuilder(create);
    }
}
