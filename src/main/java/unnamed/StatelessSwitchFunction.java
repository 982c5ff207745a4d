/*
 * Maps one input object to one output per call, with the mapping chosen by caseId. Many cases read
 * a field or getter of the input, case 12 builds a DetailContainer around a DetailKey, case 14
 * reads an extension off a message, case 16 wraps a Runnable and the last ids create a store. The
 * only state is the final caseId, so an instance holds nothing mutable and needs no call order.
 * andThen and compose keep the interface's default behaviour, and the composite they return calls
 * back into apply, so the caseId dispatch still runs on every call.
 */
package unnamed;


import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

/**
 * One Function class whose behaviour is picked by caseId. Each case casts its input to a fixed
 * type and throws ClassCastException on anything else. Unknown ids behave like 17 to 19.
 */
public final class StatelessSwitchFunction implements Function {
    /**
     * Fixed at construction and never reassigned, so one instance always takes the same branch;
     * new StatelessSwitchFunction(4).apply(request) returns request.responseConverter on every
     * call.
     */
    private final int caseId;

    /**
     * No range check here; an id such as -1 or 20 is only resolved when a method switches on it.
     */
    public StatelessSwitchFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Function andThen(Function next) {
        // Every caseId yields the same default composition. The switch does not change the result.
        switch (this.caseId) {
            case 0:
            // The default label shares case 0's return, so ids outside 0 to 19 compose too, and
            // Java needs it because every path must return. The default andThen throws
            // NullPointerException when next is null.
            default:
                return Function.super.andThen(next);
            case 1:
                return Function.super.andThen(next);
            case 2:
                return Function.super.andThen(next);
            case 3:
                return Function.super.andThen(next);
            case 4:
                return Function.super.andThen(next);
            case 5:
                return Function.super.andThen(next);
            case 6:
                return Function.super.andThen(next);
            case 7:
                return Function.super.andThen(next);
            case 8:
                return Function.super.andThen(next);
            case 9:
                return Function.super.andThen(next);
            case 10:
                return Function.super.andThen(next);
            case 11:
                return Function.super.andThen(next);
            case 12:
                return Function.super.andThen(next);
            case 13:
                return Function.super.andThen(next);
            case 14:
                return Function.super.andThen(next);
            case 15:
                return Function.super.andThen(next);
            case 16:
                return Function.super.andThen(next);
            case 17:
                return Function.super.andThen(next);
            case 18:
                return Function.super.andThen(next);
            case 19:
                return Function.super.andThen(next);
        }
    }

    @Override
    public Object apply(Object input) {
        // A null input passes every cast; cases that then read a member of it (1, 2, 3, 4, 5, 6,
        // 13 and others) throw NullPointerException, while case 0 and cases 17 to 19 do not.
        switch (this.caseId) {
            case 0: {
                Long key = (Long) input;
                // The input is cast but otherwise ignored. Each call returns a new Placeholder.
                return new Placeholder((char[]) null, (byte[]) (null));
            }
            case 1: {
                TimeSegment segment = (TimeSegment) input;
                // Used by DefaultCuepointTracker to collect the ids of a descriptor's segments.
                return segment.segments;
            }
            case 2: {
                QueuedVideo queuedVideo = (QueuedVideo) input;
                return queuedVideo.videoParameters;
            }
            case 3: {
                ProtoRequest request = (ProtoRequest) input;
                // Keyed by runtime class, so subclasses of ProtoRequest map to distinct keys.
                return request.getClass();
            }
            case 4: {
                ProtoRequest request = (ProtoRequest) input;
                // The converter is returned as stored; a null field yields null.
                return request.responseConverter;
            }
            case 5: {
                CaptionTrack track = (CaptionTrack) input;
                return track.optionName;
            }
            case 6: {
                Map.Entry entry = (Map.Entry) input;
                // Only the key is used; a Map.Entry whose key is not a String, such as an Integer,
                // fails here with ClassCastException.
                return (String) entry.getKey();
            }
            case 7: {
                SegmentHolder holder = (SegmentHolder) input;
                return holder.getSegment();
            }
            case 8: {
                PreviewHolder response = (PreviewHolder) input;
                // previewConfig() is called on each use; if it returns null, reading label throws
                // NullPointerException. Case 9 reads endpoint off the same entry.
                PageEntry entry = response.previewConfig();
                return entry.label;
            }
            case 9: {
                PreviewHolder response = (PreviewHolder) input;
                PageEntry entry = response.previewConfig();
                return entry.endpoint;
            }
            case 10:
                // The cast to ExtensibleMessage happens in the argument, so a wrong input type
                // fails before getExtensionOrDefault runs.
                return ExtensionUtils.getExtensionOrDefault((ExtensibleMessage) input);
            case 11: {
                ItemPage page = (ItemPage) input;
                return page.toByteString();
            }
            case 12: {
                DetailKey key = (DetailKey) input;
                // Each call gets a fresh builder from the default instance's newBuilderForType, so
                // the shared DEFAULT_INSTANCE is not changed and each result is independent.
                DetailBuilder builder = (DetailBuilder) DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
                // read only for its class-loading side effect
                int registryValue = DetailRegistry.value;
                // The key is stored under ProtoFields.DETAIL_KEY, and build() gives the message
                // that DetailHolder wraps.
                builder.setDetail(ProtoFields.DETAIL_KEY, key);
                return new DetailHolder((DetailContainer) builder.build());
            }
            case 13: {
                RecordEntry entry = (RecordEntry) input;
                return entry.value;
            }
            case 14: {
                GeneratedMessageLite.ExtendableMessage message = (ExtensibleMessage) input;
                // Both checks return before getField runs, so the read happens only after
                // checkIsLite and verifyExtensionContainingType have passed the message and
                // extension.
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ProtoExtensions.ENTRY_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                Object value = ExtensionAccess.getField(message, extension);
                // An absent field comes back as null and yields the extension's default value; a
                // present one goes through fromFieldSetType, and the result is then cast to
                // RecordEntry.
                return (RecordEntry) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
            }
            case 15:
                // The input is passed on uncast, so any type check is left to emptyListFor.
                return ProtoUtils.emptyListFor(input);
            case 16: {
                Runnable runnable = (Runnable) input;
                // Comparable runnables get a ComparableRunnable wrapper so their ordering is kept.
                // All others go through RunnableWrapper.wrap.
                if (runnable instanceof Comparable) {
                    return new ComparableRunnable(runnable);
                } else {
                    return RunnableWrapper.wrap(runnable);
                }
            }
            case 17: {
                // The name is ignored, and every call returns a fresh store. Cases 18, 19 and the
                // default behave the same way.
                String name = (String) input;
                return StoreFactory.newStore();
            }
            case 18: {
                String name = (String) input;
                return StoreFactory.newStore();
            }
            case 19: {
                String name = (String) input;
                return StoreFactory.newStore();
            }
            default: {
                String name = (String) input;
                return StoreFactory.newStore();
            }
        }
    }

    /**
     * As with andThen, every caseId gives the same default composition.
     */
    public Function compose(Function before) {
        // compose runs before first and feeds its result to this apply, so compose(f).apply(x)
        // equals apply(f.apply(x)); a null before throws NullPointerException.
        switch (this.caseId) {
            case 0:
            default:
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
        }
    }
}
