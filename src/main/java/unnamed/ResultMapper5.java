/*
 * Provides one Function whose mapping is selected by caseId, fixed at construction, so each
 * instance serves as a distinct future transform or store update. Cases 0, 2, 5, 7, 9, 11 and 13
 * ignore a Void input and yield Boolean.TRUE. Cases 3, 4, 6, 8 and 10 ignore an IOException and
 * yield Boolean.FALSE. RemoteStore pairs 0 with 4, 2 with 3 and 5 with 6 as the success and
 * failure results of its catching chains. The remaining cases rebuild protobuf-lite messages:
 * clearing fields, wrapping one value into a one-element DownloadEntry list, converting lists, or
 * summing file sizes into a SyncSummary.
 */
package unnamed;
import com.google.common.base.Function;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ResultMapper5 implements Function {
    /**
     * Chooses the branch in apply; any value outside 0 through 19 goes to the default branch.
     */
    private final int caseId;

    public ResultMapper5(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Cases that break return this at the end, while cases 16 through 19 and default return
        // directly.
        Object message;
        switch (this.caseId) {
            case 0: {
                // The cast only checks the input type; a successful Void future delivers null,
                // which passes the cast.
                Void unused = (Void) obj;
                message = Boolean.TRUE;
                break;
            }
            case 1: {
                GroupKeyStore groupKeyStore = (GroupKeyStore) obj;
                GeneratedMessageLite.Builder builder = groupKeyStore.toBuilder();
                // copyOnWrite first gives the builder its own instance, so replacing items does
                // not reach the input store. Every other field of the store is kept.
                BuilderAccess.copyOnWrite(builder);
                ((GroupKeyStore) BuilderAccess.instance(builder)).items = MessageAccess.emptyProtobufList();
                message = (GroupKeyStore) builder.build();
                break;
            }
            case 2: {
                Void unused = (Void) obj;
                message = Boolean.TRUE;
                break;
            }
            case 3: {
                IOException exception = (IOException) obj;
                message = Boolean.FALSE;
                break;
            }
            case 4: {
                IOException exception = (IOException) obj;
                message = Boolean.FALSE;
                break;
            }
            case 5: {
                Void unused = (Void) obj;
                message = Boolean.TRUE;
                break;
            }
            case 6: {
                IOException exception = (IOException) obj;
                message = Boolean.FALSE;
                break;
            }
            case 7: {
                Void unused = (Void) obj;
                message = Boolean.TRUE;
                break;
            }
            case 8: {
                IOException exception = (IOException) obj;
                message = Boolean.FALSE;
                break;
            }
            case 9: {
                Void unused = (Void) obj;
                message = Boolean.TRUE;
                break;
            }
            case 10: {
                IOException exception = (IOException) obj;
                message = Boolean.FALSE;
                break;
            }
            case 11: {
                Void unused = (Void) obj;
                message = Boolean.TRUE;
                break;
            }
            case 12: {
                SyncStateMessage syncStateMessage = (SyncStateMessage) obj;
                GeneratedMessageLite.Builder builder = syncStateMessage.toBuilder();
                // clear resets every field, so the result is a default-valued SyncStateMessage
                // whatever the input held.
                builder.clear();
                message = (SyncStateMessage) builder.build();
                break;
            }
            case 13: {
                Void unused = (Void) obj;
                message = Boolean.TRUE;
                break;
            }
            case 14: {
                StateInfo stateInfo = (StateInfo) obj;
                DownloadEntry[] downloadEntries = new DownloadEntry[1];
                GeneratedMessageLite.Builder createBuilder = DownloadEntry.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                DownloadEntry downloadEntry = (DownloadEntry) BuilderAccess.instance(createBuilder);
                // getClass acts as a null check, so a null stateInfo throws NullPointerException
                // before anything is built.
                stateInfo.getClass();
                downloadEntry.info = stateInfo;
                // Bit 8192 in extraBits marks info as set on the built entry.
                downloadEntry.extraBits |= 8192;
                downloadEntries[0] = (DownloadEntry) createBuilder.build();
                // Arrays.asList gives a fixed-size one-element list, so callers cannot add or
                // remove entries.
                message = Arrays.asList(downloadEntries);
                break;
            }
            case 15: {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                message = arrayList;
                // Produces one DownloadEntry per holder, in input order, and an empty input gives
                // an empty list. A fresh builder per holder keeps entries independent.
                for (DownloadStateHolder downloadStateHolder : (List<DownloadStateHolder>) list) {
                    GeneratedMessageLite.Builder createBuilder = DownloadEntry.defaultInstance.newBuilderForType();
                    DownloadState downloadState = downloadStateHolder.state;
                    BuilderAccess.copyOnWrite(createBuilder);
                    DownloadEntry stateEntry = (DownloadEntry) BuilderAccess.instance(createBuilder);
                    stateEntry.state = downloadState;
                    // Integer.MIN_VALUE sets only the top bit (bit 31) of bitsA, marking state as
                    // set; 256 below marks key.
                    stateEntry.bitsA |= Integer.MIN_VALUE;
                    TargetInfo downloadStateKey = downloadStateHolder.key;
                    BuilderAccess.copyOnWrite(createBuilder);
                    DownloadEntry keyEntry = (DownloadEntry) BuilderAccess.instance(createBuilder);
                    keyEntry.key = downloadStateKey;
                    keyEntry.bitsA |= 256;
                    arrayList.add((DownloadEntry) createBuilder.build());
                }
                break;
            }
            case 16: {
                SyncSummary syncSummary = (SyncSummary) obj;
                DownloadEntry[] downloadEntries = new DownloadEntry[1];
                GeneratedMessageLite.Builder createBuilder = DownloadEntry.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                DownloadEntry downloadEntry = (DownloadEntry) BuilderAccess.instance(createBuilder);
                syncSummary.getClass();
                downloadEntry.summary = syncSummary;
                // Uses the same one-element wrapping as case 14, here for a SyncSummary marked by
                // bit 65536; a null summary throws at getClass.
                downloadEntry.extraBits |= 65536;
                downloadEntries[0] = (DownloadEntry) createBuilder.build();
                return Arrays.asList(downloadEntries);
            }
            case 17: {
                // Builds one FileEntry per record and sums sizes across records. For example,
                // records with totalBytes 100 and 250 and usedBytes 40 and 60 give two entries,
                // totalBytes 350 and usedBytes 100. An empty list gives no entries and both totals
                // 0, still marked as set. Sums are long and wrap on overflow.
                List list = (List) obj;
                GeneratedMessageLite.Builder summaryBuilder = SyncSummary.defaultInstance.newBuilderForType();
                Iterator it = list.iterator();
                long totalBytes = 0;
                long usedBytes = 0;
                while (it.hasNext()) {
                    FileSizeRecord fileSizeRecord = (FileSizeRecord) it.next();
                    GeneratedMessageLite.Builder entryBuilder = FileEntry.defaultInstance.newBuilderForType();
                    GeneratedMessageLite.Builder keyBuilder = TargetInfo.DEFAULT_INSTANCE.newBuilderForType();
                    DestinationInfo destinationInfo = fileSizeRecord.key;
                    // A null key falls back to DestinationInfo.DEFAULT_INSTANCE so packageName and
                    // name can still be read.
                    if (destinationInfo == null) {
                        destinationInfo = DestinationInfo.DEFAULT_INSTANCE;
                    }
                    String path = destinationInfo.packageName;
                    BuilderAccess.copyOnWrite(keyBuilder);
                    TargetInfo pathKey = (TargetInfo) BuilderAccess.instance(keyBuilder);
                    // A null packageName, name or label throws NullPointerException at these
                    // getClass checks.
                    path.getClass();
                    // Each field write sets its own bit in bitField0_: 4 for owner package, 1 for
                    // name, 2 for value, 64 for time and 128 for extra.
                    pathKey.bitField0_ |= 4;
                    pathKey.ownerPackage_ = path;
                    DestinationInfo nameInfo = fileSizeRecord.key;
                    if (nameInfo == null) {
                        nameInfo = DestinationInfo.DEFAULT_INSTANCE;
                    }
                    String name = nameInfo.name;
                    BuilderAccess.copyOnWrite(keyBuilder);
                    TargetInfo nameKey = (TargetInfo) BuilderAccess.instance(keyBuilder);
                    name.getClass();
                    nameKey.bitField0_ |= 1;
                    nameKey.name_ = name;
                    int status = fileSizeRecord.status;
                    BuilderAccess.copyOnWrite(keyBuilder);
                    TargetInfo statusKey = (TargetInfo) BuilderAccess.instance(keyBuilder);
                    statusKey.bitField0_ |= 2;
                    statusKey.value_ = status;
                    long modifiedTime = fileSizeRecord.modifiedTime;
                    BuilderAccess.copyOnWrite(keyBuilder);
                    TargetInfo timeKey = (TargetInfo) BuilderAccess.instance(keyBuilder);
                    timeKey.bitField0_ |= 64;
                    timeKey.time_ = modifiedTime;
                    String label = fileSizeRecord.label;
                    BuilderAccess.copyOnWrite(keyBuilder);
                    TargetInfo labelKey = (TargetInfo) BuilderAccess.instance(keyBuilder);
                    label.getClass();
                    labelKey.bitField0_ |= 128;
                    labelKey.extra_ = label;
                    TargetInfo downloadStateKey = (TargetInfo) keyBuilder.build();
                    BuilderAccess.copyOnWrite(entryBuilder);
                    FileEntry fileEntry = (FileEntry) BuilderAccess.instance(entryBuilder);
                    downloadStateKey.getClass();
                    fileEntry.key = downloadStateKey;
                    fileEntry.bits |= 1;
                    long entryTotalBytes = fileSizeRecord.totalBytes;
                    BuilderAccess.copyOnWrite(entryBuilder);
                    FileEntry totalEntry = (FileEntry) BuilderAccess.instance(entryBuilder);
                    totalEntry.bits |= 2;
                    totalEntry.totalBytes = entryTotalBytes;
                    long entryUsedBytes = fileSizeRecord.usedBytes;
                    BuilderAccess.copyOnWrite(entryBuilder);
                    FileEntry usedEntry = (FileEntry) BuilderAccess.instance(entryBuilder);
                    usedEntry.bits |= 4;
                    usedEntry.usedBytes = entryUsedBytes;
                    BuilderAccess.copyOnWrite(summaryBuilder);
                    SyncSummary syncSummary = (SyncSummary) BuilderAccess.instance(summaryBuilder);
                    FileEntry builtEntry = (FileEntry) entryBuilder.build();
                    builtEntry.getClass();
                    ProtobufList protoList = syncSummary.entries;
                    // entries may be unmodifiable, so it is replaced by a mutable copy before the
                    // add. Entries keep input order.
                    if (!protoList.isModifiable()) {
                        syncSummary.entries = MessageAccess.mutableCopy(protoList);
                    }
                    syncSummary.entries.add(builtEntry);
                    totalBytes += fileSizeRecord.totalBytes;
                    usedBytes += fileSizeRecord.usedBytes;
                }
                BuilderAccess.copyOnWrite(summaryBuilder);
                SyncSummary totalSummary = (SyncSummary) BuilderAccess.instance(summaryBuilder);
                // Totals are written once, after the loop, with bits 1 and 2 marking them as set.
                totalSummary.bits |= 1;
                totalSummary.totalBytes = totalBytes;
                BuilderAccess.copyOnWrite(summaryBuilder);
                SyncSummary usedSummary = (SyncSummary) BuilderAccess.instance(summaryBuilder);
                usedSummary.bits |= 2;
                usedSummary.usedBytes = usedBytes;
                return (SyncSummary) summaryBuilder.build();
            }
            case 18: {
                FileGroup2 group = (FileGroup2) obj;
                int flags = SyncRepository.DEFAULT_FLAGS;
                // Ignores its input and always returns FileGroup2.defaultInstance.
                return FileGroup2.defaultInstance;
            }
            case 19:
                // Copies the list into an ImmutableList; Guava's copyOf throws
                // NullPointerException on a null element.
                return ImmutableList.copyOf((List) obj);
            default:
                // Any other caseId reads text from a LabelString, and an input of another type
                // throws ClassCastException.
                return ((LabelString) obj).text;
        }
        return message;
    }
}
