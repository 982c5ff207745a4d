/*
 * Immutable ten-field value describing how a continuation request is issued: the continuation,
 * optional parent command and extra listener, a request mutator, extra response listeners, flags
 * and client data. Callers normally start from builder(continuation), which fills every field with
 * a default, override fields on the returned RequestInfoBuilder and call build(), which checks
 * that required values are present and calls the constructor here. RequestInfoBuilder can also be
 * built from an existing instance to derive a changed copy. equals and hashCode both cover all ten
 * fields, so two infos with equal contents are interchangeable as map keys.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public final class ContinuationRequestInfo {
    public final ContinuationData continuation;
    public final Optional parentCommand;
    public final BitmapCallback requestMutator;
    public final Optional additionalContinuationListener;
    public final ListenerList additionalContinuationResponseListeners;
    public final boolean skipDefaultContinuationListener;
    public final ContinuationContext continuationContext;
    public final boolean isRequestInfoCachable;
    public final SessionState clientData;
    public final boolean isRefresh;

    /**
     * Stores the arguments as given with no null checks; the required-value checks happen in
     * RequestInfoBuilder.build() before this is reached.
     */
    public ContinuationRequestInfo(ContinuationData continuationData, Optional OptionalValue, BitmapCallback bitmapCallback, Optional OptionalValue2, ListenerList immutableList, boolean z, ContinuationContext continuationContext, boolean z2, SessionState sessionState, boolean z3) {
        this.continuation = continuationData;
        this.parentCommand = OptionalValue;
        this.requestMutator = bitmapCallback;
        this.additionalContinuationListener = OptionalValue2;
        this.additionalContinuationResponseListeners = immutableList;
        this.skipDefaultContinuationListener = z;
        this.continuationContext = continuationContext;
        this.isRequestInfoCachable = z2;
        this.clientData = sessionState;
        this.isRefresh = z3;
    }

    /**
     * Returns a builder already able to build: every reference field gets a non-null default and
     * the three boolean setters are called, which sets all of the builder's initBits, so build()
     * succeeds without further calls.
     */
    public static RequestInfoBuilder builder(ContinuationData continuationData) {
        RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
        // A null continuation fails here with a NullPointerException instead of later as a
        // "Missing required properties" error from build().
        if (continuationData == null) {
            throw new NullPointerException("Null continuation");
        }
        requestInfoBuilder.continuation = continuationData;
        requestInfoBuilder.additionalContinuationListener = Optional.absent();
        // ImmutableList.of() yields the shared empty list, so by default there are no extra
        // response listeners.
        ListenerList emptyList2 = ImmutableList.of();
        if (emptyList2 == null) {
            throw new NullPointerException("Null additionalContinuationResponseListeners");
        }
        requestInfoBuilder.additionalContinuationResponseListeners = emptyList2;
        // Setters are used for the booleans, not direct field writes, because the builder records
        // each one as set in initBits; false alone would not count.
        requestInfoBuilder.setSkipDefaultListener(false);
        requestInfoBuilder.parentCommand = Optional.absent();
        // Default request mutator; the argument 5 is passed to ErrorLoggingConsumer2 as is.
        requestInfoBuilder.requestMutator = new ErrorLoggingConsumer2(5);
        // By default the request is marked as not scheduled.
        requestInfoBuilder.continuationContext = new ContinuationContext(false);
        requestInfoBuilder.setRequestInfoCachable(false);
        SessionState sessionState = SessionState.DEFAULT_INSTANCE;
        if (sessionState == null) {
            throw new NullPointerException("Null clientData");
        }
        requestInfoBuilder.clientData = sessionState;
        requestInfoBuilder.setRefresh(false);
        return requestInfoBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContinuationRequestInfo) {
            ContinuationRequestInfo continuationRequestInfo = (ContinuationRequestInfo) obj;
            // Checks fields in declaration order and stops at the first mismatch; the listener
            // list is compared through ListComparison.listsEqual rather than its own equals.
            if (this.continuation.equals(continuationRequestInfo.continuation) && this.parentCommand.equals(continuationRequestInfo.parentCommand) && this.requestMutator.equals(continuationRequestInfo.requestMutator) && this.additionalContinuationListener.equals(continuationRequestInfo.additionalContinuationListener) && ListComparison.listsEqual(this.additionalContinuationResponseListeners, continuationRequestInfo.additionalContinuationResponseListeners) && this.skipDefaultContinuationListener == continuationRequestInfo.skipDefaultContinuationListener && this.continuationContext.equals(continuationRequestInfo.continuationContext) && this.isRequestInfoCachable == continuationRequestInfo.isRequestInfoCachable && this.clientData.equals(continuationRequestInfo.clientData) && this.isRefresh == continuationRequestInfo.isRefresh) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the continuation hash XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs in that field's hash, booleans contributing 1231 for true and 1237 for
        // false; field order therefore changes the result.
        return ((((((((((((((((((this.continuation.hashCode() ^ 1000003) * 1000003) ^ this.parentCommand.hashCode()) * 1000003) ^ this.requestMutator.hashCode()) * 1000003) ^ this.additionalContinuationListener.hashCode()) * 1000003) ^ this.additionalContinuationResponseListeners.hashCode()) * 1000003) ^ (this.skipDefaultContinuationListener ? 1231 : 1237)) * 1000003) ^ this.continuationContext.hashCode()) * 1000003) ^ (this.isRequestInfoCachable ? 1231 : 1237)) * 1000003) ^ this.clientData.hashCode()) * 1000003) ^ (this.isRefresh ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        ContinuationData continuationData = this.continuation;
        Optional OptionalValue = this.parentCommand;
        BitmapCallback bitmapCallback = this.requestMutator;
        Optional OptionalValue2 = this.additionalContinuationListener;
        ListenerList immutableList = this.additionalContinuationResponseListeners;
        boolean z = this.skipDefaultContinuationListener;
        ContinuationContext continuationContext = this.continuationContext;
        boolean z2 = this.isRequestInfoCachable;
        SessionState sessionState = this.clientData;
        String valueOf = String.valueOf(continuationData);
        String valueOf2 = String.valueOf(OptionalValue);
        String valueOf3 = String.valueOf(bitmapCallback);
        String valueOf4 = String.valueOf(OptionalValue2);
        String valueOf5 = String.valueOf(immutableList);
        String valueOf6 = String.valueOf(continuationContext);
        String valueOf7 = String.valueOf(sessionState);
        boolean z3 = this.isRefresh;
        // Presizes the buffer from the lengths of the seven object strings plus a fixed 289 for
        // the labels and the three booleans, which are appended directly rather than
        // pre-converted.
        StringBuilder sb = new StringBuilder(valueOf.length() + 289 + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length() + valueOf6.length() + valueOf7.length());
        sb.append("ContinuationRequestInfo{continuation=");
        sb.append(valueOf);
        sb.append(", parentCommand=");
        sb.append(valueOf2);
        sb.append(", requestMutator=");
        sb.append(valueOf3);
        sb.append(", additionalContinuationListener=");
        sb.append(valueOf4);
        sb.append(", additionalContinuationResponseListeners=");
        sb.append(valueOf5);
        sb.append(", skipDefaultContinuationListener=");
        sb.append(z);
        sb.append(", continuationContext=");
        sb.append(valueOf6);
        sb.append(", isRequestInfoCachable=");
        sb.append(z2);
        sb.append(", clientData=");
        sb.append(valueOf7);
        sb.append(", isRefresh=");
        sb.append(z3);
        sb.append("}");
        return sb.toString();
    }

    public ContinuationRequestInfo() {
        throw null;
    }
}
