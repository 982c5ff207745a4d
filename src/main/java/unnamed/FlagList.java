package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagList DEFAULT_INSTANCE = new FlagList();

    public int b;

    public boolean c;

    public boolean d;

    public boolean e;

    public Internal.ProtobufList f = emptyProtobufList();

    private FlagList() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagList.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[5];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = "f";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0003\u0006\u0004\u0000\u0001\u0000\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u001a", objects);
            case 3:
                return new FlagList();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
