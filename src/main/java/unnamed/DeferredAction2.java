/*
 * Runs one of twenty small deferred actions on a single target object, chosen by the case id given
 * at construction. The target is cast to the type that case expects, so a mismatched id and target
 * fails with ClassCastException only when run. Most cases are one-shot calls on list, scroll,
 * dialog and overlay controllers. The rest drive a mini app's focus and user-activity states,
 * which share one MiniAppContext holding the host, the event machine, the interruption set and an
 * atomic pending-interaction counter.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;

public final class DeferredAction2 implements Runnable {
	private final int caseId;
	public final Object target;

	public DeferredAction2(ShelfSectionPresenter presenter, int i) {
		this.caseId = i;
		this.target = presenter;
	}

	public DeferredAction2(Object obj, int i) {
		this.caseId = i;
		this.target = obj;
	}

	@Override
	public final void run() {
		switch (this.caseId) {
			case 0:
				((SectionListController) this.target).applyPendingUpdates();
				return;
			case 1:
				((NavigationController2) this.target).host.refresh();
				return;
			case 2:
				((DialogFragment) this.target).dismissNow();
				return;
			case 3:
				ShelfSectionPresenter dissmisablePresenter = (ShelfSectionPresenter) this.target;
				// Sends a key event with action 0 and key code 67 to the search box, then reposts
				// this same runnable 100 ms later, so it repeats for as long as it stays on the
				// handler's queue; run itself never stops it.
				dissmisablePresenter.searchBox.dispatchKeyEvent(new KeyEvent(0, 67));
				dissmisablePresenter.handler.postDelayed(this, 100);
				return;
			case 4:
				((RecyclerView) this.target).requestLayout();
				return;
			case 5:
				Object obj = this.target;
				((ImpressionDrawListener) obj).recyclerView.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) obj);
				return;
			case 6:
				((ResponsiveFlingScroller) this.target).startScroll();
				return;
			case 7:
				((ResponsiveFlingScroller) this.target).stopScroll();
				return;
			case 8:
				((OverlayController) this.target).overlayView.setVisibility(0);
				return;
			case 9:
				((MiniAppController) this.target).publishLoadingProgress(0.2f);
				return;

			case 10:
				MiniAppController mplVideoView = (MiniAppController) this.target;
				mplVideoView.publishFocusState(false);
				String str = mplVideoView.appId;
				// With no web view registered for this app id, the suspend and blur steps are
				// skipped, but the lost focus state is still published.
				Object orElse = mplVideoView.webViews.find(str).orElse(null);
				if (orElse != null) {
					((WebViewManager) orElse).setSuspended(true);
					// The 4 flag bit of cardId gates the blur command; a missing command is
					// replaced by the default instance rather than skipped.
					if ((mplVideoView.miniAppConfig.cardId & 4) != 0) {
						CommandProto blurCommand = mplVideoView.miniAppConfig.blurCommand;
						mplVideoView.nativeBridge.execute(blurCommand == null ? CommandProto.DEFAULT_INSTANCE : blurCommand);
					}
				}
				return;
			case 11:
				MiniAppController mplVideoView2 = (MiniAppController) this.target;
				mplVideoView2.publishFocusState(true);

				Object orElse2 = mplVideoView2.webViews.find(mplVideoView2.appId).orElse(null);
				if (orElse2 != null) {
					((WebViewManager) orElse2).setSuspended(false);
					// Mirrors case 10: the 2 flag bit gates the focus command, and the web view is
					// resumed rather than suspended.
					if ((mplVideoView2.miniAppConfig.cardId & 2) != 0) {
						CommandProto focusCommand = mplVideoView2.miniAppConfig.focusCommand;
						mplVideoView2.nativeBridge.execute(focusCommand == null ? CommandProto.DEFAULT_INSTANCE : focusCommand);
					}
				}
				return;
			case 12:
				MiniAppController mplVideoView3 = (MiniAppController) this.target;
				MediaCard mediaCard = mplVideoView3.miniAppConfig;
				// A missing timed event is read as the default instance; only when its kind has
				// the 1 bit set is its payload run, and a missing payload is again replaced by the
				// default.
				if ((((mediaCard.timedEvent == null ? TimedEvent.DEFAULT_INSTANCE : mediaCard.timedEvent).kind & 1) != 0)) {
					CommandRouter commandRouter = mplVideoView3.nativeBridge;
					TimedEvent timedEvent = mediaCard.timedEvent;
					CommandProto payload = (timedEvent == null ? TimedEvent.DEFAULT_INSTANCE : timedEvent).payload;
					commandRouter.execute(payload == null ? CommandProto.DEFAULT_INSTANCE : payload);
				}
				return;
			case 13:
				((MiniAppTaskQueue) this.target).processPending();
				return;
			case 14:
				MiniAppContext miniAppContext = ((InFocusState) this.target).context;
				// With no interruptions the host is marked active directly; otherwise the state
				// machine is told that the interruption state changed.
				if (miniAppContext.interruptions.isEmpty()) {
					miniAppContext.host.setActive(true);
				} else {
					miniAppContext.machine.dispatch(MiniAppEvent.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, null);
				}
				return;
			case 15:
				MiniAppContext miniAppContext2 = ((OutOfFocusState) this.target).context;
				miniAppContext2.host.setActive(false);
				return;
			case 16:
				UserActiveState userActiveState = (UserActiveState) this.target;
				MiniAppContext miniAppContext3 = userActiveState.context;
				// Records this state as the active one and resets the pending-interaction counter
				// to 0 before restarting the idle timer, so a later idle state counts from zero.
				miniAppContext3.inFocusState.activeState = userActiveState;
				miniAppContext3.pendingInteractions.set(0);
				userActiveState.restartIdleTimer();
				return;
			case 17:
				((UserActiveState) this.target).checkIdle();
				return;
			case 18:
				UserActiveState userActiveState2 = (UserActiveState) this.target;
				userActiveState2.context.machine.dispatch(MiniAppEvent.MINI_APP_EVENT_USER_IDLE, null);
				return;
			case 19:
				UserIdleState userIdleState = (UserIdleState) this.target;
				MiniAppContext miniAppContext4 = userIdleState.context;
				miniAppContext4.inFocusState.activeState = userIdleState;

				// The limit is interactionLevel, or 1 when that is 0 or negative. Example:
				// interactionLevel 0 gives a limit of 1; a first run with the counter at 0 raises
				// it to 1 and runs the host's resume action, and a second run returns at once
				// until case 16 resets the counter.
				if (!miniAppContext4.interruptions.isEmpty() || miniAppContext4.pendingInteractions.get() >= (miniAppContext4.interactionLevel > 0 ? miniAppContext4.interactionLevel : 1)) {
					return;
				}
				miniAppContext4.pendingInteractions.incrementAndGet();
				((Runnable) miniAppContext4.host.resumeAction).run();
				return;
			default:
				((SessionController2) ((SessionOptionsHolder) this.target).options).logInteraction(35);
				return;
		}
	}
}
