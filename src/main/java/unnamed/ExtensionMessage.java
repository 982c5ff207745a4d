/*
 * Defines a protobuf-lite message with a String field, and also declares it as a singular
 * message-typed extension of CommandProto. The static block must create and register the default
 * instance before building the extension, because the extension uses that instance as both its
 * default value and its message prototype. 219186518 is the extension's field number on
 * CommandProto.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtensionMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private ExtensionMessage()
    {
        // An unset string field reads as the empty string rather than null.
        c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            // No required fields are checked, so every instance reports itself initialized.
            return (byte) 1;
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
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final ExtensionMessage defaultInstance;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public String c;
    private int d;

    static 
    {
        defaultInstance = new ExtensionMessage();
        GeneratedMessageLite.registerDefaultInstance(unnamed.ExtensionMessage.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(unnamed.CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 219186518, WireFormat.FieldType.MESSAGE, unnamed.ExtensionMessage.class);
    }
}
