package app.landadex.extension.music.patches.soundproof;

import static app.landadex.extension.shared.StringRef.str;

import android.annotation.SuppressLint;
import android.media.MediaMetadata;
import android.media.session.MediaSession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.soundproof.data.SoundProofApi;
import app.landadex.extension.music.patches.soundproof.data.SoundProofDatabaseLoader;
import app.landadex.extension.music.patches.soundproof.data.SoundProofDumpStore;
import app.landadex.extension.music.patches.soundproof.domain.AiDetectionPolicy;
import app.landadex.extension.music.patches.soundproof.domain.ArtistAssessment;
import app.landadex.extension.music.patches.soundproof.domain.ArtistAssessor;
import app.landadex.extension.music.patches.soundproof.domain.ArtistDirectory;
import app.landadex.extension.music.patches.soundproof.domain.ArtistRecord;
import app.landadex.extension.music.patches.soundproof.domain.ArtistStatus;
import app.landadex.extension.music.patches.soundproof.domain.LiveArtistStatus;
import app.landadex.extension.music.patches.soundproof.domain.VoteMajority;
import app.landadex.extension.music.patches.soundproof.domain.VoteTarget;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.preference.SeekBarPreference;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Holds the SoundProof state: which artist is credited on the song that is playing, the AI verdict
 * for that artist, and whether that artist is skipped.
 * <p>
 * The database is loaded by {@link SoundProofDatabaseLoader}.
 */
@SuppressLint("StaticFieldLeak")
public final class SoundProofManager {

    /** Directory under the app's private storage holding the database. */
    private static final String STORAGE_DIRECTORY_NAME = "soundproof";

    private static SoundProofManager instance;

    /**
     * How long a live status fetched from the server overrides the bundled database entry.
     */
    private static final long LIVE_OVERRIDE_LIFETIME_MILLIS = 24 * 60 * 60 * 1000L;

    private final List<StateListener> listeners = new ArrayList<>();
    private final SoundProofDatabaseLoader databaseLoader;

    @Nullable
    private MediaSession currentSession;
    @Nullable
    private String currentCredit;
    @Nullable
    private String assessedTrackKey;
    @Nullable
    private ArtistDirectory directory;
    @NonNull
    private ArtistAssessment currentAssessment = ArtistAssessment.unavailable();

    /**
     * Live statuses fetched from the server, by artist id, applied over the bundled database until
     * they expire after {@link #LIVE_OVERRIDE_LIFETIME_MILLIS}.
     */
    private final Map<String, LiveOverride> liveOverrides = new HashMap<>();

    /** Live status of {@link #liveTarget}. */
    @NonNull
    private LiveState liveState = LiveState.LOADING;
    @Nullable
    private LiveArtistStatus liveStatus;
    @Nullable
    private VoteTarget liveTarget;

    private boolean isVoting;

    private SoundProofManager() {
        File storageDirectory = new File(Utils.getContext().getFilesDir(), STORAGE_DIRECTORY_NAME);
        databaseLoader = new SoundProofDatabaseLoader(
                new SoundProofDumpStore(storageDirectory),
                this::onDatabaseLoaded);
    }

    @NonNull
    public static SoundProofManager getInstance() {
        Utils.verifyOnMainThread();
        if (instance == null) {
            instance = new SoundProofManager();
        }
        return instance;
    }

    @NonNull
    public ArtistAssessment getCurrentAssessment() {
        return currentAssessment;
    }

    @Nullable
    public String getCurrentCredit() {
        return currentCredit;
    }

    /** @return whether the app is currently configured to skip tracks of AI artists. */
    public boolean isSkipEnabled() {
        return Settings.SOUNDPROOF_SKIP_AI_ARTISTS.get();
    }

    /**
     * Toggles whether AI artists are skipped, persisting the choice so it is still set the next
     * time the app runs.
     */
    public void setSkipEnabled(boolean enabled) {
        if (enabled == isSkipEnabled()) {
            return; // Unchanged.
        }
        Settings.SOUNDPROOF_SKIP_AI_ARTISTS.save(enabled);
        notifyListeners();
    }

    /**
     * The artist that can be voted on, or empty when there is nothing to vote on.
     */
    @NonNull
    public Optional<VoteTarget> getVoteTarget() {
        return VoteTarget.of(currentAssessment, currentCredit);
    }

