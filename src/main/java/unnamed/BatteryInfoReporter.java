/*
 * Contributes a "bat" value to a navigation stack, made of the time elapsed since a start instant,
 * the battery level and a 1 or 0 charging flag, joined by colons. A flag check on each call
 * decides which object supplies the level and charging state: either the session-state instance,
 * through its volume and muted readings, or the battery level provider. When the level reads -1,
 * no value is added.
 */
package unnamed;

import java.util.Locale;

final class BatteryInfoReporter implements CallbackSource {
    private final Clock5 clock;
    private final AutoOfflineController dependencies;
    private final PlayerInfoMessage playerInfo;
    private final long startTime;

    public BatteryInfoReporter(AutoOfflineController autoOfflineController,
                               PlayerInfoMessage playerInfoMessage, Clock5 clock, long startTime) {
        this.dependencies = autoOfflineController;
        this.playerInfo = playerInfoMessage;
        this.clock = clock;
        this.startTime = startTime;
    }

    @Override
    public final void addListener(NavigationStack navigationStack) {
        String batteryString = buildBatteryString();
        if (batteryString != null) {
            navigationStack.addValue("bat", batteryString);
        }
    }

    @Override
    public final int getProgress() {
        return 20;
    }

    public final String buildBatteryString() {
        boolean charging;
        float level;
        AutoOfflineController dependencies = this.dependencies;

        // With this flag on, the session-state instance's volume stands in for the level and its
        // muted state stands in for charging.
        if (((PlayerConfig) dependencies.flagsProvider).flagProvider.isFlagEnabled(175, 45622250L)) {
            InstanceProvider provider = (InstanceProvider) dependencies.sessionState;
            CallbackSink callbackSink = (CallbackSink) provider.get();
            level = callbackSink.getVolume();
            charging = callbackSink.isMuted();
        } else {
            BatteryLevelProvider batteryLevelProvider = (BatteryLevelProvider) dependencies.playbackSettings;
            level = batteryLevelProvider.getLevel();
            charging = batteryLevelProvider.isCharging();
        }
        int chargingState = charging ? 1 : 0;
        float batteryLevel = level;

        // A level of -1 means no battery reading is available.
        if (batteryLevel == -1.0F) {
            return null;
        } else {
            String elapsedTimeString = StatsFormatting.formatElapsedSince(this.clock, this.startTime);

            PlayerInfoMessage playerInfoMessage = this.playerInfo;
            String formattedElapsedTime = StatsFormatting.formatElapsedTime(playerInfoMessage, batteryLevel, 3);
            // Locale.US keeps number formatting independent of the device locale; with elapsed
            // text E, level text L and charging true, the result is E:L:1.
            Locale locale = Locale.US;
            Object[] formatArgs = new Object[3];
            formatArgs[0] = elapsedTimeString;
            formatArgs[1] = formattedElapsedTime;
            formatArgs[2] = chargingState;
            String resultFormat = "%s:%s:%d";
            String result = String.format(locale, resultFormat, formatArgs);
            return result;
        }
    }
}
