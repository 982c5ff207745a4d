/*
 * Wraps a Sequencer and a PlaybackService taken from the host and fronts setSequence. With
 * addListeners set, it may suppress resume on focus gain when the next video changes. It also
 * refuses a selection that points at no item and notifies registered listeners. With addListeners
 * clear, it passes the sequence straight through.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class SequencerWrapper {
    private static final GoogleLogger LOG =
            GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/sequence/MusicSequencerWrapper");
    private final PlaybackService playerController;
    public final Sequencer sequencer;
    /**
     * Insertion-ordered set, so listeners are notified in the order added and a listener added
     * twice is notified once.
     */
    public final Set listeners;

    public SequencerWrapper(PlaybackComponents host) {
        host.getClass();
        this.sequencer = host.getEventRecorder();
        this.playerController = host.getSessionHolder();
        this.listeners = new LinkedHashSet();
    }

    /**
     * items must be non-null; getClass throws NullPointerException otherwise.
     */
    public final void setSequence(List items, SequenceRequest request, SequenceSelection selection, boolean addListeners, boolean skipVideoCheck) {
        items.getClass();
        items.size();

        SequenceIndex index = selection.index;
        if (addListeners && !skipVideoCheck) {
            Sequencer sequencer = this.sequencer;
            // The sequencer's current next item is compared with the item after the new selection
            // index.
            SequenceIndex currentIndex = sequencer.position.next();
            ImmutableList currentItems = sequencer.items;
            currentItems.getClass();
            SequenceItem currentItem = AppSearchUtil.getItemAt(currentIndex, currentItems);
            SequenceItem newItem = AppSearchUtil.getItemAt(index.next(), items);
            // Playback is only kept running when the new sequence starts on the same video.
            if (!(currentItem instanceof VideoPlaybackItem) || !(newItem instanceof VideoPlaybackItem)
                    || !PlaybackStartDescriptorHelper.isSameDescriptor(((VideoPlaybackItem) currentItem).getStartDescriptor(), ((VideoPlaybackItem) newItem).getStartDescriptor())) {
                PlaybackService playerController = this.playerController;
                // Suppression applies only to an initialized player.
                if (playerController.isInitialized()) {
                    playerController.suppressResumeOnFocusGain();
                }
            }
        }

        if (addListeners) {
            index.getClass();
            // With addListeners set, a selection index for which getItemAt returns null is logged
            // and the sequence is not applied. With addListeners clear, the sequence is always
            // applied.
            if (AppSearchUtil.getItemAt(index, items) == null) {
                ((GoogleLogger.Api) LOG.atWarning()
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/sequence/MusicSequencerWrapper", "setSequence", 50, "MusicSequencerWrapper.kt"))
                        .log("setSequence: index=%s, size=%d", index, items.size());
            } else {
                this.sequencer.setSequence(items, request, selection);
            }
        } else {
            this.sequencer.setSequence(items, request, selection);
        }

        // Listeners are notified whenever addListeners is set and items is non-empty, even when
        // the sequence was refused above.
        if (addListeners && !items.isEmpty()) {
            for (ItemListener playlist : (Set<ItemListener>) this.listeners) {
                playlist.notifyChanged();
            }
        }
    }
}
