package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandActionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandActionMessage DEFAULT_INSTANCE = new CommandActionMessage();

    public Object c;
    public boolean e;
    private int f;
    private CommandProto g;
    public int b;
    public String d;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandActionMessage.class, DEFAULT_INSTANCE);
    }

    private CommandActionMessage() {
        this.b = 0;
        this.memoizedIsInitialized = 2;
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                int i = arg1 == null ? 0 : 1;
                this.memoizedIsInitialized = (byte) i;
                break;
            case 2: {
                Object[] objects = new Object[]{
                        "c",
                        "b",
                        "f",
                        "d",
                        OneofPayloadMessage.class,
                        "g",
                        "e",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\b\u0001\u0001\u0001\b\b\0\0\u0002\u0001\u1008\0\u00023\0\u0003;\0\u0004:\0\u00057\0\u0006\u043c\0\u0007" +
                                "\u1409\u0001\b\u1007\u0002",
                        objects
                );
            }
            case 3:
                return new CommandActionMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return result;
    }
}