    /**
     * Starts loading the live status of the current vote target from the server, unless it was
     * already requested for that target.
     */
    public void loadLiveStatus() {
        VoteTarget target = getVoteTarget().orElse(null);
        if (target == null || target.equals(liveTarget)) {
            return; // Nothing to vote on, or already requested for this target.
        }

        liveTarget = target;
        liveState = LiveState.LOADING;
        liveStatus = null;

        Utils.runOnBackgroundThread(() -> fetchLiveStatus(target));
    }

    /**
     * Re-fetches the live status of the current vote target.
     */
    public void reloadLiveStatus() {
        liveTarget = null;
        loadLiveStatus();
    }

    private void fetchLiveStatus(@NonNull VoteTarget target) {
        try {
            Optional<LiveArtistStatus> status = SoundProofApi.fetchStatus(target);
            Utils.runOnMainThread(() -> onLiveStatusLoaded(target, status.orElse(null)));
        } catch (IOException ex) {
            Logger.printInfo(() -> "SoundProof status request failed", ex);
            Utils.runOnMainThread(() -> onLiveStatusFailed(target));
        }
    }

    /** State of the live status, for the current vote target. */
    @NonNull
    public LiveState getLiveState() {
        return liveTarget != null && liveTarget.equals(getVoteTarget().orElse(null))
                ? liveState
                : LiveState.LOADING;
    }

    /**
     * The user's existing vote, if any, on the current vote target.
     */
    @NonNull
    public Optional<VoteMajority.VoteSide> getMyVote() {
        if (getLiveState() != LiveState.READY || this.liveStatus == null) {
            return Optional.empty();
        }
        return liveStatus.myVote();
    }

    /** Whether voting is closed because the artist is verified. */
    public boolean isVoteLocked() {
        if (getLiveState() == LiveState.READY && this.liveStatus != null) {
            return liveStatus.verified();
        }
        return currentAssessment.artist().map(ArtistRecord::verified).orElse(false);
    }

    /** Whether a vote has been cast and is being reported to the server. */
    public boolean isVoting() {
        return isVoting;
    }

    /**
     * Casts one vote on the current artist, then re-fetches the live status.
     * <p>
     * Ignored while another vote is in flight, when the live status is not yet loaded, or when voting is locked.
     * <p>
     * Errors from the server are logged and a toast is shown.
     */
    public void vote(@NonNull VoteMajority.VoteSide side) {
        VoteTarget target = getVoteTarget().orElse(null);
        if (target == null || isVoting || getLiveState() != LiveState.READY || isVoteLocked()) {
            return;
        }

        isVoting = true;
        notifyListeners();

        Utils.runOnBackgroundThread(() -> {
            try {
                SoundProofApi.vote(target, side);
            } catch (IOException ex) {
                /* The user is informed and the live status is not re-fetched. */
                Logger.printInfo(() -> "SoundProof vote failed", ex);
                Utils.runOnMainThread(() -> {
                    isVoting = false;
                    Utils.showToastShort(
                            str("landadex_music_soundproof_vote_failed_toast"));
                    notifyListeners();
                });
                return;
            }

            /* Update the UI with the latest values. */
            fetchLiveStatus(target);
        });
    }

    private void onLiveStatusLoaded(@NonNull VoteTarget target,
                                    @Nullable LiveArtistStatus status) {
        isVoting = false;
        if (status != null) {
            ArtistRecord artist = status.toRecord(target);
            liveOverrides.put(artist.id(), new LiveOverride(artist, System.currentTimeMillis()));
        } else {
            /* The server has no entry for this artist, clear their override if it exists. */
            liveOverrides.remove(target.id());
        }
        if (target.equals(liveTarget)) {
            liveState = LiveState.READY;
            liveStatus = status;
        }

        reassessWithoutSkip();
    }

    private void onLiveStatusFailed(@NonNull VoteTarget target) {
        isVoting = false;
        if (target.equals(liveTarget)) {
            liveState = LiveState.FAILED;
        }
        notifyListeners();
    }

    private void reassessWithoutSkip() {
        currentAssessment = assess();
        notifyListeners();
    }

