/*
 * Presenter that, once its view is ready and an experiment flag is on, binds the chat effect
 * overlay to a height controller. It also subscribes to the event stack's state stream and
 * registers itself as an editor action listener. Actions 1 and 2 then track whether the chat
 * streaming panel is on top and may create and push one session handle. Action 0 clears the active
 * handle and the overlay's animation. Tear-down disposes the subscription, clears all state and
 * unregisters the listener; it only unregisters if onViewReady set up a subscription first.
 */
package unnamed;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;
import io.reactivex.disposables.Disposable;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

/** Tracks chat streaming sessions in the editor and sets up the chat effect overlay. */
public final class StreamingChatController extends LifecycleAwarePresenter implements ActionListener {
	private final ProviderRef serviceProvider;
	private final TransitionStack eventSource;
	private final ExperimentFlags experiments;
	private final Fragment activity;
	private final EngagementPanelController editor;
	/**
	 * Set true when an action 1 or 2 sees chat streaming on top; only action 0 or tear-down resets
	 * it.
	 */
	public boolean streamingActive;
	private View overlayView;
	private Disposable subscription;
	/**
	 * This class only clears pendingState, but a non-null value still blocks pushing a new handle.
	 */
	public SessionHandleImpl pendingState;
	public SessionHandleImpl activeState;
	private final PanelHeightController overlayLayout;

	public StreamingChatController(Fragment host, PanelHeightController overlayLayout, EngagementPanelController editor,
			TransitionStack eventSource, ProviderRef serviceProvider, ExperimentFlags experiments) {
		super(host, true);

		this.activity = host;
		this.overlayLayout = overlayLayout;
		this.eventSource = eventSource;
		this.editor = editor;
		this.serviceProvider = serviceProvider;
		this.experiments = experiments;
	}

	/* The EffectsSelection action listener. */
	@Override
	public final void onAction(int actionType, ViewVisibilityController2 action) {
		// Action ids other than 0, 1 and 2 are ignored.
		if (actionType != 0) {
			if (actionType != 1) {
				if (actionType != 2) {
					return;
				}
			}

			boolean isChatStreaming = isChatStreaming();
			if (isChatStreaming) {
				streamingActive = true;
			}
            /* If there is neither a pending nor an active state, create and push a new active one. */
			if (this.pendingState == null && this.activeState == null) {

				SessionHandleImpl chatStreamingSessionHandle;

				// The pair value is 0 when chat streaming is on top and 1 otherwise; each handle
				// gets a fresh panel controller from the provider.
				chatStreamingSessionHandle = new SessionHandleImpl(isChatStreaming ? new IntPairImpl(0) : new IntPairImpl(1), (EngagementPanelController) ((Provider) serviceProvider.target).get());
				// Once activeState is set, later 1 or 2 actions push nothing until an action 0 or
				// tear-down clears it.
				this.activeState = chatStreamingSessionHandle;

				/* Push new session handle. */
				this.eventSource.push2(chatStreamingSessionHandle);
			}
		} else {
			// Action 0 ends streaming and drops the active handle, so the next action 1 or 2 can
			// push a new one.
			this.streamingActive = false;
			this.activeState = null;
			View view = this.overlayView;
			if (view != null) {
				view.clearAnimation();
			}
		}

	}

	/* Cleanup. */
	@Override
	public final void onTearDown() {
		// The subscription is kept in a local before the field is cleared; that local also decides
		// below whether to unregister, since onViewReady sets up both together.
		Disposable subscription = this.subscription;
		if (subscription != null) {
			DisposableUtils.dispose((AtomicReference) subscription);
		}
		this.subscription = null;

		/* Set pending/active effects to null */
		this.pendingState = null;
		this.activeState = null;
		this.streamingActive = false;
		View view = this.overlayView;
		if (view != null) {
			view.clearAnimation();
		}
		this.overlayView = null;

		/* Stop listening for events. */
		if (subscription != null) {
			this.editor.actionListeners().remove(this);
		}
	}

	/* Sets up the event stream when the chat effect view exists and the experiment flag is enabled. */
	@Override
	public final void onViewReady(View view) {
		ExperimentFlags eF  = this.experiments;
		// With the flag off or no chat effect view, nothing is subscribed or registered, and
		// tear-down then skips removing the listener.
		if (eF.getBooleanFlagSafe(493, 45838846L, false)) {
			view = view.findViewById(2131430332);
			if (view != null) {
				this.overlayView = view;
				HeightAdjuster controller = this.overlayLayout;
				Fragment fragment = this.activity;
				controller.attach(fragment.getLifecycle(), view);
				// The starting height comes from a dimension resource; later heights come from the
				// supplier bound to this presenter.
				controller.lastHeight = fragment.getResources().getDimensionPixelSize(2131169137);
				controller.heightSupplier = new HeightSupplierAdapter(this, 10);
				TransitionStack stack = this.eventSource;
				ResourceFactory resource = new ResourceFactory(this, 11);
				OverlayActionHandler onSuccess = new OverlayActionHandler(resource, 8);
				ErrorRethrower2 rethrower2 = ErrorRethrower2.INSTANCE;
				OverlayActionHandler onError = new OverlayActionHandler(rethrower2, 9);
				// State updates go to the onSuccess handler, and stream errors go through
				// ErrorRethrower2 to CommonUtils3.rethrowErrors.
				this.subscription = ((Observable) stack.stateSubject)
						.subscribe(onSuccess, onError);
				this.editor.actionListeners().add(this);
			}
		}
	}

	public final boolean isChatStreaming() {
		return this.editor.isTopPanel("PAshorts_editor_chat_streaming");
	}
}
