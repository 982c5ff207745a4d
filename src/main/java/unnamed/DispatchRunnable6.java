/*
 * Bundles several unrelated deferred tasks into one Runnable. Each constructor fills four untyped
 * slots (primary, secondary, position, extra) and a case number, and run switches on that number
 * to cast the slots back and do the work. Cases 0 and 1 form a two-step pipeline: case 0 computes
 * a list diff and posts a case-1 runnable to the registry's executor, and case 1 installs the new
 * list only if the registry version still matches. The other cases post speech sections, dispatch
 * an API call by connection state, forward a network response, finish a measurement intent, apply
 * an image load, report an ad-break status to a native call, run a request under a lock, or
 * rebuild a sticky list header.
 */
package unnamed;
import android.support.v7.widget.RecyclerView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper;
import com.google.android.libraries.youtube.media.interfaces.SabrDataProviderWrapper;


import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView.Adapter;

public final class DispatchRunnable6 implements Runnable {
    /**
     * The four slots mean different things in each case, so read the matching branch of run before
     * changing what a constructor stores.
     */
    final Object primary;
    final Object secondary;
    /**
     * An int whose use depends on the case: for example the version checked in case 1, the
     * generation checked in case 6 and the adapter position in the default branch.
     */
    final int position;
    final Object extra;
    /**
     * Selects the branch of run, and any value other than 0 to 8 falls to the default
     * sticky-header branch. The caller must pair each constructor with its matching case, because
     * run casts the slots by case and a mismatch throws ClassCastException.
     */
    private final int caseId;

    /**
     * Fills the slots for the default branch: the scroller, an old sticky view to remove (may be
     * null), the adapter position to bind, and the layout manager.
     */
    public DispatchRunnable6(ResponsiveFlingScroller primary, View secondary, int position, LayoutManager extra, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.position = position;
        this.extra = extra;
    }

    /**
     * Fills the slots for case 0: the two lists to diff, with secondary being the list that gets
     * installed, the registry in extra, and in position the version the result must still match.
     */
    public DispatchRunnable6(ObserverRegistry2 extra, List list, List list1, int position, int caseId) {
        this.caseId = caseId;
        this.primary = list;
        this.secondary = list1;
        this.position = position;
        this.extra = extra;
    }

    /**
     * Fills the slots for case 2: the session, the section key in secondary, the value attached to
     * the found section in primary, and an int passed on to the posted task.
     */
    public DispatchRunnable6(SpeechRecognizerSession extra, String secondary, String primary, int position, int caseId) {
        this.caseId = caseId;
        this.extra = extra;
        this.secondary = secondary;
        this.primary = primary;
        this.position = position;
    }

