/*
 * Converts a MediaSourceInfo into an ErrorInfo message, copying only the parts whose bit is set in
 * the source's b field. Bit 1 maps the error type to a severity, bit 2 copies the message and bit
 * 4 copies the detail. Each copied part also sets the same bit in ErrorInfo.code.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class ErrorInfoConverter extends Converter {
    @Override
    protected final Object convert(Object object) {
        MediaSourceInfo sourceInfo = (MediaSourceInfo) object;
        GeneratedMessageLite.Builder builder = ErrorInfo.DEFAULT_INSTANCE.newBuilderForType();
        if ((sourceInfo.b & 1) != 0) {
            Converter converter = ConverterHolder.converter;
            MediaEngineErrorType forNumber = MediaEngineErrorType.forNumber(sourceInfo.errorType);
            // An unrecognized error-type number falls back to MEDIA_ENGINE_ERROR_TYPE_UNKNOWN
            // before the ConverterHolder mapping, so that mapping never receives null.
            ErrorCodeType errorCodeType = (ErrorCodeType) converter.apply(forNumber == null ? MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_UNKNOWN : forNumber);
            BuilderAccess.copyOnWrite(builder);
            ErrorInfo errorInfo = (ErrorInfo) BuilderAccess.instance(builder);
            errorInfo.severity = errorCodeType.number;
            errorInfo.code |= 1;
        }
        if ((sourceInfo.b & 2) != 0) {
            String message = sourceInfo.message;
            BuilderAccess.copyOnWrite(builder);
            ErrorInfo errorInfo = (ErrorInfo) BuilderAccess.instance(builder);
            // Throws NullPointerException on a null message when bit 2 is set; the detail branch
            // below does the same for a null detail.
            message.getClass();
            errorInfo.code |= 2;
            errorInfo.message = message;
        }
        if ((sourceInfo.b & 4) != 0) {
            String detail = sourceInfo.detail;
            BuilderAccess.copyOnWrite(builder);
            ErrorInfo errorInfo = (ErrorInfo) BuilderAccess.instance(builder);
            detail.getClass();
            errorInfo.code |= 4;
            errorInfo.detail = detail;
        }
        return (ErrorInfo) builder.build();
    }

    public ErrorInfoConverter() {
        super(0);
    }
}
