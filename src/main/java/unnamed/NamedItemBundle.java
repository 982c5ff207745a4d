package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public  final class NamedItemBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedItemBundle DEFAULT_INSTANCE = new NamedItemBundle();
    public static final GeneratedExtension item;
    public int c;
    public BundlePayload h;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d;
    public String e;
    public String f;
    public String g;

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedItemBundle.class, NamedItemBundle.DEFAULT_INSTANCE);
        item = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, NamedItemBundle.DEFAULT_INSTANCE, NamedItemBundle.DEFAULT_INSTANCE, null, 106983893, FieldType.MESSAGE, NamedItemBundle.class);
    }

    private NamedItemBundle() {
        super();
        this.d = GeneratedMessageLite.emptyProtobufList();
        this.e = "";
        this.f = "";
        this.g = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(NamedItemBundle.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0001\u0002\u0001\u041b\u0002\u1008\u0000\u0004\u1008\u0001\u0006\u1008\u0002\u0007\u1409\u0003", new Object[]{"c", "d", OneofValue.class, "e", "f", "g", "h"});
            }
            case 1: {
                this.memoizedIsInitialized = firstArg == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 3: {
                return new NamedItemBundle();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NamedItemBundle.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(NamedItemBundle.DEFAULT_INSTANCE);
            }
            case 5: {
                return NamedItemBundle.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
