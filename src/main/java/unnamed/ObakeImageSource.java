/*
 * Gives each image-source kind a fixed number for protobuf lite: each constant stores its number,
 * getNumber and toString expose it, and forNumber maps a number back to its constant.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum ObakeImageSource implements EnumLite {
    OBAKE_IMAGE_SOURCE_TYPE_UNKNOWN(0),
    OBAKE_IMAGE_SOURCE_TYPE_CAMERA(1),
    OBAKE_IMAGE_SOURCE_TYPE_DEVICE_PHOTO(2),
    OBAKE_IMAGE_SOURCE_TYPE_GOOGLE_PHOTOS(3),
    OBAKE_IMAGE_SOURCE_TYPE_ILLUSTRATION(4),
    OBAKE_IMAGE_SOURCE_TYPE_AI_SELFIE(5),
    OBAKE_IMAGE_SOURCE_TYPE_PAST_PROFILE_PHOTO(6);
    
    private final int value;

    /**
     * Unknown numbers give null rather than an exception (forNumber(7) returns null), so callers
     * must check the result.
     */
    public static ObakeImageSource forNumber(int i) {
        switch (i) {
            case 0:
                return OBAKE_IMAGE_SOURCE_TYPE_UNKNOWN;
            case 1:
                return OBAKE_IMAGE_SOURCE_TYPE_CAMERA;
            case 2:
                return OBAKE_IMAGE_SOURCE_TYPE_DEVICE_PHOTO;
            case 3:
                return OBAKE_IMAGE_SOURCE_TYPE_GOOGLE_PHOTOS;
            case 4:
                return OBAKE_IMAGE_SOURCE_TYPE_ILLUSTRATION;
            case 5:
                return OBAKE_IMAGE_SOURCE_TYPE_AI_SELFIE;
            case 6:
                return OBAKE_IMAGE_SOURCE_TYPE_PAST_PROFILE_PHOTO;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the number, not the constant name, so OBAKE_IMAGE_SOURCE_TYPE_CAMERA shows as
        // "1".
        return Integer.toString(this.value);
    }

    ObakeImageSource(int i) {
        this.value = i;
    }
}
