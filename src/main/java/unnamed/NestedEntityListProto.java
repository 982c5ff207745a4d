package unnamed;

public final class NestedEntityListProto extends aior implements aipw {
    public static final NestedEntityListProto DEFAULT_INSTANCE;
    public static final aiop nestedEntityListExtension;
    private int c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    private NestedEntityListProto() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        byte b = '\u0001';
        Object obj3 = null;
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = '\u0000';
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                objArr = new Object[]{"c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0000", objArr);
            case 3:
                return new NestedEntityListProto();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(NestedEntityListProto.class);
            default:
                return obj3;
        }
    }

    static {
        NestedEntityListProto nestedEntityListProto = new NestedEntityListProto();
        DEFAULT_INSTANCE = nestedEntityListProto;
        aior.registerDefaultInstance(NestedEntityListProto.class, nestedEntityListProto);
        nestedEntityListExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, nestedEntityListProto, nestedEntityListProto, null, 141229392, aird.MESSAGE, NestedEntityListProto.class);
    }
}
