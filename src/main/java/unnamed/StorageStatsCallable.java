/*
 * Builds a StorageStats message once every per-file size lookup has finished. For each group key
 * in the ByteCounts map it adds one StorageCount, filled from the key's two parts, the counts and,
 * when present, the group's FileGroup. In the same step it appends that key's four byte totals to
 * four long lists, so index k of each list belongs to the k-th StorageCount. It then adds the
 * deduplicated overall byte total, the size of a directory found through the components, and the
 * file count given to the constructor.
 */
package unnamed;
import com.google.common.base.Splitter;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.base.Optional;
import com.google.protobuf.BuilderAccess;

public final class StorageStatsCallable implements Callable {
    public final StorageComponents components;
    /**
     * ByteCounts per group key; its key set drives the loop.
     */
    public final Map counts;
    /**
     * FileGroup per group key, present only for cached destinations.
     */
    public final Map groups;
    public final AtomicLong bytesCounter;
    /**
     * Written to the message's fileCount field as is; FileGroupLoader passes its index here.
     */
    public final int fileCount;

    public StorageStatsCallable(StorageComponents storageComponents, Map map, Map map2, AtomicLong atomicLong, int fileCount) {
        this.components = storageComponents;
        this.counts = map;
        this.groups = map2;
        this.bytesCounter = atomicLong;
        this.fileCount = fileCount;
    }

