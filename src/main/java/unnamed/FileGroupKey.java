/*
 * Immutable key pairing a file group name with an access type, compared and hashed by both, so the
 * client-info map can hold one entry per group and access type.
 */
package unnamed;

public final class FileGroupKey {
    public final int accessType;
    public final String fileGroupName;

    public FileGroupKey(String str, int i) {
        if (str != null) {
            this.fileGroupName = str;
            this.accessType = i;
            return;
        }
        // A null name is rejected here, which lets equals and hashCode use it unchecked.
        throw new NullPointerException("Null fileGroupName");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FileGroupKey) {
            FileGroupKey fileGroupKey = (FileGroupKey) obj;
            return this.fileGroupName.equals(fileGroupKey.fileGroupName) && this.accessType == fileGroupKey.accessType;
        }
        return false;
    }

    public final int hashCode() {
        int i = this.accessType;
        return ((this.fileGroupName.hashCode() ^ 1000003) * 1000003) ^ i;
    }

    public final String toString() {
        String fileGroupName = this.fileGroupName;
        // Printed minus one, so a key built with 2 shows accessType=1.
        String num = Integer.toString(this.accessType - 1);
        return "Key{fileGroupName=" + fileGroupName + ", accessType=" + num + "}";
    }

    /**
     * Throws NullPointerException on every call.
     */
    public FileGroupKey() {
        throw null;
    }
}
