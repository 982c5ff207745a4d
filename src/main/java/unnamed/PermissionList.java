package unnamed;

public final class PermissionList extends lxb implements lxz {
    public static final PermissionList DEFAULT_INSTANCE = new PermissionList();
    private int permissionsMemoizedSerializedSize = -1;
    public static final int PERMISSIONS_FIELD_NUMBER = 1;
    public lxi permissions_ = lxc.a;
    private static volatile lyd PARSER;

    private PermissionList() {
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
                        "permissions_",
                };
                PermissionList defaultInstance = DEFAULT_INSTANCE;
                o = new lyh(defaultInstance, "", fields);
                break;
            case 3:
                o = new PermissionList();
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
        lxb.E(PermissionList.class, DEFAULT_INSTANCE);
    }
}
