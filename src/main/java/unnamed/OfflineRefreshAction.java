/*
 * Maps offline refresh actions to protobuf enum numbers and back; only one action, number 0, is
 * defined.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum OfflineRefreshAction implements Internal.EnumLite {
    OFFLINE_REFRESH_ACTION_UNKNOWN(0);

    public final int number;

    OfflineRefreshAction(int number) {
        this.number = number;
    }

    /**
     * Returns OFFLINE_REFRESH_ACTION_UNKNOWN for 0 and null for every other number.
     */
    public static OfflineRefreshAction forNumber(int number) {
        for (OfflineRefreshAction constant : values()) {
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
