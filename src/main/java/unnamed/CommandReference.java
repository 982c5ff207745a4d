package unnamed;

public final class CommandReference extends aior implements aipw {
    public static final CommandReference DEFAULT_INSTANCE;
    public static final aiop commandExtension;
    public int c;
    public CommandProto e;
    public CommandProto f;
    public int d;
    private byte memoizedIsInitialized = 2;
    public ainn g;

    static {
        DEFAULT_INSTANCE = new CommandReference();
        aior.registerDefaultInstance(CommandReference.class, DEFAULT_INSTANCE);
        commandExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1518, aird.MESSAGE, CommandReference.class);
    }

    private CommandReference() {
        this.g = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[5];
                arrayOfObject[0] = "c";
                arrayOfObject[1] = "e";
                arrayOfObject[2] = "f";
                arrayOfObject[3] = "g";
                arrayOfObject[4] = "d";
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0002\t\u0004\u0000\u0000\u0002\u0002\u1409\u0002\u0003\u1409\u0003\b\u100a\u0004\t\u1004\u0001", arrayOfObject);
            }
            case 3:
                return new CommandReference();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(CommandReference.class);
            }
        }
        return null;
    }
}
