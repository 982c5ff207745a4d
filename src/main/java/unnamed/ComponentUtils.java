/*
 * Static helpers that turn native and Android state into protobuf-lite messages, Elements
 * components, widget views and cached controllers. The message builders follow one pattern: make a
 * builder, call copyOnWrite before each direct field write, set the presence bit with the value,
 * then build. createSenderState runs createAnimationState and then withAnimationState.
 * createWidgetViews gets its sizes from getWidgetSize or sizeFToSize, and both go through newSize.
 * getCachedInstance and getCachedInstanceForId share the ControllerRegistry.instances map, so the
 * keys of both methods live in one namespace.
 */
package unnamed;
import com.google.common.base.Strings;
import kotlin.math.MathKt;
import com.google.common.util.concurrent.Futures;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.companion.virtual.VirtualDevice;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SizeF;
import android.widget.RemoteViews;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import libcore.io.Memory;

import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Holds no fields, so every static helper depends only on its arguments and on the registries it
 * names. Neither constructor keeps state.
 */
public class ComponentUtils {
    public ComponentUtils() {
    }

    /**
     * Copies end, padding and start from the native props into a Region3 and serializes it into a
     * component. Each part is encoded to bytes and reparsed as an ElementProto with the generated
     * extension registry, which lets extensions carried in the bytes be parsed too. The presence
     * bits in count are start 1, kind 2, end 4 and padding 8. For example, props with only a
     * flagged start and omitKind false give count 1 | 2 = 3. With omitKind true, kind and bit 2
     * stay unset. A parse failure is rethrown as ComponentException.
     */
    public static FloatListMessage createExpandableTextComponent(ExpandableTextProps props, boolean omitKind) {
        try {
            GeneratedMessageLite.Builder createBuilder = Region3.DEFAULT_INSTANCE.newBuilderForType();
            // A part is only copied when bit 0 of the byte at offset 8 of its native message is set.
            if (props.hasEnd() && (Memory.peekByte(((UpbMessageWrapper) props.getEnd()).address + 8L) & 1) != 0) {
                byte[] bytes = props.getEnd().encode();
                ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                ElementProto createSafely = (ElementProto) MessageAccess.parseFrom(ElementProto.DEFAULT_INSTANCE, bytes, generatedRegistry);
                // copyOnWrite must come before writing fields on the builder's instance, so that
                // the writes land on the builder's own copy.
                BuilderAccess.copyOnWrite(createBuilder);
                Region3 region3 = (Region3) BuilderAccess.instance(createBuilder);
                // getClass() acts as a null check: a null parse result throws NullPointerException
                // before it can be stored.
                createSafely.getClass();
                region3.end = createSafely;
                region3.count |= 4;
            }
            if (props.hasPadding() && (Memory.peekByte(((UpbMessageWrapper) props.getPadding()).address + 8L) & 1) != 0) {
                byte[] bytes2 = props.getPadding().encode();
                ExtensionRegistryLite generatedRegistry2 = ExtensionAccess.generatedRegistry();
                ElementProto createSafely2 = (ElementProto) MessageAccess.parseFrom(ElementProto.DEFAULT_INSTANCE, bytes2, generatedRegistry2);
                BuilderAccess.copyOnWrite(createBuilder);
                Region3 region32 = (Region3) BuilderAccess.instance(createBuilder);
                createSafely2.getClass();
                region32.padding = createSafely2;
                region32.count |= 8;
            }
            if (props.hasStart() && (Memory.peekByte(((UpbMessageWrapper) props.getStart()).address + 8L) & 1) != 0) {
                byte[] bytes3 = props.getStart().encode();
                ExtensionRegistryLite generatedRegistry3 = ExtensionAccess.generatedRegistry();
                ElementProto createSafely3 = (ElementProto) MessageAccess.parseFrom(ElementProto.DEFAULT_INSTANCE, bytes3, generatedRegistry3);
                BuilderAccess.copyOnWrite(createBuilder);
                Region3 region33 = (Region3) BuilderAccess.instance(createBuilder);
                createSafely3.getClass();
                region33.start = createSafely3;
                region33.count |= 1;
            }
            if (!omitKind) {
                int kind = props.getKind();
                BuilderAccess.copyOnWrite(createBuilder);
                Region3 region34 = (Region3) BuilderAccess.instance(createBuilder);
                region34.count |= 2;
                region34.kind = kind;
            }
            // The built Region3 crosses into ElementsComponents only as serialized bytes.
            return ElementsComponents.createComponent(((Region3) createBuilder.build()).toByteArray());
        } catch (InvalidProtocolBufferException e) {
            throw new ComponentException("Failed to create ExpandableTextComponent", e);
        }
    }

