/*
 * Collects start times and settings as parallel lists. get ensures the timeline starts at time 0
 * by putting DEFAULT in front when the first start is not 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleWindowSettingsBuilder implements ValueSupplier4 {

    public final List startTimes = new ArrayList();
    public final List settings = new ArrayList();

    @Override
    public final SubtitleWindowSettingsTimeline get() {
        List stimes = startTimes;
        // The insert changes this builder's own lists, so a second get does not add another front
        // entry. The timeline wraps these same lists as views.
        if (stimes.isEmpty() || (Long) stimes.get(0) != 0L) {
            stimes.add(0, 0L);
            settings.add(0, SubtitleWindowSettings.DEFAULT);
        }
        List settingsList = settings;
        return new SubtitleWindowSettingsTimeline(stimes, settingsList);
    }
}
