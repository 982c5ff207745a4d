/*
 * Wraps a caught exception as a checked exception that also carries an ErrorProto built with type
 * 3, matching the fixed code field.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoException extends Exception
{
    private final int code = 3;
    public final ErrorProto proto;

    public ProtoException(final Exception e)
    {
        super(e);

        final GeneratedMessageLite.Builder builder = ErrorProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();

        ErrorProtoHelper.setType(3, builder);
        proto = ErrorProtoHelper.build(builder);
    }
}
