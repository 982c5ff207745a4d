/*
 * Static helpers that read, rebuild and route generated lite protobuf messages, and that apply
 * small Android view, text and intent operations around them. Most readers pick one oneof member
 * by an integer case or a presence bit, and fall back to the type's DEFAULT_INSTANCE when the
 * stored field is null. Extension readers go through checkIsLite, verifyExtensionContainingType,
 * hasField and getField, in that order. Writers follow one pattern: BuilderAccess.copyOnWrite on a
 * builder, a write into BuilderAccess.instance, a presence bit or case, then build() and storage
 * one level up. No static field is declared, so the helpers share no state of their own.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import kotlinx.coroutines.YieldKt;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.exifinterface.media.ExifInterface;

import kotlin.Unit;
import com.google.common.flogger.MetadataKey;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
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
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.style.ScaleXSpan;
import android.text.style.TextAppearanceSpan;
import java.util.Arrays;
import com.google.common.collect.ImmutableMap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import java.io.File;
import java.util.regex.Pattern;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.protos.youtube.api.innertube.AssetDetail;
import com.google.research.xeno.effect.Effect;
import com.youtube.android.libraries.elements.StatusOr;
import io.grpc.Status;
import java.util.Objects;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import org.chromium.net.NetworkException;
import kotlin.jvm.functions.Function1;
import android.graphics.PointF;
import com.google.protobuf.ExtensionRegistryLite;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.EnumMap;
import java.util.HashSet;
import android.app.Notification;
import android.service.notification.StatusBarNotification;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.common.base.Preconditions;

/**
 * No field is declared in the class, so no instance carries state. The constructors below keep
 * nothing: each one only checks its arguments or creates objects and lets them go.
 */
