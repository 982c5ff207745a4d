/*
 * Packs ten unrelated java.util.function.Function behaviors into one class: the kind fixed at
 * construction chooses which branch apply runs, and target supplies that branch's captured value.
 * Callers must pair each kind with a target, and feed inputs, of the types its branch casts to, or
 * apply throws ClassCastException. andThen and compose delegate to the interface defaults for
 * every kind, so chaining behaves as for any Function.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import java.util.function.Function;

public final class MultiplexFunction implements Function {
    private final int kind;
    public final Object target;

    public MultiplexFunction(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final Function andThen(Function after) {
        switch (kind) {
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
            default:
                return Function.super.andThen(after);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                OfflineRequest offlineRequest = (OfflineRequest) input;
                // Mutates and returns the same request, so the playlist id lands in the list that
                // OfflineRequest.buildRequest copies into the proto.
                offlineRequest.playlistIds.add(target);
                return offlineRequest;
            case 1:
                int intValue = ((Integer) input).intValue();
                // Spreads a delay upward by up to half: for an input of 1000 the random value lies
                // between 1000 and 1500, and the cast truncates it to an int.
                return Integer.valueOf((int) ((RetryDelayPolicy) target).random.between(intValue, (intValue * 0.5d) + intValue));
            case 2:
                VideoPrefetchItem videoPrefetchItem = (VideoPrefetchItem) input;
                VideoPlaybackItem videoPlaybackItem = videoPrefetchItem.videoPlaybackItem;
                PrefetchRequest prefetchRequest = videoPrefetchItem.prefetchContext;
                // Pairs a playback start request, built from the item's descriptor, options and
                // player response, with a callback carrying the target, the prefetch context and
                // the item.
                return new QueuedVideo(new PlaybackStartRequest2(videoPlaybackItem.getPlaybackDescriptor(), videoPlaybackItem.getPlaybackOptions(), videoPrefetchItem.playerResponseModel), new PrefetchCallback(target, prefetchRequest, videoPrefetchItem, 1));
            case 3:
                // Kinds 3, 5 and 8 all forward to a Kotlin Function1 held in target.
                return ((Function1) target).invoke(input);
            case 4:
                return ((PlaybackStartRequest2) input).playbackStartDescriptor.withParameters(((PlaybackStartConfig) target).parameters);
            case 5:
                return ((Function1) target).invoke(input);
            case 6:
                // The cast only checks the input type, and the result is always the fixed target
                // whatever the input.
                Object unused = (BlockClientFactory) input;
                return target;
            case 7:
                Object unused2 = (BlockClientFactory) input;
                return target;
            case 8:
                return ((Function1) target).invoke(input);
            default:
                // Every kind above 8, and any negative kind, lands here and needs a
                // TaggedValueMapper target.
                return ((TaggedValueMapper) target).apply((TaggedValue4) input);
        }
    }

    public final Function compose(Function after) {
        switch (kind) {
            case 0:
                return Function.super.compose(after);
            case 1:
                return Function.super.compose(after);
            case 2:
                return Function.super.compose(after);
            case 3:
                return Function.super.compose(after);
            case 4:
                return Function.super.compose(after);
            case 5:
                return Function.super.compose(after);
            case 6:
                return Function.super.compose(after);
            case 7:
                return Function.super.compose(after);
            case 8:
                return Function.super.compose(after);
            default:
                return Function.super.compose(after);
        }
    }
}
