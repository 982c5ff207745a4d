package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandSections extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandSections DEFAULT_INSTANCE;
    private int b;
    private SectionProto c;
    private SectionProto d;
    private SectionProto e;
    private CommandProto f;
    private byte memoizedIsInitialized = 2;

    static {
        CommandSections instance = new CommandSections();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandSections.class, instance);
    }

    private CommandSections() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(memoizedIsInitialized);
        }
        if (ordinal == 1) {
            memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0007\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0002\u0007\u1409\u0007", new Object[]{"b", "c", "d", "e", "f"});
        } else if (ordinal == 3) {
            return new CommandSections();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
