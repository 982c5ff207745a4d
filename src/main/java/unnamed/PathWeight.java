package unnamed;

public final class PathWeight extends lxb implements lxz {

    public static final int PATH_FIELD_NUMBER = 1;
    public static final int WEIGHT_FIELD_NUMBER = 2;
    public static final PathWeight DEFAULT_INSTANCE = new PathWeight();
    private static volatile lyd PARSER;
    public int bitField0_;
    public String path_ = "";
    public double weight_;

    static {
        lxb.E(PathWeight.class, DEFAULT_INSTANCE);
    }

    private PathWeight() {
    }

    // Selects the schema, a new instance, a builder or the default instance by operation code.
    @Override
    protected final Object a(int methodToInvoke) {
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                Object[] info = new Object[]{"bitField0_", "path_", "weight_"};
                result = new lyh(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                result = new PathWeight();
                break;

            case 4:
                result = new lwz(DEFAULT_INSTANCE);
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            default:
                throw null;
        }
        return result;
    }
}
