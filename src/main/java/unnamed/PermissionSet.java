/*
 * Value key over a set of integer permission codes, copied into an array once; equality and hash
 * follow the array contents. The static schema declares a "VisibilityPermissionType" type with one
 * "allRequiredPermissions" property set to cardinality 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class PermissionSet extends EntryKey {
    public static final ObjectSchema visibilityPermissionType;
    public final int[] permissions;
    public PermissionExtras extras;
    private Integer cachedHash;

    static {
        PropertyBuilder propertyBuilder = new PropertyBuilder("VisibilityPermissionType");
        PropertyConfigBuilder configBuilder = new PropertyConfigBuilder("allRequiredPermissions");
        configBuilder.setCardinality(1);

        propertyBuilder.addProperty(configBuilder.build());
        ObjectSchema build = propertyBuilder.build();
        visibilityPermissionType = build;
    }

    public PermissionSet(Set set) {
        super(null);
        set.getClass();
        // Elements are copied in the set's iteration order, and Arrays.equals compares by
        // position, so equal sets that iterate differently give unequal keys. A null element
        // throws NullPointerException on unboxing.
        int[] iArr = new int[set.size()];
        Iterator it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            iArr[i] = ((Integer)it.next()).intValue();
            i++;
        }

        this.permissions = iArr;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        boolean _boolean;
        if (this != obj) {
            if (obj instanceof PermissionSet) {
                PermissionSet androidAppInfoVisibilityExtension = (PermissionSet)obj;
                _boolean = Arrays.equals(this.permissions, androidAppInfoVisibilityExtension.permissions);
            } else {
                _boolean = false;
            }
        } else {
            _boolean = true;
        }

        return _boolean;
    }

    @Override
    public final int hashCode() {
        int intValue;
        // The hash is computed on the first call and cached; two racing callers just compute the
        // same value.
        if (this.cachedHash == null) {
            intValue = Arrays.hashCode(this.permissions);
            this.cachedHash = intValue;
        } else {
            intValue = this.cachedHash.intValue();
        }

        return intValue;
    }
}
