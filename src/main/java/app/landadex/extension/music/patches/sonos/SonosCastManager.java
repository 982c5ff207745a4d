package app.landadex.extension.music.patches.sonos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaMetadata;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

/**
 * Casts the app's audio to a Sonos speaker through a local HTTP stream.
 *
 * Audio is taken via {@link #onAudioWritten}, converted by {@link PcmConverter} and offered to the
 * {@link LocalStreamServer}. {@link #onMetadata} keeps the title/artist the Sonos
 * shows up to date, and the volume is mirrored: the speaker volume drives the
 * phone's media volume and phone volume changes are pushed back to the speaker.
 */
final class SonosCastManager {

    private static final int MAX_VOLUME = 100;
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private static final String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";
    private static final String EXTRA_PREV_VOLUME_STREAM_VALUE = "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE";
    private static final int COVER_JPEG_QUALITY = 90;

    private static final long POLL_INTERVAL_MILLIS = 2000;
    /** Consecutive STOPPED/NO_MEDIA_PRESENT polls (with no local client) that restart the stream. */
    private static final int STOPPED_POLLS_BEFORE_RESTART = 2;

    /**
     * A single thread runs every poll, so polls never overlap and stoppedPolls is only ever
     * changed on that thread or in connect.
     */
    private static final ScheduledExecutorService pollExecutor =
            Executors.newSingleThreadScheduledExecutor();

    private static volatile SonosDevice activeDevice;
    private static volatile String serverUrl;

    private static ScheduledFuture<?> pollTask;
    /** Consecutive STOPPED/NO_MEDIA_PRESENT polls with no local client; see {@link #poll}. */
    private static int stoppedPolls;

    /** Keeps the CPU awake while casting; see {@link #acquireLocks}. */
    private static volatile PowerManager.WakeLock wakeLock;
    /** Hold timeout of {@link #wakeLock}; renewed on every {@link #poll}. */
    private static final long WAKE_LOCK_TIMEOUT_MILLIS = 60000;

    private static final int UNKNOWN_VOLUME = -1;
    private static volatile int speakerVolume = UNKNOWN_VOLUME;
    private static int coverVersion;

    /**
     * Phone stream volume the cast wrote itself. The volume receiver sees every change,
     * including this own one, so such an echo must not be pushed back to the speaker.
     */
    private static volatile int expectedPhoneVolume = UNKNOWN_VOLUME;

    private static final PcmConverter converter = new PcmConverter();

    /**
     * Track whose audio is currently streamed. Held weakly so the track is never kept alive.
     */
    private static WeakReference<AudioTrack> streamedTrack;

    /**
     * Tracks that were streamed before and got replaced by a newer one. Their audio is
     * ignored from then on. Weak keys, so a retired track is not kept alive.
     */
    private static final Map<AudioTrack, Boolean> retiredTracks = new WeakHashMap<>();

    /**
     * Last volume each player requested, restored on disconnect. Weak keys, so a
     * released track leaves the map by itself.
     */
    private static final Map<AudioTrack, Float> playerVolumes = new WeakHashMap<>();

    private static final String LOCK_TAG = "Landadex:SonosCast";

    private static volatile IntConsumer volumeListener;

    private static BroadcastReceiver volumeReceiver;

    private static WifiManager.WifiLock highPerfWifiLock;

    /** Low-latency Wi-Fi lock, Android 10 and up; see {@link #acquireLocks}. */
    private static WifiManager.WifiLock lowLatencyWifiLock;

    /**
     * The connected device. Null while not connected.
     */
    public static SonosDevice getActiveDevice() {
        return activeDevice;
    }

    /**
     * The current speaker volume, {@code -1} if still unknown.
     */
    public static int getSpeakerVolume() {
        return speakerVolume;
    }

    /**
     * A listener is informed of every change of the speaker volume.
     */
    public static void setVolumeListener(IntConsumer listener) {
        volumeListener = listener;
    }

    private SonosCastManager() {
    }

    /**
     * Whether a speaker is connected.
     */
    public static boolean isConnected() {
        return activeDevice != null;
    }

