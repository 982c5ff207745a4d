package app.landadex.extension.music.patches;

import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;

import app.landadex.extension.music.patches.sonos.SonosCastPatch;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.Setting;
import app.landadex.extension.shared.settings.SharedYouTubeSettings;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Loudness normalization toward a selected target: attenuates loud tracks and applies a capped
 * gain to quiet tracks that YouTube Music left unattenuated.
 */
@SuppressWarnings("unused")
public final class SmartLoudnessPatch {

	/**
	 * Normalization mode where per-track loudness values are used.
	 */
	private static final int NORMALIZATION_MODE_TRACK = 2;

	/**
	 * Minimum supported normalization target, in LUFS.
	 */
	public static final int MIN_TARGET = -19;

	/**
	 * Maximum supported normalization target, in LUFS.
	 */
	public static final int MAX_TARGET = -7;

	/**
	 * Selectable ceilings for positive volume gain, in dB.
	 */
	static final int MEDIUM_MAX_GAIN_DB = 6;
	static final int MAX_GAIN_DB = 9;
	static final int DEFAULT_MAX_GAIN_DB = 3;

	static final int[] MAX_GAIN_OPTIONS_DB = {DEFAULT_MAX_GAIN_DB, MEDIUM_MAX_GAIN_DB, MAX_GAIN_DB};

	/**
	 * Ceiling used while automatic limiting is enabled.
	 */
	private static final int AUTO_LIMIT_MAX_GAIN_DB = 2;

	/**
	 * Maximum number of nested audio-sink wrappers to traverse when resolving a renderer output.
	 */
	private static final int MAX_SINK_DELEGATE_DEPTH = 4;

	/**
	 * Peak ceiling for overlapping tracks during crossfade: -1 dB as a linear amplitude.
	 */
	private static final float CROSSFADE_MIX_CEILING = (float) Math.pow(10.0d, -0.05d);

	/**
	 * Listener registration state. Updated only while modifying outputs under the intrinsic lock.
	 */
	private static boolean listeningForSettings;

	/**
	 * Provides access to one renderer's current loudness sink.
	 */
	public interface RendererAccess {
		Object patch_getLoudnessSink();
	}

	/**
	 * Provides access to a player's current renderers.
	 */
	public interface PlayerAccess {
		Object[] patch_getLoudnessRenderers();
	}

	/**
	 * Exposes an already-resolved downstream audio sink.
	 */
	public interface SinkDelegate {
		Object patch_getLoudnessDelegate();
	}

	/**
	 * Current loudness state for an audio sink or track. Mutates only under the intrinsic lock.
	 */
	public static final class Output {
		/**
		 * Most recently requested player volume before Smart Loudness changes.
		 */
		float nativeVolume = 1f;
		Float loudness;
		Float nativeGain;
		int mode;

		/**
		 * Created lazily only when a positive gain requires DSP.
		 */
		LoudnessEnhancer effect;
		int effectGainMb;

		AudioTrack track;
		int sessionId;
		boolean offloaded;
		float pendingVolume;
		float appliedVolume = Float.NaN;

		/**
		 * Linear attenuation applied on top of the native volume.
		 */
		float volumeScale = 1f;

		/**
		 * Linear multiplier of the gain applied by the effect.
		 */
		float effectMultiplier = 1f;

		/**
		 * True after the track has stopped and its effect has been disabled.
		 */
		boolean stopped;

		/**
		 * True while the output takes part in crossfade mixing.
		 */
		boolean mixing;

		private Output() {
		}

		public void setTrack(AudioTrack track) {
			this.track = track;
			stopped = false;
			appliedVolume = Float.NaN;
			sessionId = track.getAudioSessionId();
			offloaded = Build.VERSION.SDK_INT >= 29 && track.isOffloadedPlayback();
		}

		public float baseVolume(boolean loudnessAdjusting) {
			return loudnessAdjusting ? nativeVolume * volumeScale : nativeVolume;
		}

