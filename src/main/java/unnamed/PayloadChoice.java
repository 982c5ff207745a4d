package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PayloadChoice defaultInstance;

    static {
        defaultInstance = new PayloadChoice();
        GeneratedMessageLite.registerDefaultInstance(PayloadChoice.class, defaultInstance);
    }

    public Object c;
    public int b = 0;

    private PayloadChoice() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\r\u0001\0\u0001\r\r\0\0\0\u0001<\0\u0002<" +
                                "\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<" +
                                "\0\t<\0\n<\0\u000b<\0\f<\0\r<\0",
                        new Object[]{"c", "b", PayloadA.class, PayloadB.class, PayloadD.class, PayloadC.class,
                                PayloadE.class, PayloadG.class, PayloadF.class, PayloadJ.class,
                                PayloadH.class, PayloadI.class, PayloadK.class, PayloadL.class,
                                PayloadM.class});
            case 3:
                return new PayloadChoice();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
