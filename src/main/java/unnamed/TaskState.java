package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaskState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TaskState DEFAULT_INSTANCE;
    private CommandProto c;
    private int b;
    private PayloadMessage d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TaskState.class, DEFAULT_INSTANCE = new TaskState());
    }

    private TaskState() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = ((o == null) ? (byte) 0 : (byte) 1);
                return null;
            }
            case 2: {
                return this.newMessageInfo(TaskState.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new TaskState();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TaskState.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TaskState.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
