/*
 * Keeps the player's audio quality bounds in line with a user preference chosen per network type.
 * subscribe() feeds an enabled flag to ConsumerAdapter2 case 0. On enable, that case reads the
 * preference, listens for preference changes and subscribes to the dispatcher; on disable, it
 * restores DEFAULT_QUALITY and undoes those steps. readPreference maps the stored string through
 * QUALITY_LEVELS, and applyQuality writes the bounds into the player's audio settings.
 */
package unnamed;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import android.content.SharedPreferences;
import android.text.TextUtils;
import io.reactivex.disposables.Disposable;
import javax.inject.Provider;
import io.reactivex.Flowable;

public final class BitrateQualityController implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Same bounds as the "Normal" entry, which is also the value used when no preference is
	 * stored.
	 */
	public static final AudioBitrateQuality DEFAULT_QUALITY = new AudioBitrateQuality(2, 3);
	static final QualityMap QUALITY_LEVELS;
	/**
	 * Set and cleared only by ConsumerAdapter2 case 0, so the preference listener and dispatcher
	 * subscription are registered once per enabled period.
	 */
	public boolean enabled;
	public final Observable dispatcher;
	private final Provider playerProvider;
	public final RequestHelper playerState;
	public final SharedPreferences preferences;
	/**
	 * Starts null, so the first non-null quality is always written.
	 */
	private AudioBitrateQuality currentQuality;
	public Disposable subscription;
	public BitrateStateListener listener;
	private final NetworkStateMonitor config;

	static {
		QualityMapBuilder builder = new QualityMapBuilder(4);
		builder.put("Low", new AudioBitrateQuality(2, 2));
		builder.put("Normal", new AudioBitrateQuality(2, 3));
		builder.put("High", new AudioBitrateQuality(2, 4));
		builder.put("Always High", new AudioBitrateQuality(4, 4));
		QUALITY_LEVELS = builder.build(true);
	}

	public BitrateQualityController(SharedPreferences preferences, NetworkStateMonitor config,
									Provider playerProvider, Observable dispatcher,
									RequestHelper playerState) {
		this.preferences = preferences;
		this.playerProvider = playerProvider;
		this.config = config;
		this.dispatcher = dispatcher;
		this.playerState = playerState;
	}

	/**
	 Subscribes to the enabled state; while enabled the preferred bitrate is applied,
	 otherwise the default quality is restored.
	 */
	public final void subscribe() {
		HandoffSubscriber source = new HandoffSubscriber(this);
		BufferPolicy policy = BufferPolicy.LATEST;
		int bufferSize = Flowable.bufferSize();
		Flowable flowable = new EmitterSource(source, policy);
		Function hook = PluginHooks.assemblyHook;
		flowable.share().subscribe(new ConsumerAdapter2(this, 0), new OfflineSyncObserver(2));
	}

	public final void readPreference() {
		// When config.isNetworkType(1) is false the mobile key is read, otherwise the WiFi key; a
		// missing value falls back to "Normal".
		boolean mobile = true != config.isNetworkType(1);
		applyQuality((AudioBitrateQuality) QUALITY_LEVELS.get(
				preferences.getString(mobile ? "BitrateAudioMobile" : "BitrateAudioWiFi", "Normal")
		));
	}

	public final void applyQuality(AudioBitrateQuality quality) {
		// Null lookups and repeats of the current level return without touching the player.
		if (quality != null && !quality.equals(currentQuality)) {
			this.currentQuality = quality;
			PlaybackService playerService = (PlaybackService) playerProvider.get();
			int min = quality.min;
			int max = quality.max;
			AudioQualitySettings audioSettings = playerService.playerConfig.audioSettings;
			audioSettings.minQuality = min;
			audioSettings.maxQuality = max;
			PlayerFlags2 settings = audioSettings.settings;
			// Boost stays allowed while the settings are disabled or max is under 4; for example,
			// "High" (2, 4) with settings enabled turns it off, while "Normal" (2, 3) leaves it
			// on.
			settings.boostAllowed = !settings.isEnabled() || max < 4;
		}
	}

	// SharedPreferences.OnSharedPreferenceChangeListener
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		if (TextUtils.equals("BitrateAudioMobile", key)
				|| TextUtils.equals("BitrateAudioWiFi", key)) {
			readPreference();
		}
	}
}
