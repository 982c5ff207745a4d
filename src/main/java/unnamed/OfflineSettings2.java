/*
 * Reads and writes offline download preferences in SharedPreferences, and decides whether
 * downloads and playback may use the current network. The constructor registers the object as a
 * preference change listener. Changes to specific keys are fanned out to PlaybackListener5 objects
 * held through weak references, so a listener that is otherwise unreachable can be collected.
 * Audio quality is stored as a bitrate string and mapped to OfflineAudioQuality, falling back to
 * medium. Network decisions combine the config's restriction flag, the carrier check, Wi-Fi and
 * metering.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OfflineSettings2 extends ConfigStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final OfflineAudioQuality DEFAULT_QUALITY = OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_MEDIUM;
    private final Context context;
    /**
     * networkState holds the OfflineStateManager passed as isPlaybackAllowed and supplies the
     * carrier check. policy holds the NetworkStateMonitor that reports network type and metering.
     */
    private final OfflineStateManager networkState;
    private final NetworkStateMonitor policy;
    private final StateHolder4 sync;
    private final List listeners;

    public OfflineSettings2(Context context, SharedPreferences preferences, int storageType, CachedEntityStore entityStore, ConfigReader config, OfflineStateManager networkType, NetworkStateMonitor networkState, OfflineStateManager isPlaybackAllowed, StateHolder4 stateHolder) {
        super(preferences, entityStore, storageType, config, networkType);
        this.context = context;
        this.networkState = isPlaybackAllowed;
        this.policy = networkState;
        this.sync = stateHolder;
        this.listeners = new ArrayList();
        // Registration happens in the constructor, so change callbacks can arrive as soon as the
        // object exists. SharedPreferences does not keep a strong reference to the listener, so
        // this object must stay referenced elsewhere to keep receiving changes.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Calls onStop on each listener that is still reachable. Cleared references are skipped but
     * stay in the list.
     */
    private final void notifyListeners() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            PlaybackListener5 listener = (PlaybackListener5) ((WeakReference) it.next()).get();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    /**
     * Returns true only when the carrier is allowed and the current network is not metered.
     */
    private final boolean hasUnmeteredNetwork() {
        if (!this.networkState.isCarrierAllowed()) {
            return false;
        }
        return this.policy.isNotMetered();
    }

    @Override
    public final float getRank(String playlistId) {
        // Returns 0.6 for "PPOM" and 0 for any other id. A null id throws NullPointerException.
        if (playlistId.equals("PPOM")) {
            return 0.6f;
        }
        return 0.0f;
    }

    /**
     * Maps a bitrate string to a quality: "48" gives low, "128" gives medium and "256" gives high.
     * Anything else returns the medium default. That includes empty text, non-numeric text such as
     * "abc", and an unlisted rate such as "96".
     */
    public final OfflineAudioQuality parseQuality(String qualityString) {
        OfflineAudioQuality quality;
        if (!TextUtils.isEmpty(qualityString)) {
            try {
                int bitrate = Integer.parseInt(qualityString);
                switch (bitrate) {
                    case 48:
                        quality = OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_LOW;
                        break;
                    case 128:
                        quality = OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_MEDIUM;
                        break;
                    case 256:
                        quality = OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_HIGH;
                        break;
                    default:
                        quality = OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_UNKNOWN;
                        break;
                }
                if (quality != OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_UNKNOWN) {
                    return quality;
                }
            } catch (NumberFormatException e) {
            }
        }
        return DEFAULT_QUALITY;
    }

    public final OfflineAudioQuality getAudioQuality() {
        String qualityString = this.preferences.getString("offline_audio_quality", null);
        // A missing or empty preference returns the default without parsing.
        if (!TextUtils.isEmpty(qualityString)) {
            return parseQuality(qualityString);
        }
        return DEFAULT_QUALITY;
    }

    @Override
    public final OfflineAudioQuality getQualityFor(FormatType formatType) {
        // The format type is ignored; every format shares the one audio quality preference.
        return getAudioQuality();
    }

    @Override
    public final FormatType getDownloadType() {
        return super.getPreferredFormatType(FormatType.AUDIO_ONLY);
    }

    public final void addListener(PlaybackListener5 listener) {
        this.listeners.add(new WeakReference(listener));
    }

    /**
     * The boolean is saved first. A network request is submitted only when the flag is enabled:
     * true maps to unmetered Wi-Fi or unmetered mobile, and false maps to any network.
     */
    public final void setOfflinePolicy(boolean policy) {
        this.preferences.edit().putBoolean("offline_policy", policy).apply();
        OfflineStateManager networkStore = this.networkConfig;
        if (networkStore.isFlagEnabled()) {
            NetworkRequirement newPolicy = NetworkRequirement.ANY;
            if (policy) {
                newPolicy = NetworkRequirement.UNMETERED_WIFI_OR_UNMETERED_MOBILE;
            }
            networkStore.submitRequest(newPolicy);
        }
    }

    public final void setShowDeviceFiles(boolean showDeviceFiles) {
        SharedPreferences prefs = this.preferences;
        boolean currentValue = prefs.getBoolean("show_device_files", false);
        prefs.edit().putBoolean("show_device_files", showDeviceFiles).apply();
        // The flag on sync is set on every call, whether or not the value changed.
        this.sync.setFlag(true);
        // An unchanged value fires no preference callback, so listeners are told here.
        if (currentValue == showDeviceFiles) {
            notifyListeners();
        }
    }

    /**
     * Drops every entry equal to the listener and also prunes cleared references. It removes
     * through the iterator so the list can shrink during the walk.
     */
    public final void removeListener(PlaybackListener5 listener) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            WeakReference ref = (WeakReference) it.next();
            if (ref.get() == null || ((PlaybackListener5) ref.get()).equals(listener)) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean isOfflinePolicyEnabled() {
        // Defaults to true when the key has never been written.
        return this.preferences.getBoolean("offline_policy", true);
    }

    /**
     * With restriction on and the carrier allowed, the unmetered-Wi-Fi setting requires Wi-Fi. The
     * Wi-Fi-or-unmetered-mobile setting blocks only when neither holds, and any other setting
     * allows. Otherwise a true offline policy requires Wi-Fi. For example, with restriction off,
     * policy true and a mobile connection, the result is false.
     */
    public final boolean canDownload() {
        NetworkStateMonitor networkState = this.policy;
        ConfigReader config = this.config;
        boolean isOnWifi = networkState.isNetworkType(1);
        boolean hasUnmeteredNetwork = hasUnmeteredNetwork();
        if (config.isNetworkRestrictionEnabled() && this.networkState.isCarrierAllowed()) {
            if (super.getDownloadNetworkSetting() == NetworkRequirement.UNMETERED_WIFI) {
                return isOnWifi;
            }
            if (super.getDownloadNetworkSetting() == NetworkRequirement.UNMETERED_WIFI_OR_UNMETERED_MOBILE && !isOnWifi && !hasUnmeteredNetwork) {
                return false;
            }
        } else if (isOfflinePolicyEnabled()) {
            return isOnWifi;
        }
        return true;
    }

    /**
     * Defaults to the Wi-Fi result. An unmetered mobile connection also counts only when
     * restriction is on, the carrier is allowed and the setting is not unmetered Wi-Fi. For
     * example, with restriction off on unmetered mobile, the result is false.
     */
    public final boolean isPlaybackAllowed() {
        NetworkStateMonitor networkState = this.policy;
        ConfigReader config = this.config;
        boolean isOnWifi = networkState.isNetworkType(1);
        boolean hasUnmeteredNetwork = hasUnmeteredNetwork();
        boolean isAllowed = isOnWifi;
        if (config.isNetworkRestrictionEnabled() && this.networkState.isCarrierAllowed() && super.getDownloadNetworkSetting() != NetworkRequirement.UNMETERED_WIFI) {
            if (!isOnWifi && !hasUnmeteredNetwork) {
                isAllowed = false;
            } else {
                isAllowed = true;
            }
        }
        return isAllowed;
    }

    public final boolean isShowDeviceFiles() {
        return this.preferences.getBoolean("show_device_files", false);
    }

    @Override
    public final boolean isUseSdCard() {
        return this.preferences.getBoolean("offline_use_sd_card", false);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Dispatches by key. "offline_quality" calls onRelease and "offline_audio_quality" calls
        // onStart on each reachable listener, while "show_device_files" goes through
        // notifyListeners.
        if ("offline_quality".equals(key)) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                PlaybackListener5 listener = (PlaybackListener5) ((WeakReference) it.next()).get();
                if (listener != null) {
                    listener.onRelease();
                }
            }
        } else if ("offline_audio_quality".equals(key)) {
            Iterator it2 = this.listeners.iterator();
            while (it2.hasNext()) {
                PlaybackListener5 listener2 = (PlaybackListener5) ((WeakReference) it2.next()).get();
                if (listener2 != null) {
                    listener2.onStart();
                }
            }
        } else if ("show_device_files".equals(key)) {
            notifyListeners();
        } else if ("offline_policy".equals(key)) {
            // For "offline_policy", a description matching the new value is stored under
            // "offline_policy_string". The change callback for that other key matches no branch
            // here.
            SharedPreferences sharedPreferences = this.preferences;
            Context context = this.context;
            sharedPreferences.edit().putString("offline_policy_string", context.getString(true != isOfflinePolicyEnabled() ? R.string.pref_allow_mobile_data_descr : R.string.pref_allow_mobile_data_umc_enabled_descr)).apply();
            Iterator it3 = this.listeners.iterator();
            while (it3.hasNext()) {
                PlaybackListener5 listener3 = (PlaybackListener5) ((WeakReference) it3.next()).get();
            }
        }
    }
}
