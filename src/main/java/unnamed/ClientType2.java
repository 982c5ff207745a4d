/*
 * Each constant carries a protobuf enum number; forNumber looks a constant up by that number and
 * getNumber returns it.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ClientType2 implements Internal.EnumLite {
    UNKNOWN_INTERFACE(0),
    ANDROID(1),
    ANDROID_MUSIC(2),
    TVLITE(3),
    XBOX(4),
    TVHTML5_AUDIO(5),
    TVHTML5(6);

    public final int number;

    ClientType2(int number) {
        this.number = number;
    }

    /**
     * Linear search over values(); for example 4 gives XBOX, while 7 matches no constant and
     * returns null, which callers must check.
     */
    public static ClientType2 forNumber(int number) {
        for (ClientType2 constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
