/*
 * Provides the shared base for file-group readers. From the GroupConfig it lazily derives a map
 * from file name to stored location, the parsed manifest, and an immutable list of manifest
 * entries, each memoized so it is computed once per instance. The entry list reads the manifest,
 * so the first findMatching or hasMatch call also forces the manifest to be built. Equality and
 * hashing use only group id and version, so readers of different subclasses with the same pair are
 * equal.
 */
package unnamed;
import com.google.protobuf.ExtensionLite;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

import java.util.List;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;
import com.google.common.base.Suppliers;

public abstract class FileGroupBase implements FileGroup3 {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/datapush/FileGroupReaderBase");
    private final GroupConfig config;
    public final Supplier files;
    public final Supplier manifest;
    private final Supplier entries;

    protected FileGroupBase(GroupConfig groupConfig, Provider provider3) {
        this.config = groupConfig;
        // Case 0 collects the config's file entries into a FileEntryList keyed by file name, which
        // readBytes in subclasses checks and resolves.
        this.files = Suppliers.memoize(new PushTaskSupplier(groupConfig, 0));
        this.manifest = Suppliers.memoize(new ContextualSupplierFactory(groupConfig, provider3, 9));
        // Case 2 snapshots the manifest's entries, using the default instance when contents are
        // absent, so the list is never null.
        this.entries = Suppliers.memoize(new PushTaskSupplier(this, 2));
    }

    @Override // unnamed.FileGroup3
    public final ManifestProto getManifest() {
        return (ManifestProto) this.manifest.get();
    }

    @Override // unnamed.FileGroup3
    public final String getGroupId() {
        return this.config.groupId;
    }

    @Override // unnamed.FileGroup3
    public final List findMatching(ExtensionLite resourceKey) {
        // Keeps entries that pass the extension-keyed predicate, then maps each one through the
        // same extension.
        return (List) ((ImmutableList) this.entries.get()).stream().filter(new FilterPredicate4(resourceKey, 8)).map(new ProxyFunction(resourceKey, 3)).collect(Collectors2.listCollector);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Goes through getVersion() rather than the config field, so an overridden version
            // such as the asset reader's is the one compared.
            return (obj instanceof FileGroup3) && getVersion() == ((FileGroup3) obj).getVersion() && Objects.equals(getGroupId(), ((FileGroup3) obj).getGroupId());
        }
        return true;
    }

    @Override // unnamed.FileGroup3
    public final boolean hasMatch(ExtensionLite resourceKey) {
        // Stops at the first matching entry.
        return ((ImmutableList) this.entries.get()).stream().anyMatch(new FilterPredicate4(resourceKey, 9));
    }

    public final FileEntryList getFiles() {
        return (FileEntryList) this.files.get();
    }

    @Override // unnamed.FileGroup3
    public long getVersion() {
        return this.config.version;
    }

    public final int hashCode() {
        // Hashes the same two values equals compares, keeping the two consistent.
        return Objects.hash(getGroupId(), Long.valueOf(getVersion()));
    }
}
