/*
 * Mutable builder for PrefetchRequest. Reference fields stay null until set, and the three
 * booleans are tracked by bits in flags because a primitive cannot show it was never set. build()
 * checks all of them and reports every missing one at once.
 */
package unnamed;

public final class PrefetchRequestBuilder {
    /**
     * Public and unchecked on assignment; a null here is caught only by build().
     */
    public SequenceItem currentItem;

    public SequenceItem originalItem;

    private SequenceIndex currentIndex;

    private SequenceIndex prefetchIndex;

    private ErrorCodes callbacks;

    private DescriptorMutator transitionCallback;

    private RetryPolicy prebufferParameters;

    private boolean isNext;

    private boolean immediatePrefetch;

    private boolean fetchMedia;

    // Bit 1: isNext set, bit 2: immediatePrefetch set, bit 4: fetchMedia set.
    private byte flags;

    public PrefetchRequestBuilder() {
    }

    public final PrefetchRequest build() {
        // flags must equal 7 (all three boolean setters called) and all seven references must be
        // set. E.g. with only setIsNext and setFetchMedia called, flags is 5 and the message names
        // isImmediatePrefetch.
        if (this.flags != 7 || this.currentIndex == null || this.currentItem == null || this.prefetchIndex == null || this.originalItem == null || this.callbacks == null || this.prebufferParameters == null || this.transitionCallback == null) {
            StringBuilder sb = new StringBuilder();
            if (this.currentIndex == null) {
                sb.append(" currentIndex");
            }
            if (this.currentItem == null) {
                sb.append(" currentSequenceItem");
            }
            if (this.prefetchIndex == null) {
                sb.append(" indexOfItemToPrefetch");
            }
            if (this.originalItem == null) {
                sb.append(" originalSequenceItemToPrefetch");
            }
            if ((this.flags & 1) == 0) {
                sb.append(" isNext");
            }
            if (this.prebufferParameters == null) {
                sb.append(" prefetchPrebufferParameters");
            }
            if (this.callbacks == null) {
                sb.append(" prefetchCallbacks");
            }
            if (this.transitionCallback == null) {
                sb.append(" beforeQueuedVideoTransitionCallback");
            }
            if ((this.flags & 2) == 0) {
                sb.append(" isImmediatePrefetch");
            }
            if ((this.flags & 4) == 0) {
                sb.append(" fetchMedia");
            }
            // Names are appended with a leading space, e.g. "Missing required properties:
            // currentSequenceItem".
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new PrefetchRequest(this.currentIndex, this.currentItem, this.prefetchIndex, this.originalItem, this.isNext, this.prebufferParameters, this.callbacks, this.transitionCallback, this.immediatePrefetch, this.fetchMedia);
    }

    /**
     * Null is rejected here, at set time, instead of later in build().
     */
    public final void setTransitionCallback(DescriptorMutator descriptorMutator) {
        if (descriptorMutator == null) {
            throw new NullPointerException("Null beforeQueuedVideoTransitionCallback");
        }
        this.transitionCallback = descriptorMutator;
    }

    public final void setCurrentIndex(SequenceIndex sequenceIndex) {
        if (sequenceIndex == null) {
            throw new NullPointerException("Null currentIndex");
        }
        this.currentIndex = sequenceIndex;
    }

    public final void setFetchMedia(boolean z) {
        this.fetchMedia = z;
        // OR keeps bits set by the other boolean setters.
        this.flags = (byte) (this.flags | 4);
    }

    public final void setPrefetchIndex(SequenceIndex sequenceIndex) {
        if (sequenceIndex == null) {
            throw new NullPointerException("Null indexOfItemToPrefetch");
        }
        this.prefetchIndex = sequenceIndex;
    }

    public final void setImmediatePrefetch(boolean z) {
        this.immediatePrefetch = z;
        this.flags = (byte) (this.flags | 2);
    }

    public final void setIsNext(boolean isNext) {
        this.isNext = isNext;
        this.flags = (byte) (this.flags | 1);
    }

    public final void setPrebufferParameters(RetryPolicy prefetchPrebufferParameters) {
        if (prefetchPrebufferParameters == null) {
            throw new NullPointerException("Null prefetchPrebufferParameters");
        }
        this.prebufferParameters = prefetchPrebufferParameters;
    }

    public final void setCallbacks(ErrorCodes callbacks) {
        if (callbacks == null) {
            throw new NullPointerException("Null prefetchCallbacks");
        }
        this.callbacks = callbacks;
    }
}
