/*
 * Accumulates one subtitle window: timed text lines go to a text-timeline builder, and timed style
 * settings go to a settings builder. get freezes both into a SubtitleWindow. Plain strings are
 * handed straight to the timeline, while spannable text is merged against the last stored line
 * here. Settings are expected in non-decreasing start order; an out-of-order time is logged but
 * still stored.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.SpannableStringBuilder;

import java.util.List;
import com.google.common.collect.Iterables;

public final class SubtitleBuilder implements ValueSupplier4 {

    private final int windowId;
    public final SubtitleWindowTextTimelineBuilder textTimeline;
    private final SubtitleWindowSettingsBuilder settingsBuilder;

    public SubtitleBuilder(int windowId, PlayerFlags flags) {
        this.windowId = windowId;
        this.textTimeline = new SubtitleWindowTextTimelineBuilder(
                flags.networkFlags.getBooleanFlag(13, 45788117L, false),
                flags.networkFlags.getBooleanFlag(39, 45829804L, false),
                (int) flags.networkFlags.getLongFlag(10, 45838079L, 0L),
                flags.networkFlags.getBooleanFlag(98, 45881104L, false),
                flags.networkFlags.getBooleanFlag(98, 45881104L, false));
        this.settingsBuilder = new SubtitleWindowSettingsBuilder();
    }

    @Override
    public final SubtitleWindow get() {
        // Each call builds from the builders' current contents, so text or settings added later
        // appear only in later results.
        return new SubtitleWindow(windowId, textTimeline.get(), settingsBuilder.get());
    }

    public final void appendText(CharSequence text, int start, int end) {
        // Text that is neither a String nor a SpannableStringBuilder is dropped with no effect.
        if (text instanceof String) {
            textTimeline.appendText((String) text, start, end);
        } else if (text instanceof SpannableStringBuilder) {
            SpannableStringBuilder ssb = (SpannableStringBuilder) text;
            SubtitleWindowTextTimelineBuilder b = textTimeline;
            long effectiveEnd = end;
            // A zero-length interval borrows the last stored end. For example, start=end=500 with
            // a last end of 2000 gives 500–2000.
            if (end == start && !b.ends.isEmpty()) {
                effectiveEnd = (Long) Iterables.getLast(b.ends);
            }
            if (b.texts.isEmpty()) {
                b.addLine(ssb, start, effectiveEnd);
            } else {
                CharSequence last = (CharSequence) Iterables.getLast(b.texts);
                // When start and end equal the last line's, the new text is concatenated into that
                // line in place. Otherwise a new line is added holding the previous text plus the
                // new text, so each new line repeats everything before it.
                if (start == ((Long) Iterables.getLast(b.starts, -1L)).longValue()
                        && effectiveEnd == ((Long) Iterables.getLast(b.ends, -1L)).longValue()) {
                    // Merge into last line
                    SpannableStringBuilder merged = new SpannableStringBuilder(last);
                    merged.append(ssb);
                    b.texts.set(b.texts.size() - 1, merged);
                } else {
                    SpannableStringBuilder merged = new SpannableStringBuilder(last);
                    merged.append(ssb);
                    b.addLine(merged, start, effectiveEnd);
                }
            }
        }
    }

    public final void replaceText(CharSequence text, int start, int end) {
        // Stores the text as a new line with no merging, unlike appendText.
        textTimeline.addLine(text, start, end);
    }

    public final void addSettings(int startTime, SubtitleWindowSettings settings) {
        long startTime64 = startTime;
        SubtitleWindowSettingsBuilder b = settingsBuilder;
        List stimes = b.startTimes;
        // The int start time is widened to long before it is compared with the last stored start.
        // Ordering is only warned about, never enforced.
        if (!stimes.isEmpty() && startTime64 < (Long) Iterables.getLast(stimes)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) SubtitleWindowSettingsTimeline.logger.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/player/subtitles/model/SubtitleWindowSettingsTimeline$Builder",
                            "addSettings", 76, "SubtitleWindowSettingsTimeline.java"))
                    .log("subtitle settings are not given in non-decreasing start time order");
        }
        b.startTimes.add(startTime64);
        b.settings.add(settings);
    }
}
