/*
 * Resolves the setting model for a type. An override source, keyed by Kotlin class, is tried
 * first, then a built-in table of fixed defaults for four setting types. Equality, hashing and
 * toString depend only on the override map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PlayerSettingsConfiguration {

    public static final PlayerSettingsConfiguration DEFAULT = new PlayerSettingsConfiguration((byte[]) null);

    /**
     * Keys are ClassReference objects, which compare equal to the KClass that getSetting builds
     * for the same Java class, so lookups match.
     */
    public static final Map<Object, SettingSource> DEFAULT_SETTINGS;

    static {
        Object reflectionMarker = ClassReference.Companion;
        DEFAULT_SETTINGS = MapsKt.mapOf(new Pair[]{new Pair(new ClassReference(SkipSilenceSettingModel.class), new FixedSettingSource(SkipSilenceSettingModel.DEFAULT)), new Pair(new ClassReference(VideoQualitySetting.class), new FixedSettingSource(VideoQualitySetting.DEFAULT)), new Pair(new ClassReference(PlaybackRateSettingModel.class), new FixedSettingSource(PlaybackRateSettingModel.DEFAULT)), new Pair(new ClassReference(AudioSettingModel.class), new FixedSettingSource(AudioSettingModel.DEFAULT))});
    }

    public final Map<Object, SettingSource> overriddenSettings;

    /**
     * For example, with no overrides, getSetting(AudioSettingModel.class) misses the override map
     * and returns AudioSettingModel.DEFAULT from the table.
     */
    public final SettingModel getSetting(Class cls) {
        Map map = overriddenSettings;
        KClass typeKey = Reflection.getOrCreateKotlinClass(cls);
        SettingSource source = (SettingSource) map.get(typeKey);
        SettingModel setting;
        if (source != null) {
            // An override source that yields null falls through to the default table.
            setting = source.get();
        } else {
            setting = null;
        }
        if (!(setting instanceof SettingModel)) {
            setting = null;
        }
        if (setting == null) {
            // Falls back to the built-in default for the setting type.
            SettingSource defaultSource = (SettingSource) DEFAULT_SETTINGS.get(typeKey);
            if (defaultSource != null) {
                setting = defaultSource.get();
            } else {
                setting = null;
            }
            // A type with neither an override nor a default entry, such as any class outside the
            // four listed, throws NullPointerException here.
            setting.getClass();
        }
        return setting;
    }

    public PlayerSettingsConfiguration() {
        this((byte[]) null);
    }

    /**
     * Delegates to the map constructor with an empty override map, which is the same state as
     * DEFAULT.
     */
    public PlayerSettingsConfiguration(byte[] bArr) {
        this(MapsKt.emptyMap());
    }

    public PlayerSettingsConfiguration(Map overriddenSettings) {
        this.overriddenSettings = overriddenSettings;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            if (object instanceof PlayerSettingsConfiguration) {
                PlayerSettingsConfiguration settings = (PlayerSettingsConfiguration) object;
                // Two configurations are equal exactly when their override maps are equal, which
                // matches hashCode.
                if (Intrinsics.areEqual(overriddenSettings, settings.overriddenSettings)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return overriddenSettings.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PlayerSettingsConfiguration(overriddenSettings=");
        stringBuilder.append(overriddenSettings);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

}
