/*
 * Maps four delayed-event tiers (index 0 immediate, 1 fast, 2 dispatch-to-empty, 3 default) to
 * Timeout objects and delay limits. The static block builds fixed Timeouts for indices 0 to 3 with
 * delays of 0, 30000, 30000 and 30000 ms, each from a TierDispatchConfig with enabled set and the
 * tier number recorded. An instance instead reads each tier's TierTimingConfig from
 * DelayedEventSettings, clamps the minimum and maximum delays into millis, and builds one Timeout
 * per index from the minimum. toIndex and fromIndex convert between DelayedEventTier and index.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.time.Duration;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TimingTable {
    public static final Timeout defaultTier;
    private static final ImmutableList tiers;
    private final int[] minDelays;
    public final int[] maxDelays;
    private final Timeout[] tierEntries;

    static {
        int none = Timeout.NONE;
        TimeoutBuilder timeoutBuilder = new TimeoutBuilder(null);
        GeneratedMessageLite.Builder builder = TierDispatchConfig.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        TierDispatchConfig config = (TierDispatchConfig) BuilderAccess.instance(builder);
        // Bit 2 goes with enabled and bit 8 with tierNumber; each write to BuilderAccess.instance(builder)
        // follows copyOnWrite.
        config.presenceBits |= 2;
        config.enabled = true;
        DelayedEventTier tier = DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT;
        BuilderAccess.copyOnWrite(builder);
        TierDispatchConfig tierConfig = (TierDispatchConfig) BuilderAccess.instance(builder);
        tierConfig.tierNumber = tier.number;
        tierConfig.presenceBits |= 8;
        // Uses the same arguments buildTier(3, 30000) would use, and defaultTier is reused as the
        // list's last element.
        timeoutBuilder.configure((TierDispatchConfig) builder.build(), 3, 30000);
        defaultTier = timeoutBuilder.build();
        // List position equals tier index, so getTier(i, true) returns the Timeout built for index
        // i.
        tiers = ImmutableList.of(buildTier(0, 0), buildTier(1, 30000), buildTier(2, 30000), defaultTier);
    }

    public TimingTable(DelayedEventSettings settings) {
        // Ordered by tier index: immediate, fast, dispatch-to-empty, default.
        TierTimingConfig[] configs = {settings.getImmediateTierTiming(), settings.getFastTierTiming(), settings.getDispatchToEmptyTierTiming(), settings.getDefaultTierTiming()};
        this.minDelays = new int[4];
        this.maxDelays = new int[4];
        this.tierEntries = new Timeout[4];
        // One config, with only enabled set and no tier number, is shared by all four instance
        // Timeouts.
        GeneratedMessageLite.Builder builder = TierDispatchConfig.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ((TierDispatchConfig) BuilderAccess.instance(builder)).presenceBits |= 2;
        ((TierDispatchConfig) BuilderAccess.instance(builder)).enabled = true;
        TierDispatchConfig dispatchConfig = (TierDispatchConfig) builder.build();
        int index = 0;
        // index and tierIndex advance together and always hold the same value.
        int tierIndex = 0;
        while (index < 4) {
            TierTimingConfig config = configs[index];
            int mode = EnumNumberHelpers.mapInt3(config.modeValue);
            if (mode == 0 || mode != 3) {
                int scheduleType = config.scheduleType;
            }
            // Delays are clamped to at most 12 hours.
            int minDelay = (int) Math.max(0L, Math.min(Duration.ofSeconds(config.minDelaySeconds).toMillis(), 43200000L));
            this.minDelays[tierIndex] = minDelay;
            this.maxDelays[tierIndex] = (int) Math.max(0L, Math.min(Duration.ofSeconds(config.maxDelaySeconds).toMillis(), 43200000L));
            int none = Timeout.NONE;
            TimeoutBuilder timeoutBuilder = new TimeoutBuilder(null);
            // Each instance Timeout carries its tier index and the clamped minimum delay.
            timeoutBuilder.configure(dispatchConfig, tierIndex, minDelay);
            this.tierEntries[tierIndex] = timeoutBuilder.build();
            index++;
            tierIndex++;
        }
    }

    public static int toIndex(DelayedEventTier tier) {
        // Maps by enum ordinal, not by tier number: ordinals 1 to 4 map to indices 3 down to 0,
        // and ordinal 0 or any other falls back to 3.
        switch (tier.ordinal()) {
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
                return 1;
            case 4:
                return 0;
            default:
                return 3;
        }
    }

    public static Timeout getTier(int index, boolean useTiers) {
        if (useTiers) {
            // The index is used only here; outside 0 to 3, ImmutableList.get throws
            // IndexOutOfBoundsException.
            return (Timeout) tiers.get(index);
        }
        return defaultTier;
    }

    public static DelayedEventTier fromIndex(int index) {
        // Any index other than 0, 1 or 2, including a negative one, yields the default tier.
        switch (index) {
            case 0:
                return DelayedEventTier.DELAYED_EVENT_TIER_IMMEDIATE;
            case 1:
                return DelayedEventTier.DELAYED_EVENT_TIER_FAST;
            case 2:
                return DelayedEventTier.DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY;
            default:
                return DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT;
        }
    }

    /**
     * Builds each tier's Timeout from a fresh builder, calling copyOnWrite before writing to the
     * instance, and passes delayMillis to configure.
     */
    private static Timeout buildTier(int index, int delayMillis) {
        int none = Timeout.NONE;
        TimeoutBuilder timeoutBuilder = new TimeoutBuilder(null);
        GeneratedMessageLite.Builder builder = TierDispatchConfig.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ((TierDispatchConfig) BuilderAccess.instance(builder)).presenceBits |= 2;
        ((TierDispatchConfig) BuilderAccess.instance(builder)).enabled = true;
        DelayedEventTier tier = fromIndex(index);
        BuilderAccess.copyOnWrite(builder);
        ((TierDispatchConfig) BuilderAccess.instance(builder)).tierNumber = tier.number;
        ((TierDispatchConfig) BuilderAccess.instance(builder)).presenceBits |= 8;
        timeoutBuilder.configure((TierDispatchConfig) builder.build(), index, delayMillis);
        return timeoutBuilder.build();
    }

    public final int getDelay(int index) {
        // Returns the clamped minimum delay, not the maximum. The index must be 0 to 3, or an
        // ArrayIndexOutOfBoundsException is thrown.
        return this.minDelays[index];
    }

    final Timeout getEntry(int index) {
        // Returns the Timeout built for this index from the settings, not the static one from
        // getTier.
        return this.tierEntries[index];
    }
}
