/*
 * Defines a protobuf lite message that is also registered as a message-typed extension of
 * CommandProto. GeneratedMessageLite drives parsing, building and initialization checks through
 * dynamicMethod, which takes its field layout from the message info built in case 2. The static
 * block must create and register the default instance before building the extension, because the
 * extension takes that instance as its default value.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandPairMessage2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private CommandPairMessage2()
    {
        // 2 leaves the initialization check uncached; case 1 later stores 0 for a null argument
        // and 1 otherwise.
        initialized = 2;
        // Starts as an empty string rather than null.
        d = "";
    }

    /**
     * The ordinal picks the operation that GeneratedMessageLite asks for; cases 0 and 1 read and
     * write the cached initialization byte.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            return Byte.valueOf(initialized);

        case 1: // '\001'
            byte memoized;
            if (argument == null)
                memoized = 0;
            else
                memoized = 1;
            initialized = memoized;
            return null;

        case 2: // '\002'
            // The name array is matched against this class's field names, so renaming c, d, e or f
            // without updating it breaks parsing and serialization.
            return newMessageInfo(defaultInstance, "\004\003\0\001\001\003\003\0\0\002\001\u1008\0\002\u1409\001\003\u1409\002", new Object[] {
                "c", "d", "e", "f"
            });

        case 3: // '\003'
            // Goes through the private constructor, so each new instance starts with d empty and
            // the initialization cache at 2.
            return new CommandPairMessage2();

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        // Any ordinal without a case, including those above 6, returns null.
        return null;
    }

    public static final CommandPairMessage2 defaultInstance;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public String d;
    public CommandProto e;
    public CommandProto f;
    public int c;
    private byte initialized;

    static 
    {
        defaultInstance = new CommandPairMessage2();
        GeneratedMessageLite.registerDefaultInstance(unnamed.CommandPairMessage2.class, defaultInstance);
        // Runs after defaultInstance is assigned, since it supplies the extension's default.
        // Registers field number 0x4ee (1262) on CommandProto as a message-typed extension.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(unnamed.CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 0x4ee, WireFormat.FieldType.MESSAGE, unnamed.CommandPairMessage2.class);
    }
}
