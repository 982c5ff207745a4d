/*
 * Implements one Function whose behaviour is picked by the caseId given at construction, with
 * source cast to a different type in each branch of apply. Cases 0 and 1 look up a FlowStep by
 * string id. Cases 3, 4 and 7 subscribe an Observable with a FlowEventConsumer built on source.
 * Case 5 turns a dimension resource id into pixels. Cases 8 and 9 parse MiniAppMetadata bytes into
 * an Optional. The default case adds an offset. andThen and compose behave the same for every
 * case.
 */
package unnamed;

import android.widget.TextView;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import io.reactivex.Observable;
import java.util.Optional;

import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CaseFunction9 implements Function {
    /**
     * Chooses the branch that apply runs. Any value outside 0–9 reaches the default branch, which
     * treats source as a StatusBarPresenter.
     */
    private final int caseId;
    /**
     * Its runtime type must match what the branch for caseId casts it to; a mismatch fails with
     * ClassCastException only when apply runs, not at construction.
     */
    public final Object source;

    public CaseFunction9(Object source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Function andThen(Function after) {
        Function result;
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            default:
                // Every case label falls through to default, so composition uses the interface's
                // standard andThen whatever caseId holds.
                result = Function.super.andThen(after);
        }

        return result;
    }

    @Override
    public final Function compose(Function before) {
        Function result;
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            default:
                // Same fall-through as andThen: compose is the standard interface composition for
                // every caseId.
                result = Function.super.compose(before);
        }

        return result;
    }

    @Override
    public final Object apply(Object obj) {
        // Used in the log text when the parse exception carries no message, so the text does not
        // read "null".
        String noErrorMessage = "no error message";
        Object result;
        switch (this.caseId) {
            case 0:
                // Case 0: source is a Map from step id to FlowStep; an unknown id gives null.
                result = (FlowStep) ((Map) this.source).get((String) obj);
                break;
            case 1:
                // Case 1: the same id lookup, made against the loader's stepsById map.
                result = (FlowStep) ((FlowLoader) this.source)
                        .stepsById
                        .get((String) obj);
                break;
            case 2:
                result = ((aibe) obj)
                        .ac(((ItemList2) this.source).get2(0));
                break;
            case 3:
                // Cases 3, 4 and 7 return whatever subscribe returns. They differ only in the case
                // number passed to FlowEventConsumer along with source, and in the error consumer;
                // case 7 passes none.
                result = ((Observable) obj)
                        .subscribe(new FlowEventConsumer(this.source, 4), new ErrorConsumer(6));
                break;
            case 4:
                result = ((Observable) obj)
                        .subscribe(new FlowEventConsumer(this.source, 5), new ErrorLoggingConsumer(10));
                break;
            case 5: {
                TextView label = ((LabelPresenter) this.source).label;
                Integer dimension = (Integer) obj;
                // Case 5: obj is a dimension resource id, resolved through the label's resources
                // to an integer pixel offset and boxed as the result.
                result = label.getResources().getDimensionPixelOffset(dimension);
                break;
            }
            case 6:
                result = ((ResourceFetcher) this.source)
                        .fetch((String) obj);
                break;
            case 7:
                result = ((Observable) obj)
                        .subscribe(new FlowEventConsumer(this.source, 6));
                break;
            case 8: {
                // Cases 8 and 9 return directly rather than through result. A successful parse
                // gives Optional.of the message. On InvalidProtocolBufferException they log a
                // warning through the handler's errorListener and return Optional.empty(), so
                // callers never see the exception.
                byte[] bytes = (byte[]) obj;
                try {
                    // The generated extension registry is passed so that extensions in the bytes
                    // are parsed rather than kept as unknown fields.
                    ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                    return Optional.of((MiniAppMetadata)
                            MessageAccess.parseFrom(MiniAppMetadata.DEFAULT_INSTANCE, bytes, registry));
                } catch (InvalidProtocolBufferException exception) {
                    Object handler = this.source;
                    ErrorBuilder2 builder = ClientErrorLoggable.builder();
                    builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                    builder.category = 51;
                    String message = exception.getMessage() != null ? exception.getMessage() : noErrorMessage;
                    ClientErrorListener listener = ((MiniAppParamsHandler) handler).errorListener;
                    builder.setMessage("InvalidProtocolBufferException while decoding MiniAppMetadata for parseMiniAppWebToNativeParams: "
                            .concat(String.valueOf(message)));
                    listener.onLoggable(builder.build());
                    return Optional.empty();
                }
            }
            case 9: {
                byte[] bytes = (byte[]) obj;
                try {
                    ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                    return Optional.of((MiniAppMetadata)
                            MessageAccess.parseFrom(MiniAppMetadata.DEFAULT_INSTANCE, bytes, registry));
                } catch (InvalidProtocolBufferException exception) {
                    Object handler = this.source;
                    ErrorBuilder2 builder = ClientErrorLoggable.builder();
                    builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                    builder.category = 51;
                    String message = exception.getMessage() != null ? exception.getMessage() : noErrorMessage;
                    ClientErrorListener listener = ((MiniAppCommandHandler) handler).errorListener;
                    builder.setMessage("InvalidProtocolBufferException while decoding MiniAppMetadata for parseMiniAppWebToNativeParams: "
                            .concat(String.valueOf(message)));
                    // Case 9 differs from case 8 only in the handler type it casts source to and
                    // in setting this sample rate of 0.01 before building.
                    builder.setSampleRate(0.01);
                    listener.onLoggable(builder.build());
                    return Optional.empty();
                }
            }
            default:
                // Default: obj is an Integer. For example, 24 with an offset of 8 returns 32,
                // boxed as an Integer.
                return ((Integer) obj).intValue() + ((StatusBarPresenter) this.source).offset;
        }

        return result;
    }
}
