/*
 * Defines a protobuf-lite message whose only field is a repeated list of PayloadMessage entries;
 * that class is named in the schema so the runtime knows what to parse each element into. It
 * memoizes its initialization check in a byte and registers a default instance in its static
 * block.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListMessage3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private ItemListMessage3()
    {
        initialized = 2;
        // Starts with the library's empty list so an unset repeated field reads as zero items
        // rather than null.
        b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            // Returns the cached check result: 2 until computed, then 0 or 1 as stored by case 1.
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
            return newMessageInfo(defaultInstance, "\001\001\0\0\002\002\001\0\001\001\002\u041B", new Object[] {
                "b", unnamed.PayloadMessage.class
            });

        case 3: // '\003'
            return new ItemListMessage3();

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    public static final ItemListMessage3 defaultInstance;
    public Internal.ProtobufList b;
    private byte initialized;

    static 
    {
        defaultInstance = new ItemListMessage3();
        GeneratedMessageLite.registerDefaultInstance(unnamed.ItemListMessage3.class, defaultInstance);
    }
}
