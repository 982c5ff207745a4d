package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RootMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public int d;
    public long e;
    public int f;
    public Internal.ProtobufList g = emptyProtobufList();
    public Internal.ProtobufList h = emptyProtobufList();
    public String i = "";
    public LabelInfo j;
    public Internal.ProtobufList k = emptyProtobufList();

    private RootMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\f\t\0\u0003\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1003\u0002\u0004\u180c\u0003\u0005\u001b\u0006\u001b\n\u1008\u0006\u000b\u1009\u0007\f\u001b", new Object[]{"b", "c", "d", "e", "f", ProtoFieldKeys.ROOT_MESSAGE_F_VERIFIER, "g", ItemInfo.class, "h", NamePair.class, "i", "j", "k", GroupInfo.class});
            case 3:
                return new RootMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final RootMessage DEFAULT_INSTANCE = new RootMessage();

    static {
        registerDefaultInstance(RootMessage.class, DEFAULT_INSTANCE);
    }
}
