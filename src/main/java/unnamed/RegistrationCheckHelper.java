/*
 * Two stateless checks: one picks a notification transport from a flag and an optional setting,
 * the other compares a stored account id with the current one.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.base.Optional;

public final class RegistrationCheckHelper {
    public static final RegistrationCheckHelper INSTANCE = new RegistrationCheckHelper();

    public static final NotificationTransport selectDeliveryMode(Optional config, Provider featureFlag) {
        boolean useFcm = ((Boolean) featureFlag.get()).booleanValue();
        // Trace: flag false gives FCM; flag true with the setting absent or false gives
        // FCM_AND_FETCH; flag true with the setting true gives FCM.
        boolean fetchFallback = useFcm && ((Boolean) config.or(Boolean.FALSE)).booleanValue();
        return (useFcm && !fetchFallback) ? NotificationTransport.FCM_AND_FETCH : NotificationTransport.FCM;
    }

    public final Object checkAccountMatch(StoredRegistration metadata, String currentAccountId, boolean forceUpdate) {
        // forceUpdate returns true without reading the metadata. Otherwise the ids are compared
        // null-safely, so two nulls match.
        if (forceUpdate) {
            return new AuthSuccess(Boolean.TRUE);
        }
        boolean isMatch = Intrinsics.areEqual(metadata.getAccountId(), currentAccountId);
        return new AuthSuccess(Boolean.valueOf(isMatch));
    }
}
