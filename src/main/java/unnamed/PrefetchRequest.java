/*
 * Immutable prefetch request: the current position and item, the position and item to prefetch,
 * isNext, prebuffer settings, callbacks, a transition mutator and two flags. builder() fills
 * defaults for every field except the two items, which the caller sets before build(); toBuilder
 * copies all ten fields for editing. Shared constants supply those defaults.
 */
package unnamed;

import java.util.Objects;

public final class PrefetchRequest extends AbstractValue {

    public static final RetryPolicy DEFAULT_PREBUFFER;

    static {
        // Runs at class load before the two constants below, in textual order; the prebuffer
        // context gets prefetch reason 8.
        RetryPolicyBuilder prebufferBuilder = RetryPolicy.builder();
        PrefetchPlaybackContextWrapperBuilder contextBuilder = PrefetchPlaybackContextWrapper.newBuilder();
        contextBuilder.prefetchReason = 8;
        prebufferBuilder.setPrefetchPlaybackContextWrapper(contextBuilder.build());
        DEFAULT_PREBUFFER = prebufferBuilder.build();
    }

    public static final ErrorCodes NO_CALLBACKS = new ErrorCodes(0);

    public static final DescriptorMutator IDENTITY_MUTATOR = new IdentityDescriptorMutator();

    /**
     * Not null-checked by the constructor; PrefetchRequestBuilder.build rejects null.
     */
    public final SequenceIndex currentIndex;

    public final SequenceItem currentItem;

    public final SequenceIndex prefetchIndex;

    public final SequenceItem originalItem;

    public final boolean isNext;

    public final RetryPolicy prebufferParameters;

    public final ErrorCodes callbacks;

    public final DescriptorMutator transitionCallback;

    public final boolean immediatePrefetch;

    public final boolean fetchMedia;

    public PrefetchRequest(SequenceIndex currentIndex, SequenceItem currentItem, SequenceIndex prefetchIndex, SequenceItem originalItem, boolean isNext, RetryPolicy prebufferParameters, ErrorCodes callbacks, DescriptorMutator transitionCallback, boolean immediatePrefetch, boolean fetchMedia) {
        // Rejects null currentItem, prebuffer settings, callbacks, transition mutator and
        // originalItem; the two indexes are checked by the builder instead.
        currentItem.getClass();
        prebufferParameters.getClass();
        callbacks.getClass();
        transitionCallback.getClass();
        originalItem.getClass();
        this.currentIndex = currentIndex;
        this.currentItem = currentItem;
        this.prefetchIndex = prefetchIndex;
        this.originalItem = originalItem;
        this.isNext = isNext;
        this.prebufferParameters = prebufferParameters;
        this.callbacks = callbacks;
        this.transitionCallback = transitionCallback;
        this.immediatePrefetch = immediatePrefetch;
        this.fetchMedia = fetchMedia;
    }

    /**
     * Defaults: not next, current index 0, prefetch index MIN (-1), DEFAULT_PREBUFFER,
     * NO_CALLBACKS, identity mutator, fetchMedia true, not immediate. currentItem and originalItem
     * stay null, so build fails until both are assigned.
     */
    public static PrefetchRequestBuilder builder() {
        PrefetchRequestBuilder builder = new PrefetchRequestBuilder();
        builder.setIsNext(false);
        builder.setCurrentIndex(new SequenceIndex(0, null));
        builder.setPrefetchIndex(SequenceIndex.MIN);
        builder.setPrebufferParameters(DEFAULT_PREBUFFER);
        builder.setCallbacks(NO_CALLBACKS);
        builder.setTransitionCallback(IDENTITY_MUTATOR);
        builder.setFetchMedia(true);
        builder.setImmediatePrefetch(false);
        return builder;
    }

