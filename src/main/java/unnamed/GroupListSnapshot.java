package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupListSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupListSnapshot DEFAULT_INSTANCE;
    public int b;
    public com.google.protobuf.Timestamp c;
    public GroupList d;
    public long e;

    static {
        GroupListSnapshot instance = new GroupListSnapshot(0);
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GroupListSnapshot.class, instance);
    }

    private GroupListSnapshot() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                java.lang.Object[] objArr = new java.lang.Object[4];
                objArr[0] = "b";
                objArr[1] = "c";
                objArr[2] = "d";
                objArr[3] = "e";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1002\u0002", objArr);
            case 3:
                return new GroupListSnapshot(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public GroupListSnapshot(int i) {
    }
}
