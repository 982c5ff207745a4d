/*
 * Handles entry into a cue range in one of two modes chosen at construction. Both modes first
 * unlink each entry from tag on the owning flow, then remove the cue range through the lazily
 * obtained CueRangeManager, then hand the entries to the flow. Nonzero mode treats entries as
 * strings and queues ad breaks; zero mode treats them as PlayerResponseModelWrapper items and
 * schedules them for playback. An EnterLayoutException from that last call is only logged, so the
 * range stays removed and the entries stay unlinked.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import dagger.Lazy;

public final class CueRangeListener implements PlaybackListener8 {
    private final int $switchingField;
    final List entries;
    final String tag;
    final CueSource cueRange;
    final String message;
    final CisaShimGaplessFlow owner;

    @Override
    public void onCueRangeEntered(String key, boolean triggered, boolean audible, boolean visible) {
        final List localList = entries;
        // The four callback arguments are not consulted; only the constructor fields decide what
        // happens.
        if ($switchingField != 0) {
            for (String key3 : (List<String>) localList) {
                owner.removeLinkedValue(key3, tag);
            }

            CisaShimGaplessFlow flow = owner;
            CueRangeManager manager = (CueRangeManager) ((Lazy) flow.mediaProvider).get();
            CueSource range = cueRange;
            manager.removeCueRange(range, message);
            try {
                flow.queueAdBreaks(range, localList, tag);
            } catch (EnterLayoutException ex1) {
                AdFeatureFlags.logError(null, "CisaShimLegacyGaplessFlow: Failed to request interrupt on cue range entry: " + ex1.toString());
            }
        } else {
            // Zero mode requires entries to be a CueEntryList, because it iterates through that
            // cast's listIterator from index 0.
            Iterator iter = ((CueEntryList) localList).listIterator(0);

            // Unlink entries from the cue range.
            while (iter.hasNext()) {
                PlayerResponseModelWrapper wrap = (PlayerResponseModelWrapper) iter.next();
                owner.removeLinkedValue(wrap.cpn, tag);
            }

            // Remove cue range and play interstitial on entry.
            CisaShimGaplessFlow flow = owner;
            CueRangeManager manager = (CueRangeManager) ((Lazy) flow.mediaProvider).get();
            CueSource range = cueRange;
            manager.removeCueRange(range, message);
            try {
                flow.scheduleAdBreaks(localList, range, tag, false);
            } catch (EnterLayoutException ex) {
                AdFeatureFlags.logError(null, "CisaShimLegacyGaplessFlow: Failed to play interstitial on cue range entry: " + ex.toString());
            }
        }
    }

    public CueRangeListener(CisaShimGaplessFlow owner, List entries, String tag, CueSource cueRange, String message, int switchingField) {
        this.$switchingField = switchingField;
        this.entries = entries;
        this.tag = tag;
        this.cueRange = cueRange;
        this.message = message;
        this.owner = owner;
    }
}
