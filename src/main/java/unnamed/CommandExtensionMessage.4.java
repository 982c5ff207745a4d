package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandExtensionMessage extends aior implements aipw {
    public static final CommandExtensionMessage DEFAULT_INSTANCE = new CommandExtensionMessage();
    public aipi c = this.emptyProtobufList();
    public static final aiop commandExtension;

    static {
        aior.registerDefaultInstance(CommandExtensionMessage.class, DEFAULT_INSTANCE);
        commandExtension = aior.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 290993185, aird.MESSAGE, CommandExtensionMessage.class);
    }

    private CommandExtensionMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            default:
                return obj3;
            case 2:
                Object[] objArr = new Object[]{"c"};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", objArr);
            case 3:
                return new CommandExtensionMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(CommandExtensionMessage.class);
        }
    }
}
