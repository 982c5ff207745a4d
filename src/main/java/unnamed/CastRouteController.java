/*
 * Adapts the playability policy to cast routes: signed-in state and the current identity come from
 * the account source, and status reports run through an injected command executor when an activity
 * is available. Adult confirmation may be shown through the route's dialog presenter instead of
 * the base flow. initRoute loads the stored confirmation in the constructor and again on every
 * sign-in and sign-out event.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class CastRouteController extends PlayabilityPolicyBase {
    private final Provider commandExecutorProvider;
    private final ResultSource3 accountSource;
    /**
     * Presenter for adult confirmation dialogs; while it is null, promptAdultConfirmation falls
     * back to the base class.
     */
    public DialogPresenter2 routeState;

    public CastRouteController(Context context, ResultSource3 accountSource, Provider commandExecutorProvider, AdultConfirmationStore storage) {
        super(context, storage);
        this.accountSource = accountSource;
        this.commandExecutorProvider = commandExecutorProvider;
        initRoute();
    }

    @Override
    protected final Identity getCurrentVideoId() {
        return this.accountSource.getEmpty();
    }

    @Override
    protected final void reportStatus(PlayabilityMessage command, Callback9 callback, String gl) {
        DialogHost dialogHost = getDialogHost();
        // Without a dialog host or its activity there is nothing to launch from, so the result is
        // built and delivered at once.
        if (dialogHost == null || dialogHost.getActivity() == null) {
            PlayabilityResult.deliver(callback, buildResult(command, gl));
            return;
        }
        ((CommandExecutor2) this.commandExecutorProvider.get()).execute(dialogHost.getActivity(), new LoadCallback2(this, command, callback, gl));
    }

    @Override
    public final void promptAdultConfirmation(PlayabilityMessage command, Callback9 callback, String gl) {
        // The confirmation payload is only present when the extension carries the expected case.
        ClickTracking clickTracking = null;
        // The payload is read only when bit 0x40 of kind is set and the secondary renderer holds
        // the expected case; a missing renderer is replaced by its default instance before the
        // check.
        if ((command.kind & 0x40) != 0) {
            Descriptor commandExtension = command.secondaryRenderer;
            if (commandExtension == null) {
                commandExtension = Descriptor.DEFAULT_INSTANCE;
            }
            if (commandExtension.selectedCase == 64099105) {
                Descriptor commandExtension2 = command.secondaryRenderer;
                if (commandExtension2 == null) {
                    commandExtension2 = Descriptor.DEFAULT_INSTANCE;
                }
                if (commandExtension2.selectedCase == 64099105) {
                    clickTracking = (ClickTracking) commandExtension2.payload;
                } else {
                    clickTracking = ClickTracking.DEFAULT_INSTANCE;
                }
            } else {
                clickTracking = null;
            }
        }
        DialogPresenter2 presenter = this.routeState;
        if (presenter == null || clickTracking == null) {
            super.promptAdultConfirmation(command, callback, gl);
            return;
        }
        // The tracking data is stored on the presenter first so that the dialog launched below can
        // read its tracking params.
        presenter.listener = clickTracking;
        AgeGatedLoader loader = new AgeGatedLoader(this, command, callback, gl);
        if (presenter.listener != null) {
            LayersInteractionLoggerProvider eventSink = presenter.eventSink;
            eventSink.getLayersInteractionLogger().registerElement(new VisualElementWrapper(presenter.listener.trackingParams, null));
            presenter.dialogState = DialogLauncher.create(presenter.activity, presenter.listener, presenter.host, eventSink.getLayersInteractionLogger(), presenter.dialogFactory, false, false, new DialogCallbacks(presenter, loader), null, null, null, null, false);
        }
        presentDialog(presenter);
    }

    @Override
    public final void onInit() {
        saveAdultConfirmation();
    }

    /**
     * Reloads the stored confirmation into pendingConfirmation and clears the content-check
     * requirement, so after a sign-in or sign-out the value again comes from the store.
     */
    public final void initRoute() {
        this.pendingConfirmation = fetchAdultConfirmation();
        setContentCheckRequired(false);
    }

    @Override
    protected final boolean isSignedIn() {
        return this.accountSource.isAvailable();
    }

    @EventSubscriber
    public void onSignIn(ResultHolder4 event) {
        initRoute();
    }

    @EventSubscriber
    public void onSignOut(Flags3 event) {
        initRoute();
    }
}
