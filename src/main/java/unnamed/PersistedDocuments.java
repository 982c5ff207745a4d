package unnamed;

public final class PersistedDocuments extends lxb implements lxz {

    public static final int DOCUMENTS_FIELD_NUMBER = 1;
    public static final int PERSIST_TYPE_FIELD_NUMBER = 2;
    public static final PersistedDocuments DEFAULT_INSTANCE = new PersistedDocuments();
    private static volatile lyd PARSER;
    public int bitField0_;
    public lxm documents_ = lyg.a;
    public int persistType_;

    static {
        lxb.E(PersistedDocuments.class, DEFAULT_INSTANCE);
    }

    private PersistedDocuments() {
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
                Object[] info = new Object[]{"bitField0_", "documents_", Document2.class, "persistType_", EnumValidator.VERIFIER_9_PLACEHOLDER};
                result = new lyh(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                result = new PersistedDocuments();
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
