/*
 * Protobuf-lite visibility record made of a boolean flag, repeated PackageIdentifier entries,
 * repeated PermissionList entries, one PackageIdentifier target and repeated PackageAttribution
 * entries, with field numbers 1 to 5. It ties the sibling message classes together: the message
 * info lists each repeated message field followed by its element class so the runtime can parse
 * the nested messages. Instances come from newBuilder or from parsing through dynamicMethod, and
 * DEFAULT_INSTANCE is built and registered in the static block.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PackageVisibility extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private boolean notPlatformSurfaceable_;
    public ProtobufList visibleToPackages_;
    public ProtobufList visibleToPermissions_;
    public PackageIdentifier publiclyVisibleTargetPackage_;
    public static final int VISIBLE_TO_PACKAGES_WITH_TAGS_FIELD_NUMBER = 5;
    private ProtobufList visibleToPackagesWithTags_;
    public static final PackageVisibility DEFAULT_INSTANCE;
    public static final int NOT_PLATFORM_SURFACEABLE_FIELD_NUMBER = 1;
    public static final int VISIBLE_TO_PACKAGES_FIELD_NUMBER = 2;
    public static final int VISIBLE_TO_PERMISSIONS_FIELD_NUMBER = 3;
    public static final int PUBLICLY_VISIBLE_TARGET_PACKAGE_FIELD_NUMBER = 4;
    public int bitField0_;
    private static volatile Parser PARSER;

    private PackageVisibility() {
        // All three repeated fields start out sharing one empty list instance instead of null.
        ProtobufList tmp = emptyProtobufList();
        this.visibleToPackages_ = tmp;
        this.visibleToPermissions_ = tmp;
        this.visibleToPackagesWithTags_ = tmp;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int code = invoked.ordinal() + 1;
        Object result;
        switch (code - 1) {
            case 0:
                result = (byte) 1;
                return result;
            case 2:
                // Order matters here: field names follow field-number order, and a class entry
                // right after a repeated message field gives that list's element type.
                // publiclyVisibleTargetPackage_ needs no class entry because its type comes from
                // the field itself.
                Object[] fields = new Object[]{
                        "bitField0_",
                        "notPlatformSurfaceable_",
                        "visibleToPackages_",
                        PackageIdentifier.class,
                        "visibleToPermissions_",
                        PermissionList.class,
                        "publiclyVisibleTargetPackage_",
                        "visibleToPackagesWithTags_",
                        PackageAttribution.class
                };
                PackageVisibility defaultInstance = DEFAULT_INSTANCE;
                result = newMessageInfo(defaultInstance, "", fields);
                return result;
            case 3:
                result = new PackageVisibility();
                return result;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }

    /**
     * Builders start from the registered default instance, so any field that is not set keeps its
     * default.
     */
    public static GeneratedMessageLite.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        PackageVisibility instance = new PackageVisibility();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PackageVisibility.class, instance);
    }
}
