package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class PlayerTimeRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerTimeRange() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1007\u0002\u0004'\u0005\u180c\u0003",
                        new Object[]{"flags", "tag", "start", "loop", "values", "end", TimeRangeEnumVerifiers.timeRangeVerifier}
                );
            case 3:
                return new PlayerTimeRange();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public boolean loop;
    public IntList values;
    public int flags;
    public String tag;
    public int start;
    public int end;

    public static final PlayerTimeRange defaultInstance;

    static {
        defaultInstance = new PlayerTimeRange();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerTimeRange.class, defaultInstance);
    }

    {
        tag = "";
        values = emptyIntList();
    }
}
