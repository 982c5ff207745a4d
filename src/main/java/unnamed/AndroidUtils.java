/*
 * Provides static Android helpers: unwrapping contexts, classifying devices and screens, keeping
 * maps of sets, checking blob and file URIs, hashing registrations, querying trace flags,
 * measuring views and building text paints, and persisting protos in shared preferences or in
 * length-prefixed, CRC-checked byte buffers. Most methods stand alone; the links are that
 * isLightweightCheckEnabled and isConfigEnabled read the config built by
 * getConnectivityCheckConfig, normalizeFormattedString shifts run ranges through computeRange and
 * findInsertionIndex, readProto sits on decodeProto, writeProtoPreference on putProto and
 * encodeProto, and parseProtosFromBuffer reads the layout serializeProtosToBuffer writes. The
 * static fields of this class that methods touch are lazy caches for the processor count, device
 * id, process name and application-uid flag, each treating zero or null as not yet computed.
 * Several helpers rethrow checked exceptions undeclared through sneakyThrow.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import kotlin.coroutines.Continuation;

import com.google.common.base.Splitter;
import com.google.common.util.concurrent.Futures;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.landadex.extension.shared.patches.CustomFontPatch;

import com.google.android.libraries.backup.Backup;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.logging.Level;
import java.util.zip.CRC32;
import java.util.zip.GZIPOutputStream;

import libcore.io.Memory;

import org.chromium.net.CronetEngine;
import org.chromium.net.NetworkException;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.collect.ImmutableSet;
import dagger.Lazy;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;

public class AndroidUtils {

    /**
     * Log tag for every error logged by the buffer serialization and parsing helpers below.
     */
    private static final String TAG = "ProtoLiteUtil";

    @Backup
    public static final String VIDEO_QUALITY_PROMO_LAST_DISPLAYED = "video_quality_promo_last_displayed";
    /**
     * Cached result of getProcessorCount, with zero meaning not read yet; as a plain static,
     * concurrent first calls may each query the runtime and store their own result.
     */
    private static int cachedProcessorCount;
    /**
     * Cached result of getDeviceId; null until the first call, after which the same string is
     * returned for the life of the process.
     */
    private static String cachedDeviceId;
    /**
     * Cached result of getProcessNameCached; null means not read yet.
     */
    private static String cachedProcessName;

    /**
     * Boxed so that null can mean not yet computed, distinct from a cached false.
     */
    private static Boolean cachedIsAppUid;

    @Backup
    public static final String UPLOAD_NETWORK_POLICY = "upload_policy";

    public static String defaultTag;
    public static Boolean isEnabledOverride;
    public static volatile SharedState sharedState;

    public AndroidUtils(byte[] bs, char[] cs, byte[] bs1) {
        new AtomicReference<>();
        new AtomicBoolean(false);
    }

    public AndroidUtils(byte[] bs, char[] cs) {}

    public AndroidUtils(GnpConfig gnpConfig, UploadHelper uploadHelper) {
        // getClass() serves as a null check: a null argument throws NullPointerException, and
        // nothing from the arguments is kept in fields.
        gnpConfig.getClass();
        uploadHelper.getClass();
    }

    public AndroidUtils(GnpConfig gnpConfig, ViewHelper viewHelper, UploadHelper uploadHelper) {
        // Same null-check idiom applied to all three arguments in order, so the first null one
        // raises the exception.
        gnpConfig.getClass();
        viewHelper.getClass();
        uploadHelper.getClass();
    }

    public AndroidUtils(GnpConfig gnpConfig) {
        gnpConfig.getClass();
    }

    private AndroidUtils() {}

    public AndroidUtils(int i) {}

    /**
     * Inclusive on both ends: isInRange(5, 1, 5) is true, and when min exceeds max no value
     * qualifies.
     */
    public static boolean isInRange(int value, int min, int max) {
        return min <= value && value <= max;
    }

    /**
     * Half-open check for a zero-based index: size 3 accepts 0, 1 and 2 and rejects 3 and -1, and
     * size 0 accepts nothing.
     */
    public static boolean isIndexValid(int index, int size) {
        return index >= 0 && index < size;
    }

    /**
     * Maps a run's start and length in the original text to the text after one position has been
     * inserted at each boundary offset, returning the shifted start and the length grown by the
     * boundaries the run covers. With boundaries {3}, start 5, length 2 and zeroStartAllowed
     * false, end is 6; if findInsertionIndex yields 1 for both 5 and 6, the result is start 6 and
     * length (1 - 1) + 2 = 2, so the run moves right by one and keeps its size.
     */
    static FirstSecondPair computeRange(int start, int length, int[] boundaries, boolean zeroStartAllowed) {
        // The last covered position; with zeroStartAllowed the end moves one further, so a
        // boundary sitting right after the run still counts toward its length.
        int end = (start + length) - 1;
        if (zeroStartAllowed) {
            end++;
        }
        // A run starting at 0 is not shifted when zeroStartAllowed is set, even if a boundary sits
        // at 0.
        int startIdx = (zeroStartAllowed && start == 0) ? 0 : findInsertionIndex(boundaries, start);
        // Boundaries up to the end minus those up to the start are the ones inside the run, and
        // each adds one position; a zero or negative length skips the lookup and is returned
        // unchanged.
        int endIdx = length > 0 ? (findInsertionIndex(boundaries, end) - startIdx) + length : length;
        return new FirstSecondPair(start + startIdx, endIdx);
    }

    /**
     * Turns the helper's result into a count: a non-negative index becomes index + 1, and a
     * negative value r becomes -r - 1, the usual binary-search encoding of an insertion point, so
     * r = -3 gives 2.
     */
    private static int findInsertionIndex(int[] array, int key) {
        int idx = SharedHelpers.lastIndexOfValue(array, key);
        return idx >= 0 ? idx + 1 : -idx - 1;
    }

    /**
     * Returns the usable bytes on the volume holding the directory as available block count times
     * block size; a null or missing directory, or a path StatFs rejects with
     * IllegalArgumentException, yields 0.
     */
    public static long getFreeSpace(File directory) {
        if (directory != null && directory.exists()) {
            try {
                StatFs stat = new StatFs(directory.getAbsolutePath());
                return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
            } catch (IllegalArgumentException e) {
                // Ignore
            }
        }
        return 0;
    }

    /**
     * Compares the running device's API level, not the app's target SDK; targetsSdk26OrHigher
     * checks the latter.
     */
    public static boolean isSdkAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }

    /**
     * Returns 0 unless the state is exactly MEDIA_MOUNTED, so a read-only mount also counts as no
     * free space.
     */
    public static long getExternalStorageFreeBytes() {
        return !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 0 :
            getFreeSpace(Environment.getExternalStorageDirectory());
    }

    // 480p below 720p screens, otherwise the largest of 720p, 1080p, 1440p and 2160p the screen reaches.
    // 2160p is also chosen for 1440p screens whose display size reaches 3840.
    public static Integer getMaxVideoHeight(Context context) {
        // Starts at 720, which survives only when the screen is not ruled out by the 480 test and
        // reaches 1080 in neither direction.
        int height = 720;
        // The width check takes the context while the height check does not; a narrow screen still
        // gets at least 720 when isHighResolution is true.
        if (DisplayUtils.getScreenWidth(context) < 720 && !DisplayUtils.isHighResolution(context)) {
            height = 480;
        } else {
            int nextHeight = 1080;
            // Past this test height is provisionally 1440 and nextHeight 1080; a screen that then
            // falls short of 1440 in both directions takes the else branch and ends at 1080.
            if (DisplayUtils.getScreenWidth(context) >= 1080 || DisplayUtils.getScreenHeight() >= 1080) {
                height = 1440;
                // Reaching 1440 raises nextHeight to 2160, while height stays 1440 unless a 2160
                // dimension or a 3840 display size promotes it.
                if (DisplayUtils.getScreenWidth(context) >= 1440 || DisplayUtils.getScreenHeight() >= 1440) {
                    nextHeight = 2160;
                    // Only screens under 2160 in both directions need the display-size test; the
                    // else branch picks 2160 directly, so a 1440 x 2560 screen yields 2160.
                    if (DisplayUtils.getScreenWidth(context) < 2160 && DisplayUtils.getScreenHeight() < 2160) {
                        // A cachedMaxDisplaySize of 0 means DisplayUtils has not measured yet, so
                        // it is filled before being compared.
                        if (DisplayUtils.cachedMaxDisplaySize == 0) {
                            DisplayUtils.initDisplaySize(context);
                        }
                        if (DisplayUtils.cachedMaxDisplaySize < 3840) {
                            // When the cached size is below 3840 the physical display size gets a
                            // second chance: its larger side reaching 3840 still selects 2160,
                            // while a null pair keeps 1440.
                            Pair pair = DisplayUtils.getPhysicalDisplaySize();
                            if (pair != null && Math.max(((Integer) pair.first).intValue(),
                                    ((Integer) pair.second).intValue()) >= 3840) {
                                height = nextHeight;
                            }
                        } else {
                            height = nextHeight;
                        }
                    } else {
                        height = nextHeight;
                    }
                } else {
                    height = nextHeight;
                }
            }
        }
        return height;
    }

    /**
     * Lazily caches availableProcessors, with zero marking a value not yet read.
     */
    public static int getProcessorCount() {
        int cores = cachedProcessorCount;
        if (cores == 0) {
            cores = Runtime.getRuntime().availableProcessors();
            AndroidUtils.cachedProcessorCount = cores;
        }
        return cores;
    }

    /**
     * Returns the form factor of the device.
     * <p>
     * When {@code isMultiDisplaySupported} is set, the widest smallest width (in dp) among the displays of
     * type 1 decides the form factor.
     *
     * @param context The context.
     * @return The form factor of the display.
     */
    public static FormFactor getFormFactor(Context context, boolean isMultiDisplaySupported) {
        // Wearable is checked before automotive, and both take precedence over any display
        // measurement.
        if (DeviceChecks.isWearableDevice(context)) {
            return FormFactor.WEARABLE_FORM_FACTOR;
        } else if (DeviceChecks.isAutomotiveDevice(context)) {
            return FormFactor.AUTOMOTIVE_FORM_FACTOR;
        } else if (isMultiDisplaySupported) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            Display[] displays;
            // From API 33 displays that are currently disabled are included as well, so they also
            // take part in the widest-display search.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_ALL_INCLUDING_DISABLED);
            } else {
                displays = displayManager.getDisplays();
            }

            // Two passes: the first counts the type-1 displays to size the array, the second
            // copies them in the same order.
            int enabledDisplayCount = 0;
            for (int i = 0; i < displays.length; i++) {
                if (DisplayCompat.getType(displays[i]) == 1) {
                    enabledDisplayCount++;
                }
            }

            Display[] enabledDisplays = new Display[enabledDisplayCount];
            int enabledDisplayIdx = 0;
            for (int i = 0; i < displays.length; i++) {
                if (DisplayCompat.getType(displays[i]) == 1) {
                    enabledDisplays[enabledDisplayIdx] = displays[i];
                    enabledDisplayIdx++;
                }
            }

            int maxWidth = 0;
            for (int i = 0; i < enabledDisplays.length; i++) {
                Display display = enabledDisplays[i];
                Point smallestSize = new Point();
                Point largestSize = new Point();
                // Only the smallest size of the current range is used: its x, divided by density
                // and rounded to the nearest integer, is the smallest width in dp, so 1080 px at
                // density 2.625 gives 411.43 + 0.5, cast to 411.
                display.getCurrentSizeRange(smallestSize, largestSize);

                DisplayMetrics realDisplayMetrics = new DisplayMetrics();
                display.getMetrics(realDisplayMetrics);
                maxWidth =
                    Math.max((int) ((smallestSize.x / realDisplayMetrics.density) + 0.5f), maxWidth);
            }
            // With no type-1 display maxWidth stays 0, and that 0 is what gets categorized.
            return getFormFactorFromCode(DisplayUtils.getScreenSizeCategoryForWidth(maxWidth));
        } else {
            return getFormFactorFromCode(DisplayUtils.getScreenSizeCategory(context));
        }
    }

    /**
     * Resolves once and caches: a non-zero value from AndroidIdHolder is used as its decimal
     * string, otherwise the secure settings string under "android_id", and "0" when that is null
     * too.
     */
    public static String getDeviceId(Context context) {
        String id = cachedDeviceId;
        if (id == null) {
            ContentResolver cr = context.getContentResolver();
            long l = 0;
            try {
                // A SecurityException from this lookup leaves l at 0, so the code drops to the
                // settings fallback instead of failing.
                l = AndroidIdHolder.INSTANCE.getLong(cr, 0);
            } catch (SecurityException e) {
                // Fall back to the secure settings id below.
            }
            if (l != 0) {
                id = String.valueOf(l);
            } else {
                id = Settings.Secure.getString(cr, "android_id");
                if (id == null) {
                    id = "0";
                }
            }
            cachedDeviceId = id;
        }
        return id;
    }

    /**
     * @return hardware and board platform before SDK 31, SoC manufacturer and model from SDK 31 on.
     */
    public static String getSocInfo() {
        // Both branches join two values with a semicolon, before API 31 a hardware name and the
        // board platform read from system properties.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            ? Build.HARDWARE + ";" + SystemPropertiesReader.getProperty("ro.board.platform")
            : Build.SOC_MANUFACTURER + ";" + Build.SOC_MODEL;
    }

    /**
     * Walks base contexts until an Activity turns up, at most 10000 steps, so a wrapper chain that
     * loops back on itself ends in IllegalStateException rather than spinning. Service and
     * Application are rejected at once since no Activity lies beneath them, and a null context
     * reaches the last branch and throws NullPointerException when its class name is read.
     */
    public static Activity getActivity(Context context) {
        for (int i = 0; i < 10000; i++) {
            if (context instanceof Service) {
                throw new IllegalArgumentException("Cannot get an Activity from a Service");
            } else if (context instanceof Application) {
                throw new IllegalArgumentException(
                    "Cannot get a singular Activity from an Application");
            } else if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                throw new IllegalArgumentException(
                    "Unknown Context type: " + context.getClass().getSimpleName());
            }
        }
        throw new IllegalStateException(
            "Possible Context wrapper loop - chain of wrappers larger than 10000");
    }

    /**
     * Unlike getActivity it never throws for Service or Activity but asks them for their
     * Application. A context that is neither a wrapper nor one of those three is replaced by its
     * application context and tested again on the next pass, where an Application is returned; a
     * null context throws NullPointerException at getApplicationContext.
     */
    public static Application getApplication2(Context context) {
        for (int i = 0; i < 10000; i++) {
            if (context instanceof Application) {
                return (Application) context;
            } else if (context instanceof Service) {
                return ((Service) context).getApplication();
            } else if (context instanceof Activity) {
                return ((Activity) context).getApplication();
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                context = context.getApplicationContext();
            }
        }
        throw new IllegalStateException(
            "Possible Context wrapper loop - chain of wrappers larger than 10000");
    }

    /**
     * Non-throwing form of getActivity: null, Service and Application contexts, contexts that are
     * not wrappers, and chains longer than 10000 all give an absent Optional.
     */
    public static com.google.common.base.Optional getOptionalActivity(Context context) {
        int i = 0;
        while (i < 10000 &&
            context != null &&
            !(context instanceof Service) &&
            !(context instanceof Application)) {
            if (context instanceof Activity) {
                return com.google.common.base.Optional.of((Activity) context);
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                // Only wrapper steps count toward the limit; the other branches either return or
                // leave the loop.
                i++;
            } else {
                break;
            }
        }
        return com.google.common.base.Optional.absent();
    }

    /**
     * Turns a null from unwrapComponent into an IllegalArgumentException naming both accepted
     * holder types, so a holder whose getComponent returns null fails the same way as an object of
     * the wrong type.
     */
    public static Object requireGeneratedComponent(Object object) {
        Object generatedComponent = unwrapComponent(object);
        if (generatedComponent == null) {
            throw new IllegalArgumentException(
                String.format(
                    "%s does not extend %s or %s",
                    object.getClass().getCanonicalName(),
                    ComponentHolder.class.getCanonicalName(),
                    FragmentHostContext.class.getCanonicalName())
            );
        }

        return generatedComponent;
    }

    /**
     * Unwraps the context to its Activity first, so every getActivity failure applies; clazz.cast
     * then throws ClassCastException when the component is not of the requested type.
     */
    public static Object getComponentOf(Context context, Class clazz) {
        Object generatedComponent = requireGeneratedComponent(getActivity(context));
        return clazz.cast(generatedComponent);
    }

    /**
     * ComponentHolder is tested before FragmentHostContext, so an object implementing both uses
     * getComponent; anything else, including null, gives null.
     */
    public static Object unwrapComponent(Object o) {
        if (o instanceof ComponentHolder) {
            return ((ComponentHolder) o).getComponent();
        } else if (o instanceof FragmentHostContext) {
            return ((FragmentHostContext) o).generatedComponent();
        }
        return null;
    }

    /**
     * Returns an immutable copy, so later changes to the stored set do not show through; a missing
     * key, a stored null and an empty set all give EmocResolver.EMPTY.
     */
    public static ImmutableSet getSetOrEmpty(Map map, Object key) {
        if (!map.containsKey(key)) {
            return EmocResolver.EMPTY;
        }

        Set set = (Set) map.get(key);
        return set == null || set.isEmpty() ? EmocResolver.EMPTY : ImmutableSet.copyOf(set);
    }

    // Returns map.get(key) if it is not null or if the map contains key, and defaultValue
    // otherwise.
    public static Object getValueOrDefault(Map map, Object key, Object defaultValue) {
        Object value = map.get(key);
        // The containsKey test separates a key mapped to null from an absent one: with {a=null}
        // and default 1, key a returns null while key b returns 1.
        return (value != null || map.containsKey(key)) ? value : defaultValue;
    }

    // Returns map.get(key) if map is not null, or null otherwise.
    public static Object getMapValueOrNull(Map map, Object key) {
        return map == null ? null : map.get(key);
    }

    // Returns map.get(key) if it is an instance of the same class as defaultValue, and defaultValue
    // otherwise.
    public static Object getValueIfInstance(Map map, Object key, Object defaultValue) {
        // defaultValue must be non-null since its class is read first; isInstance also accepts
        // subclasses, so with default Integer 0 a stored Long 5 returns 0, and a null value or
        // null map returns the default.
        Class cls = defaultValue.getClass();
        Object value = getMapValueOrNull(map, key);
        return cls.isInstance(value) ? value : defaultValue;
    }

    // Returns the map value if it is an instance of the provided class, and null otherwise.
    public static Object getValueOfType(Map map, Object key, Class clazz) {
        Object result = getMapValueOrNull(map, key);
        // isInstance is false for null, so an absent key, a stored null and a null map all give
        // null.
        return clazz.isInstance(result) ? clazz.cast(result) : null;
    }

    /**
     * Returns map.get(key) if the map contains the key, or a new empty set otherwise.
     */
    public static Set getSetOrNew(Map map, Object key) {
        // The new set is not stored in the map, so adding to it changes nothing there; addToSetMap
        // creates and stores one. A key mapped to null returns null, not a new set.
        return map.containsKey(key) ? (Set) map.get(key) : new HashSet();
    }

    /**
     * Creates and stores a HashSet on first use of a key, and a key already mapped to null is
     * treated like a missing one.
     */
    public static void addToSetMap(Map map, Object key, Object value) {
        Set set = (Set) map.get(key);
        if (set == null) {
            set = new HashSet();
            map.put(key, set);
        }
        set.add(value);
    }

    /**
     * Returns true only when the key's set held the value and it was removed; a key mapped to null
     * throws NullPointerException at contains, and an emptied set stays in the map until
     * removeEmptySet runs.
     */
    public static boolean removeFromSetMap(Map map, Object key, Object value) {
        boolean success;
        if (map.containsKey(key) && ((Set) map.get(key)).contains(value)) {
            ((Set) map.get(key)).remove(value);
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Removes the entry for the key if its set is null or empty.
     */
    public static void removeEmptySet(Map map, Object key) {
        // Keys mapped to a non-empty set are left alone; calling this after removeFromSetMap keeps
        // the map free of empty entries.
        if (map.containsKey(key)) {
            Set set = (Set) map.get(key);
            if (set == null || set.isEmpty()) {
                map.remove(key);
            }
        }
    }

    /**
     * setBackground can replace the view's padding with the new drawable's padding, so the
     * relative padding is read first and written back afterwards, and the relative forms keep
     * start and end right in right-to-left layouts.
     */
    public static void setBackgroundKeepPadding(View view, Drawable background) {
        int unusedLevel = ViewSupport.level;
        int start = view.getPaddingStart();
        int top = view.getPaddingTop();
        int end = view.getPaddingEnd();
        int bottom = view.getPaddingBottom();
        view.setBackground(background);
        view.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * Returns the connectivity config stored in the message's client config when its holder has
     * presence bit 1, and otherwise builds a fallback with mode 2, enabled set, one probe URL and
     * a lightweight payload whose check is enabled. Missing client config, holder or config fields
     * are replaced by default instances, so null fields never cause a NullPointerException here.
     */
    public static ConnectivityConfig getConnectivityCheckConfig(FilterMessage filterMessage) {
        ClientConfig config = filterMessage.clientConfig;
        if (config == null) {
            config = ClientConfig.defaultInstance;
        }
        ConnectivityConfig connectivityConfig;
        ConnectivityConfigHolder holder =
            config.connectivity == null ?
                ConnectivityConfigHolder.DEFAULT_INSTANCE :
                config.connectivity;
        if ((holder.bits & 1) != 0) {
            holder =
                config.connectivity == null ?
                    ConnectivityConfigHolder.DEFAULT_INSTANCE :
                    config.connectivity;
            // A set bit with a null config still yields the default ConnectivityConfig, not the
            // fallback built below.
            connectivityConfig =
                holder.config == null ? ConnectivityConfig.DEFAULT_INSTANCE : holder.config;
        } else {
            com.google.protobuf.GeneratedMessageLite.Builder builder =
                ConnectivityConfig.DEFAULT_INSTANCE.newBuilderForType();
            // Each write is preceded by copyOnWrite so the builder works on its own mutable
            // instance, and the instance is fetched again afterwards because copying can replace
            // it.
            BuilderAccess.copyOnWrite(builder);
            ConnectivityConfig connConfig =
                (ConnectivityConfig) BuilderAccess.instance(builder);
            // Each field set here also sets its presence bit: 1 for mode, 32 for enabled and,
            // further down, 256 for the lightweight payload.
            connConfig.mode = 2;
            connConfig.bits =
                connConfig.bits | 1;
            BuilderAccess.copyOnWrite(builder);
            connConfig =
                (ConnectivityConfig) BuilderAccess.instance(builder);
            connConfig.bits =
                connConfig.bits | 32;
            connConfig.enabled = true;
            BuilderAccess.copyOnWrite(builder);
            connConfig =
                (ConnectivityConfig) BuilderAccess.instance(builder);
            ProtobufList urlsList = connConfig.urls;
            // The URL list taken from the default instance may be immutable, so it is swapped for
            // a mutable copy before the probe URL is added.
            if (!urlsList.isModifiable()) {
                urlsList =
                    MessageAccess.mutableCopy(urlsList);
                connConfig.urls =
                    urlsList;
            }
            connConfig.urls.add("https://youtubei.googleapis.com/generate_204");
            // The nested payload is built with its own builder, setting bit 1 together with
            // checkEnabled, and attached to the config before the config is built.
            ConnectivityFlags flags =
                ConnectivityFlags.DEFAULT_INSTANCE;
            com.google.protobuf.GeneratedMessageLite.Builder flagsBuilder =
                flags.newBuilderForType();
            BuilderAccess.copyOnWrite(flagsBuilder);
            ConnectivityFlags flagsCopy =
                (ConnectivityFlags) BuilderAccess.instance(flagsBuilder);
            flagsCopy.bits =
                flagsCopy.bits | 1;
            flagsCopy.checkEnabled = true;
            flags =
                (ConnectivityFlags) flagsBuilder.build();
            BuilderAccess.copyOnWrite(builder);
            connConfig =
                (ConnectivityConfig) BuilderAccess.instance(builder);
            connConfig.lightweightPayload = flags;
            connConfig.bits =
                connConfig.bits | 256;
            connectivityConfig = (ConnectivityConfig) builder.build();
        }
        return connectivityConfig;
    }

    /**
     * Builds a blobstore URI with owner as authority and key as path, then validates it, throwing
     * UriException (rethrown undeclared through sneakyThrow) when the path is not a single
     * segment, when that segment splits into several parts without being a longer name ending in
     * .lease, or when the query holds anything besides expiryDateSecs. Key "abc.lease" with expiry
     * 100 gets the query parameter expiryDateSecs=100, while key "a/b" fails with two path
     * segments.
     */
    public static Uri buildBlobUri(String key, String owner, long expirationTime) {
        try {
            Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("blobstore")
                .authority(owner)
                .path(key);
            TextSplitter unusedSplitter = UriValidator.INSTANCE;
            // A key of exactly *.lease, with or without a leading slash, gets no expiry parameter;
            // any other key ending in .lease gets one.
            if (key.endsWith(".lease") && !TextUtils.equals(
                key.startsWith("/") ? key.substring(1) : key, "*.lease")) {
                uriBuilder.appendQueryParameter("expiryDateSecs", String.valueOf(expirationTime));
            }
            Uri finalUri = uriBuilder.build();
            List<String> pathSegments = finalUri.getPathSegments();
            if (pathSegments.size() != 1) {
                throw new UriException(String.format(
                    "The uri is malformed, expected %s or %s but found %s", "<non_empty_checksum>",
                    "<non_empty_checksum>.lease",
                    finalUri.getPath()));
            } else {
                String segment = pathSegments.get(0);
                // A segment that splits into several parts is still accepted when it ends in
                // .lease and is not just .lease.
                if (UriValidator.INSTANCE.splitToList(segment).size() != 1 && (!segment.endsWith(".lease")
                    || TextUtils.equals(segment, ".lease"))) {
                    throw new UriException(String.format(
                        "The uri is malformed, expected %s or %s but found %s", "<non_empty_checksum>",
                        "<non_empty_checksum>.lease",
                        finalUri.getPath()));
                } else {
                    // An empty query passes; a non-empty one must consist of expiryDateSecs alone.
                    if (!TextUtils.isEmpty(finalUri.getQuery()) && (finalUri.getQueryParameterNames()
                        .size() != 1
                        || finalUri.getQueryParameter("expiryDateSecs") == null)) {
                        throw new UriException(String.format(
                            "The uri query is malformed, expected %s but found query %s",
                            "expiryDateSecs=<expiryDateSecs>",
                            finalUri.getQuery()));
                    } else {
                        return finalUri;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable routes the checked UriException through sneakyThrow, so callers
            // receive it although the method declares nothing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the parent of the files directory inside device-protected storage, the data
     * directory that is readable before the user unlocks the device.
     */
    public static File getDeviceProtectedDataDir(Context context) {
        Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
        File filesDir = AndroidUtils.getFilesDirOrThrow(deviceProtectedContext);
        return filesDir.getParentFile();
    }

    /**
     * A null result is retried once after sleeping 100 ms on the calling thread, and a second null
     * throws IllegalStateException.
     */
    public static File getFilesDirOrThrow(Context context) {
        File dir = context.getFilesDir();
        File result = dir;
        if (dir == null) {
            SystemClock.sleep(100L);
            result = context.getFilesDir();
            if (result == null) {
                throw new IllegalStateException("getFilesDir returned null twice.");
            }
        }
        return result;
    }

    /**
     * Runs each entry's provided Initializable2 inside a trace span named by the entry's key, one
     * entry at a time. The map must be a ValueMap whose entry set is a ValueEntrySet, or the casts
     * throw ClassCastException. The first failure closes its span, attaches any close failure as
     * suppressed and ends the loop, so later entries do not run.
     */
    public static void runAll(Map map) {
        Iterator iterator = ((ValueEntrySet) ((ValueMap) map).entrySet()).unmodifiableIterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            TraceScope traceScope =
                Tracing.beginSpanWithExtras(39, (String) entry.getKey(), SpanExtrasDefaults.EMPTY, true);
            try {
                ((Initializable2) ((Provider) entry.getValue()).get()).run();
            } catch (Throwable exception) {
                try {
                    traceScope.close();
                } catch (Throwable closeException) {
                    exception.addSuppressed(closeException);
                }
                throw exception;
            }
            // Reached only when run completed, so each span is closed once on either path.
            traceScope.close();
        }
    }

    /**
     * Caches Process.isApplicationUid for this process's uid, which does not change while the
     * process runs, so one lookup suffices.
     */
    public static boolean isApplicationUid() {
        Boolean isAppUid = AndroidUtils.cachedIsAppUid;
        if (isAppUid == null) {
            isAppUid = android.os.Process.isApplicationUid(android.os.Process.myUid());
            AndroidUtils.cachedIsAppUid = isAppUid;
        }
        return isAppUid;
    }

    /**
     * Caches Application.getProcessName, so later calls skip the platform lookup.
     */
    public static String getProcessNameCached() {
        String processName = cachedProcessName;
        if (processName == null) {
            processName = Application.getProcessName();
            cachedProcessName = processName;
        }
        return processName;
    }

    public static void addDirectListener(ListenableFuture future) {
        // With directExecutor, FutureResultChecker runs on the thread that completes the future,
        // or on the caller's thread right away if the future is already done.
        future.addListener(new FutureResultChecker(future, 20), MoreExecutors.directExecutor());
    }

    /**
     * Stores newValue only into an empty (null) slot and reports whether this call stored it. A
     * failed compareAndSet means the slot was non-null at that moment; if it still is, false is
     * returned, and if another thread cleared it meanwhile the loop tries again. A null newValue
     * on an empty slot returns true without changing anything.
     */
    public static boolean setIfAbsent(
        AtomicReferenceArray array,
        int index,
        Object newValue) {
        while (!array.compareAndSet(index, null, newValue)) {
            if (array.get(index) != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps counts 1 through 5, maps 0 to 6, and maps negatives and anything above 5 to 0: 3 stays
     * 3, 0 becomes 6, and 7 or -1 become 0.
     */
    public static int normalizeCount(int count) {
        if (count <= 0 || count > 5) {
            if (count != 0) {
                count = 0;
            } else {
                count = 6;
            }
        }
        return count;
    }

    /**
     * Releases a resource by its type, testing AutoCloseable first, then ExecutorService,
     * TypedArray, MediaMetadataRetriever, MediaDrm, DrmManagerClient and ContentProviderClient.
     * Any other type, null included, throws IllegalArgumentException, and failures from the
     * release calls are rethrown undeclared through sneakyThrow rather than swallowed.
     */
    public static void closeQuietly(Object object) {
        try {
            // For a class matching several tests, the first matching branch decides which release
            // call is made.
            if (object instanceof AutoCloseable) {
                ((AutoCloseable) object).close();
            } else if (object instanceof ExecutorService) {
                SharedHelpers.shutdownAndAwait((ExecutorService) object);
            } else if (object instanceof TypedArray) {
                ((TypedArray) object).recycle();
            } else if (object instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) object).release();
            } else if (object instanceof MediaDrm) {
                ((MediaDrm) object).release();
            } else if (object instanceof DrmManagerClient) {
                ((DrmManagerClient) object).release();
            } else if (object instanceof ContentProviderClient) {
                ((ContentProviderClient) object).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void logAsync(
        Level level,
        Executor executor,
        Throwable throwable,
        String message,
        Object... args) {
        // Only schedules the work: level, throwable, message and argument array are bundled into a
        // MultiTaskRunnable5, wrapped by RunnableWrapper and handed to the executor, so that
        // runnable runs on the executor's thread and sees the same varargs array the caller
        // passed.
        executor.execute(RunnableWrapper.wrap(new MultiTaskRunnable5(
            level,
            throwable,
            message,
            args,
            7)));
    }

    /**
     * Calls under the current binder identity first and clears it only when that call throws
     * SecurityException; the retry runs with this process's identity, and the finally block
     * restores the caller's identity even when the retry throws. Other exceptions from the first
     * call, and any from the retry, propagate.
     */
    public static Object callWithClearedIdentity(IdentityCallable identityCallable) {
        Object result;
        try {
            result = identityCallable.call();
        } catch (SecurityException e) {
            long identity = Binder.clearCallingIdentity();
            try {
                result = identityCallable.call();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        return result;
    }

    public static File uriToFile(Uri uri, AccountHelper accountHelper) throws UriException {
        File file;
        Uri uri2 = uri;
        // The string switch throws NullPointerException for a URI with no scheme; android URIs go
        // to accountHelper, file URIs to uriToFileStrict, others throw UriException.
        switch (uri.getScheme()) {
            case "android":
                file = accountHelper.toFile(uri2);
                break;
            case "file":
                file = uriToFileStrict(uri2);
                break;
            default:
                throw new UriException(
                    new StringBuilder("Couldn't convert URI to path: ").append(
                        String.valueOf(uri2)).toString());
        }
        return file;
    }

    /**
     * Accepts only file URIs with no query and no authority and returns a File for the decoded
     * path; violations raise UriException, rethrown undeclared by the catch-all through
     * sneakyThrow.
     */
    public static File uriToFileStrict(Uri uri) {
        try {
            if (!uri.getScheme().equals("file")) {
                throw new UriException("Scheme must be 'file'");
            } else if (!TextUtils.isEmpty(uri.getQuery())) {
                throw new UriException("Did not expect uri to have query");
            } else if (!TextUtils.isEmpty(uri.getAuthority())) {
                throw new UriException("Did not expect uri to have authority");
            } else {
                return new File(uri.getPath());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Uri setEncodedFragment(Uri.Builder builder, Builder fragmentParts) {
        // The ImmutableList built from fragmentParts is encoded by FragmentEncoder and set as an
        // already encoded fragment, so Uri.Builder does not percent-encode it again.
        return builder.encodedFragment(FragmentEncoder.encode(fragmentParts.build())).build();
    }

    public static SqlStatement newStatement(String table, StringBuilder selection, ArrayList selectionArgs) {
        // The list is copied into a String array of its size; a non-String element makes toArray
        // throw ArrayStoreException.
        return new SqlStatement(table, selection.toString(),
            (String[]) selectionArgs.toArray(new String[selectionArgs.size()]));
    }

    public static ProtoDataStore createProtoStore(String name, ListenableFuture uriFuture, MessageLite defaultMessage,
        ExtensionRegistryLite registry, Executor executor, com.google.common.base.Optional variant, StoreMigration migration) {
        // The serializer pairs the default message with the extension registry; the config
        // receives migration before variant, the reverse of this method's parameter order.
        ProtoStoreConfig config = new ProtoStoreConfig(name, uriFuture, new ProtoSerializer(defaultMessage, registry),
            executor, migration, variant, new TraceOptions());
        PathSuffix suffix = new PathSuffix("");
        return new ProtoDataStore(config, suffix, true);
    }

    /**
     * Sets or clears one bit of the first long in the message's bits list. Clearing on an empty
     * list returns without adding anything, while setting first appends a zero long, so bitIndex 3
     * with value true on an empty list appends 0 and then stores 8. Java masks long shift
     * distances to six bits, so bitIndex 65 touches bit 1.
     */
    public static void setBit(com.google.protobuf.GeneratedMessageLite.Builder builder, int bitIndex, boolean value) {
        if (((BitFlagsMessage) BuilderAccess.instance(builder)).bits.size() <= 0) {
            if (!value) {
                return;
            }

            // Expand bits.
            while (((BitFlagsMessage) BuilderAccess.instance(builder)).bits.size() <= 0) {
                // copyOnWrite before every mutation keeps the builder from writing into an
                // instance a built message may still share.
                BuilderAccess.copyOnWrite(builder);
                BitFlagsMessage flagsMessage = (BitFlagsMessage) BuilderAccess.instance(builder);
                flagsMessage.ensureFields();
                flagsMessage.bits.addLong(0L);
            }
        }

        // Read-modify-write on element 0 only; later elements are never touched here.
        long bits = ((BitFlagsMessage) BuilderAccess.instance(builder)).bits.getLong(0);
        long mask = 1L << bitIndex;
        if (value) {
            bits |= mask;
        } else {
            bits &= ~mask;
        }

        // Set updated bits.
        BuilderAccess.copyOnWrite(builder);
        BitFlagsMessage flagsMessage = (BitFlagsMessage) BuilderAccess.instance(builder);
        flagsMessage.ensureFields();
        flagsMessage.bits.setLong(0, bits);
    }

    /**
     * Returns null unless the SDK test passes and the helper returns; a LinkageError, such as a
     * NoSuchMethodError on a platform lacking the API, is swallowed and also yields null.
     */
    public static Integer getNullableInteger() {
        Integer u = null;
        if (SdkVersions.isBaklavaOrLater()) {
            try {
                u = SharedHelpers.getSdkVersionCode();
            } catch (LinkageError ignored) {
            }
        }
        return u;
    }

    public static boolean targetsSdk26OrHigher(Context context) {
        // Uses the app's declared targetSdkVersion, not the device's API level.
        return context.getApplicationInfo().targetSdkVersion >= 26;
    }

    public static boolean targetsSdk31OrHigher(Context context) {
        // Requires both a device on at least API 31, as judged by isAtLeastS, and an app targeting
        // 31 or higher.
        return SharedHelpers.isAtLeastS() && context.getApplicationInfo().targetSdkVersion >= 31;
    }

    /**
     * The checks run in a fixed order and the first feature found decides the type, falling back
     * to DEFAULT, so a device declaring both a television feature and the watch feature is
     * reported as TV because television comes first. The feature behind shouldCheckHpeFeature is
     * looked at only when that helper allows, and the XR peripheral feature only on Baklava or
     * later.
     */
    public static DeviceType getDeviceType(Context context) {
        if (context.getPackageManager().hasSystemFeature("org.chromium.arc")) {
            return DeviceType.CHROME_OS;
        }
        if (context.getPackageManager().hasSystemFeature("android.software.xr.api.spatial")) {
            return DeviceType.XR;
        }
        if (SharedHelpers.shouldCheckHpeFeature()
            && context.getPackageManager().hasSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE")) {
            return DeviceType.BATTLESTAR;
        }
        if (context.getPackageManager().hasSystemFeature("com.google.android.tv")
            || context.getPackageManager().hasSystemFeature("android.hardware.type.television")
            || context.getPackageManager().hasSystemFeature("android.software.leanback")) {
            return DeviceType.TV;
        }
        if (isAutomotive(context)) {
            return DeviceType.AUTOMOTIVE;
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return DeviceType.WEARABLE;
        }
        if (context.getPackageManager().hasSystemFeature("com.google.desktop.gms")) {
            return DeviceType.DESKTOP_ANDROID;
        }
        return SdkVersions.isBaklavaOrLater()
            && context.getPackageManager().hasSystemFeature("android.hardware.type.xr_peripheral")
            ? DeviceType.XR_PERIPHERAL : DeviceType.DEFAULT;
    }

    public static boolean isAutomotive(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.automotive");
    }

    public static boolean isWear(Context context) {
        // Same watch test getDeviceType uses, but ignoring every other feature, so it can be true
        // where getDeviceType reports TV or XR.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
    }

    public static boolean isNightMode(Context context) {
        // uiMode packs several settings; only the night bits are compared, so
        // UI_MODE_NIGHT_UNDEFINED counts as not night.
        return (context.getResources()
            .getConfiguration().uiMode &
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getPriorityValue(PriorityHolder holder) {
        return holder.value;
    }

    /**
     * Splits on commas and parses each part as an int, so a part with spaces such as " 2" makes
     * parseInt throw NumberFormatException. Each id is matched by a linear scan over
     * NotificationChannelType.values(), an unknown id throws IllegalArgumentException, and
     * duplicates collapse in the ImmutableSet, which keeps first-seen order: "3,1,3" gives the
     * types for 3 and 1.
     */
    public static ImmutableSet parseChannels(String text) {
        Iterable parts = StringsHelper.split(text, new String[]{","});
        Collection channels = new ArrayList<>(CollectionsHelper.sizeOrDefault(parts));
        for (String part : (Iterable<String>) parts) {
            int channelId = Integer.parseInt(part);
            NotificationChannelType match = null;
            for (NotificationChannelType type : NotificationChannelType.values()) {
                if (type.id == channelId) {
                    match = type;
                    break;
                }
            }
            if (match == null) {
                throw new IllegalArgumentException(
                    SharedHelpers.formatWithInt(channelId, "Notification channel ", " is not supported."));
            }
            channels.add(match);
        }
        return ImmutableSet.copyOf(channels);
    }

    /**
     * Inverse of parseChannels: writes each type's id in the set's iteration order separated by
     * commas, so parsing the result gives the same set back.
     */
    public static String joinChannels(ImmutableSet channels) {
        Collection ids = new ArrayList<>(CollectionsHelper.sizeOrDefault(channels));
        Iterator iterator = channels.iterator();
        while (iterator.hasNext()) {
            ids.add(((NotificationChannelType) iterator.next()).id);
        }
        return CollectionsHelper.joinToString(ids, ",", null, null, null, 62);
    }

    /**
     * Turns a 1-based code into a 0-based ordinal, so 3 becomes 2; 0 is rejected by throw null,
     * which raises NullPointerException.
     */
    public static int toOrdinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * Returns accountType when it appears among the first five entries of AccountTypes.all(), and
     * otherwise throws IllegalArgumentException naming the type. The scan stops at the first
     * match, and a zero entry met before the match raises NullPointerException through throw null.
     */
    public static int validateAccountType(int accountType) {
        int[] types = AccountTypes.all();
        int index = 0;
        int found;
        while (true) {
            // The bound is the literal 5, so the array must hold at least five entries unless a
            // match comes earlier.
            if (index >= 5) {
                found = 0;
                break;
            }
            found = types[index];
            if (found == 0) {
                throw null;
            }
            if (found == accountType) {
                break;
            }
            index++;
        }
        if (found == 0) {
            throw new IllegalArgumentException(
                SharedHelpers.formatWithInt(accountType, "Account type ", " is not supported."));
        }
        return found;
    }

    /**
     * Passes non-zero values through and throws NullPointerException for 0 through throw null.
     */
    public static int requireNonZero(int value) {
        if (value == 0) {
            throw null;
        }
        return value;
    }

    public static boolean isTracingEnabled(TraceTarget target) {
        int unusedFlagId = TraceFlagIds.ID;
        // Same test as isFlagSet with one fixed flag id, so a missing FlagStore or a negative
        // target index gives false.
        return isFlagSet(1077957440, target);
    }

    /**
     * Reads the flag word for flagId from the shared FlagStore and tests the bit at
     * target.index(), so index 3 uses mask 8; a null store or negative index returns false, and as
     * with any long shift an index of 64 or more wraps to index mod 64.
     */
    public static boolean isFlagSet(int flagId, TraceTarget target) {
        FlagStore store = FlagStoreHolder.instance;
        return store != null && target.index() >= 0 && (store.getFlags(flagId) & 1L << target.index()) != 0L;
    }

    public static FutureListener startSpan(TraceTarget target) {
        // Uses the target's own isEnabled rather than the flag word, returning the shared NOOP
        // span when disabled.
        return target.isEnabled() ? TraceUtils.createSpan(63, target.getLabel()) : NoopSpans.NOOP;
    }

    public static FutureListener startLabeledSpan(TraceTarget target, SpanLabel label) {
        int unusedFlagId = TraceFlagIds.ID;
        // Same fixed flag test as isTracingEnabled; when it passes, the span label combines the
        // target's traceInfo with the given label, which requires target to be a TraceTargetImpl.
        return isFlagSet(1077957440, target)
            ? TraceUtils.createSpan(64, SpanLabel.combine(((TraceTargetImpl) target).traceInfo, label))
            : NoopSpans.NOOP;
    }

    public static CompletableTask wrapIfTracing(CompletableTask task, TraceTarget target, SpanLabel label) {
        // Wraps the task only while tracing is on for the target; otherwise the same task object
        // comes back.
        return isTracingEnabled(target) ? new TracedTask(target, label, task, 15) : task;
    }

    /**
     * Opens a scope named after the target's traceInfo, marks its span with 4 and closes the
     * scope; if mark throws, the scope is still closed and a close failure is attached as
     * suppressed.
     */
    public static void markTraced(TraceTarget target) {
        if (target.isEnabled()) {
            TraceScope scope = TraceUtils.beginScope(62, ((TraceTargetImpl) target).traceInfo.name,
                SpanExtrasDefaults.EMPTY, true);
            try {
                scope.span.mark(4);
            } catch (Throwable exception) {
                try {
                    scope.close();
                } catch (Throwable closeException) {
                    exception.addSuppressed(closeException);
                }
                throw exception;
            }
            scope.close();
        }
    }

    public static void loadMainThreadCheck() {
        // Reading the static field initializes ThreadCheck's class if that has not happened yet; a
        // null CHECKS throws NullPointerException.
        ThreadCheck mainThread = ThreadCheck.CHECKS.mainThread;
    }

    public static void loadBackgroundChecks() {
        // The checks are read only when checkFlags returns false for these arguments; otherwise
        // nothing happens.
        if (!SharedHelpers.checkFlags(Long.MIN_VALUE, Long.MIN_VALUE)) {
            loadMainThreadCheck();
            ThreadChecks checks = ThreadCheck.CHECKS;
            ThreadCheck backgroundThread = checks.backgroundThread;
            ThreadCheck anyThread = checks.anyThread;
        }
    }

    public static void loadMainAndAnyThreadChecks() {
        loadMainThreadCheck();
        ThreadCheck anyThread = ThreadCheck.CHECKS.anyThread;
    }

    public static void loadAnyThreadCheck() {
        ThreadCheck anyThread = ThreadCheck.CHECKS.anyThread;
    }

    public static SpanExtras getDefaultSpanExtras() {
        ThreadChecks checks = ThreadCheck.CHECKS;
        ThreadCheck mainThread = checks.mainThread;
        ThreadCheck anyThread = checks.anyThread;
        // The result is SpanExtrasDefaults.EMPTY whatever the thread checks hold.
        SpanExtras extras = SpanExtrasDefaults.EMPTY;
        return extras;
    }

    public static boolean isLightweightCheckEnabled(FilterMessage filterMessage) {
        ConnectivityConfig config = getConnectivityCheckConfig(filterMessage);
        ConnectivityFlags payload = config.lightweightPayload;
        ConnectivityFlags flags = payload == null ? ConnectivityFlags.DEFAULT_INSTANCE : payload;
        // True only when the config has presence bit 0x100 for the lightweight payload and that
        // payload's checkEnabled is set; the fallback from getConnectivityCheckConfig sets both,
        // so whenever it is taken the result is true.
        return (config.bits & 0x100) != 0 && flags.checkEnabled;
    }

    public static boolean hasAnyOption(PlaybackSettingsMessage settings) {
        PlaybackOptions options = settings.options;
        if (options == null) {
            options = PlaybackOptions.DEFAULT_INSTANCE;
        }
        // options.enabled acts as a master switch: with it off the eight individual options are
        // not consulted and the result is false; null options fall back to the default instance.
        return options.enabled && (options.firstOption || options.secondOption || options.thirdOption
            || options.fourthOption || options.fifthOption || options.sixthOption || options.seventhOption
            || options.eighthOption);
    }

    public static boolean isEnabledAndActive(PlaybackSettingsMessage settings) {
        // Needs both the top-level enabled flag and the enabled flag of the options, or of their
        // default instance when null.
        if (settings.enabled) {
            PlaybackOptions options = settings.options;
            if ((options == null ? PlaybackOptions.DEFAULT_INSTANCE : options).enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gzips the serialized report and, when the result is at most 1024 bytes, writes the bytes,
     * their length and a true marker to the writer, logs 158 and returns true. A larger result
     * logs 159 and writes nothing. Any RuntimeException, including the IOException wrapped during
     * compression or one thrown by the writer, writes an empty byte array, length 0 and false
     * instead, logs 160 and returns false.
     */
    public static boolean attachCompressedReport(TraceContext traceContext, FlagWriter writer,
        ConnectivityReport report) {
        TraceLogger logger = traceContext.logger;
        boolean attached = false;
        try {
            byte[] raw = report.toByteArray();
            int length = raw.length;
            byte[] compressed;
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The gzip stream is closed by try-with-resources before toByteArray, which writes
                // the gzip trailer; reading the buffer inside the block would give a truncated
                // stream.
                try (GZIPOutputStream gzipStream = new GZIPOutputStream(stream)) {
                    gzipStream.write(raw, 0, length);
                }
                compressed = stream.toByteArray();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            int unusedFlagId = TraceFlagIds.ID;
            int unusedWriterId = FlagWriterIds.ID;
            int compressedLength = compressed.length;
            // The limit applies to the compressed size: a 5000-byte report that compresses to 900
            // bytes is attached, one that compresses to 1500 bytes is not.
            if (compressedLength <= 1024) {
                logger.log(158);
                writer.putBytes(1610625728, compressed);
                writer.putLong(1074614976, compressedLength);
                writer.putBoolean(1073828557, true);
                attached = true;
            } else {
                logger.log(159);
            }
        } catch (RuntimeException e) {
            int unusedFlagId = TraceFlagIds.ID;
            writer.putBytes(1610625728, new byte[0]);
            writer.putLong(1074614976, 0L);
            writer.putBoolean(1073828557, false);
            logger.log(160);
        }
        return attached;
    }

    public static ExecutorSource createRequestRunner(Provider firstProvider, Provider secondProvider,
        SettingsSnapshot settings, Clock5 timeSource, RetryConfig retryConfig,
        ScheduledExecutorService scheduler, BackgroundTaskScheduler taskScheduler, Executor executor,
        UploadStore uploadStore, TransferMonitor transferMonitor, Optional firstOptional, int priority,
        String name, long timeout, boolean flag, Executor callbackExecutor, RetryPolicy retryPolicy,
        RetryPolicy fallbackPolicy, Optional secondOptional, Optional thirdOptional, Optional fourthOptional,
        Optional fifthOptional, Provider thirdProvider, ChunkPolicy chunkPolicy, FlagStore flagStore,
        HostComponent host, byte unused, ExperimentFlags featureFlags) {
        // Forwards every argument to the RetryingExecutorImpl constructor in the given order,
        // except that featureFlags is passed before host.
        return new RetryingExecutorImpl(firstProvider, secondProvider, settings, timeSource, retryConfig, scheduler,
            taskScheduler, executor, uploadStore, transferMonitor, firstOptional, priority, name, timeout, flag,
            callbackExecutor, retryPolicy, fallbackPolicy, secondOptional, thirdOptional, fourthOptional,
            fifthOptional, thirdProvider, chunkPolicy, flagStore, featureFlags, host);
    }

    /**
     * Reuses a sheet already registered under the tag instead of stacking a second one: it gets
     * the new endpoint and is shown again only if not currently added. Otherwise a new sheet is
     * prepared, gets the endpoint serialized under "endpoint" in its arguments, is shown, and then
     * gets the listener. On the reuse path the listener argument is not applied.
     */
    public static void showIncognitoBottomSheet(FragmentManager fragmentHost, InteractionLogger listener,
        NavigationEndpoint endpoint) {
        IncognitoBottomSheetFragment existing =
            (IncognitoBottomSheetFragment) fragmentHost.findFragmentByTag("INCOGNITO_BOTTOM_SHEET_FRAGMENT");
        if (existing != null) {
            existing.peer().endpoint = endpoint;
            // isAdded guards against showing a fragment that is already attached, which would make
            // the fragment manager throw.
            if (!existing.isAdded()) {
                existing.show(fragmentHost, "INCOGNITO_BOTTOM_SHEET_FRAGMENT");
            }
        } else {
            IncognitoBottomSheetFragment fragment = new IncognitoBottomSheetFragment();
            FragmentSupport.prepare(fragment);
            if (endpoint != null) {
                Bundle arguments = fragment.getArguments();
                // Arguments already present are extended, and a new Bundle is attached only when
                // there are none.
                if (arguments == null) {
                    arguments = new Bundle();
                    fragment.setArguments(arguments);
                }
                // A null endpoint leaves no "endpoint" entry, so the sheet starts without one.
                arguments.putByteArray("endpoint", endpoint.toByteArray());
            }
            fragment.show(fragmentHost, "INCOGNITO_BOTTOM_SHEET_FRAGMENT");
            fragment.peer().listener = listener;
        }
    }

    /**
     * Applies the policy to the calling thread at once; on the main thread it also posts a
     * ThreadPolicyRestorer carrying the same policy to the front of the main queue, so it runs
     * before any message already waiting. Off the main thread only the direct set happens.
     */
    public static void setThreadPolicy(StrictMode.ThreadPolicy policy) {
        StrictMode.setThreadPolicy(policy);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Handler(Looper.myLooper()).postAtFrontOfQueue(new ThreadPolicyRestorer(policy, 0));
        }
    }

    public static Uri appendToPath(Uri uri, String suffix) {
        // Concatenates to the raw path string, so "/a" with ".tmp" gives "/a.tmp" rather than a
        // new segment; a URI with no path yields "null" plus the suffix, because String.valueOf
        // turns a null String into "null".
        return uri.buildUpon().path(String.valueOf(uri.getPath()).concat(suffix)).build();
    }

    public static void registerSingleProcFactory(StorageBackendFactory factory, HashMap map) {
        // checkArgumentFormat tests that no factory is registered under "singleproc" yet, with a
        // message naming the id, before the put.
        CheckHelpers.checkArgumentFormat(!map.containsKey("singleproc"),
            "There is already a factory registered for the ID %s", "singleproc");
        map.put("singleproc", factory);
    }

    public static void checkNotOnMainThread() {
        if (SharedHelpers.isOnMainThread()) {
            throw new IllegalStateException("In application's main thread");
        }
    }

    public static void checkOnMainThread() {
        if (!SharedHelpers.isOnMainThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static boolean isNotOnMainThread() {
        // Same test as checkNotOnMainThread, reported as a boolean instead of an exception.
        return !SharedHelpers.isOnMainThread();
    }

    public static void notifyIfError(TaskListener findDiffsParams, Throwable throwable) {
        // A null throwable means success, so nothing is reported.
        if (throwable != null) {
            findDiffsParams.onThrowable(throwable);
        }
    }

    public static void dispatchCreate(CreateLifecycleEvent lifecycleEvent) {
        lifecycleEvent.onCreateEvent(CreateLifecycleEvent.DEFAULT_EVENT);
    }

    public static void dispatchDestroy(CreateLifecycleEvent lifecycleEvent) {
        lifecycleEvent.onDestroyEvent(CreateLifecycleEvent.DEFAULT_EVENT);
    }

    public static void checkArgument(boolean rememberSealImageBuffer, String errorMessage,
        Object... strings) {
        // The message is formatted only on failure, so passing checks cost no String.format call.
        if (!rememberSealImageBuffer) {
            throw new IllegalArgumentException(String.format(errorMessage, strings));
        }
    }

    private static FormFactor getFormFactorFromCode(int code) {
        // Codes 1 and 2 map to SMALL, 3 and 4 to LARGE, anything else to UNKNOWN.
        return code != 1 && code != 2 ? (code != 3 && code != 4 ?
            FormFactor.UNKNOWN_FORM_FACTOR :
            FormFactor.LARGE_FORM_FACTOR) :
            FormFactor.SMALL_FORM_FACTOR;
    }

    public static Object getValueFromSupplier(Lazy provider2,
        PropertyDescriptor propertyDescriptor) {
        // Calls get on the Lazy; the descriptor plays no part in the result.
        Object obj = provider2.get();
        return obj;
    }

    /**
     * Treats every 2xx code and 304 as success: 204 and 304 give true, 301 and 199 give false.
     */
    public static boolean isSuccessCode(int code) {
        boolean isSuccess = false;
        if (code >= 200) {
            if (code < 300) {
                isSuccess = true;
            } else if (code == 304) {
                isSuccess = true;
            }
        }
        return isSuccess;
    }

    public static ChunkError createErrorHandler(ExecutionOptions executionOptions,
        int statusCode) {
        // Maps 400 to TrimSettings, 401 to RequestException2, 403 to NetworkError, 415 to
        // UnsupportedMediaTypeError and anything else to DefaultMessage2, each built from the same
        // executionOptions.
        return statusCode != 400 ? (statusCode != 401 ? (statusCode != 403 ? (statusCode != 415 ?
            new DefaultMessage2(executionOptions) :
            new UnsupportedMediaTypeError(executionOptions)) :
            new NetworkError(executionOptions)) :
            new RequestException2(executionOptions)) :
            new TrimSettings(executionOptions);
    }

    public static RequestTracker3 createRetryingExecutor(
        RequestBackend retryingExecutorSourceImpl) {
        // The cast throws ClassCastException for backends that are not a CronetBackend, and a null
        // listener throws IllegalArgumentException; the tracker gets that listener, the backend's
        // executor and a SuppliedValueProvider around the backend.
        CronetBackend retryingExecutorSourceImplImpl =
            (CronetBackend) retryingExecutorSourceImpl;
        RequestInfoListener retryingExecutorImpl = retryingExecutorSourceImplImpl.listener;
        if (retryingExecutorImpl == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        Executor executor = retryingExecutorSourceImplImpl.executor;
        SuppliedValueProvider provider = new SuppliedValueProvider(retryingExecutorSourceImpl, 11);

        return
            new RequestTracker3(retryingExecutorImpl, executor, provider);
    }

    public static KeyFactory getBooleanOption(boolean newVal) {
        // Returns one of two shared key instances, so equal inputs give the identical object.
        return newVal ? CacheKey7.TRUE_KEY : CacheKey7.FALSE_KEY;
    }

    public static boolean isCronetHttpUrlConnection(CronetEngine engine) {
        String versionString = engine.getVersionString();
        // Decides by the prefix of the engine's version string alone.
        return StringsHelper.startsWith(versionString, "CronetHttpURLConnection/", false);
    }

    public static boolean isFlagEnabled(ExperimentFlags feature) {
        // Passes false as the default for the flag lookup.
        return feature.getBooleanFlagSafe(107, 45794490L, false);
    }

    public static ChunkError toWrappedException(Throwable th) {
        // Existing ChunkErrors are returned as they are, so repeated wrapping does not nest them.
        return th instanceof ChunkError ? (ChunkError) th : new ChunkError(th);
    }

    public static boolean isNetworkError(ChunkError requestError) {
        // Narrower than isRetryableError: only an UploadException whose direct cause is a
        // NetworkException counts; a deeper cause does not.
        return (requestError instanceof UploadException
            && requestError.getCause() instanceof NetworkException);
    }

    public static boolean isRetryableError(ChunkError requestError) {
        return (requestError instanceof NetworkError2
            || requestError instanceof UploadException);
    }

    public static boolean isConfigEnabled(SettingsSnapshot settingsSnapshotParams) {
        // Uses the same resolution as getConnectivityCheckConfig, so a snapshot that takes the
        // fallback path reports enabled.
        return getConnectivityCheckConfig(settingsSnapshotParams.getSettings()).enabled;
    }

    /**
     * Reads /proc/<pid>/cmdline, whose arguments are separated by NUL bytes, and returns the text
     * before the first NUL; ISO-8859-1 maps each byte to one char, so the search is not thrown off
     * by multi-byte decoding. Bytes "app", NUL, "-x", NUL give "app"; content starting with a NUL,
     * or with none, is returned whole, and any Exception or Error while reading gives null.
     */
    public static String getProcessCmdline(int pid) {
        String str;
        try {
            byte[] buffer = FileUtils.readBytes(
                new File(SharedHelpers.formatWithInt(pid, "/proc/", "/cmdline")), new CheckHelpers(null));
            str = new String(buffer, StandardCharsets.ISO_8859_1);
            int nullCharPos = str.indexOf(0);
            if (nullCharPos > 0) {
                str = str.substring(0, nullCharPos);
            }
        } catch (Exception | Error ignored) {
            str = null;
        }
        return str;
    }

    public static String formatUs(String str, Object... objArr) {
        // Locale.US keeps digits and decimal separators independent of the device language: %.1f
        // of 1.5 stays "1.5" where some locales write "1,5".
        return String.format(Locale.US, str, objArr);
    }

    /**
     * Rejects a null or empty argument and templates with more than one %s; "id=%s" with "7" gives
     * "id=7", and a template with no %s passes, String.format then ignoring the argument.
     */
    public static String formatSingleArg(String str, String str2) {
        int unusedVersion = FormatSupport.version;
        if (CheckHelpers.isNullOrEmpty(str2)) {
            throw new IllegalArgumentException();
        }
        if (str.indexOf("%s") != str.lastIndexOf("%s")) {
            throw new IllegalArgumentException("only one %s allowed");
        }
        Object[] args = {str2};
        return String.format(Locale.US, str, args);
    }

    /**
     * Clamps a float value between a low and high value; NaN yields the low value.
     */
    public static float clampFloat(float n, float low, float high) {
        // n <= low also catches values equal to low, and NaN compares false with everything, so it
        // needs the explicit test; when low exceeds high, values above low return high, so
        // clampFloat(2, 1, 0) is 0.
        if (Float.isNaN(n) || n <= low) {
            return low;
        }
        return Math.min(n, high);
    }

    /**
     * Clamps a long value between a low and high value.
     */
    public static long clampLong(long n, long low, long high) {
        // When low exceeds high, low wins: clampLong(5, 10, 0) gives 10, since the inner min gives
        // 0 and the outer max raises it to 10.
        return Math.max(low, Math.min(n, high));
    }

    /**
     * Unified targets return the Optional's value, except that a true value from
     * isUnifiedRegistration throws IllegalStateException, and an absent Optional makes get throw.
     * Fetch-only and every other target type throw IllegalStateException.
     */
    public static RegistrationDataProvider getRegistrationDataProvider(com.google.common.base.Optional provider, TargetType targetType,
        Provider isUnifiedRegistration) {
        if (targetType.isUnified()) {
            if ((Boolean) isUnifiedRegistration.get()) {
                throw new IllegalStateException("GnpRegistrationDataProvider must be provided for unified registrations");
            }
            return (RegistrationDataProvider) ((com.google.common.base.Optional) provider).get();
        }
        if (targetType.isFetchOnly()) {
            throw new IllegalStateException("GnpRegistrationDataProvider must be provided for fetch-only registrations");
        }
        throw new IllegalStateException("Unsupported targetType for RegistrationDataProviderHelper");
    }

    /**
     * Hashes a normalized copy of the registration: the payload's version and token, and each
     * entry's id, payload, hash and, under a flag, extra, are cleared, so registrations differing
     * only there hash alike. Entries are sorted, then sorted target key hashes and sorted
     * channel-target hashes are folded in, so list order does not affect the result. A null
     * payload gives 0.
     */
    public static int computeRegistrationHash(RegistrationPayload payload, List targets, Map accounts) {
        if (payload == null) {
            return 0;
        }
        // Works on a builder from toBuilder, so the caller's payload is left unchanged.
        com.google.protobuf.GeneratedMessageLite.Builder payloadBuilder = payload.toBuilder();
        ProtoDsl payloadDsl = new ProtoDsl(payloadBuilder, null);
        com.google.protobuf.GeneratedMessageLite.Builder builder = (com.google.protobuf.GeneratedMessageLite.Builder) payloadDsl.builder;
        BuilderAccess.copyOnWrite(builder);
        RegistrationPayload instance = (RegistrationPayload) BuilderAccess.instance(builder);
        // Clearing both the presence bit and the value makes the field read as unset.
        instance.bits &= ~4;
        instance.version = 0;
        BuilderAccess.copyOnWrite(builder);
        RegistrationPayload instance1 = (RegistrationPayload) BuilderAccess.instance(builder);
        instance1.bits &= ~0x10;
        instance1.token = RegistrationPayload.DEFAULT_INSTANCE.token;
        Iterable entries = payloadDsl.getEntries();
        Collection strippedEntries = new ArrayList<>(CollectionsHelper.sizeOrDefault(entries));
        // Each entry is rebuilt without its id, nested payload and hash, and without its extra
        // when shouldStripEntryExtras says so, before being collected.
        for (RegistrationEntry entry : (Iterable<RegistrationEntry>) entries) {
            com.google.protobuf.GeneratedMessageLite.Builder entryBuilder = entry.toBuilder();
            ProtoDsl entryDsl = new ProtoDsl(entryBuilder, null);
            com.google.protobuf.GeneratedMessageLite.Builder entryProtoBuilder = (com.google.protobuf.GeneratedMessageLite.Builder) entryDsl.builder;
            BuilderAccess.copyOnWrite(entryProtoBuilder);
            RegistrationEntry entryInstance = (RegistrationEntry) BuilderAccess.instance(entryProtoBuilder);
            entryInstance.bits &= ~1;
            RegistrationEntry defaultEntry = RegistrationEntry.DEFAULT_INSTANCE;
            entryInstance.id = defaultEntry.id;
            BuilderAccess.copyOnWrite(entryProtoBuilder);
            RegistrationEntry entryInstance1 = (RegistrationEntry) BuilderAccess.instance(entryProtoBuilder);
            entryInstance1.payload = null;
            entryInstance1.bits &= ~2;
            BuilderAccess.copyOnWrite(entryProtoBuilder);
            RegistrationEntry entryInstance2 = (RegistrationEntry) BuilderAccess.instance(entryProtoBuilder);
            entryInstance2.bits &= ~0x10;
            entryInstance2.hash = defaultEntry.hash;
            GnpFlags unusedFlags = GnpFlagsHolder.INSTANCE.flags;
            if (GnpFlags.shouldStripEntryExtras()) {
                BuilderAccess.copyOnWrite(entryProtoBuilder);
                RegistrationEntry entryInstance3 = (RegistrationEntry) BuilderAccess.instance(entryProtoBuilder);
                entryInstance3.bits &= ~0x20;
                entryInstance3.extra = defaultEntry.extra;
            }
            strippedEntries.add(entryDsl.buildEntry());
        }
        // Sorting with EntryComparator makes the payload hash independent of the original entry
        // order.
        List sortedEntries = CollectionsHelper.sortedWith(strippedEntries, new EntryComparator(8));
        payloadDsl.getEntries();
        payloadDsl.clearEntries();
        payloadDsl.getEntries();
        payloadDsl.addAllEntries(sortedEntries);
        // The normalized payload's hashCode is the seed the target hashes are folded into.
        int hashCode = payloadDsl.buildPayload().hashCode();
        Collection targetHashes = new ArrayList<>(CollectionsHelper.sizeOrDefault(targets));
        Iterator iterator = targets.iterator();
        while (iterator.hasNext()) {
            targetHashes.add(((RegistrationTarget) iterator.next()).getKey().hashCode());
        }
        Iterator targetHashIterator = CollectionsHelper.sorted(targetHashes).iterator();
        while (targetHashIterator.hasNext()) {
            // Folds as h = h * 53 + next over sorted values: seed 10 with key hashes 5 and 2 sorts
            // to 2, 5 and gives (10 * 53 + 2) * 53 + 5 = 28201. int overflow wraps, which changes
            // the value but keeps it deterministic.
            hashCode = hashCode * 53 + ((Number) targetHashIterator.next()).intValue();
        }
        ArrayList channelTargets = new ArrayList<>();
        for (Object target : targets) {
            if (target instanceof ChannelTarget) {
                channelTargets.add(target);
            }
        }
        Collection channelHashes = new ArrayList<>(CollectionsHelper.sizeOrDefault(channelTargets));
        for (ChannelTarget channelTarget : (ArrayList<ChannelTarget>) channelTargets) {
            // Channel targets add a second round: target hash times 53 plus the hash of that
            // target's account representation, or 0 when the map has no account or the account has
            // no representation.
            int targetHash = channelTarget.target.hashCode() * 53;
            GnpAccount account = (GnpAccount) accounts.get(channelTarget);
            String representation;
            if (account != null) {
                representation = account.representation;
            } else {
                representation = null;
            }
            channelHashes.add(targetHash + (representation != null ? representation.hashCode() : 0));
        }
        // Sorted again before folding, so these contributions do not depend on target order
        // either.
        Iterator channelHashIterator = CollectionsHelper.sorted(channelHashes).iterator();
        while (channelHashIterator.hasNext()) {
            hashCode = hashCode * 53 + ((Number) channelHashIterator.next()).intValue();
        }
        return hashCode;
    }

    /**
     * Each account subtype maps to one SignInState: two subtypes share one signed-out state,
     * UnknownAccount and PendingAccount share UNKNOWN, and any other type, null included, throws
     * UnmatchedBranchException.
     */
    public static SignInState toSignInState(AccountRepresentation account) {
        SignInState state;
        if (account instanceof SignedInAccount) {
            state = SignInState.SIGNED_IN;
        } else if (!(account instanceof ZwiebackAccount) && !(account instanceof AnonymousAccount)) {
            if (account instanceof YoutubeVisitorAccount) {
                state = SignInState.SIGNED_OUT_YOUTUBE_VISITOR;
            } else if (account instanceof FitbitAccount) {
                state = SignInState.SIGNED_IN_FITBIT;
            } else {
                if (!(account instanceof UnknownAccount) && !(account instanceof PendingAccount)) {
                    throw new UnmatchedBranchException();
                }
                state = SignInState.UNKNOWN;
            }
        } else {
            state = SignInState.SIGNED_OUT_ZWIEBACK;
        }
        return state;
    }

    /**
     * Builds "GNP_SDK_JOB::<account>::<jobType>::<suffix>", so account id 7, job type 3 and suffix
     * "x" give "GNP_SDK_JOB::7::3::x"; without a suffix joinWithInt builds the tag from the same
     * parts, and a null account uses "no_account".
     */
    public static String buildJobTag(GnpAccount account, int jobType, String suffix) {
        String accountId;
        if (account == null || (accountId = String.valueOf(account.accountId)) == null) {
            accountId = "no_account";
        }
        return suffix != null ? "GNP_SDK_JOB::" + accountId + "::" + jobType + "::" + suffix
            : SharedHelpers.joinWithInt(jobType, accountId, "GNP_SDK_JOB::", "::");
    }

    // Applies Kotlin default arguments selected by the bits of defaultsMask.
    public static Object scheduleWithDefaults(GnpJobScheduler scheduler, GnpJob job, GnpAccount account,
        Bundle extras, Long delay, Continuation continuation, int defaultsMask) {
        // Bits 2, 4 and 8 choose the defaults of a null account, a fresh empty Bundle and a null
        // delay, so mask 6 drops the account and replaces the extras but keeps the delay; the
        // fifth argument passed is always null.
        return scheduler.schedule(job, (defaultsMask & 2) != 0 ? null : account,
            (defaultsMask & 4) != 0 ? new Bundle() : extras, (defaultsMask & 8) != 0 ? null : delay,
            null, continuation);
    }

    public static boolean isGnpFeatureEnabled(Context context, GnpInitializer initializer, GnpConfig config) {
        // ensureInitialized runs before any flag is read; the flag comes from cache slot 6 when
        // present and from the registry with default false otherwise, and the result also requires
        // config.featureEnabled.
        initializer.ensureInitialized(context);
        GnpFlags unusedFlags = GnpFlagsHolder.INSTANCE.flags;
        Object cached = GnpFlags.cache.get(6);
        return ((FlagValue) (cached == null ? GnpFlags.registry.getFlag(6, "45409568", false) : cached))
            .getValue(null) && config.featureEnabled;
    }

    public static Object runWithContext(CoroutineContextRef enabledContext, CoroutineContextRef defaultContext,
        SuspendBlock block, Continuation continuation) {
        ContextFlags unusedFlags = ContextFlagsHolder.INSTANCE.flags;
        // The context is chosen by ContextFlags.isEnabled at each call, and withContext's return
        // value is passed on, which for a suspending call can be the suspension marker.
        return CoroutineHelpers.withContext(ContextFlags.isEnabled() ? enabledContext : defaultContext,
            new BlockAdapter(block, null, 0), continuation);
    }

    public static Object runWithEmptyContext(CoroutineContextRef enabledContext, SuspendBlock block,
        Continuation continuation) {
        // EmptyContext is the fallback when the flag is off.
        return runWithContext(enabledContext, EmptyContext.INSTANCE, block, continuation);
    }

    // Moves the run ranges of a formatted string past the offsets of its zero-length text runs.
    public static FormattedString normalizeFormattedString(FormattedString text) {
        FormattedString result = text;
        // Nothing is rebuilt unless bit 1 of the flag byte at offset 8 is set; otherwise the input
        // is returned unchanged.
        if ((Memory.peekByte(text.address + 8L) & 1) != 0) {
            String content = text.getText();
            List ranges = new ArrayList<>();
            int[] offsets;
            if (text.getRunCount() != 0) {
                List sizedRuns = new ArrayList<>();
                // Zero-length runs leave the queue in the order given by RunIntKey(6), which is
                // the order their inserted positions are assigned.
                PriorityQueue emptyRuns = new PriorityQueue<>(1, java.util.Comparator.comparingInt(new RunIntKey(6)));
                for (int i = 0; i < text.getRunCount(); i++) {
                    TextRun run = text.getRun(i);
                    // A run whose length field at offset 16 is 0 gets an inserted position of its
                    // own; the others only shift.
                    if (Memory.peekInt(run.address + 16L, false) == 0) {
                        emptyRuns.add(run);
                    } else {
                        sizedRuns.add(run);
                    }
                }
                if (!emptyRuns.isEmpty()) {
                    int size = emptyRuns.size();
                    offsets = new int[size];
                    int count = 0;
                    while (!emptyRuns.isEmpty()) {
                        TextRun run = (TextRun) emptyRuns.poll();
                        if (run != null) {
                            long startAddress = run.address + 12L;
                            // The original start is recorded in offsets for later computeRange
                            // calls.
                            offsets[count] = Memory.peekInt(startAddress, false);
                            // Each zero-length run is placed at its original start plus the number
                            // placed before it, with length 1: polled in start order, starts 3 and
                            // 7 become 3 and 8, since the first insertion pushes the second one
                            // right.
                            long start = Memory.peekInt(startAddress, false) + count;
                            ranges.add(new RunWithRange(run, start, 1L));
                            count++;
                        }
                    }
                    if (count < size) {
                        offsets = Arrays.copyOf(offsets, count);
                    }
                    int sizedCount = sizedRuns.size();
                    for (int i = 0; i < sizedCount; i++) {
                        TextRun run = (TextRun) sizedRuns.get(i);
                        long address = run.address;
                        // Sized runs shift by the inserted positions before their start and grow
                        // by those inside them, with zeroStartAllowed false.
                        FirstSecondPair range = computeRange(Memory.peekInt(address + 12L, false),
                            Memory.peekInt(address + 16L, false), offsets, false);
                        int start = range.first;
                        int length = range.second;
                        ranges.add(new RunWithRange(run, start, length));
                    }
                } else {
                    // Without zero-length runs the ranges keep their original values and offsets
                    // stays null, so the input is returned unchanged later.
                    int sizedCount = sizedRuns.size();
                    for (int i = 0; i < sizedCount; i++) {
                        TextRun run = (TextRun) sizedRuns.get(i);
                        long address = run.address;
                        ranges.add(new RunWithRange(run, Memory.peekInt(address + 12L, false),
                            Memory.peekInt(address + 16L, false)));
                    }
                    offsets = null;
                }
            } else {
                offsets = null;
            }
            // The rebuild happens only with a non-empty offsets array; a null or empty one returns
            // the input.
            if (offsets != null) {
                int offsetCount = offsets.length;
                if (offsetCount != 0) {
                    FormattedStringBuilder builder = new FormattedStringBuilder();
                    // The text gets the inserted positions through applyOffsets before any ranges
                    // are copied.
                    builder.setText(SharedHelpers.applyOffsets(content, offsets));
                    // Optional scalars are copied only when their presence bit (2, 4 or 8) is set
                    // in the flag byte; alignment and direction codes are stored one lower than
                    // read, so a code of 1 is stored as 0.
                    if ((Memory.peekByte(text.address + 8L) & 2) != 0) {
                        float floatValue = Float.intBitsToFloat(Memory.peekInt(text.address + 12L, false));
                        builder.prepareForWrite();
                        builder.setPresenceBits(8, 2);
                        builder.putFloat(12, floatValue);
                    }
                    if ((Memory.peekByte(text.address + 8L) & 4) != 0) {
                        int alignment = text.getAlignmentCode();
                        builder.prepareForWrite();
                        builder.setPresenceBits(8, 4);
                        builder.putInt(16, alignment - 1);
                    }
                    if ((Memory.peekByte(text.address + 8L) & 8) != 0) {
                        int direction = text.getDirectionCode();
                        builder.prepareForWrite();
                        builder.setPresenceBits(8, 8);
                        builder.putInt(20, direction - 1);
                    }
                    // Each run list below is copied run by run, its start, and its length where
                    // allowed, remapped through computeRange with zeroStartAllowed true, so a run
                    // starting at 0 stays at 0.
                    if (text.getStyleRunCount() > 0) {
                        List styleRuns;
                        if (text.getStyleRunCount() == 0) {
                            styleRuns = FrozenArrayList.EMPTY;
                        } else {
                            int count = text.getStyleRunCount();
                            CheckHelpers.checkNonNegative(count, "expectedSize");
                            Builder listBuilder = new Builder(count);
                            for (int i1 = 0; i1 < text.getStyleRunCount(); i1++) {
                                StyleRun styleRun = text.getStyleRun(i1);
                                StyleRunBuilder runBuilder = new StyleRunBuilder(styleRun.buffer);
                                if (styleRun.style != null) {
                                    runBuilder.style = styleRun.style;
                                }
                                if (styleRun.metadata != null) {
                                    runBuilder.metadata = styleRun.metadata;
                                }
                                if (styleRun.attachment != null) {
                                    runBuilder.attachment = styleRun.attachment;
                                }
                                runBuilder.built = true;
                                long address = styleRun.address;
                                long startAddress = address + 12L;
                                long lengthAddress = address + 16L;
                                int start = Memory.peekInt(startAddress, false);
                                int length = Memory.peekInt(lengthAddress, false);
                                if (offsetCount > 0) {
                                    FirstSecondPair range = computeRange(Memory.peekInt(startAddress, false),
                                        Memory.peekInt(lengthAddress, false), offsets, true);
                                    start = range.first;
                                    length = range.second;
                                }
                                runBuilder.ensureMutable();
                                runBuilder.setPresenceBits(8, 1);
                                runBuilder.putInt(12, start);
                                // Length is written only when the source run had its length
                                // presence bit 2; start is always written.
                                if ((Memory.peekByte(styleRun.address + 8L) & 2) != 0) {
                                    runBuilder.ensureMutable();
                                    runBuilder.setPresenceBits(8, 2);
                                    runBuilder.putInt(16, length);
                                }
                                listBuilder.add(runBuilder.build());
                            }
                            styleRuns = listBuilder.build();
                        }
                        for (int i = 0; i < ((FrozenArrayList) styleRuns).size; i++) {
                            StyleRun styleRun = (StyleRun) styleRuns.get(i);
                            // While the builder's list is still shared it is replaced by a private
                            // ArrayList copy before the first add, so the source list is not
                            // modified; later adds go through copyStyleRunsOnWrite.
                            if (builder.styleRunsShared) {
                                AtomicReference runsRef = builder.styleRuns;
                                runsRef.set(new ArrayList<>((Collection) runsRef.get()));
                                builder.styleRunsShared = false;
                            } else {
                                builder.copyStyleRunsOnWrite();
                            }
                            ((ArrayList) builder.styleRuns.get()).add(styleRun);
                            builder.styleRunsDirty = true;
                        }
                    }
                    if (text.getLinkRunCount() > 0) {
                        List linkRuns;
                        if (text.getLinkRunCount() == 0) {
                            linkRuns = FrozenArrayList.EMPTY;
                        } else {
                            int count = text.getLinkRunCount();
                            CheckHelpers.checkNonNegative(count, "expectedSize");
                            Builder listBuilder = new Builder(count);
                            for (int i1 = 0; i1 < text.getLinkRunCount(); i1++) {
                                LinkRun linkRun = text.getLinkRun(i1);
                                long address = linkRun.address;
                                long startAddress = address + 12L;
                                long lengthAddress = address + 16L;
                                int start = Memory.peekInt(startAddress, false);
                                int length = Memory.peekInt(lengthAddress, false);
                                if (offsetCount > 0) {
                                    FirstSecondPair range = computeRange(Memory.peekInt(startAddress, false),
                                        Memory.peekInt(lengthAddress, false), offsets, true);
                                    start = range.first;
                                    length = range.second;
                                }
                                LinkRunBuilder runBuilder = new LinkRunBuilder(linkRun.buffer);
                                if (linkRun.payload != null) {
                                    runBuilder.payload = linkRun.payload;
                                }
                                if (linkRun.label != null) {
                                    runBuilder.label = linkRun.label;
                                }
                                if (linkRun.target != null) {
                                    runBuilder.target = linkRun.target;
                                }
                                runBuilder.built = true;
                                runBuilder.setStart(start);
                                // As with style runs, a link run's length is carried over only
                                // when its presence bit 2 was set.
                                if ((Memory.peekByte(linkRun.address + 8L) & 2) != 0) {
                                    runBuilder.setLength(length);
                                }
                                listBuilder.add(runBuilder.build());
                            }
                            linkRuns = listBuilder.build();
                        }
                        for (int i = 0; i < ((FrozenArrayList) linkRuns).size; i++) {
                            builder.addLinkRun((LinkRun) linkRuns.get(i));
                        }
                    }
                    if (text.getImageRunCount() > 0) {
                        List imageRuns;
                        if (text.getImageRunCount() == 0) {
                            imageRuns = FrozenArrayList.EMPTY;
                        } else {
                            int count = text.getImageRunCount();
                            CheckHelpers.checkNonNegative(count, "expectedSize");
                            Builder listBuilder = new Builder(count);
                            for (int i1 = 0; i1 < text.getImageRunCount(); i1++) {
                                ImageRun imageRun = text.getImageRun(i1);
                                long address = imageRun.address;
                                long startAddress = address + 12L;
                                long lengthAddress = address + 16L;
                                int start = Memory.peekInt(startAddress, false);
                                int length = Memory.peekInt(lengthAddress, false);
                                if (offsetCount > 0) {
                                    FirstSecondPair range = computeRange(Memory.peekInt(startAddress, false),
                                        Memory.peekInt(lengthAddress, false), offsets, true);
                                    start = range.first;
                                    length = range.second;
                                }
                                ImageRunBuilder runBuilder = new ImageRunBuilder(imageRun.buffer);
                                if (imageRun.image != null) {
                                    runBuilder.image = imageRun.image;
                                }
                                runBuilder.built = true;
                                runBuilder.ensureMutable();
                                runBuilder.setPresenceBits(8, 1);
                                // Image runs always get both start and length written, unlike
                                // style, link and annotation runs.
                                runBuilder.putInt(12, start);
                                runBuilder.ensureMutable();
                                runBuilder.setPresenceBits(8, 2);
                                runBuilder.putInt(16, length);
                                if (runBuilder.built) {
                                    runBuilder.copyBuffer();
                                } else {
                                    runBuilder.built = true;
                                }
                                ImageRun newRun = new ImageRun(runBuilder.buffer, 0);
                                if (runBuilder.image != null) {
                                    newRun.image = runBuilder.image;
                                }
                                listBuilder.add(newRun);
                            }
                            imageRuns = listBuilder.build();
                        }
                        for (int i = 0; i < ((FrozenArrayList) imageRuns).size; i++) {
                            ImageRun imageRun = (ImageRun) imageRuns.get(i);
                            if (builder.imageRunsShared) {
                                AtomicReference runsRef = builder.imageRuns;
                                runsRef.set(new ArrayList<>((Collection) runsRef.get()));
                                builder.imageRunsShared = false;
                            } else {
                                builder.copyImageRunsOnWrite();
                            }
                            ((ArrayList) builder.imageRuns.get()).add(imageRun);
                            builder.imageRunsDirty = true;
                        }
                    }
                    if (text.getRunCount() > 0) {
                        // Text runs are sorted by their new ranges before being rebuilt.
                        SharedHelpers.sortRanges(ranges);
                        List textRuns;
                        if (ranges.isEmpty()) {
                            textRuns = FrozenArrayList.EMPTY;
                        } else {
                            int size = ranges.size();
                            CheckHelpers.checkNonNegative(size, "expectedSize");
                            Builder listBuilder = new Builder(size);
                            for (int i = 0; i < ranges.size(); i++) {
                                RunWithRange runWithRange = (RunWithRange) ranges.get(i);
                                TextRunBuilder runBuilder = new TextRunBuilder();
                                FirstSecondPair range = (FirstSecondPair) runWithRange.range;
                                int start = range.first;
                                runBuilder.ensureMutable();
                                runBuilder.setPresenceBits(8, 1);
                                runBuilder.putInt(12, start);
                                int length = range.second;
                                runBuilder.ensureMutable();
                                runBuilder.setPresenceBits(8, 2);
                                runBuilder.putInt(16, length);
                                TextRun sourceRun = (TextRun) runWithRange.run;
                                // A decoded kind of 0 leaves the field unset; otherwise the kind
                                // is stored minus one at offset 20 or 24, depending on
                                // TextRunBuilder's layout.
                                int kind = SharedHelpers.decodeKind(sourceRun.getKindCode() - 1);
                                if (kind != 0) {
                                    runBuilder.ensureMutable();
                                    runBuilder.setPresenceBits(8, 8);
                                    int kindOffset = TextRunBuilder.compactLayout ? 20 : 24;
                                    kind--;
                                    runBuilder.putInt(kindOffset, kind);
                                }
                                if (sourceRun.hasStyle()) {
                                    RunStyle style = sourceRun.getStyle();
                                    if (style != runBuilder.style) {
                                        runBuilder.style = style;
                                        runBuilder.styleChanged = true;
                                    }
                                }
                                if (runBuilder.built) {
                                    runBuilder.copyBuffer();
                                } else {
                                    runBuilder.built = true;
                                }
                                TextRun newRun = new TextRun(runBuilder.buffer);
                                if (runBuilder.style != null) {
                                    newRun.style = runBuilder.style;
                                    newRun.styleChanged = runBuilder.styleChanged;
                                }
                                newRun.markBuilt();
                                listBuilder.add(newRun);
                            }
                            textRuns = listBuilder.build();
                        }
                        for (int i = 0; i < ((FrozenArrayList) textRuns).size; i++) {
                            TextRun textRun = (TextRun) textRuns.get(i);
                            if (builder.textRunsShared) {
                                AtomicReference runsRef = builder.textRuns;
                                runsRef.set(new ArrayList<>((Collection) runsRef.get()));
                                builder.textRunsShared = false;
                            } else {
                                builder.copyTextRunsOnWrite();
                            }
                            ((ArrayList) builder.textRuns.get()).add(textRun);
                            builder.textRunsDirty = true;
                        }
                    }
                    long flagsAddress = text.address + 8L;
                    if ((Memory.peekByte(flagsAddress) & 0x10) != 0) {
                        // Inside this block bit 0x10 is known to be set, so value reduces to
                        // whether the byte at offset 10 is non-zero.
                        boolean value = (Memory.peekByte(flagsAddress) & 0x10) == 0
                            || Memory.peekByte(text.address + 10L) != 0;
                        builder.prepareForWrite();
                        builder.setPresenceBits(8, 16);
                        builder.putBoolean(10, value);
                    }
                    if ((Memory.peekByte(text.address + 8L) & 0x20) != 0) {
                        int wrapCode = text.getWrapCode();
                        builder.prepareForWrite();
                        builder.setPresenceBits(8, 32);
                        // The wrap code goes to offset 24 or 36 depending on the builder layout,
                        // again stored one lower than read.
                        int wrapOffset = FormattedStringBuilder.compactLayout ? 24 : 36;
                        wrapCode--;
                        builder.putInt(wrapOffset, wrapCode);
                    }
                    if (text.getExtensionRunCount() > 0) {
                        List extensionRuns;
                        if (text.getExtensionRunCount() == 0) {
                            extensionRuns = FrozenArrayList.EMPTY;
                        } else {
                            int count = text.getExtensionRunCount();
                            CheckHelpers.checkNonNegative(count, "expectedSize");
                            Builder listBuilder = new Builder(count);
                            for (int i1 = 0; i1 < text.getExtensionRunCount(); i1++) {
                                ExtensionRun extensionRun = text.getExtensionRun(i1);
                                ExtensionRunBuilder runBuilder = new ExtensionRunBuilder(extensionRun.buffer);
                                if (extensionRun.extensions != null) {
                                    runBuilder.extensions = extensionRun.extensions;
                                    runBuilder.extensionsChanged = extensionRun.extensionsChanged;
                                }
                                runBuilder.built = true;
                                // Only the range extension is remapped; the new map is built from
                                // an empty builder and holds just that extension.
                                if (extensionRun.hasExtensions()) {
                                    ExtensionMap extensionMap = extensionRun.getExtensions();
                                    GeneratedExtension key = RangeExtension.EXTENSION;
                                    if (extensionMap.hasExtension(key)) {
                                        RangeExtension rangeExtension =
                                            (RangeExtension) extensionRun.getExtensions().getExtension(key);
                                        long address = rangeExtension.address;
                                        long startAddress = address + 12L;
                                        long lengthAddress = address + 16L;
                                        int start = Memory.peekInt(startAddress, false);
                                        int length = Memory.peekInt(lengthAddress, false);
                                        if (offsetCount > 0) {
                                            FirstSecondPair range = computeRange(Memory.peekInt(startAddress, false),
                                                Memory.peekInt(lengthAddress, false), offsets, true);
                                            start = range.first;
                                            length = range.second;
                                        }
                                        RangeExtensionBuilder extensionBuilder =
                                            new RangeExtensionBuilder(rangeExtension.buffer);
                                        extensionBuilder.built = true;
                                        extensionBuilder.ensureMutable();
                                        extensionBuilder.setPresenceBits(8, 1);
                                        extensionBuilder.putInt(12, start);
                                        extensionBuilder.ensureMutable();
                                        extensionBuilder.setPresenceBits(8, 2);
                                        extensionBuilder.putInt(16, length);
                                        if (extensionBuilder.built) {
                                            extensionBuilder.copyBuffer();
                                        } else {
                                            extensionBuilder.built = true;
                                        }
                                        RangeExtension newExtension = new RangeExtension(extensionBuilder.buffer);
                                        ExtensionMapBuilder mapBuilder = new ExtensionMapBuilder((char[]) null);
                                        if (mapBuilder.built) {
                                            mapBuilder.built = false;
                                            mapBuilder.copyBuffer();
                                        }
                                        mapBuilder.putExtension(key, newExtension);
                                        if (mapBuilder.built) {
                                            mapBuilder.copyBuffer();
                                        } else {
                                            mapBuilder.built = true;
                                        }
                                        ExtensionMap newMap = new ExtensionMap(mapBuilder.buffer, (short[]) null);
                                        if (newMap != runBuilder.extensions) {
                                            runBuilder.extensions = newMap;
                                            runBuilder.extensionsChanged = true;
                                        }
                                    }
                                }
                                if (runBuilder.built) {
                                    runBuilder.copyBuffer();
                                } else {
                                    runBuilder.built = true;
                                }
                                ExtensionRun newRun = new ExtensionRun(runBuilder.buffer);
                                if (runBuilder.extensions != null) {
                                    newRun.extensions = runBuilder.extensions;
                                    newRun.extensionsChanged = runBuilder.extensionsChanged;
                                }
                                newRun.markBuilt();
                                listBuilder.add(newRun);
                            }
                            extensionRuns = listBuilder.build();
                        }
                        for (int i = 0; i < ((FrozenArrayList) extensionRuns).size; i++) {
                            ExtensionRun extensionRun = (ExtensionRun) extensionRuns.get(i);
                            if (builder.extensionRunsShared) {
                                AtomicReference runsRef = builder.extensionRuns;
                                runsRef.set(new ArrayList<>((Collection) runsRef.get()));
                                builder.extensionRunsShared = false;
                            } else {
                                builder.copyExtensionRunsOnWrite();
                            }
                            ((ArrayList) builder.extensionRuns.get()).add(extensionRun);
                            builder.extensionRunsDirty = true;
                        }
                    }
                    if (text.getAnnotationRunCount() > 0) {
                        List annotationRuns;
                        if (text.getAnnotationRunCount() == 0) {
                            annotationRuns = FrozenArrayList.EMPTY;
                        } else {
                            int count = text.getAnnotationRunCount();
                            CheckHelpers.checkNonNegative(count, "expectedSize");
                            Builder listBuilder = new Builder(count);
                            for (int i1 = 0; i1 < text.getAnnotationRunCount(); i1++) {
                                AnnotationRun annotationRun = text.getAnnotationRun(i1);
                                AnnotationRunBuilder runBuilder = new AnnotationRunBuilder(annotationRun.buffer);
                                ExtensionMap sourceExtensions = annotationRun.extensions;
                                if (sourceExtensions != null) {
                                    runBuilder.extensions = sourceExtensions;
                                }
                                runBuilder.built = true;
                                long address = annotationRun.address;
                                long startAddress = address + 12L;
                                long lengthAddress = address + 16L;
                                int start = Memory.peekInt(startAddress, false);
                                int length = Memory.peekInt(lengthAddress, false);
                                if (offsetCount > 0) {
                                    FirstSecondPair range = computeRange(Memory.peekInt(startAddress, false),
                                        Memory.peekInt(lengthAddress, false), offsets, true);
                                    start = range.first;
                                    length = range.second;
                                }
                                runBuilder.ensureMutable();
                                runBuilder.setPresenceBits(8, 1);
                                runBuilder.putInt(12, start);
                                if ((Memory.peekByte(annotationRun.address + 8L) & 2) != 0) {
                                    runBuilder.ensureMutable();
                                    runBuilder.setPresenceBits(8, 2);
                                    runBuilder.putInt(16, length);
                                }
                                if (runBuilder.built) {
                                    runBuilder.copyBuffer();
                                } else {
                                    runBuilder.built = true;
                                }
                                AnnotationRun newRun = new AnnotationRun(runBuilder.buffer, 0);
                                ExtensionMap builderExtensions = runBuilder.extensions;
                                if (builderExtensions != null) {
                                    newRun.extensions = builderExtensions;
                                }
                                listBuilder.add(newRun);
                            }
                            annotationRuns = listBuilder.build();
                        }
                        for (int i = 0; i < ((FrozenArrayList) annotationRuns).size; i++) {
                            AnnotationRun annotationRun = (AnnotationRun) annotationRuns.get(i);
                            if (builder.annotationRunsShared) {
                                AtomicReference runsRef = builder.annotationRuns;
                                runsRef.set(new ArrayList<>((Collection) runsRef.get()));
                                builder.annotationRunsShared = false;
                            } else {
                                builder.copyAnnotationRunsOnWrite();
                            }
                            ((ArrayList) builder.annotationRuns.get()).add(annotationRun);
                            builder.annotationRunsDirty = true;
                        }
                    }
                    if (text.hasLineStyle()) {
                        LineStyleBuilder lineStyleBuilder = new LineStyleBuilder();
                        // A decoded mode of 0 is treated as 1, so the stored value, mode minus
                        // one, is at least 0.
                        int mode = SharedHelpers.decodeMode(Memory.peekInt(text.getLineStyle().address + 16L, false));
                        if (mode == 0) {
                            mode = 1;
                        }
                        lineStyleBuilder.ensureMutable();
                        lineStyleBuilder.setPresenceBits(8, 2);
                        mode--;
                        lineStyleBuilder.putInt(16, mode);
                        float floatValue = Float.intBitsToFloat(Memory.peekInt(text.getLineStyle().address + 12L, false));
                        lineStyleBuilder.ensureMutable();
                        lineStyleBuilder.setPresenceBits(8, 1);
                        lineStyleBuilder.putFloat(12, floatValue);
                        if (lineStyleBuilder.built) {
                            lineStyleBuilder.copyBuffer();
                        } else {
                            lineStyleBuilder.built = true;
                        }
                        LineStyle lineStyle = new LineStyle(lineStyleBuilder.buffer, (char[]) null, (byte[]) null,
                            (byte[]) null);
                        if (lineStyle != builder.lineStyle) {
                            builder.lineStyle = lineStyle;
                            builder.lineStyleDirty = true;
                        }
                    }
                    // Only this path returns a new object; every other path returns the input.
                    result = builder.build();
                }
            }
        }
        return result;
    }

    /**
     * Builds a TextPaint from the theme's text appearance: the style id comes from the first
     * THEME_ATTRS entry (-1 when missing), and that style supplies text color (index 3), link
     * color (5), size (0, else 15) and typeface, where a font at index 10 wins over the typeface
     * enum at index 1.
     */
    public static TextPaint createTextPaint(Context context) {
        TextPaint paint = new TextPaint(1);
        TypedArray themeAttributes = context.obtainStyledAttributes(TextAppearanceStyleables.THEME_ATTRS);
        int resourceId = themeAttributes.getResourceId(0, -1);
        // The first TypedArray is recycled once the id is read, before the second one is obtained.
        themeAttributes.recycle();
        TypedArray appearance = context.getTheme().obtainStyledAttributes(resourceId,
            TextAppearanceStyleables.TEXT_APPEARANCE);
        if (appearance.hasValue(3)) {
            ColorStateList colorStateList = appearance.getColorStateList(3);
            if (colorStateList != null) {
                paint.setColor(colorStateList.getDefaultColor());
            }
        } else {
            ColorStateList.valueOf(-16777216);
        }
        if (appearance.hasValue(5)) {
            ColorStateList colorStateList = appearance.getColorStateList(5);
            if (colorStateList != null) {
                paint.linkColor = colorStateList.getDefaultColor();
            }
        }
        if (appearance.hasValue(0)) {
            // getDimensionPixelSize gives whole pixels; 15 is used as a raw pixel size when no
            // size attribute is present.
            paint.setTextSize(appearance.getDimensionPixelSize(0, 15));
        } else {
            paint.setTextSize(15.0F);
        }
        if (appearance.hasValue(10)) {
            Typeface typeface = null;
            // A failed font lookup leaves typeface null, and the raw string is then treated as a
            // font family name resolved through CustomFontPatch.
            try {
                typeface = appearance.getFont(10);
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Fall back to the font family name below.
            }
            if (typeface == null) {
                String fontFamily = appearance.getString(10);
                if (fontFamily != null) {
                    typeface = CustomFontPatch.createTypeface(fontFamily, 0);
                }
            }
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
        } else if (appearance.hasValue(1)) {
            int typefaceIndex = appearance.getInt(1, -1);
            // Enum value 1 uses CustomFontPatch's sans-serif face, 2 SERIF and 3 MONOSPACE; other
            // values keep the default typeface.
            if (typefaceIndex != 1) {
                if (typefaceIndex != 2) {
                    if (typefaceIndex == 3) {
                        paint.setTypeface(Typeface.MONOSPACE);
                    }
                } else {
                    paint.setTypeface(Typeface.SERIF);
                }
            } else {
                paint.setTypeface(CustomFontPatch.getSansSerifTypeface());
            }
        }
        // Recycled only after every read, since the paint needs nothing further from it.
        appearance.recycle();
        return paint;
    }

    public static LayoutHelper createLayoutHelper(LayoutManagerBase layoutManager) {
        // Only LinearLayoutManager and its subclasses are supported; anything else, null included,
        // throws IllegalArgumentException with its string form.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalArgumentException(
                "Unsupported LayoutManager: ".concat(String.valueOf(String.valueOf(layoutManager))));
        }
        return new LinearLayoutHelper((LinearLayoutManager) layoutManager);
    }

    // Reads the enable_rendernext field (15) of an Element proto.
    public static boolean isRenderNextEnabled(ProtoReader reader) {
        try {
            while (true) {
                boolean atEnd = reader.isAtEnd();
                boolean enabled = false;
                // Reaching the end without field 15 returns false.
                if (atEnd) {
                    return enabled;
                }
                // A tag packs the field number above the low three bits and the wire type in them;
                // field 15 as a varint has tag 15 << 3 = 120, while 122 would mean wire type 2 and
                // is rejected. A zero tag ends the scan.
                int tag = reader.readTag();
                if (tag == 0) {
                    return enabled;
                }
                if (tag >>> 3 == 15) {
                    if ((tag & 7) != 0) {
                        throw new IllegalArgumentException("Element proto passed in to RenderNextEnablementCheck has a non-varint wire typefor the enable_rendernext field (15)! Are you passing in a valid Element proto?");
                    }
                    return reader.readBool();
                }
                // Other fields are skipped whole, so their contents are never parsed.
                reader.skipField(tag);
            }
        } catch (IOException e) {
            // Read failures become IllegalArgumentException carrying the cause.
            throw new IllegalArgumentException("Failed to read Element proto passed in to RenderNextEnablementCheck: ",
                e);
        }
    }

    /**
     * Computes a size keeping width / height at aspectRatio within the measure specs. The modes
     * compared are View.MeasureSpec's: 1073741824 is EXACTLY, Integer.MIN_VALUE is AT_MOST and 0
     * is UNSPECIFIED.
     */
    public static Size measureWithAspectRatio(int widthSpec, int heightSpec, float aspectRatio) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        Size size;
        if (aspectRatio > 0.0F && !Float.isNaN(aspectRatio) && SharedHelpers.isFiniteFloat(aspectRatio)) {
            // Each side is derived from the other's spec size and rounded up: at aspect 2, width
            // 1000 gives height 500 and height 400 gives width 800.
            int heightForWidth = (int) Math.ceil(width / aspectRatio);
            int widthForHeight = (int) Math.ceil(height * aspectRatio);
            // Both AT_MOST: the width-derived height is kept if it fits, otherwise width shrinks
            // to fit the height, so 1000 x 400 at aspect 2 gives 800 x 400.
            if (widthMode == Integer.MIN_VALUE && heightMode == Integer.MIN_VALUE) {
                if (heightForWidth > height) {
                    width = widthForHeight;
                    heightForWidth = height;
                }
            } else if (widthMode == 1073741824) {
                if (heightMode != 0 && heightForWidth > height) {
                    heightForWidth = height;
                }
            } else if (heightMode == 1073741824) {
                if (widthMode == 0 || widthForHeight <= width) {
                    width = widthForHeight;
                }
                heightForWidth = height;
            } else if (widthMode != Integer.MIN_VALUE) {
                if (heightMode != Integer.MIN_VALUE) {
                    width = 0;
                    heightForWidth = 0;
                } else {
                    width = widthForHeight;
                    heightForWidth = height;
                }
            }
            size = new Size(width, heightForWidth);
        } else {
            // A zero, negative, NaN or infinite ratio falls back to the exact spec sizes, with 0
            // for any side that is not exact.
            int exactWidth = widthMode != 1073741824 ? 0 : width;
            int exactHeight = heightMode != 1073741824 ? 0 : height;
            size = new Size(exactWidth, exactHeight);
        }
        return size;
    }

    public static SharedPreferences getPreferences(Context context, String name, com.google.common.base.Optional suffix) {
        // appendSuffix builds the file name, so an absent or null suffix opens the plain name.
        return context.getSharedPreferences(appendSuffix(name, suffix), 0);
    }

    // Decodes and parses a base64-encoded proto from an input String.
    // May throw ProtoException.
    public static MessageLite decodeProto(String input, ProtoParser parser)
        throws ProtoException {
        byte[] decoded;
        try {
            // Uses the same flags as encodeProto, so strings written by putProto decode here; bad
            // base64 surfaces as ProtoException wrapping an IOException.
            decoded = Base64.decode(input, Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new ProtoException("Unable to decode to byte array", new IOException(e));
        }
        // With the empty extension registry, extension fields are not resolved as extensions while
        // parsing.
        return (MessageLite) parser.parseFrom(decoded, ExtensionRegistryLite.getEmptyRegistry());
    }

    // Reads a base64-encoded proto from shared prefs, decodes and parses it,
    // and returns it.
    public static MessageLite readProto(SharedPreferences sharedPreferences,
        String logicStaggeredSuffix,
        ProtoParser parseFrom) {
        // A missing key, bad base64 and a parse failure all give null, so callers cannot tell them
        // apart.
        String encoded = sharedPreferences.getString(logicStaggeredSuffix, null);
        if (encoded != null) {
            MessageLite proto = null;
            try {
                proto = decodeProto(encoded, parseFrom);
            } catch (ProtoException e) {
                // unable to decode proto
            }
            if (proto != null) {
                return proto;
            }
        }
        return null;
    }

    public static String appendSuffix(String name, com.google.common.base.Optional suffix) {
        // A null or absent suffix leaves the name as is; "prefs" with "_a" gives "prefs_a".
        return suffix != null && suffix.isPresent() ? name.concat((String) suffix.get()) : name;
    }

    public static String encodeProto(MessageLite message2) {
        // No padding and no line breaks, matching the flags decodeProto uses.
        return Base64.encodeToString(message2.toByteArray(), Base64.NO_PADDING | Base64.NO_WRAP);
    }

    // Base64-encodes and adds the encoded proto as a String into a
    // SharedPreferences.Editor. Does not handle duplicates or committing.
    public static void putProto(SharedPreferences.Editor editor, String key,
        MessageLite message) {
        editor.putString(key, encodeProto(message));
    }

    public static boolean removePreference(SharedPreferences displayAdapter,
        String key) {
        // commit writes synchronously and returns whether the write succeeded, so the calling
        // thread waits on disk I/O.
        return displayAdapter.edit().remove(key).commit();
    }

    // Base64-encodes a proto and sets it into a SharedPreferences synchronously.
    public static boolean writeProtoPreference(
        SharedPreferences displayAdapter, String key, MessageLite message) {
        // Unlike putProto this commits, returning commit's result.
        SharedPreferences.Editor editor = displayAdapter.edit();
        putProto(editor, key, message);
        return editor.commit();
    }

    /**
     * Encodes an iterable of protos into a byte buffer.
     *
     * <p>Format of output: (sizeOfProto + proto + crc32OfProto) * number_of_proto. Example proto{sizeAsInt,
     * bytes, crcAsLong}
     */
    public static ByteBuffer serializeProtosToBuffer(Iterable iterable) {
        // Maximum number of bytes. 12 is just the space we need to store
        // the message size, and the CRC32.
        long sizeBound = 0;
        int protoCount = 0;
        // The first pass only sizes the buffer, so the iterable must give the same messages with
        // the same sizes on the second pass; messages of 10 and 20 bytes give 10 + 12 + 20 + 12 =
        // 54.
        for (MessageLite messageLite : (Iterable<MessageLite>) iterable) {
            sizeBound += messageLite.getSerializedSize() + 12;
            ++protoCount;
        }

        // No messages gives an empty buffer, not null.
        if (protoCount == 0) {
            return ByteBuffer.allocate(0);
        }

        final ByteBuffer rawProtos;
        try {
            // The long bound is cast to int, so a bound past Integer.MAX_VALUE can turn negative
            // and make allocate throw IllegalArgumentException, which is logged and yields null;
            // 3221225472 bytes casts to -1073741824.
            rawProtos = ByteBuffer.allocate((int) sizeBound);
        } catch (IllegalArgumentException e) {
            // Picks the largest unit the bound exceeds: above 1073741824 bytes GB, above 1048576
            // MB, above 1024 KB, else bytes, so 3221225472 is logged as 3.00GB.
            Log.e(TAG, String.format("Too big to serialize, %s",
                sizeBound > 1073741824L ? String.format(Locale.US, "%.2fGB", Double.valueOf(sizeBound / 1.073741824E09))
                    : sizeBound > 1048576L ? String.format(Locale.US, "%.2fMB", Double.valueOf(sizeBound / 1.048576E06))
                    : sizeBound > 1024L ? String.format(Locale.US, "%.2fKB", Double.valueOf(sizeBound / 1024.0))
                    : String.format(Locale.US, "%d Bytes", Long.valueOf(sizeBound))), e);
            return null;
        }
        // Message bytes are written straight into the backing array at offset, which the code
        // keeps equal to the buffer's position.
        byte[] buffer = rawProtos.array();
        int offset = 0;
        for (MessageLite messageLite : (Iterable<MessageLite>) iterable) {
            int thisMessageSize = messageLite.getSerializedSize();
            try {
                // A second-pass size above the first-pass one overflows the buffer here or at the
                // put below, which returns null.
                rawProtos.putInt(thisMessageSize);
                offset += Integer.BYTES;
            } catch (BufferOverflowException e) {
                Log.e(TAG, "Buffer underflow. A message may have an invalid "
                    + "serialized form or has been concurrently modified.", e);
                return null;
            }
            try {
                messageLite.writeTo(new ByteArrayEncoder(buffer, offset, thisMessageSize, null));
            } catch (IOException e) {
                Log.e(
                    TAG,
                    "Exception while writing to buffer.",
                    e
                );
            }
            try {
                // Copies the region onto itself, since it starts at the buffer's own position; the
                // call advances the position past the message and checks capacity.
                rawProtos.put(buffer, offset, thisMessageSize);
            } catch (BufferOverflowException e) {
                Log.e(TAG, "Buffer underflow. A message may have an invalid "
                    + "serialized form or has been concurrently modified.", e);
                return null;
            }
            offset += thisMessageSize;
            CRC32 crc = new CRC32();
            // The CRC32 covers only the message bytes, not the size prefix, and its 8 bytes follow
            // them.
            crc.update(buffer, offset - thisMessageSize, thisMessageSize);
            rawProtos.putLong(crc.getValue());
            offset += Long.BYTES;
        }

        // Rewinding sets the position back to 0 so the buffer reads from the start, as
        // parseProtosFromBuffer expects.
        rawProtos.rewind();
        return rawProtos;
    }

    /**
     * Deserialize list of protos from buffer.
     *
     * <p>Format of buffer: (sizeOfProto + proto + crc32OfProto) * number_of_protos.
     */
    public static List parseProtosFromBuffer(
        ByteBuffer stringBuffer,
        Class clazz,
        ProtoParser protoParser) {
        // The class's string form only labels log messages.
        String stringRep = clazz.toString();

        int bufferEnd = stringBuffer.limit();
        // Initial capacity guesses one message per 1000 bytes; it affects allocation only.
        List messageList = new ArrayList<>((stringBuffer.limit() / 1000) + 1);

        // Reads from the current position up to the limit; the buffer needs an accessible backing
        // array, since the CRC and the parser read array() directly.
        while (stringBuffer.position() < bufferEnd) {

            int messageSize;
            try {
                // Fewer than four bytes left for a size prefix means the data is not in the
                // expected layout, and the whole result is dropped as null.
                messageSize = stringBuffer.getInt();
            } catch (BufferUnderflowException e) {
                Log.e(TAG, String.format(
                    "Buffer underflow. May have given the wrong message type: %s",
                    stringRep),
                    e);
                return null;
            }
            if (messageSize < 0) {
                Log.e(TAG, String.format("Invalid message size: %d. May have given the wrong message type: %s",
                    messageSize, stringRep));
                return null;
            }

            // A record that does not fit before the limit ends parsing but keeps the messages
            // already read: a size of 10 read at position 4 needs a limit of at least 4 + 10 + 8 =
            // 22.
            if (bufferEnd < stringBuffer.position() + messageSize + Long.BYTES) {
                Log.e(TAG, String.format("Invalid message size: %d (buffer end is %d)", messageSize, bufferEnd));
                return messageList;
            }

            // Absolute getLong reads the CRC behind the message without moving the position.
            long crcHopefully = stringBuffer.getLong(stringBuffer.position() + messageSize);
            CRC32 crc = new CRC32();
            crc.update(stringBuffer.array(), stringBuffer.arrayOffset() + stringBuffer.position(), messageSize);
            long computedCrc = crc.getValue();
            // A CRC mismatch, like truncation, returns the messages parsed so far instead of null.
            if (computedCrc != crcHopefully) {
                Log.e(TAG, String.format("Corrupt protobuf data, expected CRC: %d computed CRC: %d",
                    crcHopefully, computedCrc));
                return messageList;
            }

            Object obj;
            try {
                obj = protoParser.parseFromRange(stringBuffer
                        .array(),
                    stringBuffer.arrayOffset()
                        + stringBuffer.position(),
                    messageSize,
                    ExtensionRegistryLite.getEmptyRegistry());
            } catch (ProtoException e) {
                Log.e(TAG, "Cannot deserialize message of type "
                    + clazz.toString(), e);
                obj = null;
            }

            if (obj != null) {
                messageList.add(obj);
            } else {
                // A message that fails to parse discards the whole list, unlike truncation or CRC
                // failures.
                return null;
            }
            // Skips the message and its CRC; getInt already consumed the size prefix.
            stringBuffer.position(stringBuffer.position() + messageSize + Long.BYTES);
        }

        return messageList;
    }

    public static FutureWrapper combine(Iterable futures) {
        // whenAllComplete waits for every input regardless of failure, so one failed future does
        // not end the wait early.
        return new FutureWrapper(Futures.whenAllComplete(futures));
    }

    /**
     * allAsList fails as soon as any input fails or is cancelled, and otherwise yields the results
     * in argument order.
     */
    @SafeVarargs
    public static FutureWrapper combineAll(ListenableFuture... futures) {
        return new FutureWrapper(Futures.allAsList(futures));
    }

    public Animation getNullAnimation() {
        return null;
    }

    public void setImageBitmap(ImageView imageView, Bitmap bitmap2) {
        imageView.setImageBitmap(bitmap2);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and erasure removes the cast, so
        // checked exceptions pass undeclared; the RuntimeException return type lets callers write
        // throw sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
