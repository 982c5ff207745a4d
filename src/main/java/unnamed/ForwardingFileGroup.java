/*
 * Wraps another FileGroup3 and forwards every interface method, equals and hashCode to it. The
 * only additions are a public int version and a provider, which other code reads directly.
 */
package unnamed;
import com.google.protobuf.ExtensionLite;

import java.util.List;
import javax.inject.Provider;

public final class ForwardingFileGroup implements FileGroup3 {
    private final FileGroup3 delegate;
    /**
     * Kept separate from getVersion(), which returns the wrapped group's long version instead.
     */
    public final int version;
    public final Provider provider;

    public ForwardingFileGroup(FileGroup3 fileGroup3, int i, Provider provider3) {
        this.delegate = fileGroup3;
        this.version = i;
        this.provider = provider3;
    }

    @Override // unnamed.FileGroup3
    public final byte[] readBytes(String str) {
        return this.delegate.readBytes(str);
    }

    @Override // unnamed.FileGroup3
    public final ManifestProto getManifest() {
        return this.delegate.getManifest();
    }

    @Override // unnamed.FileGroup3
    public final String getGroupId() {
        return this.delegate.getGroupId();
    }

    @Override // unnamed.FileGroup3
    public final List findMatching(ExtensionLite resourceKey) {
        return this.delegate.findMatching(resourceKey);
    }

    public final boolean equals(Object obj) {
        // obj is passed unchanged, so a wrapper compares by the delegate's rule, and for a
        // FileGroupBase delegate it equals any group with the same id and version.
        return this.delegate.equals(obj);
    }

    @Override // unnamed.FileGroup3
    public final boolean hasMatch(ExtensionLite resourceKey) {
        return this.delegate.hasMatch(resourceKey);
    }

    @Override // unnamed.FileGroup3
    public final long getVersion() {
        return this.delegate.getVersion();
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
