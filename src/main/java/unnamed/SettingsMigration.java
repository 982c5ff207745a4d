/*
 * Copies legacy SharedPreferences values into protobuf settings messages, with one target message
 * type for each caseId fixed at construction. Each case casts the target, obtains a builder, and
 * copies each preference either only when its key exists or always, using a default. Each field
 * write is preceded by copyOnWrite and paired with its presence bit set by OR, so bits set earlier
 * are kept. The result is built from the builder, except in case 0 when its key is absent.
 */
package unnamed;
import com.google.common.base.Splitter;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;
import com.google.common.primitives.Ints;

public final class SettingsMigration implements PreferencesMigrator {
    
    private final int caseId;
    
    public SettingsMigration(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final MessageLite migrate(final SharedStateHolder from, MessageLite to) {
        // caseId picks the message type. Values outside 0 to 6 reach the default case, which
        // treats the target as ExperimentValues.
        switch (caseId) {
            case 0: {
                IntPairMessage pair = (IntPairMessage) to;
                // A new message is built only when the exception count key exists. Otherwise the
                // input message is returned as it is.
                if (from.hasKey("com.google.android.libraries.youtube.innertube.pref.startup_uncaught_exception_count")) {
                    GeneratedMessageLite.Builder sb = pair.toBuilder();
                    final int value = from.getIntPref("com.google.android.libraries.youtube.innertube.pref.startup_uncaught_exception_count", 0);
                    BuilderAccess.copyOnWrite(sb);
                    IntPairMessage builder = (IntPairMessage) BuilderAccess.instance(sb);
                    // Bit 1 of first marks second as set. For a stored count of 3, first gains bit
                    // 1 and second becomes 3.
                    builder.first |= 1;
                    builder.second = value;
                    return (IntPairMessage) sb.build();
                } else return pair;
            }
            case 1: {
                AdSignalsState punch = (AdSignalsState) to;
                GeneratedMessageLite.Builder sb = punch.toBuilder();
                // Each of the five keys is copied only if present, and each has its own bit: 1 for
                // time, 2 for ad id, 4 for the lat flag, 0x10 for the signals timestamp and 8 for
                // identity. With only last_ad_time and last_ad_signals_lat stored, flags gains 1|4
                // = 5.
                if (from.hasKey("last_ad_time")) {
                    final long value = from.getLongPref("last_ad_time", 0L);
                    BuilderAccess.copyOnWrite(sb);
                    AdSignalsState builder = (AdSignalsState) BuilderAccess.instance(sb);
                    builder.flags |= 1;
                    builder.timestamp = value;
                }
                if (from.hasKey("last_ad_signals_adid")) {
                    String value = from.getStringPref("last_ad_signals_adid", null);
                    BuilderAccess.copyOnWrite(sb);
                    AdSignalsState builder = (AdSignalsState) BuilderAccess.instance(sb);
                    // getClass() throws NullPointerException if the read string is null, which
                    // fails the migration instead of storing null in the message.
                    value.getClass();
                    builder.flags |= 2;
                    builder.host = value;
                }
                if (from.hasKey("last_ad_signals_lat")) {
                    final boolean value = from.getBooleanPref("last_ad_signals_lat", false);
                    BuilderAccess.copyOnWrite(sb);
                    AdSignalsState builder = (AdSignalsState) BuilderAccess.instance(sb);
                    builder.flags = 4 | builder.flags;
                    builder.secure = value;
                }
                if (from.hasKey("last_ad_signals_timestamp")) {
                    final long value = from.getLongPref("last_ad_signals_timestamp", 0L);
                    BuilderAccess.copyOnWrite(sb);
                    AdSignalsState builder = (AdSignalsState) BuilderAccess.instance(sb);
                    builder.flags = 0x10 | builder.flags;
                    builder.ttl = value;
                }
                if (from.hasKey("last_ad_signals_identity")) {
                    String value = from.getStringPref("last_ad_signals_identity", null);
                    BuilderAccess.copyOnWrite(sb);
                    AdSignalsState builder = (AdSignalsState) BuilderAccess.instance(sb);
                    value.getClass();
                    // Identity takes bit 8 while the signals timestamp checked before it takes
                    // 0x10, so the bits do not follow the order of the checks.
                    builder.flags = 8 | builder.flags;
                    builder.path = value;
                }
                return (AdSignalsState) sb.build();
            }
            case 2: {
                SafetyModeSettings wrapper = (SafetyModeSettings) to;
                GeneratedMessageLite.Builder sb = wrapper.toBuilder();
                // Without this key, the rebuilt message keeps the target's existing safety mode
                // fields.
                if (from.hasKey("innertube_safety_mode_enabled")) {
                    final boolean value = from.getBooleanPref("innertube_safety_mode_enabled", false);
                    BuilderAccess.copyOnWrite(sb);
                    SafetyModeSettings builder = (SafetyModeSettings) BuilderAccess.instance(sb);
                    builder.level |= 1;
                    builder.active = value;
                }
                return (SafetyModeSettings) sb.build();
            }
            case 3: {
                PairedScreens base = (PairedScreens) to;
                GeneratedMessageLite.Builder sb = base.toBuilder();
                // Three comma-separated lists are matched by index: screenIds supplies the title,
                // deviceIds the url and screenNames the subtitle.
                if (from.hasKey("screenIds")) {
                    String[] ids = from.getStringPref("screenIds", "").split(",");
                    String[] names = from.getStringPref("screenNames", "").split(",");
                    // Splitter keeps trailing empty pieces, while String.split above drops them.
                    // For "a,b," Splitter yields three items, the last one empty.
                    List urls = Splitter.on(',').splitToList(from.getStringPref("deviceIds", ""));
                    for (int i = 0; i < ids.length; i++) {
                        final String id = ids[i];
                        // An index becomes an entry only when its id is non-empty and a non-empty
                        // device id exists at the same position. With ids "a,b" and deviceIds "x",
                        // only a is kept.
                        if (!TextUtils.isEmpty(id) && (i < urls.size()) && !TextUtils.isEmpty((CharSequence) urls.get(i))) {
                            GeneratedMessageLite.Builder eb = ItemMessage.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(eb);
                            ItemMessage entry = (ItemMessage) BuilderAccess.instance(eb);
                            id.getClass();
                            entry.priority |= 1;
                            entry.title = id;
                            final String url = (String) urls.get(i);
                            BuilderAccess.copyOnWrite(eb);
                            ItemMessage entry2 = (ItemMessage) BuilderAccess.instance(eb);
                            url.getClass();
                            entry2.priority |= 4;
                            entry2.url = url;
                            String name;
                            // An index past the end of the names gets an empty subtitle instead of
                            // failing.
                            if (i < names.length) {
                                name = names[i];
                            } else name = "";
                            BuilderAccess.copyOnWrite(eb);
                            entry2 = (ItemMessage) BuilderAccess.instance(eb);
                            name.getClass();
                            entry2.priority |= 2;
                            entry2.subtitle = name;
                            entry = (ItemMessage) eb.build();
                            // Each finished entry is appended to the outer builder's entries, so
                            // entries follow the order of the ids.
                            BuilderAccess.copyOnWrite(sb);
                            base = (PairedScreens) BuilderAccess.instance(sb);
                            entry.getClass();
                            base.ensureEntriesMutable();
                            base.entries.add(entry);
                        }
                    }
                }
                return (PairedScreens) sb.build();
            }
            case 4: {
                MdxStats store = (MdxStats) to;
                MdxStatsBuilder sb = (MdxStatsBuilder) store.toBuilder();
                // The last connection time is always written, as 0 when absent, under bit 1. The
                // two timestamps below are copied only when their keys exist, under bits 4 and 2.
                final long lastConnection = from.getLongPref("mdx-last-connection-timestamp", 0L);
                BuilderAccess.copyOnWrite(sb);
                store = (MdxStats) BuilderAccess.instance(sb);
                store.version |= 1;
                store.totalBytes = lastConnection;
                if (from.hasKey("user-stats-timestamp")) {
                    final long v = from.getLongPref("user-stats-timestamp", 0L);
                    BuilderAccess.copyOnWrite(sb);
                    store = (MdxStats) BuilderAccess.instance(sb);
                    store.version = 4 | store.version;
                    store.flags = v;
                }
                if (from.hasKey("mdx-profile-creation-timestamp")) {
                    // Unlike the other timestamps, this read defaults to -1 instead of 0.
                    final long timestamp = from.getLongPref("mdx-profile-creation-timestamp", -1L);
                    BuilderAccess.copyOnWrite(sb);
                    store = (MdxStats) BuilderAccess.instance(sb);
                    store.version |= 2;
                    store.lastModified = timestamp;
                }
                int[] v;
                // Both arrays have a fixed length of 28 and are passed to parseCounts together
                // with the stored strings. Any position it leaves unwritten stays 0 from
                // allocation.
                v = new int[28];
                int[] v2 = new int[28];
                ProfileStatsStore.parseCounts(from.getStringPref("mdx-connection-count", ""), v);
                ProfileStatsStore.parseCounts(from.getStringPref("cast-available-session-count", ""), v2);
                BuilderAccess.copyOnWrite(sb);
                store = (MdxStats) BuilderAccess.instance(sb);
                // Each list is replaced by an empty one before its 28 values are added, so the
                // values replace any existing ids or offsets instead of extending them.
                store.ids = MessageAccess.emptyIntList();
                sb.addAllIds(Ints.asList(v));
                BuilderAccess.copyOnWrite(sb);
                store = (MdxStats) BuilderAccess.instance(sb);
                store.offsets = MessageAccess.emptyIntList();
                sb.addAllOffsets(Ints.asList(v2));
                return (MdxStats) sb.build();
            }
            case 5: {
                QualitySelection state = (QualitySelection) to;
                SamplingInfoBuilder sb = (SamplingInfoBuilder) state.toBuilder();
                // The name is always set under bit 8, and it becomes an empty string when the key
                // is absent.
                final String c = from.getStringPref("last_manual_quality_selection_cpn", "");
                BuilderAccess.copyOnWrite(sb);
                state = (QualitySelection) BuilderAccess.instance(sb);
                c.getClass();
                state.bitfield |= 8;
                state.name = c;
                return (QualitySelection) sb.build();
            }
            case 6: {
                DeviceState device = (DeviceState) to;
                String rawDeviceContext = from.getStringPref("DeviceContextCache.KEY_PROTO", "");
                final long lastConfigUpdateTime = from.getLongPref("DeviceContextCache.KEY_TIMESTAMP", 0L);
                SamplingInfoBuilder sb = (SamplingInfoBuilder) device.toBuilder();
                // The cached context is stored as a string, turned back into UTF-8 bytes and
                // parsed as DeviceContext. Only a successful parse sets start and config, under
                // bits 2 and 1, and a failed parse leaves both untouched.
                if (!TextUtils.isEmpty(rawDeviceContext)) {
                    ByteString config;
                    try {
                        config = ByteString.copyFromUtf8(rawDeviceContext);
                        ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
                        DeviceContext stat = (DeviceContext) MessageAccess.parseFrom(DeviceContext.defaultInstance, config, extensionRegistry);
                        BuilderAccess.copyOnWrite(sb);
                        device = (DeviceState) BuilderAccess.instance(sb);
                        device.code |= 2;
                        device.start = lastConfigUpdateTime;
                        BuilderAccess.copyOnWrite(sb);
                        device = (DeviceState) BuilderAccess.instance(sb);
                        stat.getClass();
                        device.config = stat;
                        device.code |= 1;
                    } catch (InvalidProtocolBufferException e) {
                        // An unparsable cached device context is skipped.
                    }
                }
                // The registration id, the last registration time and the pending flag are always
                // written, with defaults "", 0 and false under bits 4, 8 and 256. The four values
                // after them are copied only when present, under bits 16, 32, 64 and 128.
                String registration = from.getStringPref("gcm_registration_id", "");
                BuilderAccess.copyOnWrite(sb);
                device = (DeviceState) BuilderAccess.instance(sb);
                registration.getClass();
                device.code |= 4;
                device.label = registration;
                final long lastNotificationRegistrationTime = from.getLongPref("com.google.android.libraries.youtube.notification.pref.last_notification_registration_time", 0L);
                BuilderAccess.copyOnWrite(sb);
                device = (DeviceState) BuilderAccess.instance(sb);
                device.code |= 8;
                device.end = lastNotificationRegistrationTime;
                final boolean hasPendingRegistration = from.getBooleanPref("pending_notification_registration", false);
                BuilderAccess.copyOnWrite(sb);
                device = (DeviceState) BuilderAccess.instance(sb);
                device.code |= 256;
                device.locked = hasPendingRegistration;
                if (from.hasKey("com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled")) {
                    final boolean lastOsNotificationsEnabled = from.getBooleanPref("com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled", false);
                    BuilderAccess.copyOnWrite(sb);
                    device = (DeviceState) BuilderAccess.instance(sb);
                    device.code |= 16;
                    device.active = lastOsNotificationsEnabled;
                }
                if (from.hasKey("com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS")) {
                    final long lastOsNotificationsChangeTime = from.getLongPref("com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS", 0L);
                    BuilderAccess.copyOnWrite(sb);
                    device = (DeviceState) BuilderAccess.instance(sb);
                    device.code |= 32;
                    device.count = lastOsNotificationsChangeTime;
                }
                if (from.hasKey("com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled")) {
                    final boolean lastYtNotificationsEnabled = from.getBooleanPref("com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled", false);
                    BuilderAccess.copyOnWrite(sb);
                    device = (DeviceState) BuilderAccess.instance(sb);
                    device.code |= 64;
                    device.enabled = lastYtNotificationsEnabled;
                }
                if (from.hasKey("device_context_app_last_opened")) {
                    final long lastAppOpenedTime = from.getLongPref("device_context_app_last_opened", 0L);
                    BuilderAccess.copyOnWrite(sb);
                    device = (DeviceState) BuilderAccess.instance(sb);
                    device.code |= 128;
                    device.window = lastAppOpenedTime;
                }
                return (DeviceState) sb.build();
            }
            default: {
                ExperimentValues flags = (ExperimentValues) to;
                GeneratedMessageLite.Builder sb = flags.toBuilder();
                // Every ExperimentFlag constant is read as a float, with -1.0 when missing, and
                // its own combiner writes that value into the builder. recordKeyAccess receives
                // each key just before the raw SharedPreferences read.
                ExperimentFlag[] flagArray = ExperimentFlag.values();
                int length = flagArray.length;
                for (int i = 0; i < length; i++) {
                    final ExperimentFlag experiment = flagArray[i];
                    String key = experiment.prefKey;
                    Object prefs = from.prefs;
                    from.recordKeyAccess(key);
                    float value = ((SharedPreferences) prefs).getFloat(key, -1.0F);
                    experiment.combiner.combine(sb, Float.valueOf(value));
                }
                return (ExperimentValues) sb.build();
            }
        }
    }
}
