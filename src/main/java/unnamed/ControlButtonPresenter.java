/*
 * Presents a button whose enabled state and alpha follow the command item passed to setItem and
 * the public available flag. bind() sets the click handler, subscribes two filtered player-state
 * streams to ConsumerAdapter5 cases 10 and 11, and starts the playback rate monitor. setAdapter
 * disposes those subscriptions.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;

public final class ControlButtonPresenter implements Presenter2 {
    private final YouTubeButton button;
    public final LayersInteractionLogger navigator;
    public final CommandRouter2 commandRouter;
    public final PlaybackComponents playerStatus;
    private final RecentlySelectedPlaybackRateMonitor playerSource;
    /**
     * Read as a float from the medium_alpha resource through TypedValue, and applied while the
     * button is disabled.
     */
    private final float disabledAlpha;
    public boolean available;
    public CommandProto currentItem;
    private final DisposableList disposables;

    public ControlButtonPresenter(Context paramContext, CommandRouter2 paramCommandRouter, LayersInteractionLogger paramNavigator, PlaybackComponents paramPlayerServices, YouTubeButton paramYouTubeButton, RecentlySelectedPlaybackRateMonitor paramRecentlySelectedPlaybackRateMonitor) {
        this.disposables = new DisposableList(0);
        this.available = false;
        this.button = paramYouTubeButton;
        this.navigator = paramNavigator;
        this.commandRouter = paramCommandRouter;
        this.playerStatus = paramPlayerServices;
        this.playerSource = paramRecentlySelectedPlaybackRateMonitor;
        TypedValue localTypedValue = new TypedValue();
        paramContext.getResources().getValue(R.dimen.medium_alpha, localTypedValue, true);
        this.disabledAlpha = localTypedValue.getFloat();
    }

    @Override
    public final View getView2() {
        return button;
    }

    @Override
    public final void setAdapter(RecyclerAdapter paramAdapter) {
        // Disposes the subscriptions bind() added; the adapter argument is not used.
        disposables.dispose();
    }

    public final void setItem(CommandProto paramAvatarRendererOuterClass) {
        currentItem = paramAvatarRendererOuterClass;
        updateEnabledState();
    }

    public final void updateEnabledState() {
        YouTubeButton localYouTubeButton = button;
        if (localYouTubeButton != null) {
            // Both conditions are required: for example, available true with no item still
            // disables the button and dims it to disabledAlpha.
            boolean available = this.available && currentItem != null;
            localYouTubeButton.setEnabled(available);
            localYouTubeButton.setAlpha(available ? 1.0F : disabledAlpha);
        }
    }

    public final void bind() {
        button.setOnClickListener(new ClickDispatcher(this, 0x7));
        // Applies the current state at once, before either stream emits.
        updateEnabledState();
        ConvertingFunction2 localFunction1 = new ConvertingFunction2(2);
        ConvertingFunction2 localFunction = new ConvertingFunction2(3);

        PlaybackComponents playerServices = playerStatus;
        // Each subscription is added to disposables so setAdapter can cancel it; stream errors go
        // to FailureHandler3(12).
        disposables.add(playerServices.combine(localFunction1, localFunction).filter(new StateFilter(1)).subscribe(new ConsumerAdapter5(this, 10), new FailureHandler3(12)));

        ConvertingFunction2 localFunction2 = new ConvertingFunction2(2);
        ConvertingFunction2 localFunction3 = new ConvertingFunction2(4);
        disposables.add(playerServices.combine(localFunction2, localFunction3).filter(new StateFilter(1)).subscribe(new ConsumerAdapter5(this, 11), new FailureHandler3(12)));
        playerSource.start();
    }

    @Override
    public final void bind(BindingState paramBindingState, Object paramVoid) {
        // Both arguments are ignored, so this does the same setup as bind().
        bind();
    }
}
