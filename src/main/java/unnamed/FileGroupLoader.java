/*
 * Runs one of two async steps, chosen by caseId. For a nonzero caseId it receives a Boolean; when
 * true it records the key for its index and continues loading from the next index, otherwise it
 * ends with FALSE. For caseId 0 it turns a list of FileGroups into GroupEntry items beside the
 * owner's existing entries and starts one size lookup per file, whose ByteCountConsumer fills
 * shared maps and counters. When every lookup completes, it hands those maps to
 * StorageStatsCallable to build the stats. Each constructor stores its fields as the types its
 * branch casts them to.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import android.support.v7.widget.RecyclerView;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

public final class FileGroupLoader implements AsyncFunction {
    // 0 collects storage statistics for file groups; any other value continues loading with the next key
    private final int caseId;
    /**
     * A FileKeyContext for nonzero cases; the list of existing GroupEntry items for case 0.
     */
    public final Object owner;
    public final int index;
    /**
     * An IndexedKey for nonzero cases; the StorageComponents for case 0.
     */
    public final Object request;

    /**
     * Pairs with a nonzero caseId, since apply casts owner and request to these types.
     */
    public FileGroupLoader(FileKeyContext fileKeyContext, int i, IndexedKey indexedkey, int caseId) {
        this.caseId = caseId;
        this.owner = fileKeyContext;
        this.index = i;
        this.request = indexedkey;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        if (this.caseId != 0) {
            if (((Boolean) obj).booleanValue()) {
                Object object = this.request;
                int i = this.index;
                IndexedKey indexedKey = IndexedKey.forIndex(i);
                FileKeyContext fileKeyContext = (FileKeyContext) this.owner;
                AdFeatureFlags.recordKey(fileKeyContext.keyLog, indexedKey);
                // Moves one index forward; for example, index 2 records key 2 and loads from index
                // 3. The returned future becomes this step's result.
                return fileKeyContext.loadFrom((IndexedKey) object, i + 1);
            }
            // A false input stops the chain with FALSE instead of advancing.
            return Futures.immediateFuture(Boolean.FALSE);
        }
        List list = (List) obj;
        ArrayList arrayList = new ArrayList();
        // Existing entries go first, and new groups are appended after them.
        for (Object obj2 : (List) this.owner) {
            arrayList.add((GroupEntry) obj2);
        }
        for (FileGroup fileGroup : (List<FileGroup>) list) {
            GeneratedMessageLite.Builder createBuilder = DestinationInfo.DEFAULT_INSTANCE.newBuilderForType();
            String str = fileGroup.groupName;
            BuilderAccess.copyOnWrite(createBuilder);
            DestinationInfo destinationInfo = (DestinationInfo) BuilderAccess.instance(createBuilder);
            // A null group name fails here with NullPointerException before the builder is
            // changed.
            str.getClass();
            destinationInfo.bitField0 |= 1;
            destinationInfo.name = str;
            // An empty account gives the destination a fixed package name; otherwise the account
            // string itself is used.
            if (fileGroup.account.isEmpty()) {
                BuilderAccess.copyOnWrite(createBuilder);
                DestinationInfo destinationInfo2 = (DestinationInfo) BuilderAccess.instance(createBuilder);
                destinationInfo2.bitField0 |= 2;
                destinationInfo2.packageName = "app.revanced.android.gms";
            } else {
                String account = fileGroup.account;
                BuilderAccess.copyOnWrite(createBuilder);
                DestinationInfo destinationInfo3 = (DestinationInfo) BuilderAccess.instance(createBuilder);
                account.getClass();
                destinationInfo3.bitField0 |= 2;
                destinationInfo3.packageName = account;
            }
            DestinationInfo destinationInfo4 = (DestinationInfo) createBuilder.build();
            arrayList.add(new GroupEntry(destinationInfo4, fileGroup));
        }
        // hashMap holds each group key's file set, hashMap2 its ByteCounts, and hashMap3 and
        // hashMap4 the shared-file set and FileGroup of cached destinations. hashSet and
        // atomicLong dedupe and sum sizes across all groups, and arrayList2 collects the per-file
        // futures.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        HashSet hashSet = new HashSet();
        AtomicLong atomicLong = new AtomicLong(0L);
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (true) {
            StorageComponents storageComponents = (StorageComponents) this.request;
            if (i < size) {
                GroupEntry groupEntry = (GroupEntry) arrayList.get(i);
                DestinationInfo destinationInfo5 = groupEntry.key;
                Set hashSet2 = null;
                Set orCreateSet = StorageComponents.getOrCreateSet(hashMap, StorageComponents.groupKey(destinationInfo5));
                String groupKey = StorageComponents.groupKey(destinationInfo5);
                // Entries whose name and package match share one ByteCounts, so their bytes add
                // into one record.
                ByteCounts byteCounts = (ByteCounts) hashMap2.get(groupKey);
                if (byteCounts == null) {
                    hashMap2.put(groupKey, new ByteCounts(0));
                    byteCounts = (ByteCounts) hashMap2.get(groupKey);
                }
                // Non-cached entries pass a null shared set and leave no FileGroup in hashMap4,
                // which later yields version -1.
                if (destinationInfo5.cached) {
                    hashSet2 = StorageComponents.getOrCreateSet(hashMap3, StorageComponents.groupKey(destinationInfo5));
                    hashMap4.put(StorageComponents.groupKey(destinationInfo5), groupEntry.group);
                }
                Set set = orCreateSet;
                ByteCounts byteCounts2 = byteCounts;
                Set set2 = hashSet2;
                FileGroup fileGroup2 = groupEntry.group;
                int size2 = fileGroup2.files.size();
                Iterator it = fileGroup2.files.iterator();
                while (it.hasNext()) {
                    FileInfo fileInfo = (FileInfo) it.next();
                    boolean isPrimaryFile = DownloadKeyHelper.isPrimaryFile(fileInfo);
                    int mapInt3 = EnumNumberHelpers.mapInt3(fileGroup2.type);
                    // A type that maps to 0 is treated as 1 when building the file key.
                    if (mapInt3 == 0) {
                        mapInt3 = 1;
                    }
                    FileKey proto = DownloadProtoConverter.toProto(fileInfo, mapInt3);
                    // Each file's chain fetches download data, recovers from
                    // SharedFilesMetadataException, transforms the result and ends in
                    // ByteCountConsumer, all on the components' executor.
                    FluentFuture of = FluentFuture.from(((DownloadEnvironment) storageComponents.groupStore).getDownload(proto));
                    Class<SharedFilesMetadataException> cls = SharedFilesMetadataException.class;
                    SwitchedAsyncFunction switchedAsyncFunction = new SwitchedAsyncFunction(3);
                    Object obj3 = storageComponents.executor;
                    arrayList2.add(Futures.transform(of.catching(cls, switchedAsyncFunction, (Executor) obj3).transform(new SwitchFunction11(storageComponents, 8), (Executor) obj3), new ByteCountConsumer(hashSet, proto, atomicLong, set, isPrimaryFile, byteCounts2, groupEntry, set2), (Executor) obj3));
                }
                // Set to this group's file list size; when several entries share a group key, the
                // last one processed sets the value.
                byteCounts2.fileCount = size2;
                i++;
            } else {
                int i2 = this.index;
                // The callable runs only after every per-file future finishes, so the maps it
                // reads are complete. This loader's index is passed in as the file count.
                return AndroidUtils.toFutureCombined(arrayList2).thenCall(new StorageStatsCallable(storageComponents, hashMap2, hashMap4, atomicLong, i2), (Executor) storageComponents.executor);
            }
        }
    }

    /**
     * Pairs with caseId 0.
     */
    public FileGroupLoader(StorageComponents storageComponents, List list, int i, int caseId) {
        this.caseId = caseId;
        this.request = storageComponents;
        this.owner = list;
        this.index = i;
    }
}
