package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class SpanUtils {
    public SpanUtils() {
    }

    public SpanUtils(byte[] bArr, char[] cArr, byte[] bArr2) {
        RuntimeChecks.ensureInitialized();
    }

    public SpanUtils(Executor executor) {
        new PendingTaskList((char[]) null);
        new OrderedExecutor(executor);
    }

    public SpanUtils(short[] sArr) {
        ImmutableSequence emptySequence = EmptyCollections.EMPTY;
    }

    public SpanUtils(byte[] bArr, char[] cArr) {
        new AtomicInteger(0);
    }

    public SpanUtils(byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4) {
        new ConcurrentHashMap<>();
    }

    public SpanUtils(ServiceConfig serviceConfig) {
        serviceConfig.getClass();
    }

    public SpanUtils(Context context) {
        DebugFlags.enable(2);
        ApiDefinition apiDefinition = ClientApis.API;
        new ApiClient(context, null, ClientApis.API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT);
    }

    public SpanUtils(int i) {
    }

    public static final void bindRequest(VisualElement visualElement, SessionState sessionState, LayersInteractionLogger layersInteractionLogger) {
        layersInteractionLogger.getClass();
        layersInteractionLogger.attachVisualElement(visualElement);
        layersInteractionLogger.logVisualElementEvent(visualElement, sessionState);
    }

    /**
     * onSuccess runs while the body is still open. The body is released afterwards in the finally
     * block, even when the callback throws. An IOException from intercept goes to onFailure. Other
     * exceptions propagate.
     */
    public static final void requestAndClose(HttpRequestInterceptor requestHandler, HttpRequest httpRequest, RequestCallback4 requestCallback4) {
        HttpResponse2 intercept = null;
        requestHandler.getClass();
        ThreadChecks.checkNotOnMainThread();
        try {
            intercept = requestHandler.intercept(httpRequest);
            intercept.getClass();
            requestCallback4.onSuccess(intercept);
        } catch (IOException e) {
            requestCallback4.onFailure(e);
        } finally {
            // The response body is always released quietly, whatever the outcome.
            if (intercept != null) {
                try {
                    HttpBody httpBody = intercept.body;
                    if (httpBody != null) {
                        httpBody.release();
                    }
                } catch (IOException unused) {
                }
            }
        }
    }

    public static final Uri getPlayableUri(InsetsAnimationState insetsAnimationState) {
        insetsAnimationState.getClass();
        Uri uri = getUri(insetsAnimationState);
        // Only scheme-less, file and content URIs are returned, as a freshly parsed copy. Blank
        // URIs and any other scheme yield null.
        if (uri == null || isBlankUri(uri)) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ObjectUtils.equal(scheme, "file") || ObjectUtils.equal(scheme, "content")) {
            return getUri(insetsAnimationState);
        }
        return null;
    }

    /**
     * The mapped case is decremented before matching. After that, 7 reads the string under source
     * case 108 and 8 reads the string under source case 109. Any other case returns null. A mapped
     * value of 0 throws.
     */
    public static final Uri getUri(InsetsAnimationState insetsAnimationState) {
        int sourceCase = insetsAnimationState.sourceCase;
        int mapSegmentType = SegmentMapper.mapSegmentType(sourceCase);
        Uri parse = null;
        if (mapSegmentType == 0) {
            throw null;
        }
        if (--mapSegmentType != 7) {
            if (mapSegmentType == 8) {
                ProgressWrapper progressWrapper = sourceCase == 109 ? (ProgressWrapper) insetsAnimationState.source : ProgressWrapper.DEFAULT_INSTANCE;
                String str = (progressWrapper.state == 1 ? (ItemRecord) progressWrapper.value : ItemRecord.DEFAULT_INSTANCE).label;
                str.getClass();
                parse = Uri.parse(str);
                parse.getClass();
            }
        } else {
            StatusRecord2 statusRecord2 = sourceCase == 108 ? (StatusRecord2) insetsAnimationState.source : StatusRecord2.DEFAULT_INSTANCE;
            String str2 = (statusRecord2.valueCase == 1 ? (ValueRecord) statusRecord2.value : ValueRecord.DEFAULT_INSTANCE).value;
            str2.getClass();
            parse = Uri.parse(str2);
            parse.getClass();
        }
        return parse;
    }

    /**
     * Missing start, end and inner durations are read from the default instance rather than left
     * null. The third duration is set only for source case 108. The fourth is set only when the
     * segment info extension is present with bit 0 set.
     */
    public static final TimingInfo getDurations(InsetsAnimationState insetsAnimationState) {
        insetsAnimationState.getClass();
        long j = insetsAnimationState.timestamp;
        ProtoDuration protoDuration = insetsAnimationState.startBounds;
        if (protoDuration == null) {
            protoDuration = ProtoDuration.DEFAULT_INSTANCE;
        }
        protoDuration.getClass();
        Duration duration = ProtoTimeUtils.toDuration(protoDuration);
        ProtoDuration protoDuration2 = insetsAnimationState.endBounds;
        if (protoDuration2 == null) {
            protoDuration2 = ProtoDuration.DEFAULT_INSTANCE;
        }
        protoDuration2.getClass();
        Duration duration2 = ProtoTimeUtils.toDuration(protoDuration2);
        int sourceCase = insetsAnimationState.sourceCase;
        Duration duration3;
        if (sourceCase == 108) {
            ProtoDuration protoDuration3 = (sourceCase == 108 ? (StatusRecord2) insetsAnimationState.source : StatusRecord2.DEFAULT_INSTANCE).duration;
            if (protoDuration3 == null) {
                protoDuration3 = ProtoDuration.DEFAULT_INSTANCE;
            }
            protoDuration3.getClass();
            duration3 = ProtoTimeUtils.toDuration(protoDuration3);
        } else {
            duration3 = null;
        }
        ExtensionList extensionList = insetsAnimationState.tags;
        extensionList.getClass();
        ExtensionDescriptor extensionDescriptor = SegmentDetailSegmentInfo.segmentInfoExtension;
        extensionDescriptor.getClass();
        Duration duration4 = null;
        SegmentDetailSegmentInfo segmentInfo = (SegmentDetailSegmentInfo) findExtensionValue(extensionList, extensionDescriptor);
        if (segmentInfo != null && (segmentInfo.state & 1) != 0) {
            ProtoDuration protoDuration4 = segmentInfo.info;
            if (protoDuration4 == null) {
                protoDuration4 = ProtoDuration.DEFAULT_INSTANCE;
            }
            protoDuration4.getClass();
            duration4 = ProtoTimeUtils.toDuration(protoDuration4);
        }
        return new TimingInfo(j, duration, duration2, duration3, duration4);
    }

    /**
     * Replaces the tag-list extension on the message with one built from the given tags.
     */
    public static final InsetsAnimationState withOptions(InsetsAnimationState insetsAnimationState, SegmentTag... segmentTagArr) {
        ExtensionDescriptor extensionDescriptor = SegmentTagSet.intListExtension;
        extensionDescriptor.getClass();
        return replaceInMessage(insetsAnimationState, extensionDescriptor, new CallbackAdapter7(segmentTagArr, 5));
    }

    /**
     * An absent tag extension reads as "option not set".
     */
    public static final boolean hasOption(InsetsAnimationState insetsAnimationState, SegmentTag segmentTag) {
        insetsAnimationState.getClass();
        ExtensionList extensionList = insetsAnimationState.tags;
        extensionList.getClass();
        ExtensionDescriptor extensionDescriptor = SegmentTagSet.intListExtension;
        extensionDescriptor.getClass();
        SegmentTagSet segmentTagSet = (SegmentTagSet) findExtensionValue(extensionList, extensionDescriptor);
        if (segmentTagSet != null) {
            return new ProtoEnumSet(segmentTagSet.tagIds, SegmentTagSet.converter).contains(segmentTag);
        }
        return false;
    }

    /**
     * Absent when the notification or its extras are missing. A present extras bundle without the
     * key is also absent.
     */
    public static OptionalValue getNotificationClientId(StatusBarNotification statusBarNotification) {
        Notification notification = statusBarNotification.getNotification();
        if (notification != null) {
            Bundle bundle = notification.extras;
            if (bundle != null) {
                return OptionalValue.fromNullable(bundle.getString("client_id"));
            }
        }
        return Empty.absent;
    }

    public static Intent createSmartRemoteIntent(Context context) {
        return new Intent().setClassName(context, "com.google.android.libraries.youtube.mdx.smartremote.MdxSmartRemoteActivity");
    }

    /**
     * Every condition must hold. The experiment flag is checked first, so when it is off the other
     * arguments are not examined.
     */
    public static boolean isDisconnectedByUser(ExperimentFlagsHolder experimentFlagsHolder, DisconnectReason disconnectReason, boolean z, CueSource cueSource, boolean z2) {
        return experimentFlagsHolder.getBooleanFlagSafe(53, 45391510L, false) && Objects.equals(disconnectReason, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER) && z && cueSource != null && z2;
    }

    /**
     * Returns the first route whose display name equals the given string, or null when none does
     * or the list is empty.
     */
    public static MetadataRoute findMatchingItem(List<MetadataRoute> list, String str) {
        MetadataRoute metadataRoute;
        Iterator<MetadataRoute> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                metadataRoute = null;
                break;
            }
            metadataRoute = it.next();
            if (metadataRoute.getDisplayName().equals(str)) {
                break;
            }
        }
        return metadataRoute;
    }

    /**
     * A null id is replaced by a random UUID. Any other id, including an empty one, is used
     * unchanged.
     */
    public static final MdxSessionInfoBuilder createWithId(String str) {
        String uuid;
        MdxSessionInfoBuilder mdxSessionInfoBuilder = new MdxSessionInfoBuilder();
        if (str == null) {
            uuid = UUID.randomUUID().toString();
            uuid.getClass();
        } else {
            uuid = str;
        }
        mdxSessionInfoBuilder.setSessionNonce(uuid);
        return mdxSessionInfoBuilder;
    }

    /**
     * Name and mode are copied only when their presence bits are set. The output bits mirror the
     * input bits.
     */
    public static KeyedLabelMessage toProtoConfig(ProtoConfig protoConfig) {
        MessageBuilder createBuilder = KeyedLabelMessage.defaultInstance.createBuilder();
        int i = protoConfig.bitField;
        int priority = 1;
        if ((i & 1) != 0) {
            String str = protoConfig.name;
            createBuilder.copyOnWrite();
            KeyedLabelMessage keyedLabelMessage = (KeyedLabelMessage) createBuilder.instance;
            str.getClass();
            keyedLabelMessage.sequence |= 1;
            keyedLabelMessage.label = str;
        }
        if ((protoConfig.bitField & 2) != 0) {
            // A mapped mode of 0 is treated as 1. After the decrement, only a mapped value of 2
            // gives priority 1. Every other value gives priority 0.
            int mapInt13 = SharedHelpers.mapInt13(protoConfig.mode);
            if (mapInt13 == 0) {
                mapInt13 = 1;
            }
            if (--mapInt13 == 1) {
                priority = 2;
            }
            createBuilder.copyOnWrite();
            KeyedLabelMessage keyedLabelMessage2 = (KeyedLabelMessage) createBuilder.instance;
            priority--;
            keyedLabelMessage2.priority = priority;
            keyedLabelMessage2.sequence |= 2;
        }
        return (KeyedLabelMessage) createBuilder.build();
    }

    public static IdentifierRef toIdentifierRef(IdentifierMessage identifierMessage) {
        MessageBuilder createBuilder = IdentifierRef.DEFAULT_INSTANCE.createBuilder();
        String str = identifierMessage.id;
        createBuilder.copyOnWrite();
        IdentifierRef identifierRef = (IdentifierRef) createBuilder.instance;
        str.getClass();
        identifierRef.valueCase = 1;
        identifierRef.value = str;
        return (IdentifierRef) createBuilder.build();
    }

    /**
     * The store lives under the "effectvisit" module at "effectvisit.pb". The migration is
     * registered before the config is built, so the factory receives it along with the URI and
     * schema.
     */
    public static ProtoStore createEffectVisitStore(Context context, ValueProvider provider, ProtoStoreFactory protoStoreFactory, BackgroundExecutor executor) {
        Pattern pathPattern = StorageUris.PATH_PATTERN;
        StorageUriBuilder storageUriBuilder = new StorageUriBuilder(context);
        storageUriBuilder.setModule("effectvisit");
        storageUriBuilder.setRelativePath("effectvisit.pb");
        Uri uri = storageUriBuilder.build();
        ProtoStoreConfigBuilder configBuilder = ProtoStoreConfig.builder();
        configBuilder.setUri(uri);
        configBuilder.setSchema(EffectVisitRecord.DEFAULT_INSTANCE);
        RecordKeyFunction recordKeyFunction = new RecordKeyFunction(17);
        RecordReader recordReader = new RecordReader(20);
        RecordWriter recordWriter = new RecordWriter(10);
        RecordFilter recordFilter = new RecordFilter(7);
        configBuilder.addMigration(new EffectVisitMigration(provider, recordKeyFunction, recordReader, recordWriter, recordFilter, executor));
        return protoStoreFactory.getOrCreate(configBuilder.build());
    }

    /**
     * Both width and height must reach the size. The bound is inclusive.
     */
    private static boolean isViewAtLeastSize(View view, int i) {
        return view.getWidth() >= i && view.getHeight() >= i;
    }

    /**
     * Folds the response into a status code first. 0 means no response, no stream request or no
     * URI. 1 means not playable. 2 means no live markers, or the current time is strictly inside
     * the manifest window. 3 means the current time is outside that window. A non-null
     * playbackWindow wins for codes 2 and 3 and returns its fallbackMillis. Without a window, code
     * 2 returns -1 and code 3 returns 0.
     */
    public static long getPlaybackDuration(PlayerResponse playerResponse, PlaybackWindow playbackWindow, CueSource cueSource, Clock5 clock) {
        int i = 0;
        if (playerResponse != null) {
            if (!playerResponse.isPlayable()) {
                i = 1;
            } else {
                StreamRequest streamRequest = playerResponse.getStreamRequest();
                if (streamRequest != null) {
                    Uri uri = streamRequest.getUri();
                    if (uri != null) {
                        String uri2 = uri.toString();
                        if (uri2.contains("manifest_duration") && uri2.contains("start_walltime")) {
                            long j = parseSecondsFromUri(playerResponse, "start_walltime_us/(\\d*)", TimeUnit.MICROSECONDS);
                            long seconds = parseSecondsFromUri(playerResponse, "manifest_duration/(\\d*)", TimeUnit.SECONDS) + j;
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            // Whole epoch seconds, truncated, so they can be compared with the
                            // parsed start and end. For example, 1,700,000,123,456 ms gives
                            // 1,700,000,123.
                            long epochSecond = clock.getInstant().toEpochMilli() / 1000L;
                            // The start bound is exclusive and so is the end bound. A time equal
                            // to the start or to start plus duration counts as outside.
                            if (j >= epochSecond || seconds <= epochSecond) {
                                i = 3;
                            } else {
                                i = 2;
                            }
                        } else {
                            i = 2;
                        }
                    }
                }
            }
        }
        LogTag logTag = LogTags.TAG;
        long j2;
        if (i != 2 && i != 3 || playbackWindow == null) {
            if (i != 2) {
                if (i != 3) {
                    // For codes 0 and 1 with no window, the cue source takes precedence over the
                    // video length. With neither, the result is 0.
                    if (playbackWindow == null) {
                        if (cueSource != null) {
                            return cueSource.getMinMillis();
                        }
                        if (playerResponse != null) {
                            return playerResponse.getVideoDetails().getLengthMillis();
                        }
                    } else {
                        j2 = playbackWindow.startMillis;
                        if (playbackWindow.endMillis - j2 >= 1500L) {
                            return j2;
                        }
                    }
                }
                j2 = 0L;
            } else {
                j2 = -1L;
            }
        } else {
            j2 = playbackWindow.fallbackMillis;
        }
        return j2;
    }

    /**
     * Keys take the form "list[index]/path". Entries are added in this order: direct properties,
     * then nested groups with the group name appended to the path, then nested lists. A later
     * entry with the same key replaces an earlier one.
     */
    private static final void collectEntries(String str, int i, GroupDef groupDef, String str2, boolean z, Map<String, Object> map) {
        Iterator it = groupDef.children.iterator();
        while (it.hasNext()) {
            PropertyDef propertyDef = (PropertyDef) it.next();
            propertyDef.getClass();
            Object buildRiveField = buildRiveField(propertyDef);
            // Properties that produce neither a field nor a descriptor value are skipped. The rive
            // field is tried first.
            if (buildRiveField == null && (buildRiveField = buildDescriptorValue(propertyDef)) == null) {
                continue;
            }
            String str3 = propertyDef.text;
            str3.getClass();
            String joinPath = joinPath(str2, str3);
            String str4 = str + "[" + i + "]/" + joinPath;
            if (buildRiveField != null) {
                if (buildRiveField instanceof RiveField) {
                    map.put(str4, new RiveListItemProperty(str, i, joinPath, (RiveField) buildRiveField));
                } else if (buildRiveField instanceof DescriptorValue) {
                    map.put(str4, new RiveListValueProperty(str, i, joinPath, (DescriptorValue) buildRiveField));
                }
            }
        }
        Iterator it2 = groupDef.groups.iterator();
        while (it2.hasNext()) {
            GroupDef groupDef2 = (GroupDef) it2.next();
            groupDef2.getClass();
            String str5 = groupDef2.name;
            str5.getClass();
            collectEntries(str, i, groupDef2, joinPath(str2, str5), z, map);
        }
        Iterator it3 = groupDef.commands.iterator();
        while (it3.hasNext()) {
            ListDef listDef = (ListDef) it3.next();
            String str6;
            // At the top level of an item, nested lists hang off "list[index]" with no trailing
            // slash.
            if (str2.length() == 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append('[');
                sb.append(i);
                sb.append(']');
                str6 = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(str);
                sb2.append('[');
                sb2.append(i);
                sb2.append("]/");
                sb2.append(str2);
                str6 = sb2.toString();
            }
            listDef.getClass();
            collectListEntries(listDef, str6, z, map);
        }
    }

    /**
     * Writes a "#size" entry for the list, then recurses into each item. Items are indexed from 0
     * in iteration order and each starts with an empty path.
     */
    private static final void collectListEntries(ListDef listDef, String str, boolean z, Map<String, Object> map) {
        String str2 = listDef.name;
        str2.getClass();
        String joinPath = joinPath(str, str2);
        map.put(joinPath.concat("#size"), new RiveListSizeProperty(joinPath, listDef.values.size()));
        Iterator it = listDef.values.iterator();
        int i = 0;
        while (it.hasNext()) {
            GroupDef groupDef = (GroupDef) it.next();
            groupDef.getClass();
            collectEntries(joinPath, i, groupDef, "", z, map);
            i++;
        }
    }

    /**
     * Empties the list in place. The key stays mapped, and a missing key is ignored.
     */
    private static void clearList(Map map, RenderingLayer renderingLayer) {
        List list = (List) map.get(renderingLayer);
        if (list != null) {
            list.clear();
        }
    }

    public static void putNotificationExtras(Intent intent, NotificationIds notificationIds) {
        intent.putExtra("notification_tag", notificationIds.tag);
        intent.putExtra("notification_id", notificationIds.id);
        intent.putExtra("client_id", notificationIds.clientId);
    }

    /**
     * A null command leaves the intent untouched.
     */
    public static void putServiceEndpoint(Intent intent, CommandProto commandProto) {
        if (commandProto != null) {
            intent.putExtra("service_endpoint", commandProto.toByteArray());
        }
    }

    /**
     * A null bundle gives null without reading any key.
     */
    public static LoggingDirective getLoggingDirective(Bundle bundle) {
        return bundle == null ? null : parseFromBytes(bundle.getByteArray("logging_directive"));
    }

    public static LoggingDirective getLoggingDirectiveByKey(Bundle bundle, String str) {
        return bundle != null ? parseFromBytes(bundle.getByteArray(str)) : null;
    }

    /**
     * A null directive leaves the intent untouched, so readers get null from the missing key.
     */
    public static void putLoggingDirective(Intent intent, LoggingDirective loggingDirective) {
        if (loggingDirective != null) {
            intent.putExtra("logging_directive", loggingDirective.toByteArray());
        }
    }

    /**
     * Inputs 2 through 6 advance by one, so 6 gives 7. Anything else, including 1 and 7, restarts
     * at 2.
     */
    static int nextState(int i) {
        int i2 = i - 1;
        return i2 > 0 && i2 <= 5 ? i + 1 : 2;
    }

    /**
     * Only mode 1 is described as a writer. Every other value reads as an error.
     */
    public static String describeWriterMode(int i) {
        return 1 != i ? "ERROR" : "WRITER";
    }

    /**
     * Both arguments are stored minus one, so i2 = 3 is written as mode 2. An i2 of 0 throws. Bit
     * 22 (4194304) marks renderInfo as set on the session state.
     */
    public static final SessionState buildEventStatus(int i, int i2) {
        if (i2 == 0) {
            throw null;
        }
        MessageBuilder createBuilder = SessionState.DEFAULT_INSTANCE.createBuilder();
        createBuilder.getClass();
        MessageBuilder createBuilder2 = RenderInfo.DEFAULT_INSTANCE.createBuilder();
        createBuilder2.getClass();
        createBuilder2.copyOnWrite();
        RenderInfo renderInfo = (RenderInfo) createBuilder2.instance;
        renderInfo.mode = i2 - 1;
        renderInfo.bitField |= 1;
        createBuilder2.copyOnWrite();
        RenderInfo renderInfo2 = (RenderInfo) createBuilder2.instance;
        renderInfo2.source = i - 1;
        renderInfo2.bitField |= 2;
        ProtoMessage build = createBuilder2.build();
        build.getClass();
        RenderInfo renderInfo3 = (RenderInfo) build;
        createBuilder.copyOnWrite();
        SessionState sessionState = (SessionState) createBuilder.instance;
        sessionState.renderInfo = renderInfo3;
        sessionState.bitField |= 4194304;
        ProtoMessage build2 = createBuilder.build();
        build2.getClass();
        return (SessionState) build2;
    }

    /**
     * Maps 0 to 2, 1 to 4, 2 to 3 and 3 to 5. Every other input maps to 1.
     */
    public static final int convertReason(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 1) {
            return 4;
        }
        if (i != 2) {
            return i != 3 ? 1 : 5;
        }
        return 3;
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Truncates toward zero. 50 gives 128 and 100 gives 256, so inputs of 100 or more leave the 0
     * to 255 range, and negative inputs give negative results.
     */
    public static int scaleToByte(double d) {
        return (int) ((d / 100.0d) * 256.0d);
    }

    /**
     * A positive duration delays. Zero or a negative duration only yields. A suspension marker is
     * passed straight back so the caller suspends, and otherwise the call completes with the unit
     * value.
     */
    public static final Object delayOrYield(Duration duration, SuspendContinuation continuation) {
        Object yield;
        if (duration.compareTo(Duration.ZERO) > 0) {
            yield = Delays.delay(duration, continuation);
            if (yield == SuspendState.COROUTINE_SUSPENDED) {
                return yield;
            }
        } else {
            yield = ObjectUtils.suspendYield(continuation);
            if (yield == SuspendState.COROUTINE_SUSPENDED) {
                return yield;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Codes are tried in a fixed order and the first match wins. An unmatched code maps to UNKNOWN
     * rather than failing.
     */
    public static final AdState2 getStateFromCode(int i) {
        AdState2 adState2 = AdState2.UNKNOWN;
        if (i != adState2.code) {
            adState2 = AdState2.PLAYING;
            if (i != adState2.code) {
                adState2 = AdState2.PAUSED;
                if (i != adState2.code) {
                    adState2 = AdState2.STOPPED;
                    if (i != adState2.code) {
                        adState2 = AdState2.SEEKING;
                        if (i != adState2.code) {
                            adState2 = AdState2.VIDEO_CUED;
                            if (i != adState2.code) {
                                adState2 = AdState2.AD_UNSTARTED;
                                if (i != adState2.code) {
                                    adState2 = AdState2.AD_PLAYING;
                                    if (i != adState2.code) {
                                        adState2 = AdState2.AD_SKIPPED;
                                        if (i != adState2.code) {
                                            adState2 = AdState2.AD_PAUSED;
                                            if (i != adState2.code) {
                                                adState2 = AdState2.AD_ENDED;
                                                if (i != adState2.code) {
                                                    adState2 = AdState2.AD_BUFFERING;
                                                    if (i != adState2.code) {
                                                        adState2 = AdState2.ERROR;
                                                        if (i != adState2.code) {
                                                            return AdState2.UNKNOWN;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return adState2;
    }

    public static CommandRouter2 getDefaultInstance() {
        return CommandRouter2.NO_OP;
    }

    public static StyleResource getThemeResId(FeatureFlags featureFlags) {
        int i;
        boolean equals = ThemeMode.USER_INTERFACE_THEME_DARK.equals(ThemeMode.USER_INTERFACE_THEME_DARK);
        // The first pair of style resources is used only when both flags are on.
        if (featureFlags.isDarkThemeEnabled() && featureFlags.isCompactLayoutEnabled()) {
            i = 1;
        } else {
            i = 0;
        }
        return new StyleResource(1 == i ? true != equals ? 2132083344 : 2132083343 : true != equals ? 2132083341 : 2132083342);
    }

    /**
     * isSupported always returns true, so the ".m" suffix is always present. For example, a tablet
     * with "1.0" gives "android.m-tablet-1.0".
     */
    public static String buildUserAgent(boolean z, String str) {
        String str2;
        if (true != z) {
            str2 = "phone";
        } else {
            str2 = "tablet";
        }
        return String.format("android%s-%s-%s", isSupported() ? ".m" : "", str2, str);
    }
}
