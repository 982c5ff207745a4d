/*
 * Owns the session-id bookkeeping used when the session-state path is on. Ids from nextId are held
 * in a SparseBooleanArray, and emptying it while enabled resumes playback through tryRelease.
 * currentId names one held id that releaseCurrent, clearCurrent and tryRelease can drop; this
 * class never sets it to a nonzero value. enabled, endScreen and currentId are assigned from
 * outside; ReelSessionController assigns locked and loopBehavior.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class ReelSessionState {
    public final PlaybackService player;
    private final PlayerSettings playerFlags;
    public final FeatureConfig flags;

    public final ListenerRegistry2 state;
    public final SparseBooleanArray activeIds;

    private int idCounter;
    public int currentId;

    public boolean enabled;
    public boolean locked;
    public boolean ended;
    public boolean endScreen;
    public AdSlotScheduler loopBehavior;

    public ReelSessionState(PlaybackService player, PlayerSettings playerFlags, FeatureConfig flags) {
        // getClass calls reject null arguments with NullPointerException.
        player.getClass();
        playerFlags.getClass();
        flags.getClass();
        this.player = player;
        this.playerFlags = playerFlags;
        this.flags = flags;
        this.state = new SubjectSource().serialized();
        this.activeIds = new SparseBooleanArray();
    }

    public final int nextId() {
        int id = 0;

        // Returns 0 while disabled. Otherwise the same wraparound as the controller applies: ids
        // run from 1 to Integer.MAX_VALUE - 1, skipping ids still held.
        if (enabled) {
            state.emit(true);
            player.requestPlayback(false, 19);
            SparseBooleanArray sparseBooleanArray = activeIds;

            synchronized(sparseBooleanArray) {
                do {
                    this.idCounter += 1;
                    if (this.idCounter == Integer.MAX_VALUE) {
                        this.idCounter = 1;
                    }
                } while (sparseBooleanArray.get(this.idCounter));

                sparseBooleanArray.put(idCounter, true);
                id = this.idCounter;

                return id;
            }
        }

        return id;
    }

    public final boolean hasActiveIds() {
        SparseBooleanArray sparseBooleanArray = activeIds;

        synchronized(sparseBooleanArray) {
            return (sparseBooleanArray.size() != 0) ? true : false;
        }
    }

    public final void releaseId(int id) {
        SparseBooleanArray sparseBooleanArray = activeIds;

        synchronized(sparseBooleanArray) {
            if (id == 0 || !sparseBooleanArray.get(id)) {
                return;
            }
            sparseBooleanArray.delete(id);
            // Resuming needs both an empty set and enabled. tryRelease runs after the lock is
            // released.
            if (sparseBooleanArray.size() != 0 || !enabled) {
                return;
            }
        }

        tryRelease();
    }

    /**
     * Drops currentId and emits false if that empties the set, but never resumes playback, unlike
     * clearCurrent.
     */
    public final void releaseCurrent() {
        int id = currentId;

        if (id != 0) {
            currentId = 0;
            SparseBooleanArray sparseBooleanArray = activeIds;

            synchronized(sparseBooleanArray) {
                sparseBooleanArray.delete(id);
                id = sparseBooleanArray.size();
            }

            if (id == 0) {
                state.emit(false);
            }
        }
    }

    /**
     * Goes through releaseId, so dropping the last id while enabled resumes playback.
     */
    public final void clearCurrent() {
        int id = currentId;

        if (id != 0) {
            currentId = 0;
            releaseId(id);
        }
    }

    public final void tryRelease() {
        // Does nothing on the end screen or while locked. Otherwise it drops currentId, then emits
        // false and resumes even if other ids are still held.
        if (!isEndScreen() && !locked) {
            int sessionId = currentId;

            if (sessionId != 0) {
                currentId = 0;
                SparseBooleanArray sparseBooleanArray = activeIds;

                synchronized(sparseBooleanArray) {
                    sparseBooleanArray.delete(sessionId);
                }
            }

            state.emit(false);
            CueSource cueSource = player.getSessionInfo();
            PlayerResponse playerResponse = (cueSource != null) ? cueSource.getPlayerResponse() : null;

            if (playerResponse != null && playerResponse.requiresReset() && !UiHelpers.isPlaybackBlocked(player)) {
                player.applySettings(playerFlags.currentSettings());
            }

            player.resumePlayback();
        }
    }

    public final boolean isEndScreen() {
        // True only when endScreen is set and the scheduler reports the end-screen loop behavior;
        // a null scheduler counts as false.
        return (!endScreen) ? false : ((loopBehavior != null ? loopBehavior.getLoopBehavior() : null) == ReelLoopBehavior.REEL_LOOP_BEHAVIOR_END_SCREEN) ? true : false;
    }
}