    public void addListener(@NonNull StateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@NonNull StateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Called for every metadata update of the media session.
     */
    public void onSetMetadata(@NonNull MediaSession session, @NonNull MediaMetadata metadata) {
        currentSession = session;
        databaseLoader.requestDatabase();

        String credit = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        if (credit == null || credit.trim().isEmpty()) {
            // Nothing to assess.
            if (currentCredit != null) {
                currentCredit = null;
                assessedTrackKey = null;
                reassessWithoutSkip();
            }
            return;
        }

        // Do not assess the same song repeatedly.
        String trackKey = trackKeyOf(metadata, credit);
        if (!trackKey.equals(assessedTrackKey)) {
            assessedTrackKey = trackKey;
            currentCredit = credit;
            assessCurrentTrack();
        }
    }

    private void onDatabaseLoaded(@NonNull ArtistDirectory loadedDirectory) {
        boolean firstLoad = directory == null;

        directory = loadedDirectory;
        Logger.printDebug(() -> "SoundProof database ready: " + loadedDirectory.size() + " artists");

        if (firstLoad) {
            assessCurrentTrack();
        } else {
            /* The database was reloaded, so re-evaluate the current artist against it
             * without skipping again. */
            reassessWithoutSkip();
        }
    }

    private void assessCurrentTrack() {
        currentAssessment = assess();
        Logger.printDebug(() -> "SoundProof: " + currentCredit + " -> " + currentAssessment);
        notifyListeners();

        if (currentAssessment.status() == ArtistStatus.AI && isSkipEnabled()) {
            currentAssessment.artist().ifPresent(this::skipCurrentTrack);
        }
    }

    @NonNull
    private ArtistAssessment assess() {
        if (directory == null) {
            return ArtistAssessment.unavailable();
        }
        if (currentCredit == null) {
            return ArtistAssessment.unknown();
        }
        return new ArtistAssessor(directory.withArtists(activeOverrides()), policyFromSettings())
                .assess(currentCredit);
    }

    /** Returns the unexpired live statuses, applied over the bundled database. Drops the expired ones. */
    @NonNull
    private List<ArtistRecord> activeOverrides() {
        long expiredBefore = System.currentTimeMillis() - LIVE_OVERRIDE_LIFETIME_MILLIS;
        liveOverrides.values().removeIf(override -> override.fetchedAtMillis() < expiredBefore);

        List<ArtistRecord> artists = new ArrayList<>(liveOverrides.size());
        for (LiveOverride override : liveOverrides.values()) {
            artists.add(override.artist());
        }
        return artists;
    }

    private void notifyListeners() {
        for (StateListener listener : new ArrayList<>(listeners)) {
            try {
                listener.onStateChanged();
            } catch (Exception ex) {
                Logger.printException(() -> "SoundProof listener failure", ex);
            }
        }
    }

    private void skipCurrentTrack(@NonNull ArtistRecord artist) {
        if (currentSession != null) {
            currentSession.getController().getTransportControls().skipToNext();
            if (Settings.SOUNDPROOF_TOAST_ON_SKIP.get()) {
                Utils.showToastShort(str(
                        "landadex_music_soundproof_skipped_toast",
                        artist.name(),
                        artist.aiVotePercent()));
            }
        }
    }

    private static String trackKeyOf(@NonNull MediaMetadata metadata, @NonNull String artist) {
        return String.valueOf(metadata.getString(MediaMetadata.METADATA_KEY_MEDIA_ID))
                + '\n' + metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
                + '\n' + artist;
    }

    @NonNull
    private static AiDetectionPolicy policyFromSettings() {
        return new AiDetectionPolicy(
                SeekBarPreference.clampToRange(Settings.SOUNDPROOF_MINIMUM_AI_PERCENT),
                SeekBarPreference.clampToRange(Settings.SOUNDPROOF_MINIMUM_VOTES));
    }

    /** Notified each time the SoundProof state changes. */
    public interface StateListener {
        void onStateChanged();
    }

    /**
     * Loading state of the live status of the current vote target.
     */
    public enum LiveState {
        /** Being fetched. */
        LOADING,
        /** The live status is loaded. */
        READY,
        /** The request failed. Voting is unavailable. */
        FAILED
    }

    /**
     * The live status last fetched for an artist, valid until {@link #LIVE_OVERRIDE_LIFETIME_MILLIS}
     * elapses.
     */
    private record LiveOverride(@NonNull ArtistRecord artist, long fetchedAtMillis) {
    }
}