		public boolean writeVolume() {
			if (SonosCastPatch.setVolume(track, pendingVolume) != AudioTrack.SUCCESS) return false;
			appliedVolume = pendingVolume;
			return true;
		}

		public void updateGain() {
			// The scale is reset first so every early exit leaves the native volume unscaled.
			this.volumeScale = 1f;
			// Session 0 would address the global output mix, so only positive session ids get an
			// effect.
			if (!canAdjust() || track == null || stopped || offloaded || sessionId <= 0) {
				releaseEffect();
				return;
			}

			float gainDb = compensationDb(target(), loudness, nativeGain, mode);
			if (gainDb <= 0f) {
				releaseEffect();
				// -4 dB gives a volume scale of about 0.631, and 0 dB leaves it at 1.
				this.volumeScale = (float) Math.pow(10.0d, gainDb / 20d);
				return;
			}

			// Attenuation is per track through volume. Only positive gain, which uses a
			// session-wide effect, needs the session to be exclusive.
			for (Output output : tracks.values()) {
				if (output != this && output.sessionId == sessionId) {
					// A shared session cannot receive different normalization targets. Fall back
					// rather than assigning one output's measured loudness to every stream.
					releaseEffect();
					return;
				}
			}

			// 2.4 dB becomes 240 mB. An unchanged value keeps the current effect as it is.
			// Positive gain is at least 0.1 dB, so this is never 0.
			final int gainMb = Math.round(gainDb * 100f);
			if (gainMb == effectGainMb) return;
			try {
				if (effect == null) effect = new LoudnessEnhancer(sessionId);
				if (effect.hasControl()) {
					effect.setTargetGain(gainMb);
					if (effect.setEnabled(true) == AudioEffect.SUCCESS) {
						effectGainMb = gainMb;
						// Millibels to linear amplitude.
						effectMultiplier = (float) Math.pow(10d, gainMb / 2000d);
						return;
					}
				}
				Logger.printDebug(() -> "Could not apply loudness gain to session: " + sessionId);
			} catch (Exception e) {
				Logger.printException(() -> "updateGain failure", e);
			}
			releaseEffect();
		}

		public void releaseEffect() {
			if (effect == null) return;
			try {
				effect.release();
			} catch (Exception e) {
				Logger.printException(() -> "releaseEffect failure", e);
			} finally {
				effect = null;
				effectGainMb = 0;
				effectMultiplier = 1f;
			}
		}
	}

	/**
	 * Current loudness state by renderer output sink.
	 */
	private static final Map<Object, Output> outputs = new WeakHashMap<>();

	/**
	 * Native AudioTrack to renderer-sink loudness state.
	 */
	private static final Map<AudioTrack, Output> tracks = new IdentityHashMap<>();

	/**
	 * Refreshes all outputs when a setting that affects loudness changes.
	 */
	private static final SharedPreferences.OnSharedPreferenceChangeListener settingListener = (sharedPreferences, key) -> {
		// A null key is delivered when the preferences are cleared, so everything is refreshed.
		if (key == null
				|| Settings.SMART_LOUDNESS.key.equals(key)
				|| Settings.SMART_LOUDNESS_TARGET.key.equals(key)
				|| Settings.SMART_LOUDNESS_MAX_GAIN.key.equals(key)
				|| Settings.SMART_LOUDNESS_AUTO_LIMIT.key.equals(key)
				|| Settings.SMART_LOUDNESS_CONFIRMED_GAIN.key.equals(key)
				|| Settings.CROSSFADE_ENABLED.key.equals(key)
				|| SharedYouTubeSettings.DISABLE_LOUDNESS_NORMALIZATION.key.equals(key)
				|| Settings.SONOS_CAST.key.equals(key)) {
			refreshOutputs();
		}
	};

	private SmartLoudnessPatch() {
	}