    /**
     * The context carries only the listener. The converted command's result is emitted on the
     * calling thread before this returns.
     */
    public static void runCommand(CommandConverter2 commandConverter2, CommandListener2 commandListener2, ResultEmitter emitter, CommandProto command) {
        CommandContextBuilder contextBuilder = CommandContext.builder();
        contextBuilder.setListener(commandListener2);
        emitter.emit(commandConverter2.convert(command, contextBuilder.build()).toResult());
    }

    /**
     * The reference and both flags are handed to the listener as shared objects, not copies, so
     * the caller and the listener see the same instances. The listener is added to the data
     * source's list and is never removed here.
     */
    public static void addElementListener(DataSourceHolder dataSourceHolder, AtomicReference atomicReference, CommandListener2 commandListener2, ElementsLogger elementsLogger, ResultEmitter emitter, AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2) {
        ElementChangeListener listener = new ElementChangeListener(dataSourceHolder, atomicReference, commandListener2, elementsLogger, emitter, atomicBoolean, atomicBoolean2);
        dataSourceHolder.dataSource.listeners.add(listener);
    }

    /**
     * Returns null in three cases: the key is NOT_FOUND, which is silent; any other error status,
     * which is logged with the status as an exception; or a present but null value, which is
     * logged. Callers must therefore treat null as "no element" and cannot tell these cases apart.
     */
    public static byte[] getElementBytes(DataSourceHolder dataSourceHolder, String str, CommandListener2 commandListener2, ElementsLogger elementsLogger) {
        StatusOr elementBytesByKey = dataSourceHolder.elementBytesByKey(str);
        if (!elementBytesByKey.hasValue) {
            if (elementBytesByKey.status.getCode() != Status.Code.NOT_FOUND) {
                Status status = elementBytesByKey.status;
                elementsLogger.logVerboseWithThrowable(asuv.LOG_TYPE_INTERNAL_ERROR, commandListener2, status.asException(), "Error getting Element bytes from CollectionDataSource.");
            }
            return null;
        }
        byte[] bytes = (byte[]) elementBytesByKey.value;
        if (bytes != null) {
            return bytes;
        }
        elementsLogger.logVerboseWithContext(asuv.LOG_TYPE_INTERNAL_ERROR, commandListener2, "Null Element bytes from CollectionDataSource.");
        return null;
    }

    /**
     * Takes a snapshot of the view's playing flag and progress at call time. Bit 1 of fieldsSet
     * marks playing and bit 2 marks progress, so both are marked even when playing is false or
     * progress is 0.
     */
    public static AnimationState createAnimationState(LottieAnimationView lottieAnimationView) {
        GeneratedMessageLite.Builder createBuilder = AnimationState.DEFAULT_INSTANCE.newBuilderForType();
        boolean t = lottieAnimationView.isAnimating();
        BuilderAccess.copyOnWrite(createBuilder);
        AnimationState state = (AnimationState) BuilderAccess.instance(createBuilder);
        state.fieldsSet |= 1;
        state.playing = t;
        float c = lottieAnimationView.getProgress();
        BuilderAccess.copyOnWrite(createBuilder);
        AnimationState state2 = (AnimationState) BuilderAccess.instance(createBuilder);
        state2.fieldsSet |= 2;
        state2.progress = c;
        return (AnimationState) createBuilder.build();
    }

    /**
     * The result holds nothing except the animation extension.
     */
    public static SenderStateOuterClass$SenderState createSenderState(LottieAnimationView lottieAnimationView) {
        return withAnimationState(null, createAnimationState(lottieAnimationView));
    }

