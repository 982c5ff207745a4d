/*
 * Orders SessionKey2 picker entries: prioritized entries first, then higher rank from the given
 * UserProfileStore, then deviceId alphabetically, ignoring case.
 */
package unnamed;

import java.util.Comparator;

final class DevicePickerItemComparator implements Comparator {
    private final UserProfileStore comparisonContext;

    public DevicePickerItemComparator(UserProfileStore comparisonContext) {
        this.comparisonContext = comparisonContext;
    }

    @Override
    public final int compare(Object left, Object right) {
        int result;
        SessionKey2 leftKey = (SessionKey2) left;
        SessionKey2 rightKey = (SessionKey2) right;
        // Arguments are swapped so that true sorts before false. Example: left rank 5 and right
        // rank 3 give 3 - 5 = -2, so left comes first.
        result = Boolean.compare(rightKey.isPrioritized(), leftKey.isPrioritized());
        if (result == 0) {
            UserProfileStore profileStore = this.comparisonContext;
            if (leftKey.getRank(profileStore) == rightKey.getRank(profileStore)) {
                return leftKey.deviceId.compareToIgnoreCase(rightKey.deviceId);
            } else {
                return rightKey.getRank(profileStore) - leftKey.getRank(profileStore);
            }
        }
        return result;
    }
}