	private static boolean canAdjust() {
		return Settings.SMART_LOUDNESS.get()
				&& !SharedYouTubeSettings.DISABLE_LOUDNESS_NORMALIZATION.get()
				&& !SonosCastPatch.isStreamingToSpeaker();
	}

	/**
	 * Returns the active normalization target, clamped to the settings range.
	 */
	public static int target() {
		// An out-of-range setting such as 0 is clamped to -7.
		return Math.max(MIN_TARGET, Math.min(MAX_TARGET, Settings.SMART_LOUDNESS_TARGET.get()));
	}

	private static boolean isGainOption(int gainDb) {
		for (int value : MAX_GAIN_OPTIONS_DB) if (value == gainDb) return true;
		return false;
	}

	public static int maximumGainDb() {
		int maximumGain = Settings.SMART_LOUDNESS_MAX_GAIN.get();
		// Values other than 3, 6 or 9 fall back to 3.
		return isGainOption(maximumGain) ? maximumGain : DEFAULT_MAX_GAIN_DB;
	}

	/**
	 * Effective positive-gain ceiling, limited further while automatic limiting is enabled.
	 */
	public static int effectiveMaxGainDb() {
		if (Settings.SMART_LOUDNESS_AUTO_LIMIT.get()) {
			return Math.min(maximumGainDb(), AUTO_LIMIT_MAX_GAIN_DB);
		}
		int confirmedGain = Settings.SMART_LOUDNESS_CONFIRMED_GAIN.get();
		if (!isGainOption(confirmedGain)) confirmedGain = DEFAULT_MAX_GAIN_DB;
		// With a maximum of 9 and a confirmed 6, the ceiling is 6.
		return Math.min(maximumGainDb(), confirmedGain);
	}

	/**
	 * Returns the attenuation or the capped positive gain, in dB, to apply for one track.
	 */
	public static float compensationDb(int target, Float loudness, Float nativeGain, int mode) {
		// Only per-track mode with finite, negative loudness and non-positive native gain is
		// adjusted. Anything else yields 0 dB.
		if (mode != NORMALIZATION_MODE_TRACK || loudness == null || nativeGain == null
				|| !Float.isFinite(loudness) || loudness >= 0f
				|| !Float.isFinite(nativeGain) || nativeGain > 0f) {
			return 0f;
		}
		// With target -14, loudness -10 and native gain 0, delta is -4 dB of attenuation. With
		// loudness -20, delta is +6, capped at the effective ceiling, e.g. 3.0. A ceiling above
		// 2.47 gives floor(24.7) / 10 = 2.4. A positive delta on a track the app already turned
		// down (negative native gain) gives no boost.
		float delta = target - (loudness + nativeGain);
		// Positive gain is truncated to 0.1 dB steps so it never exceeds the ceiling.
		return delta <= 0f ? delta
				: nativeGain < 0f ? 0f
				: (float) Math.floor(Math.min(effectiveMaxGainDb(), delta) * 10d) / 10f;
	}

	/**
	 * Recomputes loudness gain after the selected Sonos output changes.
	 */
	public static void onSonosRouteChanged() {
		if (!Settings.SMART_LOUDNESS.get()) return;

		// Refreshing is posted to the main thread.
		Utils.runOnMainThread(SmartLoudnessPatch::refreshOutputs);
	}

	private static synchronized void refreshOutputs() {
		try {
			for (Output output : tracks.values()) output.updateGain();
			applyVolumes(null, null);
		} catch (Exception e) {
			Logger.printException(() -> "refreshOutputs failure", e);
		}
	}

	private static Object audioSink(RendererAccess renderer) {
		Object sink = renderer.patch_getLoudnessSink();
		// The depth cap bounds the walk. A deeper chain returns an object that is still a
		// SinkDelegate.
		for (int depth = 0; depth < MAX_SINK_DELEGATE_DEPTH && sink instanceof SinkDelegate; depth++) {
			sink = ((SinkDelegate) sink).patch_getLoudnessDelegate();
		}
		return sink;
	}

