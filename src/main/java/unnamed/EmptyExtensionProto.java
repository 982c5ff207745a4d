package unnamed;

public final class EmptyExtensionProto extends aior implements aipw {
    public static final EmptyExtensionProto DEFAULT_INSTANCE;
    public static final aiop emptyExtension;

    private EmptyExtensionProto() {
        ainn defaultBytes = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyExtensionProto();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyExtensionProto.class);
            default:
                return null;
        }
    }

    static {
        EmptyExtensionProto emptyExtensionProto = new EmptyExtensionProto();
        DEFAULT_INSTANCE = emptyExtensionProto;
        aior.registerDefaultInstance(EmptyExtensionProto.class, emptyExtensionProto);
        emptyExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, emptyExtensionProto, emptyExtensionProto, null, 239906307, aird.MESSAGE, EmptyExtensionProto.class);
    }
}
