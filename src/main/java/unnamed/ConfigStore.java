package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Base of the offline settings: the shared preferences they are kept in, the offline flag reader
 * and the network config. The subclass supplies the rank, quality, download type, offline policy
 * and SD card answers.
 */
public abstract class ConfigStore {
    public final SharedPreferences preferences;
    public final CachedEntityStore entityStore;
    public final int storageType;
    public final ConfigReader config;
    public final OfflineStateManager networkConfig;

    public ConfigStore(SharedPreferences preferences, CachedEntityStore entityStore, int storageType, ConfigReader config, OfflineStateManager networkConfig) {
        this.preferences = preferences;
        this.entityStore = entityStore;
        this.storageType = storageType;
        this.config = config;
        this.networkConfig = networkConfig;
    }

    public abstract float getRank(String playlistId);

    public abstract OfflineAudioQuality getQualityFor(FormatType formatType);

    public abstract FormatType getDownloadType();

    public abstract boolean isOfflinePolicyEnabled();

    public abstract boolean isUseSdCard();

    /**
     * The download network type kept in the network config, where the network selection dialog
     * and setOfflinePolicy write it.
     */
    public NetworkRequirement getDownloadNetworkSetting() {
        return this.networkConfig.getNetworkRequirement();
    }

    /**
     * The format kept under "offline_quality", which the settings screen writes as the pixel
     * height's decimal string. A missing, non-numeric or unmatched height gives the fallback.
     */
    public FormatType getPreferredFormatType(FormatType fallback) {
        String height = this.preferences.getString("offline_quality", null);
        if (!TextUtils.isEmpty(height)) {
            try {
                FormatType formatType = VideoQualityMapper.getQualityFromHeight(Integer.parseInt(height));
                if (formatType != FormatType.UNKNOWN_FORMAT_TYPE) {
                    return formatType;
                }
            } catch (NumberFormatException e) {
            }
        }
        return fallback;
    }

    /**
     * The auto-offline expiration time stored for the identity, 0 when none is pending.
     */
    public long getExpirationTime(String identityId) {
        return this.preferences.getLong(AndroidUtils.formatSingleArg("offline_auto_offline_time_%s", identityId), 0L);
    }

    public void setExpiration(String identityId, long expirationTime) {
        this.preferences.edit().putLong(AndroidUtils.formatSingleArg("offline_auto_offline_time_%s", identityId), expirationTime).apply();
    }
}
