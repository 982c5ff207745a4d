/*
 * Maps the three audio route wire numbers 0 to 2 to enum constants and back; toString prints the
 * number, not the constant name.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum AudioRoute implements Internal.EnumLite {
    AUDIO_ROUTE_UNSPECIFIED(0),
    AUDIO_ROUTE_MUSIC(1),
    AUDIO_ROUTE_ALARM(2);

    public final int number;

    AudioRoute(int i) {
        this.number = i;
    }

    public static AudioRoute forNumber(int i) {
        switch (i) {
            case 0:
                return AUDIO_ROUTE_UNSPECIFIED;
            case 1:
                return AUDIO_ROUTE_MUSIC;
            case 2:
                return AUDIO_ROUTE_ALARM;
            default:
                // Any other number, such as 3, gives null, so callers must handle an unknown
                // route.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
