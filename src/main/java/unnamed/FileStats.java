/*
 * Holds a file's inode and size as read by ServingContextFile.readFileStats, for checking against
 * the pair stored in a context-file header.
 */
package unnamed;

final class FileStats {
    public final long inode;
    public final long size;

    public FileStats(long inode, long size) {
        this.inode = inode;
        this.size = size;
    }

    /**
     * An inode of 0 on either side means unknown and matches anything, but the size must match
     * exactly. Stored (0, 500) matches actual (12, 500); stored (7, 500) doesn't.
     */
    public final boolean matchesStats(long expectedInode, long expectedSize) {
        long inode;
        return (expectedInode == 0 || (inode = this.inode) == 0 || inode == expectedInode) && this.size == expectedSize;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FileStats) && this.inode == ((FileStats) obj).inode && this.size == ((FileStats) obj).size;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the same two fields equals compares, so equal stats hash alike.
        return SharedHelpers.hashLong(this.size) + (SharedHelpers.hashLong(this.inode) * 31);
    }

    public final String toString() {
        long inode = this.inode;
        long size = this.size;
        StringBuilder sb = new StringBuilder("FileStats(inode=");
        sb.append(inode);
        sb.append(", size=");
        sb.append(size);
        sb.append(")");
        return sb.toString();
    }
}
