package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtensionPayloadCommandWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionPayloadCommandWrapper DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension wrapperExtension;
    private int d;
    private byte memoizedIsInitialized = 2;
    public ExtensionPayload c;

    static  {
        DEFAULT_INSTANCE = new ExtensionPayloadCommandWrapper();
        GeneratedMessageLite.registerDefaultInstance(ExtensionPayloadCommandWrapper.class, DEFAULT_INSTANCE);
        wrapperExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 128200871, WireFormat.FieldType.MESSAGE, ExtensionPayloadCommandWrapper.class);
    }

    private ExtensionPayloadCommandWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[2];
                arrayOfObject[0] = "d";
                arrayOfObject[1] = "c";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\uf34d\u3c94\uf34d\u3c94\u0001\u0000\u0000\u0001\uf34d\u3c94\u1409\u0000", arrayOfObject);
            }
            case 3:
                return new ExtensionPayloadCommandWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
