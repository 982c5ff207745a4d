package unnamed;

public final class PackageVisibility extends lxb implements lxz {
    private boolean notPlatformSurfaceable_;
    public lxm visibleToPackages_;
    public lxm visibleToPermissions_;
    public PackageIdentifier publiclyVisibleTargetPackage_;
    public static final int VISIBLE_TO_PACKAGES_WITH_TAGS_FIELD_NUMBER = 5;
    private lxm visibleToPackagesWithTags_;
    public static final PackageVisibility DEFAULT_INSTANCE;
    public static final int NOT_PLATFORM_SURFACEABLE_FIELD_NUMBER = 1;
    public static final int VISIBLE_TO_PACKAGES_FIELD_NUMBER = 2;
    public static final int VISIBLE_TO_PERMISSIONS_FIELD_NUMBER = 3;
    public static final int PUBLICLY_VISIBLE_TARGET_PACKAGE_FIELD_NUMBER = 4;
    public int bitField0_;
    private static volatile lyd PARSER;

    private PackageVisibility() {
        lyg tmp = lyg.a;
        this.visibleToPackages_ = tmp;
        this.visibleToPermissions_ = tmp;
        this.visibleToPackagesWithTags_ = tmp;
    }

    @Override
    protected final Object a(int code) {
        Object result;
        switch (code - 1) {
            case 0:
                result = (byte) 1;
                return result;
            case 2:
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
                result = new lyh(defaultInstance, "", fields);
                return result;
            case 3:
                result = new PackageVisibility();
                return result;
            case 4:
                result = new lwz(DEFAULT_INSTANCE);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            default:
                throw null;
        }
    }

    public static lwz newBuilder() {
        return DEFAULT_INSTANCE.s();
    }

    static {
        PackageVisibility instance = new PackageVisibility();
        DEFAULT_INSTANCE = instance;
        E(PackageVisibility.class, instance);
    }
}
