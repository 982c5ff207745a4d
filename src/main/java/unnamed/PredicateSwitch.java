/*
 * Implements one Predicate whose test is selected by the id given at construction; and, or and
 * negate keep the interface defaults for every id. Most tests cast the input to a message type and
 * check a presence bit, a tag value or a key string. The rest are null or emptiness checks, a
 * boolean flag or a file name pattern. CompositeFunction uses id 0 to drop null shortcuts.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.text.TextUtils;

import java.util.Objects;

import java.io.File;
import java.util.Map;
import java.util.function.Predicate;

public final class PredicateSwitch implements Predicate {
    /**
     * Selects the test; ids not listed, such as 20, use the bit 0x4 check.
     */
    private final int id;

    public PredicateSwitch(final int type) {
        this.id = type;
    }

    @Override
    public final Predicate and(final Predicate predicate) {
        switch (this.id) {
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.id) {
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(final Predicate predicate) {
        switch (this.id) {
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(final Object o) {
        switch (this.id) {
            default:
                // Ids 17 to 19 and the default each test one bit of the same bitField. For
                // example, a bitField of 0x0C passes the default and id 19 but fails ids 17 and
                // 18.
                return (0x4 & ((ConfigMessage) o).bitField) != 0x0;
            case 19:
                return (0x8 & ((ConfigMessage) o).bitField) != 0x0;
            case 18:
                return (0x40 & ((ConfigMessage) o).bitField) != 0x0;
            case 17:
                return (0x20 & ((ConfigMessage) o).bitField) != 0x0;
            case 16:
                return ((ValueWrapper) ((Map.Entry) o).getValue()).isEnabled;
            case 15:
                return !TextUtils.isEmpty((String) o);
            case 14:
                final int n = EnumNumberHelpers.mapInt3(((StateFlags2) o).rank);
                // Passes only when the mapped rank equals 2.
                return n != 0 && n == 2;
            case 13:
                return ((OneofMessage) o).b == 58174010;
            case 12:
                return Objects.nonNull((long[]) o);
            case 11:
                // Accepts names like cpu0 or cpu12; matches requires the whole name to fit the
                // pattern, so cpufreq is rejected.
                return ((File) o).getName().matches("cpu[0-9]+");
            case 10:
                // Ids 7, 8 and 10 each compare the identity's key with one fixed string.
                return AdFeatureFlags.keyOf((Identity) o).equals("youtube-delegated");
            case 9:
                return Objects.nonNull((Identity) o);
            case 8:
                return AdFeatureFlags.keyOf((Identity) o).equals("youtube-direct");
            case 7:
                return AdFeatureFlags.keyOf((Identity) o).equals("youtube-incognito");
            case 6:
                final TracedValue tracedValue = (TracedValue) o;
                // Accepts every value.
                return true;
            case 5:
                return ((SettingsMessage) o).tag == 91394224;
            case 4:
                final AccountEntry accountEntry = (AccountEntry) o;
                return accountEntry != null && ValueHolder7.isValidAccount(accountEntry.account);
            case 3:
                return SharedHelpers.isSet(o);
            case 2:
                return ((LayoutMessage) o).tag == 123267149;
            case 1: {
                final ContinuationData continuationData = (ContinuationData) o;
                // Only NEXT continuations whose extracted config is present, enabled and of kind 8
                // can pass; the result is then the config's boolean payload.
                if (continuationData.getType() == ContinuationType.NEXT) {
                    final ShortsLayoutConfig config = (ShortsLayoutConfig) ErrorCodes.extractPayload(continuationData, ShortsLayoutConfig.class);
                    if (config != null && config.enabled && config.kind == 8) {
                        return (boolean) (Boolean) config.payload;
                    }
                }
                return false;
            }
            case 0:
                // Rejects null shortcuts.
                return Objects.nonNull((ShortcutInfo) o);
        }
    }
}
