package unnamed;
import com.google.protobuf.Internal.EnumLite;

/**
 * The client that asks for an effect, as SharedHelpers.mapEffectClient gives it. The constants stand in the order SharedHelpers maps
 * them in.
 */
// Numbers not shown by the code are placeholders.
public enum LookupValue implements EnumLite {
    SFV_EFFECT_CLIENT_UNKNOWN(0),
    SFV_EFFECT_CLIENT_MDE_SHORTS_EFFECTS(1),
    SFV_EFFECT_CLIENT_MDE_XENO_IN_EDITOR(2),
    SFV_EFFECT_CLIENT_MDE_AUDIO(3),
    SFV_EFFECT_CLIENT_MDE_PRODUCER(4),
    SFV_EFFECT_CLIENT_MDE_SHORTS_CREATION(5),
    SFV_EFFECT_CLIENT_MDE_LIVE(6),
    SFV_EFFECT_CLIENT_MDE_IMAGE_EDITOR(7),
    SFV_EFFECT_CLIENT_MDE_IMAGE_EDITOR_ON_MUSIC(8);

    public final int number;

    private LookupValue(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
