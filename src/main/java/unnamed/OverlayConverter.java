/*
 * Converts access-visibility settings between three forms: in-memory config objects, stored schema
 * documents, and protobuf messages. The static block defines three object schemas once, when the
 * class loads. toSchema writes a config's package list and permission groups into a document of
 * type "VisibilityType". fromProtoAcl and toProtoAcl map between protobuf package identifiers and
 * in-memory package signatures, and toPackageRef handles the reverse step per package. hasAclData
 * reports whether a config carries any visibility data at all.
 */
package unnamed;
import androidx.collection.ArraySet;
import com.google.protobuf.Internal;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class OverlayConverter {
    public static final ObjectSchema androidVOverlayType;
    public static final ObjectSchema visibilityType;
    public static final ObjectSchema publicAclOverlayType;

    static {
        // --- visibilityType ---
        PropertyBuilder vb = new PropertyBuilder("VisibilityType");
        // Each property is given a name and a cardinality value and then added to its builder. The
        // names must match the ones toSchema writes, such as "notPlatformSurfaceable",
        // "packageName", "sha256Cert" and "permission".
        QueryBuilder qb = new QueryBuilder("notPlatformSurfaceable");
        qb.setCardinality(2);
        vb.addProperty(qb.build());
        StringPropertyBuilder sfb = new StringPropertyBuilder("packageName");
        sfb.setCardinality(1);
        vb.addProperty(sfb.build());
        BytesPropertyBuilder ab = new BytesPropertyBuilder("sha256Cert");
        ab.setCardinality(1);
        vb.addProperty(ab.build());
        // Declares that "permission" holds nested documents of type "VisibilityPermissionType",
        // which toSchema builds per permission group.
        DocumentPropertyBuilder ry = new DocumentPropertyBuilder("permission", "VisibilityPermissionType");
        ry.setCardinality(1);
        vb.addProperty(ry.build());
        visibilityType = vb.build();

        // --- androidVOverlayType ---
        PropertyBuilder ab2 = new PropertyBuilder("AndroidVOverlayType");
        BytesPropertyBuilder avb = new BytesPropertyBuilder("visibilityProtoSerializeProperty");
        avb.setCardinality(2);
        ab2.addProperty(avb.build());
        androidVOverlayType = ab2.build();

        // --- publicAclOverlayType ---
        PropertyBuilder ab3 = new PropertyBuilder("PublicAclOverlayType");
        StringPropertyBuilder sfb2 = new StringPropertyBuilder("publiclyVisibleTargetPackage");
        sfb2.setCardinality(2);
        ab3.addProperty(sfb2.build());
        BytesPropertyBuilder ab4 = new BytesPropertyBuilder("publiclyVisibleTargetPackageSha256Cert");
        ab4.setCardinality(2);
        ab3.addProperty(ab4.build());
        publicAclOverlayType = ab3.build();
    }

    public static StoredDocument toSchema(TaskConfig2 config) {
        DocumentBuilder b = new DocumentBuilder("", config.tag, "VisibilityType");
        b.setBoolean("notPlatformSurfaceable", config.persistent);
        TrackingSpec acl = config.policy;
        List packages = acl.getItems();
        String[] pkgs = new String[packages.size()];
        // The preallocated inner arrays are replaced by each package's certificate in the loop
        // below. The two arrays stay index-aligned, so pkgs[i] and certs[i] describe the same
        // package.
        byte[][] certs = new byte[packages.size()][32];
        for (int i = 0; i < packages.size(); i++) {
            pkgs[i] = ((PackageSignature) packages.get(i)).getPackageName();
            certs[i] = ((PackageSignature) packages.get(i)).getCertificate();
        }
        b.setStrings("packageName", pkgs);
        b.setBytes("sha256Cert", certs);
        Set group = acl.getGroups();
        // With no permission groups, the "permission" property is left unset instead of being set
        // to an empty array.
        if (!group.isEmpty()) {
            ArraySet permissionGroups = (ArraySet) group;
            StoredDocument[] permissionSchemas = new StoredDocument[permissionGroups.size()];
            Iterator iterator = permissionGroups.iterator();
            int idx = 0;
            while (iterator.hasNext()) {
                Set perms = (Set) iterator.next();
                PermissionSet pspec = new PermissionSet(perms);
                // The permission document is built once and cached on the permission set.
                if (pspec.extras == null) {
                    DocumentBuilder pb = new DocumentBuilder("", "", "VisibilityPermissionType");
                    int[] perm = pspec.permissions;
                    int len = perm.length;
                    long[] arr = new long[len];
                    // Widens each int permission to a long, because the document stores them with
                    // setLongs.
                    for (int j = 0; j < len; j++) {
                        arr[j] = perm[j];
                    }
                    pb.setLongs("allRequiredPermissions", arr);
                    // Both the nested documents and the outer document get a timestamp of 0, so
                    // the output depends only on the config.
                    pb.setTimestamp(0L);
                    pspec.extras = pb.build();
                }
                permissionSchemas[idx++] = pspec.extras;
            }
            b.setDocuments("permission", permissionSchemas);
        }
        b.setTimestamp(0L);
        return b.build();
    }

    /**
     * Rebuilds an in-memory ACL from the protobuf. Each visible package becomes a package
     * reference, and each permission group becomes a set.
     */
    public static TrackingSpec fromProtoAcl(PackageVisibility pv) {
        PermissionRequestBuilder acl = new PermissionRequestBuilder();
        for (int i = 0; i < pv.visibleToPackages_.size(); i++) {
            acl.addPermission(toPackageRef((PackageIdentifier) pv.visibleToPackages_.get(i)));
        }
        for (int i = 0; i < pv.visibleToPermissions_.size(); i++) {
            acl.addPermissionSet(new ArraySet(((PermissionGroup) pv.visibleToPermissions_.get(i)).permissions_));
        }
        // The public target package is read only when bit 2 of the field bits is set. A set bit
        // with a null field falls back to the default instance rather than passing null.
        if ((pv.bitField0_ & 2) != 0) {
            PackageIdentifier target = pv.publiclyVisibleTargetPackage_;
            acl.setPolicy(toPackageRef(target == null ? PackageIdentifier.DEFAULT_INSTANCE : target));
        }
        return acl.build();
    }

    /**
     * Returns false for a null config. Otherwise it returns true if any of these holds: the policy
     * has a single target, the constraint set is non-empty, or priority is not -1.
     */
    public static boolean hasAclData(TaskConfig2 config) {
        return config != null
                && (config.policy.toSingle() != null
                || !config.constraintSet().isEmpty()
                || config.priority != -1);
    }

    public static PackageIdentifier toProtoAcl(PackageSignature ps) {
        GeneratedMessageLite.Builder b = PackageIdentifier.DEFAULT_INSTANCE.newBuilderForType();
        String name = ps.getPackageName();
        // copyOnWrite is called before every write to the builder's message, so each write goes to
        // the builder's own instance. The field bits are set alongside each value to mark that
        // field as present.
        BuilderAccess.copyOnWrite(b);
        PackageIdentifier msg = (PackageIdentifier) BuilderAccess.instance(b);
        msg.bitField0_ |= 1;
        msg.packageName_ = name;
        ByteString singleCert = ByteString.copyFrom(ps.getCertificate());
        BuilderAccess.copyOnWrite(b);
        PackageIdentifier msg2 = (PackageIdentifier) BuilderAccess.instance(b);
        // getClass() throws NullPointerException on a null value, so a null certificate stops the
        // build here.
        singleCert.getClass();
        msg2.bitField0_ |= 2;
        msg2.packageSha256Cert_ = singleCert;
        byte[][] certs = ps.spec.certificates;
        List certList;
        if (certs == null) {
            certList = Collections.EMPTY_LIST;
        } else {
            byte[][] copy = new byte[certs.length][];
            for (int i = 0; i < certs.length; i++) {
                // The certificates are copied into a separate list before conversion, so later
                // changes to the signature's arrays do not reach the message being built.
                copy[i] = certs[i].clone();
            }
            ArrayList converted = new ArrayList(copy.length);
            for (byte[] entry : copy) {
                entry.getClass();
                converted.add(entry);
            }
            certList = java.util.Collections.unmodifiableList(converted);
        }
        if (!certList.isEmpty()) {
            for (int i = 0; i < certList.size(); i++) {
                ByteString c = ByteString.copyFrom((byte[]) certList.get(i));
                BuilderAccess.copyOnWrite(b);
                PackageIdentifier msg3 = (PackageIdentifier) BuilderAccess.instance(b);
                c.getClass();
                Internal.ProtobufList packs = msg3.packageSha256Certs_;
                // Before the first add, the repeated list is swapped for a mutable copy if it is
                // not modifiable.
                if (!packs.isModifiable()) {
                    msg3.packageSha256Certs_ = MessageAccess.mutableCopy(packs);
                }
                msg3.packageSha256Certs_.add(c);
            }
        }
        return (PackageIdentifier) b.build();
    }

    private static PackageSignature toPackageRef(PackageIdentifier pid) {
        // When repeated certificates exist, they take precedence and the single certificate field
        // is ignored. Only with none does it use the single certificate.
        if (pid.packageSha256Certs_.size() > 0) {
            List certs = new ArrayList(pid.packageSha256Certs_.size());
            for (int i = 0; i < pid.packageSha256Certs_.size(); i++) {
                certs.add(((ByteString) pid.packageSha256Certs_.get(i)).toByteArray());
            }
            return new PackageSignature(pid.packageName_, certs);
        }
        return new PackageSignature(pid.packageName_, pid.packageSha256Cert_.toByteArray());
    }
}