    /**
     * Sets all ten fields, including all three boolean flags, so build() on an unmodified copy
     * succeeds and yields an equal request.
     */
    public static PrefetchRequestBuilder toBuilder(PrefetchRequest prefetchRequest) {
        PrefetchRequestBuilder builder = new PrefetchRequestBuilder();
        builder.setCurrentIndex(prefetchRequest.currentIndex);
        builder.currentItem = prefetchRequest.currentItem;
        builder.setPrefetchIndex(prefetchRequest.prefetchIndex);
        builder.setIsNext(prefetchRequest.isNext);
        builder.setPrebufferParameters(prefetchRequest.prebufferParameters);
        builder.setCallbacks(prefetchRequest.callbacks);
        builder.setTransitionCallback(prefetchRequest.transitionCallback);
        builder.originalItem = prefetchRequest.originalItem;
        builder.setImmediatePrefetch(prefetchRequest.immediatePrefetch);
        builder.setFetchMedia(prefetchRequest.fetchMedia);
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PrefetchRequest)) {
            return false;
        }
        PrefetchRequest prefetchRequest = (PrefetchRequest) object;
        boolean bool = this.isNext;
        // All ten fields must match.
        if (bool == prefetchRequest.isNext && this.immediatePrefetch == prefetchRequest.immediatePrefetch && this.fetchMedia == prefetchRequest.fetchMedia && Objects.equals(this.currentIndex, prefetchRequest.currentIndex) && Objects.equals(this.currentItem, prefetchRequest.currentItem) && Objects.equals(this.prefetchIndex, prefetchRequest.prefetchIndex) && Objects.equals(this.originalItem, prefetchRequest.originalItem) && Objects.equals(this.prebufferParameters, prefetchRequest.prebufferParameters) && Objects.equals(this.callbacks, prefetchRequest.callbacks) && Objects.equals(this.transitionCallback, prefetchRequest.transitionCallback)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashBoolean = SharedHelpers.hashBoolean(this.isNext);
        int hashCode = Objects.hashCode(this.currentIndex);
        int hashBoolean3 = SharedHelpers.hashBoolean(this.fetchMedia);
        int hashBoolean2 = SharedHelpers.hashBoolean(this.immediatePrefetch);
        // Mixes fields in a different order than equals but over the same ten, so equal requests
        // hash equally.
        return ((((((((hashBoolean * 31 + hashBoolean2) * 31 + hashBoolean3) * 31 + hashCode) * 31 + Objects.hashCode(this.currentItem)) * 31 + Objects.hashCode(this.prefetchIndex)) * 31 + Objects.hashCode(this.originalItem)) * 31 + Objects.hashCode(this.prebufferParameters)) * 31 + Objects.hashCode(this.callbacks)) * 31 + Objects.hashCode(this.transitionCallback);
    }

    @Override
    public final String toString() {
        SequenceIndex sequenceIndex = this.currentIndex;
        SequenceItem sequenceItem = this.currentItem;
        SequenceIndex sequenceIndex2 = this.prefetchIndex;
        SequenceItem sequenceItem2 = this.originalItem;
        Boolean valueOf = this.isNext;
        RetryPolicy retryPolicy = this.prebufferParameters;
        ErrorCodes errorCodes = this.callbacks;
        DescriptorMutator descriptorMutator = this.transitionCallback;
        Boolean valueOf2 = this.immediatePrefetch;
        Boolean valueOf3 = this.fetchMedia;
        Object[] objArr = {sequenceIndex, sequenceItem, sequenceIndex2, sequenceItem2, valueOf, retryPolicy, errorCodes, descriptorMutator, valueOf2, valueOf3};
        // Names paired by position with the ten values in objArr.
        String[] strArr = "currentIndex;currentSequenceItem;indexOfItemToPrefetch;originalSequenceItemToPrefetch;isNext;prefetchPrebufferParameters;prefetchCallbacks;beforeQueuedVideoTransitionCallback;isImmediatePrefetch;fetchMedia".split(";");
        StringBuilder sb = new StringBuilder("abxs[");
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            sb.append(strArr[i]);
            sb.append('=');
            sb.append(objArr[i]);
            if (i != length - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
