package unnamed;
import com.google.protobuf.Internal;

/**
 * The stored state of the local network permission. Callers branch on the ordinal: UNSPECIFIED
 * first, then NOT_ASKED, AUTHORIZED and DENIED.
 */
public enum LocalNetworkPermissionStatus implements Internal.EnumLite {
    // placeholder: the numbers are not shown by the code
    MDX_LOCAL_NETWORK_PERMISSION_STATUS_UNSPECIFIED(0),
    MDX_LOCAL_NETWORK_PERMISSION_STATUS_NOT_ASKED(1),
    MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED(2),
    MDX_LOCAL_NETWORK_PERMISSION_STATUS_DENIED(3);

    public final int number;

    LocalNetworkPermissionStatus(int number) {
        this.number = number;
    }

    public static LocalNetworkPermissionStatus forNumber(int number) {
        for (LocalNetworkPermissionStatus constant : values()) {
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
