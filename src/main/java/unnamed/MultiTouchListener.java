/*
 * Touch listener whose caseId picks one of six behaviours, each casting target to the controller
 * type that branch expects: search activation, auto-complete popup press timing, drag-to-reorder
 * with edge auto-scroll, press-to-refresh, swipe confirmation, and an up-event handler. The
 * listener reads and writes that controller's fields directly. Cases 3 and 4 consume the event
 * when they reach the shared return true, and every other path returns false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import android.animation.ValueAnimator;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;

import java.util.List;

public final class MultiTouchListener implements View.OnTouchListener {
	/**
	 * Selects the onTouch branch: 0 is the search bar, and any value other than 0 to 4 uses the
	 * TouchUpHandler branch.
	 */
	private final int caseId;
	public final Object target;

	public MultiTouchListener(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	public MultiTouchListener(AutoCompletePopup autoCompletePopup, int caseId) {
		this.caseId = caseId;
		this.target = autoCompletePopup;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		int i = this.caseId;
		if (i != 0) {
			switch (i) {
				case 1: {
					int action = event.getAction();
					int x = (int) event.getX();
					int y = (int) event.getY();
					// ACTION_DOWN inside the showing popup (coordinates are view-local, so 0 <= x
					// < width) schedules pendingTask 250 ms later. An ACTION_UP before then
					// removes it, so only a press longer than 250 ms runs it.
					if (action == 0) {
						AutoCompletePopup autoCompletePopup = (AutoCompletePopup) this.target;
						PopupWindow popupWindow = autoCompletePopup.window;
						if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
							autoCompletePopup.anchor.postDelayed(autoCompletePopup.pendingTask, 250L);
							return false;
						}
					} else if (action == 1) {
						AutoCompletePopup autoCompletePopup2 = (AutoCompletePopup) this.target;
						DispatchRunnable13 dispatchRunnable13 = autoCompletePopup2.pendingTask;
						autoCompletePopup2.anchor.removeCallbacks(dispatchRunnable13);
					}
					return false;
				}
				case 2: {
					int actionMasked = event.getActionMasked();
					Object object = this.target;
					if (actionMasked != 0) {
						if (actionMasked == 1 || actionMasked == 3) {
							((ThumbnailDragController) object).touchTarget = null;
						}
					} else {
						((ThumbnailDragController) object).touchTarget = view;
					}
					// Raw screen coordinates are stored on every event this branch sees, whether
					// or not a drag is active.
					float rawX = event.getRawX();
					ThumbnailDragController controller = (ThumbnailDragController) object;
					controller.startX = rawX;
					controller.startY = event.getRawY();
					DragSession session = controller.activeDrag;
					if (session != null) {
						View sessionView = session.view;
						// Only events from the dragged view itself drive the session.
						if (Intrinsics.areEqual(view, sessionView)) {
							// ACTION_UP commits the drag. The session is cleared first, the item
							// moves only if its index changed, and the settle distance is the gap
							// between the two slot offsets minus the scroll delta. Example:
							// offsets 0 and 240 with a scrollDelta of 40 give 200.
							if (actionMasked == 1) {
								controller.activeDrag = null;
								controller.resetFrameState();
								ViewCompat.performHapticFeedback(controller.scrollView, 13);
								ThumbnailDragController.resetTranslations(session, false);
								int scrollDelta = controller.computeScrollDelta(session);
								int currentIndex = session.currentIndex;
								int originalIndex = session.originalIndex;
								if (currentIndex != originalIndex) {
									controller.owner.moveItem(originalIndex, currentIndex);
								}
								float[] offsets = session.offsets;
								controller.animateSettle(session, offsets[session.currentIndex] - offsets[originalIndex] - scrollDelta, true);
								controller.owner.notifyDragFinished();
								return false;
							}
							if (actionMasked != 2) {
								// ACTION_CANCEL skips moveItem and settles back by the negated
								// scroll delta alone.
								if (actionMasked == 3) {
									controller.activeDrag = null;
									controller.resetFrameState();
									ThumbnailDragController.resetTranslations(session, true);
									controller.animateSettle(session, -(float) controller.computeScrollDelta(session), false);
									controller.owner.notifyDragFinished();
									return false;
								}
							} else {
								controller.updateDrag(session, event.getRawX(), event.getRawY());
								float x = event.getRawX();
								float width = sessionView.getWidth();
								float leftEdge = session.leftBound + width;
								// Scroll speed factor in [-1, 1] depending on how far the drag reaches past an edge
								float edgeFactor;
								if (x < leftEdge) {
									// Example: leftBound 0, width 100 and x 50 give leftEdge 100
									// and a factor of -0.5. A pointer more than one width past the
									// edge caps the factor at -1.
									edgeFactor = -Math.min(1.0F, (leftEdge - x) / width);
								} else {
									float rightEdge = session.rightBound - width;
									if (x > rightEdge) {
										edgeFactor = Math.min(1.0F, (x - rightEdge) / width);
									} else {
										edgeFactor = 0.0F;
									}
								}
								int direction = (int) Math.signum(edgeFactor);
								// When the pointer is outside both edge zones, or the strip cannot
								// scroll further that way, resetFrameState runs instead of a speed
								// being set.
								if (direction == 0 || !controller.scrollView.canScrollHorizontally(direction)) {
									controller.resetFrameState();
									return false;
								}
								float scaled = Math.abs(edgeFactor) * 0.20000002F;
								float previousOffset = controller.translationOffset;
								// The offset magnitude is (0.1 + 0.2·|factor|)·density, which lies
								// between 0.1 and 0.3 density units. A factor of -0.5 gives
								// -0.2·density.
								controller.translationOffset = direction * (scaled + 0.1F) * controller.density;
								// A frame callback is posted, with lastFrameTime reset, only when
								// the offset was zero before, so continued moves do not post it
								// again.
								if (previousOffset == 0.0F) {
									controller.lastFrameTime = 0L;
									Choreographer.FrameCallback frameCallback = controller.frameCallback;
									Choreographer.getInstance().postFrameCallback(frameCallback);
									return false;
								}
							}
						}
					}
					return false;
				}
				case 3: {
					int action = event.getAction();
					// ACTION_DOWN posts refreshTask at once and ACTION_UP removes any still-queued
					// copy. Other actions return false.
					if (action != 0) {
						if (action != 1) {
							return false;
						}
						ShelfSectionPresenter shelfSectionPresenter4 = (ShelfSectionPresenter) this.target;
						shelfSectionPresenter4.handler.removeCallbacks(shelfSectionPresenter4.refreshTask);
					} else {
						ShelfSectionPresenter shelfSectionPresenter3 = (ShelfSectionPresenter) this.target;
						shelfSectionPresenter3.handler.post(shelfSectionPresenter3.refreshTask);
					}
					break;
				}
				case 4: {
					SwipeController swipeController = (SwipeController) this.target;
					if (!swipeController.armed) {
						return false;
					}
					// While armed, a touch inside bounds disarms the controller, reports state 1
					// and clicks clickView, consuming the event.
					if (swipeController.bounds.contains((int) event.getX(), (int) event.getY())) {
						swipeController.armed = false;
						swipeController.callback.onStateChanged(1);
						swipeController.clickView.performClick();
					} else {
						// Outside bounds while dragging, the controller disarms and reports state
						// 0, and it consumes the event only if consumeOnDismiss is set. Without a
						// drag, consumeUnpressed decides.
						boolean dragging = swipeController.dragging;
						if (dragging) {
							swipeController.armed = false;
							swipeController.callback.onStateChanged(0);
							if (!swipeController.consumeOnDismiss) {
								return false;
							}
						}
						if (!swipeController.consumeUnpressed && !dragging) {
							return false;
						}
					}
					break;
				}
				default: {
					if (event.getAction() == 1) {
						TouchUpHandler handler = (TouchUpHandler) this.target;
						if (handler.isPending()) {
							handler.pending = false;
						}
						handler.update();
						handler.refresh();
						return false;
					}
					return false;
				}
			}
			return true;
		} else {
			Object searchBarController = this.target;
			SearchBarController controller = (SearchBarController) searchBarController;
			// Setting state 2 before anything else makes later taps skip this block until
			// clearSearch restores state 1.
			if (controller.searchState == 1 && event.getAction() == 1) {
				controller.searchState = 2;
				view.performClick();
				TextRunProperties info = SearchBarController.extractSearchInfo(controller.model);
				InteractionContext interactionContext = controller.holder;
				if (interactionContext != null) {
					InteractionLogger logger = interactionContext.logger;
					// Flag 0x10 is the same bit serialize tests before returning payload bytes. A
					// click is logged only when that bit is set and a logger exists.
					if (logger != null && (info.width & 0x10) != 0) {
						logger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new LoggingPayload(info.payload, null), null);
					}
				}
				controller.appBar.setExpanded(false, true);
				controller.backButton.setVisibility(View.VISIBLE);

				// Animates from 0 to 255 over the shared 250 ms duration with ease-in-out, routing
				// updates to AnimatorUpdateRouter case 15 with the controller as target.
				ValueAnimator sCase16_anim = ValueAnimator.ofInt(0, 255);
				sCase16_anim.setDuration(SearchBarController.ANIMATION_DURATION.toMillis());
				sCase16_anim.setInterpolator(new AccelerateDecelerateInterpolator());
				sCase16_anim.addUpdateListener(new AnimatorUpdateRouter(searchBarController, 15));
				sCase16_anim.start();

				for (TasteBuilderView tasteBuilderView : (List<TasteBuilderView>) controller.listeners) {
					tasteBuilderView.showResults();
				}
			}
		}
		return false;
	}
}
