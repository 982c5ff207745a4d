/*
 * Value key built from a list of PackageCertificates, a list of PermissionSet groups and an
 * optional primary entry. It builds two derived views lazily and caches them: PackageSignature
 * wrappers for the items, and the groups as a set of integer sets. Equality compares the three
 * fields. The hash is computed once and cached, so the lists must not change after first use.
 */
package unnamed;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.collection.ArraySet;

public final class TrackingSpec extends EntryKey {
    private Set<Set<Integer>> groupCache;
    public final List<PermissionSet> groups;
    private Integer hashCache;
    private List<PackageSignature> itemCache;
    public final List<PackageCertificates> items;
    public final PackageCertificates primary;

    public TrackingSpec(List<PackageCertificates> items, List<PermissionSet> groups, PackageCertificates primary) {
        super(null);
        // getClass() makes a null list fail here with NullPointerException.
        items.getClass();
        this.items = items;
        groups.getClass();
        this.groups = groups;
        this.primary = primary;
    }

    /**
     * Returns null when there is no primary; otherwise each call wraps it in a new
     * PackageSignature.
     */
    public final PackageSignature toSingle() {
        PackageCertificates certificates = this.primary;
        if (certificates == null) {
            return null;
        }
        return new PackageSignature(certificates);
    }

    public final List<PackageSignature> getItems() {
        if (this.itemCache == null) {
            // Built on the first call and returned as is afterward, so later changes to items are
            // not reflected.
            this.itemCache = new ArrayList(this.items.size());
            for (int i = 0; i < this.items.size(); i++) {
                this.itemCache.add(new PackageSignature((PackageCertificates) this.items.get(i)));
            }
        }
        return this.itemCache;
    }

    public final Set<Set<Integer>> getGroups() {
        if (this.groupCache == null) {
            // A set, so equal groups merge: PermissionSets holding {1,2} and {2,1} give one entry,
            // and the result can be smaller than groups.
            this.groupCache = new ArraySet(this.groups.size());
            for (int i = 0; i < this.groups.size(); i++) {
                int[] permissions = ((PermissionSet) this.groups.get(i)).permissions;
                Set group = new ArraySet(permissions.length);
                for (int permission : permissions) {
                    group.add(Integer.valueOf(permission));
                }
                Set<Set<Integer>> set = this.groupCache;
                if (set != null) {
                    set.add(group);
                }
            }
        }
        return this.groupCache;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TrackingSpec)) {
            return false;
        }
        TrackingSpec other = (TrackingSpec) obj;
        // Objects.equals compares without failing on null, which matters for primary.
        if (!Objects.equals(this.items, other.items) || !Objects.equals(this.groups, other.groups) || !Objects.equals(this.primary, other.primary)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        if (this.hashCache == null) {
            // Objects.hash combines the three fields; the value is cached in a boxed Integer, so
            // null means not computed yet.
            this.hashCache = Objects.hash(new Object[]{this.items, this.groups, this.primary});
        }
        return this.hashCache.intValue();
    }
}
