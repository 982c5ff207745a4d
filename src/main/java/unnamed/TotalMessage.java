/*
 * Defines a protobuf-lite message with two ints, a ByteString, a String and a nested SizeMessage,
 * and is itself nested in SummaryMessage and WrapperMessage3. The runtime drives it through
 * dynamicMethod with the registered default instance as the template for new instances, builders
 * and parsers.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TotalMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private TotalMessage()
    {
        // Unset string and bytes fields read as empty values, never null.
        e = "";
        d = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            return (byte) 1;
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\001\004\0\001\001\uE8E8\u4E7F\004\0\0\0\001\u1004\0\002\u100A\001\003\u1008\002\uE8E8\u4E7F\u1009\005", new Object[] {
                "b", "c", "d", "e", "f"
            });

        case 3: // '\003'
            // Case 3 gives the runtime a fresh, empty instance to fill while parsing or building.
            return new TotalMessage();

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final TotalMessage defaultInstance;
    public int b;
    public int c;
    public ByteString d;
    public SizeMessage f;
    public String e;

    static 
    {
        defaultInstance = new TotalMessage();
        GeneratedMessageLite.registerDefaultInstance(unnamed.TotalMessage.class, defaultInstance);
    }
}
