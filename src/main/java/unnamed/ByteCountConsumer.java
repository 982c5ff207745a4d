/*
 * Adds one file's size, delivered as a Long, to several tallies when applied as the last step of a
 * size lookup. countedFiles guards an overall AtomicLong across every group, and groupFiles guards
 * the group's totalBytes and primaryBytes. sharedFiles guards sharedBytes and primarySharedBytes,
 * but only for entries whose key is marked shared. Each set is checked before adding and updated
 * after, so a file key seen again adds nothing. The method returns null; only the side effects
 * matter.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import com.google.common.base.Function;

public final class ByteCountConsumer implements Function {
    public final Set countedFiles;
    public final FileKey fileKey;
    public final AtomicLong overallBytes;
    public final Set groupFiles;
    public final boolean isPrimary;
    public final ByteCounts counts;
    public final GroupEntry entry;
    public final Set sharedFiles;

    public ByteCountConsumer(Set set, FileKey fileKey, AtomicLong atomicLong, Set set2, boolean z, ByteCounts byteCounts, GroupEntry groupEntry, Set set3) {
        this.countedFiles = set;
        this.fileKey = fileKey;
        this.overallBytes = atomicLong;
        this.groupFiles = set2;
        this.isPrimary = z;
        this.counts = byteCounts;
        this.entry = groupEntry;
        this.sharedFiles = set3;
    }

    @Override // unnamed.Applier
    public final Object apply(Object obj) {
        final Long l = (Long) obj;
        Set set = this.countedFiles;
        FileKey fileKey = this.fileKey;
        // Each file is counted only once, even if several groups reference it
        if (!set.contains(fileKey)) {
            this.overallBytes.getAndAdd(l.longValue());
            set.add(fileKey);
        }
        final ByteCounts byteCounts = this.counts;
        final boolean z = this.isPrimary;
        final Set set2 = this.groupFiles;
        // Example: a 100-byte primary file seen first for this group adds 100 to both totalBytes
        // and primaryBytes; the same key arriving again from another entry with the same group key
        // adds nothing.
        if (!set2.contains(fileKey)) {
            if (z) {
                byteCounts.primaryBytes += l.longValue();
            }
            byteCounts.totalBytes += l.longValue();
            set2.add(fileKey);
        }
        if (this.entry.key.isShared) {
            final Set set3 = this.sharedFiles;
            set3.getClass();
            if (!set3.contains(fileKey)) {
                // primaryFileCount grows only here, so it counts primary files of shared entries,
                // not every primary file.
                if (z) {
                    byteCounts.primarySharedBytes += l.longValue();
                    byteCounts.primaryFileCount++;
                }
                byteCounts.sharedBytes += l.longValue();
                set3.add(fileKey);
            }
        }
        return null;
    }
}