public final class SpanUtils {
    /**
     * Each argument is null-checked through getClass(), so any null throws NullPointerException.
     * None of the nine values is stored.
     */
    public SpanUtils(ServiceScope serviceScope, Executor executor, RequestDispatcher requestDispatcher, Clock5 clockSource, ContextProvider contextProvider, SessionStore sessionStore, InputPanelController inputPanelController, Provider provider, Provider provider2) {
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

    /**
     * A null drawable passes straight through as null. Otherwise setTint changes the given
     * drawable itself, using the color that CommonUtils3.getColorAttr resolves from the context's
     * theme. The same object is returned, not a copy.
     */
    public static Drawable tintDrawable(Context context, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        drawable.setTint(CommonUtils3.getColorAttr(context, 2130971054));
        return drawable;
    }

    /**
     * The activity is started only when the package manager resolves a handler for the intent, so
     * an unresolvable intent does nothing. ActivityNotFoundException and SecurityException are
     * both swallowed, so the caller gets no sign that nothing was launched.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                RunnableWrapper.startActivity(context, intent);
            }
        } catch (ActivityNotFoundException e) {
        } catch (SecurityException e2) {
        }
    }

    /**
     * Unlike tintDrawable there is no null check: a null drawable throws NullPointerException. The
     * tint color comes from a different theme attribute than tintDrawable's.
     */
    public static void applyIconTint(Context context, Drawable drawable) {
        drawable.setTint(CommonUtils3.getColorAttr(context, 2130970997));
    }

    /**
     * The darkTheme extra starts true and turns false only when the theme attribute resolves and
     * its data word is nonzero. A theme that lacks the attribute therefore gets a dark pairing
     * screen. The activity is named by class string within the context's package, and
     * isDarkerPalette passes through unchanged.
     */
    public static Intent createPairWithTvIntent(Context context, boolean isDarkerPalette) {
        TypedValue typedValue = new TypedValue();
        boolean z = true;
        if (context.getTheme().resolveAttribute(2130969629, typedValue, true) && typedValue.data != 0) {
            z = false;
        }
        Intent darkerColorPalette = new Intent().setClassName(context, "com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity").putExtra("com.google.android.libraries.youtube.mdx.manualpairing.darkTheme", z).putExtra("com.google.android.libraries.youtube.mdx.manualpairing.darkerColorPalette", isDarkerPalette);
        // useTvCode is put as the int 1 on every intent this method builds.
        darkerColorPalette.putExtra("useTvCode", 1);
        return darkerColorPalette;
    }

    /**
     * Builds the message and casts it. A builder for any other message type fails here with
     * ClassCastException rather than later at a use site.
     */
    public static final TypeValueMessage buildTypeValueMessage(GeneratedMessageLite.Builder newBuilder) {
        GeneratedMessageLite build = newBuilder.build();
        build.getClass();
        return (TypeValueMessage) build;
    }

    /**
     * Copies builder.number into typeValue of the message under construction, and sets bit 1 of
     * bitField0 so the field counts as present. A null builder argument throws before anything is
     * written.
     */
    public static final void populateTypeValueBuilder(MessageType builder, GeneratedMessageLite.Builder messageBuilder) {
        builder.getClass();
        // Detaches the builder's instance from any message already built from it. Without this
        // step, the write below would also show up in that earlier message.
        BuilderAccess.copyOnWrite(messageBuilder);
        TypeValueMessage message = (TypeValueMessage) BuilderAccess.instance(messageBuilder);
        TypeValueMessage defaultMessage = TypeValueMessage.DEFAULT_INSTANCE;
        message.typeValue = builder.number;
        message.bitField0 |= 1;
    }

    /**
     * A null context makes this a no-op. Two launch flags are added, and the index and bundle
     * travel as extras under fixed keys. The bundle may be null.
     */
    public static void startActivityWithIndex(Context context, Class cls, int i, Bundle bundle) {
        if (context != null) {
            Intent intent = new Intent(context, cls);
            intent.addFlags(536870912);
            intent.addFlags(67108864);
            intent.putExtra("com.google.android.libraries.youtube.mdx.common.newIndex", i);
            intent.putExtra("com.google.android.libraries.youtube.mdx.common.data", bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Returns null for a null command and also when the extension is absent. The extension's
     * default value is returned only when hasField reports the extension present but getField
     * yields null. A null extensions field is read as EmptyCommandMessage.DEFAULT_INSTANCE before
     * checking.
     */
    public static SessionState getExtension(CommandProto command, GeneratedMessageLite.GeneratedExtension extension) {
        if (command != null) {
            GeneratedMessageLite.ExtendableMessage command2 = command.extensions;
            if (command2 == null) {
                command2 = EmptyCommandMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(command2, checkIsLite);
            if (ExtensionAccess.hasField(command2, checkIsLite)) {
                // The extension lookup is repeated from the start for the read. Both lookups see
                // the same command, so the value read matches the hasField check above.
                GeneratedMessageLite.ExtendableMessage command3 = command.extensions;
                if (command3 == null) {
                    command3 = EmptyCommandMessage.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(command3, checkIsLite2);
                Object k = ExtensionAccess.getField(command3, checkIsLite2);
                // fromFieldSetType converts the stored form into the extension's Java type before
                // the cast to SessionState.
                return (SessionState) (k == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, k));
            }
            return null;
        }
        return null;
    }

    /**
     * Throws UnsupportedOperationException on every call and never returns normally.
     */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Each of these four helpers creates a fresh session from the source with createSession and
     * hands it straight to one tracker method. The session is not kept here, so pairing a start
     * with an end relies on how the tracker compares the sessions it receives.
     */
    public static void startSession(SessionTracker tracker, LogEventSource source) {
        tracker.addListener(tracker.createSession(source));
    }

    /**
     * Counterpart of startSession: the newly created session goes to removeListener.
     */
    public static void endSession(SessionTracker tracker, LogEventSource source) {
        tracker.removeListener(tracker.createSession(source));
    }

    /**
     * A newly created session goes to attachObserver. resumeSession passes its own fresh session
     * to detachObserver.
     */
    public static void pauseSession(SessionTracker tracker, LogEventSource source) {
        tracker.attachObserver(tracker.createSession(source));
    }

    /**
     * A newly created session goes to detachObserver.
     */
    public static void resumeSession(SessionTracker tracker, LogEventSource source) {
        tracker.detachObserver(tracker.createSession(source));
    }

    /**
     * Passes the int veType held inside the VeType wrapper, not the wrapper itself, together with
     * a session newly created for the source.
     */
    public static void logEvent(SessionTracker tracker, VeType veType, SurfaceMode surfaceMode, CommandProto command, SessionState extension1, SessionState extension2, LogEventSource source) {
        tracker.startTimedEvent(veType.veType, surfaceMode, command, extension1, extension2, tracker.createSession(source));
    }

    /**
     * Same shape as logEvent but for named timed events. The two strings and the two states pass
     * through in their given order.
     */
    public static void logNamedEvent(SessionTracker tracker, VeType veType, SurfaceMode surfaceMode, NestedSettingsMessage nestedSettings, String string1, String string2, SessionState state1, SessionState state2, LogEventSource source) {
        tracker.startNamedTimedEvent(veType.veType, surfaceMode, nestedSettings, string1, string2, state1, state2, tracker.createSession(source));
    }

    /**
     * Rebuilds the per-kind throttle table, forwards the raw entries to the second manager, and
     * records the config label. When entries is null the table is left as it was, but the
     * forwarding and the store update below still run.
     */
    public static void applyConfigUpdates(EventLoggingConfigManager eventLoggingConfigManager, EventLoggingConfigManagerV2 eventLoggingConfigManagerV2, ConfigVersionStore configStore, EventLoggingConfig config, Identity identity) {
        List list = config.entries;
        if (list != null) {
            // A fresh map is filled first and then assigned to the field in one step. Readers of
            // nextAllowedTimes are handed a whole table rather than one being filled in place.
            Map concurrentHashMap = new ConcurrentHashMap();
            for (Object obj : list) {
                if (obj != null) {
                    EventThrottleEntry entry = (EventThrottleEntry) obj;
                    EventDescriptor descriptor = entry.event;
                    // A null event message is read as EventDescriptor.DEFAULT_INSTANCE. The check
                    // below then decides on that default's disabled flag.
                    if (descriptor == null) {
                        descriptor = EventDescriptor.DEFAULT_INSTANCE;
                    }
                    // Disabled events get no entry at all, so they are absent from the new table
                    // rather than mapped to some time.
                    if (!descriptor.disabled) {
                        // A value of zero or less means no limit and maps to Long.MAX_VALUE. Any
                        // positive value is treated as a count of minutes and added to the manager
                        // clock's current epoch millis. Example: a value of 5 at now = 1,000,000
                        // ms gives 1,000,000 + 300,000 = 1,300,000.
                        long n = entry.timestampMicros <= 0 ? Long.MAX_VALUE : eventLoggingConfigManager.clock.getInstant().toEpochMilli() + TimeUnit.MINUTES.toMillis((long) entry.timestampMicros);
                        EventDescriptor descriptor2 = entry.event;
                        if (descriptor2 == null) {
                            descriptor2 = EventDescriptor.DEFAULT_INSTANCE;
                        }
                        // Kind numbers that EventKind.forNumber does not know give null, and that
                        // entry is dropped. When two entries share a kind, the later one's time
                        // stays in the map.
                        EventKind eventKind = EventKind.forNumber(descriptor2.kind);
                        if (eventKind != null) {
                            concurrentHashMap.put(eventKind, Long.valueOf(n));
                        }
                    }
                }
            }
            eventLoggingConfigManager.nextAllowedTimes = concurrentHashMap;
        }
        Internal.ProtobufList entries = config.entries;
        // The entries go to the V2 manager on that manager's executor, wrapped by RunnableWrapper.
        // This method returns before that work runs.
        eventLoggingConfigManagerV2.executor.execute(RunnableWrapper.wrap(new DispatchRunnable23(eventLoggingConfigManagerV2, entries, 8)));
        // The config label is stored against the current identity's id, after both managers have
        // received the entries.
        configStore.update(config.label, identity.getId());
    }

    /**
     * Reads the WidgetPlacement extension from holder.placement without checking presence first. A
     * null placement is read as PlacementExtensions.DEFAULT_INSTANCE, and a null stored value
     * yields the extension's default.
     */
    public static WidgetPlacement getPlacementExtension(PlacementHolder holder) {
        GeneratedMessageLite.ExtendableMessage extensions = holder.placement;
        if (extensions == null) {
            extensions = PlacementExtensions.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(WidgetPlacement.extension);
        ExtensionAccess.verifyExtensionContainingType(extensions, checkIsLite);
        Object k = ExtensionAccess.getField(extensions, checkIsLite);
        return (WidgetPlacement) (k == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, k));
    }

    /**
     * Bit 2 of bitField0 gates the read. When the bit is clear the result is Optional.empty() and
     * optionalPlacement is not touched. When it is set the result is present, holding the
     * extension's default if getField yields null.
     */
    public static Optional getOptionalPlacementExtension(PlacementHolder holder) {
        if ((holder.bitField0 & 2) != 0) {
            GeneratedMessageLite.ExtendableMessage extensions = holder.optionalPlacement;
            if (extensions == null) {
                extensions = PlacementExtensions.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(WidgetPlacement.extension);
            ExtensionAccess.verifyExtensionContainingType(extensions, checkIsLite);
            Object k = ExtensionAccess.getField(extensions, checkIsLite);
            return Optional.of((WidgetPlacement) (k == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, k)));
        }
        return Optional.empty();
    }

    /**
     * Placeholder actions share one fixed queue id instead of the placement's own queueId, so
     * every such widget lands in the same queue. Null actions are read as the default instance
     * before the check.
     */
    public static String getQueueId(WidgetPlacement interactivityWidgetPlacement) {
        InteractivityWidgetActions actions = interactivityWidgetPlacement.actions;
        if (actions == null) {
            actions = InteractivityWidgetActions.defaultInstance;
        }
        return isPlaceholderType(actions) ? "_queue_id_above_chat_placement" : interactivityWidgetPlacement.queueId;
    }

    /**
     * Returns false without reading type unless field b is 6. The Integer cast of type below is
     * therefore only reached when b has that value.
     */
    public static boolean isPlaceholderType(InteractivityWidgetActions interactivityWidgetActions) {
        int i = interactivityWidgetActions.b;
        boolean z = false;
        if (i == 6) {
            int i2;
            // True only when typeCase is 6 and EnumNumberHelpers.mapInt1 maps the type to 2, 3 or 4. A
            // mapped 0 never matches.
            if ((i == 6 && (i2 = EnumNumberHelpers.mapInt1(((Integer) interactivityWidgetActions.type).intValue())) != 0 && i2 == 2) || ((interactivityWidgetActions.b == 6 && (i2 = EnumNumberHelpers.mapInt1(((Integer) interactivityWidgetActions.type).intValue())) != 0 && i2 == 4) || (interactivityWidgetActions.b == 6 && (i2 = EnumNumberHelpers.mapInt1(((Integer) interactivityWidgetActions.type).intValue())) != 0 && i2 == 3))) {
                z = true;
            }
        }
        return z;
    }

    /**
     * ordinal() is called only for its effect: a null delta throws NullPointerException, and
     * nothing else happens.
     */
    public static void requireOrdinal(WidgetDelta delta) {
        delta.ordinal();
    }

    /**
     * A null window is ignored. The instanceof check keeps a second call from wrapping the wrapper
     * again, so the chain stays one level deep. The existing callback, which may be null, becomes
     * the delegate of the new wrapper.
     */
    public static void installWindowCallback(Window window, Clock5 mdxPassiveUxSignalManager, InteractionTracker interactionTracker) {
        if (window != null && !(window.getCallback() instanceof UserInteractionWindowCallback)) {
            Window.Callback callback = window.getCallback();
            window.setCallback(new UserInteractionWindowCallback(callback, mdxPassiveUxSignalManager, interactionTracker));
        }
    }

    /**
     * The minimum target is 48 dp converted to pixels for this display, for example 96 px at
     * density 2.0. A null view, or one already at least that size in both dimensions, is left
     * alone.
     */
    public static void ensureTouchTarget(Context context, View view) {
        int c = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), 48);
        if (view != null && !isViewAtLeastSize(view, c)) {
            // A width or height of zero means the view has not been laid out yet. The expansion
            // then waits for the next layout change through MultiLayoutListener, which gets the
            // same size and the argument 1.
            if (view.getWidth() != 0 && view.getHeight() != 0) {
                expandTouchDelegate(view, c);
            } else {
                view.addOnLayoutChangeListener(new MultiLayoutListener(view, c, 1));
            }
        }
    }

    /**
     * Grows the view's hit rectangle, taken in its parent's coordinates, to at least i pixels
     * along each short side and registers it on the parent. Nothing happens when the view is
     * already large enough or has no parent.
     */
    public static void expandTouchDelegate(View view, int i) {
        if (!isViewAtLeastSize(view, i)) {
            if (view.getParent() != null) {
                Rect rect = new Rect();
                view.getHitRect(rect);
                if (rect.width() < i) {
                    // The +1 makes an odd shortfall round up once halved. For i = 96 and width 41
                    // the shortfall is 55, width becomes 56, and 28 px are added on each side,
                    // giving 97 px. For width 40, 57 halves to 28 per side, giving exactly 96.
                    int width = (i - rect.width()) + 1;
                    rect.left -= width / 2;
                    rect.right += width / 2;
                }
                if (rect.height() < i) {
                    int height = (i - rect.height()) + 1;
                    rect.top -= height / 2;
                    rect.bottom += height / 2;
                }
                // The delegate is added on the parent through CompositeTouchDelegate.addDelegate,
                // with the view as its target.
                CompositeTouchDelegate.addDelegate((View) view.getParent(), view, new TouchDelegate(rect, view));
            }
        }
    }

    /**
     * An empty list gives false. Otherwise only bit 1 of the first item's flags decides, and later
     * items are ignored.
     */
    public static boolean hasFirstFlag(ItemListMessage message) {
        return message.itemList.size() != 0 && (((ItemMessage) message.itemList.get(0)).flags & 1) != 0;
    }

    /**
     * Reads one attribute from the style resource. -16777216 is the fallback returned when the
     * style does not set it. The TypedArray is recycled only after getColor, because reading from
     * a recycled array is not allowed.
     */
    public static int getTextColorFromStyle(Context context, int styleResId) {
        int[] i = new int[]{16842904};
        TypedArray a = context.obtainStyledAttributes(styleResId, i);
        int color = a.getColor(0, -16777216);
        a.recycle();
        return color;
    }

    /**
     * Returns the animators of list whose URL does not occur in list2. Within list, a later
     * animator with the same URL replaces an earlier one. Example: list [a(u1), b(u2)] and list2
     * [c(u1)] leave [b]. The result is the values view of a new HashMap, so its order is not that
     * of list.
     */
    public static Collection differenceByKey(List list, List list2) {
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

    /**
     * Takes the recorder for session i from the store, then attaches two callbacks to the future.
     * Both run on the executor and both receive that recorder: FailureCallback4 with the argument
     * 0, and CallbackConsumer2 with 15.
     */
    public static void addFutureCallback(Store2 store, ListenableFuture listenableFuture, Executor executor, int i) {
        Recorder recorder = store.getSession(i);
        FutureCallbacks.addCallback(listenableFuture, executor, new FailureCallback4(recorder, 0), new CallbackConsumer2(recorder, 15), null);
    }

    /**
     * Copies the renderer's four flags and converts both quality-format lists through their
     * ListAdapter converters into ImmutableLists. The format number is mapped to FormatType, with
     * unknown numbers becoming UNKNOWN_FORMAT_TYPE.
     */
    public static OfflineSettingCategory buildSmartDownloadsConfig(SmartDownloadsSettingRenderer smartDownloads) {
        boolean multiday = smartDownloads.multiday;
        boolean enabled = smartDownloads.enabled;
        boolean stopFull = smartDownloads.stopFull;
        boolean unpluggedEvening = smartDownloads.unpluggedEvening;
        ImmutableList downloadQualityFormats = ImmutableList.copyOf(new Internal.ListAdapter(smartDownloads.downloadQualityFormats, SmartDownloadsSettingRenderer.downloadQualityFormatsConverter));
        ImmutableList smartDownloadsQualityFormats = ImmutableList.copyOf(new Internal.ListAdapter(smartDownloads.smartDownloadsQualityFormats, SmartDownloadsSettingRenderer.smartDownloadsQualityFormatsConverter));
        FormatType formatType = FormatType.forNumber(smartDownloads.formatType);
        if (formatType == null) {
            formatType = FormatType.UNKNOWN_FORMAT_TYPE;
        }
        if (!(downloadQualityFormats == null || smartDownloadsQualityFormats == null)) {
            return new OfflineSettingCategory(multiday, enabled, stopFull, unpluggedEvening, downloadQualityFormats, smartDownloadsQualityFormats, formatType);
        }
        // The message names each null list, each with a leading space, for example "Missing
        // required properties: downloadQualityFormats".
        StringBuilder sb = new StringBuilder();
        if (downloadQualityFormats == null) {
            sb.append(" downloadQualityFormats");
        }
        if (smartDownloadsQualityFormats == null) {
            sb.append(" smartDownloadsQualityFormats");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Turns one sequence item into zero or more setting messages, and a null item gives an empty
     * list. When notifyThrottlerData is passed, payload bytes for the chosen message are appended
     * to it as a side effect.
     */
    public static List extractConfigs(SequenceItem2 actionMessage, List notifyThrottlerData) {
        List arrayList = new ArrayList();
        if (actionMessage != null) {
            int i = actionMessage.itemCase;
            // The smart-downloads case is handled on its own. It can add a built
            // OfflineSettingCategory, an EmptySettingCategory, both or neither, and it never
            // reaches the payload collection below.
            if (i == 88478200) {
                SmartDownloadsSettingRenderer smartDownloads = (SmartDownloadsSettingRenderer) actionMessage.item;
                // showQualitySettings controls only the category. showEmptyCategory is checked
                // separately right after, so both can be added, with the category first.
                if (smartDownloads.showQualitySettings) {
                    arrayList.add(buildSmartDownloadsConfig(smartDownloads));
                }
                if (smartDownloads.showEmptyCategory) {
                    arrayList.add(new EmptySettingCategory(0));
                    return arrayList;
                }
            } else {
                // Each known item case is cast to its renderer type. Any other case leaves message
                // null, and the item adds nothing to the result.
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
                if (message != null) {
                    ByteString slimAdPayload;
                    // The chain checks each payload-carrying renderer type in a fixed order. For a
                    // type other than the active case it tests that type's default instance, whose
                    // presence bits are clear, so only the active renderer's own bit can select a
                    // payload. Link, info, header and section renderers have no test here and
                    // always get ByteString.EMPTY.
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
                    // slimAdPayload.isEmpty() is false. The message itself is added either way.
                    if (!(notifyThrottlerData == null || slimAdPayload.isEmpty())) {
                        notifyThrottlerData.add(slimAdPayload.toByteArray());
                    }
                    arrayList.add(message);
                }
            }
        }
        return arrayList;
    }

    /**
     * Passes the seven optionals by position, so the argument order here must match
     * ResolveUrlRequestParams' constructor.
     */
    public static final ResolveUrlRequestParams newOptionalsHolder(Optional optional, Optional optional2, Optional optional3, Optional optional4, Optional optional5, Optional optional6, Optional optional7) {
        return new ResolveUrlRequestParams(optional, optional2, optional3, optional4, optional5, optional6, optional7);
    }

    /**
     * A null function is skipped. Otherwise it runs once and its result is discarded.
     */
    public static final void invokeIfNotNull(Function0 function0) {
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * ProtoSource is tested before FutureSource, so an object that is both gets 0. Anything else,
     * null included, gets -2.
     */
    public static int classifyType(Object obj) {
        if (obj instanceof ProtoSource) {
            return 0;
        }
        return obj instanceof FutureSource ? 1 : -2;
    }

    /**
     * Walks the concrete class's declared methods by reflection and turns each getter into a JSON
     * key, recursing into nested messages. Key order follows getDeclaredMethods, which guarantees
     * no particular order.
     */
    public static JSONObject protoToJson(MessageLite protoMessage) {
        String propertyName;
        JSONObject jsonObject = new JSONObject();
        Class cls = protoMessage.getClass();
        try {
            for (Method method : cls.getDeclaredMethods()) {
                // setAccessible runs before filtering, so even methods that are skipped below are
                // made accessible.
                method.setAccessible(true);
                // Modifier bit 8 is Modifier.STATIC, so static methods are skipped, along with any
                // method whose name lacks the get prefix.
                if ((method.getModifiers() & 8) == 0 && method.getName().startsWith("get")) {
                    // Names ending in Bytes or Count and methods with parameters are skipped,
                    // which leaves one plain getter per field.
                    if (!method.getName().endsWith("Bytes") && !method.getName().endsWith("Count") && method.getParameterTypes().length <= 0) {
                        // "getFooBar" -> "fooBar"
                        propertyName = Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4);
                        // Only getters declared to return exactly List take this branch. The last
                        // four characters are cut from the key, so getTagsList becomes "tagsList"
                        // and then "tags". A null or empty list adds no key.
                        if (method.getReturnType() == List.class) {
                            List list = (List) method.invoke(protoMessage, new Object[0]);
                            JSONArray jsonArray = null;
                            if (!(list == null || list.isEmpty())) {
                                jsonArray = new JSONArray();
                                for (Object element : list) {
                                    if (element instanceof MessageLite) {
                                        jsonArray.put(protoToJson((MessageLite) element));
                                    } else if (element instanceof ByteString) {
                                        // ByteString elements are Base64-encoded with flags 10,
                                        // which is NO_WRAP | URL_SAFE. The result is one line,
                                        // with '-' and '_' in place of '+' and '/'.
                                        jsonArray.put(Base64.encodeToString(((ByteString) element).toByteArray(), 10));
                                    } else {
                                        jsonArray.put(element);
                                    }
                                }
                            }
                            if (jsonArray != null) {
                                jsonObject.put(propertyName.substring(0, propertyName.length() - 4), jsonArray);
                            }
                        } else if ((protoMessage instanceof InnertubeContext$ClientInfo) && propertyName.equals("clientName")) {
                            jsonObject.put("clientName", ((ClientType2) method.invoke(protoMessage, new Object[0])).name());
                        } else if (method.getReturnType().isEnum() || ((Boolean) cls.getMethod("has" + method.getName().substring(3), new Class[0]).invoke(protoMessage, new Object[0])).booleanValue()) {
                            Object invoke = method.invoke(protoMessage, new Object[0]);
                            if (invoke instanceof MessageLite) {
                                jsonObject.put(propertyName, protoToJson((MessageLite) invoke));
                            } else if (invoke instanceof ByteString) {
                                jsonObject.put(propertyName, Base64.encodeToString(((ByteString) invoke).toByteArray(), 10));
                            } else {
                                jsonObject.put(propertyName, invoke);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during the walk discards the partial result. The error is logged at
            // level 6, and a one-key marker object is returned instead.
            try {
                LogUtil2.log(6, "Exception while trying to convert protoMessage: " + protoMessage.getClass().getSimpleName(), e);
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("PROTO CONVERSION FAILED", "See error logs and file bug.");
                return jsonObject2;
            } catch (JSONException e2) {
                // Putting a constant string pair cannot fail in practice. A JSONException here is
                // rethrown unchecked.
                throw new RuntimeException("This should never happen.", e2);
            }
        }
        return jsonObject;
    }

    /**
     * Wraps the config in CallableTask4 with the argument 6 and submits it. The returned future
     * completes from a task run on the given executor.
     */
    public static ListenableFuture submitAsync(RequestConfig3 callable, Executor executor) {
        return Futures.submit(new CallableTask4(callable, 6), executor);
    }

    /**
     * Returns true at the first character outside A-Z, a-z, 0-9 and the six symbols - _ % = + /.
     * Null and empty strings give false. Examples: "a+b/=" gives false, and "a b" gives true at
     * the space.
     */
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
                    // The range 'A'..'z' also spans the six characters [ \ ] ^ _ ` so they are cut
                    // out of the letter range. '_' is then let back in through the symbol string.
                    if ((!('A' <= charAt && 'z' >= charAt && !('[' <= charAt && '`' >= charAt)) && !('0' <= charAt && '9' >= charAt)) && str.indexOf(charAt) < 0) {
                        return true;
                    }
                    i++;
                }
            }
        }
        return false;
    }

    /**
     * z selects the hot group of three stored keys and z2 the cold group; with both false the
     * method returns before opening an editor. apply() writes to disk asynchronously, but the
     * in-memory preferences show the removals at once. A null sharedPreferences throws before any
     * check.
     */
    public static final void clearHotColdConfig(SharedPreferences sharedPreferences, ExperimentFlags experimentFlags, boolean z, boolean z2) {
        sharedPreferences.getClass();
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
        edit.apply();
        // After a cold clear the experiment flags, when given, are reset before the refresh runs.
        // With both groups cleared, ConfigRefresher.refresh runs twice, once for each group.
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

    /**
     * Returns true only when flags are given and key 88621 is present. It then writes 0 under that
     * key through a KeyValueBuffer and flushes it. A null argument or an absent key gives false,
     * with no write.
     */
    public static final boolean flushConfigFlag(ExperimentFlags experimentFlags) {
        if (experimentFlags != null) {
            int baseValue = Flags2.baseValue;
            if (experimentFlags.hasKey(88621)) {
                KeyValueBuffer d = experimentFlags.edit(1);
                d.addEntry(88621, 0L);
                d.flush();
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the URI string and stores it as the request id with presence bit 2. It then builds
     * the request and wraps it in an AccountSource with the given string, false and a null fourth
     * value.
     */
    public static final AccountSource buildRequestWithUrl(Uri.Builder uri, String string, GeneratedMessageLite.ExtendableBuilder newBuilder) {
        String uri2 = uri.build().toString();
        BuilderAccess.copyOnWrite(newBuilder);
        UrlRequest request = (UrlRequest) BuilderAccess.instance(newBuilder);
        Internal.ListAdapter.Converter parser = UrlRequest.PARSER;
        uri2.getClass();
        request.bitField0 |= 2;
        request.id = uri2;
        return new AccountSource((UrlRequest) newBuilder.build(), string, false, null);
    }

    /**
     * Holds only the static resolver below and keeps no state of its own.
     */
  // Returns the first field whose presence bit is set, falling back to that field type's
  // default instance when the field itself is null; null when no bit is set.
  public static MessageLite resolveSetField(MessageEnvelope m) {
    // A null envelope yields null before any bit is read.
    if (m == null) {
      return null;
    }

    // Presence bits are tested from the lowest bit of bitField0 upward, so the first set bit wins
    // when several are set. The variant number is 32 × word index + bit position, so bitField0 bit
    // 0 is variant0.
    if ((m.bitField0 & 1) != 0) {
      return m.variant0 == null ? Variant0Message.DEFAULT_INSTANCE : m.variant0;
    }
    if ((m.bitField0 & 2) != 0) {
      return m.variant1 == null ? Variant1Message.DEFAULT_INSTANCE : m.variant1;
    }
    if ((m.bitField0 & 4) != 0) {
      return m.variant2 == null ? Variant2Message.DEFAULT_INSTANCE : m.variant2;
    }
    if ((m.bitField0 & 8) != 0) {
      return m.variant3 == null ? Variant3Message.DEFAULT_INSTANCE : m.variant3;
    }
    if ((m.bitField0 & 16) != 0) {
      return m.variant4 == null ? Variant4Message.DEFAULT_INSTANCE : m.variant4;
    }
    if ((m.bitField0 & 32) != 0) {
      return m.variant5 == null ? Variant5Message.DEFAULT_INSTANCE : m.variant5;
    }
    if ((m.bitField0 & 64) != 0) {
      return m.variant6 == null ? Variant6Message.DEFAULT_INSTANCE : m.variant6;
    }
    if ((m.bitField0 & 128) != 0) {
      return m.variant7 == null ? Variant7Message.DEFAULT_INSTANCE : m.variant7;
    }
    if ((m.bitField0 & 256) != 0) {
      return m.variant8 == null ? Variant8Message.DEFAULT_INSTANCE : m.variant8;
    }
    if ((m.bitField0 & 512) != 0) {
      return m.variant9 == null ? Variant9Message.DEFAULT_INSTANCE : m.variant9;
    }
    if ((m.bitField0 & 1024) != 0) {
      return m.variant10 == null ? Variant10Message.DEFAULT_INSTANCE : m.variant10;
    }
    if ((m.bitField0 & 2048) != 0) {
      return m.variant11 == null ? Variant11Message.DEFAULT_INSTANCE : m.variant11;
    }
    if ((m.bitField0 & 4096) != 0) {
      return m.variant12 == null ? Variant12Message.DEFAULT_INSTANCE : m.variant12;
    }
    if ((m.bitField0 & 8192) != 0) {
      return m.variant13 == null ? Variant13Message.DEFAULT_INSTANCE : m.variant13;
    }
    if ((m.bitField0 & 16384) != 0) {
      return m.variant14 == null ? Variant14Message.DEFAULT_INSTANCE : m.variant14;
    }
    if ((m.bitField0 & 32768) != 0) {
      return m.variant15 == null ? Variant15Message.DEFAULT_INSTANCE : m.variant15;
    }
    if ((m.bitField0 & 65536) != 0) {
      return m.variant16 == null ? Variant16Message.DEFAULT_INSTANCE : m.variant16;
    }
    if ((m.bitField0 & 0x20000) != 0) {
      return m.variant17 == null ? Variant17Message.DEFAULT_INSTANCE : m.variant17;
    }
    if ((m.bitField0 & 0x40000) != 0) {
      return m.variant18 == null ? Variant18Message.DEFAULT_INSTANCE : m.variant18;
    }
    if ((m.bitField0 & 0x80000) != 0) {
      return m.variant19 == null ? Variant19Message.DEFAULT_INSTANCE : m.variant19;
    }
    if ((m.bitField0 & 0x100000) != 0) {
      return m.variant20 == null ? Variant20Message.DEFAULT_INSTANCE : m.variant20;
    }
    if ((m.bitField0 & 0x200000) != 0) {
      return m.variant21 == null ? Variant21Message.DEFAULT_INSTANCE : m.variant21;
    }
    if ((m.bitField0 & 0x400000) != 0) {
      return m.variant22 == null ? Variant22Message.DEFAULT_INSTANCE : m.variant22;
    }
    if ((m.bitField0 & 0x800000) != 0) {
      return m.variant23 == null ? Variant23Message.DEFAULT_INSTANCE : m.variant23;
    }
    if ((m.bitField0 & 0x1000000) != 0) {
      return m.variant24 == null ? Variant24Message.DEFAULT_INSTANCE : m.variant24;
    }
    if ((m.bitField0 & 0x2000000) != 0) {
      return m.variant25 == null ? Variant25Message.DEFAULT_INSTANCE : m.variant25;
    }
    if ((m.bitField0 & 0x4000000) != 0) {
      return m.variant26 == null ? Variant26Message.DEFAULT_INSTANCE : m.variant26;
    }
    if ((m.bitField0 & 0x8000000) != 0) {
      return m.variant27 == null ? Variant27Message.DEFAULT_INSTANCE : m.variant27;
    }
    if ((m.bitField0 & 0x10000000) != 0) {
      return m.variant28 == null ? Variant28Message.DEFAULT_INSTANCE : m.variant28;
    }
    if ((m.bitField0 & 0x20000000) != 0) {
      return m.variant29 == null ? Variant29Message.DEFAULT_INSTANCE : m.variant29;
    }
    if ((m.bitField0 & 0x40000000) != 0) {
      return m.variant30 == null ? Variant30Message.DEFAULT_INSTANCE : m.variant30;
    }
    // 0x80000000 is an int's sign bit. The nonzero test still works, since it only asks whether
    // the bit is set.
    if ((m.bitField0 & 0x80000000) != 0) {
      return m.variant31 == null ? Variant31Message.DEFAULT_INSTANCE : m.variant31;
    }
    // bitField1 continues the numbering at variant32. For example, bitField1 & 2 is bit 1, giving
    // 32 + 1 = variant33.
    if ((m.bitField1 & 1) != 0) {
      return m.variant32 == null ? Variant32Message.DEFAULT_INSTANCE : m.variant32;
    }
    if ((m.bitField1 & 2) != 0) {
      return m.variant33 == null ? Variant33Message.DEFAULT_INSTANCE : m.variant33;
    }
    if ((m.bitField1 & 4) != 0) {
      return m.variant34 == null ? Variant34Message.DEFAULT_INSTANCE : m.variant34;
    }
    if ((m.bitField1 & 8) != 0) {
      return m.variant35 == null ? Variant35Message.DEFAULT_INSTANCE : m.variant35;
    }
    if ((m.bitField1 & 16) != 0) {
      return m.variant36 == null ? Variant36Message.DEFAULT_INSTANCE : m.variant36;
    }
    if ((m.bitField1 & 32) != 0) {
      return m.variant37 == null ? Variant37Message.DEFAULT_INSTANCE : m.variant37;
    }
    if ((m.bitField1 & 64) != 0) {
      return m.variant38 == null ? Variant38Message.DEFAULT_INSTANCE : m.variant38;
    }
    if ((m.bitField1 & 128) != 0) {
      return m.variant39 == null ? Variant39Message.DEFAULT_INSTANCE : m.variant39;
    }
    if ((m.bitField1 & 256) != 0) {
      return m.variant40 == null ? Variant40Message.DEFAULT_INSTANCE : m.variant40;
    }
    if ((m.bitField1 & 512) != 0) {
      return m.variant41 == null ? Variant41Message.DEFAULT_INSTANCE : m.variant41;
    }
    if ((m.bitField1 & 1024) != 0) {
      return m.variant42 == null ? Variant42Message.DEFAULT_INSTANCE : m.variant42;
    }
    if ((m.bitField1 & 2048) != 0) {
      return m.variant43 == null ? Variant43Message.DEFAULT_INSTANCE : m.variant43;
    }
    if ((m.bitField1 & 4096) != 0) {
      return m.variant44 == null ? Variant44Message.DEFAULT_INSTANCE : m.variant44;
    }
    if ((m.bitField1 & 8192) != 0) {
      return m.variant45 == null ? Variant45Message.DEFAULT_INSTANCE : m.variant45;
    }
    if ((m.bitField1 & 16384) != 0) {
      return m.variant46 == null ? Variant46Message.DEFAULT_INSTANCE : m.variant46;
    }
    if ((m.bitField1 & 32768) != 0) {
      return m.variant47 == null ? Variant47Message.DEFAULT_INSTANCE : m.variant47;
    }
    if ((m.bitField1 & 65536) != 0) {
      return m.variant48 == null ? Variant48Message.DEFAULT_INSTANCE : m.variant48;
    }
    if ((m.bitField1 & 0x20000) != 0) {
      return m.variant49 == null ? Variant49Message.DEFAULT_INSTANCE : m.variant49;
    }
    if ((m.bitField1 & 0x40000) != 0) {
      return m.variant50 == null ? Variant50Message.DEFAULT_INSTANCE : m.variant50;
    }
    if ((m.bitField1 & 0x80000) != 0) {
      return m.variant51 == null ? Variant51Message.DEFAULT_INSTANCE : m.variant51;
    }
    if ((m.bitField1 & 0x100000) != 0) {
      return m.variant52 == null ? Variant52Message.DEFAULT_INSTANCE : m.variant52;
    }
    if ((m.bitField1 & 0x200000) != 0) {
      return m.variant53 == null ? Variant53Message.DEFAULT_INSTANCE : m.variant53;
    }
    if ((m.bitField1 & 0x400000) != 0) {
      return m.variant54 == null ? Variant54Message.DEFAULT_INSTANCE : m.variant54;
    }
    if ((m.bitField1 & 0x800000) != 0) {
      return m.variant55 == null ? Variant55Message.DEFAULT_INSTANCE : m.variant55;
    }
    if ((m.bitField1 & 0x1000000) != 0) {
      return m.variant56 == null ? Variant56Message.DEFAULT_INSTANCE : m.variant56;
    }
    if ((m.bitField1 & 0x2000000) != 0) {
      return m.variant57 == null ? Variant57Message.DEFAULT_INSTANCE : m.variant57;
    }
    if ((m.bitField1 & 0x4000000) != 0) {
      return m.variant58 == null ? Variant58Message.DEFAULT_INSTANCE : m.variant58;
    }
    if ((m.bitField1 & 0x8000000) != 0) {
      return m.variant59 == null ? Variant59Message.DEFAULT_INSTANCE : m.variant59;
    }
    if ((m.bitField1 & 0x10000000) != 0) {
      return m.variant60 == null ? Variant60Message.DEFAULT_INSTANCE : m.variant60;
    }
    if ((m.bitField1 & 0x20000000) != 0) {
      return m.variant61 == null ? Variant61Message.DEFAULT_INSTANCE : m.variant61;
    }
    if ((m.bitField1 & 0x40000000) != 0) {
      return m.variant62 == null ? Variant62Message.DEFAULT_INSTANCE : m.variant62;
    }
    if ((m.bitField1 & 0x80000000) != 0) {
      return m.variant63 == null ? Variant63Message.DEFAULT_INSTANCE : m.variant63;
    }
    // bitField2 covers variant64 to variant95. bitField2 & 1024 is bit 10, giving variant 64 + 10
    // = 74.
    if ((m.bitField2 & 1) != 0) {
      return m.variant64 == null ? Variant64Message.DEFAULT_INSTANCE : m.variant64;
    }
    if ((m.bitField2 & 2) != 0) {
      return m.variant65 == null ? Variant65Message.DEFAULT_INSTANCE : m.variant65;
    }
    if ((m.bitField2 & 4) != 0) {
      return m.variant66 == null ? Variant66Message.DEFAULT_INSTANCE : m.variant66;
    }
    if ((m.bitField2 & 8) != 0) {
      return m.variant67 == null ? Variant67Message.DEFAULT_INSTANCE : m.variant67;
    }
    if ((m.bitField2 & 16) != 0) {
      return m.variant68 == null ? Variant68Message.DEFAULT_INSTANCE : m.variant68;
    }
    if ((m.bitField2 & 32) != 0) {
      return m.variant69 == null ? Variant69Message.DEFAULT_INSTANCE : m.variant69;
    }
    if ((m.bitField2 & 64) != 0) {
      return m.variant70 == null ? Variant70Message.DEFAULT_INSTANCE : m.variant70;
    }
    if ((m.bitField2 & 128) != 0) {
      return m.variant71 == null ? Variant71Message.DEFAULT_INSTANCE : m.variant71;
    }
    if ((m.bitField2 & 256) != 0) {
      return m.variant72 == null ? Variant72Message.DEFAULT_INSTANCE : m.variant72;
    }
    if ((m.bitField2 & 512) != 0) {
      return m.variant73 == null ? Variant73Message.DEFAULT_INSTANCE : m.variant73;
    }
    if ((m.bitField2 & 1024) != 0) {
      return m.variant74 == null ? Variant74Message.DEFAULT_INSTANCE : m.variant74;
    }
    if ((m.bitField2 & 2048) != 0) {
      return m.variant75 == null ? Variant75Message.DEFAULT_INSTANCE : m.variant75;
    }
    if ((m.bitField2 & 4096) != 0) {
      return m.variant76 == null ? Variant76Message.DEFAULT_INSTANCE : m.variant76;
    }
    if ((m.bitField2 & 8192) != 0) {
      return m.variant77 == null ? Variant77Message.DEFAULT_INSTANCE : m.variant77;
    }
    if ((m.bitField2 & 16384) != 0) {
      return m.variant78 == null ? Variant78Message.DEFAULT_INSTANCE : m.variant78;
    }
    if ((m.bitField2 & 32768) != 0) {
      return m.variant79 == null ? Variant79Message.DEFAULT_INSTANCE : m.variant79;
    }
    if ((m.bitField2 & 65536) != 0) {
      return m.variant80 == null ? Variant80Message.DEFAULT_INSTANCE : m.variant80;
    }
    if ((m.bitField2 & 0x20000) != 0) {
      return m.variant81 == null ? Variant81Message.DEFAULT_INSTANCE : m.variant81;
    }
    if ((m.bitField2 & 0x40000) != 0) {
      return m.variant82 == null ? Variant82Message.DEFAULT_INSTANCE : m.variant82;
    }
    if ((m.bitField2 & 0x80000) != 0) {
      return m.variant83 == null ? Variant83Message.DEFAULT_INSTANCE : m.variant83;
    }
    if ((m.bitField2 & 0x100000) != 0) {
      return m.variant84 == null ? Variant84Message.DEFAULT_INSTANCE : m.variant84;
    }
    if ((m.bitField2 & 0x200000) != 0) {
      return m.variant85 == null ? Variant85Message.DEFAULT_INSTANCE : m.variant85;
    }
    if ((m.bitField2 & 0x400000) != 0) {
      return m.variant86 == null ? Variant86Message.DEFAULT_INSTANCE : m.variant86;
    }
    if ((m.bitField2 & 0x800000) != 0) {
      return m.variant87 == null ? Variant87Message.DEFAULT_INSTANCE : m.variant87;
    }
    if ((m.bitField2 & 0x1000000) != 0) {
      return m.variant88 == null ? Variant88Message.DEFAULT_INSTANCE : m.variant88;
    }
    if ((m.bitField2 & 0x2000000) != 0) {
      return m.variant89 == null ? Variant89Message.DEFAULT_INSTANCE : m.variant89;
    }
    if ((m.bitField2 & 0x4000000) != 0) {
      return m.variant90 == null ? Variant90Message.DEFAULT_INSTANCE : m.variant90;
    }
    if ((m.bitField2 & 0x8000000) != 0) {
      return m.variant91 == null ? Variant91Message.DEFAULT_INSTANCE : m.variant91;
    }
    if ((m.bitField2 & 0x10000000) != 0) {
      return m.variant92 == null ? Variant92Message.DEFAULT_INSTANCE : m.variant92;
    }
    if ((m.bitField2 & 0x20000000) != 0) {
      return m.variant93 == null ? Variant93Message.DEFAULT_INSTANCE : m.variant93;
    }
    if ((m.bitField2 & 0x40000000) != 0) {
      return m.variant94 == null ? Variant94Message.DEFAULT_INSTANCE : m.variant94;
    }
    if ((m.bitField2 & 0x80000000) != 0) {
      return m.variant95 == null ? Variant95Message.DEFAULT_INSTANCE : m.variant95;
    }
    // bitField3 starts at variant96. A bit here is only reached when no bit in bitField0 to
    // bitField2 is set.
    if ((m.bitField3 & 1) != 0) {
      return m.variant96 == null ? Variant96Message.DEFAULT_INSTANCE : m.variant96;
    }
    if ((m.bitField3 & 2) != 0) {
      return m.variant97 == null ? Variant97Message.DEFAULT_INSTANCE : m.variant97;
    }
    if ((m.bitField3 & 4) != 0) {
      return m.variant98 == null ? Variant98Message.DEFAULT_INSTANCE : m.variant98;
    }
    if ((m.bitField3 & 8) != 0) {
      return m.variant99 == null ? Variant99Message.DEFAULT_INSTANCE : m.variant99;
    }
    if ((m.bitField3 & 16) != 0) {
      return m.variant100 == null ? Variant100Message.DEFAULT_INSTANCE : m.variant100;
    }
    if ((m.bitField3 & 32) != 0) {
      return m.variant101 == null ? Variant101Message.DEFAULT_INSTANCE : m.variant101;
    }
    if ((m.bitField3 & 64) != 0) {
      return m.variant102 == null ? Variant102Message.DEFAULT_INSTANCE : m.variant102;
    }
    if ((m.bitField3 & 128) != 0) {
      return m.variant103 == null ? Variant103Message.DEFAULT_INSTANCE : m.variant103;
    }
    if ((m.bitField3 & 256) != 0) {
      return m.variant104 == null ? Variant104Message.DEFAULT_INSTANCE : m.variant104;
    }
    if ((m.bitField3 & 512) != 0) {
      return m.variant105 == null ? Variant105Message.DEFAULT_INSTANCE : m.variant105;
    }
    if ((m.bitField3 & 1024) != 0) {
      return m.variant106 == null ? Variant106Message.DEFAULT_INSTANCE : m.variant106;
    }
    if ((m.bitField3 & 2048) != 0) {
      return m.variant107 == null ? Variant107Message.DEFAULT_INSTANCE : m.variant107;
    }
    if ((m.bitField3 & 4096) != 0) {
      return m.variant108 == null ? Variant108Message.DEFAULT_INSTANCE : m.variant108;
    }
    if ((m.bitField3 & 8192) != 0) {
      return m.variant109 == null ? Variant109Message.DEFAULT_INSTANCE : m.variant109;
    }
    if ((m.bitField3 & 16384) != 0) {
      return m.variant110 == null ? Variant110Message.DEFAULT_INSTANCE : m.variant110;
    }
    if ((m.bitField3 & 32768) != 0) {
      return m.variant111 == null ? Variant111Message.DEFAULT_INSTANCE : m.variant111;
    }
    if ((m.bitField3 & 65536) != 0) {
      return m.variant112 == null ? Variant112Message.DEFAULT_INSTANCE : m.variant112;
    }
    if ((m.bitField3 & 0x20000) != 0) {
      return m.variant113 == null ? Variant113Message.DEFAULT_INSTANCE : m.variant113;
    }
    if ((m.bitField3 & 0x40000) != 0) {
      return m.variant114 == null ? Variant114Message.DEFAULT_INSTANCE : m.variant114;
    }
    if ((m.bitField3 & 0x80000) != 0) {
      return m.variant115 == null ? Variant115Message.DEFAULT_INSTANCE : m.variant115;
    }
    if ((m.bitField3 & 0x100000) != 0) {
      return m.variant116 == null ? Variant116Message.DEFAULT_INSTANCE : m.variant116;
    }
    if ((m.bitField3 & 0x200000) != 0) {
      return m.variant117 == null ? Variant117Message.DEFAULT_INSTANCE : m.variant117;
    }
    if ((m.bitField3 & 0x400000) != 0) {
      return m.variant118 == null ? Variant118Message.DEFAULT_INSTANCE : m.variant118;
    }
    if ((m.bitField3 & 0x800000) != 0) {
      return m.variant119 == null ? Variant119Message.DEFAULT_INSTANCE : m.variant119;
    }
    if ((m.bitField3 & 0x1000000) != 0) {
      return m.variant120 == null ? Variant120Message.DEFAULT_INSTANCE : m.variant120;
    }
    if ((m.bitField3 & 0x2000000) != 0) {
      return m.variant121 == null ? Variant121Message.DEFAULT_INSTANCE : m.variant121;
    }
    if ((m.bitField3 & 0x4000000) != 0) {
      return m.variant122 == null ? Variant122Message.DEFAULT_INSTANCE : m.variant122;
    }
    if ((m.bitField3 & 0x8000000) != 0) {
      return m.variant123 == null ? Variant123Message.DEFAULT_INSTANCE : m.variant123;
    }
    if ((m.bitField3 & 0x10000000) != 0) {
      return m.variant124 == null ? Variant124Message.DEFAULT_INSTANCE : m.variant124;
    }
    if ((m.bitField3 & 0x20000000) != 0) {
      return m.variant125 == null ? Variant125Message.DEFAULT_INSTANCE : m.variant125;
    }
    if ((m.bitField3 & 0x40000000) != 0) {
      return m.variant126 == null ? Variant126Message.DEFAULT_INSTANCE : m.variant126;
    }
    if ((m.bitField3 & 0x80000000) != 0) {
      return m.variant127 == null ? Variant127Message.DEFAULT_INSTANCE : m.variant127;
    }
    // bitField4 starts at variant128, and each word continues to hold 32 variants.
    if ((m.bitField4 & 1) != 0) {
      return m.variant128 == null ? Variant128Message.DEFAULT_INSTANCE : m.variant128;
    }
    if ((m.bitField4 & 2) != 0) {
      return m.variant129 == null ? Variant129Message.DEFAULT_INSTANCE : m.variant129;
    }
    if ((m.bitField4 & 4) != 0) {
      return m.variant130 == null ? Variant130Message.DEFAULT_INSTANCE : m.variant130;
    }
    if ((m.bitField4 & 8) != 0) {
      return m.variant131 == null ? Variant131Message.DEFAULT_INSTANCE : m.variant131;
    }
    if ((m.bitField4 & 16) != 0) {
      return m.variant132 == null ? Variant132Message.DEFAULT_INSTANCE : m.variant132;
    }
    if ((m.bitField4 & 32) != 0) {
      return m.variant133 == null ? Variant133Message.DEFAULT_INSTANCE : m.variant133;
    }
    if ((m.bitField4 & 64) != 0) {
      return m.variant134 == null ? Variant134Message.DEFAULT_INSTANCE : m.variant134;
    }
    if ((m.bitField4 & 128) != 0) {
      return m.variant135 == null ? Variant135Message.DEFAULT_INSTANCE : m.variant135;
    }
    if ((m.bitField4 & 256) != 0) {
      return m.variant136 == null ? Variant136Message.DEFAULT_INSTANCE : m.variant136;
    }
    if ((m.bitField4 & 512) != 0) {
      return m.variant137 == null ? Variant137Message.DEFAULT_INSTANCE : m.variant137;
    }
    if ((m.bitField4 & 1024) != 0) {
      return m.variant138 == null ? Variant138Message.DEFAULT_INSTANCE : m.variant138;
    }
    if ((m.bitField4 & 2048) != 0) {
      return m.variant139 == null ? Variant139Message.DEFAULT_INSTANCE : m.variant139;
    }
    if ((m.bitField4 & 4096) != 0) {
      return m.variant140 == null ? Variant140Message.DEFAULT_INSTANCE : m.variant140;
    }
    if ((m.bitField4 & 8192) != 0) {
      return m.variant141 == null ? Variant141Message.DEFAULT_INSTANCE : m.variant141;
    }
    if ((m.bitField4 & 16384) != 0) {
      return m.variant142 == null ? Variant142Message.DEFAULT_INSTANCE : m.variant142;
    }
    if ((m.bitField4 & 32768) != 0) {
      return m.variant143 == null ? Variant143Message.DEFAULT_INSTANCE : m.variant143;
    }
    if ((m.bitField4 & 65536) != 0) {
      return m.variant144 == null ? Variant144Message.DEFAULT_INSTANCE : m.variant144;
    }
    if ((m.bitField4 & 0x20000) != 0) {
      return m.variant145 == null ? Variant145Message.DEFAULT_INSTANCE : m.variant145;
    }
    if ((m.bitField4 & 0x40000) != 0) {
      return m.variant146 == null ? Variant146Message.DEFAULT_INSTANCE : m.variant146;
    }
    if ((m.bitField4 & 0x80000) != 0) {
      return m.variant147 == null ? Variant147Message.DEFAULT_INSTANCE : m.variant147;
    }
    if ((m.bitField4 & 0x100000) != 0) {
      return m.variant148 == null ? Variant148Message.DEFAULT_INSTANCE : m.variant148;
    }
    if ((m.bitField4 & 0x200000) != 0) {
      return m.variant149 == null ? Variant149Message.DEFAULT_INSTANCE : m.variant149;
    }
    if ((m.bitField4 & 0x400000) != 0) {
      return m.variant150 == null ? Variant150Message.DEFAULT_INSTANCE : m.variant150;
    }
    if ((m.bitField4 & 0x800000) != 0) {
      return m.variant151 == null ? Variant151Message.DEFAULT_INSTANCE : m.variant151;
    }
    if ((m.bitField4 & 0x1000000) != 0) {
      return m.variant152 == null ? Variant152Message.DEFAULT_INSTANCE : m.variant152;
    }
    if ((m.bitField4 & 0x2000000) != 0) {
      return m.variant153 == null ? Variant153Message.DEFAULT_INSTANCE : m.variant153;
    }
    if ((m.bitField4 & 0x4000000) != 0) {
      return m.variant154 == null ? Variant154Message.DEFAULT_INSTANCE : m.variant154;
    }
    if ((m.bitField4 & 0x8000000) != 0) {
      return m.variant155 == null ? Variant155Message.DEFAULT_INSTANCE : m.variant155;
    }
    if ((m.bitField4 & 0x10000000) != 0) {
      return m.variant156 == null ? Variant156Message.DEFAULT_INSTANCE : m.variant156;
    }
    if ((m.bitField4 & 0x20000000) != 0) {
      return m.variant157 == null ? Variant157Message.DEFAULT_INSTANCE : m.variant157;
    }
    if ((m.bitField4 & 0x40000000) != 0) {
      return m.variant158 == null ? Variant158Message.DEFAULT_INSTANCE : m.variant158;
    }
    if ((m.bitField4 & 0x80000000) != 0) {
      return m.variant159 == null ? Variant159Message.DEFAULT_INSTANCE : m.variant159;
    }
    // bitField5 starts at variant160.
    if ((m.bitField5 & 1) != 0) {
      return m.variant160 == null ? Variant160Message.DEFAULT_INSTANCE : m.variant160;
    }
    if ((m.bitField5 & 2) != 0) {
      return m.variant161 == null ? Variant161Message.DEFAULT_INSTANCE : m.variant161;
    }
    if ((m.bitField5 & 4) != 0) {
      return m.variant162 == null ? Variant162Message.DEFAULT_INSTANCE : m.variant162;
    }
    if ((m.bitField5 & 8) != 0) {
      return m.variant163 == null ? Variant163Message.DEFAULT_INSTANCE : m.variant163;
    }
    if ((m.bitField5 & 16) != 0) {
      return m.variant164 == null ? Variant164Message.DEFAULT_INSTANCE : m.variant164;
    }
    if ((m.bitField5 & 32) != 0) {
      return m.variant165 == null ? Variant165Message.DEFAULT_INSTANCE : m.variant165;
    }
    if ((m.bitField5 & 64) != 0) {
      return m.variant166 == null ? Variant166Message.DEFAULT_INSTANCE : m.variant166;
    }
    if ((m.bitField5 & 128) != 0) {
      return m.variant167 == null ? Variant167Message.DEFAULT_INSTANCE : m.variant167;
    }
    if ((m.bitField5 & 256) != 0) {
      return m.variant168 == null ? Variant168Message.DEFAULT_INSTANCE : m.variant168;
    }
    if ((m.bitField5 & 512) != 0) {
      return m.variant169 == null ? Variant169Message.DEFAULT_INSTANCE : m.variant169;
    }
    if ((m.bitField5 & 1024) != 0) {
      return m.variant170 == null ? Variant170Message.DEFAULT_INSTANCE : m.variant170;
    }
    if ((m.bitField5 & 2048) != 0) {
      return m.variant171 == null ? Variant171Message.DEFAULT_INSTANCE : m.variant171;
    }
    if ((m.bitField5 & 4096) != 0) {
      return m.variant172 == null ? Variant172Message.DEFAULT_INSTANCE : m.variant172;
    }
    if ((m.bitField5 & 8192) != 0) {
      return m.variant173 == null ? Variant173Message.DEFAULT_INSTANCE : m.variant173;
    }
    if ((m.bitField5 & 16384) != 0) {
      return m.variant174 == null ? Variant174Message.DEFAULT_INSTANCE : m.variant174;
    }
    if ((m.bitField5 & 32768) != 0) {
      return m.variant175 == null ? Variant175Message.DEFAULT_INSTANCE : m.variant175;
    }
    if ((m.bitField5 & 65536) != 0) {
      return m.variant176 == null ? Variant176Message.DEFAULT_INSTANCE : m.variant176;
    }
    if ((m.bitField5 & 0x20000) != 0) {
      return m.variant177 == null ? Variant177Message.DEFAULT_INSTANCE : m.variant177;
    }
    if ((m.bitField5 & 0x40000) != 0) {
      return m.variant178 == null ? Variant178Message.DEFAULT_INSTANCE : m.variant178;
    }
    if ((m.bitField5 & 0x80000) != 0) {
      return m.variant179 == null ? Variant179Message.DEFAULT_INSTANCE : m.variant179;
    }
    if ((m.bitField5 & 0x100000) != 0) {
      return m.variant180 == null ? Variant180Message.DEFAULT_INSTANCE : m.variant180;
    }
    if ((m.bitField5 & 0x200000) != 0) {
      return m.variant181 == null ? Variant181Message.DEFAULT_INSTANCE : m.variant181;
    }
    if ((m.bitField5 & 0x400000) != 0) {
      return m.variant182 == null ? Variant182Message.DEFAULT_INSTANCE : m.variant182;
    }
    if ((m.bitField5 & 0x800000) != 0) {
      return m.variant183 == null ? Variant183Message.DEFAULT_INSTANCE : m.variant183;
    }
    if ((m.bitField5 & 0x1000000) != 0) {
      return m.variant184 == null ? Variant184Message.DEFAULT_INSTANCE : m.variant184;
    }
    if ((m.bitField5 & 0x2000000) != 0) {
      return m.variant185 == null ? Variant185Message.DEFAULT_INSTANCE : m.variant185;
    }
    if ((m.bitField5 & 0x4000000) != 0) {
      return m.variant186 == null ? Variant186Message.DEFAULT_INSTANCE : m.variant186;
    }
    if ((m.bitField5 & 0x8000000) != 0) {
      return m.variant187 == null ? Variant187Message.DEFAULT_INSTANCE : m.variant187;
    }
    if ((m.bitField5 & 0x10000000) != 0) {
      return m.variant188 == null ? Variant188Message.DEFAULT_INSTANCE : m.variant188;
    }
    if ((m.bitField5 & 0x20000000) != 0) {
      return m.variant189 == null ? Variant189Message.DEFAULT_INSTANCE : m.variant189;
    }
    if ((m.bitField5 & 0x40000000) != 0) {
      return m.variant190 == null ? Variant190Message.DEFAULT_INSTANCE : m.variant190;
    }
    if ((m.bitField5 & 0x80000000) != 0) {
      return m.variant191 == null ? Variant191Message.DEFAULT_INSTANCE : m.variant191;
    }
    // bitField6 starts at variant192.
    if ((m.bitField6 & 1) != 0) {
      return m.variant192 == null ? Variant192Message.DEFAULT_INSTANCE : m.variant192;
    }
    if ((m.bitField6 & 2) != 0) {
      return m.variant193 == null ? Variant193Message.DEFAULT_INSTANCE : m.variant193;
    }
    if ((m.bitField6 & 4) != 0) {
      return m.variant194 == null ? Variant194Message.DEFAULT_INSTANCE : m.variant194;
    }
    if ((m.bitField6 & 8) != 0) {
      return m.variant195 == null ? Variant195Message.DEFAULT_INSTANCE : m.variant195;
    }
    if ((m.bitField6 & 16) != 0) {
      return m.variant196 == null ? Variant196Message.DEFAULT_INSTANCE : m.variant196;
    }
    if ((m.bitField6 & 32) != 0) {
      return m.variant197 == null ? Variant197Message.DEFAULT_INSTANCE : m.variant197;
    }
    if ((m.bitField6 & 64) != 0) {
      return m.variant198 == null ? Variant198Message.DEFAULT_INSTANCE : m.variant198;
    }
    if ((m.bitField6 & 128) != 0) {
      return m.variant199 == null ? Variant199Message.DEFAULT_INSTANCE : m.variant199;
    }
    if ((m.bitField6 & 256) != 0) {
      return m.variant200 == null ? Variant200Message.DEFAULT_INSTANCE : m.variant200;
    }
    if ((m.bitField6 & 512) != 0) {
      return m.variant201 == null ? Variant201Message.DEFAULT_INSTANCE : m.variant201;
    }
    if ((m.bitField6 & 1024) != 0) {
      return m.variant202 == null ? Variant202Message.DEFAULT_INSTANCE : m.variant202;
    }
    if ((m.bitField6 & 2048) != 0) {
      return m.variant203 == null ? Variant203Message.DEFAULT_INSTANCE : m.variant203;
    }
    if ((m.bitField6 & 4096) != 0) {
      return m.variant204 == null ? Variant204Message.DEFAULT_INSTANCE : m.variant204;
    }
    if ((m.bitField6 & 8192) != 0) {
      return m.variant205 == null ? Variant205Message.DEFAULT_INSTANCE : m.variant205;
    }
    if ((m.bitField6 & 16384) != 0) {
      return m.variant206 == null ? Variant206Message.DEFAULT_INSTANCE : m.variant206;
    }
    if ((m.bitField6 & 32768) != 0) {
      return m.variant207 == null ? Variant207Message.DEFAULT_INSTANCE : m.variant207;
    }
    if ((m.bitField6 & 65536) != 0) {
      return m.variant208 == null ? Variant208Message.DEFAULT_INSTANCE : m.variant208;
    }
    if ((m.bitField6 & 0x20000) != 0) {
      return m.variant209 == null ? Variant209Message.DEFAULT_INSTANCE : m.variant209;
    }
    if ((m.bitField6 & 0x40000) != 0) {
      return m.variant210 == null ? Variant210Message.DEFAULT_INSTANCE : m.variant210;
    }
    if ((m.bitField6 & 0x80000) != 0) {
      return m.variant211 == null ? Variant211Message.DEFAULT_INSTANCE : m.variant211;
    }
    if ((m.bitField6 & 0x100000) != 0) {
      return m.variant212 == null ? Variant212Message.DEFAULT_INSTANCE : m.variant212;
    }
    if ((m.bitField6 & 0x200000) != 0) {
      return m.variant213 == null ? Variant213Message.DEFAULT_INSTANCE : m.variant213;
    }
    if ((m.bitField6 & 0x400000) != 0) {
      return m.variant214 == null ? Variant214Message.DEFAULT_INSTANCE : m.variant214;
    }
    if ((m.bitField6 & 0x800000) != 0) {
      return m.variant215 == null ? Variant215Message.DEFAULT_INSTANCE : m.variant215;
    }
    if ((m.bitField6 & 0x1000000) != 0) {
      return m.variant216 == null ? Variant216Message.DEFAULT_INSTANCE : m.variant216;
    }
    if ((m.bitField6 & 0x2000000) != 0) {
      return m.variant217 == null ? Variant217Message.DEFAULT_INSTANCE : m.variant217;
    }
    if ((m.bitField6 & 0x4000000) != 0) {
      return m.variant218 == null ? Variant218Message.DEFAULT_INSTANCE : m.variant218;
    }
    if ((m.bitField6 & 0x8000000) != 0) {
      return m.variant219 == null ? Variant219Message.DEFAULT_INSTANCE : m.variant219;
    }
    if ((m.bitField6 & 0x10000000) != 0) {
      return m.variant220 == null ? Variant220Message.DEFAULT_INSTANCE : m.variant220;
    }
    if ((m.bitField6 & 0x20000000) != 0) {
      return m.variant221 == null ? Variant221Message.DEFAULT_INSTANCE : m.variant221;
    }
    if ((m.bitField6 & 0x40000000) != 0) {
      return m.variant222 == null ? Variant222Message.DEFAULT_INSTANCE : m.variant222;
    }
    if ((m.bitField6 & 0x80000000) != 0) {
      return m.variant223 == null ? Variant223Message.DEFAULT_INSTANCE : m.variant223;
    }
    // bitField7 starts at variant224.
    if ((m.bitField7 & 1) != 0) {
      return m.variant224 == null ? Variant224Message.DEFAULT_INSTANCE : m.variant224;
    }
    if ((m.bitField7 & 2) != 0) {
      return m.variant225 == null ? Variant225Message.DEFAULT_INSTANCE : m.variant225;
    }
    if ((m.bitField7 & 4) != 0) {
      return m.variant226 == null ? Variant226Message.DEFAULT_INSTANCE : m.variant226;
    }
    if ((m.bitField7 & 8) != 0) {
      return m.variant227 == null ? Variant227Message.DEFAULT_INSTANCE : m.variant227;
    }
    if ((m.bitField7 & 16) != 0) {
      return m.variant228 == null ? Variant228Message.DEFAULT_INSTANCE : m.variant228;
    }
    if ((m.bitField7 & 32) != 0) {
      return m.variant229 == null ? Variant229Message.DEFAULT_INSTANCE : m.variant229;
    }
    if ((m.bitField7 & 64) != 0) {
      return m.variant230 == null ? Variant230Message.DEFAULT_INSTANCE : m.variant230;
    }
    if ((m.bitField7 & 128) != 0) {
      return m.variant231 == null ? Variant231Message.DEFAULT_INSTANCE : m.variant231;
    }
    if ((m.bitField7 & 256) != 0) {
      return m.variant232 == null ? Variant232Message.DEFAULT_INSTANCE : m.variant232;
    }
    if ((m.bitField7 & 512) != 0) {
      return m.variant233 == null ? Variant233Message.DEFAULT_INSTANCE : m.variant233;
    }
    if ((m.bitField7 & 1024) != 0) {
      return m.variant234 == null ? Variant234Message.DEFAULT_INSTANCE : m.variant234;
    }
    if ((m.bitField7 & 2048) != 0) {
      return m.variant235 == null ? Variant235Message.DEFAULT_INSTANCE : m.variant235;
    }
    if ((m.bitField7 & 4096) != 0) {
      return m.variant236 == null ? Variant236Message.DEFAULT_INSTANCE : m.variant236;
    }
    if ((m.bitField7 & 8192) != 0) {
      return m.variant237 == null ? Variant237Message.DEFAULT_INSTANCE : m.variant237;
    }
    if ((m.bitField7 & 16384) != 0) {
      return m.variant238 == null ? Variant238Message.DEFAULT_INSTANCE : m.variant238;
    }
    if ((m.bitField7 & 32768) != 0) {
      return m.variant239 == null ? Variant239Message.DEFAULT_INSTANCE : m.variant239;
    }
    if ((m.bitField7 & 65536) != 0) {
      return m.variant240 == null ? Variant240Message.DEFAULT_INSTANCE : m.variant240;
    }
    if ((m.bitField7 & 0x20000) != 0) {
      return m.variant241 == null ? Variant241Message.DEFAULT_INSTANCE : m.variant241;
    }
    if ((m.bitField7 & 0x40000) != 0) {
      return m.variant242 == null ? Variant242Message.DEFAULT_INSTANCE : m.variant242;
    }
    if ((m.bitField7 & 0x80000) != 0) {
      return m.variant243 == null ? Variant243Message.DEFAULT_INSTANCE : m.variant243;
    }
    if ((m.bitField7 & 0x100000) != 0) {
      return m.variant244 == null ? Variant244Message.DEFAULT_INSTANCE : m.variant244;
    }
    if ((m.bitField7 & 0x200000) != 0) {
      return m.variant245 == null ? Variant245Message.DEFAULT_INSTANCE : m.variant245;
    }
    if ((m.bitField7 & 0x400000) != 0) {
      return m.variant246 == null ? Variant246Message.DEFAULT_INSTANCE : m.variant246;
    }
    if ((m.bitField7 & 0x800000) != 0) {
      return m.variant247 == null ? Variant247Message.DEFAULT_INSTANCE : m.variant247;
    }
    if ((m.bitField7 & 0x1000000) != 0) {
      return m.variant248 == null ? Variant248Message.DEFAULT_INSTANCE : m.variant248;
    }
    if ((m.bitField7 & 0x2000000) != 0) {
      return m.variant249 == null ? Variant249Message.DEFAULT_INSTANCE : m.variant249;
    }
    if ((m.bitField7 & 0x4000000) != 0) {
      return m.variant250 == null ? Variant250Message.DEFAULT_INSTANCE : m.variant250;
    }
    if ((m.bitField7 & 0x8000000) != 0) {
      return m.variant251 == null ? Variant251Message.DEFAULT_INSTANCE : m.variant251;
    }
    if ((m.bitField7 & 0x10000000) != 0) {
      return m.variant252 == null ? Variant252Message.DEFAULT_INSTANCE : m.variant252;
    }
    if ((m.bitField7 & 0x20000000) != 0) {
      return m.variant253 == null ? Variant253Message.DEFAULT_INSTANCE : m.variant253;
    }
    if ((m.bitField7 & 0x40000000) != 0) {
      return m.variant254 == null ? Variant254Message.DEFAULT_INSTANCE : m.variant254;
    }
    if ((m.bitField7 & 0x80000000) != 0) {
      return m.variant255 == null ? Variant255Message.DEFAULT_INSTANCE : m.variant255;
    }
    // bitField8 starts at variant256.
    if ((m.bitField8 & 1) != 0) {
      return m.variant256 == null ? Variant256Message.DEFAULT_INSTANCE : m.variant256;
    }
    if ((m.bitField8 & 2) != 0) {
      return m.variant257 == null ? Variant257Message.DEFAULT_INSTANCE : m.variant257;
    }
    if ((m.bitField8 & 4) != 0) {
      return m.variant258 == null ? Variant258Message.DEFAULT_INSTANCE : m.variant258;
    }
    if ((m.bitField8 & 8) != 0) {
      return m.variant259 == null ? Variant259Message.DEFAULT_INSTANCE : m.variant259;
    }
    if ((m.bitField8 & 16) != 0) {
      return m.variant260 == null ? Variant260Message.DEFAULT_INSTANCE : m.variant260;
    }
    if ((m.bitField8 & 32) != 0) {
      return m.variant261 == null ? Variant261Message.DEFAULT_INSTANCE : m.variant261;
    }
    if ((m.bitField8 & 64) != 0) {
      return m.variant262 == null ? Variant262Message.DEFAULT_INSTANCE : m.variant262;
    }
    if ((m.bitField8 & 128) != 0) {
      return m.variant263 == null ? Variant263Message.DEFAULT_INSTANCE : m.variant263;
    }
    if ((m.bitField8 & 256) != 0) {
      return m.variant264 == null ? Variant264Message.DEFAULT_INSTANCE : m.variant264;
    }
    if ((m.bitField8 & 512) != 0) {
      return m.variant265 == null ? Variant265Message.DEFAULT_INSTANCE : m.variant265;
    }
    if ((m.bitField8 & 1024) != 0) {
      return m.variant266 == null ? Variant266Message.DEFAULT_INSTANCE : m.variant266;
    }
    if ((m.bitField8 & 2048) != 0) {
      return m.variant267 == null ? Variant267Message.DEFAULT_INSTANCE : m.variant267;
    }
    if ((m.bitField8 & 4096) != 0) {
      return m.variant268 == null ? Variant268Message.DEFAULT_INSTANCE : m.variant268;
    }
    if ((m.bitField8 & 8192) != 0) {
      return m.variant269 == null ? Variant269Message.DEFAULT_INSTANCE : m.variant269;
    }
    if ((m.bitField8 & 16384) != 0) {
      return m.variant270 == null ? Variant270Message.DEFAULT_INSTANCE : m.variant270;
    }
    if ((m.bitField8 & 32768) != 0) {
      return m.variant271 == null ? Variant271Message.DEFAULT_INSTANCE : m.variant271;
    }
    if ((m.bitField8 & 65536) != 0) {
      return m.variant272 == null ? Variant272Message.DEFAULT_INSTANCE : m.variant272;
    }
    if ((m.bitField8 & 0x20000) != 0) {
      return m.variant273 == null ? Variant273Message.DEFAULT_INSTANCE : m.variant273;
    }
    if ((m.bitField8 & 0x40000) != 0) {
      return m.variant274 == null ? Variant274Message.DEFAULT_INSTANCE : m.variant274;
    }
    if ((m.bitField8 & 0x80000) != 0) {
      return m.variant275 == null ? Variant275Message.DEFAULT_INSTANCE : m.variant275;
    }
    if ((m.bitField8 & 0x100000) != 0) {
      return m.variant276 == null ? Variant276Message.DEFAULT_INSTANCE : m.variant276;
    }
    if ((m.bitField8 & 0x200000) != 0) {
      return m.variant277 == null ? Variant277Message.DEFAULT_INSTANCE : m.variant277;
    }
    if ((m.bitField8 & 0x400000) != 0) {
      return m.variant278 == null ? Variant278Message.DEFAULT_INSTANCE : m.variant278;
    }
    if ((m.bitField8 & 0x800000) != 0) {
      return m.variant279 == null ? Variant279Message.DEFAULT_INSTANCE : m.variant279;
    }
    if ((m.bitField8 & 0x1000000) != 0) {
      return m.variant280 == null ? Variant280Message.DEFAULT_INSTANCE : m.variant280;
    }
    if ((m.bitField8 & 0x2000000) != 0) {
      return m.variant281 == null ? Variant281Message.DEFAULT_INSTANCE : m.variant281;
    }
    if ((m.bitField8 & 0x4000000) != 0) {
      return m.variant282 == null ? Variant282Message.DEFAULT_INSTANCE : m.variant282;
    }
    if ((m.bitField8 & 0x8000000) != 0) {
      return m.variant283 == null ? Variant283Message.DEFAULT_INSTANCE : m.variant283;
    }
    if ((m.bitField8 & 0x10000000) != 0) {
      return m.variant284 == null ? Variant284Message.DEFAULT_INSTANCE : m.variant284;
    }
    if ((m.bitField8 & 0x20000000) != 0) {
      return m.variant285 == null ? Variant285Message.DEFAULT_INSTANCE : m.variant285;
    }
    if ((m.bitField8 & 0x40000000) != 0) {
      return m.variant286 == null ? Variant286Message.DEFAULT_INSTANCE : m.variant286;
    }
    if ((m.bitField8 & 0x80000000) != 0) {
      return m.variant287 == null ? Variant287Message.DEFAULT_INSTANCE : m.variant287;
    }
    // bitField9 starts at variant288.
    if ((m.bitField9 & 1) != 0) {
      return m.variant288 == null ? Variant288Message.DEFAULT_INSTANCE : m.variant288;
    }
    if ((m.bitField9 & 2) != 0) {
      return m.variant289 == null ? Variant289Message.DEFAULT_INSTANCE : m.variant289;
    }
    if ((m.bitField9 & 4) != 0) {
      return m.variant290 == null ? Variant290Message.DEFAULT_INSTANCE : m.variant290;
    }
    if ((m.bitField9 & 8) != 0) {
      return m.variant291 == null ? Variant291Message.DEFAULT_INSTANCE : m.variant291;
    }
    if ((m.bitField9 & 16) != 0) {
      return m.variant292 == null ? Variant292Message.DEFAULT_INSTANCE : m.variant292;
    }
    if ((m.bitField9 & 32) != 0) {
      return m.variant293 == null ? Variant293Message.DEFAULT_INSTANCE : m.variant293;
    }
    if ((m.bitField9 & 64) != 0) {
      return m.variant294 == null ? Variant294Message.DEFAULT_INSTANCE : m.variant294;
    }
    if ((m.bitField9 & 128) != 0) {
      return m.variant295 == null ? Variant295Message.DEFAULT_INSTANCE : m.variant295;
    }
    if ((m.bitField9 & 256) != 0) {
      return m.variant296 == null ? Variant296Message.DEFAULT_INSTANCE : m.variant296;
    }
    if ((m.bitField9 & 512) != 0) {
      return m.variant297 == null ? Variant297Message.DEFAULT_INSTANCE : m.variant297;
    }
    if ((m.bitField9 & 1024) != 0) {
      return m.variant298 == null ? Variant298Message.DEFAULT_INSTANCE : m.variant298;
    }
    if ((m.bitField9 & 2048) != 0) {
      return m.variant299 == null ? Variant299Message.DEFAULT_INSTANCE : m.variant299;
    }
    if ((m.bitField9 & 4096) != 0) {
      return m.variant300 == null ? Variant300Message.DEFAULT_INSTANCE : m.variant300;
    }
    if ((m.bitField9 & 8192) != 0) {
      return m.variant301 == null ? Variant301Message.DEFAULT_INSTANCE : m.variant301;
    }
    if ((m.bitField9 & 16384) != 0) {
      return m.variant302 == null ? Variant302Message.DEFAULT_INSTANCE : m.variant302;
    }
    if ((m.bitField9 & 32768) != 0) {
      return m.variant303 == null ? Variant303Message.DEFAULT_INSTANCE : m.variant303;
    }
    if ((m.bitField9 & 65536) != 0) {
      return m.variant304 == null ? Variant304Message.DEFAULT_INSTANCE : m.variant304;
    }
    if ((m.bitField9 & 0x20000) != 0) {
      return m.variant305 == null ? Variant305Message.DEFAULT_INSTANCE : m.variant305;
    }
    if ((m.bitField9 & 0x40000) != 0) {
      return m.variant306 == null ? Variant306Message.DEFAULT_INSTANCE : m.variant306;
    }
    if ((m.bitField9 & 0x80000) != 0) {
      return m.variant307 == null ? Variant307Message.DEFAULT_INSTANCE : m.variant307;
    }
    if ((m.bitField9 & 0x100000) != 0) {
      return m.variant308 == null ? Variant308Message.DEFAULT_INSTANCE : m.variant308;
    }
    if ((m.bitField9 & 0x200000) != 0) {
      return m.variant309 == null ? Variant309Message.DEFAULT_INSTANCE : m.variant309;
    }
    if ((m.bitField9 & 0x400000) != 0) {
      return m.variant310 == null ? Variant310Message.DEFAULT_INSTANCE : m.variant310;
    }
    if ((m.bitField9 & 0x800000) != 0) {
      return m.variant311 == null ? Variant311Message.DEFAULT_INSTANCE : m.variant311;
    }
    if ((m.bitField9 & 0x1000000) != 0) {
      return m.variant312 == null ? Variant312Message.DEFAULT_INSTANCE : m.variant312;
    }
    if ((m.bitField9 & 0x2000000) != 0) {
      return m.variant313 == null ? Variant313Message.DEFAULT_INSTANCE : m.variant313;
    }
    if ((m.bitField9 & 0x4000000) != 0) {
      return m.variant314 == null ? Variant314Message.DEFAULT_INSTANCE : m.variant314;
    }
    if ((m.bitField9 & 0x8000000) != 0) {
      return m.variant315 == null ? Variant315Message.DEFAULT_INSTANCE : m.variant315;
    }
    if ((m.bitField9 & 0x10000000) != 0) {
      return m.variant316 == null ? Variant316Message.DEFAULT_INSTANCE : m.variant316;
    }
    if ((m.bitField9 & 0x20000000) != 0) {
      return m.variant317 == null ? Variant317Message.DEFAULT_INSTANCE : m.variant317;
    }
    if ((m.bitField9 & 0x40000000) != 0) {
      return m.variant318 == null ? Variant318Message.DEFAULT_INSTANCE : m.variant318;
    }
    if ((m.bitField9 & 0x80000000) != 0) {
      return m.variant319 == null ? Variant319Message.DEFAULT_INSTANCE : m.variant319;
    }
    // bitField10 starts at variant320.
    if ((m.bitField10 & 1) != 0) {
      return m.variant320 == null ? Variant320Message.DEFAULT_INSTANCE : m.variant320;
    }
    if ((m.bitField10 & 2) != 0) {
      return m.variant321 == null ? Variant321Message.DEFAULT_INSTANCE : m.variant321;
    }
    if ((m.bitField10 & 4) != 0) {
      return m.variant322 == null ? Variant322Message.DEFAULT_INSTANCE : m.variant322;
    }
    if ((m.bitField10 & 8) != 0) {
      return m.variant323 == null ? Variant323Message.DEFAULT_INSTANCE : m.variant323;
    }
    if ((m.bitField10 & 16) != 0) {
      return m.variant324 == null ? Variant324Message.DEFAULT_INSTANCE : m.variant324;
    }
    if ((m.bitField10 & 32) != 0) {
      return m.variant325 == null ? Variant325Message.DEFAULT_INSTANCE : m.variant325;
    }
    if ((m.bitField10 & 64) != 0) {
      return m.variant326 == null ? Variant326Message.DEFAULT_INSTANCE : m.variant326;
    }
    if ((m.bitField10 & 128) != 0) {
      return m.variant327 == null ? Variant327Message.DEFAULT_INSTANCE : m.variant327;
    }
    if ((m.bitField10 & 256) != 0) {
      return m.variant328 == null ? Variant328Message.DEFAULT_INSTANCE : m.variant328;
    }
    if ((m.bitField10 & 512) != 0) {
      return m.variant329 == null ? Variant329Message.DEFAULT_INSTANCE : m.variant329;
    }
    if ((m.bitField10 & 1024) != 0) {
      return m.variant330 == null ? Variant330Message.DEFAULT_INSTANCE : m.variant330;
    }
    if ((m.bitField10 & 2048) != 0) {
      return m.variant331 == null ? Variant331Message.DEFAULT_INSTANCE : m.variant331;
    }
    if ((m.bitField10 & 4096) != 0) {
      return m.variant332 == null ? Variant332Message.DEFAULT_INSTANCE : m.variant332;
    }
    if ((m.bitField10 & 8192) != 0) {
      return m.variant333 == null ? Variant333Message.DEFAULT_INSTANCE : m.variant333;
    }
    if ((m.bitField10 & 16384) != 0) {
      return m.variant334 == null ? Variant334Message.DEFAULT_INSTANCE : m.variant334;
    }
    if ((m.bitField10 & 32768) != 0) {
      return m.variant335 == null ? Variant335Message.DEFAULT_INSTANCE : m.variant335;
    }
    if ((m.bitField10 & 65536) != 0) {
      return m.variant336 == null ? Variant336Message.DEFAULT_INSTANCE : m.variant336;
    }
    if ((m.bitField10 & 0x20000) != 0) {
      return m.variant337 == null ? Variant337Message.DEFAULT_INSTANCE : m.variant337;
    }
    if ((m.bitField10 & 0x40000) != 0) {
      return m.variant338 == null ? Variant338Message.DEFAULT_INSTANCE : m.variant338;
    }
    if ((m.bitField10 & 0x80000) != 0) {
      return m.variant339 == null ? Variant339Message.DEFAULT_INSTANCE : m.variant339;
    }
    if ((m.bitField10 & 0x100000) != 0) {
      return m.variant340 == null ? Variant340Message.DEFAULT_INSTANCE : m.variant340;
    }
    if ((m.bitField10 & 0x200000) != 0) {
      return m.variant341 == null ? Variant341Message.DEFAULT_INSTANCE : m.variant341;
    }
    if ((m.bitField10 & 0x400000) != 0) {
      return m.variant342 == null ? Variant342Message.DEFAULT_INSTANCE : m.variant342;
    }
    if ((m.bitField10 & 0x800000) != 0) {
      return m.variant343 == null ? Variant343Message.DEFAULT_INSTANCE : m.variant343;
    }
    if ((m.bitField10 & 0x1000000) != 0) {
      return m.variant344 == null ? Variant344Message.DEFAULT_INSTANCE : m.variant344;
    }
    if ((m.bitField10 & 0x2000000) != 0) {
      return m.variant345 == null ? Variant345Message.DEFAULT_INSTANCE : m.variant345;
    }
    if ((m.bitField10 & 0x4000000) != 0) {
      return m.variant346 == null ? Variant346Message.DEFAULT_INSTANCE : m.variant346;
    }
    if ((m.bitField10 & 0x8000000) != 0) {
      return m.variant347 == null ? Variant347Message.DEFAULT_INSTANCE : m.variant347;
    }
    if ((m.bitField10 & 0x10000000) != 0) {
      return m.variant348 == null ? Variant348Message.DEFAULT_INSTANCE : m.variant348;
    }
    if ((m.bitField10 & 0x20000000) != 0) {
      return m.variant349 == null ? Variant349Message.DEFAULT_INSTANCE : m.variant349;
    }
    if ((m.bitField10 & 0x40000000) != 0) {
      return m.variant350 == null ? Variant350Message.DEFAULT_INSTANCE : m.variant350;
    }
    if ((m.bitField10 & 0x80000000) != 0) {
      return m.variant351 == null ? Variant351Message.DEFAULT_INSTANCE : m.variant351;
    }
    // bitField11 starts at variant352.
    if ((m.bitField11 & 1) != 0) {
      return m.variant352 == null ? Variant352Message.DEFAULT_INSTANCE : m.variant352;
    }
    if ((m.bitField11 & 2) != 0) {
      return m.variant353 == null ? Variant353Message.DEFAULT_INSTANCE : m.variant353;
    }
    if ((m.bitField11 & 4) != 0) {
      return m.variant354 == null ? Variant354Message.DEFAULT_INSTANCE : m.variant354;
    }
    if ((m.bitField11 & 8) != 0) {
      return m.variant355 == null ? Variant355Message.DEFAULT_INSTANCE : m.variant355;
    }
    if ((m.bitField11 & 16) != 0) {
      return m.variant356 == null ? Variant356Message.DEFAULT_INSTANCE : m.variant356;
    }
    if ((m.bitField11 & 32) != 0) {
      return m.variant357 == null ? Variant357Message.DEFAULT_INSTANCE : m.variant357;
    }
    if ((m.bitField11 & 64) != 0) {
      return m.variant358 == null ? Variant358Message.DEFAULT_INSTANCE : m.variant358;
    }
    if ((m.bitField11 & 128) != 0) {
      return m.variant359 == null ? Variant359Message.DEFAULT_INSTANCE : m.variant359;
    }
    if ((m.bitField11 & 256) != 0) {
      return m.variant360 == null ? Variant360Message.DEFAULT_INSTANCE : m.variant360;
    }
    if ((m.bitField11 & 512) != 0) {
      return m.variant361 == null ? Variant361Message.DEFAULT_INSTANCE : m.variant361;
    }
    if ((m.bitField11 & 1024) != 0) {
      return m.variant362 == null ? Variant362Message.DEFAULT_INSTANCE : m.variant362;
    }
    if ((m.bitField11 & 2048) != 0) {
      return m.variant363 == null ? Variant363Message.DEFAULT_INSTANCE : m.variant363;
    }
    if ((m.bitField11 & 4096) != 0) {
      return m.variant364 == null ? Variant364Message.DEFAULT_INSTANCE : m.variant364;
    }
    if ((m.bitField11 & 8192) != 0) {
      return m.variant365 == null ? Variant365Message.DEFAULT_INSTANCE : m.variant365;
    }
    if ((m.bitField11 & 16384) != 0) {
      return m.variant366 == null ? Variant366Message.DEFAULT_INSTANCE : m.variant366;
    }
    if ((m.bitField11 & 32768) != 0) {
      return m.variant367 == null ? Variant367Message.DEFAULT_INSTANCE : m.variant367;
    }
    if ((m.bitField11 & 65536) != 0) {
      return m.variant368 == null ? Variant368Message.DEFAULT_INSTANCE : m.variant368;
    }
    if ((m.bitField11 & 0x20000) != 0) {
      return m.variant369 == null ? Variant369Message.DEFAULT_INSTANCE : m.variant369;
    }
    if ((m.bitField11 & 0x40000) != 0) {
      return m.variant370 == null ? Variant370Message.DEFAULT_INSTANCE : m.variant370;
    }
    if ((m.bitField11 & 0x80000) != 0) {
      return m.variant371 == null ? Variant371Message.DEFAULT_INSTANCE : m.variant371;
    }
    if ((m.bitField11 & 0x100000) != 0) {
      return m.variant372 == null ? Variant372Message.DEFAULT_INSTANCE : m.variant372;
    }
    if ((m.bitField11 & 0x200000) != 0) {
      return m.variant373 == null ? Variant373Message.DEFAULT_INSTANCE : m.variant373;
    }
    if ((m.bitField11 & 0x400000) != 0) {
      return m.variant374 == null ? Variant374Message.DEFAULT_INSTANCE : m.variant374;
    }
    if ((m.bitField11 & 0x800000) != 0) {
      return m.variant375 == null ? Variant375Message.DEFAULT_INSTANCE : m.variant375;
    }
    if ((m.bitField11 & 0x1000000) != 0) {
      return m.variant376 == null ? Variant376Message.DEFAULT_INSTANCE : m.variant376;
    }
    if ((m.bitField11 & 0x2000000) != 0) {
      return m.variant377 == null ? Variant377Message.DEFAULT_INSTANCE : m.variant377;
    }
    if ((m.bitField11 & 0x4000000) != 0) {
      return m.variant378 == null ? Variant378Message.DEFAULT_INSTANCE : m.variant378;
    }
    if ((m.bitField11 & 0x8000000) != 0) {
      return m.variant379 == null ? Variant379Message.DEFAULT_INSTANCE : m.variant379;
    }
    if ((m.bitField11 & 0x10000000) != 0) {
      return m.variant380 == null ? Variant380Message.DEFAULT_INSTANCE : m.variant380;
    }
    if ((m.bitField11 & 0x20000000) != 0) {
      return m.variant381 == null ? Variant381Message.DEFAULT_INSTANCE : m.variant381;
    }
    if ((m.bitField11 & 0x40000000) != 0) {
      return m.variant382 == null ? Variant382Message.DEFAULT_INSTANCE : m.variant382;
    }
    if ((m.bitField11 & 0x80000000) != 0) {
      return m.variant383 == null ? Variant383Message.DEFAULT_INSTANCE : m.variant383;
    }
    // bitField12 starts at variant384.
    if ((m.bitField12 & 1) != 0) {
      return m.variant384 == null ? Variant384Message.DEFAULT_INSTANCE : m.variant384;
    }
    if ((m.bitField12 & 2) != 0) {
      return m.variant385 == null ? Variant385Message.DEFAULT_INSTANCE : m.variant385;
    }
    if ((m.bitField12 & 4) != 0) {
      return m.variant386 == null ? Variant386Message.DEFAULT_INSTANCE : m.variant386;
    }
    if ((m.bitField12 & 8) != 0) {
      return m.variant387 == null ? Variant387Message.DEFAULT_INSTANCE : m.variant387;
    }
    if ((m.bitField12 & 16) != 0) {
      return m.variant388 == null ? Variant388Message.DEFAULT_INSTANCE : m.variant388;
    }
    if ((m.bitField12 & 32) != 0) {
      return m.variant389 == null ? Variant389Message.DEFAULT_INSTANCE : m.variant389;
    }
    if ((m.bitField12 & 64) != 0) {
      return m.variant390 == null ? Variant390Message.DEFAULT_INSTANCE : m.variant390;
    }
    if ((m.bitField12 & 128) != 0) {
      return m.variant391 == null ? Variant391Message.DEFAULT_INSTANCE : m.variant391;
    }
    if ((m.bitField12 & 256) != 0) {
      return m.variant392 == null ? Variant392Message.DEFAULT_INSTANCE : m.variant392;
    }
    if ((m.bitField12 & 512) != 0) {
      return m.variant393 == null ? Variant393Message.DEFAULT_INSTANCE : m.variant393;
    }
    if ((m.bitField12 & 1024) != 0) {
      return m.variant394 == null ? Variant394Message.DEFAULT_INSTANCE : m.variant394;
    }
    if ((m.bitField12 & 2048) != 0) {
      return m.variant395 == null ? Variant395Message.DEFAULT_INSTANCE : m.variant395;
    }
    if ((m.bitField12 & 4096) != 0) {
      return m.variant396 == null ? Variant396Message.DEFAULT_INSTANCE : m.variant396;
    }
    if ((m.bitField12 & 8192) != 0) {
      return m.variant397 == null ? Variant397Message.DEFAULT_INSTANCE : m.variant397;
    }
    if ((m.bitField12 & 16384) != 0) {
      return m.variant398 == null ? Variant398Message.DEFAULT_INSTANCE : m.variant398;
    }
    if ((m.bitField12 & 32768) != 0) {
      return m.variant399 == null ? Variant399Message.DEFAULT_INSTANCE : m.variant399;
    }
    if ((m.bitField12 & 65536) != 0) {
      return m.variant400 == null ? Variant400Message.DEFAULT_INSTANCE : m.variant400;
    }
    if ((m.bitField12 & 0x20000) != 0) {
      return m.variant401 == null ? Variant401Message.DEFAULT_INSTANCE : m.variant401;
    }
    if ((m.bitField12 & 0x40000) != 0) {
      return m.variant402 == null ? Variant402Message.DEFAULT_INSTANCE : m.variant402;
    }
    if ((m.bitField12 & 0x80000) != 0) {
      return m.variant403 == null ? Variant403Message.DEFAULT_INSTANCE : m.variant403;
    }
    if ((m.bitField12 & 0x100000) != 0) {
      return m.variant404 == null ? Variant404Message.DEFAULT_INSTANCE : m.variant404;
    }
    if ((m.bitField12 & 0x200000) != 0) {
      return m.variant405 == null ? Variant405Message.DEFAULT_INSTANCE : m.variant405;
    }
    if ((m.bitField12 & 0x400000) != 0) {
      return m.variant406 == null ? Variant406Message.DEFAULT_INSTANCE : m.variant406;
    }
    if ((m.bitField12 & 0x800000) != 0) {
      return m.variant407 == null ? Variant407Message.DEFAULT_INSTANCE : m.variant407;
    }
    if ((m.bitField12 & 0x1000000) != 0) {
      return m.variant408 == null ? Variant408Message.DEFAULT_INSTANCE : m.variant408;
    }
    if ((m.bitField12 & 0x2000000) != 0) {
      return m.variant409 == null ? Variant409Message.DEFAULT_INSTANCE : m.variant409;
    }
    if ((m.bitField12 & 0x4000000) != 0) {
      return m.variant410 == null ? Variant410Message.DEFAULT_INSTANCE : m.variant410;
    }
    if ((m.bitField12 & 0x8000000) != 0) {
      return m.variant411 == null ? Variant411Message.DEFAULT_INSTANCE : m.variant411;
    }
    if ((m.bitField12 & 0x10000000) != 0) {
      return m.variant412 == null ? Variant412Message.DEFAULT_INSTANCE : m.variant412;
    }
    if ((m.bitField12 & 0x20000000) != 0) {
      return m.variant413 == null ? Variant413Message.DEFAULT_INSTANCE : m.variant413;
    }
    if ((m.bitField12 & 0x40000000) != 0) {
      return m.variant414 == null ? Variant414Message.DEFAULT_INSTANCE : m.variant414;
    }
    if ((m.bitField12 & 0x80000000) != 0) {
      return m.variant415 == null ? Variant415Message.DEFAULT_INSTANCE : m.variant415;
    }
    // bitField13 starts at variant416.
    if ((m.bitField13 & 1) != 0) {
      return m.variant416 == null ? Variant416Message.DEFAULT_INSTANCE : m.variant416;
    }
    if ((m.bitField13 & 2) != 0) {
      return m.variant417 == null ? Variant417Message.DEFAULT_INSTANCE : m.variant417;
    }
    if ((m.bitField13 & 4) != 0) {
      return m.variant418 == null ? Variant418Message.DEFAULT_INSTANCE : m.variant418;
    }
    if ((m.bitField13 & 8) != 0) {
      return m.variant419 == null ? Variant419Message.DEFAULT_INSTANCE : m.variant419;
    }
    if ((m.bitField13 & 16) != 0) {
      return m.variant420 == null ? Variant420Message.DEFAULT_INSTANCE : m.variant420;
    }
    if ((m.bitField13 & 32) != 0) {
      return m.variant421 == null ? Variant421Message.DEFAULT_INSTANCE : m.variant421;
    }
    if ((m.bitField13 & 64) != 0) {
      return m.variant422 == null ? Variant422Message.DEFAULT_INSTANCE : m.variant422;
    }
    if ((m.bitField13 & 128) != 0) {
      return m.variant423 == null ? Variant423Message.DEFAULT_INSTANCE : m.variant423;
    }
    if ((m.bitField13 & 256) != 0) {
      return m.variant424 == null ? Variant424Message.DEFAULT_INSTANCE : m.variant424;
    }
    if ((m.bitField13 & 512) != 0) {
      return m.variant425 == null ? Variant425Message.DEFAULT_INSTANCE : m.variant425;
    }
    if ((m.bitField13 & 1024) != 0) {
      return m.variant426 == null ? Variant426Message.DEFAULT_INSTANCE : m.variant426;
    }
    if ((m.bitField13 & 2048) != 0) {
      return m.variant427 == null ? Variant427Message.DEFAULT_INSTANCE : m.variant427;
    }
    if ((m.bitField13 & 4096) != 0) {
      return m.variant428 == null ? Variant428Message.DEFAULT_INSTANCE : m.variant428;
    }
    if ((m.bitField13 & 8192) != 0) {
      return m.variant429 == null ? Variant429Message.DEFAULT_INSTANCE : m.variant429;
    }
    if ((m.bitField13 & 16384) != 0) {
      return m.variant430 == null ? Variant430Message.DEFAULT_INSTANCE : m.variant430;
    }
    if ((m.bitField13 & 32768) != 0) {
      return m.variant431 == null ? Variant431Message.DEFAULT_INSTANCE : m.variant431;
    }
    if ((m.bitField13 & 65536) != 0) {
      return m.variant432 == null ? Variant432Message.DEFAULT_INSTANCE : m.variant432;
    }
    if ((m.bitField13 & 0x20000) != 0) {
      return m.variant433 == null ? Variant433Message.DEFAULT_INSTANCE : m.variant433;
    }
    if ((m.bitField13 & 0x40000) != 0) {
      return m.variant434 == null ? Variant434Message.DEFAULT_INSTANCE : m.variant434;
    }
    if ((m.bitField13 & 0x80000) != 0) {
      return m.variant435 == null ? Variant435Message.DEFAULT_INSTANCE : m.variant435;
    }
    if ((m.bitField13 & 0x100000) != 0) {
      return m.variant436 == null ? Variant436Message.DEFAULT_INSTANCE : m.variant436;
    }
    if ((m.bitField13 & 0x200000) != 0) {
      return m.variant437 == null ? Variant437Message.DEFAULT_INSTANCE : m.variant437;
    }
    if ((m.bitField13 & 0x400000) != 0) {
      return m.variant438 == null ? Variant438Message.DEFAULT_INSTANCE : m.variant438;
    }
    if ((m.bitField13 & 0x800000) != 0) {
      return m.variant439 == null ? Variant439Message.DEFAULT_INSTANCE : m.variant439;
    }
    if ((m.bitField13 & 0x1000000) != 0) {
      return m.variant440 == null ? Variant440Message.DEFAULT_INSTANCE : m.variant440;
    }
    if ((m.bitField13 & 0x2000000) != 0) {
      return m.variant441 == null ? Variant441Message.DEFAULT_INSTANCE : m.variant441;
    }
    if ((m.bitField13 & 0x4000000) != 0) {
      return m.variant442 == null ? Variant442Message.DEFAULT_INSTANCE : m.variant442;
    }
    if ((m.bitField13 & 0x8000000) != 0) {
      return m.variant443 == null ? Variant443Message.DEFAULT_INSTANCE : m.variant443;
    }
    if ((m.bitField13 & 0x10000000) != 0) {
      return m.variant444 == null ? Variant444Message.DEFAULT_INSTANCE : m.variant444;
    }
    if ((m.bitField13 & 0x20000000) != 0) {
      return m.variant445 == null ? Variant445Message.DEFAULT_INSTANCE : m.variant445;
    }
    if ((m.bitField13 & 0x40000000) != 0) {
      return m.variant446 == null ? Variant446Message.DEFAULT_INSTANCE : m.variant446;
    }
    if ((m.bitField13 & 0x80000000) != 0) {
      return m.variant447 == null ? Variant447Message.DEFAULT_INSTANCE : m.variant447;
    }
    // bitField14 starts at variant448 and is only read up to bit 16, value 65536, which is
    // variant464.
    if ((m.bitField14 & 1) != 0) {
      return m.variant448 == null ? Variant448Message.DEFAULT_INSTANCE : m.variant448;
    }
    if ((m.bitField14 & 2) != 0) {
      return m.variant449 == null ? Variant449Message.DEFAULT_INSTANCE : m.variant449;
    }
    if ((m.bitField14 & 4) != 0) {
      return m.variant450 == null ? Variant450Message.DEFAULT_INSTANCE : m.variant450;
    }
    if ((m.bitField14 & 8) != 0) {
      return m.variant451 == null ? Variant451Message.DEFAULT_INSTANCE : m.variant451;
    }
    if ((m.bitField14 & 16) != 0) {
      return m.variant452 == null ? Variant452Message.DEFAULT_INSTANCE : m.variant452;
    }
    if ((m.bitField14 & 32) != 0) {
      return m.variant453 == null ? Variant453Message.DEFAULT_INSTANCE : m.variant453;
    }
    if ((m.bitField14 & 64) != 0) {
      return m.variant454 == null ? Variant454Message.DEFAULT_INSTANCE : m.variant454;
    }
    if ((m.bitField14 & 128) != 0) {
      return m.variant455 == null ? Variant455Message.DEFAULT_INSTANCE : m.variant455;
    }
    if ((m.bitField14 & 256) != 0) {
      return m.variant456 == null ? Variant456Message.DEFAULT_INSTANCE : m.variant456;
    }
    if ((m.bitField14 & 512) != 0) {
      return m.variant457 == null ? Variant457Message.DEFAULT_INSTANCE : m.variant457;
    }
    if ((m.bitField14 & 1024) != 0) {
      return m.variant458 == null ? Variant458Message.DEFAULT_INSTANCE : m.variant458;
    }
    if ((m.bitField14 & 2048) != 0) {
      return m.variant459 == null ? Variant459Message.DEFAULT_INSTANCE : m.variant459;
    }
    if ((m.bitField14 & 4096) != 0) {
      return m.variant460 == null ? Variant460Message.DEFAULT_INSTANCE : m.variant460;
    }
    if ((m.bitField14 & 8192) != 0) {
      return m.variant461 == null ? Variant461Message.DEFAULT_INSTANCE : m.variant461;
    }
    if ((m.bitField14 & 16384) != 0) {
      return m.variant462 == null ? Variant462Message.DEFAULT_INSTANCE : m.variant462;
    }
    if ((m.bitField14 & 32768) != 0) {
      return m.variant463 == null ? Variant463Message.DEFAULT_INSTANCE : m.variant463;
    }
    if ((m.bitField14 & 65536) != 0) {
      return m.variant464 == null ? Variant464Message.DEFAULT_INSTANCE : m.variant464;
    }
    // When no tested bit is set in any of the fifteen words, the result is null rather than a
    // default instance.
    return null;
  }

    // Helpers that unpack wrapped messages, route commands to a handler, style span text, fade views,
    // and look up text and commands from message types.
    public static MessageLite unpackMessage(OneofMessage7 wrapped) {
        MessageLite payload;
        // A null wrapper gives null. Each known kind casts payload to its single type, and a
        // payload of a different type throws ClassCastException.
        if (wrapped == null) {
            return null;
        }
        int kind = wrapped.kind;
        if (kind == 91395562) {
            return (QueueWrapper) wrapped.payload;
        }
        if (kind == 46407682) {
            return (ComplexLayout) wrapped.payload;
        }
        if (kind == 81531855) {
            return (UploadMetadata) wrapped.payload;
        }
        if (kind == 50236216) {
            return (ConfigBlockA) wrapped.payload;
        }
        if (kind == 96706488) {
            return (PlaylistEntity) wrapped.payload;
        }
        if (kind == 53272665) {
            return (ProfileSettings2) wrapped.payload;
        }
        if (kind == 173693512) {
            return (PlaybackPanel) wrapped.payload;
        }
        if (kind == 225413481) {
            return (TrackInfo) wrapped.payload;
        }
        if (kind == 173602558) {
            return (DownloadSettings) wrapped.payload;
        }
        if (kind == 259982244) {
            return (BannerRenderer) wrapped.payload;
        }
        if (kind == 173690432) {
            return (CardRenderer) wrapped.payload;
        }
        if (kind == 252479813) {
            return (TriggerCondition) wrapped.payload;
        }
        if (kind == 287582849) {
            return (ThumbnailRecord) wrapped.payload;
        }
        if (kind == 355720823) {
            return (MusicFormEmptyProto) wrapped.payload;
        }
        if (kind == 84636745) {
            return (ChatSettings) wrapped.payload;
        }
        if (kind == 64375887) {
            return (CreatorGoalUploadProto) wrapped.payload;
        }
        if (kind == 101397128) {
            return (SingleItem) wrapped.payload;
        }
        if (kind == 102284451) {
            return (QueryParams) wrapped.payload;
        }
        if (kind == 63832717) {
            return (CompositeMessage) wrapped.payload;
        }
        if (kind == 72757052) {
            return (SingleRefMessage) wrapped.payload;
        }
        if (kind == 85538925) {
            return (ProtoMessageEightFields) wrapped.payload;
        }
        if (kind == 87361605) {
            return (ProtoMessageOneField) wrapped.payload;
        }
        if (kind == 90074186) {
            return (ProtoMessageFiveFields) wrapped.payload;
        }
        if (kind == 97168018) {
            return (RedMessage) wrapped.payload;
        }
        if (kind == 116164391) {
            return (TaggedDetailMessage) wrapped.payload;
        }
        if (kind == 125787527) {
            return (EmptyFlags) wrapped.payload;
        }
        if (kind == 220023574) {
            return (CountMessage) wrapped.payload;
        }
        if (kind == 380650365) {
            return (ElementMessage380650365) wrapped.payload;
        }
        if (kind == 99965204) {
            return (MusicFormSlotProto) wrapped.payload;
        }
        if (kind == 100402590) {
            return (MediaItemInfo) wrapped.payload;
        }
        if (kind == 102883021) {
            return (ThreeFieldMessage) wrapped.payload;
        }
        if (kind == 111153703) {
            return (SimpleRecord) wrapped.payload;
        }
        if (kind == 155144651) {
            return (SizedItem) wrapped.payload;
        }
        if (kind == 155554693) {
            return (ConfigProto) wrapped.payload;
        }
        if (kind == 156098381) {
            return (NavigationInfo) wrapped.payload;
        }
        if (kind == 159058187) {
            return (AccountRecord) wrapped.payload;
        }
        if (kind == 188799247) {
            return (InlineEntryMessage) wrapped.payload;
        }
        if (kind == 144757704) {
            return (CastIconEntityContainer) wrapped.payload;
        }
        if (kind == 196904101) {
            return (PairHolder) wrapped.payload;
        }
        if (kind == 208257221) {
            return (PrimarySecondary) wrapped.payload;
        }
        if (kind == 369918284) {
            return (SingleMessageTwo) wrapped.payload;
        }
        if (kind == 251530672) {
            return (ButtonRenderer) wrapped.payload;
        }
        if (kind == 247977373) {
            return (FeatureConfig) wrapped.payload;
        }
        if (kind == 200097345) {
            return (DeprecatedPairMessage) wrapped.payload;
        }
        if (kind == 211108887) {
            return (ListState) wrapped.payload;
        }
        if (kind == 149687644) {
            return (PlaybackInfo) wrapped.payload;
        }
        if (kind == 217771576) {
            return (ProfileFlags) wrapped.payload;
        }
        if (kind == 313670307) {
            return (StatusIndicator) wrapped.payload;
        }
        if (kind == 311386127) {
            return (ToggleMessage) wrapped.payload;
        }
        if (kind == 338099421) {
            return (TimelineEntry) wrapped.payload;
        }
        // Kind 153515154 unpacks to DetailContainer here, the same type unwrapCommand returns for
        // that kind.
        if (kind == 153515154) {
            return (DetailContainer) wrapped.payload;
        }
        if (kind == 361905772) {
            return (WrapperProto) wrapped.payload;
        }
        if (kind == 361650780) {
            return (LayoutHints) wrapped.payload;
        }
        if (kind == 359119476) {
            return (PairRecord2) wrapped.payload;
        }
        if (kind == 423195318) {
            return (MenuState) wrapped.payload;
        }
        if (kind == 416861471) {
            return (ActionBundle) wrapped.payload;
        }
        if (kind == 320273507) {
            return (ElementMessage320273507) wrapped.payload;
        }
        if (kind == 100977426) {
            return (ItemListInfo) wrapped.payload;
        }
        if (kind == 431580795) {
            return (PanelState) wrapped.payload;
        }
        if (kind == 509923604) {
            return (PairRecord3) wrapped.payload;
        }
        if (kind == 1208) {
            return (FlagMessage10) wrapped.payload;
        }
        if (kind == 1790) {
            return (EndpointRef) wrapped.payload;
        }
        // The last case is stored in payload and returned after the chain. Any kind not listed
        // also ends here, as null.
        if (kind == 58508690) {
            payload = (SyncState) wrapped.payload;
        } else {
            payload = null;
        }
        return payload;
    }

    /**
     * Declared to return UnsupportedResult, but it throws on every call, so callers never receive
     * a value.
     */
    public static UnsupportedResult notImplemented() {
        throw new UnsupportedOperationException("not implemented");
    }


    /**
     * Despite the name, each non-null element is passed to stream.remove. Null elements are
     * skipped, and a null iterable throws at the getClass check before any call.
     */
    public static void addAll(EntityEditor stream, Iterable elements) {
        elements.getClass();
        for (AccountRef2 element : (Iterable<AccountRef2>) elements) {
            if (element != null) {
                stream.remove(element);
            }
        }
    }

    /**
     * Despite the name, the element's key is passed to stream.delete. A null element throws before
     * the stream is touched.
     */
    public static void addItem(EntityEditor stream, AccountRef2 element) {
        element.getClass();
        stream.delete(element.getKey());
    }

    // Writes a table name char by char; only ASCII letters, digits and '_' are accepted.
    public static void writeTableName(SqlBuilder builder, String str) {
        // Characters are appended one at a time as they pass the check. An invalid character
        // therefore throws after the valid prefix is already in the builder: "ab-c" appends 'a'
        // and 'b', then throws at '-'.
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            Character character = Character.valueOf(ch);
            character.getClass();
            // Digits, then upper case and '_', then lower case are matched by three nested
            // switches, and only the innermost default throws.
            switch (ch) {
                case '0':
                    builder.append("0");
                    break;
                case '1':
                    builder.append("1");
                    break;
                case '2':
                    builder.append("2");
                    break;
                case '3':
                    builder.append("3");
                    break;
                case '4':
                    builder.append("4");
                    break;
                case '5':
                    builder.append("5");
                    break;
                case '6':
                    builder.append("6");
                    break;
                case '7':
                    builder.append("7");
                    break;
                case '8':
                    builder.append("8");
                    break;
                case '9':
                    builder.append("9");
                    break;
                default:
                    switch (ch) {
                        case 'A':
                            builder.append("A");
                            break;
                        case 'B':
                            builder.append("B");
                            break;
                        case 'C':
                            builder.append("C");
                            break;
                        case 'D':
                            builder.append("D");
                            break;
                        case 'E':
                            builder.append("E");
                            break;
                        case 'F':
                            builder.append("F");
                            break;
                        case 'G':
                            builder.append("G");
                            break;
                        case 'H':
                            builder.append("H");
                            break;
                        case 'I':
                            builder.append("I");
                            break;
                        case 'J':
                            builder.append("J");
                            break;
                        case 'K':
                            builder.append("K");
                            break;
                        case 'L':
                            builder.append("L");
                            break;
                        case 'M':
                            builder.append("M");
                            break;
                        case 'N':
                            builder.append("N");
                            break;
                        case 'O':
                            builder.append("O");
                            break;
                        case 'P':
                            builder.append("P");
                            break;
                        case 'Q':
                            builder.append("Q");
                            break;
                        case 'R':
                            builder.append("R");
                            break;
                        case 'S':
                            builder.append("S");
                            break;
                        case 'T':
                            builder.append("T");
                            break;
                        case 'U':
                            builder.append("U");
                            break;
                        case 'V':
                            builder.append("V");
                            break;
                        case 'W':
                            builder.append("W");
                            break;
                        case 'X':
                            builder.append("X");
                            break;
                        case 'Y':
                            builder.append("Y");
                            break;
                        case 'Z':
                            builder.append("Z");
                            break;
                        case '_':
                            builder.append("_");
                            break;
                        default:
                            switch (ch) {
                                case 'a':
                                    builder.append("a");
                                    break;
                                case 'b':
                                    builder.append("b");
                                    break;
                                case 'c':
                                    builder.append("c");
                                    break;
                                case 'd':
                                    builder.append("d");
                                    break;
                                case 'e':
                                    builder.append("e");
                                    break;
                                case 'f':
                                    builder.append("f");
                                    break;
                                case 'g':
                                    builder.append("g");
                                    break;
                                case 'h':
                                    builder.append("h");
                                    break;
                                case 'i':
                                    builder.append("i");
                                    break;
                                case 'j':
                                    builder.append("j");
                                    break;
                                case 'k':
                                    builder.append("k");
                                    break;
                                case 'l':
                                    builder.append("l");
                                    break;
                                case 'm':
                                    builder.append("m");
                                    break;
                                case 'n':
                                    builder.append("n");
                                    break;
                                case 'o':
                                    builder.append("o");
                                    break;
                                case 'p':
                                    builder.append("p");
                                    break;
                                case 'q':
                                    builder.append("q");
                                    break;
                                case 'r':
                                    builder.append("r");
                                    break;
                                case 's':
                                    builder.append("s");
                                    break;
                                case 't':
                                    builder.append("t");
                                    break;
                                case 'u':
                                    builder.append("u");
                                    break;
                                case 'v':
                                    builder.append("v");
                                    break;
                                case 'w':
                                    builder.append("w");
                                    break;
                                case 'x':
                                    builder.append("x");
                                    break;
                                case 'y':
                                    builder.append("y");
                                    break;
                                case 'z':
                                    builder.append("z");
                                    break;
                                default:
                                    // The exception names the character, for example "Unhandled
                                    // table name char:-".
                                    throw new IllegalStateException("Unhandled table name char:".concat(character.toString()));
                            }
                    }
            }
        }
    }

    /**
     * Registers a new ActivityTracker on the Application reached either directly or through
     * getApplicationContext(). If neither is an Application, nothing is registered and nothing
     * reports it. Calling this twice registers two trackers.
     */
    public static final void registerLifecycleCallbacks(Context context, SignalListener signalListener) {
        Application application;
        context.getClass();
        if (context instanceof Application) {
            application = (Application) context;
        } else {
            application = null;
        }
        if (application == null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
            } else {
                application = null;
            }
        }
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new ActivityTracker(signalListener));
        }
    }

    /**
     * A non-null tag becomes a one-entry metadata map under the endpoint.tag key. A null tag
     * passes null as metadata, not an empty map, unlike routeAllWith.
     */
    public static void sendWithTag(CommandRouter2 commandRouter, List commandProtoList, Object obj) {
        final Map metadata = obj != null ? ImmutableMap.of("com.google.android.libraries.youtube.innertube.endpoint.tag", obj) : null;
        sendAll(commandRouter, commandProtoList, metadata);
    }

    /**
     * A null router or list sends nothing, and null commands are skipped. Commands go to route one
     * at a time, in list order, all with the same metadata map.
     */
    public static void sendAll(CommandRouter2 commandRouter, List commandProtoList, final Map metadata) {
        if (commandRouter != null && commandProtoList != null) {
            for (CommandProto command : (List<CommandProto>) commandProtoList) {
                if (command != null) {
                    commandRouter.route(command, metadata);
                }
            }
        }
    }

    /**
     * Routes one command with an empty metadata map.
     */
    public static void dispatch(CommandRouter2 commandRouter, CommandProto commandProto) {
        Map map = ImmutableMap.of();
        commandRouter.route(commandProto, map);
    }

    /**
     * Hands the whole list to the router's own routeAll with empty metadata. Unlike sendAll, any
     * null handling is left to the router.
     */
    public static void dispatchAll(CommandRouter2 commandRouter, List commandProtoList) {
        Map map = ImmutableMap.of();
        commandRouter.routeAll(commandProtoList, map);
    }

    /**
     * There are no null checks: a null list throws at isEmpty, and null commands are passed to
     * route as they are.
     */
    @Deprecated
    public static void routeAll(CommandRouter2 commandRouter, List commandProtoList, final Map metadata) {
        if (!commandProtoList.isEmpty()) {
            for (CommandProto command : (List<CommandProto>) commandProtoList) {
                commandRouter.route(command, metadata);
            }
        }
    }

    /**
     * Works like sendWithTag, except that a null tag becomes an empty map and the list goes to the
     * router's routeAll in one call.
     */
    @Deprecated
    public static void routeAllWith(CommandRouter2 commandRouter, List commandProtoList, Object obj) {
        Map map;
        if (obj != null) {
            map = ImmutableMap.of("com.google.android.libraries.youtube.innertube.endpoint.tag", obj);
        } else {
            map = ImmutableMap.of();
        }
        commandRouter.routeAll(commandProtoList, map);
    }

    /**
     * A null command counts as not valid. Otherwise the resolver's result is compared by identity
     * with the UNRESOLVED sentinel, so only that exact object means no result.
     */
    public static boolean hasValidResult(CommandResolver resolver, CommandProto commandProto) {
        return (commandProto == null || resolver.resolve(commandProto) == CommandHandler2.UNRESOLVED) ? false : true;
    }

    /**
     * The text is appended first and then spanned over exactly the appended range: with "ab"
     * already present and "cd" appended, the span covers 2 to 4. A style of 0 appends unstyled
     * text. The base flags are 33 (SPAN_EXCLUSIVE_EXCLUSIVE), and z adds 65536 to them.
     */
    public static void appendStyledText(Context context, SpannableStringBuilder spannableStringBuilder, CharSequence charSequence, int i, boolean z) {
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(charSequence);
        if (i != 0) {
            spannableStringBuilder.setSpan(new TextAppearanceSpan(context, i), start, charSequence.length() + start, (z ? 65536 : 0) | 33);
        }
    }

    /**
     * Appends one space and, for a nonzero factor, stretches only that character horizontally; f =
     * 2.0 makes it twice as wide. A factor of 0 leaves a plain space.
     */
    public static void appendScaledSpace(SpannableStringBuilder spannableStringBuilder, float f) {
        char[] chars = new char[1];
        Arrays.fill(chars, 0, 1, ' ');
        spannableStringBuilder.append(new String(chars));
        if (f != 0.0f) {
            setSpanToEnd(spannableStringBuilder, 1, new ScaleXSpan(f));
        }
    }

    /**
     * Spans the last i characters with flags 33. i must not exceed the current length, or setSpan
     * throws. appendScaledSpace passes 1.
     */
    public static void setSpanToEnd(SpannableStringBuilder spannableStringBuilder, int i, Object obj) {
        int length = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(obj, length - i, length, 33);
    }

    /**
     * Skips views already visible at full opacity. Otherwise alpha is forced to 0 first, so a view
     * caught mid-fade restarts from transparent, and then animates to 1 over 200 ms.
     * setListener(null) clears any listener that fadeOut attached to this view's animator, so it
     * is not carried into this fade-in.
     */
    public static void fadeIn(View view) {
        if (view.getVisibility() != 0 || view.getAlpha() != 1.0f) {
            view.setAlpha(0.0f);
            view.setVisibility(0);
            view.animate().alpha(1.0f).setDuration(200L).setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator).setListener(null);
        }
    }

    /**
     * A view that is not visible, whether invisible or already gone, is set to 8 (GONE) at once
     * with no animation. A visible view fades to alpha 0 over 200 ms, with
     * HideOnAnimationEndListener2 attached to act when that animation ends.
     */
    public static void fadeOut(View view) {
        if (view.getVisibility() != 0) {
            view.setVisibility(8);
        } else {
            view.animate().alpha(0.0f).setDuration(200L).setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator).setListener(new HideOnAnimationEndListener2(view));
        }
    }

    /**
     * primary wins whenever it is non-null, even if its first field is null; that case returns
     * DetailsInfo.DEFAULT_INSTANCE without looking at secondary. The result is null only when both
     * sources are null.
     */
    public static final DetailsInfo getFirstDetails(PrimaryDetailsSource primary, SecondaryDetailsSource secondary) {
        DetailsInfo details;
        if (primary != null) {
            details = primary.first;
            if (details == null) {
                details = DetailsInfo.DEFAULT_INSTANCE;
            }
        } else if (secondary != null) {
            details = secondary.first;
            if (details == null) {
                details = DetailsInfo.DEFAULT_INSTANCE;
            }
        } else {
            details = null;
        }
        return details;
    }

    /**
     * Same precedence as getFirstDetails, but reading the second field.
     */
    public static final DetailsInfo getSecondDetails(PrimaryDetailsSource primary, SecondaryDetailsSource secondary) {
        DetailsInfo details;
        if (primary != null) {
            details = primary.second;
            if (details == null) {
                details = DetailsInfo.DEFAULT_INSTANCE;
            }
        } else if (secondary != null) {
            details = secondary.second;
            if (details == null) {
                details = DetailsInfo.DEFAULT_INSTANCE;
            }
        } else {
            details = null;
        }
        return details;
    }

    /**
     * True when at least one source is non-null, which is exactly when the two details getters
     * above return non-null.
     */
    public static final boolean hasEither(PrimaryDetailsSource primary, SecondaryDetailsSource secondary) {
        if (primary != null) {
            return true;
        }
        return secondary != null;
    }

    /**
     * Maps the wrapper's kind to the matching payload type, and kinds not listed give null.
     * extractText handles every type this can return.
     */
    public static Object unwrapCommand(ImageSize2 imageSize2) {
        int i = imageSize2.kind;
        if (i == 117300536) {
            return (PageRecord) imageSize2.payload;
        }
        if (i == 129492606) {
            return (LiveChatHeaderRenderer) imageSize2.payload;
        }
        if (i == 165252689) {
            return (ValueHolder3) imageSize2.payload;
        }
        if (i == 130661514) {
            return (Item130661514) imageSize2.payload;
        }
        if (i == 232396290) {
            return (LiveChatTextMessageRenderer) imageSize2.payload;
        }
        if (i == 132496275) {
            return (SessionEvent) imageSize2.payload;
        }
        if (i == 146966970) {
            return (Item146966970) imageSize2.payload;
        }
        if (i == 146948953) {
            return (ClientInfo) imageSize2.payload;
        }
        if (i == 133279312) {
            return (TextRenderer) imageSize2.payload;
        }
        if (i == 197064214) {
            return (LiveChatBannerRenderer) imageSize2.payload;
        }
        if (i == 251664483) {
            return (Item251664483) imageSize2.payload;
        }
        if (i != 153515154) {
            return null;
        }
        return (DetailContainer) imageSize2.payload;
    }

    /**
     * Returns a secondary text for each known type: summary, description, body, tag, text or kind,
     * depending on the type. Unknown types and null give null.
     */
    public static String getText(Object obj) {
        String text;
        if (obj instanceof PageRecord) {
            text = ((PageRecord) obj).summary;
        } else if (obj instanceof Item130661514) {
            text = ((Item130661514) obj).description;
        } else if (obj instanceof LiveChatTextMessageRenderer) {
            text = ((LiveChatTextMessageRenderer) obj).body;
        } else if (obj instanceof SessionEvent) {
            text = ((SessionEvent) obj).tag;
        } else if (obj instanceof LiveChatBannerRenderer) {
            text = ((LiveChatBannerRenderer) obj).text;
        } else if (obj instanceof StatusPayload) {
            text = ((StatusPayload) obj).text;
        } else if (obj instanceof AlertPayload) {
            text = ((AlertPayload) obj).text;
        } else if (obj instanceof TextItem) {
            text = ((TextItem) obj).kind;
        } else {
            // Item146966970 defers to the message inside its extension field, which is read only
            // when bit 8 of flags is set, and recurses on that message. With the bit clear, or
            // when MessageUtils yields a type not listed, the result is null.
            if (obj instanceof Item146966970) {
                Item146966970 item = (Item146966970) obj;
                ExtensionMessage extension = null;
                if ((item.flags & 8) != 0) {
                    extension = item.extension;
                    if (extension == null) {
                        extension = ExtensionMessage.defaultInstance;
                    }
                }
                if (extension != null) {
                    return getText(MessageUtils.getMessageExtension(extension));
                }
            } else if (obj instanceof MessageModel) {
                // MessageModel reads subtitle from its message's details, using the default
                // details when that field is unset.
                ContainerDetails details = ((MessageModel) obj).message.details;
                return (details == null ? ContainerDetails.DEFAULT_INSTANCE : details).subtitle;
            }
            text = null;
        }
        return text;
    }

    /**
     * Composes unwrapCommand and extractText, so an unknown kind flows through as null.
     */
    public static String getTextOf(ImageSize2 wrapper) {
        return extractText(unwrapCommand(wrapper));
    }

    /**
     * Returns the title-like string for each type unwrapCommand can produce. Some types read it
     * only when a presence bit is set (PageRecord bit 1, ClientInfo count bit 1, TextRenderer bit
     * 2, LiveChatBannerRenderer bit 1) and give null otherwise; the rest read it directly.
     */
    public static String extractText(Object obj) {
        String str = null;
        if (obj != null) {
            if (obj instanceof PageRecord) {
                PageRecord pageRecord = (PageRecord) obj;
                if ((pageRecord.flags & 1) != 0) {
                    str = pageRecord.title;
                }
            } else if (obj instanceof LiveChatHeaderRenderer) {
                str = ((LiveChatHeaderRenderer) obj).title;
            } else if (obj instanceof Item130661514) {
                str = ((Item130661514) obj).title;
            } else if (obj instanceof LiveChatTextMessageRenderer) {
                str = ((LiveChatTextMessageRenderer) obj).title;
            } else if (obj instanceof SessionEvent) {
                str = ((SessionEvent) obj).name;
            } else if (obj instanceof Item146966970) {
                str = ((Item146966970) obj).title;
            } else if (obj instanceof ClientInfo) {
                ClientInfo clientInfo = (ClientInfo) obj;
                if ((clientInfo.count & 1) != 0) {
                    str = clientInfo.name;
                }
            } else if (obj instanceof ValueHolder3) {
                str = ((ValueHolder3) obj).label;
            } else if (obj instanceof TextRenderer) {
                TextRenderer textRenderer = (TextRenderer) obj;
                if ((textRenderer.flags & 2) != 0) {
                    str = textRenderer.text;
                }
            } else if (obj instanceof LiveChatBannerRenderer) {
                LiveChatBannerRenderer liveChatBannerRenderer = (LiveChatBannerRenderer) obj;
                if ((liveChatBannerRenderer.flags & 1) != 0) {
                    str = liveChatBannerRenderer.title;
                }
            } else if (obj instanceof Item251664483) {
                str = ((Item251664483) obj).title;
            } else if (obj instanceof DetailContainer) {
                DetailContainer detailContainer = (DetailContainer) obj;
                ContainerDetails detail = detailContainer.details;
                if (detail == null) {
                    detail = ContainerDetails.DEFAULT_INSTANCE;
                }
                str = detail.title;
            }
        }
        return str;
    }


    /**
     * True when the command carries the device extension. Otherwise the command extension must be
     * present, and the command nested in it must carry the primary or the secondary marker
     * extension. The markers are not looked for on the outer command.
     */
    public static boolean hasCommand(CommandProto commandProto) {
        GeneratedMessageLite.GeneratedExtension deviceExtension = ExtensionAccess.checkIsLite(DeviceMessage.deviceExtension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, deviceExtension);
        boolean hasDevice = ExtensionAccess.hasField(commandProto, deviceExtension);
        if (hasDevice) {
            return true;
        }
        GeneratedMessageLite.GeneratedExtension commandExtension = ExtensionAccess.checkIsLite(CommandExtensions.COMMAND_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(commandProto, commandExtension);
        if (!ExtensionAccess.hasField(commandProto, commandExtension)) {
            return false;
        }
        GeneratedMessageLite.GeneratedExtension commandExtension2 = ExtensionAccess.checkIsLite(CommandExtensions.COMMAND_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(commandProto, commandExtension2);
        // When the stored value is null the nested command is the extension's default value, and
        // the marker checks then run on that default.
        Object value = ExtensionAccess.getField(commandProto, commandExtension2);
        if (value == null) {
            value = commandExtension2.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(commandExtension2, value);
        }
        CommandProto command = (CommandProto) value;
        GeneratedMessageLite.GeneratedExtension primaryExtension = ExtensionAccess.checkIsLite(PrimaryCommandMarker.commandExtension);
        ExtensionAccess.verifyExtensionContainingType(command, primaryExtension);
        if (ExtensionAccess.hasField(command, primaryExtension)) {
            return true;
        }
        GeneratedMessageLite.GeneratedExtension secondaryExtension = ExtensionAccess.checkIsLite(SecondaryCommandMarker.commandExtension);
        ExtensionAccess.verifyExtensionContainingType(command, secondaryExtension);
        if (ExtensionAccess.hasField(command, secondaryExtension)) {
            return true;
        }
        return false;
    }

    /**
     * Returns one bytes field of whichever renderer the variant holds: payload for most kinds,
     * mode for 78861357 and config for 230637129. Unknown kinds give ByteString.EMPTY.
     */
    public static ByteString getItemList(ItemRendererVariant variant) {
        int i = variant.kind;
        if (i == 66441108) {
            return ((ItemRenderer66441108) variant.value).payload;
        }
        if (i == 66441155) {
            return ((ItemRenderer66441155) variant.value).payload;
        }
        if (i == 77262503) {
            return ((ItemRenderer77262503) variant.value).payload;
        }
        if (i == 77258115) {
            return ((ItemRenderer77258115) variant.value).payload;
        }
        if (i == 78861357) {
            return ((ItemRenderer78861357) variant.value).mode;
        }
        if (i == 253602307) {
            return ((ItemRenderer253602307) variant.value).payload;
        }
        if (i == 230637129) {
            return ((ItemRenderer230637129) variant.value).config;
        }
        return ByteString.EMPTY;
    }

    /**
     * Gives null when the kind is not one of these four, or when the renderer's presence bit (32,
     * 4 or 64) is clear. Gives CommandProto.DEFAULT_INSTANCE when the bit is set but the field is
     * null. Kind 253602307 has no presence bit here and never returns null.
     */
    public static CommandProto getRenderCommand(ItemRendererVariant variant) {
        CommandProto commandProto;
        int kind = variant.kind;
        if (kind == 66441108) {
            ItemRenderer66441108 renderer = (ItemRenderer66441108) variant.value;
            if ((renderer.flags & 32) != 0) {
                commandProto = renderer.owner;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        } else if (kind == 77262503) {
            ItemRenderer77262503 renderer = (ItemRenderer77262503) variant.value;
            if ((renderer.flags & 4) != 0) {
                commandProto = renderer.target;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        } else if (kind == 253602307) {
            ItemRenderer253602307 renderer = (ItemRenderer253602307) variant.value;
            commandProto = renderer.eventOwner;
            if (commandProto == null) {
                return CommandProto.DEFAULT_INSTANCE;
            }
            return commandProto;
        } else if (kind == 230637129) {
            ItemRenderer230637129 renderer = (ItemRenderer230637129) variant.value;
            if ((renderer.flags & 64) != 0) {
                commandProto = renderer.owner;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Kinds 66441155 and 77258115 read their command behind bits 64 and 4. Kind 78861357 picks its
     * field by the renderer's hidden flag: updatedBy behind bit 512 when hidden, ownerId behind
     * bit 16 otherwise. A clear bit or any other kind gives null.
     */
    public static CommandProto getSecondaryCommand(ItemRendererVariant variant) {
        CommandProto commandProto;
        int i = variant.kind;
        if (i == 66441155) {
            ItemRenderer66441155 renderer = (ItemRenderer66441155) variant.value;
            if ((renderer.flags & 64) != 0) {
                commandProto = renderer.first;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        }
        if (i == 77258115) {
            ItemRenderer77258115 renderer = (ItemRenderer77258115) variant.value;
            if ((renderer.flags & 4) != 0) {
                commandProto = renderer.target;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        }
        if (i == 78861357) {
            ItemRenderer78861357 renderer = (ItemRenderer78861357) variant.value;
            if (renderer.hidden) {
                if ((renderer.flags & 512) != 0) {
                    commandProto = renderer.updatedBy;
                    if (commandProto == null) {
                        return CommandProto.DEFAULT_INSTANCE;
                    }
                    return commandProto;
                }
                return null;
            }
            if ((renderer.flags & 16) != 0) {
                commandProto = renderer.ownerId;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        }
        return null;
    }

    /**
     * Picks the Dimensions3 source for the tagged value's kind. The four record kinds read target
     * with no presence check, so they fall back to Dimensions3.defaultInstance rather than null.
     * Kind 78861357 chooses createdBy or enabledFlag by hidden.
     */
    public static Dimensions3 getSourceImage(TaggedValue4 taggedValue) {
        if (taggedValue.kind == 66441108) {
            Dimensions3 dimensions = ((SettingsRecord) taggedValue.value).target;
            if (dimensions == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions;
        } else if (taggedValue.kind == 66441155) {
            Dimensions3 dimensions2 = ((PairRecord) taggedValue.value).target;
            if (dimensions2 == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions2;
        } else if (taggedValue.kind == 77262503) {
            Dimensions3 dimensions3 = ((TaggedRecord) taggedValue.value).target;
            if (dimensions3 == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions3;
        } else if (taggedValue.kind == 77258115) {
            Dimensions3 dimensions4 = ((TaggedRecord2) taggedValue.value).target;
            if (dimensions4 == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions4;
        } else if (taggedValue.kind == 78861357) {
            EventRecord eventRecord = (EventRecord)taggedValue.value;
            if (eventRecord.hidden) {
                Dimensions3 dimensions5 = eventRecord.createdBy;
                if (dimensions5 == null) {
                    return Dimensions3.defaultInstance;
                }
                return dimensions5;
            }
            Dimensions3 dimensions6 = eventRecord.enabledFlag;
            if (dimensions6 == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions6;
        } else if ((taggedValue.kind == 253602307 ? (EventEnvelope2)taggedValue.value : EventEnvelope2.DEFAULT_INSTANCE).valueCase == 2) {
            EventEnvelope2 eventEnvelope3 = taggedValue.kind == 253602307 ? (EventEnvelope2)taggedValue.value : EventEnvelope2.DEFAULT_INSTANCE;
            return eventEnvelope3.valueCase == 2 ? (Dimensions3)eventEnvelope3.value : Dimensions3.defaultInstance;
        } else if (taggedValue.kind == 230637129) {
            EventFlags eventFlags = taggedValue.kind == 230637129 ? (EventFlags)taggedValue.value : EventFlags.defaultInstance;
            if (eventFlags.enabled) {
                if ((eventFlags.bits & 0x10) != 0) {
                    Dimensions3 dimensions7 = eventFlags.primary;
                    if (dimensions7 == null) {
                        return Dimensions3.defaultInstance;
                    }
                    return dimensions7;
                }
            } else {
                if ((eventFlags.bits & 0x20) != 0) {
                    Dimensions3 dimensions8 = eventFlags.fallback;
                    if (dimensions8 == null) {
                        return Dimensions3.defaultInstance;
                    }
                    return dimensions8;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Formats the title list for each kind through TextFormatter.format. When the presence bit is
     * clear, null is passed as the list, so an unset title yields whatever format returns for
     * null. Kinds not listed return null without calling format.
     */
    public static CharSequence getDisplayText(TaggedValue4 taggedValue) {
        if (taggedValue.kind == 66441108) {
            SettingsRecord settingsRecord = (SettingsRecord)taggedValue.value;
            ItemList title = null;
            if ((settingsRecord.flags & 1) != 0) {
                ItemList itemList = settingsRecord.source;
                title = itemList == null ? ItemList.DEFAULT_INSTANCE : itemList;
            }
            return TextFormatter.format(null, title, null, false);
        }
        else if (taggedValue.kind == 66441155) {
            PairRecord pairRecord = (PairRecord)taggedValue.value;
            ItemList title2 = null;
            if ((pairRecord.flags & 1) != 0) {
                ItemList itemList2 = pairRecord.source;
                title2 = itemList2 == null ? ItemList.DEFAULT_INSTANCE : itemList2;
            }
            return TextFormatter.format(null, title2, null, false);
        }
        else if (taggedValue.kind == 77262503) {
            TaggedRecord taggedRecord = (TaggedRecord)taggedValue.value;
            ItemList title3 = null;
            if ((taggedRecord.flags & 1) != 0) {
                ItemList itemList3 = taggedRecord.source;
                title3 = itemList3 == null ? ItemList.DEFAULT_INSTANCE : itemList3;
            }
            return TextFormatter.format(null, title3, null, false);
        }
        else if (taggedValue.kind == 77258115) {
            TaggedRecord2 taggedRecord2 = (TaggedRecord2)taggedValue.value;
            ItemList title4 = null;
            if ((taggedRecord2.flags & 1) != 0) {
                ItemList itemList4 = taggedRecord2.source;
                title4 = itemList4 == null ? ItemList.DEFAULT_INSTANCE : itemList4;
            }
            return TextFormatter.format(null, title4, null, false);
        }
        else if (taggedValue.kind == 78861357) {
            EventRecord eventRecord = (EventRecord)taggedValue.value;
            CharSequence charSequence = null;
            // Kind 78861357 reads startedAt behind bit 0x20 when hidden, and primaryKey behind bit
            // 1 otherwise. setText writes the same fields for each value of hidden.
            if (eventRecord.hidden) {
                ItemList title5 = null;
                if ((eventRecord.flags & 0x20) != 0) {
                    ItemList itemList5 = eventRecord.startedAt;
                    title5 = itemList5 == null ? ItemList.DEFAULT_INSTANCE : itemList5;
                }
                charSequence = TextFormatter.format(null, title5, null, false);
            }
            else {
                ItemList title6 = null;
                if ((eventRecord.flags & 0x1) != 0) {
                    ItemList itemList6 = eventRecord.primaryKey;
                    title6 = itemList6 == null ? ItemList.DEFAULT_INSTANCE : itemList6;
                }
                charSequence = TextFormatter.format(null, title6, null, false);
            }
            return charSequence;
        }
        else if (taggedValue.kind == 253602307) {
            EventEnvelope2 eventEnvelope = (EventEnvelope2)taggedValue.value;
            ItemList title7 = null;
            if ((eventEnvelope.bitField0 & 2) != 0) {
                ItemList itemList7 = eventEnvelope.events;
                title7 = itemList7 == null ? ItemList.DEFAULT_INSTANCE : itemList7;
            }
            return TextFormatter.format(null, title7, null, false);
        }
        else if (taggedValue.kind == 230637129) {
            EventFlags eventFlags = (EventFlags)taggedValue.value;
            CharSequence charSequence2 = null;
            // Kind 230637129 reads first behind bit 4 when enabled, and second behind bit 8 when
            // not.
            if (eventFlags.enabled) {
                ItemList title8 = null;
                if ((eventFlags.bits & 0x4) != 0) {
                    ItemList itemList8 = eventFlags.first;
                    title8 = itemList8 == null ? ItemList.DEFAULT_INSTANCE : itemList8;
                }
                charSequence2 = TextFormatter.format(null, title8, null, false);
            }
            else {
                ItemList title9 = null;
                if ((eventFlags.bits & 0x8) != 0) {
                    ItemList itemList9 = eventFlags.second;
                    title9 = itemList9 == null ? ItemList.DEFAULT_INSTANCE : itemList9;
                }
                charSequence2 = TextFormatter.format(null, title9, null, false);
            }
            return charSequence2;
        }
        else if (taggedValue.kind == 245169829) {
            RefRecord refRecord = (RefRecord)taggedValue.value;
            ItemList title10 = null;
            if ((refRecord.flags & 0x1) != 0) {
                ItemList itemList10 = refRecord.ref;
                title10 = itemList10 == null ? ItemList.DEFAULT_INSTANCE : itemList10;
            }
            return TextFormatter.format(null, title10, null, false);
        }
        else {
            return null;
        }
    }

    /**
     * Only the two record kinds carry a position, and their counter is mapped through
     * EnumNumberHelpers.mapInt13. A mapped 0, and every other kind, give 1.
     */
    public static int getPositionIndex(TaggedValue4 taggedValue) {
        int mapInt13;
        if (taggedValue.kind == 66441108) {
            mapInt13 = EnumNumberHelpers.mapInt13(((SettingsRecord)taggedValue.value).retryCount);
            if (mapInt13 != 0) {
                return mapInt13;
            }
        }
        else if (taggedValue.kind == 66441155) {
            mapInt13 = EnumNumberHelpers.mapInt13(((PairRecord)taggedValue.value).count);
            if (mapInt13 != 0) {
                return mapInt13;
            }
        }
        return 1;
    }

    /**
     * Replaces the command inside the oneof member of a TaggedValue4 builder for three kinds, and
     * ignores all others. The member is copied to its own builder, changed, built and stored back
     * with its kind, because a built member message cannot be changed in place.
     */
    public static void setCommand(final GeneratedMessageLite.Builder messageBuilder, final CommandProto command) {
        final TaggedValue4 taggedValue = (TaggedValue4)BuilderAccess.instance(messageBuilder);
        final int kind = taggedValue.kind;
        if (kind == 66441155) {
            final GeneratedMessageLite.Builder builder = ((PairRecord)taggedValue.value).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            final PairRecord pairRecord = (PairRecord)BuilderAccess.instance(builder);
            // The command is stored as given, with no null check, and bit 0x40 marks it present.
            pairRecord.command = command;
            pairRecord.flags |= 0x40;
            // The outer builder is copied before the member is swapped, so a TaggedValue4 already
            // built from it keeps its old member. The kind is written again together with the
            // value so the oneof case and payload stay in step.
            BuilderAccess.copyOnWrite(messageBuilder);
            final TaggedValue4 taggedValue2 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            final PairRecord pairRecord2 = (PairRecord)builder.build();
            pairRecord2.getClass();
            taggedValue2.value = pairRecord2;
            taggedValue2.kind = 66441155;
        }
        else if (kind == 77258115) {
            final GeneratedMessageLite.Builder builder2 = ((TaggedRecord2)taggedValue.value).toBuilder();
            BuilderAccess.copyOnWrite(builder2);
            final TaggedRecord2 taggedRecord2 = (TaggedRecord2)BuilderAccess.instance(builder2);
            taggedRecord2.command = command;
            taggedRecord2.flags |= 0x4;
            BuilderAccess.copyOnWrite(messageBuilder);
            final TaggedValue4 taggedValue3 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            final TaggedRecord2 taggedRecord3 = (TaggedRecord2)builder2.build();
            taggedRecord3.getClass();
            taggedValue3.value = taggedRecord3;
            taggedValue3.kind = 77258115;
        }
        else if (kind == 78861357) {
            final EventRecord default1 = EventRecord.DEFAULT_INSTANCE;
            final GeneratedMessageLite.Builder builder3 = ((EventRecord)taggedValue.value).toBuilder();
            final TaggedValue4 taggedValue4 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            // hidden decides the target field: updatedBy with bit 0x200 when true, ownerId with
            // bit 0x10 when false. A later setEnabled that flips hidden does not move a command
            // already written.
            if (((taggedValue4.kind == 78861357) ? ((EventRecord)taggedValue4.value) : default1).hidden) {
                BuilderAccess.copyOnWrite(builder3);
                final EventRecord eventRecord = (EventRecord)BuilderAccess.instance(builder3);
                eventRecord.updatedBy = command;
                eventRecord.flags |= 0x200;
            }
            else {
                BuilderAccess.copyOnWrite(builder3);
                final EventRecord eventRecord2 = (EventRecord)BuilderAccess.instance(builder3);
                eventRecord2.ownerId = command;
                eventRecord2.flags |= 0x10;
            }
            BuilderAccess.copyOnWrite(messageBuilder);
            final TaggedValue4 taggedValue5 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            final EventRecord eventRecord3 = (EventRecord)builder3.build();
            eventRecord3.getClass();
            taggedValue5.value = eventRecord3;
            taggedValue5.kind = 78861357;
        }
    }

    /**
     * Writes the title list into the field getDisplayText reads for the same kind, so a value set
     * here is what that method formats. Kinds 253602307, 230637129 and 245169829 are read by
     * getDisplayText but not written here.
     */
    public static void setText(final GeneratedMessageLite.Builder messageBuilder, final ItemList itemList) {
        final TaggedValue4 taggedValue = (TaggedValue4)BuilderAccess.instance(messageBuilder);
        final int kind = taggedValue.kind;
        if (kind == 66441108) {
            final GeneratedMessageLite.Builder builder = ((SettingsRecord)taggedValue.value).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            final SettingsRecord settingsRecord = (SettingsRecord)BuilderAccess.instance(builder);
            // A null list throws here, before the outer builder is touched.
            itemList.getClass();
            settingsRecord.source = itemList;
            settingsRecord.flags |= 0x1;
            BuilderAccess.copyOnWrite(messageBuilder);
            final TaggedValue4 taggedValue2 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            final SettingsRecord settingsRecord2 = (SettingsRecord)builder.build();
            settingsRecord2.getClass();
            taggedValue2.value = settingsRecord2;
            taggedValue2.kind = 66441108;
        }
        else if (kind == 66441155) {
            final GeneratedMessageLite.Builder builder2 = ((PairRecord)taggedValue.value).toBuilder();
            BuilderAccess.copyOnWrite(builder2);
            final PairRecord pairRecord = (PairRecord)BuilderAccess.instance(builder2);
            itemList.getClass();
            pairRecord.source = itemList;
            pairRecord.flags |= 0x1;
            BuilderAccess.copyOnWrite(messageBuilder);
            final TaggedValue4 taggedValue3 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            final PairRecord pairRecord2 = (PairRecord)builder2.build();
            pairRecord2.getClass();
            taggedValue3.value = pairRecord2;
            taggedValue3.kind = 66441155;
        }
        else if (kind == 77262503) {
            final GeneratedMessageLite.Builder builder3 = ((TaggedRecord)taggedValue.value).toBuilder();
            BuilderAccess.copyOnWrite(builder3);
            final TaggedRecord taggedRecord = (TaggedRecord)BuilderAccess.instance(builder3);
            itemList.getClass();
            taggedRecord.source = itemList;
            taggedRecord.flags |= 0x1;
            BuilderAccess.copyOnWrite(messageBuilder);
            final TaggedValue4 taggedValue4 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            final TaggedRecord taggedRecord2 = (TaggedRecord)builder3.build();
            taggedRecord2.getClass();
            taggedValue4.value = taggedRecord2;
            taggedValue4.kind = 77262503;
        }
        else if (kind == 77258115) {
            final GeneratedMessageLite.Builder builder4 = ((TaggedRecord2)taggedValue.value).toBuilder();
            BuilderAccess.copyOnWrite(builder4);
            final TaggedRecord2 taggedRecord3 = (TaggedRecord2)BuilderAccess.instance(builder4);
            itemList.getClass();
            taggedRecord3.source = itemList;
            taggedRecord3.flags |= 0x1;
            BuilderAccess.copyOnWrite(messageBuilder);
            final TaggedValue4 taggedValue5 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            final TaggedRecord2 taggedRecord4 = (TaggedRecord2)builder4.build();
            taggedRecord4.getClass();
            taggedValue5.value = taggedRecord4;
            taggedValue5.kind = 77258115;
        }
        else if (kind == 78861357) {
            final EventRecord default1 = EventRecord.DEFAULT_INSTANCE;
            final GeneratedMessageLite.Builder builder5 = ((EventRecord)taggedValue.value).toBuilder();
            final TaggedValue4 taggedValue6 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            // For kind 78861357 the target follows hidden: startedAt with bit 0x20 when true,
            // primaryKey with bit 1 when false, matching getDisplayText's choice. Flipping hidden
            // with setEnabled after this call makes getDisplayText read the other field.
            if (((taggedValue6.kind == 78861357) ? ((EventRecord)taggedValue6.value) : default1).hidden) {
                BuilderAccess.copyOnWrite(builder5);
                final EventRecord eventRecord = (EventRecord)BuilderAccess.instance(builder5);
                itemList.getClass();
                eventRecord.startedAt = itemList;
                eventRecord.flags |= 0x20;
            }
            else {
                BuilderAccess.copyOnWrite(builder5);
                final EventRecord eventRecord2 = (EventRecord)BuilderAccess.instance(builder5);
                itemList.getClass();
                eventRecord2.primaryKey = itemList;
                eventRecord2.flags |= 0x1;
            }
            BuilderAccess.copyOnWrite(messageBuilder);
            final TaggedValue4 taggedValue7 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            final EventRecord eventRecord3 = (EventRecord)builder5.build();
            eventRecord3.getClass();
            taggedValue7.value = eventRecord3;
            taggedValue7.kind = 78861357;
        }
    }

    /**
     * Stores b into hidden and marks it present with bit 0x400, only for kind 78861357. setText,
     * setCommand and getDisplayText branch on hidden, so call this before them.
     */
    public static void setEnabled(final GeneratedMessageLite.Builder messageBuilder, final boolean b) {
        final TaggedValue4 taggedValue = (TaggedValue4)BuilderAccess.instance(messageBuilder);
        if (taggedValue.kind == 78861357) {
            final GeneratedMessageLite.Builder builder = ((taggedValue.kind == 78861357) ? ((EventRecord)taggedValue.value) : EventRecord.DEFAULT_INSTANCE).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            final EventRecord eventRecord = (EventRecord)BuilderAccess.instance(builder);
            eventRecord.flags |= 0x400;
            eventRecord.hidden = b;
            BuilderAccess.copyOnWrite(messageBuilder);
            final TaggedValue4 taggedValue2 = (TaggedValue4)BuilderAccess.instance(messageBuilder);
            final EventRecord eventRecord2 = (EventRecord)builder.build();
            eventRecord2.getClass();
            taggedValue2.value = eventRecord2;
            taggedValue2.kind = 78861357;
        }
    }

    public static void readLabel(final TaggedValue4 taggedValue4) {
        if (taggedValue4.kind == 78861357 && (((taggedValue4.kind == 78861357) ? ((EventRecord)taggedValue4.value) : EventRecord.DEFAULT_INSTANCE).flags & 0x20000) != 0x0) {
            final String label = ((taggedValue4.kind == 78861357) ? ((EventRecord)taggedValue4.value) : EventRecord.DEFAULT_INSTANCE).label;
        }
    }

    /**
     * Resolves the status once and caches it in extensions. While the resolved flag is absent or
     * false, likeStatusValue is mapped (unknown numbers become LIKE) and written, and the flag is
     * set to TRUE. Later calls return the cached status even if likeStatusValue has changed since.
     */
    public static LikeStatus getReactionType(MessageFields2 messageFields) {
        ExtensionHandle extensionHandle = LikeExtensions.likeStatusResolved;
        if (!messageFields.hasExtension(extensionHandle) || !(Boolean) messageFields.getExtension(extensionHandle)) {
            ExtensionHandle extensionHandle2 = LikeExtensions.likeStatus;
            LikeStatus likeStatus = LikeStatus.forNumber(((LikeState)messageFields.instance).likeStatusValue);
            if (likeStatus == null) {
                likeStatus = LikeStatus.LIKE;
            }
            messageFields.setExtension(extensionHandle2, likeStatus);
            messageFields.setExtension(extensionHandle, Boolean.TRUE);
        }
        return (LikeStatus)messageFields.getExtension(LikeExtensions.likeStatus);
    }

    /**
     * Returns the first like command, in list order, whose entity extension maps to the requested
     * status. Commands without the extension are skipped, and an unknown status number counts as
     * LIKE, so it matches a LIKE request.
     */
    public static Optional findItemByReaction(LikeStatus likeStatus, MessageFields2 messageFields) {
        for (CommandProto command : java.util.Collections.unmodifiableList(((LikeState)messageFields.instance).likes)) {
            GeneratedMessageLite.GeneratedExtension messageSetCheckIsLite = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
            ExtensionAccess.verifyExtensionContainingType(command, messageSetCheckIsLite);
            if (ExtensionAccess.hasField(command, messageSetCheckIsLite)) {
                messageSetCheckIsLite = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                ExtensionAccess.verifyExtensionContainingType(command, messageSetCheckIsLite);
                Object o = ExtensionAccess.getField(command, messageSetCheckIsLite);
                if (o == null) {
                    o = messageSetCheckIsLite.getDefaultValue();
                }
                else {
                    o = ExtensionAccess.fromFieldSetType(messageSetCheckIsLite, o);
                }
                LikeStatus likeStatus2 = LikeStatus.forNumber(((EntityContainer)o).status);
                if (likeStatus2 == null) {
                    likeStatus2 = LikeStatus.LIKE;
                }
                if (likeStatus2.equals(likeStatus)) {
                    return Optional.of(command);
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Setting the resolved flag first keeps a later getReactionType from recomputing the status
     * and overwriting the value written here.
     */
    public static void setReactionType(MessageFields2 messageFields, LikeStatus likeStatus) {
        ExtensionHandle extensionHandle = LikeExtensions.likeStatusResolved;
        if (!messageFields.hasExtension(extensionHandle) || !(Boolean) messageFields.getExtension(extensionHandle)) {
            messageFields.setExtension(extensionHandle, Boolean.TRUE);
        }
        messageFields.setExtension(LikeExtensions.likeStatus, likeStatus);
    }

    /**
     * Puts the flag extra only when a config is given and its primary field is true. Otherwise the
     * intent is left unchanged.
     */
    public static void putFlagExtra(final Intent intent, final String s, final ObakeConfig obakeConfig) {
        if (obakeConfig != null) {
            if (obakeConfig.primary) {
                IntentExtras.putFlag(intent, s);
            }
        }
    }

    /**
     * Draws two concentric circles centered on the view. The diameter is the smaller side minus
     * left and right padding: 100×80 with 10 px on each side gives 60, so radius 30 at (50, 40).
     * An inner inset of 4 then gives an inner radius of 26. Top and bottom padding play no part.
     */
    public static void drawCircleBackground(final ScalableView scalableView, final Canvas canvas, final Paint paint) {
        if (canvas != null) {
            final int paddingLeft = scalableView.getPaddingLeft();
            final int paddingRight = scalableView.getPaddingRight();
            final int n = Math.min(scalableView.getHeight(), scalableView.getWidth()) - paddingLeft - paddingRight;
            final int n2 = scalableView.getHeight() / 2;
            final int n3 = scalableView.getWidth() / 2;
            // The paint's color is changed twice and left at the inner color, so a caller that
            // reuses the paint sees that color afterwards.
            paint.setColor(scalableView.getOuterColor());
            final float n4 = (float)n3;
            final float n5 = (float)n2;
            final float n6 = (float)(n / 2);
            canvas.drawCircle(n4, n5, n6, paint);
            paint.setColor(scalableView.getInnerColor());
            canvas.drawCircle(n4, n5, n6 - scalableView.getInnerInset(), paint);
        }
    }

    /**
     * Builds the video-effects data store at videoeffects/videoeffects.pb. Four preference sources
     * are configured, each covering its own key set under the given store name with its own
     * updater, and a PrefsMigration is added after them. All five go to a builder whose default is
     * SettingsProto.DEFAULT_INSTANCE, which is passed to getOrCreateStore.
     */
    public static DataStoreBuilder buildEffectsStore(final Context context, final StoreConfig storeConfig, final String name, final Provider4 provider4, final DataStoreRegistry dataStoreRegistry) {
        final Pattern pattern = StoreUris.pattern;
        final StorePathBuilder storePathBuilder = new StorePathBuilder(context);
        storePathBuilder.setDirectory("videoeffects");
        storePathBuilder.setFileName("videoeffects.pb");
        final Uri build = storePathBuilder.build();
        final ConfigSourceBuilder forContext = DataStoreOptions.forContext(context, storeConfig);
        forContext.withKeys("TEXT_COLOR", "BACKGROUND_COLOR", "ALIGNMENT", "FONT_FAMILY");
        forContext.clearDefaults();
        forContext.name = name;
        forContext.setUpdater(new ConfigProtoUpdater(0));
        final DataStoreOptions build2 = forContext.build();
        final ConfigSourceBuilder forContext2 = DataStoreOptions.forContext(context, storeConfig);
        forContext2.withKeys("MOST_RECENT_PRESET_EFFECT_ID");
        forContext2.clearDefaults();
        forContext2.name = name;
        forContext2.setUpdater(new ConfigProtoUpdater(2));
        final DataStoreOptions build3 = forContext2.build();
        final ConfigSourceBuilder forContext3 = DataStoreOptions.forContext(context, storeConfig);
        forContext3.withKeys("recent_stickers");
        forContext3.clearDefaults();
        forContext3.name = name;
        forContext3.setUpdater(new ConfigProtoUpdater(3));
        final DataStoreOptions build4 = forContext3.build();
        final ConfigSourceBuilder forContext4 = DataStoreOptions.forContext(context, storeConfig);
        forContext4.withKeys("REEL_WELCOME_V2_ALREADY_SEEN");
        forContext4.clearDefaults();
        forContext4.name = name;
        forContext4.setUpdater(new ConfigProtoUpdater(4));
        final DataStoreOptions build5 = forContext4.build();
        final SearchPredicate searchPredicate = new SearchPredicate(19);
        final CounterUpdate counterUpdate = new CounterUpdate(4);
        final DispatchConsumer4 dispatchConsumer4 = new DispatchConsumer4(15);
        final CaseSwitchUpdater caseSwitchUpdater = new CaseSwitchUpdater(9);
        final PrefsMigration sharedPreferencesMigration = new PrefsMigration(provider4, searchPredicate, counterUpdate, dispatchConsumer4, caseSwitchUpdater, storeConfig);
        final RequestBuilder4 newBuilder = Request2.newBuilder();
        newBuilder.setDefaultInstance(SettingsProto.DEFAULT_INSTANCE);
        newBuilder.addStore(build2);
        newBuilder.addStore(build3);
        newBuilder.addStore(build4);
        newBuilder.addStore(build5);
        newBuilder.addStore(sharedPreferencesMigration);
        newBuilder.setPath(build);
        return dataStoreRegistry.getOrCreateStore(newBuilder.build());
    }

    /**
     * A thumbnail reason that maps to 4 gets a request for a fixed VE type. Any other reason
     * carries the unknown fields of the visual element extracted from the request, or
     * ByteString.EMPTY when none is found.
     */
    public static ByteArrayRequest toThumbnailResult(final ThumbnailRequest thumbnailRequest) {
        final int mapInt16 = EnumNumberHelpers.mapInt16(thumbnailRequest.reason);
        if (mapInt16 != 0 && mapInt16 == 4) {
            return new ByteArrayRequest(StringResources.createVeType(65451));
        }
        final VisualElementData extractDirectable = LoggingDirectableUtil.extractDirectable(thumbnailRequest);
        ByteString unknownFields;
        if (extractDirectable != null) {
            unknownFields = extractDirectable.unknownFields;
        } else {
            unknownFields = ByteString.EMPTY;
        }
        return new ByteArrayRequest(unknownFields, null);
    }

    /**
     * Returns the relative path "stickers/<last segment>", not resolved against any directory: a
     * URI ending in /packs/b.png gives "stickers/b.png". A URI without path segments gives empty.
     */
    public static Optional getStickerFilePath(final Uri uri) {
        final String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment != null) {
            final String stickersDir = Constants3.stickersDir;
            return Optional.ofNullable(new File("stickers", lastPathSegment).getPath());
        }
        return Optional.empty();
    }

    /**
     * A holder without the thumbnail extension gives empty. When bit 1 of bits is set the single
     * thumbnail is used, otherwise the first entry of the list. Either way, a null URI from
     * ThumbnailUris becomes empty.
     */
    public static Optional getFirstUri(final EntityHolder entityHolder) {
        entityHolder.getClass();
        final GeneratedMessageLite.GeneratedExtension messageSetCheckIsLite = ExtensionAccess.checkIsLite(ThumbnailExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(entityHolder, messageSetCheckIsLite);
        if (!ExtensionAccess.hasField(entityHolder, messageSetCheckIsLite)) {
            return Optional.empty();
        }
        final GeneratedMessageLite.GeneratedExtension messageSetCheckIsLite2 = ExtensionAccess.checkIsLite(ThumbnailExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(entityHolder, messageSetCheckIsLite2);
        Object o = ExtensionAccess.getField(entityHolder, messageSetCheckIsLite2);
        if (o == null) {
            o = messageSetCheckIsLite2.getDefaultValue();
        }
        else {
            o = ExtensionAccess.fromFieldSetType(messageSetCheckIsLite2, o);
        }
        final ThumbnailResult thumbnailResult = (ThumbnailResult)o;
        if ((thumbnailResult.bits & 0x1) != 0x0) {
            final ArtworkThumbnail singleThumbnail = thumbnailResult.singleThumbnail;
            return Optional.ofNullable(ThumbnailUris.getLastImageUri((singleThumbnail == null) ? ArtworkThumbnail.DEFAULT_INSTANCE : singleThumbnail));
        }
        if (thumbnailResult.thumbnails.size() != 0) {
            return Optional.ofNullable(ThumbnailUris.getLastImageUri(thumbnailResult.thumbnails.get(0)));
        }
        return Optional.empty();
    }

    /**
     * Unlike getFirstUri, the extension must be present: checkArgument throws
     * IllegalArgumentException otherwise. Only the thumbnails list is read, not the single
     * thumbnail, and entries without a URI are skipped.
     */
    public static List getUriStrings(final EntityHolder entityHolder) {
        entityHolder.getClass();
        final GeneratedMessageLite.GeneratedExtension messageSetCheckIsLite = ExtensionAccess.checkIsLite(ThumbnailExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(entityHolder, messageSetCheckIsLite);
        Preconditions.checkArgument(ExtensionAccess.hasField(entityHolder, messageSetCheckIsLite));
        final GeneratedMessageLite.GeneratedExtension messageSetCheckIsLite2 = ExtensionAccess.checkIsLite(ThumbnailExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(entityHolder, messageSetCheckIsLite2);
        Object o = ExtensionAccess.getField(entityHolder, messageSetCheckIsLite2);
        if (o == null) {
            o = messageSetCheckIsLite2.getDefaultValue();
        }
        else {
            o = ExtensionAccess.fromFieldSetType(messageSetCheckIsLite2, o);
        }
        final ThumbnailResult thumbnailResult = (ThumbnailResult)o;
        final ArrayList<String> list = new ArrayList<String>();
        for (final ArtworkThumbnail artworkThumbnail : thumbnailResult.thumbnails) {
            final Uri lastImageUri = ThumbnailUris.getLastImageUri(artworkThumbnail);
            if (lastImageUri == null) {
                continue;
            }
            list.add(lastImageUri.toString());
        }
        return list;
    }

    /**
     * Same lookup as the non-VE branch of toThumbnailResult, returning the unknown fields or
     * ByteString.EMPTY.
     */
    public static ByteString extractMetadata(MessageLite lite) {
        final VisualElementData visualElementData = LoggingDirectableUtil.extractDirectable(lite);
        return visualElementData != null ? visualElementData.unknownFields : ByteString.EMPTY;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is n × density with no rounding: 10 dp
     * at density 2.625 is 26.25 px.
     */
    public static final float dpToPx(final Context context, final float n) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.getClass();
        return TypedValue.applyDimension(1, n, displayMetrics);
    }

    /**
     * Null, empty, and any string that VideoEffect.isNormal accepts all give false.
     */
    public static boolean isNonBlankText(final String s) {
        return s != null && !s.isEmpty() && !VideoEffect.isNormal(s);
    }

    // Insets that crop content of the given width and height to the target aspect ratio.
    public static EdgeInsets computeCropInsets(float n, float n2, float n3) {
        // n4 is the source aspect ratio. A wider source crops left and right by (1 −
        // target/aspect)/2 each, so 1920×1080 (1.778) to a target of 1.0 gives 0.21875 per side. A
        // taller or equal source crops top and bottom by (1 − aspect/target)/2, so 1080×1920 gives
        // 0.21875 each. The insets are fractions of the size.
        final float n4 = n / n2;
        float n8 = 0.0f;
        float n7;
        float n6;
        if (n4 > n3) {
            n7 = (1.0f - n3 / n4) / 2.0f;
            n6 = 0.0f;
            n8 = n7;
        }
        else {
            n6 = (1.0f - n4 / n3) / 2.0f;
            n7 = 0.0f;
        }
        final EdgeInsetsBuilder edgeInsetsBuilder = new EdgeInsetsBuilder();
        edgeInsetsBuilder.setLeft(n7);
        edgeInsetsBuilder.setRight(n8);
        edgeInsetsBuilder.setTop(n6);
        edgeInsetsBuilder.setBottom(n6);
        return edgeInsetsBuilder.build();
    }

    // The remix response of the first of the two commands that carries one.
    public static final RemixCommandResponse findFirstCommand(final ExtendedInfo extendedInfo) {
        // Slot 0 holds the first command only when bit 0x800 is set, and slot 1 holds the second
        // only when bit 0x1000 is set. A flagged command field that is null counts as
        // CommandProto.DEFAULT_INSTANCE.
        final CommandProto[] array = new CommandProto[2];
        CommandProto command;
        if ((command = extendedInfo.firstCommand) == null) {
            command = CommandProto.DEFAULT_INSTANCE;
        }
        CommandProto command2 = null;
        CommandProto command3;
        if ((extendedInfo.bits & 0x800) != 0x0) {
            command3 = command;
        }
        else {
            command3 = null;
        }
        array[0] = command3;
        CommandProto command4;
        if ((command4 = extendedInfo.secondCommand) == null) {
            command4 = CommandProto.DEFAULT_INSTANCE;
        }
        if ((extendedInfo.bits & 0x1000) != 0x0) {
            command2 = command4;
        }
        array[1] = command2;
        // Slots are checked in order and the first with the remix extension wins, so the first
        // command beats the second when both carry it. A stored null value gives the extension
        // default, and with neither command carrying it the result is null.
        for (final CommandProto command5 : CollectionHelpers.asList(array)) {
            final GeneratedMessageLite.GeneratedExtension messageSetCheckIsLite = ExtensionAccess.checkIsLite(RemixCommandResponse.extension);
            ExtensionAccess.verifyExtensionContainingType(command5, messageSetCheckIsLite);
            if (!ExtensionAccess.hasField(command5, messageSetCheckIsLite)) {
                continue;
            }
            Object raw;
            if ((raw = command5) != null) {
                final GeneratedMessageLite.GeneratedExtension messageSetCheckIsLite2 = ExtensionAccess.checkIsLite(RemixCommandResponse.extension);
                ExtensionAccess.verifyExtensionContainingType(command5, messageSetCheckIsLite2);
                final Object raw2 = ExtensionAccess.getField(command5, messageSetCheckIsLite2);
                if (raw2 == null) {
                    raw = messageSetCheckIsLite2.getDefaultValue();
                }
                else {
                    raw = ExtensionAccess.fromFieldSetType(messageSetCheckIsLite2, raw2);
                }
            }
            else {
                raw = null;
            }
            return (RemixCommandResponse)raw;
        }
        return null;
    }

    /**
     * The Session3 extension wins when found with bit 128 of its field c set; its details name is
     * used, or the default details' name. Otherwise the name comes from the event's own
     * DeviceInfo6 when state is 102, else from DeviceInfo6.DEFAULT_INSTANCE.
     */
    public static final String getDeviceName(ScheduleEvent event) {
        String deviceName;
        ProtobufList extensions = event.extensions;
        extensions.getClass();
        GeneratedExtension descriptor = Session3.extension;
        descriptor.getClass();
        Session3 session3 = (Session3) findExtensionValue(extensions, descriptor);
        if (session3 == null || (session3.c & 128) == 0) {
            if (event.state == 102) {
                deviceName = ((DeviceInfo6) event.value).name;
            } else {
                deviceName = DeviceInfo6.DEFAULT_INSTANCE.name;
            }
            deviceName.getClass();
            return deviceName;
        }
        DeviceDetails details = session3.details;
        deviceName = (details == null ? DeviceDetails.DEFAULT_INSTANCE : details).name;
        deviceName.getClass();
        return deviceName;
    }

    @Deprecated
    public static void processBitmapLegacy(
            final Activity activity,
            EventDispatcher3 eventDispatcher,
            final Bitmap bitmap,
            final GeneratedMessageLite.Builder builder,
            final LegacyBitmapCallback callback) {

        // The listener receives the activity, builder, callback and the same bitmap that is
        // dispatched.
        eventDispatcher.dispatch(bitmap, new LegacyBitmapListener(activity, builder, callback, bitmap));
    }

    public static void processBitmap(final Activity activity, EventDispatcher3 eventDispatcher, final Bitmap bitmap, final BitmapRequestOptions options, final BitmapCallback callback) {
        // Same as the legacy path, but with BitmapRequestOptions in place of a message builder.
        eventDispatcher.dispatch(bitmap, new BitmapListener(activity, options, callback, bitmap));
    }

    /**
     * The view is captured into a bitmap first, so it must have no parent and must already have
     * layout params. Processing then continues as in processBitmap.
     */
    public static void processView(final Activity activity, final EventDispatcher3 eventDispatcher, View view, final BitmapRequestOptions options, final BitmapCallback callback) {
        processBitmap(activity, eventDispatcher, captureViewBitmap(activity, view), options, callback);
    }


    /**
     * Builds and casts. The getClass() call throws NullPointerException if build() returned null.
     */
    public static final ModelMessage buildModelMessage(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (ModelMessage) message;
    }

    /**
     * The only effect is a NullPointerException when the instance's entries map is null. Nothing
     * is built or changed.
     */
    public static final void checkModelMessageEntries(GeneratedMessageLite.Builder builder) {
        java.util.Collections.unmodifiableMap(java.util.Collections.unmodifiableMap(((ModelMessage) BuilderAccess.instance(builder)).entries)).getClass();
    }

    /**
     * Reads the EXIF orientation from the stream and returns a rotation-only matrix: 3 gives 180°,
     * 6 gives 90°, 8 gives 270°. Mirrored orientations 2, 4, 5 and 7, normal, undefined and
     * unknown values all give the identity, so flips are not applied.
     */
    public static Matrix readExifMatrix(InputStream inputStream)
            throws IOException {
        int orientation = new ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
            default:
                break;
            case 3:
                matrix.postRotate(180);
                break;
            case 6:
                matrix.postRotate(90);
                break;
            case 8:
                matrix.postRotate(270);
                break;
        }

        return matrix;
    }

    /**
     * The params string is the asset's effectId when an asset is given, else str2. The type is the
     * asset detail's normalized type with 0 mapped to 1, or 1 without an asset. buildEffectRequest
     * uses str1 as effect id and that string as params, except that types 12 and 13 drop both
     * strings for an empty payload.
     */
    public static EffectSpec buildEffectSpecFromAsset(Effect effect, String str1, String str2, AssetItem assetItem) {
        int i;
        String str;
        if (assetItem != null) {
            str = assetItem.effectId;
        } else {
            str = str2;
        }
        if (assetItem != null) {
            AssetDetail assetDetail = assetItem.assetDetail;
            i = DefaultDensity.normalizeType((assetDetail == null ? AssetDetail.getDefaultInstance() : assetDetail).assetType);
            if (i == 0) {
                i = 1;
            }
        } else {
            i = 1;
        }
        EffectSpec spec = new EffectSpec(effect);
        spec.config = new EffectConfigHolder(buildEffectRequest(str1, str, i));
        return spec;
    }

    /**
     * Returns null when the applied effect has no Effect. Otherwise its config is wrapped as it
     * is, and it may be null.
     */
    public static EffectSpec buildEffectSpecFromApplied(XenoEffect xenoEffect) {
        if (xenoEffect.effect == null) {
            return null;
        }

        EffectSpec spec = new EffectSpec(xenoEffect.effect);
        EffectConfig config = xenoEffect.config;
        spec.config = new EffectConfigHolder(config);
        return spec;
    }

    /**
     * Renders a detached view into a bitmap no larger than 2048 px on its longer side, then leaves
     * the view detached with its original layout params. The view must have no parent
     * (IllegalArgumentException otherwise) and must already have layout params.
     */
    public static Bitmap captureViewBitmap(
            Context context,
            View view) {
        Preconditions.checkArgument(view.getParent() == null);
        Configuration configuration = context.getResources().getConfiguration();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutDirection(configuration.getLayoutDirection());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        frameLayout.addView(view);
        // A measure spec of 0 in both directions is UNSPECIFIED, so the frame takes the content's
        // natural size.
        frameLayout.measure(0, 0);

        int measuredWidth = frameLayout.getMeasuredWidth();
        int measuredHeight = frameLayout.getMeasuredHeight();

        int maxBitmapDimension = 2048;
        float scaleFactor = 1.0f;

        // Scale down so that the longer side fits the maximum bitmap dimension.
        if (measuredWidth > maxBitmapDimension || measuredHeight > maxBitmapDimension) {
            float aspectRatio = (float) measuredWidth / measuredHeight;
            if (measuredWidth >= measuredHeight) {
                scaleFactor = maxBitmapDimension / (float) measuredWidth;
                measuredWidth = maxBitmapDimension;
                measuredHeight = (int) (measuredWidth / aspectRatio);
            } else {
                scaleFactor = maxBitmapDimension / (float) measuredHeight;
                measuredHeight = maxBitmapDimension;
                measuredWidth = (int) (measuredHeight * aspectRatio);
            }
        }

        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        layoutParams2.getClass();

        // The view keeps its unscaled measured size, centered in the frame, and is shrunk by view
        // scale. The frame itself takes the scaled size, so the drawing fits the bitmap.
        view.setLayoutParams(new FrameLayout.LayoutParams(frameLayout.getMeasuredWidth(), frameLayout.getMeasuredHeight(), 17));
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(measuredWidth, measuredHeight));

        // The second measure and layout apply the new params before drawing.
        frameLayout.measure(0, 0);
        frameLayout.layout(0, 0, measuredWidth, measuredHeight);

        ScaledLayout scaledLayout = new ScaledLayout(frameLayout, layoutParams2, measuredWidth, measuredHeight);
        Bitmap readyBitmap = Bitmap.createBitmap(scaledLayout.width, scaledLayout.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(readyBitmap);
        FrameLayout layout = scaledLayout.layout;
        ViewGroup.LayoutParams originalParams = scaledLayout.originalParams;
        layout.draw(canvas);
        // The view is removed from the temporary frame and its params restored. Its scale is reset
        // to 1.0, not to any scale it had before the call.
        layout.removeView(view);

        // Restore scale and layout params
        view.setLayoutParams(originalParams);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);

        return readyBitmap;
    }

    /**
     * Unknown icon numbers resolve as IconType.UNKNOWN. A resource id of 0 from the resolver means
     * no drawable and gives null.
     */
    public static Drawable resolveIconDrawable(SpanSizeProvider iconResolver, Context context, Icon iconButton) {
        IconType forNumber = IconType.forNumber(iconButton.iconType);
        if (forNumber == null) {
            forNumber = IconType.UNKNOWN;
        }
        int resId = iconResolver.getSpanSize(forNumber);
        return resId == 0 ? null : AppCompatResources.getDrawable(context, resId);
    }

    /**
     * A resource id of 0 gives null. Otherwise AppCompatResources loads the drawable.
     */
    public static Drawable getSecondaryIconDrawable(SpanSizeProvider spanSizeProvider, Context context, SecondaryIcon secondaryIcon) {
        int resId = spanSizeProvider.getSecondaryColor(secondaryIcon);
        return resId == 0 ? null : AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Chooses the VE source in precedence order: clientVe when bit 0x400000 is set, else the VE
     * type from veTypeData when bit 0x200000 is clear, else visualElementRef.
     * isValidButtonRenderer checks these same bits.
     */
    public static LoggingElement buildLoggingElement(ButtonRenderer buttonRenderer) {
        int bits = buttonRenderer.bitField0;
        if ((0x400000 & bits) != 0) {
            VisualElementData clientVe = buttonRenderer.clientVe;
            return new LoggingElementImpl(clientVe == null ? VisualElementData.DEFAULT_INSTANCE : clientVe);
        }
        if ((bits & 0x200000) == 0) {
            VeTypeData veTypeData = buttonRenderer.veTypeData;
            return new LoggingElementImpl(VeTypes.fromId((veTypeData == null ? VeTypeData.DEFAULT_INSTANCE : veTypeData).veType));
        }
        return new LoggingElementImpl(buttonRenderer.visualElementRef, null);
    }

    /**
     * Checks run in order and only the first failure is logged: bit 0x40000 (accessibility data),
     * an icon case of 8 or 35, bit 0x2000 (command), then VE data. The VE check passes when bit
     * 0x400000 or 0x200000 is set; otherwise bit 0x80000 is needed and veType must be positive.
     */
    public static boolean isValidButtonRenderer(ButtonRenderer buttonRenderer) {
        int bits = buttonRenderer.bitField0;
        if ((0x40000 & bits) == 0) {
            logMessage("ButtonRenderer invalid, missing accessibility data.");
            return false;
        }
        int iconCase = buttonRenderer.iconCase;
        if (iconCase != 8 && iconCase != 35) {
            logMessage("ButtonRenderer invalid, missing icon.");
            return false;
        }
        if ((bits & 0x2000) == 0) {
            logMessage("ButtonRenderer invalid, missing command.");
            return false;
        }
        if ((0x400000 & bits) == 0 && (0x200000 & bits) == 0) {
            if ((bits & 0x80000) == 0) {
                logMessage("ButtonRenderer invalid, missing data for VE logging.");
                return false;
            }
            VeTypeData veTypeData = buttonRenderer.veTypeData;
            if ((veTypeData == null ? VeTypeData.DEFAULT_INSTANCE : veTypeData).veType <= 0) {
                logMessage("ButtonRenderer invalid, missing data for VE logging.");
                return false;
            }
        }
        return true;
    }

    /**
     * Both an unknown number and XENO_EFFECT_RENDERING_LAYER_UNKNOWN itself become
     * CAMERA_FOREGROUND, so callers never receive the unknown layer.
     */
    public static RenderingLayer getRenderingLayer(EffectAssetEntry effectInfo) {
        RenderingLayer layer = RenderingLayer.forNumber(effectInfo.renderingLayer);
        if (layer == null) {
            layer = RenderingLayer.XENO_EFFECT_RENDERING_LAYER_UNKNOWN;
        }
        return layer == RenderingLayer.XENO_EFFECT_RENDERING_LAYER_UNKNOWN
                ? RenderingLayer.XENO_EFFECT_RENDERING_LAYER_CAMERA_FOREGROUND
                : layer;
    }

    /**
     * When neither the current screen id nor s1 is non-blank, a screen is looked up only if the
     * two are equal, such as both null; otherwise the result is empty. When either is non-blank,
     * the panel is shown for the screen of the stripped event. Either way, the callback completes
     * only when a result is present.
     */
    public static Optional showPanelIfPresent(ScreenEvent event, EngagementPanelController sel, LoggingCallback callback, ScreenContext context, String s1, boolean flag)
    {
        String s;
        Optional optional1;
        CallbackHolder callbackholder;
        s = sel.currentScreenId();
        if (!Checks.isNonBlank(s) && !Checks.isNonBlank(s1))
        {
            if (Objects.equals(s1, s))
            {
                optional1 = Optional.ofNullable(sel.findScreen(event, context));
            } else
            {
                optional1 = Optional.empty();
            }
        } else {
            // With flag 45619755 on, a null current screen is logged as an error, but the panel is
            // still shown.
            if (sel.flags.getBoolean(10, 45619755L, false) && sel.screenManager.getCurrentScreen() == null) {
                sel.logError("InteractionLoggingScreen is null.");
            }
            optional1 = Optional.ofNullable(sel.showPanel(sel.screenManager.getScreenFor(EngagementPanelController.stripSourceId(event)), context, true, false));
        }
        callbackholder = new CallbackHolder(callback, 4);
        if (optional1.isPresent())
        {
            EffectModel model = (EffectModel) optional1.get();
            ((LoggingCallback) callbackholder.payload).complete();
        }
        return optional1;
    }

    /**
     * Reports with no exception, so both error codes are written as 0.
     */
    public static void reportNetworkError(int error, MediaPlayerBridge bridge) {
        reportNetworkError(error, bridge, Optional.empty());
    }

    public static void reportNetworkError(
            int error,
            MediaPlayerBridge bridge,
            Optional<NetworkException> exception) {

        // errorType stores error − 1, so callers pass a value one above the stored type: error 3
        // stores 2. Bits 1, 2 and 4 mark the three fields present. Without an exception the two
        // codes are still marked present, with value 0.
        GeneratedMessageLite.Builder createBuilder = NetworkErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        NetworkErrorEvent errorInstance = (NetworkErrorEvent) BuilderAccess.instance(createBuilder);
        errorInstance.errorType = error - 1;
        errorInstance.bitField0 |= 1;

        int errorCode = exception.isPresent() ? exception.get().getErrorCode() : 0;
        BuilderAccess.copyOnWrite(createBuilder);
        NetworkErrorEvent codeInstance = (NetworkErrorEvent) BuilderAccess.instance(createBuilder);
        codeInstance.bitField0 |= 2;
        codeInstance.errorCode = errorCode;

        int cronetInternalErrorCode = exception.isPresent() ? exception.get().getCronetInternalErrorCode() : 0;
        BuilderAccess.copyOnWrite(createBuilder);
        NetworkErrorEvent internalInstance = (NetworkErrorEvent) BuilderAccess.instance(createBuilder);
        internalInstance.bitField0 |= 4;
        internalInstance.internalErrorCode = cronetInternalErrorCode;

        NetworkErrorEvent errorEvent = (NetworkErrorEvent) createBuilder.build();

        // The event is placed in a GlobalSettings payload with case 312 and handed to
        // bridge.hasEntry.
        LogEntryBuilder createBuilder2 = (LogEntryBuilder) GlobalSettings.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder2);
        GlobalSettings settings = (GlobalSettings) BuilderAccess.instance(createBuilder2);
        errorEvent.getClass();
        settings.payload = errorEvent;
        settings.payloadCase = 312;
        bridge.hasEntry((GlobalSettings) createBuilder2.build());
    }

    /**
     * Collects initialization metadata for each requested format and pushes the list, or a failure
     * status, to the receiver. Both pushes happen inside synchronized(BufferedRangeUtil.class), so
     * they do not interleave with other code that locks that class.
     */
    public static void pushFormatInitMetadata(Set set, DownloadCoordinator outerClass, FormatStreamProvider formatStreamProvider, String str1, List list, FormatInitializationMetadataReceiver formatInitializationMetadataReceiver)
        {
            ArrayList arraylist;
        ObjectHolder3 chunkIndex;
         // An empty set pushes a failure status instead of an empty list, and no format is looked
         // at.
         if (set.isEmpty()) {
        	 synchronized (BufferedRangeUtil.class) {
        		 formatInitializationMetadataReceiver.pushFormatInitializationMetadatas(StatusOr.fromStatus(Status.l));
        	 }
        	 return;
         }
         arraylist = new ArrayList();
         FormatIdOuterClass$FormatId formatId;
         for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
             formatId = (FormatIdOuterClass$FormatId)iterator.next();

             // Cached metadata is used first. Without it the provider is asked for the format, and
             // metadata is built only when a chunk index is found or created under the itag-based
             // cache key. Formats that fail both are left out of the list with no error.
             FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatinitializationmetadata = BufferedRangeUtil.findFormatMetadata(set, str1, formatId);
             if (formatinitializationmetadata != null) {
                 arraylist.add(formatinitializationmetadata);
             } else if (formatStreamProvider != null) {
                 AccountSource captiontrackinfo = formatStreamProvider.findFormat(formatId);
                 if (captiontrackinfo != null)
                 {
                     chunkIndex = ObjectHolder3.wrapNullable(outerClass.getOrCreateChunkIndex(set,
                             BufferedRangeUtil.buildCacheKeyWithItag(str1, formatId.itag, formatId.version, formatId.tags), false));
                     if (chunkIndex != null) {
                         arraylist.add(BufferedRangeUtil.buildFormatInitMetadata(str1, formatId, captiontrackinfo, chunkIndex));
                     }
                 }
             }
         }
     synchronized (BufferedRangeUtil.class) {
        formatInitializationMetadataReceiver.pushFormatInitializationMetadatas(StatusOr.fromValue(arraylist));
    }
}

    /**
     * Resolves the style name for index once and caches it. stylesApplied[index] is set even when
     * the name is unknown or null, so a bad name is not retried and the entry keeps its earlier
     * value, 0 in a new array. The result is whether the stored value equals expectedStyle:
     * "..._DARK" stores 4 and matches expectedStyle 4.
     */
    public static boolean applyBackgroundStyle(int expectedStyle, int[] stylesArray, boolean[] stylesApplied, int index, String styleString) {
        if (!stylesApplied[index]) {
            try {
                int styleValue;
                switch (styleString) {
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_UNSPECIFIED":
                        styleValue = 1;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_DEFAULT":
                        styleValue = 2;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_RAISED":
                        styleValue = 3;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_DARK":
                        styleValue = 4;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_USING_ENTITY_COLOR":
                        styleValue = 5;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_CUSTOM_TRANSPARENCY":
                        styleValue = 6;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_CUSTOM_TRANSPARENCY_LANDSCAPE":
                        styleValue = 7;
                        break;
                    default:
                        // An unknown name throws here, and a null name makes the switch throw
                        // NullPointerException. The catch below absorbs both.
                        throw new IllegalArgumentException();
                }
                stylesArray[index] = styleValue;
            } catch (Throwable e) {
                // An unknown or missing style leaves the entry unset.
            }
            stylesApplied[index] = true;
        }
        return stylesArray != null && stylesArray[index] == expectedStyle;
    }

    /**
     * Draws the single character at index when that index exists and y is greater than −height, so
     * rows at least a full height above zero are skipped. An empty x draws at 0.
     */
    public static void drawDigit(TextRenderer3 superclassThis, Canvas canvas, String text, int index, Optional x, float y) {
        if (index >= 0 && index < text.length() && y > -superclassThis.height) {
            superclassThis.getDigitWidth(index % 10);
            x.isPresent();
            canvas.drawText(text, index, index + 1, ((Float) x.orElse(Float.valueOf(0.0f))).floatValue(), y, superclassThis.paint);
        }
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, which scales by the font scale, and the pixel value is
     * rounded half away from zero: 14 sp at scaled density 2.625 is 36.75, giving 37.
     */
    public static float spToPx(ComponentContext context, float f) {
        return SharedHelpers.roundHalfAwayFromZero(TypedValue.applyDimension(2, f, context.getAndroidContext().getResources().getDisplayMetrics()));
    }


    /**
     * Estimates the text's pixel size. Each digit counts as widths[1], other characters are
     * measured one at a time, and both sides are at least 1. Returns empty when the given buffer
     * already covers the need, otherwise a new buffer sized to the larger of the need and the
     * current size.
     */
    public static Optional measureTextSize(TextRenderer3 superclassThis, String textRenderer, BitmapBuffer bitmapBuffer) {
        float lineHeight = superclassThis.height;
        float[] widths = superclassThis.metrics.widths;
        float paddedHeight = Math.max(lineHeight, 1.0f);
        float digitWidth = widths[1];
        float textWidth = 0.0f;
        for (int i = 0; i < textRenderer.length(); i++) {
            if (Character.isDigit(textRenderer.charAt(i))) {
                textWidth += digitWidth;
            } else {
                textWidth += superclassThis.paint.measureText(textRenderer.toCharArray(), i, 1);
            }
        }
        float paddedWidth = Math.max(textWidth, 1.0f);
        if (bitmapBuffer != null) {
            // Folding in the buffer's size keeps a new buffer from being smaller than the old one,
            // so the test below passes only when the buffer already covers the need. Need 30.2×12
            // with a 32×16 buffer gives empty; with a 20×16 buffer it gives a new 31×16 buffer.
            paddedWidth = Math.max(paddedWidth, bitmapBuffer.width);
            paddedHeight = Math.max(paddedHeight, bitmapBuffer.height);
        }
        if (bitmapBuffer != null && !(bitmapBuffer.width < paddedWidth) && !(bitmapBuffer.height < paddedHeight)) {
            return Optional.empty();
        }
        return Optional.of(BitmapBuffer.create((int) Math.ceil(paddedWidth), (int) Math.ceil(paddedHeight)));
    }

    /**
     * Maps the oneof case to a kind: 2→1 float, 3→2 string, 4→3 boolean, 5→4 int. Cases 6 and 0
     * map to kinds 5 and 6, which have no descriptor and give null. Any other case throws
     * NullPointerException through throw null.
     */
    public static final ValueDescriptor buildOneofValue(ProtoValue protoValue)
    {
        int valueCase = protoValue.valueCase;
        int kind;
        switch (valueCase) {
            case 0:
                kind = 6;
                break;
            case 2:
                kind = 1;
                break;
            case 3:
                kind = 2;
                break;
            case 4:
                kind = 3;
                break;
            case 5:
                kind = 4;
                break;
            case 6:
                kind = 5;
                break;
            default:
                kind = 0;
                break;
        }
        ValueDescriptor descriptor = null;
        if (kind == 0) {
            throw null;
        }
        switch (kind - 1) {
            case 0: {
                // The stored double is narrowed to float, so precision beyond float is lost: 0.1
                // becomes 0.1f.
                double d = valueCase == 2 ? ((Double) protoValue.value).doubleValue() : 0.0;
                descriptor = new FloatBox((float) d);
                break;
            }
            case 1: {
                String s;
                if (valueCase == 3) {
                    s = (String) protoValue.value;
                } else {
                    s = "";
                }
                s.getClass();
                descriptor = new StringBox(s);
                break;
            }
            case 2: {
                boolean flag = valueCase == 4 && ((Boolean) protoValue.value).booleanValue();
                descriptor = new BoolBox(flag);
                break;
            }
            case 3: {
                int j = valueCase == 5 ? ((Integer) protoValue.value).intValue() : 0;
                descriptor = new IntBox(j);
                break;
            }
            default:
                break;
        }
        return descriptor;
    }

    /**
     * Only case 6 carries a DescriptorSource. A non-empty string source gives a StringDescriptor,
     * and otherwise non-empty bytes give a ContainerDescriptor. An empty source, or any other
     * case, gives null.
     */
    public static final SourceDescriptor buildDescriptor(ProtoValue protoValue)
    {
        int valueCase = protoValue.valueCase;
        SourceDescriptor descriptor = null;
        DescriptorSource source;
        if (valueCase == 6) {
            if (valueCase == 6) {
                source = (DescriptorSource) protoValue.value;
            } else {
                source = DescriptorSource.DEFAULT_INSTANCE;
            }
        } else {
            source = null;
        }
        if (source != null) {
            int sourceCase = source.sourceCase;
            String s = "";
            CharSequence text;
            if (sourceCase == 1) {
                text = (String) source.source;
            } else {
                text = "";
            }
            text.getClass();
            if (text.length() > 0) {
                descriptor = new StringDescriptor(java.util.Objects.requireNonNull(source.sourceCase == 1 ? (String) source.source : s));
            } else if (!(source.sourceCase == 2 ? (ByteString) source.source : ByteString.EMPTY).isEmpty()) {
                descriptor = new ContainerDescriptor((source.sourceCase == 2 ? (ByteString) source.source : ByteString.EMPTY).getValue());
            }
        }
        return descriptor;
    }

    public static final AssetVisualElement buildAssetVisualElement(AccountRef2 sk)
    {
        GeneratedMessageLite.Builder builder = AssetVisualElement.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();
        // ByteString.copyFrom copies the key's bytes, so later changes to the source array do not
        // reach the message. The bytes are stored as data with presence bit 1.
        ByteString bytes = ByteString.copyFrom(sk.getValue3());
        bytes.getClass();
        BuilderAccess.copyOnWrite(builder);
        AssetVisualElement element = (AssetVisualElement) BuilderAccess.instance(builder);
        element.bitField0 |= 1;
        element.data = bytes;
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (AssetVisualElement) message;
    }

    /**
     * Prefixes '?' so that the whole string parses as the query of a relative URI: "c5a=1&c5b=x"
     * exposes c5a and c5b as parameters.
     */
    public static UriQueryBuilder buildQueryParams(String paramString) {
        return new UriQueryBuilder(Uri.parse("?" + paramString));
    }

    /**
     * Only an UploadException whose direct cause is a NetworkException gives a value. Deeper
     * causes are not searched.
     */
    public static Optional getNetworkException(Throwable paramThrowable) {
        Optional localOptional;
        if (((paramThrowable instanceof UploadException)) && ((paramThrowable.getCause() instanceof NetworkException))) {
            Throwable localThrowable = paramThrowable.getCause();
            localOptional = Optional.ofNullable((NetworkException) localThrowable);
        }
        else {
            localOptional = Optional.empty();
        }
        return localOptional;
    }

    /**
     * Parses the string twice, once to test and once to read. An absent c5b gives the empty string
     * rather than null.
     */
    public static String getC5bValue(String paramString) {
        String str = "";
        if (hasParam(buildQueryParams(paramString), "c5b")) {
            str = buildQueryParams(paramString).getValue("c5b");
            str.getClass();
        }
        return str;
    }

    /**
     * True whenever getValue gives a non-null value for the name. Only a null there gives false.
     */
    public static boolean hasParam(UriQueryBuilder paramUriQueryBuilder, String paramString) {
        boolean bool = true;
        if (paramUriQueryBuilder.getValue(paramString) == null) {
            bool = false;
        }
        return bool;
    }

    /**
     * Reports the message at ERROR severity under LogCategory2.logging through CreationLog.
     */
    public static void reportError(String message) {
        CreationLog.report(Severity.ERROR, LogCategory2.logging, message);
    }

    /**
     * True only for the exact value "1". "01", "true" or an absent parameter give false.
     */
    public static boolean isC5aOne(String url) {
        boolean result = false;
        UriQueryBuilder queryParams = buildQueryParams(url);
        if (hasParam(queryParams, "c5a")) {
            String c5aValue = queryParams.getValue("c5a");
            c5aValue.getClass();
            result = "1".equals(c5aValue);
        }
        return result;
    }

    /**
     * Builds the nesting from the inside out: a DetailItem holding the container, a DetailList
     * with that one item, a CommandEntry holding the list, a CommandPayload from the entry
     * builder, then the CommandWrapper. Each level is built before it is stored in the next, since
     * a member must be a finished message.
     */
    public static final CommandWrapper buildDetailContainer(DetailContainer detailContainer)
    {
        GeneratedMessageLite.Builder wrapperBuilder = CommandWrapper.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder payloadBuilder = CommandPayload.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder entryBuilder = CommandEntry.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder listBuilder = (GeneratedMessageLite.Builder) DetailList.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder itemBuilder = DetailItem.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(itemBuilder);
        DetailItem item = (DetailItem) BuilderAccess.instance(itemBuilder);
        item.detailContainer = detailContainer;
        item.bitField1 |= 512;

        BuilderAccess.copyOnWrite(listBuilder);
        DetailList detailList = (DetailList) BuilderAccess.instance(listBuilder);
        DetailItem builtItem = (DetailItem) itemBuilder.build();
        builtItem.getClass();
        // ensureItemsIsMutable runs before add, since the list of a fresh message may not accept
        // changes.
        detailList.ensureItemsIsMutable();
        detailList.items.add(builtItem);

        BuilderAccess.copyOnWrite(entryBuilder);
        CommandEntry entry = (CommandEntry) BuilderAccess.instance(entryBuilder);
        DetailList builtList = (DetailList) listBuilder.build();
        builtList.getClass();
        entry.detailList = builtList;
        entry.bitField0 |= 32;

        payloadBuilder.addFromBuilder(entryBuilder);
        GeneratedMessageLite payloadMessage = payloadBuilder.build();
        payloadMessage.getClass();
        CommandPayload payload = (CommandPayload) payloadMessage;

        BuilderAccess.copyOnWrite(wrapperBuilder);
        CommandWrapper wrapper = (CommandWrapper) BuilderAccess.instance(wrapperBuilder);
        wrapper.command = payload;
        wrapper.c = 49399797;

        GeneratedMessageLite result = wrapperBuilder.build();
        result.getClass();
        return (CommandWrapper) result;
    }


    /**
     * Returns title only when bit 2 of c is set; otherwise null, even if title holds text.
     */
    public static String getTitleIfPresent(ComplexCard card) {
        String s = null;
        if ((card.c & 2) != 0) {
            s = card.title;
        }
        return s;
    }

    public static final String joinPath(String prefix, String name) {
        // An empty side returns the other unchanged, so no separator is added: ("", "x") gives
        // "x".
        if (prefix.length() == 0) {
            return name;
        }
        if (name.length() == 0) {
            return prefix;
        }
        // 47 is '/'
        return SharedHelpers.concatWithSeparator(name, (byte) 47, prefix);
    }

    /**
     * Flattens a group into out, keyed by slash-joined path. Each entry takes its scalar value,
     * else its composite value, else it is skipped. Subgroups recurse with their name added to the
     * prefix, and lists go to collectListEntries with the current prefix. A later entry with the
     * same path replaces an earlier one.
     */
    public static final void collectEntries(EntryGroup group, String prefix, boolean qualifyWildcards, Map out) {
        for (GroupEntry entry : (Iterable<GroupEntry>) group.entries) {
            entry.getClass();
            Object value = scalarValueOf(entry);
            if (value == null) {
                value = compositeValueOf(entry);
                if (value == null) {
                    continue;
                }
            }
            // Wrapping needs all four: qualifyWildcards, the entry's wildcard flag, a non-empty
            // name, and a ScalarValue. Composite values are stored unwrapped even for wildcard
            // entries.
            boolean isWildcard = qualifyWildcards && entry.wildcard && entry.name.length() > 0;
            String name = entry.name;
            name.getClass();
            String qualified = joinPath(prefix, name);
            Object stored = (isWildcard && value instanceof ScalarValue) ? new WildcardValue((ScalarValue) value) : value;
            out.put(qualified, stored);
        }
        for (EntryGroup legacy : (Iterable<EntryGroup>) group.subgroups) {
            legacy.getClass();
            String string = legacy.name;
            string.getClass();
            collectEntries(legacy, joinPath(prefix, string), qualifyWildcards, out);
        }
        for (EntryList wrapper : (Iterable<EntryList>) group.lists) {
            wrapper.getClass();
            collectListEntries(wrapper, prefix, qualifyWildcards, out);
        }
    }

    public static FontLoader createFontLoader(Context context) {
        return new ContextFontLoader(context, new FontLoaderConfig(0));
    }

    public static final String fontFamilyName(FontFamily2 family) {
        // The mapping is by ordinal, so it depends on the declaration order of FontFamily2's
        // constants. Ordinals below 20 or above 70 give null.
        switch (family.ordinal()) {
            case 20: return "Aboreto";
            case 21: return "Akaya Telivigala";
            case 22: return "Alegreya";
            case 23: return "Alex Brush";
            case 24: return "Alfa Slab One";
            case 25: return "Alkalami";
            case 26: return "Alkatra";
            case 27: return "Amatic SC";
            case 28: return "Anek Bangla";
            case 29: return "Anek Latin";
            case 30: return "Aoboshi One";
            case 31: return "Bagel Fat One";
            case 32: return "Barlow";
            case 33: return "BioRhyme";
            case 34: return "Braah One";
            case 35: return "Bungee";
            case 36: return "Bungee Shade";
            case 37: return "Cardo";
            case 38: return "Caveat Brush";
            case 39: return "Cherry Bomb One";
            case 40: return "Coiny";
            case 41: return "Comforter";
            case 42: return "Delicious Handdrawn";
            case 43: return "East Sea Dokdo";
            case 44: return "Fasthand";
            case 45: return "Fira Mono";
            case 46: return "Freehand";
            case 47: return "Gaegu";
            case 48: return "Gasoek One";
            case 49: return "Gayathri";
            case 50: return "IBM Plex Mono";
            case 51: return "Inknut Antiqua";
            case 52: return "Kalam";
            case 53: return "Kumar One";
            case 54: return "Licorice";
            case 55: return "Mochiy Pop One";
            case 56: return "Monoton";
            case 57: return "Montecarlo";
            case 58: return "New Rocker";
            case 59: return "Noto Serif Japanese";
            case 60: return "Orbit";
            case 61: return "Oswald";
            case 62: return "Pacifico";
            case 63: return "Permanent Marker";
            case 64: return "Playfair Display";
            case 65: return "Poppins";
            case 66: return "Rubik Distressed";
            case 67: return "Silkscreen";
            case 68: return "Single Day";
            case 69: return "Source Sans 3";
            case 70: return "Zen Old Mincho";
            default: return null;
        }
    }

    /**
     * The boolean from getGlobalVisibleRect is dropped, so a view with no visible part still
     * returns whatever rect that call left.
     */
    public static Rect getVisibleRect(View view) {
        Rect visibleRect = new Rect();
        view.getGlobalVisibleRect(visibleRect);
        return visibleRect;
    }

    /**
     * True only when field c is 107, the asset's kindCase is 2 and the style maps to 9. Any other
     * c reads default instances and gives false.
     */
    public static boolean isTypeNine(InsetsAnimationState entry) {
        AssetPayload asset = entry.c == 107 ? (AssetPayload) entry.content : AssetPayload.DEFAULT_INSTANCE;
        AssetStyle inner = asset.kindCase == 2 ? (AssetStyle) asset.kind : AssetStyle.DEFAULT_INSTANCE;
        int styleType = SharedHelpers.toEnumValue(inner.styleType);
        if (styleType != 0 && styleType == 9) {
            return true;
        }
        return false;
    }

    /**
     * A c of 102 is enough on its own. Otherwise c must be 107 with an asset kindCase of 2.
     */
    public static boolean isSpecialKind(InsetsAnimationState entry) {
        if (entry.c != 102) {
            return (entry.c == 107 ? (AssetPayload) entry.content : AssetPayload.DEFAULT_INSTANCE).kindCase == 2;
        }
        return true;
    }

    /**
     * Reads the three extras that putNotificationExtras writes. With no extras bundle the result
     * is "", -666 and "". Within a bundle, an absent id alone gives -666, and absent strings
     * become "".
     */
    public static NotificationInfo notificationInfoFrom(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            return new NotificationInfo(StringUtil.nullToEmpty(bundle.getString("notification_tag")), bundle.getInt("notification_id", -666), StringUtil.nullToEmpty(bundle.getString("client_id")));
        }
        return new NotificationInfo("", -666, "");
    }

    /**
     * True for Uri.EMPTY, or for a URI whose string form is blank by Optional2.isBlank.
     */
    public static final boolean isBlankUri(Uri uri) {
        if (!Intrinsics.areEqual(uri, Uri.EMPTY) && !Optional2.isBlank(uri.toString())) {
            return false;
        }
        return true;
    }

    /**
     * True only when a SegmentInfo extension is found, its bit 0x10 is set and enabled is true.
     */
    public static final boolean isFlagged(InsetsAnimationState entry) {
        entry.getClass();
        ProtobufList listFieldSchema = entry.extensions;
        listFieldSchema.getClass();
        GeneratedMessageLite.GeneratedExtension extension = SegmentInfo.extension;
        extension.getClass();
        SegmentInfo info = (SegmentInfo) findExtensionValue(listFieldSchema, extension);
        return info != null && (info.presenceBits & 0x10) != 0 && info.enabled;
    }

    /**
     * Returns the index of the first holder that carries the extension, or -1. upsertExtension
     * uses it to pick the slot to replace.
     */
    public static final int indexOfExtension(List messages, GeneratedExtension extension) {
        messages.getClass();
        extension.getClass();
        Iterator it = messages.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            GeneratedMessageLite.ExtendableMessage message = (ExtensionHolder) it.next();
            GeneratedMessageLite.GeneratedExtension gi = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(message, gi);
            if (ExtensionAccess.hasField(message, gi)) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Returns a new message and leaves src unchanged. The builder's extension list is emptied and
     * then refilled from src's list with the extension upserted, so the extension's position in
     * the list is kept.
     */
    public static final InsetsAnimationState replaceInMessage(InsetsAnimationState src, GeneratedExtension extension, Function1 upsertAnimationState) {
        InsetsAnimationStateBuilder message = (InsetsAnimationStateBuilder) src.toBuilder();
        BuilderAccess.copyOnWrite(message);
        ((InsetsAnimationState) BuilderAccess.instance(message)).extensions = MessageAccess.emptyProtobufList();
        ProtobufList listFieldSchema = src.extensions;
        listFieldSchema.getClass();
        message.addAllExtensions(upsertExtension(listFieldSchema, extension, upsertAnimationState));
        GeneratedMessageLite generatedMessage = message.build();
        generatedMessage.getClass();
        return (InsetsAnimationState) generatedMessage;
    }

    /**
     * Same as replaceInMessage, for an EditTimeline's extension list.
     */
    public static final EditTimeline replaceInSegments(EditTimeline src, GeneratedExtension extension, Function1 upsertAnimationState) {
        src.getClass();
        extension.getClass();
        EditTimelineBuilder message = (EditTimelineBuilder) src.toBuilder();
        BuilderAccess.copyOnWrite(message);
        ((EditTimeline) BuilderAccess.instance(message)).extensions = MessageAccess.emptyProtobufList();
        message.addAllExtensions(upsertExtension(src.extensions, extension, upsertAnimationState));
        GeneratedMessageLite generatedMessage = message.build();
        generatedMessage.getClass();
        return (EditTimeline) generatedMessage;
    }

    /**
     * Finds the first holder that carries the extension and returns the extension's value, not the
     * holder, with a stored null becoming the extension default. With no such holder the result is
     * null.
     */
    public static final Object findExtensionValue(List messages, GeneratedExtension extension) {
        messages.getClass();
        extension.getClass();
        Iterator it = messages.iterator();
        Object result = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object message = (ExtensionHolder) it.next();
            GeneratedMessageLite.GeneratedExtension gi = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(((ExtendableProto) message), gi);
            if (ExtensionAccess.hasField(((ExtendableProto) message), gi)) {
                // result briefly holds the holder itself and is replaced by the extension value
                // below.
                result = message;
                break;
            }
        }
        GeneratedMessageLite.ExtendableMessage entry = (ExtensionHolder) result;
        if (entry != null) {
            GeneratedMessageLite.GeneratedExtension wrappedValue = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(entry, wrappedValue);
            Object field = ExtensionAccess.getField(entry, wrappedValue);
            result = (field != null) ? ExtensionAccess.fromFieldSetType(wrappedValue, field) : wrappedValue.getDefaultValue();
        }
        return result;
    }

    /**
     * Unlike findExtensionValue, an absent extension returns the default value, which is then
     * null-checked.
     */
    public static final Object findExtensionValueOrDefault(List messages, GeneratedExtension extension) {
        messages.getClass();
        extension.getClass();
        Object result = findExtensionValue(messages, extension);
        if (result == null) {
            Object defaultValue = extension.getDefaultValue();
            result = defaultValue;
            defaultValue.getClass();
        }
        return result;
    }

    /**
     * Returns a new list of the holders that lack the extension, in their original order.
     */
    public static final List filterOutExtension(List messages, GeneratedExtension extension) {
        List result = new ArrayList();
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            Object message = it.next();
            GeneratedMessageLite.ExtendableMessage entry = (ExtensionHolder) message;
            GeneratedMessageLite.GeneratedExtension pair2 = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(entry, pair2);
            if (!ExtensionAccess.hasField(entry, pair2)) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * Computes the new value from the current one (or the default) through updateFunction and
     * wraps it in a fresh holder carrying only that extension. The holder replaces the first
     * holder with the extension, at the same index, or is appended: [A, B(ext), C] becomes [A,
     * New, C]. Other extensions of the replaced holder are not carried over, and the input list is
     * not changed.
     */
    public static final List upsertExtension(List messages, GeneratedExtension extension, Function1 updateFunction) {
        ExtendableBuilder updater = (ExtendableBuilder) ExtensionHolder.defaultInstance.newBuilderForType();
        Object newValue = findExtensionValueOrDefault(messages, extension);
        updater.setExtension(extension, updateFunction.invoke(newValue));
        GeneratedMessageLite result = updater.build();
        result.getClass();
        ExtensionHolder newMessage = (ExtensionHolder) result;
        int index = indexOfExtension(messages, extension);
        List finalList;
        if (index == -1) {
            List extensionWrapper = CollectionsKt.listOf(newMessage);
            finalList = CollectionsKt.plus(messages, extensionWrapper);
        } else {
            List extensionWrapper = CollectionsKt.listOf(newMessage);
            List updatedHead = CollectionsKt.plus(messages.subList(0, index), extensionWrapper);
            finalList = CollectionsKt.plus(updatedHead, messages.subList(index + 1, messages.size()));
        }
        return finalList;
    }

    /**
     * Looks up the schedule event with this id. An absent event gives null.
     */
    public static final ScheduleEvent findVolumeById(EditTimeline segments, long id) {
        java.util.Optional extracted = TimelineUtils.findScheduleEvent(segments, id);
        extracted.getClass();
        return (ScheduleEvent) Optional2.orNull(extracted);
    }

    /**
     * null when the timeline has no AddedMusicInfo extension. Otherwise the result is the event
     * matching its volumeId, which may also be null.
     */
    public static final ScheduleEvent findAddedMusicVolume(EditTimeline segments) {
        ProtobufList globalMetadata = segments.extensions;
        globalMetadata.getClass();
        GeneratedMessageLite.GeneratedExtension extensionKey = AddedMusicInfo.extension;
        extensionKey.getClass();
        AddedMusicInfo addedMusic = (AddedMusicInfo) findExtensionValue(globalMetadata, extensionKey);
        if (addedMusic == null) {
            return null;
        }
        return findVolumeById(segments, addedMusic.volumeId);
    }

    /**
     * Keeps the segments whose timestamp equals some original-audio track's segmentId, then
     * returns the first of those whose time range contains the offset, or null.
     */
    public static final InsetsAnimationState findCoveringSegment(EditTimeline segments, Duration playbackTimeOffset) {
        playbackTimeOffset.getClass();
        Iterable inlined = segments.segments;
        inlined.getClass();
        Iterable matchingSegments = new ArrayList();
        Iterator it = inlined.iterator();
        while (it.hasNext()) {
            Object matchingElement = it.next();
            long matchingTime = ((InsetsAnimationState) matchingElement).timestamp;
            // The OriginalAudioInfo extension is fetched again for each segment, though it is the
            // same for all of them.
            OriginalAudioInfo candidateMetadata = (OriginalAudioInfo) ProtoExtensions.getExtension(segments, OriginalAudioInfo.extension);
            ProtobufList playbackCosts = candidateMetadata.tracks;
            playbackCosts.getClass();
            if (!playbackCosts.isEmpty()) {
                Iterator iterator = playbackCosts.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    OriginalAudioTrack playbackCost = (OriginalAudioTrack) next;
                    if (playbackCost.segmentId == matchingTime) {
                        ((ArrayList) matchingSegments).add(matchingElement);
                        break;
                    }
                }
            }
        }
        Iterator inlined2 = matchingSegments.iterator();
        InsetsAnimationState foundSegment = null;
        while (inlined2.hasNext()) {
            Object next2 = inlined2.next();
            InsetsAnimationState candidate = (InsetsAnimationState) next2;
            if (isWithinRange(candidate, playbackTimeOffset)) {
                foundSegment = (InsetsAnimationState) next2;
                break;
            }
        }
        return foundSegment;
    }

    /**
     * Looks up one segment's labels in the LabelIndex extension. A segment without an entry gives
     * EmptyMapHolder.INSTANCE, and the map returned is a read-only view.
     */
    public static final Map getLabelMap(EditTimeline segments, long segmentId) {
        segments.getClass();
        LabelIndex map = (LabelIndex) ProtoExtensions.getExtension(segments, LabelIndex.extension);
        Map labelsBySegment = map.labelsBySegment;
        labelsBySegment.getClass();
        Map byId = java.util.Collections.unmodifiableMap(labelsBySegment);
        LabelEntry labelsMap = (LabelEntry) byId.get(segmentId);
        if (labelsMap == null) {
            return EmptyMapHolder.INSTANCE;
        }
        Map labels = labelsMap.labels;
        byId = java.util.Collections.unmodifiableMap(labels);
        if (byId != null) {
            return byId;
        }
        return EmptyMapHolder.INSTANCE;
    }


    /**
     * The range is half-open, [start, start + duration): start 2 s with duration 3 s contains 2 s
     * and 4.9 s but not 5 s. An unset start and duration both read as zero, giving an empty range
     * that contains no time.
     */
    public static final boolean isWithinRange(InsetsAnimationState entry, Duration time) {
        entry.getClass();
        time.getClass();
        com.google.protobuf.Duration start = entry.startTime;
        if (start == null) {
            start = com.google.protobuf.Duration.getDefaultInstance();
        }
        start.getClass();
        Duration normalized = AssetDetailTypes.toDuration(start);
        if (time.compareTo(normalized) >= 0) {
            com.google.protobuf.Duration end = entry.duration;
            if (end == null) {
                end = com.google.protobuf.Duration.getDefaultInstance();
            }
            end.getClass();
            if (time.compareTo(normalized.plus(AssetDetailTypes.toDuration(end))) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as one effect fails isWithinTiming. An empty effect list gives false.
     */
    public static final boolean hasFailingEntry(EditTimeline segments) {
        Object item;
        boolean hasFailure = false;
        ProtobufList entries = segments.effects;
        entries.getClass();
        if (entries.isEmpty()) {
            return hasFailure;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            item = it.next();
            TimelineEffect entry = (TimelineEffect) item;
            entry.getClass();
            if (!isWithinTiming(entry, segments)) {
                hasFailure = true;
                return hasFailure;
            }
        }
        return hasFailure;
    }

    /**
     * An effect without timing (bit 2 clear) is in bounds. Otherwise it must start no later than
     * the threshold and end no earlier than the total duration minus the threshold. An unset start
     * reads as zero and an unset end as the total, so an effect with neither offset is in bounds
     * whenever the threshold is not negative.
     */
    public static final boolean isWithinTiming(TimelineEffect entry, EditTimeline segments) {
        boolean isInBounds = true;
        if ((entry.presenceBits & 2) != 0) {
            EffectTiming hint2 = entry.timing;
            if (hint2 == null) {
                hint2 = EffectTiming.DEFAULT_INSTANCE;
            }
            hint2.getClass();
            Duration lowerBound = Duration.ZERO;
            if ((hint2.presenceBits & 2) != 0) {
                com.google.protobuf.Duration hint = hint2.startOffset;
                if (hint == null) {
                    hint = com.google.protobuf.Duration.getDefaultInstance();
                }
                hint.getClass();
                lowerBound = AssetDetailTypes.toDuration(hint);
                lowerBound.getClass();
            }
            Duration midpoint = TimelineUtils.totalDuration(segments);
            midpoint.getClass();
            Duration realTime = midpoint;
            if ((hint2.presenceBits & 4) != 0) {
                com.google.protobuf.Duration assetDetails = hint2.endOffset;
                if (assetDetails == null) {
                    assetDetails = com.google.protobuf.Duration.getDefaultInstance();
                }
                assetDetails.getClass();
                realTime = AssetDetailTypes.toDuration(assetDetails);
                realTime.getClass();
            }
            Duration threshold = DurationUtils.durationOf(1);
            isInBounds = (lowerBound.compareTo(threshold) <= 0 && realTime.compareTo(midpoint.minus(threshold)) >= 0);
        }
        return isInBounds;
    }

    /**
     * Checks the sources in a fixed order and returns the first match: original-audio tracks with
     * bit 2 set, added music, voiceover tracks, text-to-speech events, then a schedule event with
     * that id carrying SegmentMetadata. An id found in none of them gives VOLUME_TYPE_UNKNOWN.
     */
    public static final VolumeType getVolumeType(EditTimeline segments, long volumeId) {
        ProtobufList globalMetadata = segments.extensions;
        globalMetadata.getClass();
        GeneratedMessageLite.GeneratedExtension extensionKey = OriginalAudioInfo.extension;
        extensionKey.getClass();
        Object resultOrDefault = findExtensionValue(globalMetadata, extensionKey);
        OriginalAudioInfo entry = (OriginalAudioInfo) resultOrDefault;
        if (entry != null) {
            ProtobufList playbackCosts = entry.tracks;
            if (playbackCosts != null) {
                if (!playbackCosts.isEmpty()) {
                    Iterator it = playbackCosts.iterator();
                    while (it.hasNext()) {
                        OriginalAudioTrack playbackCost = (OriginalAudioTrack) it.next();
                        if ((2 & playbackCost.presenceBits) != 0) {
                            if (playbackCost.volumeId == volumeId) {
                                return VolumeType.VOLUME_TYPE_ORIGINAL;
                            }
                        }
                    }
                }
            }
        }

        ProtobufList inlined = segments.extensions;
        inlined.getClass();
        GeneratedMessageLite.GeneratedExtension inlined5 = AddedMusicInfo.extension;
        inlined5.getClass();
        AddedMusicInfo addedMusic = (AddedMusicInfo) findExtensionValue(inlined, inlined5);
        if (addedMusic != null) {
            if (addedMusic.volumeId == volumeId) {
                return VolumeType.VOLUME_TYPE_ADDED_MUSIC;
            }
        }
        ProtobufList globalMetadata2 = segments.extensions;
        globalMetadata2.getClass();
        GeneratedMessageLite.GeneratedExtension extensionKey2 = VoiceoverInfo.extension;
        extensionKey2.getClass();
        Object resultOrDefault2 = findExtensionValue(globalMetadata2, extensionKey2);
        if (resultOrDefault2 != null) {
            VoiceoverInfo ext = (VoiceoverInfo) resultOrDefault2;
            if (ext != null) {
                ProtobufList playbackCosts2 = ext.tracks;
                if (playbackCosts2 != null) {
                    if (!playbackCosts2.isEmpty()) {
                        Iterator it2 = playbackCosts2.iterator();
                        while (it2.hasNext()) {
                            VoiceoverTrack playbackCost2 = (VoiceoverTrack) it2.next();
                            if (playbackCost2.volumeId == volumeId) {
                                return VolumeType.VOLUME_TYPE_VOICEOVER;
                            }
                        }
                    }
                }
            }
        }
        ProtobufList globalMetadata3 = segments.extensions;
        globalMetadata3.getClass();
        GeneratedMessageLite.GeneratedExtension extensionKey3 = TimedEventList.extension;
        extensionKey3.getClass();
        Object resultOrDefault3 = findExtensionValue(globalMetadata3, extensionKey3);
        if (resultOrDefault3 != null) {
            TimedEventList events = (TimedEventList) resultOrDefault3;
            if (events != null) {
                ProtobufList inlined2 = events.events;
                if (inlined2 != null) {
                    if (!inlined2.isEmpty()) {
                        Iterator it3 = inlined2.iterator();
                        while (it3.hasNext()) {
                            TimedEvent2 playbackCost3 = (TimedEvent2) it3.next();
                            if (playbackCost3.volumeId == volumeId) {
                                return VolumeType.VOLUME_TYPE_TEXT_TO_SPEECH;
                            }
                        }
                    }
                }
            }
        }
        Iterable scheduleEvents = segments.scheduleEvents;
        scheduleEvents.getClass();
        Iterator it4 = scheduleEvents.iterator();
        ScheduleEvent event = null;
        while (it4.hasNext()) {
            Object item = it4.next();
            ScheduleEvent entry4 = (ScheduleEvent) item;
            if (entry4.id == volumeId) {
                event = (ScheduleEvent) item;
                break;
            }
        }
        if (event != null) {
            ProtobufList entryKey2 = event.extensions;
            entryKey2.getClass();
            GeneratedMessageLite.GeneratedExtension entryType2 = SegmentMetadata.extension;
            entryType2.getClass();
            Object entryValue2 = findExtensionValue(entryKey2, entryType2);
            if (entryValue2 != null) {
                return VolumeType.VOLUME_TYPE_VISUAL_REMIX;
            }
        }
        return VolumeType.VOLUME_TYPE_UNKNOWN;
    }

    /**
     * Uses the runtime class, so subclasses report their own name, and anonymous classes give an
     * empty string.
     */
    public static String getSimpleClassName(Mutation mutation) {
        Class mc2 = mutation.getClass();
        String simplaceClassName = mc2.getSimpleName();
        return simplaceClassName;
    }

    /**
     * The file sits directly in the app's internal files directory under Constants3.FILE_NAME. It
     * is not created here.
     */
    public static File getPrivateFile(Context context) {
        return new File(context.getFilesDir(), Constants3.FILE_NAME);
    }

    /**
     * Builds a SavedXenoEffect when the payload (case 1001, else the default) has a non-empty
     * sourceId, and a plain XenoEffect otherwise; an empty sourceId counts as none. Both kinds get
     * a new ServiceHolder3 for effectScope.
     */
    public static XenoEffect createEffectWithSource(Effect effect, TimelineEffect effectProto, EffectHandler effectScope, EffectListener channel) {
        Optional effectInfoProto = Optional.of(effectProto.payloadCase == 1001 ? (EffectPayloadInfo) effectProto.payload : EffectPayloadInfo.DEFAULT_INSTANCE);
        effectInfoProto.isPresent();
        Optional desc = Optional.ofNullable((Object) ((EffectPayloadInfo) effectInfoProto.get()).sourceId);
        if (true == desc.isPresent()) {
            if (((String) desc.get()).isEmpty()) {
                desc = Optional.empty();
            }
        }
        EffectParams effectStatus = new EffectParams(effect, channel, 0);
        if (true == desc.isPresent()) {
            Object inlined = desc.get();
            desc = Optional.ofNullable((Object) new SavedXenoEffect((Effect) effectStatus.effect, (String) inlined, (EffectListener) effectStatus.listener));
        }
        LazySupplier effectInfo = new LazySupplier(effect, 11);
        Object effectData;
        if (true != desc.isPresent()) {
            effectData = new XenoEffect((Effect) effectInfo.value);
        } else {
            effectData = desc.get();
        }
        XenoEffect xenoEffect = (XenoEffect) effectData;
        xenoEffect.serviceHolder = new ServiceHolder3(effectScope);
        return xenoEffect;
    }

    /**
     * An empty request list counts as a match. Otherwise the result is true only when some request
     * with payload case 4 has text equal to matchKey; other payload cases are ignored.
     */
    public static boolean hasMatchingEntry(AppliedEffectInfo effectStyle, String matchKey) {
        boolean isValid = true;
        List entries = effectStyle.effectInfo.requests;
        if (!entries.isEmpty()) {
            Iterator it = entries.iterator();
            Object inlined = null;
            while (it.hasNext()) {
                Object item = it.next();
                RequestWrapper entry = (RequestWrapper) item;
                int kind = entry.payloadCase;
                if (kind == 4) {
                    Object ex;
                    if (kind == 4) {
                        ex = (EffectTextPayload) entry.payload;
                    } else {
                        ex = EffectTextPayload.DEFAULT_INSTANCE;
                    }
                    isValid = ((EffectTextPayload) ex).text.equals(matchKey);
                    if (isValid) {
                        inlined = item;
                        break;
                    }
                }

            }
            isValid = (inlined != null);
        }
        return isValid;
    }

    /**
     * Copies by concrete type, then carries over both configs, metadata and serviceHolder.
     * metadata and serviceHolder are assigned by reference, so the copy shares them with the
     * source.
     */
    public static final BaseEffect copyEffect(BaseEffect source) {
        BaseEffect copy;
        if (source instanceof SavedXenoEffect) {
            SavedXenoEffect saved = (SavedXenoEffect) source;
            copy = new SavedXenoEffect(saved);
        } else if (source instanceof XenoEffect) {
            Effect effect = ((XenoEffect) source).effect;
            copy = new XenoEffect(effect, (byte[]) null);
        } else if (source instanceof ProgramEffect) {
            EffectProgram program = ((ProgramEffect) source).program;
            copy = new ProgramEffect(program);
        } else {
            copy = source.copy();
        }
        copy.setPrimaryConfig(source.primaryConfig);
        copy.setSecondaryConfig(source.secondaryConfig);
        copy.metadata = source.metadata;
        copy.serviceHolder = source.serviceHolder;
        return copy;
    }

    public static void dispatchBind(ItemPresenter binder, PresentContext bindingContext, View view, ElementModel model, BindOptions options) {
        // Forwards the four arguments to the binder unchanged.
        binder.bind(bindingContext, view, model, options);
    }

    /**
     * Stretch mode scales each axis on its own: bounds 100×50 to a target of 200×200 gives (2, 4).
     * Empty bounds give (1, 1) unless allowEmptyBounds is set.
     */
    public static PointF computeScale(Rect bounds, Rect target, ScaleConfig config) {
        PointF scale;
        if (config.stretchToFit()) {
            scale = !config.allowEmptyBounds() && (bounds.width() <= 0 || bounds.height() <= 0) ? new PointF(1.0F, 1.0F)
                    : new PointF((float) target.width() / bounds.width(), (float) target.height() / bounds.height());
        } else {
            // Uniform scale from the target height over the shorter side of the bounds.
            float uniform = (float) target.height() / (float) Math.min(bounds.width(), bounds.height());
            // Bounds 100×50 with a target height of 200 give 200 / 50 = 4 on both axes.
            scale = new PointF(uniform, uniform);
        }
        return scale;
    }

    /**
     * Null and empty input give null without parsing. Parsing uses the generated extension
     * registry so known extensions are kept, and malformed bytes give null.
     */
    private static EffectConfig parseFromBytes(byte[] bytes) {
        EffectConfig result = null;
        if (bytes != null && bytes.length != 0) {
            try {
                ExtensionRegistryLite extReg = ExtensionAccess.generatedRegistry();
                result = (EffectConfig) MessageAccess.parseFrom(EffectConfig.DEFAULT_INSTANCE, bytes, extReg);
            } catch (InvalidProtocolBufferException e) {
                // Malformed bytes yield null.
                result = null;
            }
        }
        return result;
    }

    /**
     * Returns the first capture group of regex in the current item's URI, converted from unit to
     * whole seconds by truncation: 2,500,000 in MICROSECONDS gives 2. No item, no URI or no match
     * gives 0. A match whose group is empty passes "" to Long.parseLong, which throws
     * NumberFormatException.
     */
    private static long extractDurationSeconds(MediaSource source, String regex, TimeUnit unit) {
        MediaItem item = source.getCurrentItem();
        Uri uri;
        if (item != null) {
            uri = item.getUri();
        } else {
            uri = null;
        }
        if (uri != null) {
            String text = uri.toString();
            Matcher matcher = Pattern.compile(regex).matcher(text);
            if (matcher.find()) {
                return unit.toSeconds(Long.parseLong(matcher.group(1)));
            }
        }
        return 0L;
    }

    public static EffectDescriptor resolveNullableArur(EffectAssetEntry info) {
        // A null entry gives null. Otherwise the result is the descriptor held by its asset item,
        // if there is one.
        if (info == null) {
            return null;
        }
        return unwrapDescriptor(info.descriptor);
    }

    public static EffectDescriptor resolveFromMessage(AppliedEffectInfo info) {
        return unwrapDescriptor(info.descriptor);
    }

    /**
     * A descriptor only comes from an item whose source is 5. Every other item, and null, gives
     * null.
     */
    public static EffectDescriptor unwrapDescriptor(final AssetItem item) {
        final EffectDescriptor descriptor;
        if (item == null || item.source != 5) {
            descriptor = null;
        } else {
            descriptor = item.source == 5 ? (EffectDescriptor) item.payload : EffectDescriptor.DEFAULT_INSTANCE;
        }
        return descriptor;
    }

    /**
     * False for a null effect or one without a descriptor. An unrecognized priority number
     * compares as XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN.
     */
    public static boolean hasPriority(final AppliedEffectInfo effect,
            final RenderingPriority priority) {
        if (effect == null) {
            return false;
        }
        final EffectDescriptor descriptor = resolveFromMessage(effect);
        if (descriptor == null) {
            return false;
        }
        final RenderingPriority actual = RenderingPriority.forNumber(descriptor.priority);
        return (actual == null
                ? RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN
                : actual) == priority;
    }

    /**
     * Orders applied effects by rendering layer, after dropping every effect up to and including
     * the last one matched by SearchPredicate(18). Effects without a descriptor are dropped.
     * Within a layer, the priority decides whether an effect is appended, put first, or replaces
     * the rest.
     */
    public static final ImmutableList sortByPriority(ImmutableList effects) {
        if (effects.isEmpty()) {
            return effects;
        }

        // Find the last exclusive effect, searching from the end
        final int lastExclusiveIndex = ListSearch.indexOfFirst(effects.reverse(),
                new SearchPredicate(18));

        // Turns the index found in the reversed list into a forward index: size 5 and reversed
        // index 1 give 3. A result of -1 means no match, so the loop below starts at 0.
        final int startIndex = (lastExclusiveIndex != -1) ? effects.size() - 1
                - lastExclusiveIndex : -1; // Adjust for reversed order

        // When the matched effect is the last one, it is returned alone.
        if (startIndex == effects.size() - 1) {
            return ImmutableList.of(effects.get(startIndex)); // The last effect is exclusive
        }

        // Group effects into layers
        final Map<RenderingLayer, List<AppliedEffectInfo>> layersMap =
                new EnumMap<>(RenderingLayer.class);

        // Only effects after the match are grouped; the match itself is not included.
        for (int i = startIndex + 1; i < effects.size(); i++) {
            final AppliedEffectInfo effect = (AppliedEffectInfo) effects.get(i);
            final EffectDescriptor descriptor = resolveFromMessage(effect);
            if (descriptor == null) {
                continue; // Skip effect
            }

            final RenderingLayer layer = getRenderingLayer(descriptor);
            RenderingPriority priority =
                    RenderingPriority.forNumber(descriptor.priority);
            if (priority == null) {
                // Unrecognized values count as unknown
                priority = RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN;
            }

            // Resolve layer
            final List<AppliedEffectInfo> layeredEffects = layersMap.computeIfAbsent(
                    layer, missingKey -> new ArrayList<>());

            // Layer conflict
            if (layer == RenderingLayer.XENO_EFFECT_RENDERING_LAYER_GREEN_SCREEN) {
                // Green screen and camera foreground exclude each other: adding one empties the
                // other's list. The emptied list stays in the map.
                clearList(layersMap, RenderingLayer.XENO_EFFECT_RENDERING_LAYER_CAMERA_FOREGROUND);
            }
            if (layer == RenderingLayer.XENO_EFFECT_RENDERING_LAYER_CAMERA_FOREGROUND) {
                clearList(layersMap, RenderingLayer.XENO_EFFECT_RENDERING_LAYER_GREEN_SCREEN);
            }

            // Resolve based on priority
            switch (priority.ordinal()) {
            // Ordinal 0 appends, after first emptying the layer when its front effect has
            // layer-exclusive priority.
            case 0:
                // Append; a layer-exclusive effect at the front of the layer gives way
                if (layeredEffects.stream()
                        .findFirst()
                        .filter(eff -> hasPriority(eff,
                                        RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_LAYER_EXCLUSIVE))
                        .isPresent()) {
                    layeredEffects.clear();
                }
                layeredEffects.add(effect);
                break;

            // Ordinal 1 goes to the front, after removing a front effect whose priority is
            // layer-first, so at most one such effect leads the layer.
            case 1:
                Optional<RenderingPriority> firstEffect = layeredEffects.stream()
                        .findFirst()
                        .map(SpanUtils::resolveFromMessage)
                        .map(descriptRep -> RenderingPriority.forNumber(descriptRep.priority))
                        .map(p -> (p == null)
                                ? RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN
                                : p);
                // A layer-first effect already at the front is replaced
                if (firstEffect.isPresent() &&
                        firstEffect.get() ==
                                RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_LAYER_FIRST) {
                    layeredEffects.remove(0);
                }
                layeredEffects.add(0, effect);
                break;

            // Ordinal 2 leaves this effect alone in its layer.
            case 2:
                // Clear the layer list and add only this effect
                layeredEffects.clear();
                layeredEffects.add(effect);
                break;

            case 3:
                // Ordinal 3 is expected to have been taken out by the search above, so reaching it
                // throws.
                throw new IllegalStateException("Exclusive priority should've been handled already.");
            }
        }

        // Flatten and return effects in correct layer order
        final ImmutableList.Builder sortedEffects = ImmutableList.builderWithExpectedSize(4);
        // Layers are emitted by number from 0 upward, and the effects within each layer keep their
        // list order. Empty or never-seen layers add nothing.
        for (int i = 0; i < RenderingLayer.values().length; i++) {
            final RenderingLayer layer = RenderingLayer.forNumber(i);
            final List<AppliedEffectInfo> layeredEffects = layersMap.get(layer);
            if (layeredEffects != null) {
                sortedEffects.addAll(layeredEffects);
            }
        }

        return sortedEffects.build();
    }

    /**
     * Copies the listeners under the set's own lock, clearing the set if asked, and dispatches
     * outside the lock. A listener may therefore add or remove listeners during dispatch. Code
     * that changes the set must lock on it too for the copy to be consistent. Dispatch order
     * follows the HashSet copy and is not fixed.
     */
    public static void notifyListeners(Set listenerSet, Object event,
            boolean clearAfter) {
        Set listeners;
        synchronized (listenerSet) {
            listeners = new HashSet(listenerSet);
            if (clearAfter) {
                listenerSet.clear();
            }
        }

        for (Object listener : listeners) {
            var actual = ListenerHelper.unwrap(listener);
            ListenerHelper.dispatch(actual, event);
        }
    }

    public static AssetItem mergeWithDefault(final EffectOptions options,
            final AssetItem defaultParams) {

        // Configured parameters, or the default message when unset
        AssetItem params = (options.mode == 2
                ? (EffectOptionsDetail) options.detail
                : EffectOptionsDetail.DEFAULT_INSTANCE).info;

        // A null info is read as AssetItem.DEFAULT_INSTANCE, whose bit 2 is clear, so the defaults
        // are returned.
        if (params == null) {
            params = AssetItem.DEFAULT_INSTANCE;
        }

        // Only configured parameters that carry a context matter here
        if ((params.bitField0_ & 2) != 0) {
            // Without defaults, use the configured parameters
            if (defaultParams == null) {
                // With no defaults at all, the configured parameters are returned as they are.
                return params;
            }

            // Defaults without a context take the configured one
            if ((defaultParams.bitField0_ & 2) == 0) {
                // Defaults without bit 2 get the configured context copied in and the bit set, and
                // all their other fields are kept. Defaults that already have a context are
                // returned unchanged.
                GeneratedMessageLite.Builder finalParamsBuilder = defaultParams.toBuilder();

                IntPairMessage2 context = params.context;
                if (context == null) {
                    context = IntPairMessage2.defaultInstance;
                }

                BuilderAccess.copyOnWrite(finalParamsBuilder);
                AssetItem merged = (AssetItem) BuilderAccess.instance(finalParamsBuilder);
                merged.context = context;
                merged.bitField0_ |= 2;
                return (AssetItem) finalParamsBuilder.build();
            }
        }

        // Otherwise keep the defaults
        return defaultParams;
    }

    /**
     * Types 12 and 13 store the text as the unpublished asset id. Every other type builds with no
     * id, matching the 12/13 split in buildEffectRequest.
     */
    public static AdditionalEffectInfo buildWithText(String text, int effectType) {
        KeystoreCipher builder = AdditionalEffectInfo.empty();
        if (effectType == 12 || effectType == 13) {
            builder.setUnpublishedAssetId(text);
        }
        return builder.buildUnpublishedAsset();
    }

    /**
     * Writes a 3×3×1 shape and the nine values in Matrix.getValues order, row by row: scale X,
     * skew X, translate X, then the Y row, then the perspective row.
     */
    public static FloatListMessage matrixToProto(Matrix matrix) {

        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);

        final var protoBuilder = FloatListMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(protoBuilder);
        FloatListMessage widthTarget = (FloatListMessage) BuilderAccess.instance(protoBuilder);
        widthTarget.b |= 1;
        widthTarget.width = 3;
        BuilderAccess.copyOnWrite(protoBuilder);
        FloatListMessage heightTarget = (FloatListMessage) BuilderAccess.instance(protoBuilder);
        heightTarget.b |= 2;
        heightTarget.height = 3;
        BuilderAccess.copyOnWrite(protoBuilder);
        FloatListMessage depthTarget = (FloatListMessage) BuilderAccess.instance(protoBuilder);
        depthTarget.depth = 1;
        depthTarget.b |= 4;

        // Copy the nine values in the order Matrix returns them
        for (int i = 0; i < 9; ++i) {
            BuilderAccess.copyOnWrite(protoBuilder);
            ((FloatListMessage) BuilderAccess.instance(protoBuilder)).ensureMutableValues();
            ((FloatListMessage) BuilderAccess.instance(protoBuilder)).e.addFloat(matrixValues[i]);
        }

        return (FloatListMessage) protoBuilder.build();
    }

    /**
     * Builds an error-level loggable with category 40 and type 397, prefixes the message with
     * "[Creation][Android][Effects]", and hands it to GlobalLogger.
     */
    public static void logCreationError(String errorMessage) {
        ErrorBuilder2 errorBuilder =
                ClientErrorLoggable.builder();
        errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        errorBuilder.category = 40;
        errorBuilder.type = 397;
        errorBuilder.setMessage(
                "[Creation][Android][Effects]".concat(errorMessage));
        GlobalLogger.log(errorBuilder.build());
    }

    /**
     * Same builder shape with category 40 and type 68. The message is used as given and the cause
     * is attached, and the result goes to the listener rather than GlobalLogger.
     */
    public static void logErrorWithCause(ClientErrorListener listener,
            String messagePrefix, Throwable cause) {
        ErrorBuilder2 builder =
                ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.category = 40;
        builder.type = 68;
        builder.setMessage(messagePrefix);
        builder.setThrowableException(cause);
        listener.onLoggable(builder.build());
    }

    /**
     * Category 71 and type 260, with the message as given and the throwable attached, delivered to
     * the listener.
     */
    public static void logFailure(ClientErrorListener listener, String context,
            Throwable error) {
        ErrorBuilder2 err =
                ClientErrorLoggable.builder();
        err.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        err.category = 71;
        err.type = 260;
        err.setMessage(context);
        err.setThrowableException(error);
        listener.onLoggable(err.build());
    }

    /**
     * Category 71 and type 261 with the effect-pipeline prefix and no throwable.
     * logEffectProcessingFailure below is the same with the throwable attached.
     */
    public static void logEffectProcessingError(
            ClientErrorListener errorListener, String errorMessage) {
        ErrorBuilder2 builder =
                ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.category = 71;
        builder.type = 261;
        builder.setMessage(
                "[ShortsCreation][Android][ShortsEffectPipeline]Effect processing error: "
                        .concat(errorMessage));
        errorListener.onLoggable(builder.build());
    }

    /**
     * Same category, type and prefix as logEffectProcessingError, plus the throwable.
     */
    public static void logEffectProcessingFailure(
            ClientErrorListener listener, String msgPrefix, Throwable ex) {
        ErrorBuilder2 errorBuilder3 =
                ClientErrorLoggable.builder();
        errorBuilder3.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        errorBuilder3.category = 71;
        errorBuilder3.type = 261;
        errorBuilder3.setMessage(
                "[ShortsCreation][Android][ShortsEffectPipeline]Effect processing error: "
                        .concat(msgPrefix));
        errorBuilder3.setThrowableException(ex);
        listener.onLoggable(errorBuilder3.build());
    }

    /**
     * Types 12 and 13 get an empty payload with case 5. Every other type gets a text payload with
     * case 4, holding effectId and effectParams, both of which must be non-null. The payload is
     * wrapped as the only entry of an EffectRequest.
     */
    public static EffectRequest buildEffectRequest(String effectId, String effectParams, int effectType) {
        GeneratedMessageLite.Builder requestBuilder;
        if (effectType == 12 || effectType == 13) {
            requestBuilder = RequestWrapper.DEFAULT_INSTANCE.newBuilderForType();
            EffectEmptyPayload emptyPayload = EffectEmptyPayload.DEFAULT_INSTANCE;
            BuilderAccess.copyOnWrite(requestBuilder);
            emptyPayload.getClass();
            ((RequestWrapper) BuilderAccess.instance(requestBuilder)).payload = emptyPayload;
            ((RequestWrapper) BuilderAccess.instance(requestBuilder)).payloadCase = 5;
        } else {
            // otherwise create a text payload
            requestBuilder = RequestWrapper.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder textPayloadBuilder = EffectTextPayload.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(textPayloadBuilder);
            EffectTextPayload idTarget = (EffectTextPayload) BuilderAccess.instance(textPayloadBuilder);
            effectId.getClass();
            idTarget.bitField0_ |= 1;
            idTarget.effectId = effectId;
            BuilderAccess.copyOnWrite(textPayloadBuilder);
            EffectTextPayload paramsTarget = (EffectTextPayload) BuilderAccess.instance(textPayloadBuilder);
            effectParams.getClass();
            paramsTarget.bitField0_ |= 2;
            paramsTarget.effectParams = effectParams;

            // Set the text payload on the wrapper
            BuilderAccess.copyOnWrite(requestBuilder);
            ((RequestWrapper) BuilderAccess.instance(requestBuilder)).payload =
                    (EffectTextPayload) textPayloadBuilder.build();
            ((RequestWrapper) BuilderAccess.instance(requestBuilder)).payloadCase = 4;
        }


        // Build the final wrapper object
        GeneratedMessageLite.Builder wrapperBuilder = EffectRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(wrapperBuilder);
        EffectRequest request = (EffectRequest) BuilderAccess.instance(wrapperBuilder);
        RequestWrapper builtRequest = (RequestWrapper) requestBuilder.build();
        // The entries list is made mutable before the add.
        request.ensureEntriesIsMutable();
        request.entries.add(builtRequest);

        return (EffectRequest) wrapperBuilder.build();
    }

    /**
     * Copies name and value into presence-flagged fields. A null in either throws
     * NullPointerException.
     */
    public static EffectInfoMessage toEffectInfoProto(EffectInfo info) {
        GeneratedMessageLite.Builder proto = EffectInfoMessage.DEFAULT_INSTANCE.newBuilderForType();
        String name = info.name;
        BuilderAccess.copyOnWrite(proto);
        EffectInfoMessage nameTarget = (EffectInfoMessage) BuilderAccess.instance(proto);
        name.getClass();
        nameTarget.bitField0_ |= 1;
        nameTarget.name = name;

        String value = info.value;
        BuilderAccess.copyOnWrite(proto);
        EffectInfoMessage valueTarget = (EffectInfoMessage) BuilderAccess.instance(proto);
        value.getClass();
        valueTarget.bitField0_ |= 2;
        valueTarget.value = value;

        return (EffectInfoMessage) proto.build();
    }

	/**
	 * Converts the body of a request into a {@link StateHolder}: its settings, its groups and the
	 * capability interface (arcade or raw graph video processing) packed as typed bytes.
	 */
	public static StateHolder buildCapabilities(RequestProto requests) {
		// The three body sections are independent: flag 4 fills settings, flag 1 fills groups, and
		// flag 2 fills metadata from the capability choice, each setting its own presence bit on
		// the state.
		StateHolderBuilder state = (StateHolderBuilder) StateHolder.DEFAULT_INSTANCE.newBuilderForType();
		BodyProto body = requests.body;
		if (body == null) {
			body = BodyProto.DEFAULT_INSTANCE;
		}
		if ((body.flags & 4) != 0) {
			ConfigProto config = body.config;
			if (config == null) {
				config = ConfigProto.defaultInstance;
			}
			// The StatusMessage is built and stored with bit 1 even when config has no label, so
			// in that case settings is present but empty.
			GeneratedMessageLite.Builder status = StatusMessage.defaultInstance.newBuilderForType();
			if ((config.flags & 1) != 0) {
				LabelProto label = config.label;
				if (label == null) {
					label = LabelProto.DEFAULT_INSTANCE;
				}
				// An empty label text leaves the IndexedText unset, yet it is still stored as
				// detail.
				GeneratedMessageLite.Builder text = IndexedText.DEFAULT_INSTANCE.newBuilderForType();
				if (!label.text.isEmpty()) {
					String labelText = label.text;
					// copyOnWrite must precede every change to BuilderAccess.instance(builder). Otherwise a
					// message already returned by build() could be altered.
					BuilderAccess.copyOnWrite(text);
					IndexedText instance = (IndexedText) BuilderAccess.instance(text);
					labelText.getClass();
					instance.flags |= 1;
					instance.text = labelText;
				}
				BuilderAccess.copyOnWrite(status);
				StatusMessage instance = (StatusMessage) BuilderAccess.instance(status);
				IndexedText detail = (IndexedText) text.build();
				detail.getClass();
				instance.detail = detail;
				instance.flags |= 1;
			}
			BuilderAccess.copyOnWrite(state);
			StateHolder instance = (StateHolder) BuilderAccess.instance(state);
			StatusMessage settings = (StatusMessage) status.build();
			settings.getClass();
			instance.settings = settings;
			instance.flags |= 1;
		}
		if ((body.flags & 1) != 0) {
			GeneratedMessageLite.Builder groups = GroupList3.DEFAULT_INSTANCE.newBuilderForType();
			GroupList groupList = body.groupList;
			// Each group copies a non-empty name and all of its items. An empty name leaves title
			// unset.
			for (GroupEntry2 entry : (Iterable<GroupEntry2>) (groupList == null ? GroupList.DEFAULT_INSTANCE : groupList).groups) {
				GeneratedMessageLite.Builder group = GroupInfo.DEFAULT_INSTANCE.newBuilderForType();
				if (!entry.name.isEmpty()) {
					String name = entry.name;
					BuilderAccess.copyOnWrite(group);
					GroupInfo instance = (GroupInfo) BuilderAccess.instance(group);
					name.getClass();
					instance.flags |= 1;
					instance.title = name;
				}
				for (ItemEntry item : (Iterable<ItemEntry>) entry.items) {
					GeneratedMessageLite.Builder choice = Choice4.DEFAULT_INSTANCE.newBuilderForType();
					if (!item.label.isEmpty()) {
						String label = item.label;
						BuilderAccess.copyOnWrite(choice);
						Choice4 instance = (Choice4) BuilderAccess.instance(choice);
						label.getClass();
						instance.flags |= 1;
						instance.label = label;
					}
					if ((item.flags & 2) != 0) {
						// An unknown weight number maps to 0 and is replaced by 1 before
						// conversion. The stored value is enumNumber(weight) − 2.
						int weight = ProtoEnums.valueTypeForNumber(item.weight);
						if (weight == 0) {
							weight = 1;
						}
						BuilderAccess.copyOnWrite(choice);
						Choice4 instance = (Choice4) BuilderAccess.instance(choice);
						instance.value = enumNumber(weight) - 2;
						instance.valueCase = 2;
					}
					BuilderAccess.copyOnWrite(group);
					GroupInfo instance = (GroupInfo) BuilderAccess.instance(group);
					Choice4 builtChoice = (Choice4) choice.build();
					builtChoice.getClass();
					ProtobufList items = instance.items;
					// A list read from a built or default message may not be modifiable, so it is
					// replaced by a mutable copy before the add.
					if (!items.isModifiable()) {
						instance.items = MessageAccess.mutableCopy(items);
					}
					instance.items.add(builtChoice);
				}
				BuilderAccess.copyOnWrite(groups);
				GroupList3 instance = (GroupList3) BuilderAccess.instance(groups);
				GroupInfo builtGroup = (GroupInfo) group.build();
				builtGroup.getClass();
				ProtobufList groupInfos = instance.groups;
				if (!groupInfos.isModifiable()) {
					instance.groups = MessageAccess.mutableCopy(groupInfos);
				}
				instance.groups.add(builtGroup);
			}
			BuilderAccess.copyOnWrite(state);
			StateHolder instance = (StateHolder) BuilderAccess.instance(state);
			GroupList3 builtGroups = (GroupList3) groups.build();
			builtGroups.getClass();
			instance.groups = builtGroups;
			instance.flags |= 2;
		}
		if ((body.flags & 2) != 0) {
			ChoiceMessage choices = body.choice;
			if (choices == null) {
				choices = ChoiceMessage.DEFAULT_INSTANCE;
			}
			int choiceCase = choices.b;
			// Case 1 packs an ArcadeCapabilityInterface and case 2 a
			// RawGraphVideoProcessingCapabilityInterface. Any other case leaves metadata unset.
			if (choiceCase == 1) {
				CapabilityGroups capabilities = (CapabilityGroups) choices.choice;
				GeneratedMessageLite.Builder result = ResultInfo.DEFAULT_INSTANCE.newBuilderForType();
				GeneratedMessageLite.Builder footer = Footer.DEFAULT_INSTANCE.newBuilderForType();
				// The footer's type string names the message packed into data, so a reader can
				// tell which interface the bytes hold.
				BuilderAccess.copyOnWrite(footer);
				((Footer) BuilderAccess.instance(footer)).type = "type.googleapis.com/xeno.effect.capabilities.ArcadeCapabilityInterface";
				GeneratedMessageLite.Builder capability = CapabilityList.DEFAULT_INSTANCE.newBuilderForType();
				for (Capability capability2 : (Iterable<Capability>) capabilities.capabilities) {
					GeneratedMessageLite.Builder item = CapabilityEntry.DEFAULT_INSTANCE.newBuilderForType();
					if ((capability2.flags & 1) != 0) {
						String name = capability2.name;
						BuilderAccess.copyOnWrite(item);
						CapabilityEntry instance = (CapabilityEntry) BuilderAccess.instance(item);
						name.getClass();
						instance.flags |= 1;
						instance.name = name;
					}
					if ((capability2.flags & 2) != 0) {
						TextRef ref1 = capability2.ref;
						if (ref1 == null) {
							ref1 = TextRef.DEFAULT_INSTANCE;
						}
						// toProtoConfig converts the reference into a KeyedLabelMessage carrying
						// the name and priority.
						KeyedLabelMessage ref = toProtoConfig(ref1);
						BuilderAccess.copyOnWrite(item);
						CapabilityEntry instance = (CapabilityEntry) BuilderAccess.instance(item);
						ref.getClass();
						instance.ref = ref;
						instance.flags |= 2;
					}
					if ((capability2.flags & 4) != 0) {
						ChoiceSet value = capability2.choices;
						if (value == null) {
							value = ChoiceSet.DEFAULT_INSTANCE;
						}
						GeneratedMessageLite.Builder choices2 = ChoiceList.DEFAULT_INSTANCE.newBuilderForType();
						for (ChoiceEntry entry2 : (Iterable<ChoiceEntry>) value.choices) {
							GeneratedMessageLite.Builder choice3 = ChoiceValue.DEFAULT_INSTANCE.newBuilderForType();
							if ((entry2.flags & 1) != 0) {
								int kind = ProtoEnums.valueTypeForNumber(entry2.kind);
								if (kind == 0) {
									kind = 1;
								}
								BuilderAccess.copyOnWrite(choice3);
								ChoiceValue instance = (ChoiceValue) BuilderAccess.instance(choice3);
								// kind is stored as enumNumber(kind) − 2 with kindCase 1. An
								// unknown kind number is first replaced by 1.
								instance.kind = enumNumber(kind) - 2;
								instance.kindCase = 1;
							}
							int valueCase = entry2.valueCase;
							// position of the set oneof case: 1 = ref, 2 = simple, 3 = not set
							int holder;
							if (valueCase != 0) {
								if (valueCase != 2) {
									if (valueCase != 3) {
										holder = 0;
									} else {
										holder = 2;
									}
								} else {
									holder = 1;
								}
							} else {
								holder = 3;
							}
							// Holder 3, meaning no value, gives index 2 and writes nothing. Holder
							// 0, an unknown case, throws NullPointerException. Example: valueCase
							// 2 gives holder 1 and index 0, the reference branch.
							int holderIndex = holder - 1;
							if (holder == 0) {
								throw null;
							}
							if (holderIndex != 0) {
								if (holderIndex == 1) {
									String simple;
									if (valueCase == 3) {
										simple = (String) entry2.value;
									} else {
										simple = "";
									}
									BuilderAccess.copyOnWrite(choice3);
									ChoiceValue instance = (ChoiceValue) BuilderAccess.instance(choice3);
									simple.getClass();
									instance.valueCase = 4;
									instance.value = simple;
								}
							} else {
								KeyedLabelMessage ref = toProtoConfig(valueCase == 2 ? (TextRef) entry2.value : TextRef.DEFAULT_INSTANCE);
								BuilderAccess.copyOnWrite(choice3);
								ChoiceValue instance = (ChoiceValue) BuilderAccess.instance(choice3);
								ref.getClass();
								instance.value = ref;
								instance.valueCase = 3;
							}
							BuilderAccess.copyOnWrite(choices2);
							ChoiceList instance = (ChoiceList) BuilderAccess.instance(choices2);
							ChoiceValue builtValue = (ChoiceValue) choice3.build();
							builtValue.getClass();
							ProtobufList choiceValues = instance.choices;
							if (!choiceValues.isModifiable()) {
								instance.choices = MessageAccess.mutableCopy(choiceValues);
							}
							instance.choices.add(builtValue);
						}
						BuilderAccess.copyOnWrite(item);
						CapabilityEntry instance = (CapabilityEntry) BuilderAccess.instance(item);
						ChoiceList builtChoices = (ChoiceList) choices2.build();
						builtChoices.getClass();
						instance.choices = builtChoices;
						instance.flags |= 4;
					}
					CapabilityEntry builtEntry = (CapabilityEntry) item.build();
					BuilderAccess.copyOnWrite(capability);
					CapabilityList instance = (CapabilityList) BuilderAccess.instance(capability);
					builtEntry.getClass();
					ProtobufList entries = instance.entries;
					if (!entries.isModifiable()) {
						instance.entries = MessageAccess.mutableCopy(entries);
					}
					instance.entries.add(builtEntry);
				}
				if ((capabilities.flags & 1) != 0) {
					GroupList2 groupList2 = capabilities.groupList;
					GroupList2 groups2 = groupList2 == null ? GroupList2.DEFAULT_INSTANCE : groupList2;
					GeneratedMessageLite.Builder list = OptionList.DEFAULT_INSTANCE.newBuilderForType();
					for (Option option : (Iterable<Option>) groups2.options) {
						GeneratedMessageLite.Builder option2 = OptionValue.DEFAULT_INSTANCE.newBuilderForType();
						if ((option.flags & 1) != 0) {
							String name = option.name;
							BuilderAccess.copyOnWrite(option2);
							OptionValue instance = (OptionValue) BuilderAccess.instance(option2);
							name.getClass();
							instance.flags |= 1;
							instance.name = name;
						}
						int valueCase = option.valueCase;
						// position of the set oneof case: 1 = ref, 2 = simple, 3 = not set
						int holder;
						if (valueCase != 0) {
							if (valueCase != 2) {
								if (valueCase != 3) {
									holder = 0;
								} else {
									holder = 2;
								}
							} else {
								holder = 1;
							}
						} else {
							holder = 3;
						}
						// Same mapping as for capability choices: index 0 writes a reference,
						// index 1 a plain string, index 2 nothing.
						int holderIndex = holder - 1;
						if (holder == 0) {
							throw null;
						}
						if (holderIndex != 0) {
							if (holderIndex == 1) {
								String str;
								if (valueCase == 3) {
									str = (String) option.value;
								} else {
									str = "";
								}
								BuilderAccess.copyOnWrite(option2);
								OptionValue instance = (OptionValue) BuilderAccess.instance(option2);
								str.getClass();
								instance.valueCase = 4;
								instance.value = str;
							}
						} else {
							KeyedLabelMessage ref = toProtoConfig(valueCase == 2 ? (TextRef) option.value : TextRef.DEFAULT_INSTANCE);
							BuilderAccess.copyOnWrite(option2);
							OptionValue instance = (OptionValue) BuilderAccess.instance(option2);
							ref.getClass();
							instance.value = ref;
							instance.valueCase = 3;
						}
						BuilderAccess.copyOnWrite(list);
						OptionList instance = (OptionList) BuilderAccess.instance(list);
						OptionValue builtOption = (OptionValue) option2.build();
						builtOption.getClass();
						ProtobufList options = instance.options;
						if (!options.isModifiable()) {
							instance.options = MessageAccess.mutableCopy(options);
						}
						instance.options.add(builtOption);
					}
					OptionList builtList = (OptionList) list.build();
					BuilderAccess.copyOnWrite(capability);
					CapabilityList instance = (CapabilityList) BuilderAccess.instance(capability);
					builtList.getClass();
					instance.groupList = builtList;
					instance.flags |= 1;
				}
				if ((capabilities.flags & 2) != 0) {
					RowList rowList = capabilities.rowList;
					RowList rows = rowList == null ? RowList.DEFAULT_INSTANCE : rowList;
					GeneratedMessageLite.Builder rowse = RowList2.DEFAULT_INSTANCE.newBuilderForType();
					for (RowEntry row : (Iterable<RowEntry>) rows.rows) {
						GeneratedMessageLite.Builder rowValue = RowValue.DEFAULT_INSTANCE.newBuilderForType();
						if ((row.flags & 1) != 0) {
							String name = row.name;
							BuilderAccess.copyOnWrite(rowValue);
							RowValue instance = (RowValue) BuilderAccess.instance(rowValue);
							name.getClass();
							instance.flags |= 1;
							instance.name = name;
						}
						if ((row.flags & 2) != 0) {
							String label = row.label;
							BuilderAccess.copyOnWrite(rowValue);
							RowValue instance = (RowValue) BuilderAccess.instance(rowValue);
							label.getClass();
							instance.flags |= 2;
							instance.label = label;
						}
						int valueCase = row.valueCase;
						// position of the set oneof case: 1 = rect, 2 = offset, 3 = toggle, 4 = named, 5 = not set
						int holder;
						if (valueCase != 0) {
							if (valueCase != 3) {
								if (valueCase != 4) {
									if (valueCase != 5) {
										if (valueCase != 6) {
											holder = 0;
										} else {
											holder = 4;
										}
									} else {
										holder = 3;
									}
								} else {
									holder = 2;
								}
							} else {
								holder = 1;
							}
						} else {
							holder = 5;
						}
						// valueCase 3, 4, 5 and 6 give rect, vector, toggle and named list, at
						// indices 0 to 3. An unset case (index 4) writes nothing, and an unknown
						// case throws NullPointerException.
						int holderIndex = holder - 1;
						if (holder == 0) {
							throw null;
						}
						if (holderIndex != 0) {
							if (holderIndex != 1) {
								if (holderIndex != 2) {
									if (holderIndex == 3) {
										NamedList named;
										if (valueCase == 6) {
											named = (NamedList) row.value;
										} else {
											named = NamedList.DEFAULT_INSTANCE;
										}
										TokenSetBuilder tokenSet = (TokenSetBuilder) TokenSet.DEFAULT_INSTANCE.newBuilderForType();
										String name = named.name;
										BuilderAccess.copyOnWrite(tokenSet);
										TokenSet instance = (TokenSet) BuilderAccess.instance(tokenSet);
										name.getClass();
										instance.flags |= 1;
										instance.value = name;
										// The token list is copied in one addAllTokens call, after
										// the name.
										tokenSet.addAllTokens(named.entries);
										BuilderAccess.copyOnWrite(rowValue);
										RowValue instance1 = (RowValue) BuilderAccess.instance(rowValue);
										TokenSet builtTokens = (TokenSet) tokenSet.build();
										builtTokens.getClass();
										instance1.value = builtTokens;
										instance1.valueCase = 6;
									}
								} else {
									Toggle4 toggle = valueCase == 5 ? (Toggle4) row.value : Toggle4.DEFAULT_INSTANCE;
									GeneratedMessageLite.Builder toggle2 = ToggleValue.DEFAULT_INSTANCE.newBuilderForType();
									boolean bool = toggle.value;
									BuilderAccess.copyOnWrite(toggle2);
									ToggleValue instance = (ToggleValue) BuilderAccess.instance(toggle2);
									instance.flags |= 1;
									instance.value = bool;
									BuilderAccess.copyOnWrite(rowValue);
									RowValue instance1 = (RowValue) BuilderAccess.instance(rowValue);
									ToggleValue builtToggle = (ToggleValue) toggle2.build();
									builtToggle.getClass();
									instance1.value = builtToggle;
									instance1.valueCase = 5;
								}
							} else {
								Vector3Proto rect2;
								if (valueCase == 4) {
									rect2 = (Vector3Proto) row.value;
								} else {
									rect2 = Vector3Proto.DEFAULT_INSTANCE;
								}
								GeneratedMessageLite.Builder vectors = Vector3Value.DEFAULT_INSTANCE.newBuilderForType();
								// x is copied with bit 1 whether or not it was set. y and z are
								// copied only when their own bits are set.
								float x = rect2.x;
								BuilderAccess.copyOnWrite(vectors);
								Vector3Value instance = (Vector3Value) BuilderAccess.instance(vectors);
								instance.flags |= 1;
								instance.x = x;
								if ((rect2.flags & 2) != 0) {
									float y = rect2.y;
									BuilderAccess.copyOnWrite(vectors);
									Vector3Value instance1 = (Vector3Value) BuilderAccess.instance(vectors);
									instance1.flags |= 2;
									instance1.y = y;
								}
								if ((rect2.flags & 4) != 0) {
									float z = rect2.z;
									BuilderAccess.copyOnWrite(vectors);
									Vector3Value instance1 = (Vector3Value) BuilderAccess.instance(vectors);
									instance1.flags |= 4;
									instance1.z = z;
								}
								BuilderAccess.copyOnWrite(rowValue);
								RowValue instance1 = (RowValue) BuilderAccess.instance(rowValue);
								Vector3Value builtVector = (Vector3Value) vectors.build();
								builtVector.getClass();
								instance1.value = builtVector;
								instance1.valueCase = 4;
							}
						} else {
							RectProto rectProto;
							if (valueCase == 3) {
								rectProto = (RectProto) row.value;
							} else {
								rectProto = RectProto.DEFAULT_INSTANCE;
							}
							GeneratedMessageLite.Builder rectProto2 = IntRectValue.DEFAULT_INSTANCE.newBuilderForType();
							// top is copied unconditionally. right and bottom follow their own
							// bits.
							int top = rectProto.top;
							BuilderAccess.copyOnWrite(rectProto2);
							IntRectValue instance = (IntRectValue) BuilderAccess.instance(rectProto2);
							instance.flags |= 1;
							instance.top = top;
							if ((rectProto.flags & 2) != 0) {
								int right = rectProto.right;
								BuilderAccess.copyOnWrite(rectProto2);
								IntRectValue instance1 = (IntRectValue) BuilderAccess.instance(rectProto2);
								instance1.flags |= 2;
								instance1.right = right;
							}
							if ((rectProto.flags & 4) != 0) {
								int bottom = rectProto.bottom;
								BuilderAccess.copyOnWrite(rectProto2);
								IntRectValue instance1 = (IntRectValue) BuilderAccess.instance(rectProto2);
								instance1.flags |= 4;
								instance1.bottom = bottom;
							}
							BuilderAccess.copyOnWrite(rowValue);
							RowValue instance1 = (RowValue) BuilderAccess.instance(rowValue);
							IntRectValue builtRect = (IntRectValue) rectProto2.build();
							builtRect.getClass();
							instance1.value = builtRect;
							instance1.valueCase = 3;
						}
						BuilderAccess.copyOnWrite(rowse);
						RowList2 instance = (RowList2) BuilderAccess.instance(rowse);
						RowValue builtRow = (RowValue) rowValue.build();
						builtRow.getClass();
						ProtobufList rowValues = instance.rows;
						if (!rowValues.isModifiable()) {
							instance.rows = MessageAccess.mutableCopy(rowValues);
						}
						instance.rows.add(builtRow);
					}
					RowList2 builtRows = (RowList2) rowse.build();
					BuilderAccess.copyOnWrite(capability);
					CapabilityList instance = (CapabilityList) BuilderAccess.instance(capability);
					builtRows.getClass();
					instance.rowList = builtRows;
					instance.flags |= 2;
				}
				// The mode number, with 0 replaced by 1, is decremented; 1 and 2 are then stored
				// as themselves and anything else as 0. Example: modeForNumber gives 3,
				// decremented to 2, so modeNumber is 4 and the stored value is 2.
				if ((capabilities.flags & 8) != 0) {
					int mode = ProtoEnums.modeForNumber(capabilities.kind);
					if (mode == 0) {
						mode = 1;
					}
					int modeNumber;
					if (--mode != 1) {
						if (mode != 2) {
							modeNumber = 2;
						} else {
							modeNumber = 4;
						}
					} else {
						modeNumber = 3;
					}
					BuilderAccess.copyOnWrite(capability);
					CapabilityList instance = (CapabilityList) BuilderAccess.instance(capability);
					modeNumber -= 2;
					instance.mode = modeNumber;
					instance.flags |= 0x10;
				}
				// level 0 with bit 8 is written for every arcade capability, whatever the input
				// holds.
				BuilderAccess.copyOnWrite(capability);
				CapabilityList instance = (CapabilityList) BuilderAccess.instance(capability);
				instance.level = 0;
				instance.flags |= 8;
				if ((capabilities.flags & 4) != 0) {
					NamedRefs namedRefs = capabilities.refs;
					NamedRefs refs = namedRefs == null ? NamedRefs.DEFAULT_INSTANCE : namedRefs;
					GeneratedMessageLite.Builder refList = NamedRefList.DEFAULT_INSTANCE.newBuilderForType();
					for (NamedRef namedRef : (Iterable<NamedRef>) refs.refs) {
						GeneratedMessageLite.Builder ref = NamedRefValue.DEFAULT_INSTANCE.newBuilderForType();
						String name = namedRef.name;
						BuilderAccess.copyOnWrite(ref);
						NamedRefValue instance1 = (NamedRefValue) BuilderAccess.instance(ref);
						name.getClass();
						instance1.flags |= 1;
						instance1.name = name;
						TextRef textRef = namedRef.ref;
						if (textRef == null) {
							textRef = TextRef.DEFAULT_INSTANCE;
						}
						KeyedLabelMessage label = toProtoConfig(textRef);
						BuilderAccess.copyOnWrite(ref);
						NamedRefValue instance2 = (NamedRefValue) BuilderAccess.instance(ref);
						label.getClass();
						instance2.ref = label;
						instance2.flags |= 2;
						BuilderAccess.copyOnWrite(refList);
						NamedRefList instance3 = (NamedRefList) BuilderAccess.instance(refList);
						NamedRefValue builtRef = (NamedRefValue) ref.build();
						builtRef.getClass();
						ProtobufList refEntries = instance3.entries;
						if (!refEntries.isModifiable()) {
							instance3.entries = MessageAccess.mutableCopy(refEntries);
						}
						instance3.entries.add(builtRef);
					}
					NamedRefList builtRefs = (NamedRefList) refList.build();
					BuilderAccess.copyOnWrite(capability);
					CapabilityList instance1 = (CapabilityList) BuilderAccess.instance(capability);
					builtRefs.getClass();
					instance1.refs = builtRefs;
					instance1.flags |= 4;
				}
				// textRefs and bitRefs are both converted with toSessionRequest and appended in
				// input order.
				Iterator iterator = capabilities.textRefs.iterator();
				while (iterator.hasNext()) {
					TypedString data2 = toSessionRequest((TextBits) iterator.next());
					BuilderAccess.copyOnWrite(capability);
					CapabilityList instance1 = (CapabilityList) BuilderAccess.instance(capability);
					data2.getClass();
					ProtobufList textRefs = instance1.textRefs;
					if (!textRefs.isModifiable()) {
						instance1.textRefs = MessageAccess.mutableCopy(textRefs);
					}
					instance1.textRefs.add(data2);
				}
				Iterator iterator1 = capabilities.bitRefs.iterator();
				while (iterator1.hasNext()) {
					TypedString data3 = toSessionRequest((TextBits) iterator1.next());
					BuilderAccess.copyOnWrite(capability);
					CapabilityList instance1 = (CapabilityList) BuilderAccess.instance(capability);
					data3.getClass();
					ProtobufList bitRefs = instance1.bitRefs;
					if (!bitRefs.isModifiable()) {
						instance1.bitRefs = MessageAccess.mutableCopy(bitRefs);
					}
					instance1.bitRefs.add(data3);
				}
				// The capability list is serialized only after all its parts are set. Later
				// changes to the builder would not appear in data.
				ByteString data = ((CapabilityList) capability.build()).toByteString();
				BuilderAccess.copyOnWrite(footer);
				((Footer) BuilderAccess.instance(footer)).data = data;
				Footer builtFooter = (Footer) footer.build();
				BuilderAccess.copyOnWrite(result);
				ResultInfo instance1 = (ResultInfo) BuilderAccess.instance(result);
				builtFooter.getClass();
				instance1.info = builtFooter;
				instance1.flags |= 1;
				ResultInfo builtResult = (ResultInfo) result.build();
				BuilderAccess.copyOnWrite(state);
				StateHolder instance2 = (StateHolder) BuilderAccess.instance(state);
				builtResult.getClass();
				instance2.metadata = builtResult;
				instance2.flags |= 4;
			} else if (choiceCase == 2) {
				// A header that fails to parse ends the raw-graph branch. The warning is logged
				// and metadata stays unset, while settings and groups already written remain.
				try {
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					GeneratedMessageLite.Builder result = ResultInfo.DEFAULT_INSTANCE.newBuilderForType();
					GeneratedMessageLite.Builder footer = Footer.DEFAULT_INSTANCE.newBuilderForType();
					BuilderAccess.copyOnWrite(footer);
					((Footer) BuilderAccess.instance(footer)).type = "type.googleapis.com/xeno.effect.capabilities.RawGraphVideoProcessingCapabilityInterface";
					RecordDetail record;
					if (choices.b == 2) {
						record = (RecordDetail) choices.choice;
					} else {
						record = RecordDetail.DEFAULT_INSTANCE;
					}
					record.getClass();
					GeneratedMessageLite.Builder screen = ScreenState2.DEFAULT_INSTANCE.newBuilderForType();
					// The digest bytes are parsed as a Header2 with the generated extension
					// registry. This parse is the step in the branch that throws
					// InvalidProtocolBufferException.
					if ((record.flags & 1) != 0) {
						ByteString digest = record.digest;
						ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
						Header2 header = (Header2) MessageAccess.parseFrom(Header2.DEFAULT_INSTANCE, digest, generatedRegistry);
						BuilderAccess.copyOnWrite(screen);
						ScreenState2 instance = (ScreenState2) BuilderAccess.instance(screen);
						header.getClass();
						instance.header = header;
						instance.flags |= 1;
					}
					if (record.children.size() > 0) {
						List entries = new ArrayList<>(record.children.size());
						// Each child becomes a TaggedRecord with the text as its name and the
						// position text wrapped in a TypedString with value case 1.
						for (Label5 label : (Iterable<Label5>) record.children) {
							GeneratedMessageLite.Builder entry = TaggedRecord.DEFAULT_INSTANCE.newBuilderForType();
							String text = label.text;
							BuilderAccess.copyOnWrite(entry);
							TaggedRecord instance = (TaggedRecord) BuilderAccess.instance(entry);
							text.getClass();
							instance.flags |= 1;
							instance.name = text;
							TextBits bits = label.position;
							if (bits == null) {
								bits = TextBits.DEFAULT_INSTANCE;
							}
							GeneratedMessageLite.Builder string = TypedString.DEFAULT_INSTANCE.newBuilderForType();
							String bitsText = bits.text;
							BuilderAccess.copyOnWrite(string);
							TypedString instance1 = (TypedString) BuilderAccess.instance(string);
							bitsText.getClass();
							instance1.valueCase = 1;
							instance1.value = bitsText;
							TypedString typed = (TypedString) string.build();
							BuilderAccess.copyOnWrite(entry);
							TaggedRecord instance2 = (TaggedRecord) BuilderAccess.instance(entry);
							typed.getClass();
							instance2.c = typed;
							instance2.b = 2;
							entries.add((TaggedRecord) entry.build());
						}
						ItemList22Builder items = (ItemList22Builder) ItemList22.DEFAULT_INSTANCE.newBuilderForType();
						BuilderAccess.copyOnWrite(items);
						ItemList22 instance = (ItemList22) BuilderAccess.instance(items);
						instance.ensureItemsIsMutable();
						MessageAccess.addAll(entries, instance.items);
						ItemList22 builtItems = (ItemList22) items.build();
						BuilderAccess.copyOnWrite(screen);
						ScreenState2 instance1 = (ScreenState2) BuilderAccess.instance(screen);
						builtItems.getClass();
						instance1.items = builtItems;
						instance1.flags |= 2;
					}
					if ((record.flags & 2) != 0) {
						String description = record.description;
						BuilderAccess.copyOnWrite(screen);
						ScreenState2 instance = (ScreenState2) BuilderAccess.instance(screen);
						description.getClass();
						instance.flags |= 4;
						instance.label = description;
					}
					if (record.attachments.size() > 0) {
						for (NestedRecord4 record2 : (Iterable<NestedRecord4>) record.attachments) {
							record2.getClass();
							GeneratedMessageLite.Builder recordValue = NestedRecordValue.DEFAULT_INSTANCE.newBuilderForType();
							if ((record2.flags & 1) != 0) {
								String title = record2.title;
								BuilderAccess.copyOnWrite(recordValue);
								NestedRecordValue instance = (NestedRecordValue) BuilderAccess.instance(recordValue);
								title.getClass();
								instance.flags |= 1;
								instance.title = title;
							}
							if ((record2.flags & 2) != 0) {
								String summary = record2.summary;
								BuilderAccess.copyOnWrite(recordValue);
								NestedRecordValue instance = (NestedRecordValue) BuilderAccess.instance(recordValue);
								summary.getClass();
								instance.flags |= 2;
								instance.summary = summary;
							}
							if ((record2.flags & 4) != 0) {
								DetailProto detail = record2.detail;
								if (detail == null) {
									detail = DetailProto.DEFAULT_INSTANCE;
								}
								GeneratedMessageLite.Builder detailList = DetailList.DEFAULT_INSTANCE.newBuilderForType();
								for (TextSpan span : (Iterable<TextSpan>) detail.entries) {
									GeneratedMessageLite.Builder detailEntry = DetailEntry.defaultInstance.newBuilderForType();
									if ((span.flags & 1) != 0) {
										int code = ProtoEnums.valueTypeForNumber(span.code);
										if (code == 0) {
											code = 1;
										}
										int codeNumber;
										// After the decrement, codes 1 to 5 are stored as
										// themselves and anything else as 0: a mapped 4 becomes 3,
										// codeNumber 5, stored 3. An unknown number is first
										// replaced by 1, which stores 0.
										if (--code != 1) {
											if (code != 2) {
												if (code != 3) {
													if (code != 4) {
														if (code != 5) {
															codeNumber = 2;
														} else {
															codeNumber = 7;
														}
													} else {
														codeNumber = 6;
													}
												} else {
													codeNumber = 5;
												}
											} else {
												codeNumber = 4;
											}
										} else {
											codeNumber = 3;
										}
										BuilderAccess.copyOnWrite(detailEntry);
										DetailEntry instance = (DetailEntry) BuilderAccess.instance(detailEntry);
										codeNumber -= 2;
										instance.code = codeNumber;
										instance.codeCase = 1;
									}
									if ((span.flags & 2) != 0) {
										String label = span.label;
										BuilderAccess.copyOnWrite(detailEntry);
										DetailEntry instance = (DetailEntry) BuilderAccess.instance(detailEntry);
										label.getClass();
										instance.flags |= 1;
										instance.label = label;
									}
									BuilderAccess.copyOnWrite(detailList);
									DetailList instance = (DetailList) BuilderAccess.instance(detailList);
									DetailEntry builtEntry = (DetailEntry) detailEntry.build();
									builtEntry.getClass();
									ProtobufList detailEntries = instance.entries;
									if (!detailEntries.isModifiable()) {
										instance.entries = MessageAccess.mutableCopy(detailEntries);
									}
									instance.entries.add(builtEntry);
								}
								DetailList builtDetail = (DetailList) detailList.build();
								BuilderAccess.copyOnWrite(recordValue);
								NestedRecordValue instance = (NestedRecordValue) BuilderAccess.instance(recordValue);
								builtDetail.getClass();
								instance.detail = builtDetail;
								instance.flags |= 4;
							}
							NestedRecordValue builtRecord = (NestedRecordValue) recordValue.build();
							BuilderAccess.copyOnWrite(screen);
							ScreenState2 instance = (ScreenState2) BuilderAccess.instance(screen);
							builtRecord.getClass();
							ProtobufList screenEntries = instance.entries;
							if (!screenEntries.isModifiable()) {
								instance.entries = MessageAccess.mutableCopy(screenEntries);
							}
							instance.entries.add(builtRecord);
						}
					}
					if ((record.flags & 4) != 0) {
						RecordList3 nested = record.nested;
						RecordList3 nestedRecords = nested == null ? RecordList3.DEFAULT_INSTANCE : nested;
						GeneratedMessageLite.Builder valueList = NamedValueList.DEFAULT_INSTANCE.newBuilderForType();
						for (NamedEntry2 entry2 : (Iterable<NamedEntry2>) nestedRecords.records) {
							GeneratedMessageLite.Builder namedValue = NamedValue13.DEFAULT_INSTANCE.newBuilderForType();
							if ((entry2.flags & 1) != 0) {
								String key = entry2.key;
								BuilderAccess.copyOnWrite(namedValue);
								NamedValue13 instance = (NamedValue13) BuilderAccess.instance(namedValue);
								key.getClass();
								instance.flags |= 1;
								instance.name = key;
							}
							if ((entry2.flags & 2) != 0) {
								String value = entry2.value;
								BuilderAccess.copyOnWrite(namedValue);
								NamedValue13 instance = (NamedValue13) BuilderAccess.instance(namedValue);
								value.getClass();
								instance.flags |= 2;
								instance.value = value;
							}
							BuilderAccess.copyOnWrite(valueList);
							NamedValueList instance = (NamedValueList) BuilderAccess.instance(valueList);
							NamedValue13 builtValue = (NamedValue13) namedValue.build();
							builtValue.getClass();
							ProtobufList values = instance.values;
							if (!values.isModifiable()) {
								instance.values = MessageAccess.mutableCopy(values);
							}
							instance.values.add(builtValue);
						}
						NamedValueList builtValues = (NamedValueList) valueList.build();
						BuilderAccess.copyOnWrite(screen);
						ScreenState2 instance = (ScreenState2) BuilderAccess.instance(screen);
						builtValues.getClass();
						instance.named = builtValues;
						instance.flags |= 8;
					}
					if ((record.flags & 0x10) != 0) {
						Collection3 meta = record.meta;
						CollectionProto collection2 = ProtoUtils.convertCollection(meta == null ? Collection3.DEFAULT_INSTANCE : meta);
						BuilderAccess.copyOnWrite(screen);
						ScreenState2 instance = (ScreenState2) BuilderAccess.instance(screen);
						collection2.getClass();
						instance.window = collection2;
						instance.flags |= 0x10;
					}
					// revision is copied only when positive. Zero and negative values leave it
					// unset.
					int count = record.revision;
					if (count > 0) {
						BuilderAccess.copyOnWrite(screen);
						ScreenState2 instance = (ScreenState2) BuilderAccess.instance(screen);
						instance.flags |= 0x20;
						instance.revision = count;
					}
					// tags are appended after any extras already present in the builder.
					if (record.tags.size() > 0) {
						ProtobufList tags = record.tags;
						BuilderAccess.copyOnWrite(screen);
						ScreenState2 instance = (ScreenState2) BuilderAccess.instance(screen);
						ProtobufList extras = instance.extras;
						if (!extras.isModifiable()) {
							instance.extras = MessageAccess.mutableCopy(extras);
						}
						MessageAccess.addAll(tags, instance.extras);
					}
					ByteString data = ((ScreenState2) screen.build()).toByteString();
					BuilderAccess.copyOnWrite(footer);
					((Footer) BuilderAccess.instance(footer)).data = data;
					Footer builtFooter = (Footer) footer.build();
					BuilderAccess.copyOnWrite(result);
					ResultInfo instance = (ResultInfo) BuilderAccess.instance(result);
					builtFooter.getClass();
					instance.info = builtFooter;
					instance.flags |= 1;
					ResultInfo builtResult = (ResultInfo) result.build();
					BuilderAccess.copyOnWrite(state);
					StateHolder instance1 = (StateHolder) BuilderAccess.instance(state);
					builtResult.getClass();
					instance1.metadata = builtResult;
					instance1.flags |= 4;
				} catch (InvalidProtocolBufferException e) {
					ProtoUtils.logWarning("raw graph capability interface parse failed.", e);
				}
			}
		}
		return (StateHolder) state.build();
	}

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
        ImmutableList emptySequence = EmptyCollections.EMPTY;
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

    /**
     * The visual element is attached to the logger before its event is logged with the state.
     */
    public static final void bindRequest(VisualElement visualElement, SessionState sessionState, LayersInteractionLogger layersInteractionLogger) {
        layersInteractionLogger.getClass();
        layersInteractionLogger.attachVisualElement(visualElement);
        layersInteractionLogger.logVisualElementEvent(visualElement, sessionState);
    }

    /**
     * Runs the request off the main thread and reports through the callback: success gets the
     * response, an IOException goes to onFailure, and other exceptions propagate without any
     * callback. A null response throws NullPointerException, and neither callback hears of it.
     */
    public static final void requestAndClose(HttpRequestInterceptor requestHandler, HttpRequest httpRequest, RequestCallback4 requestCallback4) {
        HttpResponse2 intercept = null;
        requestHandler.getClass();
        // Throws when called on the main thread, before any request is made.
        ThreadUtils.checkNotOnMainThread();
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

    /**
     * Returns the segment's URI only when it is set, is not blank, and has either no scheme or the
     * file or content scheme. An http or https URI gives null.
     */
    public static final Uri getPlayableUri(InsetsAnimationState insetsAnimationState) {
        insetsAnimationState.getClass();
        Uri uri = getUri(insetsAnimationState);
        if (uri == null || isBlankUri(uri)) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || Intrinsics.areEqual(scheme, "file") || Intrinsics.areEqual(scheme, "content")) {
            return getUri(insetsAnimationState);
        }
        return null;
    }

    /**
     * mapSegmentType of field c picks the source. After the decrement, 7 reads the StatusRecord2
     * value and 8 the ProgressWrapper label, each parsed as a URI. Other types give null, and a
     * mapped 0 throws NullPointerException.
     */
    public static final Uri getUri(InsetsAnimationState insetsAnimationState) {
        int sourceCase = insetsAnimationState.c;
        int mapSegmentType = SegmentMapper.mapSegmentType(sourceCase);
        Uri parse = null;
        if (mapSegmentType == 0) {
            throw null;
        }
        if (--mapSegmentType != 7) {
            if (mapSegmentType == 8) {
                ProgressWrapper progressWrapper = sourceCase == 109 ? (ProgressWrapper) insetsAnimationState.source : ProgressWrapper.DEFAULT_INSTANCE;
                String str = (progressWrapper.state == 1 ? (ItemRecord) progressWrapper.c : ItemRecord.DEFAULT_INSTANCE).label;
                str.getClass();
                parse = Uri.parse(str);
                parse.getClass();
            }
        } else {
            StatusRecord2 statusRecord2 = sourceCase == 108 ? (StatusRecord2) insetsAnimationState.source : StatusRecord2.DEFAULT_INSTANCE;
            String str2 = (statusRecord2.c == 1 ? (ValueRecord) statusRecord2.d : ValueRecord.DEFAULT_INSTANCE).value;
            str2.getClass();
            parse = Uri.parse(str2);
            parse.getClass();
        }
        return parse;
    }

    /**
     * Collects the timestamp, the start and end bounds (zero when unset), the source duration for
     * source case 108 (else null), and the segment-info duration when its bit 1 is set (else
     * null).
     */
    public static final TimingInfo getDurations(InsetsAnimationState insetsAnimationState) {
        insetsAnimationState.getClass();
        long j = insetsAnimationState.timestamp;
        com.google.protobuf.Duration protoDuration = insetsAnimationState.startBounds;
        if (protoDuration == null) {
            protoDuration = com.google.protobuf.Duration.getDefaultInstance();
        }
        protoDuration.getClass();
        Duration duration = ProtoTimeUtils.toDuration(protoDuration);
        com.google.protobuf.Duration protoDuration2 = insetsAnimationState.endBounds;
        if (protoDuration2 == null) {
            protoDuration2 = com.google.protobuf.Duration.getDefaultInstance();
        }
        protoDuration2.getClass();
        Duration duration2 = ProtoTimeUtils.toDuration(protoDuration2);
        int sourceCase = insetsAnimationState.c;
        Duration duration3;
        if (sourceCase == 108) {
            com.google.protobuf.Duration protoDuration3 = (sourceCase == 108 ? (StatusRecord2) insetsAnimationState.source : StatusRecord2.DEFAULT_INSTANCE).duration;
            if (protoDuration3 == null) {
                protoDuration3 = com.google.protobuf.Duration.getDefaultInstance();
            }
            protoDuration3.getClass();
            duration3 = ProtoTimeUtils.toDuration(protoDuration3);
        } else {
            duration3 = null;
        }
        ProtobufList extensionList = insetsAnimationState.tags;
        extensionList.getClass();
        GeneratedExtension extensionDescriptor = SegmentDetailSegmentInfo.segmentInfoExtension;
        extensionDescriptor.getClass();
        Duration duration4 = null;
        SegmentDetailSegmentInfo segmentInfo = (SegmentDetailSegmentInfo) findExtensionValue(extensionList, extensionDescriptor);
        if (segmentInfo != null && (segmentInfo.state & 1) != 0) {
            com.google.protobuf.Duration protoDuration4 = segmentInfo.info;
            if (protoDuration4 == null) {
                protoDuration4 = com.google.protobuf.Duration.getDefaultInstance();
            }
            protoDuration4.getClass();
            duration4 = ProtoTimeUtils.toDuration(protoDuration4);
        }
        return new TimingInfo(j, duration, duration2, duration3, duration4);
    }

    /**
     * Replaces the SegmentTagSet extension through replaceInMessage. CallbackAdapter7 receives the
     * current set and the tags, so the result depends on how it combines them.
     */
    public static final InsetsAnimationState withOptions(InsetsAnimationState insetsAnimationState, SegmentTag... segmentTagArr) {
        GeneratedExtension extensionDescriptor = SegmentTagSet.intListExtension;
        extensionDescriptor.getClass();
        return replaceInMessage(insetsAnimationState, extensionDescriptor, new CallbackAdapter7(segmentTagArr, 5));
    }

    /**
     * False when no SegmentTagSet extension exists. Otherwise the result is true when the
     * converted tag list contains the tag.
     */
    public static final boolean hasOption(InsetsAnimationState insetsAnimationState, SegmentTag segmentTag) {
        insetsAnimationState.getClass();
        ProtobufList extensionList = insetsAnimationState.tags;
        extensionList.getClass();
        GeneratedExtension extensionDescriptor = SegmentTagSet.intListExtension;
        extensionDescriptor.getClass();
        SegmentTagSet segmentTagSet = (SegmentTagSet) findExtensionValue(extensionList, extensionDescriptor);
        if (segmentTagSet != null) {
            return new Internal.ListAdapter(segmentTagSet.tagIds, SegmentTagSet.converter).contains(segmentTag);
        }
        return false;
    }

    /**
     * A Guava Optional of the client_id extra. It is absent when the notification, its extras or
     * the value is null.
     */
    public static com.google.common.base.Optional getNotificationClientId(StatusBarNotification statusBarNotification) {
        Notification notification = statusBarNotification.getNotification();
        if (notification != null) {
            Bundle bundle = notification.extras;
            if (bundle != null) {
                return com.google.common.base.Optional.fromNullable(bundle.getString("client_id"));
            }
        }
        return com.google.common.base.Optional.absent();
    }

    /**
     * The activity is named by class string within the context's package.
     */
    public static Intent createSmartRemoteIntent(Context context) {
        return new Intent().setClassName(context, "com.google.android.libraries.youtube.mdx.smartremote.MdxSmartRemoteActivity");
    }

    /**
     * All five must hold: the flag, the exact disconnect reason, z, a non-null cue source and z2.
     */
    public static boolean isDisconnectedByUser(ExperimentFlags experimentFlagsHolder, DisconnectReason disconnectReason, boolean z, CueSource cueSource, boolean z2) {
        return experimentFlagsHolder.getBooleanFlagSafe(53, 45391510L, false) && Objects.equals(disconnectReason, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER) && z && cueSource != null && z2;
    }

    /**
     * Returns the first route whose display name equals str, or null.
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
     * A null id gets a random UUID string as the session nonce. Any given string, empty included,
     * is used as it is.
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
     * name is copied with bit 1. The mode, with 0 read as 1, is decremented; a value of 1 stores
     * priority 1 and anything else 0, with bit 2 set either way. Example: mapInt13 gives 2,
     * decremented to 1, so priority is 2 and the stored value is 1.
     */
    public static KeyedLabelMessage toProtoConfig(ProtoConfig protoConfig) {
        GeneratedMessageLite.Builder createBuilder = KeyedLabelMessage.defaultInstance.newBuilderForType();
        int i = protoConfig.bitField;
        int priority = 1;
        if ((i & 1) != 0) {
            String str = protoConfig.name;
            BuilderAccess.copyOnWrite(createBuilder);
            KeyedLabelMessage keyedLabelMessage = (KeyedLabelMessage) BuilderAccess.instance(createBuilder);
            str.getClass();
            keyedLabelMessage.sequence |= 1;
            keyedLabelMessage.label = str;
        }
        if ((protoConfig.bitField & 2) != 0) {
            int mapInt13 = EnumNumberHelpers.mapInt13(protoConfig.mode);
            if (mapInt13 == 0) {
                mapInt13 = 1;
            }
            if (--mapInt13 == 1) {
                priority = 2;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            KeyedLabelMessage keyedLabelMessage2 = (KeyedLabelMessage) BuilderAccess.instance(createBuilder);
            priority--;
            keyedLabelMessage2.priority = priority;
            keyedLabelMessage2.sequence |= 2;
        }
        return (KeyedLabelMessage) createBuilder.build();
    }

    /**
     * The id becomes string case 1 of the oneof. A null id throws.
     */
    public static IdentifierRef toIdentifierRef(IdentifierMessage identifierMessage) {
        GeneratedMessageLite.Builder createBuilder = IdentifierRef.DEFAULT_INSTANCE.newBuilderForType();
        String str = identifierMessage.id;
        BuilderAccess.copyOnWrite(createBuilder);
        IdentifierRef identifierRef = (IdentifierRef) BuilderAccess.instance(createBuilder);
        str.getClass();
        identifierRef.valueCase = 1;
        identifierRef.value = str;
        return (IdentifierRef) createBuilder.build();
    }

    /**
     * Creates or reuses the store at effectvisit/effectvisit.pb with schema EffectVisitRecord and
     * one EffectVisitMigration, built from the provider, four helper functions and the executor.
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
     * True only when both width and height reach i.
     */
    private static boolean isViewAtLeastSize(View view, int i) {
        return view.getWidth() >= i && view.getHeight() >= i;
    }

    /**
     * Classifies the response first: 0 when there is no response, video info or URI; 1 not
     * playable; 2 playable; 3 playable with a start_walltime/manifest_duration window that does
     * not contain now. The class and the playback window then pick the result.
     */
    public static long getPlaybackDuration(PlayerResponse playerResponse, PlaybackWindow playbackWindow, CueSource cueSource, Clock5 clock) {
        int i = 0;
        if (playerResponse != null) {
            if (!playerResponse.isPlayable()) {
                i = 1;
            } else {
                StreamRequest streamRequest = playerResponse.getVideoInfo();
                if (streamRequest != null) {
                    Uri uri = streamRequest.getUri();
                    if (uri != null) {
                        String uri2 = uri.toString();
                        // Both markers must appear for the window test. Start is start_walltime_us
                        // in seconds, and end adds manifest_duration. Start 1,000 s, duration
                        // 3,600 s and now 2,000 s is inside the window, giving 2; now 5,000 s is
                        // past the end, giving 3.
                        if (uri2.contains("manifest_duration") && uri2.contains("start_walltime")) {
                            long j = parseSecondsFromUri(playerResponse, "start_walltime_us/(\\d*)", TimeUnit.MICROSECONDS);
                            long seconds = parseSecondsFromUri(playerResponse, "manifest_duration/(\\d*)", TimeUnit.SECONDS) + j;
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            long epochSecond = clock.getInstant().toEpochMilli() / 1000L;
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
        MetadataKey logTag = LogTags.TAG;
        long j2;
        // Classes 2 and 3 with a window take fallbackMillis. Without a window, class 2 gives -1
        // and class 3 gives 0.
        if (i != 2 && i != 3 || playbackWindow == null) {
            if (i != 2) {
                if (i != 3) {
                    // Classes 0 and 1 without a window use the cue's minimum, else the response's
                    // length, else 0. With a window they use startMillis when the window spans at
                    // least 1500 ms, else 0.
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
     * Adds one element of a list, with keys of the form list[index]/path, for example
     * "items[2]/title". Only RiveDataBindingField and DescriptorValue results are stored, and any
     * other non-null result is dropped. Subgroups recurse with a longer path, and nested lists are
     * prefixed with list[index] or list[index]/path.
     */
    private static final void collectEntries(String str, int i, GroupDef groupDef, String str2, boolean z, Map<String, Object> map) {
        Iterator it = groupDef.children.iterator();
        while (it.hasNext()) {
            PropertyDef propertyDef = (PropertyDef) it.next();
            propertyDef.getClass();
            Object buildRiveField = buildRiveField(propertyDef);
            if (buildRiveField == null && (buildRiveField = buildDescriptorValue(propertyDef)) == null) {
                continue;
            }
            String str3 = propertyDef.text;
            str3.getClass();
            String joinPath = joinPath(str2, str3);
            String str4 = str + "[" + i + "]/" + joinPath;
            if (buildRiveField != null) {
                if (buildRiveField instanceof RiveDataBindingField) {
                    map.put(str4, new RiveListItemProperty(str, i, joinPath, (RiveDataBindingField) buildRiveField));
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
     * Stores the element count under "<path>#size", then walks the elements with indices from 0
     * and an empty inner path.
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
     * Empties the list in place and keeps it in the map, so a list sortByPriority already fetched
     * for that layer stays the live one.
     */
    private static void clearList(Map map, RenderingLayer renderingLayer) {
        List list = (List) map.get(renderingLayer);
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Writes the three keys that notificationInfoFrom reads back.
     */
    public static void putNotificationExtras(Intent intent, NotificationIds notificationIds) {
        intent.putExtra("notification_tag", notificationIds.tag);
        intent.putExtra("notification_id", notificationIds.id);
        intent.putExtra("client_id", notificationIds.clientId);
    }

    /**
     * A null command writes nothing. Otherwise its serialized bytes go under service_endpoint.
     */
    public static void putServiceEndpoint(Intent intent, CommandProto commandProto) {
        if (commandProto != null) {
            intent.putExtra("service_endpoint", commandProto.toByteArray());
        }
    }

    /**
     * Reads the bytes putLoggingDirective writes. A null bundle, an absent key or malformed bytes
     * all give null.
     */
    public static LoggingDirective getLoggingDirective(Bundle bundle) {
        return bundle == null ? null : parseFromBytes(bundle.getByteArray("logging_directive"));
    }

    /**
     * Same as getLoggingDirective, but with a caller-chosen key.
     */
    public static LoggingDirective getLoggingDirectiveByKey(Bundle bundle, String str) {
        return bundle != null ? parseFromBytes(bundle.getByteArray(str)) : null;
    }

    public static void putLoggingDirective(Intent intent, LoggingDirective loggingDirective) {
        if (loggingDirective != null) {
            intent.putExtra("logging_directive", loggingDirective.toByteArray());
        }
    }

    /**
     * Values 2 to 6 step up by one, so 6 gives 7. Anything else, including 7 and 1, restarts at 2.
     */
    static int nextState(int i) {
        int i2 = i - 1;
        return i2 > 0 && i2 <= 5 ? i + 1 : 2;
    }

    /**
     * Only 1 gives "WRITER"; every other value gives "ERROR".
     */
    public static String describeWriterMode(int i) {
        return 1 != i ? "ERROR" : "WRITER";
    }

    /**
     * An i2 of 0 throws NullPointerException. mode stores i2 − 1 and source stores i − 1, so i = 3
     * and i2 = 2 store source 2 and mode 1. The RenderInfo is built first and then set on the
     * state with bit 4194304.
     */
    public static final SessionState buildEventStatus(int i, int i2) {
        if (i2 == 0) {
            throw null;
        }
        GeneratedMessageLite.Builder createBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder.getClass();
        GeneratedMessageLite.Builder createBuilder2 = RenderInfo.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder2.getClass();
        BuilderAccess.copyOnWrite(createBuilder2);
        RenderInfo renderInfo = (RenderInfo) BuilderAccess.instance(createBuilder2);
        renderInfo.mode = i2 - 1;
        renderInfo.bitField |= 1;
        BuilderAccess.copyOnWrite(createBuilder2);
        RenderInfo renderInfo2 = (RenderInfo) BuilderAccess.instance(createBuilder2);
        renderInfo2.source = i - 1;
        renderInfo2.bitField |= 2;
        GeneratedMessageLite build = createBuilder2.build();
        build.getClass();
        RenderInfo renderInfo3 = (RenderInfo) build;
        BuilderAccess.copyOnWrite(createBuilder);
        SessionState sessionState = (SessionState) BuilderAccess.instance(createBuilder);
        sessionState.renderInfo = renderInfo3;
        sessionState.bitField |= 4194304;
        GeneratedMessageLite build2 = createBuilder.build();
        build2.getClass();
        return (SessionState) build2;
    }

    /**
     * 0→2, 1→4, 2→3, 3→5; any other value gives 1.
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

    /**
     * Always true, so buildUserAgent always includes ".m".
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Maps a percentage to 0..256 by truncation: 50 gives 128, 99.9 gives 255, and 100 gives 256,
     * one above a byte's range.
     */
    public static int scaleToByte(double d) {
        return (int) ((d / 100.0d) * 256.0d);
    }

    /**
     * A positive duration delays; zero or negative yields once. By the Kotlin coroutine
     * convention, COROUTINE_SUSPENDED is returned when the call suspended, and Unit otherwise.
     */
    public static final Object delayOrYield(Duration duration, SuspendContinuation continuation) {
        Object yield;
        if (duration.compareTo(Duration.ZERO) > 0) {
            yield = Delays.delay(duration, continuation);
            if (yield == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return yield;
            }
        } else {
            yield = YieldKt.yield(continuation);
            if (yield == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return yield;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Checks each state's code in order and returns the first match. An unmatched code gives
     * UNKNOWN.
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
        // Returns the shared NO_OP router rather than a new instance.
        return CommandRouter2.NO_OP;
    }

    public static StyleResource getThemeResId(FeatureFlags featureFlags) {
        int i;
        boolean equals = ThemeMode.USER_INTERFACE_THEME_DARK.equals(ThemeMode.USER_INTERFACE_THEME_DARK);
        // i is 1 only when dark theme and compact layout are both enabled, which selects the first
        // pair of style ids.
        if (featureFlags.isDarkThemeEnabled() && featureFlags.isCompactLayoutEnabled()) {
            i = 1;
        } else {
            i = 0;
        }
        return new StyleResource(1 == i ? true != equals ? 2132083344 : 2132083343 : true != equals ? 2132083341 : 2132083342);
    }

    /**
     * Example: z true and str "1.2" give "android.m-tablet-1.2".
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
