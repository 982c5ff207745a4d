/*
 * Schema subclass whose static initializer assembles a VisibilityType schema with five properties.
 * A boolean property has cardinality 2, and the package name, SHA-256 certificate, role and
 * permission properties have cardinality 1 each. toIntSet converts a long array into a set of
 * Integers.
 */
package unnamed;

import java.util.Set;

import androidx.collection.ArraySet;

public final class VisibilityTypeSchema extends SchemaBase {
    public VisibilityTypeSchema(SchemaBase base) {
        super(base);
    }

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder("VisibilityType");
        BooleanProperty notPlatformSurfaceable = new BooleanProperty("notPlatformSurfaceable");
        notPlatformSurfaceable.setCardinality(2);
        schemaBuilder.addProperty(notPlatformSurfaceable.build());
        PackageNameProperty packageName = new PackageNameProperty("packageName");
        packageName.setCardinality(1);
        schemaBuilder.addProperty(packageName.build());
        Sha256Property sha256Cert = new Sha256Property("sha256Cert");
        sha256Cert.setCardinality(1);
        schemaBuilder.addProperty(sha256Cert.build());
        StringProperty role = new StringProperty("role");
        role.setCardinality(1);
        schemaBuilder.addProperty(role.build());
        StringProperty permission = new StringProperty("permission");
        permission.setCardinality(1);
        schemaBuilder.addProperty(permission.build());
        schemaBuilder.build();
    }

    /**
     * Returns null for a null array and an empty set for an empty one. Each long is cast to int,
     * which keeps only its low 32 bits, and duplicates collapse, so {1, 1, 4294967297} yields {1}.
     */
    public static Set toIntSet(long[] jArr) {
        if (jArr == null) {
            return null;
        }
        Set set = new ArraySet(jArr.length);
        for (long j : jArr) {
            set.add(Integer.valueOf((int) j));
        }
        return set;
    }
}
