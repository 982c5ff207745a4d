/*
 * Bundles many small deferred actions into one Runnable. Each instance holds a target object and
 * an int argument, and run applies the argument to the target by the case number fixed at
 * construction. Typical branches set a field or view property, forward the int to a method, scroll
 * a list, or remove a map entry keyed by the int. Some branches act only under a condition: a
 * generation number checked under a lock, a matching adapter position, an active fragment, or a
 * missing pending entry. When that condition fails, the posted action does nothing.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;
import com.google.android.libraries.youtube.rendering.ui.stickyheaders.StickyHeaderContainer;

import java.util.List;
import androidx.appcompat.app.AppCompatActivity;

public final class CaseRunnable implements Runnable {
    /**
     * Selects the branch of run; it never changes after construction.
     */
    private final int caseId;
    /**
     * Its type depends on caseId; each branch casts it to the type that branch needs.
     */
    public final Object target;
    /**
     * Its meaning depends on caseId: a frame index, color, visibility, padding, position,
     * generation or map key.
     */
    public final int argument;

    public CaseRunnable(Object target, int argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                // ExoPlayerFrameProducer : mark the saved frame index as pending
                ExoPlayerFrameProducer producer = (ExoPlayerFrameProducer) target;
                // Both writes go to whichever frameSink the producer holds when the runnable runs,
                // not when it was posted.
                producer.frameSink.restoreIndexPending = true;
                producer.frameSink.savedFrameIndex = argument;
                return;

            case 1:
                // FrameFetcher : set clearColor from arg
                ((FrameFetcher) target).clearColor = argument;
                return;

            case 2:
                // IdentityStoreImpl : log delegation event
                ((IdentityStoreImpl) target).logDelegationEvent(argument);
                return;

            case 3:
                // BackgroundTaskScheduler : compute and send account-state event
                BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler) target;
                // The identity's account type picks the state code sent below.
                Identity identity = ((ResultSource3) scheduler.runner).getEmpty();
                List accounts = ((AccountRepository) scheduler.environment).getAccounts();
                int state;
                // For the first account type, the code is 13 when the identity's account name
                // matches any listed account. Otherwise it is 11 for exactly one account, 12 for
                // several, and 10 for none. The other account types give 14 and 15, and anything
                // else gives 16.
                if ("youtube-direct".equals(AdFeatureFlags.getAccountType(identity))) {
                    int n = ((ArrayBackedList) accounts).size;
                    boolean contains = false;
                    for (int i = 0; i < n; i++) {
                        AccountInfo2 info = (AccountInfo2) accounts.get(i);
                        // |= keeps scanning after a match, so all n entries are always read.
                        contains |= identity.getAccountName().equals(info.name);
                    }
                    if (contains) state = 13;
                    else if (!accounts.isEmpty()) state = (n == 1) ? 11 : 12;
                    else state = 10;
                } else if ("youtube-delegated".equals(AdFeatureFlags.getAccountType(identity))) {
                    state = 14;
                } else if ("youtube-incognito".equals(AdFeatureFlags.getAccountType(identity))) {
                    state = 15;
                } else {
                    state = 16;
                }
                // The argument, the constant 3 and the computed state are passed together in one
                // event.
                scheduler.sendClientEvent(argument, 3, state);
                return;

            case 4:
                // ToastHolder : show a toast
                UiUtil.showToast(((ToastHolder) target).context, argument, 1);
                return;

            case 5:
                // simple setVisibility(argument)
                ((View) target).setVisibility(argument);
                return;

            case 6: {
                // FadeOutController : re-show the text view and position it above the given offset
                FadeOutController2 fc = (FadeOutController2) target;
                // Acts only while the fragment is active; otherwise the post is dropped with no
                // change to the view.
                if (ElementsUtil3.isFragmentActive(fc.fragment)) {
                    int bottomOffset = argument;
                    fc.textView.setAlpha(1.0f);
                    fc.textView.setVisibility(0);
                    fc.setShadowColor(fc.shadowColor);
                    TextView view = fc.textView;
                    ComponentFactory7 cf = new ComponentFactory7(1);
                    ItemDecoration[] decorations = new ItemDecoration[2];
                    decorations[0] = CommonUtils3.createSizeSpecs(-1, -2);
                    // The margin places the text view's bottom at the given offset: offset 400
                    // with a measured height of 60 gives 340. It relies on a measured height from
                    // an earlier layout pass.
                    int margin = bottomOffset - fc.textView.getMeasuredHeight();
                    decorations[1] = new MarginDecoration2(margin, 2);
                    CommonUtils3.setLayoutParamsSafely(view, cf, new DecorationList(decorations),
                            FrameLayout.LayoutParams.class);
                }
                return;
            }

            case 7: {
                // ElementsController : set padding bottom
                StickyHeaderContainer container = ((ElementsController) target).headerContainer;
                // When no header container exists, nothing changes.
                if (container != null) {
                    container.setPadding(0, 0, 0, argument);
                }
                return;
            }

            case 8:
                // AppConfig2 : store first value
                ((AppConfig2) target).setFirstValue(argument);
                return;

            case 9:
                // AppConfig2 : store second value
                ((AppConfig2) target).setSecondValue(argument);
                return;

            case 10:
                // AppConfig2 : store third value
                ((AppConfig2) target).setThirdValue(argument);
                return;

            case 11:
                // MainThreadPlaybackListener : set quality
                ((MainThreadPlaybackListener) target).delegate.setQuality(argument);
                return;

            case 12:
                // MainThreadPlaybackListener : set track index
                ((MainThreadPlaybackListener) target).delegate.setTrackIndex(argument);
                return;

            case 13:
                // ElementsView : propagate pixel copy error
                ((ElementsView) target).onPixelCopyError(argument);
                return;

            case 14: {
                // EventLogger : flush pending session if generation matches
                EventLogger5 logger = (EventLogger5) target;
                // The lock makes the generation check and the reset atomic, so a post from an
                // older generation clears and flushes nothing.
                synchronized (logger.lock) {
                    if (argument == logger.generation) {
                        logger.pendingSession = null;
                        logger.flush();
                    }
                }
                return;
            }

            case 15: {
                // ReelPager : attach player if adapterPosition == argument
                ReelPageController pager = (ReelPageController) target;
                int pos = pager.adapterPosition;
                // The player attaches only if the page still sits at the position captured when
                // this was posted.
                if (argument == pos) {
                    pager.attachPlayer(false);
                }
                return;
            }

            case 16: {
                // GlideImageLoggerImpl : remove pending start time for index
                GlideImageLoggerImpl gl = (GlideImageLoggerImpl) target;
                Integer key = argument;
                // The argument is boxed to key the startTimes map.
                gl.startTimes.remove(key);
                return;
            }

            case 17: {
                // GlideImageLoggerImpl : remove 'startTimes' for index if ImageRequestInfo missing
                GlideImageLoggerImpl gl = (GlideImageLoggerImpl) target;
                Integer key = argument;
                // The start time is dropped only when no request info is pending for that key.
                if (((ImageRequestInfo) gl.pendingEvents.get(key)) == null) {
                    gl.startTimes.remove(key);
                }
                return;
            }

            case 18: {
                // SectionPresenter : scroll to position via RVSectionListController
                SectionPresenter presenter = (SectionPresenter) target;
                // The target must be both a SectionPresenter and a
                // RecyclerViewSectionListController, since the next line casts it a second way.
                RecyclerView recycler = (RecyclerView) presenter.container;
                RecyclerLayout layout = (RecyclerLayout) recycler.getLayoutManager();
                ((RecyclerViewSectionListController) target).getPositionHelper(layout)
                        .scrollToPosition(argument);
                return;
            }

            case 19: {
                // SectionPresenter : recycler scroll to position
                SectionPresenter presenter = (SectionPresenter) target;
                RecyclerView recycler = (RecyclerView) presenter.container;
                int pos = argument;
                // Scrolls the presenter's RecyclerView straight to the argument position, with no
                // layout helper in between.
                recycler.scrollToPosition(pos);
                return;
            }

            default: {
                // VoiceSearchFragment : log the first positive update, then forward it
                FileWriter2 fw = (FileWriter2) target;
                Object fragment = fw.holder.fragment;
                // Returns early when the fragment's view is null, so nothing is logged or updated.
                if (UiHelpers3.isFragmentViewNull((Fragment) fragment)) return;
                int level = argument;
                if (level > 0) {
                    VoiceSearchFragment vsf = (VoiceSearchFragment) fragment;
                    // voiceResultReady latches, so the interaction is logged only on the first
                    // positive level. Later levels only update the progress, and levels of zero or
                    // below do nothing.
                    if (!vsf.voiceResultReady) {
                        vsf.voiceResultReady = true;
                        vsf.logInteraction("voz_ss");
                    }
                    ButtonStateController animCtrl = vsf.animationController;
                    if (animCtrl != null) {
                        animCtrl.setProgress(level);
                    }
                }
                return;
            }
        }
    }
}
