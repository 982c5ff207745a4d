package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public  final class TaskRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TaskRecord DEFAULT_INSTANCE = new TaskRecord();
    public int b;
    public long c;
    public long d;
    public int e;
    public CommandProto h;
    public ArtworkThumbnail i;
    public IntListMessage6 j;
    private byte memoizedIsInitialized = 2;
    public String f;
    public String g;
    public ProtobufList k;
    public ProtobufList l;

    static {
        GeneratedMessageLite.registerDefaultInstance(TaskRecord.class, TaskRecord.DEFAULT_INSTANCE);
    }

    private TaskRecord() {
        super();
        this.f = "";
        this.g = "";
        this.k = GeneratedMessageLite.emptyProtobufList();
        this.l = GeneratedMessageLite.emptyProtobufList();
        // Reads the shared empty byte string; the value is not kept.
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(TaskRecord.DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u0010\n\u0000\u0002\u0002\u0001\u1002\u0000\u0002\u1002\u0001\u0004\u1008\u0004\u0007\u1008\u0005\b\u1409\u0006\t\u1409\u0007\r\u1009\b\u000e\u001b\u000f\u001b\u0010\u1004\u0003", new Object[]{"b", "c", "d", "f", "g", "h", "i", "j", "k", StepMessage.class, "l", StepMessage.class, "e"});
            }
            case 1: {
                this.memoizedIsInitialized = firstArg == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 3: {
                return new TaskRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TaskRecord.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TaskRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return TaskRecord.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
