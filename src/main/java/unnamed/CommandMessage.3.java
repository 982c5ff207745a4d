package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage extends aior implements aipw {
    public static final CommandMessage DEFAULT_INSTANCE = new CommandMessage();
    public static final aiop commandExtension;
    public int c;
    public CommandData d;
    public HostPayloadMessage e;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(CommandMessage.class, DEFAULT_INSTANCE);
        commandExtension = aior.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 375538462, aird.MESSAGE, CommandMessage.class);
    }

    private CommandMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"c", "d", "e"};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u03e7\u0002\0\0\u0001\u0001\u1009\0\u03e7\u1409\u0001", objArr);
            case 3:
                return new CommandMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(CommandMessage.class);
            default:
                return null;
        }
    }
}
