/*
 * Guava Function that maps each NotificationEvent to the RegistrationReason of the same name by
 * switching on its ordinal, so reordering constants in NotificationEvent changes the mapping. A
 * null input throws NullPointerException and any other type throws ClassCastException.
 */
package unnamed;
import com.google.common.base.Function;

final class NotificationEventConverter implements Function {
    @Override
    public final Object apply(Object obj) {
        NotificationEvent event = (NotificationEvent) obj;
        switch (event.ordinal()) {
            case 0:
                return RegistrationReason.USER_CHANGED;
            case 1:
                return RegistrationReason.LOCALE_CHANGED;
            case 2:
                return RegistrationReason.FCM_TOKEN_CHANGED;
            case 3:
                return RegistrationReason.OS_SETTINGS_CHANGED;
            case 4:
                return RegistrationReason.DEVICE_START;
            case 5:
                return RegistrationReason.APP_UPDATED;
            case 6:
                return RegistrationReason.TIMEZONE_CHANGED;
            case 7:
                return RegistrationReason.EOM_STATE_CHANGED;
            // Not reached by the eight current constants, whose ordinals 0 to 7 all have cases.
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(String.valueOf(String.valueOf(event))));
        }
    }

    public NotificationEventConverter() {}
}
