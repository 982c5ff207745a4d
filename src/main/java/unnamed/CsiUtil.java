/*
 * Holds the static tables and helpers behind CSI logging. Two label-to-code tables feed
 * lookupCode, and paramWriters maps each reported key to the CsiParamWriter that stores its value.
 * The helpers parse enum codes, log warnings and return editable builders for nested messages of a
 * ClientConfig2 under construction. All three tables are built once in the static initializer and
 * cannot change afterwards.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// CSI helpers: action type maps, parseEnum, client info builders, and the parameter writers map
final class CsiUtil {
    /**
     * Maps watch-type labels to numeric action codes; lookupCode checks this table first.
     */
    public static final ImmutableMap watchActionTypes;
    /**
     * Maps browse-type labels to codes and is consulted only when fallback is enabled; search_ui
     * and search share code 35.
     */
    public static final ImmutableMap browseActionTypes;
    /**
     * Keys missing from this table are logged and ignored by CsiLatencyTracker.getTimings.
     */
    public static final ImmutableMap paramWriters;

    static {
        // The expected size is only a capacity hint; the builder grows past 4 as more entries are
        // added.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put("watch", 3);
        builder.put("abandoned_browse", 151);
        builder.put("abandoned_watch", 45);
        builder.put("ad_to_video", 16);
        builder.put("video_to_ad", 17);
        builder.put("ad_to_ad", 22);
        builder.put("mdx_command", 12);
        builder.put("prebuffer", 40);
        builder.put("mdx_cast", 120);
        builder.put("ad_to_video_int", 152);
        builder.put("share_video", 153);
        builder.put("inline_playback", 132);
        builder.put("abandoned_inline_playback", 154);
        // buildOrThrow throws on a duplicate key, so adding a key twice fails class initialization
        // instead of keeping one of the values.
        watchActionTypes = builder.buildOrThrow();
        ImmutableMap.Builder builder2 = ImmutableMap.builderWithExpectedSize(4);
        builder2.put("browse", 11);
        builder2.put("search_ui", 35);
        builder2.put("search", 35);
        Integer valueOf = 29;
        builder2.put("home_with_thumbnails", valueOf);
        browseActionTypes = builder2.buildOrThrow();
        ImmutableMap.Builder builder3 = ImmutableMap.builderWithExpectedSize(4);
        // Each key gets its own writer instance, and the integer passed to it selects that
        // writer's branch; for CsiParamSwitch, ids 0 to 4 are used by p, mod_local, ad_at, cir and
        // crm.
        builder3.put("action", new FieldSetterB(18));
        builder3.put("ad_at", new CsiParamSwitch(2));
        builder3.put("ad_cpn", new FieldSetterA(6));
        builder3.put("ad_docid", new FieldSetterA(17));
        builder3.put("ap", new FieldSetterB(7));
        builder3.put("browse_id", new FieldSetterB(12));
        builder3.put("conn", new FieldSetterB(13));
        builder3.put("cpn", new FieldSetterB(14));
        builder3.put("csdk", new FieldSetterB(15));
        builder3.put("csn", new FieldSetterB(16));
        builder3.put("debug_ticks_excluded", new FieldSetterB(17));
        builder3.put("docid", new FieldSetterB(19));
        builder3.put("is_nav", new FieldSetterB(20));
        builder3.put("mod_local", new CsiParamSwitch(1));
        builder3.put("p", new CsiParamSwitch(0));
        builder3.put("proc", new FieldSetterA(1));
        builder3.put("st", new FieldSetterA(0));
        builder3.put("t", new FieldSetterA(2));
        builder3.put("target_cpn", new FieldSetterA(3));
        builder3.put("target_video_id", new FieldSetterA(4));
        builder3.put("yt_abt", new FieldSetterA(5));
        builder3.put("yt_ad", new FieldSetterA(7));
        builder3.put("yt_ad_pr", new FieldSetterA(8));
        builder3.put("yt_fi", new FieldSetterA(9));
        builder3.put("yt_lt", new FieldSetterA(10));
        builder3.put("yt_red", new FieldSetterA(11));
        builder3.put("yt_vis", new FieldSetterA(12));
        builder3.put("yt_vst", new FieldSetterA(13));
        builder3.put("is_prefetched_response", new FieldSetterA(14));
        builder3.put("query", new FieldSetterA(15));
        builder3.put("upg_voice_action_string", new FieldSetterA(16));
        builder3.put("upg_chip_ids_string", new FieldSetterA(18));
        builder3.put("cache_bytes", new FieldSetterA(19));
        builder3.put("fmt", new FieldSetterA(20));
        builder3.put("mod_pft", new FieldSetterB(1));
        builder3.put("ohrtt", new FieldSetterB(0));
        builder3.put("orec", new FieldSetterB(2));
        builder3.put("oubpr", new FieldSetterB(3));
        builder3.put("outi", new FieldSetterB(4));
        builder3.put("plt", new FieldSetterB(5));
        builder3.put("upg_player_vis", new FieldSetterB(6));
        builder3.put("vis", new FieldSetterB(8));
        builder3.put("yt_pre", new FieldSetterB(9));
        builder3.put("yt_wt", new FieldSetterB(10));
        builder3.put("cir", new CsiParamSwitch(3));
        builder3.put("crm", new CsiParamSwitch(4));
        builder3.put("canr2s", new FieldSetterB(11));
        // Each request-id key is the request name plus _rid, and its writer is built with that
        // same name.
        builder3.put("GetBrowse_rid", new CsiRequestIdWriter("GetBrowse"));
        builder3.put("GetHome_rid", new CsiRequestIdWriter("GetHome"));
        builder3.put("GetLibrary_rid", new CsiRequestIdWriter("GetLibrary"));
        builder3.put("GetMusicSearchResults_rid", new CsiRequestIdWriter("GetMusicSearchResults"));
        builder3.put("GetPlayer_rid", new CsiRequestIdWriter("GetPlayer"));
        builder3.put("GetWatch_rid", new CsiRequestIdWriter("GetWatch"));
        builder3.put("GetSearch_rid", new CsiRequestIdWriter("GetSearch"));
        builder3.put("GetSettings_rid", new CsiRequestIdWriter("GetSettings"));
        builder3.put("GetTrending_rid", new CsiRequestIdWriter("GetTrending"));
        builder3.put("GetReelItemWatch_rid", new CsiRequestIdWriter("GetReelItemWatch"));
        builder3.put("GetWatchNext_rid", new CsiRequestIdWriter("GetWatchNext"));
        builder3.put("Handoff_rid", new CsiRequestIdWriter("Handoff"));
        builder3.put("GetWatchPage_rid", new CsiRequestIdWriter("GetWatchPage"));
        builder3.put("GetAttestationChallenge_rid", new CsiRequestIdWriter("GetAttestationChallenge"));
        builder3.put("GetAdBreak_rid", new CsiRequestIdWriter("GetAdBreak"));
        builder3.put("GetMobileMainAppGuide_rid", new CsiRequestIdWriter("GetMobileMainAppGuide"));
        builder3.put("GetReelWatchSequence_rid", new CsiRequestIdWriter("GetReelWatchSequence"));
        builder3.put("SetNotificationRegistration_rid", new CsiRequestIdWriter("SetNotificationRegistration"));
        builder3.put("RecordNotificationInteractions_rid", new CsiRequestIdWriter("RecordNotificationInteractions"));
        builder3.put("GetChannelPage_rid", new CsiRequestIdWriter("GetChannelPage"));
        builder3.put("OfflineRefresh_rid", new CsiRequestIdWriter("OfflineRefresh"));
        builder3.put("GetHistoryPausedState_rid", new CsiRequestIdWriter("GetHistoryPausedState"));
        builder3.put("Like_rid", new CsiRequestIdWriter("Like"));
        builder3.put("HandlePromoFeedback_rid", new CsiRequestIdWriter("HandlePromoFeedback"));
        builder3.put("GetSubscriptions_rid", new CsiRequestIdWriter("GetSubscriptions"));
        builder3.put("GetUpdatedMetadata_rid", new CsiRequestIdWriter("GetUpdatedMetadata"));
        builder3.put("Heartbeat_rid", new CsiRequestIdWriter("Heartbeat"));
        paramWriters = builder3.buildOrThrow();
    }

    /**
     * Parses str as a decimal int and passes the boxed number to function, which returns an
     * EnumLite or null. Null is logged with the type name str2 and returned as an empty Optional.
     * A non-numeric str throws NumberFormatException before any lookup. Example: str "7" with no
     * constant for 7 logs a warning containing "For type CodecInitReason, value = 7" and returns
     * empty.
     */
    public static Optional parseEnum(String str, Function function, String str2) {
        Internal.EnumLite enumValue = (Internal.EnumLite) function.apply(Integer.valueOf(Integer.parseInt(str)));
        if (enumValue == null) {
            String valueOf = String.valueOf(String.format("For type %s, value = %s", str2, str));
            Exception exception = new Exception();
            LogLevel level = LogLevel.WARNING;
            LogCategory2 category = LogCategory2.logging;
            Optional extras = Optional.empty();
            CaseFunction7 function7 = new CaseFunction7(18);
            CreationLog.log(level, category, "Csi-on-Gel: Unrecognize enum type ".concat(valueOf), exception, extras, function7);
        }
        return Optional.ofNullable(enumValue);
    }

    /**
     * Logs at the caller's level under the logging category with no extras, the same way parseEnum
     * reports unknown codes.
     */
    static void logWarning(String str, Throwable th, LogLevel logLevel) {
        CreationLog.log(logLevel, LogCategory2.logging, str, th, Optional.empty(), new CaseFunction7(18));
    }

    /**
     * Looks str up as a watch label; when z is true and that gives 0, it tries the browse table,
     * and it returns 0 if neither matches. Example: "search" gives 0 with z false and 35 with z
     * true, and "watch" gives 3 either way.
     */
    static int lookupCode(String str, boolean z) {
        Integer num = (Integer) watchActionTypes.get(str);
        int intValue = num == null ? 0 : IntConversions.toInt(num);
        if (z && intValue == 0) {
            Integer num2 = (Integer) browseActionTypes.get(str);
            intValue = num2 == null ? 0 : IntConversions.toInt(num2);
        }
        return intValue;
    }

    /**
     * Returns a new builder seeded from the config's current clientInfo, or from the default if
     * unset; changes reach the config only once the caller builds the message and stores it back,
     * as the writers do.
     */
    public static GeneratedMessageLite.Builder getVideoDetailsBuilder(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite clientInfo = ((ClientConfig2) BuilderAccess.instance(builder)).clientInfo;
        return (clientInfo == null ? ClientInfo.DEFAULT_INSTANCE : clientInfo).toBuilder();
    }

    /**
     * Same pattern for the extras field: seeded from the current value or the default, and
     * detached from the config until stored back.
     */
    public static GeneratedMessageLite.Builder getPlaybackBuilder(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite extras = ((ClientConfig2) BuilderAccess.instance(builder)).extras;
        if (extras == null) {
            extras = ClientExtras.DEFAULT_INSTANCE;
        }
        return extras.toBuilder();
    }
}
