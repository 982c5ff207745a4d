/*
 * Migrates per-file counters stored as flat preference entries into FileSizeRecord entries of a
 * FileGroup2 proto, and does so only once. If migrated_ is already true, the message is returned
 * unchanged. Otherwise the group is copied to a builder and marked migrated. Each preference key
 * with at least four |-separated parts then contributes one record per distinct type|name|index
 * prefix, filled from that prefix's w and c counters.
 */
package unnamed;
import com.google.common.base.Splitter;

import com.google.protobuf.MessageLite;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class StatsMerger implements ProtoMigration {
    /**
     * Joins the two parts with a single |, so joinKey("pkg|feed|3", "w") gives "pkg|feed|3|w".
     */
    private static String joinKey(String prefix, String suffix) {
        return new StringBuilder(prefix).append('|').append(suffix).toString();
    }

    // Moves the per-file counters kept under "type|name|index|..." preference keys into the proto, once.
    @Override
    public final MessageLite mergeEntries(SharedStateHolder prefs, MessageLite lite) {
        FileGroup2 group = (FileGroup2) lite;
        if (!group.migrated_) {
            Set set = new HashSet();
            GeneratedMessageLite.Builder builder = group.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            FileGroup2 instance = (FileGroup2) BuilderAccess.instance(builder);
            // The migrated flag is set before scanning, so even an empty preference map yields a
            // migrated group, and later calls return early.
            instance.bitField0_ |= 2;
            instance.migrated_ = true;
            Iterator iterator = prefs.getAllPrefs().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                List list = Splitter.on("|").splitToList((CharSequence) entry.getKey());
                // Keys with fewer than four parts are skipped. A non-numeric third part makes
                // parseInt throw NumberFormatException, which aborts the whole migration.
                if (list.size() >= 4) {
                    String type = (String) list.get(0);
                    String name = (String) list.get(1);
                    int index = Integer.parseInt((String) list.get(2));
                    // The prefix is rebuilt from the parsed index, so "pkg|feed|03|w" maps to
                    // "pkg|feed|3", and its counters are read under that normalised prefix.
                    String groupKey = new StringBuilder(type).append('|').append(name).append('|').append(index).toString();
                    // The w and c keys of one file share a prefix, so the set lets each prefix
                    // produce a single record no matter which key is seen first.
                    if (!set.contains(groupKey)) {
                        set.add(groupKey);
                        String weightKey = joinKey(groupKey, "w");
                        String countKey = joinKey(groupKey, "c");
                        // A missing counter reads as 0, so a prefix with only a c key gets weight
                        // 0.
                        long weight = prefs.getLongPref(weightKey, 0L);
                        long count = prefs.getLongPref(countKey, 0L);
                        GeneratedMessageLite.Builder sizeBuilder = FileSizeRecord.DEFAULT_INSTANCE.newBuilderForType();
                        GeneratedMessageLite.Builder destBuilder = DestinationInfo.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(destBuilder);
                        DestinationInfo destMsg = (DestinationInfo) BuilderAccess.instance(destBuilder);
                        name.getClass();
                        destMsg.bitField0 |= 1;
                        destMsg.name = name;
                        BuilderAccess.copyOnWrite(destBuilder);
                        DestinationInfo destMsg1 = (DestinationInfo) BuilderAccess.instance(destBuilder);
                        type.getClass();
                        destMsg1.bitField0 |= 2;
                        // The first key part goes into packageName and the second into name.
                        destMsg1.packageName = type;
                        BuilderAccess.copyOnWrite(sizeBuilder);
                        FileSizeRecord sizeMsg = (FileSizeRecord) BuilderAccess.instance(sizeBuilder);
                        DestinationInfo destBuilt = (DestinationInfo) destBuilder.build();
                        destBuilt.getClass();
                        sizeMsg.destination_ = destBuilt;
                        sizeMsg.bitField0_ |= 1;
                        BuilderAccess.copyOnWrite(sizeBuilder);
                        FileSizeRecord sizeMsg1 = (FileSizeRecord) BuilderAccess.instance(sizeBuilder);
                        sizeMsg1.bitField0_ |= 8;
                        sizeMsg1.index_ = index;
                        BuilderAccess.copyOnWrite(sizeBuilder);
                        FileSizeRecord sizeMsg2 = (FileSizeRecord) BuilderAccess.instance(sizeBuilder);
                        sizeMsg2.bitField0_ |= 16;
                        sizeMsg2.count_ = count;
                        BuilderAccess.copyOnWrite(sizeBuilder);
                        FileSizeRecord sizeMsg3 = (FileSizeRecord) BuilderAccess.instance(sizeBuilder);
                        sizeMsg3.bitField0_ |= 32;
                        sizeMsg3.weight_ = weight;
                        BuilderAccess.copyOnWrite(builder);
                        FileGroup2 groupMsg = (FileGroup2) BuilderAccess.instance(builder);
                        FileSizeRecord sizeBuilt = (FileSizeRecord) sizeBuilder.build();
                        sizeBuilt.getClass();
                        // ensureRecordsIsMutable makes records_ writable before the add.
                        groupMsg.ensureRecordsIsMutable();
                        groupMsg.records_.add(sizeBuilt);
                    }
                }
            }
            group = (FileGroup2) builder.build();
        }
        return group;
    }
}
