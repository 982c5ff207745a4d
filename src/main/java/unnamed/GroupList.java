package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class GroupList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupList DEFAULT_INSTANCE;
    public ProtobufList b;
    public ProtobufList c;

    private GroupList() {
        this.b = emptyProtobufList();
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(GroupList.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[] { "b", MediaGenJob.class, "c", MediaGenJobPair.class });
            }
            case 3: {
                return new GroupList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(GroupList.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return GroupList.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupList.class, DEFAULT_INSTANCE = new GroupList());
    }
}
