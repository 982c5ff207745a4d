/*
 * Builds fixed default protos once, in the static initializer. DEFAULT_CONFIG gets both enabled
 * and prefetch set. A SessionTokenList gets two string fields and a flag, and each of its six long
 * lists is filled with the same table of millisecond intervals. isEnabled reads the enabled flag
 * from the override config when the settings mark it present, and from DEFAULT_CONFIG otherwise.
 */
package unnamed;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class ConfigDefaults {
    /**
     * Used by isEnabled when no override config is marked present; both enabled and prefetch are
     * true.
     */
    public static final ConfigProto DEFAULT_CONFIG;
    private static final ImmutableList defaultIntervals;

    static {
        GeneratedMessageLite.Builder createBuilder = ConfigProto.defaultInstance.newBuilderForType();
        // copyOnWrite is called before every field write so that the builder owns a mutable
        // instance to change in place.
        BuilderAccess.copyOnWrite(createBuilder);
        ConfigProto configProto = (ConfigProto) BuilderAccess.instance(createBuilder);
        // Each write sets the field's presence bit in bitField together with the value: 1 for
        // enabled, 2 for prefetch.
        configProto.bitField |= 1;
        configProto.enabled = true;
        BuilderAccess.copyOnWrite(createBuilder);
        ConfigProto configProto2 = (ConfigProto) BuilderAccess.instance(createBuilder);
        configProto2.bitField |= 2;
        configProto2.prefetch = true;
        DEFAULT_CONFIG = (ConfigProto) createBuilder.build();
        // Millisecond constants: 1000 is one second, 15000 is 15 s, 60000 is one minute, 300000 is
        // five minutes and, further down, 900000 is fifteen minutes.
        Long oneSecond = 1000L;
        Long fifteenSeconds = 15000L;
        Long oneMinute = 60000L;
        Long fiveMinutes = 300000L;
        // ImmutableList.of takes twelve leading elements plus a varargs array, so these 27 entries
        // extend the list to 39.
        Long[] rest = new Long[27];
        rest[0] = fiveMinutes;
        rest[1] = fiveMinutes;
        rest[2] = fiveMinutes;
        rest[3] = fiveMinutes;
        rest[4] = fiveMinutes;
        rest[5] = fiveMinutes;
        rest[6] = fiveMinutes;
        rest[7] = fiveMinutes;
        rest[8] = fiveMinutes;
        rest[9] = fiveMinutes;
        rest[10] = fiveMinutes;
        Long fifteenMinutes = 900000L;
        rest[11] = fifteenMinutes;
        rest[12] = fifteenMinutes;
        rest[13] = fifteenMinutes;
        rest[14] = fifteenMinutes;
        rest[15] = fifteenMinutes;
        rest[16] = fifteenMinutes;
        rest[17] = fifteenMinutes;
        rest[18] = fifteenMinutes;
        rest[19] = fifteenMinutes;
        rest[20] = fifteenMinutes;
        rest[21] = fifteenMinutes;
        rest[22] = fifteenMinutes;
        rest[23] = fifteenMinutes;
        rest[24] = fifteenMinutes;
        rest[25] = fifteenMinutes;
        rest[26] = fifteenMinutes;
        // Resulting table: 4 × 1 s, 4 × 15 s, 4 × 1 min, 11 × 5 min and 16 × 15 min, 39 values in
        // all.
        defaultIntervals = ImmutableList.of(oneSecond, oneSecond, oneSecond, oneSecond, fifteenSeconds, fifteenSeconds, fifteenSeconds, fifteenSeconds, oneMinute, oneMinute, oneMinute, oneMinute, rest);
        GeneratedMessageLite.Builder createBuilder2 = SessionTokenList.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionTokenList sessionTokenList = (SessionTokenList) BuilderAccess.instance(createBuilder2);
        // Each write ORs a bit into version (64, then 2, then 4) alongside the field it sets.
        sessionTokenList.version |= 64;
        sessionTokenList.enabled = true;
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionTokenList sessionTokenList2 = (SessionTokenList) BuilderAccess.instance(createBuilder2);
        sessionTokenList2.version |= 2;
        sessionTokenList2.token = "https://upload.youtube.com/upload/youtubei";
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionTokenList sessionTokenList3 = (SessionTokenList) BuilderAccess.instance(createBuilder2);
        sessionTokenList3.version |= 4;
        sessionTokenList3.name = "https://upload.youtube.com/upload/creationmediaentity";
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionTokenList sessionTokenList4 = (SessionTokenList) BuilderAccess.instance(createBuilder2);
        Internal.LongList longArrayList = sessionTokenList4.ids;
        // Repeated long lists may be immutable, so the list is replaced by a mutable copy before
        // anything is appended.
        if (!longArrayList.isModifiable()) {
            sessionTokenList4.ids = MessageAccess.mutableCopy(longArrayList);
        }
        // Appends all 39 intervals; the same steps repeat for urls, values, keys, tags and hashes,
        // so each list receives the same table.
        MessageAccess.addAll(defaultIntervals, sessionTokenList4.ids);
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionTokenList sessionTokenList5 = (SessionTokenList) BuilderAccess.instance(createBuilder2);
        Internal.LongList longArrayList2 = sessionTokenList5.urls;
        if (!longArrayList2.isModifiable()) {
            sessionTokenList5.urls = MessageAccess.mutableCopy(longArrayList2);
        }
        MessageAccess.addAll(defaultIntervals, sessionTokenList5.urls);
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionTokenList sessionTokenList6 = (SessionTokenList) BuilderAccess.instance(createBuilder2);
        Internal.LongList longArrayList3 = sessionTokenList6.values;
        if (!longArrayList3.isModifiable()) {
            sessionTokenList6.values = MessageAccess.mutableCopy(longArrayList3);
        }
        MessageAccess.addAll(defaultIntervals, sessionTokenList6.values);
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionTokenList sessionTokenList7 = (SessionTokenList) BuilderAccess.instance(createBuilder2);
        Internal.LongList longArrayList4 = sessionTokenList7.keys;
        if (!longArrayList4.isModifiable()) {
            sessionTokenList7.keys = MessageAccess.mutableCopy(longArrayList4);
        }
        MessageAccess.addAll(defaultIntervals, sessionTokenList7.keys);
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionTokenList sessionTokenList8 = (SessionTokenList) BuilderAccess.instance(createBuilder2);
        Internal.LongList longArrayList5 = sessionTokenList8.tags;
        if (!longArrayList5.isModifiable()) {
            sessionTokenList8.tags = MessageAccess.mutableCopy(longArrayList5);
        }
        MessageAccess.addAll(defaultIntervals, sessionTokenList8.tags);
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionTokenList sessionTokenList9 = (SessionTokenList) BuilderAccess.instance(createBuilder2);
        Internal.LongList longArrayList6 = sessionTokenList9.hashes;
        if (!longArrayList6.isModifiable()) {
            sessionTokenList9.hashes = MessageAccess.mutableCopy(longArrayList6);
        }
        MessageAccess.addAll(defaultIntervals, sessionTokenList9.hashes);
        SessionTokenList sessionTokenList10 = (SessionTokenList) createBuilder2.build();
    }

    public static boolean isEnabled(ConfigSource4 configSource) {
        CommandSettings settings = configSource.getSettings().overrides;
        // A missing overrides message is replaced by the default instance.
        if (settings == null) {
            settings = CommandSettings.defaultInstance;
        }
        ConfigProto config;
        // Uses the override only when its presence bit is set.
        if ((settings.bitField & 2) != 0) {
            config = settings.config;
            // A set bit with a null config still yields the proto default instance rather than
            // DEFAULT_CONFIG.
            if (config == null) {
                config = ConfigProto.defaultInstance;
            }
        } else {
            config = DEFAULT_CONFIG;
        }
        // For example, settings with bit 2 clear select DEFAULT_CONFIG, so the result is true.
        return config.enabled;
    }
}
