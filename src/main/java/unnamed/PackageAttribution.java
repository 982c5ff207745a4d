package unnamed;

public final class PackageAttribution extends lxb implements lxz {
    public static final int ATTRIBUTION_TAGS_FIELD_NUMBER = 2;
    private int bitField0_;
    private PackageIdentifier packageIdentifier_;
    private lxm attributionTags_;
    public static final PackageAttribution DEFAULT_INSTANCE;
    public static final int PACKAGE_IDENTIFIER_FIELD_NUMBER = 1;
    private static volatile lyd PARSER;

    private PackageAttribution() {
        this.attributionTags_ = lyg.a;
    }


    @Override
    protected final Object a(int method) {
        Object o;
        switch (method - 1) {
            case 0:
                o = (byte) 1;
                break;
            case 2:
                Object[] fields = new Object[]{
                        "bitField0_", "packageIdentifier_", "attributionTags_"};
                PackageAttribution defaultInstance = DEFAULT_INSTANCE;
                o = new lyh(defaultInstance, "", fields);
                break;
            case 3:
                o = new PackageAttribution();
                break;
            case 4:
                o = new lwz(DEFAULT_INSTANCE);
                break;
            case 5:
                o = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return o;
    }

    static {
        PackageAttribution instance = new PackageAttribution();
        DEFAULT_INSTANCE = instance;
        lxb.E(PackageAttribution.class, instance);
    }
}
