/*
 * Holds shared dependencies injected once and builds a new Presenter on each create call,
 * combining them with the context, sink and controller given to that call. Each call also makes a
 * fresh InstanceSupplier over the settings store and a fresh ErrorMessageHelper bound to the given
 * context and the shared network monitor, so those two are never shared between presenters.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.function.Function;

public final class PresenterFactory {
    final ListenerBroadcaster broadcaster;
    final PlayerHost playerHost;
    final NetworkStateMonitor networkStateMonitor;
    final BatteryLevelProvider batteryLevelProvider;
    final ServiceSupplier serviceSupplier;
    final SettingsStore settingsStore;
    /**
     * An untyped function, passed to every Presenter unchanged.
     */
    final Function factory;
    final ChangeNotifier changeNotifier;
    final SettingValue settingValue;

    public PresenterFactory(ListenerBroadcaster broadcaster, PlayerHost playerHost, NetworkStateMonitor networkStateMonitor, BatteryLevelProvider batteryLevelProvider, ServiceSupplier serviceSupplier, SettingsStore settingsStore, Function function, ChangeNotifier changeNotifier, SettingValue settingValue) {
        this.broadcaster = broadcaster;
        this.playerHost = playerHost;
        this.networkStateMonitor = networkStateMonitor;
        this.batteryLevelProvider = batteryLevelProvider;
        this.serviceSupplier = serviceSupplier;
        this.settingsStore = settingsStore;
        this.factory = function;
        this.changeNotifier = changeNotifier;
        this.settingValue = settingValue;
    }

    public final Presenter create(Context context, PlayerSink playerSink, final PlayerController controller) {
        // A null settings store is caught only here, when requireNonNull throws during create, and
        // not in the constructor.
        SettingsStore sharedPreferences = this.settingsStore;
        return new Presenter(
                playerSink,
                context,
                new InstanceSupplier(Objects.requireNonNull(sharedPreferences)),
                this.broadcaster,
                this.playerHost,
                this.networkStateMonitor,
                this.batteryLevelProvider,
                this.changeNotifier,
                this.factory,
                this.serviceSupplier,
                new ErrorMessageHelper(context, this.networkStateMonitor, null),
                controller,
                settingValue
        );
    }
}