    @Override
    public final Object call() {
        GeneratedMessageLite.Builder createBuilder = StorageStats.DEFAULT_INSTANCE.newBuilderForType();
        Map map = this.counts;
        // Iteration order is whatever the map yields; the parallel lists stay aligned because all
        // five appends happen for each key.
        for (Object key : map.keySet()) {
            String str = (String) key;
            Map map2 = this.groups;
            ByteCounts byteCounts = (ByteCounts) map.get(str);
            // Keys have the form "name|packageName"
            List split = Splitter.on("|").splitToList(str);
            GeneratedMessageLite.Builder createBuilder2 = StorageCount.DEFAULT_INSTANCE.newBuilderForType();
            // groupKey always inserts '|', so split has at least two parts: the name, and the
            // package name, which is stored below as account.
            String str2 = (String) split.get(0);
            BuilderAccess.copyOnWrite(createBuilder2);
            StorageCount storageCount = (StorageCount) BuilderAccess.instance(createBuilder2);
            str2.getClass();
            // Each setter ORs in its own presence bit: 1 name, 2 version, 4 account, 8 fileCount,
            // 16 primaryFileCount, 64 lastUpdated, 128 label.
            storageCount.bitField |= 1;
            storageCount.name = str2;
            String str3 = (String) split.get(1);
            BuilderAccess.copyOnWrite(createBuilder2);
            StorageCount storageCount2 = (StorageCount) BuilderAccess.instance(createBuilder2);
            str3.getClass();
            storageCount2.bitField |= 4;
            storageCount2.account = str3;
            int i = byteCounts.fileCount;
            BuilderAccess.copyOnWrite(createBuilder2);
            StorageCount storageCount3 = (StorageCount) BuilderAccess.instance(createBuilder2);
            storageCount3.bitField |= 8;
            storageCount3.fileCount = i;
            int i2 = byteCounts.primaryFileCount;
            BuilderAccess.copyOnWrite(createBuilder2);
            StorageCount storageCount4 = (StorageCount) BuilderAccess.instance(createBuilder2);
            storageCount4.bitField |= 16;
            storageCount4.primaryFileCount = i2;
            FileGroup fileGroup = (FileGroup) map2.get(str);
            // Groups without a FileGroup record version -1 and leave lastUpdated and label unset.
            if (fileGroup == null) {
                BuilderAccess.copyOnWrite(createBuilder2);
                StorageCount storageCount5 = (StorageCount) BuilderAccess.instance(createBuilder2);
                storageCount5.bitField |= 2;
                storageCount5.version = -1;
            } else {
                int i3 = fileGroup.versionNumber;
                BuilderAccess.copyOnWrite(createBuilder2);
                StorageCount storageCount6 = (StorageCount) BuilderAccess.instance(createBuilder2);
                storageCount6.bitField |= 2;
                storageCount6.version = i3;
                long j = fileGroup.buildId;
                BuilderAccess.copyOnWrite(createBuilder2);
                StorageCount storageCount7 = (StorageCount) BuilderAccess.instance(createBuilder2);
                storageCount7.bitField |= 64;
                storageCount7.lastUpdated = j;
                String str4 = fileGroup.variantId;
                BuilderAccess.copyOnWrite(createBuilder2);
                StorageCount storageCount8 = (StorageCount) BuilderAccess.instance(createBuilder2);
                str4.getClass();
                storageCount8.bitField |= 128;
                storageCount8.label = str4;
            }
            StorageCount storageCount9 = (StorageCount) createBuilder2.build();
            BuilderAccess.copyOnWrite(createBuilder);
            StorageStats storageStats = (StorageStats) BuilderAccess.instance(createBuilder);
            storageCount9.getClass();
            Internal.ProtobufList messageList = storageStats.counts;
            // A list that isn't modifiable is replaced by a mutable copy before the add.
            if (!messageList.isModifiable()) {
                storageStats.counts = MessageAccess.mutableCopy(messageList);
            }
            storageStats.counts.add(storageCount9);
            // Each byte list repeats the copy-then-append pattern. For example, a key with 300
            // total, 100 primary, 50 shared and 0 primary-shared bytes appends 300, 100, 50 and 0
            // at the same index.
            long j2 = byteCounts.totalBytes;
            BuilderAccess.copyOnWrite(createBuilder);
            StorageStats storageStats2 = (StorageStats) BuilderAccess.instance(createBuilder);
            Internal.LongList longArrayList = storageStats2.totalBytes;
            if (!longArrayList.isModifiable()) {
                storageStats2.totalBytes = MessageAccess.mutableCopy(longArrayList);
            }
            storageStats2.totalBytes.addLong(j2);
            long j3 = byteCounts.primaryBytes;
            BuilderAccess.copyOnWrite(createBuilder);
            StorageStats storageStats3 = (StorageStats) BuilderAccess.instance(createBuilder);
            Internal.LongList longArrayList2 = storageStats3.primaryBytes;
            if (!longArrayList2.isModifiable()) {
                storageStats3.primaryBytes = MessageAccess.mutableCopy(longArrayList2);
            }
            storageStats3.primaryBytes.addLong(j3);
            long j4 = byteCounts.sharedBytes;
            BuilderAccess.copyOnWrite(createBuilder);
            StorageStats storageStats4 = (StorageStats) BuilderAccess.instance(createBuilder);
            Internal.LongList longArrayList3 = storageStats4.sharedBytes;
            if (!longArrayList3.isModifiable()) {
                storageStats4.sharedBytes = MessageAccess.mutableCopy(longArrayList3);
            }
            storageStats4.sharedBytes.addLong(j4);
            long j5 = byteCounts.primarySharedBytes;
            BuilderAccess.copyOnWrite(createBuilder);
            StorageStats storageStats5 = (StorageStats) BuilderAccess.instance(createBuilder);
            Internal.LongList longArrayList4 = storageStats5.primarySharedBytes;
            if (!longArrayList4.isModifiable()) {
                storageStats5.primarySharedBytes = MessageAccess.mutableCopy(longArrayList4);
            }
            storageStats5.primarySharedBytes.addLong(j5);
        }
        // This total counts each file once across all groups, so it can be lower than the sum of
        // the totalBytes entries.
        long j6 = this.bytesCounter.get();
        BuilderAccess.copyOnWrite(createBuilder);
        StorageStats storageStats6 = (StorageStats) BuilderAccess.instance(createBuilder);
        storageStats6.bitField |= 1;
        storageStats6.totalSize = j6;
        // Stays 0 when the directory is missing or sizing fails.
        long j7 = 0;
        try {
            StorageComponents storageComponents = this.components;
            Uri buildUri = AdFeatureFlags.buildUri((Context) storageComponents.context, (Optional) storageComponents.account);
            Callback4 callback4 = (Callback4) storageComponents.mobstore;
            // The size is computed only when the Uri exists.
            if (callback4.exists(buildUri)) {
                CountingCallback countingCallback = new CountingCallback(4);
                j7 = ((Long) callback4.computeSize(buildUri, countingCallback)).longValue();
            }
        } catch (IOException e) {
            // The IOException is logged and swallowed, so the stats are still returned.
            AppLogger.error(e, "%s: Failed to call Mobstore to compute MDD Directory bytes used!", "StorageLogger");
        }
        int i4 = this.fileCount;
        BuilderAccess.copyOnWrite(createBuilder);
        StorageStats storageStats7 = (StorageStats) BuilderAccess.instance(createBuilder);
        // Bit 2 marks mddBytesUsed, and bit 4 below marks fileCount.
        storageStats7.bitField |= 2;
        storageStats7.mddBytesUsed = j7;
        BuilderAccess.copyOnWrite(createBuilder);
        StorageStats storageStats8 = (StorageStats) BuilderAccess.instance(createBuilder);
        storageStats8.bitField |= 4;
        storageStats8.fileCount = i4;
        // The builder is local to this call, so each call yields an independent message.
        return (StorageStats) createBuilder.build();
    }
}