    /**
     * Starts the stream and connects the speaker, disconnecting any previous speaker first.
     */
    public static void connect(SonosDevice device) {
        Context context = Utils.getContext();
        // Releases the previous server, receiver and locks first. Otherwise a second receiver
        // would be registered and the old locks would be overwritten without being released.
        disconnect();

        String server;
        try {
            // If the server cannot start, the method returns before activeDevice is set, so the
            // cast stays disconnected.
            server = LocalStreamServer.start(device.ip);
        } catch (IOException e) {
            Logger.printInfo(() -> "Could not start the stream server", e);
            Utils.showToastLong(StringRef.str("landadex_music_sonos_cast_connection_failed", device.name));
            return;
        }

        Logger.printInfo(() -> "Connecting to " + device);
        serverUrl = server;
        activeDevice = device;
        speakerVolume = UNKNOWN_VOLUME;
        // Clears the last sent track so that later, unforced sends do not compare against the
        // track sent to the previous speaker.
        sentTrack = null;
        // Runs after activeDevice is set, so any onPlayerVolume call from here on also returns 0.
        applyPlayerVolumes(true);
        acquireLocks(context);
        registerVolumeReceiver(context);
        // Forced, so the new speaker always gets playStream, even for unchanged metadata. With no
        // metadata yet, the track info is null.
        sendTrackIfChanged(true);

        stoppedPolls = 0;
        // The fixed delay counts from the end of each poll, so slow speaker requests cannot pile
        // up. The first poll runs after 2 s.
        pollTask = pollExecutor.scheduleWithFixedDelay(SonosCastManager::poll,
                POLL_INTERVAL_MILLIS, POLL_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
    }

    /**
     * Stops the stream and disconnects the speaker.
     */
    public static void disconnect() {
        SonosDevice device = activeDevice;
        if (device == null) {
            return;
        }

        Logger.printInfo(() -> "Disconnecting from " + device);
        // Cleared first so that poll, setSpeakerVolume and onSpeakerVolumeChanged return early
        // from now on.
        activeDevice = null;
        serverUrl = null;
        if (pollTask != null) {
            pollTask.cancel(false);
            pollTask = null;
        }

        // Uses the local copy, because the field is already null.
        SonosSoapClient.stop(device);
        LocalStreamServer.stop();
        unregisterVolumeReceiver();
        releaseLocks();

        // Runs last, after activeDevice is null, so onPlayerVolume again passes requested volumes
        // through.
        applyPlayerVolumes(false);
    }

    /**
     * Sets the speaker volume (0-100).
     */
    public static void setSpeakerVolume(int volume) {
        SonosDevice device = activeDevice;
        if (device == null) {
            return;
        }
        // Stored before sending. The next poll then reads the same value and does not echo it to
        // the phone volume.
        speakerVolume = volume;
        SonosSoapClient.setVolume(device, volume);
    }

    /**
     * Records the volume a player requested on {@link AudioTrack#setVolume}. While connected
     * the player is muted, since the Sonos plays the sound. Returns the volume with
     * which the native {@code setVolume} shall be called.
     */
    public static float onPlayerVolume(AudioTrack track, float volume) {
        synchronized (playerVolumes) {
            // Recorded even while disconnected, so that connect can mute this player and
            // disconnect can restore its volume.
            playerVolumes.put(track, volume);
        }
        if (!isConnected()) {
            return volume;
        }

        // The audio track is still fed, only its own output is muted.
        return 0f;
    }

    /**
     * Mutes all known players on connect and restores their requested volume on disconnect.
     */
    private static void applyPlayerVolumes(boolean connected) {
        synchronized (playerVolumes) {
            for (Map.Entry<AudioTrack, Float> entry : playerVolumes.entrySet()) {
                entry.getKey().setVolume(connected ? 0 : entry.getValue());
            }
        }
    }

    /**
     * Called for every chunk written to an audio track. Only the most recent track is
     * streamed; a track that was replaced is never streamed again.
     */
    public static void onAudioWritten(AudioTrack track, ByteBuffer data) {
        // This lock also guards streamedTrack and the converter, which keep per-track state.
        synchronized (retiredTracks) {
            AudioTrack current = streamedTrack == null ? null : streamedTrack.get();
            if (track != current) {
                // Never go back to a track that was already replaced.
                if (retiredTracks.containsKey(track)) {
                    return;
                }

                if (current != null) {
                    retiredTracks.put(current, Boolean.TRUE);
                }
                streamedTrack = new WeakReference<>(track);
                // The new track may have a different format, and any partial data in the converter
                // belongs to the old track.
                converter.reset();
                Logger.printDebug(() -> "Streaming track with encoding: "
                        + track.getAudioFormat()
                        + " channels: " + track.getChannelCount()
                        + " sample rate: " + track.getSampleRate());
            }

            byte[] pcmWav = converter.convert(data, track.getAudioFormat(), track.getChannelCount(),
                    track.getSampleRate());
            // A null result means there is nothing to stream for this chunk yet.
            if (pcmWav != null) {
                LocalStreamServer.offer(pcmWav);
            }
        }
    }

    private static volatile MediaMetadata metadata;
    private static volatile TrackInfo sentTrack;

    /**
     * Called on metadata change. Stores the metadata and, while connected, sends the
     * track to the Sonos if it changed.
     */
    public static void onMetadata(MediaMetadata metaData) {
        // Metadata is stored even while disconnected, so that it is ready when a speaker connects.
        if (metaData == null || getArtist(metaData) == null) {
            // Metadata without an artist is ignored.
            return;
        }
        metadata = metaData;
        if (isConnected()) {
            sendTrackIfChanged(false);
        }
    }

    private static String getArtist(MediaMetadata metaData) {
        String artist = metaData.getString(MediaMetadata.METADATA_KEY_ARTIST);
        return artist != null ? artist : metaData.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST);
    }

