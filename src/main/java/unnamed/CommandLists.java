package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandLists
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CommandLists();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "b",
                    CommandProto.class,
                    "c",
                    CommandProto.class
                };
                String info =
                    "\u0001\u0002\0\0\u0005\u0006\u0002\0\u0002\u0002\u0005\u041b\u0006\u041b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }

    public static final CommandLists DEFAULT_INSTANCE;

    static {
        CommandLists guard = new CommandLists();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(CommandLists.class, guard);
    }

    private CommandLists() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        b = emptyProtobufList();
        c = emptyProtobufList();
    }
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList b;
    public Internal.ProtobufList c;
}
