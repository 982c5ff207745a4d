/*
 * Forwards user drags of a volume slider to the bound route. While dragging, state.dragging is set
 * and the state is detached from the controller; on release the final progress is sent if the
 * throttle dropped it, dragging is cleared, and a runnable is posted 500 ms later through the
 * presenter's handler.
 */
package unnamed;

import android.widget.SeekBar;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VolumeSliderController state;
    public final VolumeSliderPresenter presenter;

    public VolumeSeekBarListener(VolumeSliderPresenter presenter, VolumeSliderController controller) {
        this.state = controller;
        this.presenter = presenter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes, such as setProgress in bindState, are ignored.
        if (fromUser) {
            VolumeSliderPresenter presenter = this.presenter;
            Clock5 clock = presenter.clock;
            // Throttle volume updates to at most one per 200 ms.
            if (clock.getMillis() - presenter.lastUpdateTime >= 200L) {
                presenter.lastProgress = progress;
                state.route.setType(progress);
                presenter.lastUpdateTime = clock.getMillis();
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        VolumeSliderController volumeController = state;
        volumeController.dragging = true;
        presenter.controller.removeListener(volumeController);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // Only when throttling dropped the last value, e.g. last sent 40, released at 45.
        if (presenter.lastProgress != progress) {
            state.route.setType(progress);
        }
        VolumeSliderController volumeController = state;
        volumeController.dragging = false;
        presenter.handler.postDelayed(new DispatchRunnable23(this, volumeController, 12), 500L);
    }
}
