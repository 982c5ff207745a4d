/*
 * Converts Android HealthStats snapshots into CounterStats protobuf messages, and subtracts one
 * snapshot's counters from another's. build reads six stats by key and stores each nonzero value
 * together with its presence bit. diff then works only on fields whose bit is set in the newer
 * message. Both methods attach a StatsKey under bit 0x40 and return null when
 * AdFeatureFlags.isEmptyCounters judges the result empty. getName reads the name back out of that
 * key, so MessageMapper.diffAll can pair messages from two snapshots.
 */
package unnamed;

import android.os.health.HealthStats;

import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CountersMapper extends MessageMapper {
    /**
     * Single shared instance, created once in the static initializer and returned by getInstance.
     */
    public static final CountersMapper INSTANCE;

    static {
        INSTANCE = new CountersMapper();
    }

    static CountersMapper getInstance() {
        return CountersMapper.INSTANCE;
    }

    @Override // unnamed.MessageMapper
    public final MessageLite build(String name, Object obj) {
        // The caller must pass a HealthStats (or null, if getStatValue accepts it), because the
        // cast fails for any other type.
        HealthStats statsWrapper = (HealthStats) obj;
        GeneratedMessageLite.Builder countersBuilder = CounterStats.DEFAULT_INSTANCE.newBuilderForType();
        // Each stat follows the same pattern: read it by its numeric key, and skip it when the
        // value is zero so its presence bit stays clear. For example, if 30001 reads 42 and 30002
        // reads 0, the message gets stat30001 = 42 with bit 1, and bit 2 stays unset.
        long value = AdFeatureFlags.getStatValue(statsWrapper, 30001);
        if (value != 0) {
            // copyOnWrite gives the builder its own mutable instance before any field is written,
            // so an instance another message already shares is never changed.
            BuilderAccess.copyOnWrite(countersBuilder);
            CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
            // Bits 1, 2, 4, 8, 0x10 and 0x20 mark the six stats in order, and 0x40 marks the key;
            // diff tests these same masks.
            counters.bitField0 |= 1;
            counters.stat30001 = value;
        }

        value = AdFeatureFlags.getStatValue(statsWrapper, 30002);
        if (value != 0) {
            BuilderAccess.copyOnWrite(countersBuilder);
            CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
            counters.bitField0 |= 2;
            counters.stat30002 = value;
        }

        value = AdFeatureFlags.getStatValue(statsWrapper, 30003);
        if (value != 0) {
            BuilderAccess.copyOnWrite(countersBuilder);
            CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
            counters.bitField0 |= 4;
            counters.stat30003 = value;
        }

        value = AdFeatureFlags.getStatValue(statsWrapper, 30004);
        if (value != 0) {
            BuilderAccess.copyOnWrite(countersBuilder);
            CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
            counters.bitField0 |= 8;
            counters.stat30004 = value;
        }

        value = AdFeatureFlags.getStatValue(statsWrapper, 30005);
        if (value != 0) {
            BuilderAccess.copyOnWrite(countersBuilder);
            CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
            counters.bitField0 |= 0x10;
            counters.stat30005 = value;
        }

        value = AdFeatureFlags.getStatValue(statsWrapper, 30006);
        if (value != 0) {
            BuilderAccess.copyOnWrite(countersBuilder);
            CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
            counters.bitField0 |= 0x20;
            counters.stat30006 = value;
        }

        // A key is attached only when a name is given. Calling getClass on the converted key
        // throws NullPointerException if toStatsKey returned null, so a null key is never stored.
        if (name != null) {
            StatsKey key = AdFeatureFlags.toStatsKey(name);
            BuilderAccess.copyOnWrite(countersBuilder);
            CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
            key.getClass();
            counters.key = key;
            counters.bitField0 |= 0x40;
        }

        CounterStats result = (CounterStats) countersBuilder.build();
        // A message that holds nothing worth keeping becomes null, and MessageMapper.toMessages
        // then drops it from its list.
        if (AdFeatureFlags.isEmptyCounters(result)) {
            result = null;
        }

        return result;
    }

    @Override // unnamed.MessageMapper
    public final MessageLite diff(MessageLite current, MessageLite previous) {
        // If either message is null the newer one is returned unchanged, so a counter set with no
        // earlier match is reported in full.
        MessageLite result = current;
        CounterStats currentStats = (CounterStats) current;
        if (currentStats != null && previous != null) {
            GeneratedMessageLite.Builder countersBuilder = CounterStats.DEFAULT_INSTANCE.newBuilderForType();
            long delta;
            // Only fields present in the current message are compared, against the previous
            // message's stored value. For example, 150 now and 100 before gives a delta of 50. An
            // unchanged counter gives 0 and is left out.
            if ((currentStats.bitField0 & 1) != 0) {
                delta = currentStats.stat30001 - ((CounterStats) previous).stat30001;
                if (delta != 0) {
                    BuilderAccess.copyOnWrite(countersBuilder);
                    CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
                    counters.bitField0 |= 1;
                    counters.stat30001 = delta;
                }
            }

            if ((currentStats.bitField0 & 2) != 0) {
                delta = currentStats.stat30002 - ((CounterStats) previous).stat30002;
                if (delta != 0) {
                    BuilderAccess.copyOnWrite(countersBuilder);
                    CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
                    counters.bitField0 |= 2;
                    counters.stat30002 = delta;
                }
            }

            if ((currentStats.bitField0 & 4) != 0) {
                delta = currentStats.stat30003 - ((CounterStats) previous).stat30003;
                if (delta != 0) {
                    BuilderAccess.copyOnWrite(countersBuilder);
                    CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
                    counters.bitField0 |= 4;
                    counters.stat30003 = delta;
                }
            }

            if ((currentStats.bitField0 & 8) != 0) {
                delta = currentStats.stat30004 - ((CounterStats) previous).stat30004;
                if (delta != 0) {
                    BuilderAccess.copyOnWrite(countersBuilder);
                    CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
                    counters.bitField0 |= 8;
                    counters.stat30004 = delta;
                }
            }

            if ((currentStats.bitField0 & 16) != 0) {
                delta = currentStats.stat30005 - ((CounterStats) previous).stat30005;
                if (delta != 0) {
                    BuilderAccess.copyOnWrite(countersBuilder);
                    CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
                    counters.bitField0 |= 16;
                    counters.stat30005 = delta;
                }
            }

            if ((currentStats.bitField0 & 0x20) != 0) {
                delta = currentStats.stat30006 - ((CounterStats) previous).stat30006;
                if (delta != 0) {
                    BuilderAccess.copyOnWrite(countersBuilder);
                    CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
                    counters.bitField0 |= 0x20;
                    counters.stat30006 = delta;
                }
            }

            // The key is always copied, falling back to the default instance, so the delta keeps
            // the name that diffAll matches on.
            MessageLite key = currentStats.key;
            if (key == null) {
                key = StatsKey.DEFAULT_INSTANCE;
            }

            BuilderAccess.copyOnWrite(countersBuilder);
            CounterStats counters = (CounterStats) BuilderAccess.instance(countersBuilder);
            ((StatsKey) key).getClass();
            counters.key = ((StatsKey) key);
            counters.bitField0 |= 0x40;
            result = countersBuilder.build();
            // Whether a result holding only the key counts as empty is decided by isEmptyCounters.
            if (AdFeatureFlags.isEmptyCounters(((CounterStats) result))) {
                result = null;
            }
        }

        return result;
    }

    @Override // unnamed.MessageMapper
    public final String getName(MessageLite message) {
        // A message without a key reports the default key's name.
        StatsKey key = ((CounterStats) message).key;
        if (key == null) {
            key = StatsKey.DEFAULT_INSTANCE;
        }

        return key.name;
    }
}
