/*
 * Reports the slot's ad break duration in whole seconds for mid-roll breaks and "0" for any other
 * roll type.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

@ProviderTarget(target = AdBreakKey.class)
public final class MidRollDurationProvider implements ValueProvider5 {

    public MidRollDurationProvider() {}

    @Override
    public String getDefaultValue() {
        return "0";
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        AdBreak adBreak = (AdBreak) slotComponents.get(AdBreakKey.class);
        String value = "0";
        if (adBreak.getRollType() == AdBreakPosition.MID_ROLL) {
            long durationMs = adBreak.getDurationMillis();
            // TimeUnit truncates, so 90500 ms becomes "90" and anything under 1000 ms becomes "0".
            value = Long.toString(TimeUnit.MILLISECONDS.toSeconds(durationMs));
        }

        return value;
    }
}
