/*
 * Holds a container manifest, a resource id and a file group as one value. The constructor rejects
 * a null in any of the three with a NullPointerException naming the field, and equals, hashCode
 * and toString all cover the same three fields.
 */
package unnamed;

public final class ContainerVersionInfo {
    public final ContainerManifest containerManifest;
    public final String resourceId;
    private final ForwardingFileGroup fileGroup;

    public ContainerVersionInfo(ContainerManifest containerManifest, String str, ForwardingFileGroup forwardingFileGroup) {
        if (containerManifest == null) {
            throw new NullPointerException("Null containerManifest");
        }
        this.containerManifest = containerManifest;
        if (str == null) {
            throw new NullPointerException("Null resourceId");
        }
        this.resourceId = str;
        if (forwardingFileGroup == null) {
            throw new NullPointerException("Null fileGroup");
        }
        this.fileGroup = forwardingFileGroup;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContainerVersionInfo) {
            ContainerVersionInfo containerVersionInfo = (ContainerVersionInfo) obj;
            // The fileGroup comparison goes through ForwardingFileGroup.equals, which forwards to
            // the wrapped group, so it uses that group's rule (group id and version for
            // FileGroupBase).
            if (this.containerManifest.equals(containerVersionInfo.containerManifest) && this.resourceId.equals(containerVersionInfo.resourceId) && this.fileGroup.equals(containerVersionInfo.fileGroup)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the three field hashes in order, XOR-ing each one in and multiplying by 1000003 in
        // between, so equal values hash equally and swapping field values usually changes the
        // result.
        return ((((this.containerManifest.hashCode() ^ 1000003) * 1000003) ^ this.resourceId.hashCode()) * 1000003) ^ this.fileGroup.hashCode();
    }

    public final String toString() {
        ForwardingFileGroup forwardingFileGroup = this.fileGroup;
        return "ContainerVersionInfo{containerManifest=" + this.containerManifest.toString() + ", resourceId=" + this.resourceId + ", fileGroup=" + forwardingFileGroup.toString() + "}";
    }

    public ContainerVersionInfo() {
        throw null;
    }
}