    /**
     * Forwards the current metadata to the Sonos when it changed, or always if forced.
     * Synchronized, since both the poll thread and metadata updates call it.
     */
    private static synchronized void sendTrackIfChanged(boolean force) {
        SonosDevice device = activeDevice;
        String server = serverUrl;
        if (device == null || server == null) {
            return;
        }

        MediaMetadata currentMetadata = metadata;
        TrackInfo info = null;
        if (currentMetadata != null) {
            String title = currentMetadata.getString(MediaMetadata.METADATA_KEY_TITLE);
            // A missing title or artist becomes "", so the comparison below needs no null checks.
            title = title == null ? "" : title;
            String artist = getArtist(currentMetadata);
            artist = artist == null ? "" : artist;

            TrackInfo previous = sentTrack;
            // Only the title and artist are compared, so a change of art alone is not resent.
            if (!force && previous != null && title.equals(previous.title())
                    && artist.equals(previous.artist())) {
                return;
            }

            info = new TrackInfo(title, artist, getAlbumArtUrl(currentMetadata, server));
            sentTrack = info;
        }

        SonosSoapClient.playStream(device, LocalStreamServer.getStreamUrl(server), info);
    }

    /**
     * Determines the album art URL of the track: a remote art URI if present, otherwise
     * the metadata bitmap served by the local stream server.
     */
    private static String getAlbumArtUrl(MediaMetadata meta, String server) {
        // Prefer a remote http(s) URI that the speaker can fetch itself.
        String[] uriKeys = {
                MediaMetadata.METADATA_KEY_ALBUM_ART_URI,
                MediaMetadata.METADATA_KEY_ART_URI,
        };
        for (String key : uriKeys) {
            String uri = meta.getString(key);
            // The prefix matches both http and https.
            if (uri != null && uri.startsWith("http")) {
                return uri;
            }
        }

        // Fall back to the bitmap, served as JPEG by the local server under a versioned URL.
        Bitmap cover = meta.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        if (cover == null) {
            cover = meta.getBitmap(MediaMetadata.METADATA_KEY_ART);
        }
        if (cover == null || cover.isRecycled()) {
            // Clears the previous cover, so the last track's art is no longer served.
            LocalStreamServer.setCoverArt(null);
            return null;
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        cover.compress(Bitmap.CompressFormat.JPEG, COVER_JPEG_QUALITY, bytes);
        LocalStreamServer.setCoverArt(bytes.toByteArray());
        // Each cover gets a new URL (1, 2, 3, ...), so the speaker does not show a cached image.
        // This method is only reached from the synchronized sendTrackIfChanged, which guards
        // coverVersion.
        return LocalStreamServer.getCoverUrl(server, ++coverVersion);
    }

    // Polls the speaker volume and transport state, restarting the stream if the speaker stopped.
    private static void poll() {
        try {
            SonosDevice device = activeDevice;
            if (device == null) {
                return;
            }
            // Renewed every 2 s, far below the 60 s timeout. If polling stops, the lock expires
            // within a minute.
            renewWakeLock();

            Integer volume = SonosSoapClient.getVolume(device);
            // speakerVolume starts at -1, so the first successful read always applies the speaker
            // volume to the phone.
            if (volume != null && volume != speakerVolume) {
                speakerVolume = volume;
                Utils.runOnMainThread(() -> onSpeakerVolumeChanged(volume));
            }

            String transport = SonosSoapClient.getTransportState(device);
            // Only counts as stopped while no client is reading the local stream.
            if (("STOPPED".equals(transport) || "NO_MEDIA_PRESENT".equals(transport))
                    && !LocalStreamServer.hasClients()) {
                // Restart only after several consecutive stopped polls.
                if (++stoppedPolls >= STOPPED_POLLS_BEFORE_RESTART) {
                    stoppedPolls = 0;
                    Logger.printInfo(() -> "Restarting the stream on " + device);
                    sendTrackIfChanged(true);
                }
            } else {
                stoppedPolls = 0;
            }
        } catch (Exception e) {
            // Catches everything, because an exception thrown out of a fixed-delay task cancels
            // all of its later runs.
            Logger.printException(() -> "poll failure", e);
        }
    }

    /**
     * Called on main thread. Applies the speaker volume to the phone's media volume.
     */
    private static void onSpeakerVolumeChanged(int volume) {
        // This runnable was posted earlier and may run after a disconnect.
        if (!isConnected()) {
            return;
        }

        AudioManager audioManager = Utils.getContext().getSystemService(AudioManager.class);
        // Maps 0-100 onto the stream range. For example, a speaker at 40 with a stream maximum of
        // 15 gives 600 / 100 = 6.
        int phoneVolume = Math.round(volume * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                / (float) MAX_VOLUME );
        // Only set when the value differs. An unchanged value sends no broadcast, so a stale
        // expected value could later swallow a real change by the user.
        if (phoneVolume != audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
            // The volume receiver also sees this change; mark it so it is not sent back to the speaker.
            expectedPhoneVolume = phoneVolume;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, phoneVolume, 0);
        }

        IntConsumer listener = volumeListener;
        if (listener != null) {
            listener.accept(volume);
        }
    }

