/*
 * Runnable that runs one of twenty numbered tasks, or a default, chosen by caseId. Each task works
 * on two untyped operands that it casts to the types it needs. The tasks cover view and
 * drag-shadow updates, element rebinding, voice search partial and final results and their errors,
 * and a lifecycle initialization that case 14 schedules as case 13. They also cover status bar
 * touch and flash effects and suggestion requests. The constructors differ in which argument
 * becomes primary, so each case needs the matching one.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.protobuf.Internal;
import com.google.common.flogger.GoogleLogger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Rect;
import android.os.Build;
import android.os.VibrationEffect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.youtube.slimstatusbar.SlimStatusBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SwitchRunnable2 implements Runnable {
    /**
     * Selects the branch in run; cases 0 to 19 have their own code, and every other value takes
     * the default.
     */
    private final int caseId;
    final Object primary;
    final Object secondary;

    /**
     * Drag-shadow constructor for case 0: view becomes primary and the shadow builder becomes
     * secondary.
     */
    public SwitchRunnable2(View view, View.DragShadowBuilder dragShadowBuilder, int i) {
        this.caseId = i;
        this.primary = view;
        this.secondary = dragShadowBuilder;
    }

    @Override
    public final void run() {
        switch (caseId) {
            // Refreshes the drag shadow and reposts this same instance with a 200 ms delay, so the
            // refresh repeats for as long as it keeps getting posted.
            case 0: {
                View view = (View) primary;
                View.DragShadowBuilder dragShadowBuilder = (View.DragShadowBuilder) secondary;
                int level = ApiCompat.level;
                DragShadowCompat.updateDragShadow(view, dragShadowBuilder);
                MainThread.postDelayed(this, 200L);
                return;
            }
            case 1: {
                ViewEventSource source = (ViewEventSource) secondary;
                View view = source.view;
                // Hands primary to the source's callback together with the view the source holds.
                source.callback.onViewEvent(primary, view);
                return;
            }
            case 2:
                ((RecyclerView) secondary).removeOnScrollListener(
                        (RecyclerView.OnScrollListener) primary);
                return;
            case 3:
                ((AppBarLayout) primary).j(
                        (AppBarOffsetCallback) secondary);
                return;
            case 4:
                ((ResponsiveSignalPresenter) secondary).applyServerPayload((PayloadValue) primary);
                return;
            case 5: {
                Object obj = ((Optional) ((ActionHandler4) secondary).delegate).get();
                String queryId = ((ElementUpdate) primary).elementKey;
                ElementTracker tracker = (ElementTracker) obj;

                tracker.cleanUpReferences();

                Map mTrackedElementsMap = tracker.registry;
                // Looks up the element by the update's key; an unknown key does nothing.
                TrackedElement element = (TrackedElement) mTrackedElementsMap.get(queryId);
                if (element != null) {
                    View peekById = (View) ((ReelViewBinder) element.executor).get();
                    ElementModel uiContext = (ElementModel) ((WeakReference) element.sourceProvider).get();
                    LayersInteractionLogger logger = (LayersInteractionLogger) ((WeakReference) element.config).get();
                    ReelRenderer2 reelRenderer = (ReelRenderer2) ((WeakReference) element.provider).get();
                    // An entry whose view or model is gone, or whose view is hidden or detached,
                    // is dropped from the registry rather than rebound.
                    if (peekById == null || uiContext == null || !peekById.isShown() ||
                            !peekById.isAttachedToWindow()) {
                        mTrackedElementsMap.remove(queryId);
                        return;
                    }
                    // Rebinds with the tracker's current enabled state; logger and renderer come
                    // from weak references and may be null here.
                    tracker.bindInternal(uiContext, peekById, null,
                            logger, tracker.isEnabled, true, reelRenderer);
                    return;
                }
                return;
            }
            case 6:
                ((ResponsiveFlingScroller) primary).container.removeView((View) secondary);
                return;
            // Cases 7, 8 and 11 all report primary as an error to the FileWriter2's final-result
            // host, reached directly here and through the callback's context in case 11.
            case 7:
                ((FileWriter2) secondary).finalResultHost.onError((Throwable) primary);
                return;
            case 8:
                ((FileWriter2) secondary).finalResultHost.onError((Throwable) primary);
                return;
            // Partial recognition results: each hypothesis updates the voice search screen, but
            // only while UiHelpers3.isFragmentViewNull reports false for the host fragment.
            case 9: {
                RecognitionCallback callback = (RecognitionCallback) secondary;
                FileWriter2 fileWriter = (FileWriter2) callback.context;
                CloseConfirmationHost closeConfirmationHost = fileWriter.partialResultHost;
                List list = ((RecognitionResult) primary).hypotheses;
                Object fragment = closeConfirmationHost.fragment;
                if (!UiHelpers3.isFragmentViewNull((HostFragment) fragment)) {
                    for (Hypothesis hypothesis : (List<Hypothesis>) list) {
                        VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) fragment;
                        ButtonStateController buttonStateController = voiceSearchFragment.animationController;
                        // When the animation controller exists and is not in state 1, the example
                        // and prompt texts are hidden (8 is View.GONE).
                        if (buttonStateController != null && buttonStateController.getState() != 1) {
                            TextView textView = voiceSearchFragment.exampleText;
                            if (textView != null) {
                                textView.setVisibility(8);
                            }
                            TextView textView2 = voiceSearchFragment.promptText;
                            if (textView2 != null) {
                                textView2.setVisibility(8);
                            }
                        }
                        // Only an exact score of 1.0 marks the keyboard active, while any score
                        // from 0.8 up is shown as the confident text.
                        if (hypothesis.value == 1.0d) {
                            voiceSearchFragment.keyboardActive = true;
                        }
                        if (hypothesis.value >= 0.8d) {
                            // In panel mode 3 the text goes into the search box with the cursor at
                            // its end, but only when the layout is not compact or voice input has
                            // started; in other modes it clears the subtitle and replaces the
                            // status line.
                            if (voiceSearchFragment.panelMode == 3) {
                                EditText editText = voiceSearchFragment.searchEditText;
                                if (editText != null && (!voiceSearchFragment.compactLayout || voiceSearchFragment.voiceInputStarted)) {
                                    editText.setText(hypothesis.label);
                                    voiceSearchFragment.searchEditText.setSelection(hypothesis.label.length());
                                }
                            } else {
                                TextView textView3 = voiceSearchFragment.subtitleText;
                                if (textView3 != null) {
                                    textView3.setText("");
                                }
                                TextView textView4 = voiceSearchFragment.statusText;
                                if (textView4 != null) {
                                    textView4.setText(hypothesis.label);
                                }
                            }
                            voiceSearchFragment.logInteraction("voz_sf");
                        } else if (voiceSearchFragment.panelMode != 3) {
                            TextView textView5 = voiceSearchFragment.subtitleText;
                            if (textView5 != null) {
                                textView5.setText(hypothesis.label);
                            }
                        }
                    }
                }
                return;
            }
            // Final recognition result: the payload is decoded into a VoiceSearchResponse that
            // drives the fragment, then decoded again so its header can be passed to the
            // InnerTubeManager.
            case 10: {
                FinalResult finalResult = ((RecognitionResult) primary).finalResult;
                // A missing final result falls back to the default instance, so data is never read
                // from null.
                FinalResult result = finalResult == null ? FinalResult.DEFAULT_INSTANCE : finalResult;
                ByteString data = result.data;
                FileWriter2 fileWriter = (FileWriter2) ((RecognitionCallback) secondary).context;
                CloseConfirmationHost closeConfirmationHost = fileWriter.finalResultHost;
                Object fragment = closeConfirmationHost.fragment;
                if (!UiHelpers3.isFragmentViewNull((HostFragment) fragment)) {
                    VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) fragment;
                    // Updates are skipped only when a search was submitted in panel mode 3 with
                    // input locked; any one of those being false lets them through.
                    if (!voiceSearchFragment.searchSubmitted || voiceSearchFragment.panelMode != 3 || !voiceSearchFragment.inputLocked) {
                        try {
                            ValueHolder6 holder = (ValueHolder6) MessageAccess.parseFrom(ValueHolder6.DEFAULT_INSTANCE, data);
                            // The inner bytes are used only when holder.b is 1; otherwise an empty
                            // array is parsed.
                            VoiceSearchResponse response = (VoiceSearchResponse) InnerTubeManager.parseWithFallback(
                                    (holder.b == 1 ? (ByteString) holder.c : ByteString.EMPTY).toByteArray(),
                                    VoiceSearchResponse.DEFAULT_INSTANCE);
                            // A null response gets failure handling: failure state, a voice state
                            // reset, and the zero state in panel mode 3.
                            if (response == null) {
                                voiceSearchFragment.loggingHelper.setState(VoiceSearchState.FAILURE);
                                voiceSearchFragment.resetVoiceState();
                                if (voiceSearchFragment.panelMode == 3) {
                                    voiceSearchFragment.showZeroState();
                                }
                            } else {
                                if (voiceSearchFragment.panelMode == 3) {
                                    int status = EnumCodes.normalize(response.statusValue);
                                    // Status 3 in panel mode 3 marks failure but does not end the
                                    // method, so the flag checks below still run.
                                    if (status != 0 && status == 3) {
                                        voiceSearchFragment.loggingHelper.setState(VoiceSearchState.FAILURE);
                                        voiceSearchFragment.resetVoiceState();
                                        voiceSearchFragment.showZeroState();
                                    }
                                }
                                // Flags are independent bits; e.g. flags 264 (256 + 8) stores
                                // itemsB and then also takes the success path.
                                int flags = response.flags;
                                if ((flags & 8) != 0) {
                                    ByteString itemsB = response.itemsB;
                                    voiceSearchFragment.responseData = itemsB;
                                }
                                // Bit 256 is the success path. In panel mode 3 it clears the
                                // search box, stops and hides the loading animation and re-enables
                                // input. It then vibrates, records success and passes the response
                                // on.
                                if ((flags & 256) != 0) {
                                    voiceSearchFragment.logInteraction("voz_rqf");
                                    if (voiceSearchFragment.panelMode == 3) {
                                        EditText editText = voiceSearchFragment.searchEditText;
                                        if (editText != null) {
                                            editText.setText("");
                                        }
                                        LottieAnimationView lottieAnimationView = voiceSearchFragment.loadingAnimation;
                                        if (lottieAnimationView != null) {
                                            lottieAnimationView.cancelAnimation();
                                            voiceSearchFragment.loadingAnimation.setVisibility(8);
                                        }
                                        voiceSearchFragment.setInputEnabled(true);
                                    }
                                    // API 29 and up play a predefined effect; older versions play
                                    // a waveform from the shared timing and amplitude arrays, and
                                    // -1 means it does not repeat.
                                    voiceSearchFragment.haptics.vibrate(Build.VERSION.SDK_INT >= 29
                                            ? VibrationEffect.createPredefined(1)
                                            : VibrationEffect.createWaveform(HapticsController.pulseTimings, HapticsController.pulseAmplitudes, -1));
                                    voiceSearchFragment.loggingHelper.setState(VoiceSearchState.SUCCESS);
                                    voiceSearchFragment.handleResponse(response);
                                } else if (response.items.size() > 0 && voiceSearchFragment.panelMode != 3) {
                                    Internal.ProtobufList items = response.items;
                                    voiceSearchFragment.suggestions = items;
                                    voiceSearchFragment.showSuggestionText();
                                    TextView textView = voiceSearchFragment.exampleText;
                                    if (textView != null) {
                                        textView.setVisibility(View.VISIBLE);
                                    }
                                    voiceSearchFragment.logInteraction("voz_vt");
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures get the same failure handling as a null response.
                            VoiceSearchFragment failedFragment = (VoiceSearchFragment) closeConfirmationHost.fragment;
                            failedFragment.loggingHelper.setState(VoiceSearchState.FAILURE);
                            failedFragment.resetVoiceState();
                            if (failedFragment.panelMode == 3) {
                                failedFragment.showZeroState();
                            }
                        }
                    }
                }

                // The response header is applied whatever state the fragment is in.
                try {
                    // Parsed again here because this block also runs when the fragment part above
                    // was skipped.
                    ValueHolder6 holder = (ValueHolder6) MessageAccess.parseFrom(ValueHolder6.DEFAULT_INSTANCE, data);
                    VoiceSearchResponse response = (VoiceSearchResponse) InnerTubeManager.parseWithFallback(
                            (holder.b == 1 ? (ByteString) holder.c : ByteString.EMPTY).toByteArray(),
                            VoiceSearchResponse.DEFAULT_INSTANCE);
                    if (response != null) {
                        InnerTubeManager innerTubeManager = fileWriter.innerTubeManager;
                        ResponseHeader header = response.header;
                        // An absent header is replaced by the default instance before it is passed
                        // on.
                        innerTubeManager.addExpiringKey(null, header == null ? ResponseHeader.DEFAULT_INSTANCE : header);
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Unparseable payloads carry no header to apply.
                }
                return;
            }
            case 11:
                ((FileWriter2) ((RecognitionCallback) secondary).context).finalResultHost.onError((Throwable) primary);
                return;
            case 12:
                // Scrolls the scroll view vertically to the button's y position rounded to whole
                // pixels; e.g. a y of 120.6 scrolls to 121.
                RadioOptionsView optionsView = (RadioOptionsView) primary;
                optionsView.scrollView.scrollTo(0, Math.round(((RadioButton) secondary).getY()));
                return;
            case 13: {
                // Worker-side half of case 14: primary is the worker and secondary is the
                // lifecycle callbacks, matching the Object constructor's swapped order.
                Object worker = primary;
                try {
                    RootLifecycleCallbacks rootLifecycleCallbacks = (RootLifecycleCallbacks) secondary;
                    TaskProvider startProvider = rootLifecycleCallbacks.startProvider;
                    Set set = rootLifecycleCallbacks.pauseTasks;
                    // Runs the start provider once over the pause tasks; any exception is logged
                    // as severe and swallowed, and the worker is disposed afterwards either way.
                    rootLifecycleCallbacks.runProvidedOnce(startProvider, set, 199);
                } catch (Exception e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RootLifecycleCallbacks.LOGGER.atSevere().with(LogTags.TAG, "RootFragmentLifecycle")).withCause(e)
                            .withInjectedLogSite("com/google/android/libraries/youtube/shell/root/impl/RootFragmentLifecycleListenerImpl",
                            "initializeOnCreateDestroyNonCriticalInitializable$<anonymous>$<anonymous>", 242,
                            "RootFragmentLifecycleListenerImpl.kt"))
                            .log("Failed to initialize OnCreateDestroyNonCritical");
                } finally {
                    ((SchedulerWorker) worker).dispose();
                }
                return;
            }
            // Creates a worker on the main scheduler and schedules case 13 on it. It then adds the
            // worker to the composite in primary, so disposing that composite also disposes the
            // worker.
            case 14: {
                RootLifecycleCallbacks rootLifecycleCallbacks2 = (RootLifecycleCallbacks) secondary;
                SchedulerWorker worker = rootLifecycleCallbacks2.mainScheduler.createWorker();
                // The Object constructor stores its first argument as secondary and its second as
                // primary, so case 13 finds the callbacks and the worker where it reads them.
                worker.schedule(new SwitchRunnable2(secondary, worker, 13));
                ((CompositeDisposable) primary).add(worker);
                return;
            }
            case 15: {
                Object field = primary;
                ViewGroup viewGroup = (ViewGroup) secondary;
                // Targets the sibling just before the status bar view; when the bar is the first
                // child or not a child (index -1), the index is negative and nothing changes.
                int indexOfChild = viewGroup.indexOfChild((View) field) - 1;
                if (indexOfChild >= 0) {
                    View childAt = viewGroup.getChildAt(indexOfChild);
                    Rect rect = new Rect();
                    childAt.getHitRect(rect);
                    // Extends the sibling's touch area downward by the bar's height; e.g. a hit
                    // rect bottom of 300 with a 24 px bar becomes 324.
                    rect.bottom += ((SlimStatusBar) field).getHeight();
                    viewGroup.setTouchDelegate(new ExtendedTouchDelegate(rect, childAt));
                    return;
                }
                return;
            }
            case 16: {
                StatusBarPresenter statusBarPresenter = (StatusBarPresenter) primary;
                ((StatusBarPresenter) statusBarPresenter.presenterRef.owner).statusBarView.getClass();
                AnimatorSet animatorSet = new AnimatorSet();
                Animator createColorAnimator = UiHelpers2.createColorAnimator(
                        (View) secondary, statusBarPresenter.normalColor, statusBarPresenter.highlightColor, 400L);
                Animator createColorAnimator2 = UiHelpers2.createColorAnimator(
                        (View) secondary, statusBarPresenter.highlightColor, statusBarPresenter.normalColor, 400L);
                // The flash goes from normal to highlight in 400 ms, waits 200 ms, then returns to
                // normal in 400 ms, about one second in total.
                createColorAnimator2.setStartDelay(200L);
                animatorSet.playSequentially(createColorAnimator, createColorAnimator2);
                statusBarPresenter.flashAnimator = animatorSet;
                statusBarPresenter.flashAnimator.start();
                return;
            }
            case 17:
                StatusBarPresenter statusBarPresenter2 = (StatusBarPresenter) secondary;
                statusBarPresenter2.updateMessage(false, (String) primary);
                return;
            case 18: {
                SuggestRequestController controller = (SuggestRequestController) secondary;
                Object current = controller.current;
                // A previous request still in flight is cancelled, with interruption allowed,
                // before current is replaced.
                if (current != null && !((ListenableFuture) current).isCancelled() && !((ListenableFuture) controller.current).isDone()) {
                    ((ListenableFuture) controller.current).cancel(true);
                }
                ArrayList arrayList = new ArrayList();
                SuggestFetcher fetcher = (SuggestFetcher) controller.query;
                String str = (String) primary;
                // Asks every token source registered with the fetcher for a future for the same
                // query string.
                Iterator iterator = ((HandlerList) fetcher.handlers).listIterator(0);
                while (iterator.hasNext()) {
                    arrayList.add(((TokenSource) iterator.next()).getTokenFuture(str));
                }
                // Once all token futures finish, the combined future runs ListTask on the
                // background executor, and SuggestFetchFunction turns that into the request stored
                // in current.
                CombinedFuture combined = FutureUtils.combineAll(arrayList);
                Callable callable = RunnableWrapper.wrap(new ListTask(arrayList, 10));
                Executor executor = fetcher.backgroundExecutor;
                controller.current = FutureChains.transform(combined.call(callable, executor),
                        new SuggestFetchFunction(fetcher, str), executor);
                ListenableFuture listenableFuture2 = (ListenableFuture) controller.current;
                // The controller's weakSet field is used as the executor for the result callback.
                Executor executor2 = (Executor) controller.weakSet;
                ThrowableConsumer throwableConsumer = new ThrowableConsumer(18);
                WebViewCallback webViewCallback = new WebViewCallback(secondary, 4);
                FutureCallbacks.addCallback(listenableFuture2, executor2, throwableConsumer, webViewCallback, null);
                return;
            }
            case 19:
                ((DeviceStateMonitor) primary).onEvent((ScrollEventDefault) secondary);
                return;
            // Any unlisted caseId watches the future in secondary, together with the string in
            // primary.
            default:
                FutureErrorLogger.watch((ListenableFuture) secondary, (String) primary);
                return;
        }
    }

    /**
     * The reverse of the other two constructors: first argument to secondary, second to primary.
     */
    public SwitchRunnable2(Object object, Object object2, int i) {
        this.caseId = i;
        this.secondary = object;
        this.primary = object2;
    }

    /**
     * Keeps arguments in order, with the first as primary; the byte array is not stored and only
     * selects this overload.
     */
    public SwitchRunnable2(Object object, Object object2, int i, byte[] bArr) {
        this.caseId = i;
        this.primary = object;
        this.secondary = object2;
    }
}
