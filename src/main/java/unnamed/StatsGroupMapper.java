/*
 * Builds a StatsGroup from a HealthStats object: its keyed entries come from KeyedStatsMapper and
 * its measurements from SimpleStatsMapper. diff subtracts two groups list by list through those
 * mappers' diffAll, pairing children by name. Both paths attach the group's StatsKey under bit 1
 * and return null when AdFeatureFlags.isEmptyGroup says nothing is left.
 */
package unnamed;

import android.os.health.HealthStats;

import com.google.protobuf.MessageLite;

import java.util.Collections;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class StatsGroupMapper extends MessageMapper {
    public static final StatsGroupMapper INSTANCE;

    static {
        INSTANCE = new StatsGroupMapper();
    }

    static StatsGroupMapper getInstance() {
        return StatsGroupMapper.INSTANCE;
    }

    @Override // unnamed.MessageMapper
    public final MessageLite build(String name, Object obj) {
        HealthStats statsWrapper = (HealthStats) obj;
        Store groupBuilder = (Store) StatsGroup.DEFAULT_INSTANCE.newBuilderForType();
        // The entries come from the stats map under key 40001, converted message by message.
        groupBuilder.addAllEntries(KeyedStatsMapper.INSTANCE.toMessages(AdFeatureFlags.getStatsMap(statsWrapper, 40001)));
        // A null wrapper, or one without measurements under 40002, contributes an empty list
        // instead of calling getMeasurements.
        groupBuilder.addAllMeasurements(SimpleStatsMapper.INSTANCE.toMessages((statsWrapper == null || !statsWrapper.hasMeasurements(40002) ? Collections.emptyMap() : statsWrapper.getMeasurements(40002))));
        if (name != null) {
            GeneratedMessageLite.Builder keyBuilder = StatsKey.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(keyBuilder);
            StatsKey keyInstance = (StatsKey) BuilderAccess.instance(keyBuilder);
            // Unlike the other mappers, the key is built here with the name field and its bit 2
            // set directly, not through AdFeatureFlags.toStatsKey.
            keyInstance.bitField0 |= 2;
            keyInstance.name = name;
            StatsKey key = (StatsKey) keyBuilder.build();
            BuilderAccess.copyOnWrite(groupBuilder);
            StatsGroup group = (StatsGroup) BuilderAccess.instance(groupBuilder);
            key.getClass();
            group.key = key;
            group.bitField0 |= 1;
        }

        StatsGroup result = (StatsGroup) groupBuilder.build();
        return AdFeatureFlags.isEmptyGroup(result) ? null : result;
    }

    @Override // unnamed.MessageMapper
    public final MessageLite diff(MessageLite current, MessageLite previous) {
        MessageLite result = current;
        StatsGroup currentGroup = (StatsGroup) current;
        // A missing message on either side returns current unchanged.
        if (currentGroup != null && previous != null) {
            Store groupBuilder = (Store) StatsGroup.DEFAULT_INSTANCE.newBuilderForType();
            // Children are paired by name inside each list, so an entry only in the current group
            // passes through whole, and unchanged children are dropped.
            groupBuilder.addAllEntries(KeyedStatsMapper.INSTANCE.diffAll(currentGroup.entries, ((StatsGroup) previous).entries));
            groupBuilder.addAllMeasurements(SimpleStatsMapper.INSTANCE.diffAll(currentGroup.measurements, ((StatsGroup) previous).measurements));
            // The group key is always carried over, using the default instance when it is absent,
            // so the delta group can be matched by name.
            MessageLite key = currentGroup.key;
            if (key == null) {
                key = StatsKey.DEFAULT_INSTANCE;
            }

            BuilderAccess.copyOnWrite(groupBuilder);
            StatsGroup group = (StatsGroup) BuilderAccess.instance(groupBuilder);
            ((StatsKey) key).getClass();
            group.key = ((StatsKey) key);
            group.bitField0 |= 1;
            result = groupBuilder.build();
            // A group that is empty once its deltas are filtered becomes null and is dropped by
            // the caller's diffAll.
            if (AdFeatureFlags.isEmptyGroup(((StatsGroup) result))) {
                result = null;
            }
        }

        return result;
    }

    @Override // unnamed.MessageMapper
    public final String getName(MessageLite message) {
        StatsKey key = ((StatsGroup) message).key;
        if (key == null) {
            key = StatsKey.DEFAULT_INSTANCE;
        }

        return key.name;
    }
}
