package unnamed;
import com.google.protobuf.Internal;

/**
 * A runtime permission as a permission request carries it; PermissionHelper maps the Android
 * permission strings to it.
 */
// Numbers not shown by the code are placeholders.
public enum PermissionName implements Internal.EnumLite {
    PERMISSION_NAME_UNKNOWN(0),
    WRITE_EXTERNAL_STORAGE(1),
    READ_MEDIA_AUDIO(2);

    public final int number;

    PermissionName(int number) {
        this.number = number;
    }

    public static PermissionName forNumber(int number) {
        for (PermissionName constant : values()) {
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
