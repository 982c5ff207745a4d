package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VariantMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VariantMessage3 DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private VariantMessage3() {
    }

    static {
        VariantMessage3 defaultInstance = new VariantMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VariantMessage3.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object object) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 2: // build message info
                Object[] objects = new Object[]{"c", "b", PairMessage.class, IdValueMessage.class, KeyedValueMessage2.class, EmptyMessageK.class, EmptyMessageE.class, EmptyMessageM.class, EmptyMessageL.class, EmptyMessageD2.class, EmptyMessageF.class, EmptyMessageG.class, EmptyMessageC.class, EmptyMessageB.class, EmptyMessageA.class, EmptyMessageTwo2.class, EmptyMessageJ.class, EmptyMessageD.class, EmptyMessageH.class, EmptyMessageI.class, EmptyMessageB6.class, DeprecatedEmptyMessage.class, EmptyMessageC4.class, EmptyMessageN.class, EmptyMessageF2.class, EmptyMessageG2.class};
                String info = "\u0004\u0018\u0001\0\u0001\u0018\u0018\0\0\u0002\u0001<\0\u0002\u043c\0\u0003\u043c\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010<\0\u0011<\0\u0012<\0\u0013<\0\u0014<\0\u0015<\0\u0016<\0\u0017<\0\u0018<\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3: // new mutable instance
                return new VariantMessage3();
            case 1: // set memoized is-initialized
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 0: // get memoized is-initialized
                return Byte.valueOf(this.memoizedIsInitialized);
        }
        return null;
    }
}
