package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MultiCommand DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private CommandProto c;
    private CommandProto d;
    private CommandProto e;
    private CommandProto f;
    private CommandProto g;
    private CommandProto h;
    private byte version = 2;

    private MultiCommand() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.version;
            case 1:
                this.version = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\r\u0006\0\0\u0006\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\r\u1409\u000b", objects);
            case 3:
                return new MultiCommand();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        MultiCommand c = new MultiCommand();
        DEFAULT_INSTANCE = c;
        GeneratedMessageLite.registerDefaultInstance(MultiCommand.class, c);
    }
}