	/**
	 * Caches current renderer normalization state for later volume writes.
	 */
	public static synchronized void onNormalization(Object player, Float loudness, Float nativeGain, int mode) {
		try {
			if (!Settings.SMART_LOUDNESS.get()
					|| !(player instanceof PlayerAccess playerAccess)) return;

			boolean changed = false;
			for (Object rendererObject : playerAccess.patch_getLoudnessRenderers()) {
				if (!(rendererObject instanceof RendererAccess renderer)) continue;
				Object sink = audioSink(renderer);
				if (sink == null) continue;

				Output state = outputs.computeIfAbsent(sink, ignored -> new Output());
				// Gain is recomputed only for sinks whose normalization inputs changed.
				if (state.mode != mode || !Objects.equals(state.loudness, loudness)
						|| !Objects.equals(state.nativeGain, nativeGain)) {
					changed = true;
					state.loudness = loudness;
					state.nativeGain = nativeGain;
					state.mode = mode;
					state.updateGain();
				}
			}
			if (changed) applyVolumes(null, null);
		} catch (Exception e) {
			Logger.printException(() -> "onNormalization failure", e);
		}
	}

	/**
	 * Returns {@code false} when the platform API must receive the original volume instead.
	 */
	public static synchronized boolean setVolume(Object sink, AudioTrack track, float volume) {
		try {
			// False makes the caller pass the original volume to the platform.
			if (!Settings.SMART_LOUDNESS.get()) return false;

			Output output = outputs.computeIfAbsent(sink, ignored -> new Output());
			if (output.track != track) {
				if (output.track != null) onAudioTrackReleased(output.track);
				output.setTrack(track);
				tracks.put(track, output);
				// One session can hold only one gain, so other outputs on the new track's session
				// drop their effects.
				for (Output other : tracks.values()) {
					if (other != output && other.sessionId == output.sessionId) other.releaseEffect();
				}
				// SharedPreferences keeps listeners only weakly, and the static field keeps this
				// one reachable. It is registered once, on the first track.
				if (!listeningForSettings) {
					Setting.preferences.preferences.registerOnSharedPreferenceChangeListener(settingListener);
					listeningForSettings = true;
				}
				output.updateGain();
			}
			output.nativeVolume = volume;
			return applyVolumes(output, null);
		} catch (Exception e) {
			Logger.printException(() -> "setVolume failure", e);
			return false;
		}
	}

	public static synchronized void startAudioTrack(AudioTrack track) {
		Output output = tracks.get(track);
		if (output != null) {
			try {
				// A restarted track gets its effect back before its volume is written.
				if (output.stopped) {
					output.stopped = false;
					output.updateGain();
				}

				// Apply the effect-backed gain before audio reaches the output.
				applyVolumes(null, track);
			} catch (Exception e) {
				Logger.printException(() -> "startAudioTrack failure", e);
			}
		}
		// play() runs even if the gain setup above failed.
		track.play();
		if (output != null) {
			try {
				// Restore overlap mixing while the track is already playing.
				applyVolumes(null, null);
			} catch (Exception e) {
				Logger.printException(() -> "startAudioTrack failure", e);
			}
		}
	}

	public static synchronized void stopAudioTrack(AudioTrack track) {
		// The track is stopped before its effect is disabled and the mix is recomputed without it.
		track.stop();
		Output output = tracks.get(track);
		if (output != null) {
			try {
				output.stopped = true;
				output.updateGain();
				applyVolumes(null, null);
			} catch (Exception e) {
				Logger.printException(() -> "stopAudioTrack failure", e);
			}
		}
	}

	public static synchronized void releaseAudioTrack(AudioTrack track) {
		Output output = tracks.get(track);
		// The effect is released before the track, and the remaining outputs on that session are
		// re-evaluated afterwards.
		if (output != null) output.releaseEffect();
		track.release();
		if (output != null) onAudioTrackReleased(track);
	}

