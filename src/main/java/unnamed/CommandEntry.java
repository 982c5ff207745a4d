package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandEntry DEFAULT_INSTANCE;
    private int b;
    private FieldValue c;
    private CommandProto d;
    private byte e;

    private CommandEntry() {
        this.e = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                if (ordinal == 6) {
                                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                                return null;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                    return new CommandEntry();
                }
                Object[] fieldNames = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", fieldNames);
            }
            this.e = input == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return this.e;
    }

    static {
        CommandEntry commandEntry;
        DEFAULT_INSTANCE = commandEntry = new CommandEntry();
        GeneratedMessageLite.registerDefaultInstance(CommandEntry.class, commandEntry);
    }
}
