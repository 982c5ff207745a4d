/*
 * Protobuf-lite message holding a single repeated int field of permissions under field number 1,
 * handled entirely by GeneratedMessageLite through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PermissionList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PermissionList DEFAULT_INSTANCE = new PermissionList();
    /**
     * The initial -1 marks the memoized size as not yet computed.
     */
    private int permissionsMemoizedSerializedSize = -1;
    public static final int PERMISSIONS_FIELD_NUMBER = 1;
    /**
     * An IntList stores the values as primitive ints, so no permission is boxed.
     */
    public IntList permissions_ = emptyIntList();
    private static volatile Parser PARSER;

    private PermissionList() {
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int method = invoked.ordinal() + 1;
        Object o;
        switch (method - 1) {
            case 0:
                o = (byte) 1;
                break;
            case 2:
                Object[] fields = new Object[]{
                        "permissions_",
                };
                PermissionList defaultInstance = DEFAULT_INSTANCE;
                o = newMessageInfo(defaultInstance, "", fields);
                break;
            case 3:
                o = new PermissionList();
                break;
            case 4:
                o = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                o = DEFAULT_INSTANCE;
                break;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
        return o;
    }

    static
    {
        // DEFAULT_INSTANCE is assigned by its field initializer above, so it is non-null when it
        // is registered here.
        GeneratedMessageLite.registerDefaultInstance(PermissionList.class, DEFAULT_INSTANCE);
    }
}
