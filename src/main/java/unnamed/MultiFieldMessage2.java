package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiFieldMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MultiFieldMessage2 DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private PartMessage d;
    private PartMessage e;
    private DetailPartMessage f;
    private PartMessage g;
    private PartMessage h;
    private CommandProto i;
    private ExtraPartMessage j;
    private byte initialized = 2;

    static {
        MultiFieldMessage2 multiFieldMessage2 = new MultiFieldMessage2();
        DEFAULT_INSTANCE = multiFieldMessage2;
        GeneratedMessageLite.registerDefaultInstance(MultiFieldMessage2.class, multiFieldMessage2);
    }

    private MultiFieldMessage2() {
        emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.initialized);
        }
        if (ordinal == 1) {
            this.initialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            Object[] objects = {"b", "f", "g", "h", "j", "d", "i", "e", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\b\u0012\b\u0000\u0000\b\b\u1409\u000e\t\u1409\u000f\n\u1409\u0010\u000b\u1409\u0012\u000f\u1409\u0007\u0010\u1409\u0011\u0011\u1409\t\u0012\u1409\u0002", objects);
        }
        if (ordinal == 3) {
            return new MultiFieldMessage2();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
}
