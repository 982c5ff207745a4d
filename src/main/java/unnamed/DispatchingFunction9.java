/*
 * Implements Function with one instance per behaviour: the caseId given to the constructor picks
 * which conversion apply runs on its input. AdPlaybackParcel uses case 2 in getAdItems and case 0
 * in getAdItemsMatching to unwrap ContentMessage entries. andThen and compose ignore caseId and
 * always fall through to Function's default composition. Each case casts the input to the type it
 * expects, so an object of the wrong kind throws ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.protos.youtube.api.innertube.AssetDetail;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;


import java.util.HashSet;
import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;

// Java lambda
public final class DispatchingFunction9 implements Function {
    /**
     * Fixed at construction; any value outside 0 to 19, such as 20 or a negative number, runs the
     * default branch of every switch below.
     */
    private final int caseId;

    public DispatchingFunction9(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Function andThen(Function after) {
        // Every branch makes the same call, so composition behaves identically for all cases.
        switch (this.caseId) {
            case 0:
                return Function.super.andThen(after);
            case 1:
                return Function.super.andThen(after);
            case 2:
                return Function.super.andThen(after);
            case 3:
                return Function.super.andThen(after);
            case 4:
                return Function.super.andThen(after);
            case 5:
                return Function.super.andThen(after);
            case 6:
                return Function.super.andThen(after);
            case 7:
                return Function.super.andThen(after);
            case 8:
                return Function.super.andThen(after);
            case 9:
                return Function.super.andThen(after);
            case 10:
                return Function.super.andThen(after);
            case 11:
                return Function.super.andThen(after);
            case 12:
                return Function.super.andThen(after);
            case 13:
                return Function.super.andThen(after);
            case 14:
                return Function.super.andThen(after);
            case 15:
                return Function.super.andThen(after);
            case 16:
                return Function.super.andThen(after);
            case 17:
                return Function.super.andThen(after);
            case 18:
                return Function.super.andThen(after);
            case 19:
                return Function.super.andThen(after);
            default:
                return Function.super.andThen(after);
        }
    }

    public final Function compose(Function before) {
        // As with andThen, no branch differs from the others.
        switch (this.caseId) {
            case 0:
                return Function.super.compose(before);
            case 1:
                return Function.super.compose(before);
            case 2:
                return Function.super.compose(before);
            case 3:
                return Function.super.compose(before);
            case 4:
                return Function.super.compose(before);
            case 5:
                return Function.super.compose(before);
            case 6:
                return Function.super.compose(before);
            case 7:
                return Function.super.compose(before);
            case 8:
                return Function.super.compose(before);
            case 9:
                return Function.super.compose(before);
            case 10:
                return Function.super.compose(before);
            case 11:
                return Function.super.compose(before);
            case 12:
                return Function.super.compose(before);
            case 13:
                return Function.super.compose(before);
            case 14:
                return Function.super.compose(before);
            case 15:
                return Function.super.compose(before);
            case 16:
                return Function.super.compose(before);
            case 17:
                return Function.super.compose(before);
            case 18:
                return Function.super.compose(before);
            case 19:
                return Function.super.compose(before);
            default:
                return Function.super.compose(before);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // Cases 0, 1 and 2 perform the same unwrap, so callers choosing among them get
                // identical results.
                return CommonUtils.getExtensionOrDefault((ContentMessage) obj);
            case 1:
                return CommonUtils.getExtensionOrDefault((ContentMessage) obj);
            case 2:
                return CommonUtils.getExtensionOrDefault((ContentMessage) obj);
            case 3:
                return CommonUtils.getSectionExtension((ContentMessage) obj);
            case 4:
                GoogleLogger logger2 = StreamRequest.logger;
                // Builds a new message from the default instance's builder, copies the input's
                // itag into field c and sets bit 1 of b before calling build.
                FormatBuilder createBuilder = InnertubeDrmService$AuthorizedFormat.a.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                ((InnertubeDrmService$AuthorizedFormat) BuilderAccess.instance(createBuilder)).c = ((AdFormatMessage) obj).itag;
                ((InnertubeDrmService$AuthorizedFormat) BuilderAccess.instance(createBuilder)).b |= 1;
                return (InnertubeDrmService$AuthorizedFormat) createBuilder.build();
            case 5:
                return ((AccountSource) obj).toValue();
            case 6:
                // Cases 6 and 7 turn the enum's numeric value into decimal text, so a value of 3
                // becomes "3".
                return String.valueOf(((ModeEnum) obj).value);
            case 7:
                return String.valueOf(((StateEnum) obj).value);
            case 8:
                String value = (String) obj;
                return new HashSet();
            case 9:
                return ((AssetDetail) obj).c;
            case 10:
                // This resolves to String.valueOf(Object), so a null Integer yields the text
                // "null" instead of throwing.
                return String.valueOf((Integer) obj);
            case 11:
                return ((ItemKindHolder) obj).value;
            case 12:
                // Cases 12 and 13 wrap the map entry's key and ignore its value, while case 14
                // wraps a message passed directly; all three pass null as the second argument.
                return new VisualElementWrapper((NestedSettingsMessage) ((Map.Entry) obj).getKey(), null);
            case 13:
                return new VisualElementWrapper((NestedSettingsMessage) ((Map.Entry) obj).getKey(), null);
            case 14:
                return new VisualElementWrapper((NestedSettingsMessage) obj, null);
            case 15:
                // Cases 15 to 19 each map an Integer code to the matching constant through that
                // type's own lookup method.
                return AdInsertType.fromValue((Integer) obj);
            case 16:
                return PreloadType.fromValue((Integer) obj);
            case 17:
                return ItemKind.forNumber((Integer) obj);
            case 18:
                return LoggingType.fromValue((Integer) obj);
            case 19:
                return LoggingType2.fromValue((Integer) obj);
            default:
                // Reached for any caseId outside 0 to 19; returns the message's string value
                // field.
                return ((StringValueMessage) obj).value;
        }
    }
}
