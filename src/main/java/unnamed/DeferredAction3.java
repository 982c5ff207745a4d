/*
 * Runs one of several deferred actions on a single target object, chosen by the case number given
 * at construction, so one Runnable class can be queued for many owners. run() casts target to
 * whatever type the selected case expects, so a mismatched number and target fail with
 * ClassCastException only when the task runs. Most cases call one method on the target. Cases 18
 * and 19 re-layout rounded label spans in an editor's text, case 6 applies a time range to a
 * timeline task, and case 0 leaves the switch and runs the screen-state code after it.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.Optional;

import java.util.Locale;

public final class DeferredAction3
implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 19 takes the default branch, which
     * connects a BillingSessionController.
     */
    private final int caseId;
    /**
     * The object the chosen branch acts on; it is cast per case, so its runtime type must match
     * what that case expects.
     */
    public final Object target;

    @Override
    public final void run() {
        // Every numbered case returns on its own except case 0, whose empty label leaves the
        // switch and runs the code below it.
        switch (this.caseId) {
            default: {
                ((BillingSessionController)this.target).connect();
                return;
            }
            case 19: {
                applySpans : {
                    CommentDialogFragment fragment = (CommentDialogFragment)this.target;
                    // Nothing happens when the editor view is absent or the comment text is empty;
                    // both checks come before any layout work.
                    if (fragment.editText == null) break applySpans;
                    SpannableString spannableString = new SpannableString(fragment.getCommentText());
                    if (TextUtils.isEmpty(spannableString)) break applySpans;
                    // Lays out spans with two dimension resources, a maximum width of 90 percent
                    // of the editor's measured width (1000 px gives 900f), and a theme color that
                    // falls back to 0 when it is not resolved.
                    MiscUtils.applySpanLayout(spannableString, fragment.context.getApplicationContext().getResources().getDimension(2131165779), fragment.context.getApplicationContext().getResources().getDimension(2131165780), fragment.editText.getMeasuredWidth() * 0.9f, CommonUtils3.getOptionalColor(fragment.context, 2130970949).orElse(0));
                    RoundedLabelSpan[] spans = (RoundedLabelSpan[])spannableString.getSpans(0, spannableString.length(), RoundedLabelSpan.class);
                    // The text is written back only when layout produced at least one
                    // RoundedLabelSpan, passing the fragment's current canSubmit flag along;
                    // otherwise the editor keeps what it had.
                    if (spans == null || spans.length <= 0) break applySpans;
                    fragment.setText(spannableString, fragment.canSubmit);
                    return;
                }
                return;
            }
            case 18: {
                applySpans : {
                    TextEditorHost host = (TextEditorHost)this.target;
                    EditText editText = host.editText;
                    // Same span layout as case 19 but for a TextEditorHost: its text is laid out
                    // against 90 percent of the editor width and applied with the host's highlight
                    // flag, only when rounded label spans resulted.
                    if (editText == null) break applySpans;
                    SpannableString spannableString = new SpannableString(host.getText());
                    if (TextUtils.isEmpty(spannableString)) break applySpans;
                    Context context = host.context;
                    MiscUtils.applySpanLayout(spannableString, context.getApplicationContext().getResources().getDimension(2131165779), context.getApplicationContext().getResources().getDimension(2131165780), editText.getMeasuredWidth() * 0.9f, CommonUtils3.getOptionalColor(context, 2130970949).orElse(0));
                    RoundedLabelSpan[] spans = (RoundedLabelSpan[])spannableString.getSpans(0, spannableString.length(), RoundedLabelSpan.class);
                    if (spans == null || spans.length <= 0) break applySpans;
                    host.applySpannable(spannableString, host.highlight);
                    return;
                }
                return;
            }
            case 17: {
                ((CallbackHolder)this.target).fire();
                return;
            }
            case 16: {
                ((PlaybackService)this.target).play();
                return;
            }
            case 15: {
                ((AboutThisAdWebViewListenerImpl)this.target).skipCallback.run();
                return;
            }
            case 14: {
                // Cases 13 and 14 both flush the same sink.
                int flags = AdsClientEventLogger.DEFAULT_FLAGS;
                ((ClientEventSink)this.target).flush();
                return;
            }
            case 13: {
                int flags = AdsClientEventLogger.DEFAULT_FLAGS;
                ((ClientEventSink)this.target).flush();
                return;
            }
            case 12: {
                ((PlayerBytesSlotAdapter)this.target).resumeOrPlay();
                return;
            }
            case 11: {
                // The target is read as an AdBreakLayoutBase for its layout state and then used as
                // a TransitionCueScheduler, so it must be both; that state is dispatched to the
                // overlay adapter with 0.
                AdOpportunity adOpportunity = ((AdBreakLayoutBase)this.target).layoutState;
                ((TransitionCueScheduler)this.target).overlayAdapter.dispatch(adOpportunity, 0);
                return;
            }
            case 10: {
                // Playback is requested only while renderState is not 4; with 4 the run does
                // nothing.
                if (((MediaLayoutRenderingAdapter)this.target).renderState != 4) {
                    ((MediaLayoutRenderingAdapter)this.target).requestAdPlayback();
                    return;
                }
                return;
            }
            case 9: {
                // Rendering starts only while the controller's state is not 2.
                if (((AdSlotPlaybackController)this.target).state != 2) {
                    ((AdSlotPlaybackController)this.target).startRender();
                    return;
                }
                return;
            }
            case 8: {
                // Pending work runs unless the task's state is -2.
                if (((DeferredRollTask)this.target).state != -2) {
                    ((DeferredRollTask)this.target).runPending();
                    return;
                }
                return;
            }
            case 7: {
                ((SegmentTimeline)this.target).setListener(false, TimelineEventType.TIMELINE_UPDATE);
                return;
            }
            case 6: {
                DaiTimelineTask task = (DaiTimelineTask)this.target;
                done : {
                    applyPendingRange : {
                        // With dai off, only a range already queued in pendingRange is applied.
                        if (!task.dai) break applyPendingRange;
                        // With dai on, a task already marked ready, or a media id the cache has no
                        // slot for, ends the run with no change.
                        if (task.ready) break done;
                        PlaybackCache2 playbackCache2 = task.cache;
                        AdSlot slot = task.slot;
                        Optional optional = playbackCache2.getSlot(((MediaTrackInfo)slot.get(MediaIdKey.class)).mediaId);
                        if (!optional.isPresent()) break done;
                        SegmentTimeline timeline = ((CueSource)slot.get(TimelineKey.class)).getClock();
                        // A missing timeline is logged against the slot and ends the run before
                        // any range is applied.
                        if (timeline == null) {
                            AdFeatureFlags.logError(slot, "Null playback timeline for DAI scheduleUpdateTimelineTask");
                            return;
                        }
                        // Holding the timeline's monitor keeps the range update and the event
                        // report together for any other code that locks the same timeline.
                        synchronized (timeline) {
                            // The range starts at the track duration and ends at that plus
                            // endMillis; a 30000 ms duration with endMillis 15000 gives 30000 to
                            // 45000.
                            TimeRange2 range = new TimeRange2(((CuePointEvent)optional.get()).track.getDuration(), ((CuePointEvent)optional.get()).track.getDuration() + ((CuePointEvent)optional.get()).track.endMillis);
                            task.applyRange(range);
                            CuePointEvent videoSize = (CuePointEvent)optional.get();
                            AdEventCallbacks callbacks = (AdEventCallbacks)task.rpcProvider.get();
                            Locale locale = Locale.US;
                            String cpn = videoSize.cpn;
                            // The ids of all task segments are mapped and joined with commas to
                            // fill the adcpn field.
                            String adCpns = SharedHelpers.joinWithComma((Iterable)task.segments.stream().map(new SwitchFunction12(1)).collect(CollectorHolder.COLLECTOR));
                            MediaTrackInfo track = videoSize.track;
                            // Reports an lratu event shaped like
                            // cpn.X;adcpn.A,B;cpid.M;bstms.30000; where Locale.US keeps the number
                            // in ASCII digits.
                            callbacks.forwardEvent("lratu", String.format(locale, "cpn.%s;adcpn.%s;cpid.%s;bstms.%d;", cpn, adCpns, track.mediaId, track.getDuration()));
                            return;
                        }
                    }
                    // getAndSet(null) takes the queued range exactly once, so a second run finds
                    // null and does nothing.
                    TimeRange2 pendingRange = (TimeRange2)task.pendingRange.getAndSet(null);
                    if (pendingRange != null) {
                        task.applyRange(pendingRange);
                        return;
                    }
                }
                return;
            }
            case 5: {
                ((SegmentTimeline)this.target).setListener(false, TimelineEventType.SKIP);
                return;
            }
            case 4: {
                ((SkipHolder)this.target).apply(((SkipHolder)this.target).pending);
                return;
            }
            case 3: {
                ((CueHolder)this.target).apply(((CueHolder)this.target).pending);
                return;
            }
            case 2: {
                ((TransitionHolder)this.target).apply(((TransitionHolder)this.target).pending);
                return;
            }
            case 1: {
                ((ScreenStateHolder)this.target).applyPending(((ScreenStateHolder)this.target).pending);
                return;
            }
            case 0: 
        }
        // Reached only by case 0: when the holder's state is eligible for playback, it logs that
        // no interaction logger is available and stores a copy of the state with the flag enabled.
        ScreenStateHolder holder = (ScreenStateHolder)this.target;
        int visualState = holder.state.visualState;
        boolean animate = holder.state.animate;
        if (PlaybackStateHelper.isEligibleForPlayback(holder.state)) {
            new VisualElementWrapper(holder.state.trackingParams, null);
            AdFeatureFlags.logError(null, "No interactionLogger available for logShown");
            holder.state = PlaybackStateHelper.withFlagEnabled(holder.state);
        }
    }

    /**
     * Pairs the target with the case number that run() will dispatch on; neither is checked here.
     */
    public DeferredAction3(Object object, int n) {
        this.caseId = n;
        this.target = object;
    }
}
