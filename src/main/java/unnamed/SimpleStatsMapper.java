/*
 * Maps a single named Long measurement to a MeasurementStat and computes the change between two of
 * them. Bit 1 marks the value and bit 2 the key. StatsGroupMapper uses this class for a group's
 * measurements list.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class SimpleStatsMapper extends MessageMapper {
    public static final SimpleStatsMapper INSTANCE = new SimpleStatsMapper();

    public SimpleStatsMapper() {
    }

    @Override
    public final MessageLite build(String name, Object obj) {
        // intValue keeps only the low 32 bits of the Long. A zero count yields null, so zero
        // measurements are dropped.
        int count = ((Long) obj).intValue();
        MeasurementStat result;
        if (count == 0) {
            result = null;
        } else {
            GeneratedMessageLite.Builder builder = MeasurementStat.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            MeasurementStat stat = (MeasurementStat) BuilderAccess.instance(builder);
            stat.bitField0 |= 1;
            stat.value = count;
            if (name != null) {
                StatsKey key = AdFeatureFlags.toStatsKey(name);
                BuilderAccess.copyOnWrite(builder);
                MeasurementStat keyed = (MeasurementStat) BuilderAccess.instance(builder);
                key.getClass();
                keyed.key = key;
                keyed.bitField0 |= 2;
            }

            result = (MeasurementStat) builder.build();
        }

        return result;
    }

    @Override
    public final MessageLite diff(MessageLite current, MessageLite previous) {
        MeasurementStat currentStat = (MeasurementStat) current;
        MeasurementStat previousStat = (MeasurementStat) previous;
        // When both messages exist, only a present, nonzero change produces a message. For
        // example, 12 now and 9 before gives value 3. Anything else returns null, while a missing
        // message returns current unchanged.
        if (currentStat != null && previousStat != null) {
            if ((currentStat.bitField0 & 1) != 0) {
                int delta = currentStat.value - previousStat.value;
                if (delta != 0) {
                    GeneratedMessageLite.Builder builder = MeasurementStat.DEFAULT_INSTANCE.newBuilderForType();
                    // The key is copied only if the current message had one, so a nameless delta
                    // stays nameless.
                    if ((currentStat.bitField0 & 2) != 0) {
                        StatsKey key = currentStat.key;
                        if (key == null) {
                            key = StatsKey.DEFAULT_INSTANCE;
                        }

                        BuilderAccess.copyOnWrite(builder);
                        MeasurementStat keyed = (MeasurementStat) BuilderAccess.instance(builder);
                        key.getClass();
                        keyed.key = key;
                        keyed.bitField0 |= 2;
                    }

                    BuilderAccess.copyOnWrite(builder);
                    MeasurementStat stat = (MeasurementStat) BuilderAccess.instance(builder);
                    stat.bitField0 |= 1;
                    stat.value = delta;
                    return (MeasurementStat) builder.build();
                }
            }

            currentStat = null;
        }

        return currentStat;
    }

    @Override // unnamed.MessageMapper
    public final String getName(MessageLite message) {
        // A missing key falls back to the default instance's name.
        StatsKey key = ((MeasurementStat) message).key;
        if (key == null) {
            key = StatsKey.DEFAULT_INSTANCE;
        }

        return key.name;
    }
}