    /**
     * A non-null senderState seeds the builder, so its other fields and extensions carry over and
     * only the animation extension is replaced. With null, the builder starts from an empty
     * message. Either way a new message is returned.
     */
    public static SenderStateOuterClass$SenderState withAnimationState(SenderStateOuterClass$SenderState senderState, AnimationState animationState) {
        GeneratedMessageLite.ExtendableBuilder horizontal;
        if (senderState != null) {
            horizontal = (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder(senderState);
        } else {
            horizontal = (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
        }
        horizontal.setExtension(AnimationState.senderStateExtension, animationState);
        return (SenderStateOuterClass$SenderState) horizontal.build();
    }

    /**
     * Uses find, not matches, so a match anywhere in str is enough. For example, "abc" with
     * pattern "b" gives true.
     */
    public static boolean matchesPattern(String str, Pattern pattern) {
        return pattern.matcher(str).find();
    }

    /**
     * Returns "ElementsErrorAttribution not set" for null input or when clampLevel of kind is 5.
     * Otherwise levels 1 to 4 choose the extension-id name. The id is read from attribution.c only
     * when the raw kind equals that level, and is 0 otherwise. Example: kind 2 with c = 7 gives
     * "[ElementsErrorAttribution: TYPE_EXTENSION_ID=7]".
     */
    public static String describeErrorAttribution(OneofValueMessage attribution) {
        if (attribution != null) {
            int kind = attribution.b;
            if (ProtoEnums.clampLevel(kind) != 5) {
                String str;
                int clampLevel = ProtoEnums.clampLevel(kind);
                if (clampLevel == 1) {
                    str = "COMMAND_EXTENSION_ID";
                } else if (clampLevel == 2) {
                    str = "TYPE_EXTENSION_ID";
                } else if (clampLevel == 3) {
                    str = "PROPERTY_EXTENSION_ID";
                } else if (clampLevel != 4) {
                    str = "null";
                    if (clampLevel == 5) {
                        str = "ERRORSOURCE_NOT_SET";
                    }
                } else {
                    str = "MODEL_EXTENSION_ID";
                }
                if (clampLevel == 0) {
                    throw null;
                }
                int clampLevel2 = ProtoEnums.clampLevel(kind);
                if (clampLevel2 == 0) {
                    throw null;
                }
                int i2 = clampLevel2 - 1;
                int id;
                if (i2 == 0) {
                    id = kind == 1 ? (Integer) attribution.c : 0;
                } else if (i2 == 1) {
                    id = kind == 2 ? (Integer) attribution.c : 0;
                } else if (i2 == 2) {
                    id = kind == 3 ? (Integer) attribution.c : 0;
                } else if (i2 == 3) {
                    id = kind == 4 ? (Integer) attribution.c : 0;
                } else if (i2 == 4) {
                    id = 0;
                } else {
                    throw new RuntimeException(null, null);
                }
                return String.format("[ElementsErrorAttribution: %s]", new StringBuilder(str).append('=').append(id).toString());
            }
        }
        return "ElementsErrorAttribution not set";
    }

    /**
     * Assembles a debug-settings config from the application context and a new provider, then
     * validates it. It returns normally only when setFlags is 1 and the context is set. Otherwise
     * it throws IllegalStateException with the missing names appended, for example "Missing
     * required properties: googlerOverridesCheckbox" when setFlags is 0. A null application
     * context fails earlier, with "Null context".
     */
    public static void checkDebugSettingsConfig(Context context, DebugSettingsListener listener) {
        Context applicationContext = context.getApplicationContext();
        DebugSettingsProvider provider = new DebugSettingsProvider();
        DebugSettingsConfigBuilder configBuilder = new DebugSettingsConfigBuilder();
        configBuilder.setDefaultOverridesCheckbox();
        if (applicationContext == null) {
            throw new NullPointerException("Null context");
        }
        configBuilder.context = applicationContext;
        configBuilder.provider = Optionals.of(provider);
        configBuilder.setDefaultOverridesCheckbox();
        if (configBuilder.setFlags == 1 && configBuilder.context != null) {
            return;
        }
        StringBuilder missing = new StringBuilder();
        if (configBuilder.context == null) {
            missing.append(" context");
        }
        if (configBuilder.setFlags == 0) {
            missing.append(" googlerOverridesCheckbox");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    /**
     * The writer must be a RuntimeStreamWriter, or the cast throws ClassCastException. The
     * callback and writer are bundled into one DispatchCallback, which is handed with the native
     * handle to nativeOnRead.
     */
    public static void readStream(ReadCallback callback, StreamWriter writer) {
        DispatchCallback dispatch = new DispatchCallback((Object) callback, (Object) writer, 12, (char[]) null);
        NativeStreamWriter nativeWriter = ((RuntimeStreamWriter) writer).a;
        nativeWriter.nativeOnRead(nativeWriter.a, dispatch);
    }

    /**
     * Reads each String field carrying the annotation, in every given class, with get(null), so
     * such fields need to be static. Reading an instance field this way throws
     * NullPointerException. An inaccessible field is rethrown as IllegalArgumentException, since
     * there is no setAccessible call. Duplicate values collapse into one entry, and the set has no
     * defined order.
     */
    public static Set collectAnnotatedStringConstants(Class annotation, Class... classes) {
        Set set = new HashSet<>();
        int length = classes.length;
        for (int i = 0; i < length; i++) {
            for (Field field : classes[i].getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation) && field.getType().equals(String.class)) {
                    try {
                        set.add((String) field.get(null));
                    } catch (IllegalAccessException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            }
        }
        return set;
    }

    public static boolean isProjectedToCarDisplay(Activity activity, Function1 chunkFunction) {
        if (Build.VERSION.SDK_INT < 37) {
            throw new IllegalStateException("isProjectedToCarDisplay requires SDK 37 (C+)");
        }
        boolean initialized = CarDisplayFeature.initialized;
        int sdk = Build.VERSION.SDK_INT;
        boolean projected = true;
        // This branch is the only place CarDisplayFeature is initialized. When it is skipped, the
        // answer comes from the virtual-device lookup below.
        if (sdk < 36 || SharedHelpers.getSdkVersionCode() < 3700002) {
            if (!CarDisplayFeature.initialized) {
                CarDisplayFeature.initialize();
            }
            if (!CarDisplayFeature.supported) {
                int displayId;
                try {
                    displayId = activity.getDisplay().getDisplayId();
                } catch (UnsupportedOperationException e) {
                    throw new IllegalArgumentException("Activity must have a display", e);
                }
                // Ui mode type 3 is the car mode.
                int uiModeType = activity.getResources().getConfiguration().uiMode & 0xf;
                if (displayId != 0 && uiModeType == 3) {
                    return projected;
                }
                return false;
            }
        }
        // The device lookup is given to the caller through chunkFunction, which may return null
        // for an unknown id. Any non-null result must be a VirtualDevice, or the cast throws.
        Object device = chunkFunction.invoke(activity.getDeviceId());
        if (device != null && ((VirtualDevice) device).getDeviceProfile() == 101) {
            return projected;
        }
        return false;
    }

    /**
     * On API 31 and above, when the options list explicit sizes, one RemoteViews is built per size
     * and keyed by its SizeF. The LinkedHashMap keeps the reported order. Otherwise two layouts
     * are built from the min and max bounds. Note that the two-layout RemoteViews constructor
     * takes landscape first and portrait second.
     */
    public static RemoteViews createWidgetViews(Context context, AppWidgetManager appWidgetManager, int i, Function1 chunkFunction) {
        appWidgetManager.getClass();
        Resources resources = context.getResources();
        Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(i);
        appWidgetOptions.getClass();
        ArrayList<SizeF> arrayList = null;
        if (Build.VERSION.SDK_INT >= 31) {
            arrayList = (ArrayList) appWidgetOptions.getParcelableArrayList("appWidgetSizes");
        }
        // An empty or missing size list also falls back to the portrait and landscape pair, so a
        // widget host that reports no sizes still gets views.
        if (Build.VERSION.SDK_INT < 31 || arrayList == null || arrayList.isEmpty()) {
            resources.getClass();
            RemoteViews portraitViews = (RemoteViews) chunkFunction.invoke(getWidgetSize(appWidgetOptions, true));
            RemoteViews landscapeViews = (RemoteViews) chunkFunction.invoke(getWidgetSize(appWidgetOptions, false));
            return new RemoteViews(landscapeViews, portraitViews);
        }
        Map linkedHashMap = new LinkedHashMap(Ranges.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10)), 16));
        for (SizeF sizeF : arrayList) {
            sizeF.getWidth();
            sizeF.getHeight();
            sizeF.getClass();
            linkedHashMap.put(sizeF, (RemoteViews) chunkFunction.invoke(sizeFToSize(sizeF)));
        }
        return new RemoteViews((Map<SizeF, RemoteViews>) linkedHashMap);
    }

    /**
     * Portrait pairs the minimum width with the maximum height, and landscape pairs the maximum
     * width with the minimum height. For example, options min 100 by 200 and max 300 by 400 give
     * portrait 100 by 400 and landscape 300 by 200. A missing key reads as 0 from Bundle.getInt.
     */
    public static WidgetSize getWidgetSize(Bundle bundle, boolean portrait) {
        ValuePair keys;
        if (portrait) {
            keys = new ValuePair("appWidgetMinWidth", "appWidgetMaxHeight");
        } else {
            keys = new ValuePair("appWidgetMaxWidth", "appWidgetMinHeight");
        }
        String str = (String) keys.second;
        return newSize(bundle.getInt((String) keys.first), bundle.getInt(str));
    }

    /**
     * Each dimension is rounded to the nearest int. For example, 120.5 by 80.4 becomes 121 by 80.
     */
    public static WidgetSize sizeFToSize(SizeF sizeF) {
        return newSize(MathKt.roundToInt(sizeF.getWidth()), MathKt.roundToInt(sizeF.getHeight()));
    }

    public static WidgetSize newSize(int i, int i2) {
        return new WidgetSize(i, i2);
    }

    /**
     * With the direct executor, the listener runs on the thread that completes the future. If the
     * future is already done, it runs at once on the caller's thread, so the listener should do
     * little work.
     */
    public static void addDirectCallback(ListenableFuture listenableFuture, FutureListener futureListener) {
        Futures.addCallback(listenableFuture, futureListener, MoreExecutors.directExecutor());
    }

    /**
     * Uses key -1 in the shared registry. computeIfAbsent creates the controller at most once per
     * key, so later calls return the first instance and ignore their context.
     * getCachedInstanceForId with id -1 returns the same entry.
     */
    public static Controller getCachedInstance(Context context) {
        context.getClass();
        ConcurrentHashMap instances = ControllerRegistry.instances;
        Integer key = -1;
        ControllerCallback callback = new ControllerCallback(context, 4);
        Object instance = instances.computeIfAbsent(key, new FunctionAdapter(callback, 7));
        instance.getClass();
        return (Controller) instance;
    }

    /**
     * Caches one controller per id for the life of the map. The factory, and with it the given
     * context, is used only when the id is not yet present.
     */
    public static Controller getCachedInstanceForId(Context context, int i) {
        ConcurrentHashMap instances = ControllerRegistry.instances;
        Integer key = i;
        ControllerFactory factory = new ControllerFactory(context, i, 0);
        Object instance = instances.computeIfAbsent(key, new FunctionAdapter(factory, 6));
        instance.getClass();
        return (Controller) instance;
    }

    /**
     * Submits with the direct executor, so the step runs on whatever thread completes its input
     * rather than on a pool.
     */
    public static ListenableFuture executeAsync(Task2 task2, AsyncStep step) {
        return task2.submit(step, MoreExecutors.directExecutor());
    }

    /**
     * The match is exact and case-sensitive and gives 0 to 3. A null or unrecognized string gives
     * null, not a default mode.
     */
    public static Integer parseRepeatMode(String str) {
        if (str != null) {
            switch (str) {
                case "REPEAT_ALL_AND_SHUFFLE":
                    return 3;
                case "REPEAT_SINGLE":
                    return 2;
                case "REPEAT_ALL":
                    return 1;
                case "REPEAT_OFF":
                    return 0;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Any exception from the DropBox write is logged under "CrashUtils" and swallowed, so callers
     * never see the failure.
     */
    public static void reportToDropBox(Context context) {
        try {
            Preconditions3.addToDropBox(context);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }

    /**
     * The list is a read-only view backed by the caller's array. Later writes to that array show
     * through the list, and its size is fixed.
     */
    @Deprecated
    public static <T> List<T> listOf(T... items) {
        return java.util.Collections.unmodifiableList(Arrays.asList(items));
    }

    /**
     * Unlike Collections.singletonList, this returns a mutable ArrayList with capacity 1, so
     * callers may add to it.
     */
    public static <T> List<T> singletonList(T t) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(t);
        return arrayList;
    }

    /**
     * A linear scan that stops at the first equal element. An empty array gives false.
     */
    public static boolean containsInt(int[] values, int i) {
        boolean z = false;
        int i2 = 0;
        while (true) {
            if (i2 >= values.length) {
                break;
            } else if (values[i2] == i) {
                z = true;
                break;
            } else {
                i2++;
            }
        }
        return z;
    }

    /**
     * Translates a zero-based index i into the first entry of the sequence whose value minus one
     * equals i. For example, an entry 4 matches i = 3. With no match it falls back to 1. The
     * sequence must have at least six entries.
     */
    public static int matchFirstOfSix(int i) {
        int[] sequence = IntEnums.getSequenceOneToSix();
        int i2;
        for (int i4 = 0; i4 < 6; i4++) {
            i2 = sequence[i4];
            int i5 = i2 - 1;
            if (i2 == 0) {
                throw null;
            }
            if (i5 == i) {
                return i2;
            }
        }
        return 1;
    }

    /**
     * Works the same as matchFirstOfSix over the first three entries, again falling back to 1 when
     * nothing matches.
     */
    public static int matchFirstOfThree(int i) {
        int[] sequence = IntEnums.getSequenceOneToThree();
        int i2;
        for (int i4 = 0; i4 < 3; i4++) {
            i2 = sequence[i4];
            int i5 = i2 - 1;
            if (i2 == 0) {
                throw null;
            }
            if (i5 == i) {
                return i2;
            }
        }
        return 1;
    }

    /**
     * Text that is neither null nor empty wins. Otherwise a positive count is shown as a decimal
     * string. For example, empty text with count 5 gives "5", and count 0 gives "".
     */
    public static String getDisplayText(DisplayItem item) {
        String str = item.text;
        if (!Strings.isNullOrEmpty(str)) {
            return str;
        }
        int i = item.count;
        return i > 0 ? String.valueOf(i) : "";
    }

    public void onRequestStarted(RequestData request) {
        throw null;
    }

    public void onRequestCompleted(RequestData request) {
        throw null;
    }

    public void onRequestFailed(RequestData request) {
        throw null;
    }

    public void onRequestCancelled(RequestData request) {
        throw null;
    }

    public void onRequestQueued(RequestData request) {
        throw null;
    }

    /**
     * Transfer progress notifications are accepted and ignored.
     */
    public void onTransferProgress(String str, long j, int i, long j2, long j3) {
    }

    public void release() {
        throw null;
    }

    /**
     * The queue and item-change callbacks from here through onMetadataUpdated all ignore their
     * notifications.
     */
    public void onItemsUpdated(int[] indexes) {
    }

    public void onItemsInserted(int[] indexes, int i) {
    }

    public void onTracksChanged(TrackInfo[] tracks) {
    }

    public void onItemsRemoved(int[] indexes) {
    }

    public void onItemsReordered(List list, List list2, int i) {
    }

    public void onItemsReloaded(int[] indexes) {
    }

    public void resetState() {
    }

    public void onQueueWillChange() {
    }

    public void onQueueChanged() {
    }

    public void onStatusUpdated() {
    }

    public void onMetadataUpdated() {
    }

    public void start() {
        throw null;
    }

    public void stop() {
        throw null;
    }

    public void onRequestUpdated(RequestData request) {
        throw null;
    }

    public void onRequestRetried(RequestData request) {
        throw null;
    }

    public void onRequestResult(RequestData request, JSONObject object) {
        throw null;
    }

    /**
     * Ignores its argument and behaves the same as the no-argument constructor.
     */
    public ComponentUtils(char[] cs) {
    }
}
