package unnamed;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.Window;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;

public final class SpanUtils {
    public SpanUtils(ServiceScope serviceScope, Executor executor, RequestDispatcher requestDispatcher, ClockSource clockSource, ContextProvider contextProvider, SessionStore sessionStore, InputPanelController inputPanelController, Provider3 provider, Provider3 provider2) {
        // getClass() serves only as a null check. Every argument must be non-null, and nothing is
        // stored.
        serviceScope.getClass();
        executor.getClass();
        requestDispatcher.getClass();
        clockSource.getClass();
        contextProvider.getClass();
        sessionStore.getClass();
        inputPanelController.getClass();
        provider.getClass();
        provider2.getClass();
    }

    public static Drawable tintDrawable(Context context, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        drawable.setTint(CommonUtils3.getColorAttr(context, 2130971054));
        return drawable;
    }

    public static void startActivitySafely(Context context, Intent intent) {
        try {
            // The activity starts only when something resolves the intent. Otherwise, or if
            // launching throws ActivityNotFoundException or SecurityException, the call silently
            // does nothing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                RunnableWrapper.startActivity(context, intent);
            }
        } catch (ActivityNotFoundException e) {
        } catch (SecurityException e2) {
        }
    }

    public static void applyIconTint(Context context, Drawable drawable) {
        drawable.setTint(CommonUtils3.getColorAttr(context, 2130970997));
    }

    public static Intent createPairWithTvIntent(Context context, boolean isDarkerPalette) {
        TypedValue typedValue = new TypedValue();
        boolean z = true;
        // The dark theme is the default. It is turned off only when the attribute resolves to
        // non-zero data.
        if (context.getTheme().resolveAttribute(2130969629, typedValue, true) && typedValue.data != 0) {
            z = false;
        }
        Intent darkerColorPalette = new Intent().setClassName(context, "com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity").putExtra("com.google.android.libraries.youtube.mdx.manualpairing.darkTheme", z).putExtra("com.google.android.libraries.youtube.mdx.manualpairing.darkerColorPalette", isDarkerPalette);
        darkerColorPalette.putExtra("useTvCode", 1);
        return darkerColorPalette;
    }

    public static final TypeValueMessage buildTypeValueMessage(GeneratedMessageLite.Builder newBuilder) {
        GeneratedMessageLite build = newBuilder.build();
        build.getClass();
        return (TypeValueMessage) build;
    }

    public static final void populateTypeValueBuilder(MessageType builder, GeneratedMessageLite.Builder messageBuilder) {
        builder.getClass();
        messageBuilder.copyOnWrite();
        TypeValueMessage message = (TypeValueMessage) messageBuilder.instance;
        TypeValueMessage defaultMessage = TypeValueMessage.DEFAULT_INSTANCE;
        message.typeValue = builder.number;
        // Bit 1 records typeValue as set. messageBuilder is changed in place after copyOnWrite.
        message.bitField0 |= 1;
    }

    public static void startActivityWithIndex(Context context, Class cls, int i, Bundle bundle) {
        if (context != null) {
            Intent intent = new Intent(context, cls);
            // SINGLE_TOP (0x20000000) with CLEAR_TOP (0x04000000) finishes activities above an
            // existing instance of cls and hands it the extras through onNewIntent. A null context
            // does nothing.
            intent.addFlags(536870912);
            intent.addFlags(67108864);
            intent.putExtra("com.google.android.libraries.youtube.mdx.common.newIndex", i);
            intent.putExtra("com.google.android.libraries.youtube.mdx.common.data", bundle);
            context.startActivity(intent);
        }
    }

    public static SessionState getExtension(CommandProto command, GeneratedMessageLite.GeneratedExtension extension) {
        if (command != null) {
            GeneratedMessageLite.ExtendableMessage command2 = command.extensions;
            if (command2 == null) {
                command2 = EmptyCommandMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(extension);
            command2.d(checkIsLite);
            // An absent extension gives null. getPlacementExtension differs: it returns
            // checkIsLite.b when the value is absent.
            if (command2.j.n(checkIsLite.d)) {
                GeneratedMessageLite.ExtendableMessage command3 = command.extensions;
                if (command3 == null) {
                    command3 = EmptyCommandMessage.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension checkIsLite2 = GeneratedMessageLite.checkIsLite(extension);
                command3.d(checkIsLite2);
                Object k = command3.j.k(checkIsLite2.d);
                return (SessionState) (k == null ? checkIsLite2.b : checkIsLite2.c(k));
            }
            return null;
        }
        return null;
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void runFirstAction(SessionTracker tracker, LogEventSource source) {
        // Each of these calls creates a new session from source before acting on it.
        tracker.addListener(tracker.createSession(source));
    }

    public static void runSecondAction(SessionTracker tracker, LogEventSource source) {
        tracker.removeListener(tracker.createSession(source));
    }

    public static void runThirdAction(SessionTracker tracker, LogEventSource source) {
        tracker.attachObserver(tracker.createSession(source));
    }

    public static void runFourthAction(SessionTracker tracker, LogEventSource source) {
        tracker.detachObserver(tracker.createSession(source));
    }

    public static void dispatchWithExtensions(SessionTracker tracker, VeType veType, SurfaceMode surfaceMode, CommandProto command, SessionState extension1, SessionState extension2, LogEventSource source) {
        tracker.dispatchInteraction(veType.veType, surfaceMode, command, extension1, extension2, tracker.createSession(source));
    }

    public static void dispatchWithStrings(SessionTracker tracker, VeType veType, SurfaceMode surfaceMode, NestedSettingsMessage nestedSettings, String string1, String string2, SessionState state1, SessionState state2, LogEventSource source) {
        tracker.startNamedTimedEvent(veType.veType, surfaceMode, nestedSettings, string1, string2, state1, state2, tracker.createSession(source));
    }

    public static void applyConfigUpdates(EventLoggingConfigManager eventLoggingConfigManager, EventLoggingConfigManagerV2 eventLoggingConfigManagerV2, ConfigVersionStore configStore, EventLoggingConfig config, Identity identity) {
        List list = config.entries;
        if (list != null) {
            Map concurrentHashMap = new ConcurrentHashMap();
            for (Object obj : list) {
                if (obj != null) {
                    EventThrottleEntry entry = (EventThrottleEntry) obj;
                    EventDescriptor descriptor = entry.event;
                    if (descriptor == null) {
                        descriptor = EventDescriptor.DEFAULT_INSTANCE;
                    }
                    if (!descriptor.disabled) {
                        // The entry value is read as minutes: 5 gives now + 300000 ms. Zero or
                        // negative means no deadline and is stored as Long.MAX_VALUE.
                        long n = entry.timestampMicros <= 0 ? Long.MAX_VALUE : eventLoggingConfigManager.clock.now().toEpochMilli() + TimeUnit.MINUTES.toMillis((long) entry.timestampMicros);
                        EventDescriptor descriptor2 = entry.event;
                        if (descriptor2 == null) {
                            descriptor2 = EventDescriptor.DEFAULT_INSTANCE;
                        }
                        EventKind eventKind = EventKind.forNumber(descriptor2.kind);
                        if (eventKind != null) {
                            concurrentHashMap.put(eventKind, Long.valueOf(n));
                        }
                    }
                }
            }
            // The map is built fresh and swapped in with one assignment, so readers see either the
            // old table or the new one, never a half-filled one. A null entry list keeps the
            // previous table. When two entries share a kind, the later one wins. Disabled entries
            // and unknown kinds are left out.
            eventLoggingConfigManager.nextAllowedTimes = concurrentHashMap;
        }
        Internal.ProtobufList entries = config.entries;
        // This hand-off runs even when entries is null. It runs on the V2 executor, so it may
        // finish after configStore.update below.
        eventLoggingConfigManagerV2.executor.execute(RunnableWrapper.wrap(new DispatchRunnable23(eventLoggingConfigManagerV2, entries, 8)));
        configStore.update(config.label, identity.getId());
    }

    public static WidgetPlacement getPlacementExtension(PlacementHolder holder) {
        GeneratedMessageLite.ExtendableMessage extensions = holder.placement;
        if (extensions == null) {
            extensions = PlacementExtensions.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(WidgetPlacement.extension);
        extensions.d(checkIsLite);
        Object k = extensions.j.k(checkIsLite.d);
        return (WidgetPlacement) (k == null ? checkIsLite.b : checkIsLite.c(k));
    }

    public static Optional getOptionalPlacementExtension(PlacementHolder holder) {
        // Bit 2 of bitField0 marks optionalPlacement as set. When the bit is clear, the result is
        // empty and optionalPlacement is not read.
        if ((holder.bitField0 & 2) != 0) {
            GeneratedMessageLite.ExtendableMessage extensions = holder.optionalPlacement;
            if (extensions == null) {
                extensions = PlacementExtensions.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(WidgetPlacement.extension);
            extensions.d(checkIsLite);
            Object k = extensions.j.k(checkIsLite.d);
            return Optional.of((WidgetPlacement) (k == null ? checkIsLite.b : checkIsLite.c(k)));
        }
        return Optional.empty();
    }

    public static String getQueueId(WidgetPlacement interactivityWidgetPlacement) {
        InteractivityWidgetActions actions = interactivityWidgetPlacement.actions;
        if (actions == null) {
            actions = InteractivityWidgetActions.defaultInstance;
        }
        // Those action types share one fixed queue id instead of the placement's own queueId.
        return isPlaceholderType(actions) ? "_queue_id_above_chat_placement" : interactivityWidgetPlacement.queueId;
    }

    public static boolean isPlaceholderType(InteractivityWidgetActions interactivityWidgetActions) {
        int i = interactivityWidgetActions.typeCase;
        boolean z = false;
        if (i == 6) {
            int i2;
            // True only when typeCase is 6 and SharedHelpers.mapInt1 maps the type to 2, 3 or 4. A
            // mapped 0 never matches.
            if ((i == 6 && (i2 = SharedHelpers.mapInt1(((Integer) interactivityWidgetActions.type).intValue())) != 0 && i2 == 2) || ((interactivityWidgetActions.typeCase == 6 && (i2 = SharedHelpers.mapInt1(((Integer) interactivityWidgetActions.type).intValue())) != 0 && i2 == 4) || (interactivityWidgetActions.typeCase == 6 && (i2 = SharedHelpers.mapInt1(((Integer) interactivityWidgetActions.type).intValue())) != 0 && i2 == 3))) {
                z = true;
            }
        }
        return z;
    }

    public static void requireOrdinal(WidgetDelta delta) {
        delta.ordinal();
    }

    public static void installWindowCallback(Window window, Clock5 mdxPassiveUxSignalManager, InteractionTracker interactionTracker) {
        // Windows that already carry this callback are skipped, so repeated calls do not stack
        // wrappers.
        if (window != null && !(window.getCallback() instanceof UserInteractionWindowCallback)) {
            Window.Callback callback = window.getCallback();
            window.setCallback(new UserInteractionWindowCallback(callback, mdxPassiveUxSignalManager, interactionTracker));
        }
    }

    public static void ensureTouchTarget(Context context, View view) {
        // The minimum target is 48 dp, converted to pixels. It is computed before the null check,
        // so context must be non-null even when view is null.
        int c = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), 48);
        if (view != null && !isViewAtLeastSize(view, c)) {
            // A view that has not been laid out reports zero size, so expansion waits for a layout
            // pass through the listener.
            if (view.getWidth() != 0 && view.getHeight() != 0) {
                expandTouchDelegate(view, c);
            } else {
                view.addOnLayoutChangeListener(new MultiLayoutListener(view, c, 1));
            }
        }
    }

    public static void expandTouchDelegate(View view, int i) {
        if (!isViewAtLeastSize(view, i)) {
            // The delegate is registered on the parent, and getHitRect gives the rect in the
            // parent's coordinates. A view with no parent gets no delegate.
            if (view.getParent() != null) {
                Rect rect = new Rect();
                view.getHitRect(rect);
                if (rect.width() < i) {
                    // Adding 1 before halving rounds an odd shortfall up, so the hit rect reaches
                    // the target. A 29 px width with target 48 gives (48-29)+1=20, so 10 per side
                    // and 49 px. A 30 px width gives 19, so 9 per side and exactly 48 px.
                    int width = (i - rect.width()) + 1;
                    rect.left -= width / 2;
                    rect.right += width / 2;
                }
                if (rect.height() < i) {
                    int height = (i - rect.height()) + 1;
                    rect.top -= height / 2;
                    rect.bottom += height / 2;
                }
                CompositeTouchDelegate.addDelegate((View) view.getParent(), view, new TouchDelegate(rect, view));
            }
        }
    }

    public static boolean hasFirstFlag(ItemListMessage message) {
        // An empty list gives false. Only bit 1 of the first item's flags is checked.
        return message.itemList.size() != 0 && (((ItemMessage) message.itemList.get(0)).flags & 1) != 0;
    }

    public static int getTextColorFromStyle(Context context, int styleResId) {
        // 16842904 is android.R.attr.textColor. When the style lacks it, opaque black (0xFF000000)
        // is returned.
        int[] i = new int[]{16842904};
        TypedArray a = context.obtainStyledAttributes(styleResId, i);
        int color = a.getColor(0, -16777216);
        // The TypedArray must be recycled once the value has been read.
        a.recycle();
        return color;
    }

    public static Collection differenceByKey(List list, List list2) {
        // Entries are keyed by URL, so duplicates in list collapse with the last one winning. The
        // result is the values view of a new map, and its order is not that of list.
        Map hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RequestAnimator animator = (RequestAnimator) it.next();
            hashMap.put(animator.getUrl(), animator);
        }
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            hashMap.remove(((RequestAnimator) it2.next()).getUrl());
        }
        return hashMap.values();
    }

    public static void addFutureCallback(Store2 store, ListenableFuture listenableFuture, Executor executor, int i) {
        Recorder recorder = store.getSession(i);
        // Both callbacks report to the same recorder, fetched once for session i.
        FutureCallbacks.addCallback(listenableFuture, executor, new FailureCallback4(recorder, 0), new CallbackConsumer2(recorder, 15), null);
    }

    public static OfflineSettingCategory buildSmartDownloadsConfig(SmartDownloadsSettingRenderer smartDownloads) {
        boolean multiday = smartDownloads.multiday;
        boolean enabled = smartDownloads.enabled;
        boolean stopFull = smartDownloads.stopFull;
        boolean unpluggedEvening = smartDownloads.unpluggedEvening;
        ImmutableList downloadQualityFormats = ImmutableList.copyOf(new Internal.ListAdapter(smartDownloads.downloadQualityFormats, SmartDownloadsSettingRenderer.downloadQualityFormatsConverter));
        ImmutableList smartDownloadsQualityFormats = ImmutableList.copyOf(new Internal.ListAdapter(smartDownloads.smartDownloadsQualityFormats, SmartDownloadsSettingRenderer.smartDownloadsQualityFormatsConverter));
        // An unrecognised format number becomes UNKNOWN_FORMAT_TYPE, so formatType is never null.
        FormatType formatType = FormatType.forNumber(smartDownloads.formatType);
        if (formatType == null) {
            formatType = FormatType.UNKNOWN_FORMAT_TYPE;
        }
        if (!(downloadQualityFormats == null || smartDownloadsQualityFormats == null)) {
            return new OfflineSettingCategory(multiday, enabled, stopFull, unpluggedEvening, downloadQualityFormats, smartDownloadsQualityFormats, formatType);
        }
        StringBuilder sb = new StringBuilder();
        if (downloadQualityFormats == null) {
            sb.append(" downloadQualityFormats");
        }
        if (smartDownloadsQualityFormats == null) {
            sb.append(" smartDownloadsQualityFormats");
        }
        // The message names every null list, e.g. "Missing required properties:
        // downloadQualityFormats smartDownloadsQualityFormats".
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public static List extractConfigs(SettingEntry actionMessage, List notifyThrottlerData) {
        List arrayList = new ArrayList();
        if (actionMessage != null) {
            int i = actionMessage.itemCase;
            // Smart-downloads items take their own path. They yield at most one quality config
            // plus an optional empty category and never reach the payload collection below.
            if (i == 88478200) {
                SmartDownloadsSettingRenderer smartDownloads = (SmartDownloadsSettingRenderer) actionMessage.item;
                if (smartDownloads.showQualitySettings) {
                    arrayList.add(buildSmartDownloadsConfig(smartDownloads));
                }
                if (smartDownloads.showEmptyCategory) {
                    arrayList.add(new EmptySettingCategory(0));
                    return arrayList;
                }
            } else {
                GeneratedMessageLite message;
                if (i == 61520386) {
                    message = (ToggleSettingRenderer) actionMessage.item;
                } else if (i == 66930374) {
                    message = (SwitchSettingRenderer) actionMessage.item;
                } else if (i == 153515154) {
                    message = (SelectSettingRenderer) actionMessage.item;
                } else if (i == 85446662) {
                    message = (LinkSettingRenderer) actionMessage.item;
                } else if (i == 155905127) {
                    message = (InfoSettingRenderer) actionMessage.item;
                } else if (i == 93763033) {
                    message = (ChoiceSettingRenderer) actionMessage.item;
                } else if (i == 94214034) {
                    message = (StorageSettingRenderer) actionMessage.item;
                } else if (i == 173548507) {
                    message = (QualitySettingRenderer) actionMessage.item;
                } else if (i == 144484052) {
                    message = (WifiSettingRenderer) actionMessage.item;
                } else if (i == 88478200) {
                    message = (SmartDownloadsSettingRenderer) actionMessage.item;
                    i = 88478200;
                } else if (i == 124189785) {
                    message = (DownloadSettingRenderer) actionMessage.item;
                } else if (i == 203803278) {
                    message = (CategorySettingRenderer) actionMessage.item;
                } else if (i == 230577543) {
                    message = (ActionSettingRenderer) actionMessage.item;
                } else if (i == 324886099) {
                    message = (ButtonSettingRenderer) actionMessage.item;
                } else if (i == 359641852) {
                    message = (DialogSettingRenderer) actionMessage.item;
                } else if (i == 369870935) {
                    message = (SliderSettingRenderer) actionMessage.item;
                } else if (i == 75120871) {
                    message = (TextSettingRenderer) actionMessage.item;
                } else if (i == 1806) {
                    message = (HeaderSettingRenderer) actionMessage.item;
                } else if (i == 2263) {
                    message = (SectionSettingRenderer) actionMessage.item;
                    i = 2263;
                } else {
                    message = null;
                }
                // An unknown itemCase leaves message null, so nothing is added for it.
                if (message != null) {
                    ByteString slimAdPayload;
                    // Each test reads the active item only when itemCase matches that type;
                    // otherwise it reads that type's default instance. The first branch whose bit
                    // is set supplies the payload, and ainn.d is used when none is.
                    if (((i == 61520386 ? (ToggleSettingRenderer) actionMessage.item : ToggleSettingRenderer.DEFAULT_INSTANCE).bitField0 & 0x80) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 61520386 ? (ToggleSettingRenderer) actionMessage.item : ToggleSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 66930374 ? (SwitchSettingRenderer) actionMessage.item : SwitchSettingRenderer.defaultInstance).bitField0 & 0x100) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 66930374 ? (SwitchSettingRenderer) actionMessage.item : SwitchSettingRenderer.defaultInstance).payload;
                    } else if (((actionMessage.itemCase == 153515154 ? (SelectSettingRenderer) actionMessage.item : SelectSettingRenderer.DEFAULT_INSTANCE).index & 8) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 153515154 ? (SelectSettingRenderer) actionMessage.item : SelectSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 93763033 ? (ChoiceSettingRenderer) actionMessage.item : ChoiceSettingRenderer.defaultInstance).size & 0x10) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 93763033 ? (ChoiceSettingRenderer) actionMessage.item : ChoiceSettingRenderer.defaultInstance).payload;
                    } else if (((actionMessage.itemCase == 94214034 ? (StorageSettingRenderer) actionMessage.item : StorageSettingRenderer.DEFAULT_INSTANCE).count & 0x20) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 94214034 ? (StorageSettingRenderer) actionMessage.item : StorageSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 173548507 ? (QualitySettingRenderer) actionMessage.item : QualitySettingRenderer.DEFAULT_INSTANCE).bitField0 & 0x20) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 173548507 ? (QualitySettingRenderer) actionMessage.item : QualitySettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 144484052 ? (WifiSettingRenderer) actionMessage.item : WifiSettingRenderer.DEFAULT_INSTANCE).count & 0x10) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 144484052 ? (WifiSettingRenderer) actionMessage.item : WifiSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 88478200 ? (SmartDownloadsSettingRenderer) actionMessage.item : SmartDownloadsSettingRenderer.DEFAULT_INSTANCE).bitField0 & 0x1000) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 88478200 ? (SmartDownloadsSettingRenderer) actionMessage.item : SmartDownloadsSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 124189785 ? (DownloadSettingRenderer) actionMessage.item : DownloadSettingRenderer.DEFAULT_INSTANCE).bitField0 & 8) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 124189785 ? (DownloadSettingRenderer) actionMessage.item : DownloadSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 203803278 ? (CategorySettingRenderer) actionMessage.item : CategorySettingRenderer.DEFAULT_INSTANCE).bitField0 & 4) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 203803278 ? (CategorySettingRenderer) actionMessage.item : CategorySettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 230577543 ? (ActionSettingRenderer) actionMessage.item : ActionSettingRenderer.DEFAULT_INSTANCE).bitField0 & 8) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 230577543 ? (ActionSettingRenderer) actionMessage.item : ActionSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 324886099 ? (ButtonSettingRenderer) actionMessage.item : ButtonSettingRenderer.DEFAULT_INSTANCE).bitField0 & 0x10) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 324886099 ? (ButtonSettingRenderer) actionMessage.item : ButtonSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 359641852 ? (DialogSettingRenderer) actionMessage.item : DialogSettingRenderer.DEFAULT_INSTANCE).bitField0 & 0x20) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 359641852 ? (DialogSettingRenderer) actionMessage.item : DialogSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 369870935 ? (SliderSettingRenderer) actionMessage.item : SliderSettingRenderer.DEFAULT_INSTANCE).bitField0 & 0x20) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 369870935 ? (SliderSettingRenderer) actionMessage.item : SliderSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else if (((actionMessage.itemCase == 75120871 ? (TextSettingRenderer) actionMessage.item : TextSettingRenderer.DEFAULT_INSTANCE).bitField0 & 0x100) != 0) {
                        slimAdPayload = (actionMessage.itemCase == 75120871 ? (TextSettingRenderer) actionMessage.item : TextSettingRenderer.DEFAULT_INSTANCE).payload;
                    } else {
                        slimAdPayload = ByteString.EMPTY;
                    }
                    // Payload bytes are collected only when a list was passed in and
                    // slimAdPayload.E() is false. The message itself is added either way.
                    if (!(notifyThrottlerData == null || slimAdPayload.E())) {
                        notifyThrottlerData.add(slimAdPayload.G());
                    }
                    arrayList.add(message);
                }
            }
        }
        return arrayList;
    }

    public static final ResolveUrlRequestParams newOptionalsHolder(Optional optional, Optional optional2, Optional optional3, Optional optional4, Optional optional5, Optional optional6, Optional optional7) {
        return new ResolveUrlRequestParams(optional, optional2, optional3, optional4, optional5, optional6, optional7);
    }

    public static final void invokeIfNotNull(Function0 function0) {
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static int classifyType(Object obj) {
        // Returns 0 for ProtoSource, 1 for FutureSource and -2 for anything else, including null.
        if (obj instanceof ProtoSource) {
            return 0;
        }
        return obj instanceof FutureSource ? 1 : -2;
    }

    public static JSONObject protoToJson(MessageLite protoMessage) {
        String propertyName;
        JSONObject jsonObject = new JSONObject();
        Class cls = protoMessage.getClass();
        try {
            for (Method method : cls.getDeclaredMethods()) {
                method.setAccessible(true);
                // Modifier bit 8 is STATIC. Only instance getters with no parameters are read, and
                // getters whose names end in Bytes or Count are never emitted.
                if ((method.getModifiers() & 8) == 0 && method.getName().startsWith("get")) {
                    if (!method.getName().endsWith("Bytes") && !method.getName().endsWith("Count") && method.getParameterTypes().length <= 0) {
                        // "getFooBar" -> "fooBar"
                        propertyName = Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4);
                        if (method.getReturnType() == List.class) {
                            List list = (List) method.invoke(protoMessage, new Object[0]);
                            JSONArray jsonArray = null;
                            if (!(list == null || list.isEmpty())) {
                                jsonArray = new JSONArray();
                                for (Object element : list) {
                                    if (element instanceof MessageLite) {
                                        jsonArray.put(protoToJson((MessageLite) element));
                                    } else if (element instanceof ByteString) {
                                        // Base64 flag 10 is URL_SAFE | NO_WRAP, so the output has
                                        // no line breaks and no '+' or '/'.
                                        jsonArray.put(Base64.encodeToString(((ByteString) element).G(), 10));
                                    } else {
                                        jsonArray.put(element);
                                    }
                                }
                            }
                            if (jsonArray != null) {
                                // List getters end in "List", so four characters are dropped:
                                // getTagsList becomes key "tags". Null or empty lists are left out
                                // entirely.
                                jsonObject.put(propertyName.substring(0, propertyName.length() - 4), jsonArray);
                            }
                        } else if ((protoMessage instanceof InnertubeContext$ClientInfo) && propertyName.equals("clientName")) {
                            jsonObject.put("clientName", ((ClientType2) method.invoke(protoMessage, new Object[0])).name());
                        } else if (method.getReturnType().isEnum() || ((Boolean) cls.getMethod("has" + method.getName().substring(3), new Class[0]).invoke(protoMessage, new Object[0])).booleanValue()) {
                            Object invoke = method.invoke(protoMessage, new Object[0]);
                            if (invoke instanceof MessageLite) {
                                jsonObject.put(propertyName, protoToJson((MessageLite) invoke));
                            } else if (invoke instanceof ByteString) {
                                jsonObject.put(propertyName, Base64.encodeToString(((ByteString) invoke).G(), 10));
                            } else {
                                jsonObject.put(propertyName, invoke);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure among this message's getters discards all partial output and returns a
            // single marker object. A nested message that fails produces its own marker, which
            // then sits inside the parent.
            try {
                LogUtil2.log(6, "Exception while trying to convert protoMessage: " + protoMessage.getClass().getSimpleName(), e);
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("PROTO CONVERSION FAILED", "See error logs and file bug.");
                return jsonObject2;
            } catch (JSONException e2) {
                throw new RuntimeException("This should never happen.", e2);
            }
        }
        return jsonObject;
    }

    public static ListenableFuture submitAsync(RequestConfig3 callable, Executor executor) {
        return ahby.bX(new CallableTask4(callable, 6), executor);
    }

    public static final boolean containsNonUrlSafeChar(String s) {
        if (s != null) {
            if (s.length() != 0) {
                int i = 0;
                while (true) {
                    String str = "-_%=+/";
                    if (i >= s.length()) {
                        return false;
                    }
                    char charAt = s.charAt(i);
                    // Letters are 'A'..'z' minus the six symbols '['..'`' that lie between the
                    // cases. Digits and "-_%=+/" are also allowed. "abc-1" gives false and "a b"
                    // gives true. Null or empty input gives false.
                    if ((!('A' <= charAt && 'z' >= charAt && !('[' <= charAt && '`' >= charAt)) && !('0' <= charAt && '9' >= charAt)) && str.indexOf(charAt) < 0) {
                        return true;
                    }
                    i++;
                }
            }
        }
        return false;
    }

    public static final void clearHotColdConfig(SharedPreferences sharedPreferences, ExperimentFlags experimentFlags, boolean z, boolean z2) {
        sharedPreferences.getClass();
        // If neither hot nor cold is requested, it returns without touching preferences or
        // refreshing.
        if (!z) {
            if (!z2) {
                return;
            }
            z2 = true;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        if (z) {
            edit.remove("com.google.android.libraries.youtube.innertube.hot_config_group");
            edit.remove("com.google.android.libraries.youtube.innertube.hot_hash_data");
            edit.remove("com.google.android.libraries.youtube.innertube.hot_stored_timestamp");
        }
        if (z2) {
            edit.remove("com.google.android.libraries.youtube.innertube.cold_config_group");
            edit.remove("com.google.android.libraries.youtube.innertube.cold_hash_data");
            edit.remove("com.google.android.libraries.youtube.innertube.cold_stored_timestamp");
        }
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // the refresh below already sees the removed keys.
        edit.apply();
        // Clearing both groups runs ConfigRefresher.refresh() twice. ExperimentFlags are reset
        // only when the cold group is cleared.
        if (z2) {
            if (experimentFlags != null) {
                experimentFlags.reset();
            }
            ConfigRefresher.refresh();
        }
        if (z) {
            ConfigRefresher.refresh();
        }
    }

    public static final boolean flushConfigFlag(ExperimentFlags experimentFlags) {
        if (experimentFlags != null) {
            int baseValue = Flags2.baseValue;
            // Returns true only when the key existed, was overwritten with 0 and flushed. A null
            // experimentFlags or a missing key returns false.
            if (experimentFlags.hasKey(88621)) {
                KeyValueBuffer d = experimentFlags.edit(1);
                d.addEntry(88621, 0L);
                d.flush();
                return true;
            }
        }
        return false;
    }

    public static final AccountSource buildRequestWithUrl(Uri.Builder uri, String string, GeneratedMessageLite.ExtendableBuilder newBuilder) {
        String uri2 = uri.build().toString();
        newBuilder.copyOnWrite();
        UrlRequest request = (UrlRequest) newBuilder.instance;
        Internal.ListAdapter.Converter parser = UrlRequest.PARSER;
        uri2.getClass();
        // Bit 2 records id as set. The passed builder is changed in place before it is built.
        request.bitField0 |= 2;
        request.id = uri2;
        return new AccountSource((UrlRequest) newBuilder.build(), string, false, null);
    }
}
