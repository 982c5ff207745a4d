/*
 * Mutable builder for ContinuationRequestInfo. Reference fields count as set when non-null, while
 * the three boolean fields record being set in initBits; build() returns an instance only when all
 * required values are present and otherwise throws, listing every missing one. Optional fields
 * start absent, so they are never reported missing.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public final class RequestInfoBuilder {
    public Optional parentCommand;
    public Optional additionalContinuationListener;
    public ContinuationData continuation;
    public BitmapCallback requestMutator;
    public ListenerList additionalContinuationResponseListeners;
    private boolean skipDefaultContinuationListener;
    public ContinuationContext continuationContext;
    private boolean isRequestInfoCachable;
    public SessionState clientData;
    private boolean isRefresh;
    /**
     * Bit 1 means skipDefaultContinuationListener was set, 2 isRequestInfoCachable, 4 isRefresh;
     * setters only OR these in, so 7 means all three are set.
     */
    private byte initBits;

    public RequestInfoBuilder() {
        this.additionalContinuationListener = Optional.absent();
        this.parentCommand = Optional.absent();
    }

    public RequestInfoBuilder(ContinuationRequestInfo continuationRequestInfo) {
        this.additionalContinuationListener = Optional.absent();
        this.parentCommand = Optional.absent();
        this.continuation = continuationRequestInfo.continuation;
        this.parentCommand = continuationRequestInfo.parentCommand;
        this.requestMutator = continuationRequestInfo.requestMutator;
        this.additionalContinuationListener = continuationRequestInfo.additionalContinuationListener;
        this.additionalContinuationResponseListeners = continuationRequestInfo.additionalContinuationResponseListeners;
        this.skipDefaultContinuationListener = continuationRequestInfo.skipDefaultContinuationListener;
        this.continuationContext = continuationRequestInfo.continuationContext;
        this.isRequestInfoCachable = continuationRequestInfo.isRequestInfoCachable;
        this.clientData = continuationRequestInfo.clientData;
        this.isRefresh = continuationRequestInfo.isRefresh;
        // Copying from an existing info counts all three booleans as set, so build() on an
        // unchanged copy succeeds.
        this.initBits = (byte) 7;
    }

    public final ContinuationRequestInfo build() {
        // Null listener list is replaced by an empty list instead of being reported missing.
        if (this.additionalContinuationResponseListeners == null) {
            this.additionalContinuationResponseListeners = ImmutableList.of();
        }
        // Builds only when all three boolean bits are set and continuation, requestMutator,
        // continuationContext and clientData are non-null.
        if (this.initBits == 7) {
            ContinuationData continuationData = this.continuation;
            if (continuationData != null) {
                BitmapCallback bitmapCallback = this.requestMutator;
                if (bitmapCallback != null) {
                    ContinuationContext continuationContext = this.continuationContext;
                    if (continuationContext != null) {
                        SessionState sessionState = this.clientData;
                        if (sessionState != null) {
                            return new ContinuationRequestInfo(continuationData, this.parentCommand, bitmapCallback, this.additionalContinuationListener, this.additionalContinuationResponseListeners, this.skipDefaultContinuationListener, continuationContext, this.isRequestInfoCachable, sessionState, this.isRefresh);
                        }
                    }
                }
            }
        }
        // For a fresh builder with only continuation assigned the message becomes "Missing
        // required properties: requestMutator skipDefaultContinuationListener continuationContext
        // isRequestInfoCachable clientData isRefresh".
        StringBuilder sb = new StringBuilder();
        if (this.continuation == null) {
            sb.append(" continuation");
        }
        if (this.requestMutator == null) {
            sb.append(" requestMutator");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" skipDefaultContinuationListener");
        }
        if (this.continuationContext == null) {
            sb.append(" continuationContext");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" isRequestInfoCachable");
        }
        if (this.clientData == null) {
            sb.append(" clientData");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" isRefresh");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setRefresh(boolean z) {
        this.isRefresh = z;
        this.initBits = (byte) (this.initBits | 4);
    }

    public final void setRequestInfoCachable(boolean z) {
        this.isRequestInfoCachable = z;
        this.initBits = (byte) (this.initBits | 2);
    }

    public final void setSkipDefaultListener(boolean z) {
        this.skipDefaultContinuationListener = z;
        this.initBits = (byte) (this.initBits | 1);
    }
}
