/*
 * Value object for a media-engine failure: a message, an optional cause, an ErrorContext, a
 * service-source code and an error-event proto. newBuilder returns a Request3 preset with service
 * source 1 and DEFAULT_ERROR_PROTO, a proto whose error type is set to
 * MEDIA_ENGINE_ERROR_TYPE_UNKNOWN when the class loads. equals, hashCode and toString cover all
 * five fields. message and cause may be null, while equals and hashCode call methods on context
 * and mdeErrorEvent directly.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class MediaEngineError {
    public static final MediaSourceInfo DEFAULT_ERROR_PROTO;
    public final String message;
    public final Throwable cause;
    public final ErrorContext context;
    public final int serviceSource;
    public final MediaSourceInfo mdeErrorEvent;

    public MediaEngineError(String message, Throwable cause, ErrorContext context, int serviceSource, MediaSourceInfo mdeErrorEvent) {
        this.message = message;
        this.cause = cause;
        this.context = context;
        this.serviceSource = serviceSource;
        this.mdeErrorEvent = mdeErrorEvent;
    }

    public MediaEngineError() {
        // Throws NullPointerException at once; instances come from the five-argument constructor.
        throw null;
    }

    public static Request3 newBuilder() {
        Request3 request3 = new Request3((byte[]) null);
        // Source 1 prints as UNSET in toString, and a non-zero value keeps equals and hashCode
        // from throwing.
        request3.serviceSource = 1;
        request3.setErrorEvent(DEFAULT_ERROR_PROTO);
        return request3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MediaEngineError) {
            MediaEngineError other = (MediaEngineError) obj;
            String message = this.message;
            if (message == null ? other.message == null : message.equals(other.message)) {
                Throwable cause = this.cause;
                if ((cause == null ? other.cause == null : cause.equals(other.cause))
                        && this.context.equals(other.context)) {
                    int serviceSource = this.serviceSource;
                    // 0 stands for a missing service source
                    if (serviceSource == 0) {
                        throw null;
                    }
                    if (serviceSource == other.serviceSource && this.mdeErrorEvent.equals(other.mdeErrorEvent)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.message;
        int i2 = 0;
        // A null message or cause contributes 0, matching the null-tolerant checks in equals.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        Throwable obj = this.cause;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        int i3;
        int i5;
        i3 = (i ^ 1000003);
        int i4 = ((((i3 * 1000003) ^ i2) * 1000003) ^ this.context.hashCode()) * 1000003;
        i = this.serviceSource;
        if (i == 0) {
            throw null;
        }

        i5 = (i4 ^ i);
        return (i5 * 1000003) ^ this.mdeErrorEvent.hashCode();
    }

    @Override
    public final String toString() {
        // The service source prints as UNSET for 1, PLAYER for 2, and the text null for any other
        // value.
        int i = this.serviceSource;
        Object context = this.context;
        return "MediaEngineError{message=" + this.message
                + ", cause=" + this.cause
                + ", context=" + context
                + ", serviceSource=" + ((i != 1) ? (i != 2) ? "null" : "PLAYER" : "UNSET")
                + ", mdeErrorEventProto=" + this.mdeErrorEvent + "}";
    }

    static {
        // Built once when the class loads; newBuilder hands it to every new builder, so an error
        // whose event is never replaced carries the unknown error type.
        GeneratedMessageLite.Builder builder = MediaSourceInfo.DEFAULT_INSTANCE.newBuilderForType();
        MediaEngineErrorType unknownType = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_UNKNOWN;
        BuilderAccess.copyOnWrite(builder);
        MediaSourceInfo instance = (MediaSourceInfo) BuilderAccess.instance(builder);
        instance.c = unknownType.number;
        instance.b |= 1;
        DEFAULT_ERROR_PROTO = (MediaSourceInfo) builder.build();
    }
}