    /**
     * Forwards phone media volume changes, such as the volume buttons of the device, to the speaker.
     */
    private static void registerVolumeReceiver(Context context) {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        // The maximum is read once, when the receiver is registered.
        final int maxPhoneVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        volumeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                try {
                    if (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) {
                        return;
                    }
                    int volume = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, -1);
                    // Ignores broadcasts with a missing value and those whose value did not
                    // change.
                    if (volume < 0 || volume == intent.getIntExtra(EXTRA_PREV_VOLUME_STREAM_VALUE, -1)) {
                        return;
                    }
                    // Each echo is consumed only once. After that, the same value is treated as a
                    // change by the user again.
                    if (volume == expectedPhoneVolume) {
                        expectedPhoneVolume = UNKNOWN_VOLUME;
                        return;
                    }
                    // For example, 6 of 15 becomes 40. setSpeakerVolume also stores this value, so
                    // the next poll does not echo it back.
                    int percentage = Math.round(volume * 100f / maxPhoneVolume);
                    setSpeakerVolume(percentage);
                    IntConsumer listener = volumeListener;
                    if (listener != null) {
                        listener.accept(percentage);
                    }
                } catch (Exception e) {
                    Logger.printException(() -> "onReceive failure", e);
                }
            }
        };

        context.registerReceiver(volumeReceiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    private static void unregisterVolumeReceiver() {
        if (volumeReceiver != null) {
            // Uses Utils.getContext(), the same context that connect registered the receiver with.
            Utils.getContext().unregisterReceiver(volumeReceiver);
            volumeReceiver = null;
        }
    }

    private static void acquireLocks(Context context) {
        // Keeps Wi-Fi fully active while streaming to the speaker; the low-latency lock
        // is only available on Android 10 and up.
        WifiManager wifiManager = context.getSystemService(WifiManager.class);
        highPerfWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, LOCK_TAG);
        // Not reference counted, so the single release in releaseLocks frees the lock however
        // often it was acquired.
        highPerfWifiLock.setReferenceCounted(false);
        highPerfWifiLock.acquire();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            lowLatencyWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_LOW_LATENCY,
                    LOCK_TAG);
            lowLatencyWifiLock.setReferenceCounted(false);
            lowLatencyWifiLock.acquire();
        }

        // Keeps the CPU awake, with a timeout that every poll renews.
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        PowerManager.WakeLock lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOCK_TAG);
        lock.setReferenceCounted(false);
        // Also not reference counted, so the repeated acquire in renewWakeLock only extends the
        // timeout and never needs a matching release.
        lock.acquire(WAKE_LOCK_TIMEOUT_MILLIS);
        wakeLock = lock;
    }

    /**
     * Called by {@link #poll} to extend the wake lock before it expires,
     * see {@link #WAKE_LOCK_TIMEOUT_MILLIS}.
     */
    private static void renewWakeLock() {
        PowerManager.WakeLock lock = wakeLock;
        if (lock != null) {
            lock.acquire(WAKE_LOCK_TIMEOUT_MILLIS);
        }
    }

    private static void releaseLocks() {
        if (highPerfWifiLock != null) {
            highPerfWifiLock.release();
            highPerfWifiLock = null;
        }
        if (lowLatencyWifiLock != null) {
            lowLatencyWifiLock.release();
            lowLatencyWifiLock = null;
        }
        PowerManager.WakeLock lock = wakeLock;
        if (lock != null) {
            // Cleared before release, so renewWakeLock, which reads this field, no longer finds
            // the lock.
            wakeLock = null;
            lock.release();
        }
    }
}
