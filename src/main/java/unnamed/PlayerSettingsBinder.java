/*
 * Links player events and settings changes to handlers on this binder. Player events pass through
 * a StreamTransformer into ConsumerAdapter case 14. Settings changes are observed on the given
 * scheduler, deduplicated with distinctUntilChanged and sent to case 15. Each bind call adds
 * another pair of subscriptions.
 */
package unnamed;
import io.reactivex.Scheduler;
import io.reactivex.Observable;

import java.util.Optional;

public final class PlayerSettingsBinder {
    private final SettingsRepository settings;
    private final Scheduler scheduler;
    public final AppConfig2 player;
    public final PlaybackFlags flags;
    /**
     * Starts empty; SettingEventConsumer case 8 reads it with orElse(TRUE), so an empty value
     * counts as enabled.
     */
    public Optional selectedSetting;

    public PlayerSettingsBinder(AppConfig2 player, SettingsRepository settings, Scheduler scheduler, PlaybackFlags flags) {
        this.player = player;
        this.settings = settings;
        this.scheduler = scheduler;
        this.flags = flags;
        this.selectedSetting = Optional.empty();
    }

    public final void bind(Observable playerEvents) {
        StreamTransformer transformer = new StreamTransformer(1);
        ConsumerAdapter playerEventCallback = new ConsumerAdapter(this, 14);
        playerEvents.compose(transformer).subscribe(playerEventCallback);

        Observable settingEvents = this.settings.changes.asStream();
        Scheduler scheduler_ = this.scheduler;
        Observable distinctSettings = settingEvents.observeOn(scheduler_).distinctUntilChanged();
        ConsumerAdapter updateUiCallback = new ConsumerAdapter(this, 15);
        distinctSettings.subscribe(updateUiCallback);
    }
}
