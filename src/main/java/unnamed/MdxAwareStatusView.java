/*
 * Quality-menu presenter that keeps the menu visible while an MDX session is connected. It listens
 * to the DevicePickerSession, registering in onCreate and unregistering in onDestroy, but only
 * when the experiment flag read at construction is off. A stopped session hides the menu and an
 * updated one shows it; format changes go to the superclass unless the connection state is 1.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.content.res.Resources;

public final class MdxAwareStatusView extends FormatMenuPresenter implements SessionListener2, CreateLifecycleEvent {
    private final DevicePickerSession sessionHolder;
    private final boolean experimentEnabled;

    public MdxAwareStatusView(
                Resources resources,
                PlaybackService player,
                VideoQualityMenuItem menuController,
                DevicePickerSession sessionHolder,
                ClientFlags experiments) {
        super(resources, player, menuController);
        sessionHolder.getClass();
        this.sessionHolder = sessionHolder;
        int flagBase = FlagIds.BASE;
        // Any non-zero flag value counts as enabled, which turns off the listener registration in
        // onCreate and onDestroy.
        this.experimentEnabled = experiments.getFlagValue(1073951412) != 0;
    }

    @Override
    public final void initialize() {
        AndroidUtils.initDefault(this);
    }

    @Override
    public final void teardown() {
        AndroidUtils.teardownDefault(this);
    }

    @Override
    @EventSubscriber
    public void handleFormatStreamChangeEvent(FormatChange event) {
        // Connection state 1 bypasses the superclass handling and forces the menu visible.
        if (sessionHolder.connectionState == 1) {
            menuController.setHidden(false);
        } else {
            super.handleFormatStreamChangeEvent(event);
        }
    }

    @Override
    public void onSessionStarted(MdxSession session) {
        // no-op
    }

    @Override
    public void onSessionStopped(MdxSession session) {
        menuController.setHidden(true);
    }

    @Override
    public void onSessionUpdated(MdxSession session) {
        menuController.setHidden(false);
    }

    @Override
    public final void onDestroy(LifecycleOwner executor) {
        if (!experimentEnabled) {
            sessionHolder.removeListener(this);
        }
    }

    @Override
    public final void onPause(LifecycleOwner executor) {
        // no-op
    }

    @Override
    public final void onStart(LifecycleOwner executor) {
        // no-op
    }

    @Override
    public final void onStop(LifecycleOwner executor) {
        // no-op
    }

    /**
     * ON_CREATE is the lifecycle stage this observer reports for itself.
     */
    @Override
    public final LifecycleStage getEvent() {
        return LifecycleStage.ON_CREATE;
    }

    @Override
    public final void onCreate(LifecycleOwner executor) {
        if (!experimentEnabled) {
            sessionHolder.addListener(this);
        }
    }

    @Override
    public final void onResume(LifecycleOwner executor) {
        // no-op
    }
}
