package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.ByteString;

public final class ExtendedRequest3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public RequestDetails e;
    private int g;
    private CommandSet h;
    public String c = "";
    public String d = "";
    public ByteString f = ByteString.EMPTY;

    private ExtendedRequest3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return this.MEMOIZED_IS_INITIALIZED;
            case 1:
                this.MEMOIZED_IS_INITIALIZED = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "g",
                        "c",
                        "e",
                        "f",
                        "d",
                        "h"
                };
                String info = "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1009\u0002\u0003\u100a\u0003\u0004\u1008\u0001\u0005\u1409\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ExtendedRequest3();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    private byte MEMOIZED_IS_INITIALIZED = (byte) 2;
    public static final ExtendedRequest3 DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        ExtendedRequest3 instance = new ExtendedRequest3();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ExtendedRequest3.class, instance);
        CommandProto messageDef = CommandProto.DEFAULT_INSTANCE;
        EXTENSION = newSingularGeneratedExtension(
                messageDef,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                88642421,
                FieldType.MESSAGE,
                ExtendedRequest3.class);
    }
}
