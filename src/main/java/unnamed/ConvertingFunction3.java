/*
 * A single Function whose conversion is fixed by the case number given at construction: apply
 * casts its argument to the type that case expects and converts it. The cases fall into groups:
 * reading typed fields out of response envelopes and messages, trimming an entries map, saving
 * session recovery data from SharedPreferences into a SessionRecovery message (case 8) and turning
 * that message back into optional session info (case 10), mapping a stored screen list to routes
 * (case 9), and flag tests and getters. An argument of the wrong type for the case fails with
 * ClassCastException.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.content.SharedPreferences;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Function;

public final class ConvertingFunction3 implements Function {
    /**
     * Set once in the constructor and switched on by every apply call; any value outside 0 to 19
     * falls to the default branch.
     */
    private final int caseId;

    public ConvertingFunction3(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = caseId;
        switch (i) {
            case 0:
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                // headerData is read only as the type that typeCode selects: a BinaryPayload when
                // it is 6, otherwise the default payload is returned instead of casting.
                if (responseEnvelope.typeCode == 6) {
                    return (BinaryPayload) responseEnvelope.headerData;
                }
                return BinaryPayload.defaultCert;
            case 1:
                ResponseEnvelope responseEnvelope2 = (ResponseEnvelope) obj;
                // Likewise headerData is cast to a String only when typeCode is 1; any other code
                // yields the empty string rather than a cast that could fail.
                return responseEnvelope2.typeCode == 1 ? (String) responseEnvelope2.headerData : "";
            case 2:
                return ((ResponseEnvelope) obj).trackingValue;
            case 3:
                // Unwraps the bridge's delegate as a GuideEntry and wraps that entry's proto in a
                // new bridge.
                return new MediaPlayerBridge(((GuideEntry) ((MediaPlayerBridge) obj).delegate).proto);
            case 4:
                // Callers get a read-only view of the message's map, so writes through it throw
                // UnsupportedOperationException.
                return java.util.Collections.unmodifiableMap(((SectionMessage) obj).entries);
            case 5:
                return ((StateMessage) obj).active;
            case 6:
                PlayerResponse playerResponse = ((SectionMessage) obj).header;
                // A missing header becomes the default instance, so callers never receive null
                // here.
                return playerResponse == null ? PlayerResponse.DEFAULT_INSTANCE : playerResponse;
            case 7: {
                EntriesMessage entriesMessage = (EntriesMessage) obj;
                int deviceStoreFlag = MdxDeviceStore.DEFAULT_FLAG;
                // Keeps at most 100 entries, in sorted order.
                Map limitedEntries = (Map) java.util.Collections.unmodifiableMap(entriesMessage.entries).entrySet().stream()
                        .sorted(new ComparatorFactory(10)).limit(100L).map(new CaseFunction7(19))
                        .collect(CollectorFactory.toMap(new CaseFunction7(20), new SwitchableFunction(1)));
                // The trimmed map goes into a fresh message built from the default instance rather
                // than into the incoming one; copyOnWrite runs before the map is mutated, the same
                // order every field write in case 8 keeps.
                EntriesMessageBuilder entriesBuilder = (EntriesMessageBuilder) EntriesMessage.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(entriesBuilder);
                ((EntriesMessage) BuilderAccess.instance(entriesBuilder)).mutableEntriesMap().putAll(limitedEntries);
                return (EntriesMessage) entriesBuilder.build();
            }
            case 8: {
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                SessionRecoveryBuilder createBuilder = SessionRecovery.DEFAULT_INSTANCE.newBuilderForType();
                // Missing keys fall back to -1 for ints and longs, the empty string for strings
                // and 0 for session_index; case 10 reads -1 and the empty string back as absent.
                int sessionType = sharedPreferences.getInt("mdx.recovery.session_type", -1);
                // Each field is written as copyOnWrite, fetch the instance, set its presence bit
                // in bitField, then assign; the bit is set even when the default was read, so all
                // twelve fields end up marked present.
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery = (SessionRecovery) BuilderAccess.instance(createBuilder);
                // Bit 1 marks sessionType; the fields below use 8192, 2, 4, 8, 32, 4096, 128, 256,
                // 512, 2048 and 1024, one distinct bit per field.
                sessionRecovery.bitField |= 1;
                sessionRecovery.sessionType = sessionType;
                int sessionSource = sharedPreferences.getInt("mdx.recovery.session_source", -1);
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery2 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                sessionRecovery2.bitField |= 8192;
                sessionRecovery2.sessionSource = sessionSource;
                int disconnectReason = sharedPreferences.getInt("mdx.recovery.disconnect_reason", -1);
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery3 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                sessionRecovery3.bitField |= 2;
                sessionRecovery3.disconnectReason = disconnectReason;
                long lastConnectedTime = sharedPreferences.getLong("mdx.recovery.last_connected_time", -1L);
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery4 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                sessionRecovery4.bitField |= 4;
                sessionRecovery4.lastConnectedTime = lastConnectedTime;
                long expirationTime = sharedPreferences.getLong("mdx.recovery.expiration_time", -1L);
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery5 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                sessionRecovery5.bitField |= 8;
                sessionRecovery5.expirationTime = expirationTime;
                String routeId = sharedPreferences.getString("mdx.recovery.route_id", "");
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery6 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                // getClass() throws NullPointerException if a null string was read, so no null is
                // stored in the message; the same check precedes each string field.
                routeId.getClass();
                sessionRecovery6.bitField |= 32;
                sessionRecovery6.routeId = routeId;
                String ssdpId = sharedPreferences.getString("mdx.recovery.ssdp_id", "");
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery7 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                ssdpId.getClass();
                sessionRecovery7.bitField |= 4096;
                sessionRecovery7.ssdpId = ssdpId;
                String screenName = sharedPreferences.getString("mdx.recovery.screen_name", "");
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery8 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                screenName.getClass();
                sessionRecovery8.bitField |= 128;
                sessionRecovery8.screenName = screenName;
                String sessionNonce = sharedPreferences.getString("mdx.recovery.session_nonce", "");
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery9 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                sessionNonce.getClass();
                sessionRecovery9.bitField |= 256;
                sessionRecovery9.sessionNonce = sessionNonce;
                // Unlike the other numeric fields, session_index defaults to 0 rather than -1.
                int sessionIndex = sharedPreferences.getInt("mdx.recovery.session_index", 0);
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery10 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                sessionRecovery10.bitField |= 512;
                sessionRecovery10.sessionIndex = sessionIndex;
                long firstConnectedTimeMs = sharedPreferences.getLong("mdx.recovery.first_connected_time_ms", -1L);
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery11 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                sessionRecovery11.bitField |= 2048;
                sessionRecovery11.firstConnectedTimeMs = firstConnectedTimeMs;
                long startedTimeMs = sharedPreferences.getLong("mdx.recovery.started_time_ms", -1L);
                BuilderAccess.copyOnWrite(createBuilder);
                SessionRecovery sessionRecovery12 = (SessionRecovery) BuilderAccess.instance(createBuilder);
                sessionRecovery12.bitField |= 1024;
                sessionRecovery12.startedTimeMs = startedTimeMs;
                return (SessionRecovery) createBuilder.build();
            }
            case 9: {
                ScreenListMessage screenListMessage = (ScreenListMessage) obj;
                // Presized to the number of stored screens; each item yields exactly one route, in
                // the same order.
                ArrayList arrayList = new ArrayList(screenListMessage.entries.size());
                for (ItemMessage itemMessage : (Iterable<ItemMessage>) screenListMessage.entries) {
                    ImmutableList.Builder discoveryIdsBuilder = ImmutableList.builderWithExpectedSize(4);
                    for (ItemDetailMessage itemDetailMessage : (Iterable<ItemDetailMessage>) itemMessage.entries) {
                        // Type names that fromTypeName cannot resolve come back null and are
                        // logged and skipped, so a screen keeps only its recognised discovery ids
                        // and may end up with none.
                        MdxDiscoveryId fromTypeName = MdxDiscoveryId.fromTypeName(itemDetailMessage.name, itemDetailMessage.description);
                        if (fromTypeName != null) {
                            discoveryIdsBuilder.add(fromTypeName);
                        } else {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) MdxCloudScreenStorage.logger.atWarning().with(LogTags.TAG, "MDX.remote")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/pairing/MdxCloudScreenStorage", "list", 68, "MdxCloudScreenStorage.java")).log("Invalid MdxDiscoveryIdType: %s", itemDetailMessage.name);
                        }
                    }
                    ImmutableList devices = discoveryIdsBuilder.build();
                    int defaultCount = CastSettings.DEFAULT_COUNT;
                    CastSettingsBuilder castSettingsBuilder = new CastSettingsBuilder();
                    castSettingsBuilder.setTaggedFlag(new TaggedFlag(1, false));
                    // The item's title becomes the screen token and its url the device id option;
                    // the extra is set explicitly to null.
                    castSettingsBuilder.setScreenToken(new ScreenToken(itemMessage.title));
                    castSettingsBuilder.setDeviceIdOption(new DeviceIdOption(itemMessage.url));
                    castSettingsBuilder.setSubtitle(itemMessage.subtitle);
                    castSettingsBuilder.setExtra(null);
                    castSettingsBuilder.setDevices(devices);
                    // The route pairs the built settings with the item's active flag.
                    arrayList.add(new MetadataRoute(castSettingsBuilder.build(), itemMessage.active));
                }
                return arrayList;
            }
            case 10: {
                SessionRecovery recovery = (SessionRecovery) obj;
                // -1 is what case 8 stores when no session type was saved, so a null message or an
                // unsaved session gives an empty result.
                if (recovery == null || recovery.sessionType == -1) {
                    return Optional.empty();
                }
                String routeId = recovery.routeId;
                // A session without a route id cannot be restored either, even when its type was
                // saved.
                if ("".equals(routeId)) {
                    return Optional.empty();
                }
                int sessionType = recovery.sessionType;
                // The stored number goes through mapInt17, and the later check against 3 uses the
                // mapped value, not the stored one.
                int mappedSessionType = EnumNumberHelpers.mapInt17(sessionType);
                MdxSessionInfoBuilder sessionInfoBuilder = SpanUtils.createBuilder(null);
                sessionInfoBuilder.setSessionType(mappedSessionType);
                sessionInfoBuilder.setScreenName(recovery.screenName);
                sessionInfoBuilder.setMediaRouteId(routeId);
                sessionInfoBuilder.setSessionNonce(recovery.sessionNonce);
                sessionInfoBuilder.setSessionIndex(recovery.sessionIndex);
                sessionInfoBuilder.setStartedTime(recovery.startedTimeMs);
                long firstConnectedTimeMs = recovery.firstConnectedTimeMs;
                long lastConnectedTime = recovery.lastConnectedTime;
                long expirationTime = recovery.expirationTime;
                // Timing info is attached only when all three times were saved; -1 in any of them
                // skips it. Example: first 1000, last 5000, expiration -2 gives start 1000, end
                // 5000, creation 0 and asyncFlag true, while expiration 9000 gives creation 9000
                // and asyncFlag false.
                if (firstConnectedTimeMs != -1 && lastConnectedTime != -1 && expirationTime != -1) {
                    boolean asyncFlag = expirationTime == -2;
                    OfflineMenuItemBuilder offlineMenuItemBuilder = new OfflineMenuItemBuilder();
                    offlineMenuItemBuilder.setStartTime(firstConnectedTimeMs);
                    offlineMenuItemBuilder.setEndTime(lastConnectedTime);
                    offlineMenuItemBuilder.setCreationTime(expirationTime == -2 ? 0L : expirationTime);
                    offlineMenuItemBuilder.setAsyncFlag(asyncFlag);
                    sessionInfoBuilder.setDialSessionInfo(offlineMenuItemBuilder.buildInstants());
                }
                int disconnectReason = recovery.disconnectReason;
                // Disconnect reason and session source are optional; -1 leaves each unset on the
                // builder.
                if (disconnectReason != -1) {
                    sessionInfoBuilder.setLoggedDisconnectReason(DisconnectReason.fromNumber(disconnectReason));
                }
                int sessionSource = recovery.sessionSource;
                if (sessionSource != -1) {
                    sessionInfoBuilder.setMdxSessionSource(MdxSessionSource.fromNumber(sessionSource));
                }
                // When the mapped type is 3 a non-empty ssdp id is required; without one the whole
                // recovery is dropped even though every other field was valid.
                if (mappedSessionType == 3) {
                    String ssdpId = recovery.ssdpId;
                    if ("".equals(ssdpId)) {
                        MetadataKey logTag2 = LogTags.TAG;
                        return Optional.empty();
                    }
                    TokenBuilder tokenBuilder = new TokenBuilder();
                    tokenBuilder.setToken(new Token4(ssdpId));
                    sessionInfoBuilder.setDialInfo(tokenBuilder.build());
                }
                return Optional.of(sessionInfoBuilder.build());
            }
            case 11:
                // True for any sizeLimit of 3 or more: 2 gives false, 3 gives true.
                return Boolean.valueOf(((ConfigMessage15) obj).sizeLimit >= 3);
            case 12:
                return new PoToken((byte[]) obj);
            case 13:
                // Only a positive mode counts as true; zero or negative gives false, and case 14
                // applies the same test to width.
                return Boolean.valueOf(((SettingsMessage7) obj).mode > 0);
            case 14:
                return Boolean.valueOf(((StatusRecord) obj).width > 0);
            case 15:
                // The exception is turned into an empty immutable list, so callers see no entries
                // instead of an error; case 16 does the same.
                InactiveStoreException inactiveStoreException = (InactiveStoreException) obj;
                GoogleLogger logger2 = DefaultOfflineVideosStore.logger;
                return ImmutableList.of();
            case 16:
                InactiveStoreException inactiveStoreException2 = (InactiveStoreException) obj;
                GoogleLogger logger3 = DefaultOfflineVideosStore.logger;
                return ImmutableList.of();
            case 17:
                return ((PlaybackSnapshot) obj).getSnapshot();
            case 18:
                return ((PlaybackSnapshot) obj).getStatus();
            case 19:
                return ((ServiceHolder) obj).getRequestLog();
            // Any other case number, including negative ones, reads the snapshot's state.
            default:
                return ((PlaybackSnapshot) obj).getState();
        }
    }
}
