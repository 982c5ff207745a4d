package unnamed;

public final class PackageIdentifier extends lxb
        implements lxz {
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    public static final int PACKAGE_SHA256CERT_FIELD_NUMBER = 2;
    public static final int PACKAGE_SHA256_CERTS_FIELD_NUMBER = 3;
    private static volatile lyd PARSER;
    public static final PackageIdentifier DEFAULT_INSTANCE = new PackageIdentifier();
    public int bitField0_;
    public String packageName_ = "";
    public lwj packageSha256Cert_ = lwj.d;
    public lxm packageSha256Certs_ = lyg.a;

    private PackageIdentifier() {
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
                        "", "", "", ""};
                PackageIdentifier defaultInstance = DEFAULT_INSTANCE;
                o = new lyh(defaultInstance,
                        "",
                        fields);
                break;
            case 3:
                o = new PackageIdentifier();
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

    static
    {
        lxb.E(PackageIdentifier.class, DEFAULT_INSTANCE);
   }
}