	private static void onAudioTrackReleased(AudioTrack track) {
		try {
			Output output = tracks.remove(track);
			if (output == null) return;
			output.releaseEffect();
			output.track = null;
			output.volumeScale = 1f;
			for (Output other : tracks.values()) {
				// Outputs that shared the session may now own it alone and can regain their
				// effect.
				if (other.sessionId == output.sessionId) other.updateGain();
			}
			applyVolumes(null, null);
		} catch (Exception e) {
			Logger.printException(() -> "onAudioTrackReleased failure", e);
		}
	}

	/**
	 * Writes volumes for all tracks, scaling overlapping tracks during crossfade.
	 * Returns whether the origin output's volume was written.
	 */
	private static boolean applyVolumes(Output origin, AudioTrack starting) {
		boolean adjust = canAdjust();
		// A lone track skips the crossfade passes and gets its base volume directly.
		if (tracks.size() == 1 && origin != null) {
			origin.pendingVolume = origin.baseVolume(adjust);
			return origin.writeVolume();
		}

		boolean crossfade = adjust && tracks.size() > 1 && Settings.CROSSFADE_ENABLED.get();
		// Pass 1 records effective weights without writing volumes.
		float totalEffectiveVolume = 0f;
		float activeEffectiveVolume = 0f;
		for (var output : tracks.values()) {
			output.pendingVolume = output.baseVolume(adjust);
			// The starting track counts before play() is called, so its effect gain is budgeted
			// before any of its audio is mixed.
			output.mixing = crossfade && output.pendingVolume > 0f
					&& !output.stopped && (output.track == starting
					|| output.track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING);
			if (output.mixing) {
				float effectiveVolume = output.pendingVolume * output.effectMultiplier;
				totalEffectiveVolume += effectiveVolume;
				activeEffectiveVolume = Math.max(activeEffectiveVolume, effectiveVolume);
			}
		}
		// Pass 2 scales the mixing outputs so their overlap stays under the ceiling.
		float scale = crossfadeScale(totalEffectiveVolume, activeEffectiveVolume);
		if (scale < 1f) for (var output : tracks.values()) if (output.mixing) output.pendingVolume *= scale;

		// Lower volumes first, then raise them, so the combined output never overshoots.
		boolean originReductionDone = origin != null && origin.pendingVolume < origin.appliedVolume;
		boolean success = true;
		for (var output : tracks.values()) {
			// A NaN appliedVolume fails both comparisons, so an output whose volume was never
			// written is only written when it is the origin.
			if (output.pendingVolume < output.appliedVolume && !output.writeVolume() && output == origin) {
				success = false;
			}
		}
		for (var output : tracks.values()) {
			if (output.pendingVolume > output.appliedVolume
					|| output == origin && !originReductionDone) {
				if (!output.writeVolume() && output == origin) success = false;
			}
		}
		return success;
	}

	/**
	 * Returns the scale for overlapping tracks from their summed and largest effective weights,
	 * bounded by {@link #CROSSFADE_MIX_CEILING}.
	 */
	public static float crossfadeScale(float totalWeight, float activeWeight) {
		// A single mixing output, or none (0 and 0), is never scaled.
		if (totalWeight <= activeWeight) return 1f;

		// Weights are linear gains, with each mixing track's volume times its effect multiplier.
		// For total 2 and active 1, split is 1 and the scale is about 0.891 / 2 ≈ 0.446. For total
		// 1.1 and active 1, split is about 0.364 and the scale is about 0.873, so a small overlap
		// is only trimmed slightly.
		float split = Math.min(1f, 4f * (totalWeight - activeWeight) / totalWeight);
		return Math.min(1f, (1f - (1f - CROSSFADE_MIX_CEILING) * split) / totalWeight);
	}

}
