package unnamed;

public final class ExtensionMessage extends aior
    implements aipw
{
    private ExtensionMessage()
    {
        // Starts as an empty string rather than null.
        c = "";
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\004\001\0\001\001\001\001\0\0\0\001\u1008\0", new Object[] {
                "d", "c"
            });

        case 3: // '\003'
            return new ExtensionMessage();

        case 4: // '\004'
            return new aioj(defaultInstance);

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return aior.getParserForClass(unnamed.ExtensionMessage.class);
        }
    }

    public static final ExtensionMessage defaultInstance;
    public static final aiop extension;
    public String c;
    private int d;

    static 
    {
        defaultInstance = new ExtensionMessage();
        aior.registerDefaultInstance(unnamed.ExtensionMessage.class, defaultInstance);
        // Runs after defaultInstance is assigned, because that instance is passed in as the
        // extension's default. Registers field number 219186518 on CommandProto as a message-typed
        // extension.
        extension = aior.newSingularGeneratedExtension(unnamed.CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 219186518, aird.MESSAGE, unnamed.ExtensionMessage.class);
    }
}