    /**
     * Fills the slots for case 4, which hands the int, the exception and the bytes to the holder's
     * callback unchanged.
     */
    public DispatchRunnable6(NetworkCallbackHolder extra, int position, Exception secondary, byte[] primary, int caseId) {
        this.caseId = caseId;
        this.extra = extra;
        this.position = position;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Fills the slots for case 7; extra may be null, and then the native call receives null bytes
     * and null strings.
     */
    public DispatchRunnable6(CuePointDataProviderWrapper secondary, String primary, int position, SessionHolder2 extra, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
        this.position = position;
        this.extra = extra;
    }

    /**
     * Fills the slots for case 5: position is the start id checked by shouldFinish, and extra is
     * the intent that is finished once the check passes.
     */
    public DispatchRunnable6(ObjectHolder3 primary, int position, LogSanitizer secondary, Intent extra, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.position = position;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Built by case 0 with caseId 1: extra is the case-0 runnable, whose own extra is the
     * registry; primary is the new list, secondary the diff, and position the captured version.
     */
    public DispatchRunnable6(DispatchRunnable6 extra, int position, List list, ListDiff diff, int caseId) {
        this.caseId = caseId;
        this.position = position;
        this.primary = list;
        this.secondary = diff;
        this.extra = extra;
    }

    /**
     * Fills the slots for case 6; position is the generation value the load was started with.
     */
    public DispatchRunnable6(ImageLayer2 primary, int position, Drawable extra, ImageView.ScaleType secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.position = position;
        this.extra = extra;
        this.secondary = secondary;
    }

    /**
     * Fills the slots for case 3; position decides what happens when the client is neither
     * connected nor connecting: 1 queues and connects, any other value fails the task.
     */
    public DispatchRunnable6(PendingCounter secondary, int i, ApiCall apiCall, TaskResultHolder primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.position = i;
        this.extra = apiCall;
        this.primary = primary;
    }

    /**
     * Fills the slots for case 8: the processor whose lock is taken, the request, and a string and
     * an int that are passed to process.
     */
    public DispatchRunnable6(LockedProcessor secondary, QueuedRequest extra, String primary, int position, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.extra = extra;
        this.primary = primary;
        this.position = position;
    }

    public final void run() {
        switch (this.caseId) {
            case 0:
                DispatchRunnable6 dispatchRunnable6 = this;
                final Object obj = this.secondary;
                final Object obj2 = dispatchRunnable6.primary;
                // The diff is computed on whatever thread runs this case and is not applied here;
                // it travels with the secondary list to case 1.
                final ListDiff diff = DiffComputer.calculateDiff(new ListDiffCallback((List) obj2, (List) obj), true);
                // The captured version goes along with the result, so case 1 can tell whether the
                // registry's version has changed since the diff was requested.
                final int i = dispatchRunnable6.position;
                ((ObserverRegistry2) dispatchRunnable6.extra).executor.execute(new DispatchRunnable6((DispatchRunnable6) this, i, (List) obj, diff, 1));
                return;
            case 1:
                DispatchRunnable6 dispatchRunnable62 = this;
                final ObserverRegistry2 observerRegistry2 = (ObserverRegistry2) ((DispatchRunnable6) dispatchRunnable62.extra).extra;
                // Drops stale results: a diff captured at version 3 is ignored if the registry's
                // version now reads 4, so the diff lands only when nothing has changed the version
                // in the meantime.
                if (observerRegistry2.version == dispatchRunnable62.position) {
                    final Object obj3 = dispatchRunnable62.primary;
                    final Object obj4 = dispatchRunnable62.secondary;
                    // The list is stored before the edits are applied and listeners are notified,
                    // so reads during those calls see the new list. The snapshot is a read-only
                    // view over that same list, not a copy.
                    observerRegistry2.currentList = (List) obj3;
                    observerRegistry2.currentSnapshot = java.util.Collections.unmodifiableList((List) obj3);
                    ((ListDiff) obj4).applyEdits(observerRegistry2.config);
                    observerRegistry2.notifyListeners();
                    return;
                }
                return;
            case 2:
                DispatchRunnable6 dispatchRunnable63 = this;
                final Object obj5 = dispatchRunnable63.extra;
                final SpeechRecognizerSession session = (SpeechRecognizerSession) obj5;
                // While a request is in flight, this result is dropped instead of posted.
                if (session.requestInFlight) {
                    return;
                }
                final Object obj6 = dispatchRunnable63.secondary;
                // Fixed section order for buildSections. The builder ends up with zero entries or
                // one, depending on whether the key in secondary matches a section.
                final ImmutableListCompat sectionIds = ImmutableListCompat.of("loading", "suggestions_section", "zero_state_section");
                final ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
                final SectionElement element = session.findSection((String) obj6);
                if (element != null) {
                    final Object obj7 = dispatchRunnable63.primary;
                    listBuilder.add(new SectionEntry(element, obj7));
                }
                final int i2 = dispatchRunnable63.position;
                final SectionListModel sectionList = SpeechRecognizerSession.buildSections(sectionIds, listBuilder.build());
                // The built section list and the int from position are posted through the
                // session's main executor inside a wrapped DispatchTask3.
                session.mainExecutor.execute(RunnableWrapper.wrap(new DispatchTask3(obj5, i2, sectionList, 9, null)));
                return;
            case 3:
                final DispatchRunnable6 dispatchRunnable64 = this;
                final PendingCounter pendingCounter = (PendingCounter) dispatchRunnable64.secondary;
                // This case must run on the counter's handler thread, and the precondition fails
                // otherwise.
                Preconditions.checkHandlerThread((Handler) pendingCounter.handler);
                final Object obj8 = pendingCounter.primary;
                final ApiCall apiCall = (ApiCall) dispatchRunnable64.extra;
                // The client in pendingCounter.primary serves both as the connection handle and as
                // the connected API passed to executeNow.
                if (((ApiClientHandle) obj8).isConnected()) {
                    PendingCounter.executeNow(apiCall, (ConnectedApi) obj8, (TaskResultHolder) dispatchRunnable64.primary);
                } else if (((ApiClientHandle) obj8).isConnecting()) {
                    pendingCounter.enqueue(apiCall, (TaskResultHolder) dispatchRunnable64.primary);
                } else if (dispatchRunnable64.position - 1 != 0) {
                    final ConnectionState connectionState = (ConnectionState) pendingCounter.lastResult;
                    final Status status = connectionState.status;
                    Status actual;
                    // A disconnected client whose last status is successful still needs a failure,
                    // so that status is replaced by one with code 8 and a fixed message.
                    if (status.isSuccess()) {
                        actual = new Status(8, "GmsClient is disconnected with SUCCESS connection status.", null, null);
                    } else {
                        actual = status;
                    }
                    ((TaskResultHolder) dispatchRunnable64.primary).setFailure(ApiExceptionUtil.fromStatus(actual));
                    return;
                } else {
                    // The call is queued before connect is invoked, so it is already pending when
                    // connect runs.
                    pendingCounter.enqueue(apiCall, (TaskResultHolder) dispatchRunnable64.primary);
                    ((ApiClientHandle) obj8).connect();
                }
                return;
            case 4:
                DispatchRunnable6 dispatchRunnable65 = this;
                final Object obj9 = dispatchRunnable65.primary;
                final Object obj10 = dispatchRunnable65.secondary;
                final int i3 = dispatchRunnable65.position;
                final NetworkCallbackHolder callbackHolder = (NetworkCallbackHolder) dispatchRunnable65.extra;
                // Forwards the three values unchanged, in the order int, exception, bytes.
                callbackHolder.callback.onResponse(i3, (Throwable) obj10, (byte[]) obj9);
                return;
            case 5:
                DispatchRunnable6 dispatchRunnable66 = this;
                // The holder's extra serves both as the measurement client and as the Context
                // passed to SessionManager.
                final Object obj16 = ((ObjectHolder3) dispatchRunnable66.primary).extra;
                MeasurementServiceClient serviceClient = (MeasurementServiceClient) obj16;
                final int i4 = dispatchRunnable66.position;
                // Only when shouldFinish accepts this start id are the two log lines written and
                // the intent finished; otherwise the case does nothing.
                if (serviceClient.shouldFinish(i4)) {
                    final Object obj11 = dispatchRunnable66.extra;
                    final Object obj12 = dispatchRunnable66.secondary;
                    final Integer valueOf = i4;
                    ((LogSanitizer) obj12).verbose.logValue("Local AppMeasurementService processed last upload request. StartId", valueOf);
                    SessionManager.getInstance((Context) obj16, null, null, null).getLogger().verbose.log("Completed wakeful intent.");
                    serviceClient.finishIntent((Intent) obj11);
                    return;
                }
                return;
            case 6:
                DispatchRunnable6 dispatchRunnable67 = this;
                final AtomicInteger generation = ((ImageLayer2) dispatchRunnable67.primary).generation;
                // Applies the drawable only while the generation still equals the value captured
                // at the start. For example, a result tagged 5 is dropped once generation reads 6.
                if (dispatchRunnable67.position == generation.get()) {
                    ((ImageLayer2) dispatchRunnable67.primary).setDrawable((Drawable) dispatchRunnable67.extra, (ImageView.ScaleType) dispatchRunnable67.secondary);
                    return;
                }
                return;
            case 7:
                DispatchRunnable6 dispatchRunnable68 = this;
                final Object obj13 = dispatchRunnable68.secondary;
                // When d() on the wrapper returns true, the status change is not reported.
                if (((SabrDataProviderWrapper) obj13).d()) {
                    return;
                }
                final Object obj14 = dispatchRunnable68.extra;
                String[] strArr;
                byte[] bArr;
                // With a holder, its string list becomes an array and its ByteString becomes
                // bytes; without one, both are null. The native call also receives position minus
                // one, so 1 arrives as 0.
                if (obj14 != null) {
                    strArr = new String[0];
                    strArr = (String[]) ((List) ((SessionHolder2) obj14).secondary).toArray(strArr);
                    bArr = ((ByteString) ((SessionHolder2) obj14).primary).toByteArray();
                } else {
                    strArr = null;
                    bArr = null;
                }
                ((CuePointDataProviderWrapper) obj13).nativeOnAdBreakFulfillmentStatusChanged(((SabrDataProviderWrapper) obj13).c(), (String) dispatchRunnable68.primary, dispatchRunnable68.position - 1, bArr, strArr);
                return;
            case 8:
                DispatchRunnable6 dispatchRunnable69 = this;
                final Object obj15 = dispatchRunnable69.secondary;
                ((LockedProcessor) obj15).lock.lock();
                // The lock covers both process and the reset of pendingResult, and finally
                // releases it even if process throws. In that case pendingResult keeps its old
                // value.
                try {
                    ((LockedProcessor) dispatchRunnable69.secondary).process((QueuedRequest) dispatchRunnable69.extra, (String) dispatchRunnable69.primary, dispatchRunnable69.position);
                    ((QueuedRequest) dispatchRunnable69.extra).pendingResult = null;
                } finally {
                    ((LockedProcessor) obj15).lock.unlock();
                }
                return;
            default:
                DispatchRunnable6 dispatchRunnable610 = this;
                final ResponsiveFlingScroller responsiveFlingScroller = (ResponsiveFlingScroller) dispatchRunnable610.primary;
                // Cleared before any early return, so the flag is false after every run of this
                // branch.
                responsiveFlingScroller.scheduled = false;
                final SelectionRangeTracker selectionRangeTracker = responsiveFlingScroller.tracker;
                // Without flag 2 on the tracker, the scroller is reset and no header is built.
                if (!AppHelpers.hasFlag(selectionRangeTracker.getFlags(), 2)) {
                    responsiveFlingScroller.reset();
                    return;
                }
                final View view = (View) dispatchRunnable610.secondary;
                // The previous sticky view, when given, is removed before its replacement is
                // added.
                if (view != null) {
                    responsiveFlingScroller.container.removeView(view);
                }
                final int i5 = dispatchRunnable610.position;
                final Adapter adapter = responsiveFlingScroller.adapter;
                final ViewGroup container = responsiveFlingScroller.container;
                // Each run creates a fresh holder for the item type at this position instead of
                // reusing one, then binds it to that position.
                final RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(container, adapter.getItemViewType(i5));
                responsiveFlingScroller.stickyView = viewHolder.itemView;
                adapter.bindViewHolder(viewHolder, i5);
                responsiveFlingScroller.stickyId = selectionRangeTracker.getAnchorId();
                container.addView(responsiveFlingScroller.stickyView);
                // Behind a feature flag, the view is forced fully opaque and VISIBLE, overriding
                // any alpha or visibility that binding left behind.
                if (responsiveFlingScroller.featureFlags.getBooleanFlagSafe(239, 45835904L, false)) {
                    responsiveFlingScroller.stickyView.setAlpha(1.0f);
                    responsiveFlingScroller.stickyView.setVisibility(0);
                }
                // After being added, the view is registered, made focusable and given an
                // accessibility delegate bound to the scroller.
                responsiveFlingScroller.viewHelper.register(responsiveFlingScroller.stickyView);
                responsiveFlingScroller.stickyView.setFocusable(true);
                responsiveFlingScroller.stickyView.setAccessibilityDelegate(new AccessibilityTraversalDelegate(responsiveFlingScroller));
                if (view != null || selectionRangeTracker.getAnchorId() == Long.MAX_VALUE) {
                    return;
                }
                ((LayoutManager) dispatchRunnable610.extra).findViewByPosition(i5);
                return;
        }
    }
}
