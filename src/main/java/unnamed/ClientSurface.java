/*
 * Each constant carries a protobuf enum number; forNumber scans values() for a matching number and
 * getNumber returns the stored one.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ClientSurface implements Internal.EnumLite {
    MEDIA_ENGINE_CLIENT_SURFACE_UNKNOWN(0),
    MEDIA_ENGINE_CLIENT_SURFACE_AUDIO_UPLOAD_TRANSCODE(1);

    public final int number;

    ClientSurface(int number) {
        this.number = number;
    }

    /**
     * Linear search over values(); an unknown number, such as 2, returns null, so callers must
     * check the result.
     */
    public static ClientSurface forNumber(int number) {
        for (ClientSurface constant : values()) {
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
