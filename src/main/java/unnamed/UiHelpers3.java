/*
 * Gathers unrelated static helpers: key string constants for settings, native library loading that
 * falls back to extracting the .so from the installed APKs, view sizing and binding, protobuf
 * extension reads and builder edits, factories that wire providers into stores, slot and trigger
 * maps, and RxJava streams over an entity store. Most methods keep no state. The exception is
 * three static holders for selection, renderer utils and layout spec, which are created on first
 * use and shared by later calls. Native loading enters through loadNativeLibrary, which validates
 * and delegates to loadNativeLibraryWithRelink. Section binding goes from bindSectionItems through
 * getExtensionOptional to createViewForModel.
 */
package unnamed;
import com.facebook.litho.drawable.ComparableDrawable;
import com.google.common.collect.ImmutableList;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;
import java.nio.charset.StandardCharsets;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.watch.WatchFragment;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.libraries.backup.Backup;
import com.google.android.libraries.youtube.notification.NotificationInteractionBroadcastReceiver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.base.Preconditions;

public final class UiHelpers3 {
    /**
     * Key strings for settings. Each constant is the literal value that callers pass around, so
     * editing a string changes which entry is addressed, while renaming the Java field leaves the
     * value unchanged.
     */
    @Backup
    public static final String  AUDIO_VIDEO_SWITCHER_DONT_PLAY_VIDEO_SETTING_USER_EDU_COUNT = "pref_key_audio_video_switcher_dont_play_video_setting_shown_count";
    @PreferenceKey
    public static final String  AUTO_OFFLINE_ENABLED = "enable_auto_offline";

    @PreferenceKey
    public static final String  AUTOPLAY_ENABLED = "autoplay_enabled";

    @PreferenceKey
    public static final String  AUTO_OFFLINE_MAX_NUM_SONGS = "auto_offline_max_num_songs";

    @Backup
    public static final String  BITRATE_AUDIO_WIFI = "BitrateAudioWiFi";

    @Backup
    public static final String  BITRATE_AUDIO_MOBILE= "BitrateAudioMobile";

    @PreferenceKey
    public static final String  DONT_PLAY_VIDEO_SETTING = "pref_key_dont_play_video";
    @PreferenceKey
    public static final String  LOOP_MODE = "pref_key_loop_mode";

    @Backup
    public static final String  OFFLINE_QUALITY = "offline_quality";

    @Backup
    public static final String  OFFLINE_AUDIO_QUALITY = "offline_audio_quality";

    @PreferenceKey
    public static final String  HAS_USER_CHANGED_DEFAULT_AUTOPLAY_MODE = "has_user_changed_default_autoplay_mode";
    @Backup
    public static final String  SHAKE_TO_SEND_FEEDBACK = "pref_key_shake_to_send_feedback";
    @Backup
    public static final String  STREAM_OVER_WIFI_ONLY = "stream_over_wifi_only";

    @Backup
    public static final String  DOGFOOD_WARNING_SHOWN_VERSION = "dogfood_warning_shown_version";

    @Backup
    public static final String PAUSE_SEARCH_HISTORY = "pause_search_history";

    @Backup
    public static final String PAUSE_WATCH_HISTORY = "pause_watch_history";
    /**
     * Public and mutable, starting as null; any code can replace it, so readers should expect null
     * until something assigns it.
     */
    public static NavigationState navigationState = null;
    /**
     * Lazily created holders reused by applyViewTarget, applyDefaultRendererUtils and
     * applyLayoutValues; each is built on the first call and then shared by every later call, so a
     * visitor receives the same object each time.
     */
    private static SelectionState cachedSelectionState = null;
    private static MusicRendererUtils cachedRendererUtils = null;
    private static LayoutSpec cachedLayoutSpec = null;
    public static MusicRendererUtils defaultRendererUtils;
    public static MusicRendererUtils secondaryRendererUtils;

    public UiHelpers3(List list) {
        java.util.Collections.unmodifiableList(list);
    }

    private UiHelpers3() {}

    public UiHelpers3(int i) {}

    /**
     * The created state receives only a boolean snapshot: offline is true exactly when the monitor
     * reports no connection at this moment.
     */
    public static OfflineState createOfflineState(NetworkStateMonitor networkStateMonitor) {
        return new OfflineState(!networkStateMonitor.isConnected());
    }

    /**
     * Attaches the label TextView found under the given id in the mini player view to the
     * presenter's primary view, wires its click listener, and returns a PlayerManager built from
     * the presenter, logger and router. The view must contain a TextView under that id, or the
     * cast fails.
     */
    public static PlayerManager bindTextAction(PlayerOverlayController presenter, LayersInteractionLogger uiLogger, MiniPlayerView view, CommandRouter2 router) {
        LabelHolder holder = new LabelHolder((TextView)view.findViewById(2131429707));

        TextVisibilityPresenter primaryView = presenter.primaryView;
        // A primary view may receive a label only once; the check runs before assignment, so a
        // second call throws and leaves the existing label in place.
        if(primaryView.labelView != null)
            throw new IllegalStateException();
        primaryView.labelView = holder;

        holder = primaryView.labelView;
        SwitchingClickHandler listener;
        listener = new SwitchingClickHandler(primaryView, 12);
        holder.textView.setOnClickListener(listener);

        // 8 is View.GONE: the label starts hidden and takes no layout space until something makes
        // it visible.
        primaryView.labelView.setVisibility(8);
        return new PlayerManager(presenter, uiLogger, router);
    }

    /**
     * Accepts either a bare name or a full file name. "foo" becomes System.mapLibraryName("foo"),
     * which is "libfoo.so" on Android, while "libfoo.so" is returned as is; a name must both start
     * with "lib" and end with ".so" to skip mapping.
     */
    public static final String toNativeLibraryName(String libraryName) {
        return !libraryName.startsWith("lib") || !libraryName.endsWith(".so") ? System.mapLibraryName(libraryName) : libraryName;
    }

    /**
     * Rejects a null context and a null or empty name before any loading starts. loadedLibraries
     * is read and updated by loadNativeLibraryWithRelink, so passing the same set across calls
     * makes a second request for the same name return early.
     */
    public static final void loadNativeLibrary(Context context, String libraryName, String buildId, Set loadedLibraries) {
        if (context == null) {
            throw new IllegalArgumentException("Given context is null");
        }
        if (TextUtils.isEmpty(libraryName)) {
            throw new IllegalArgumentException("Given library is either null or empty");
        }
        Object[] args = {libraryName};
        String.format(Locale.US, "Beginning load of %s...", args);
        loadNativeLibraryWithRelink(context, libraryName, buildId, loadedLibraries);
    }

    /**
     * Target path for an extracted library inside the app's private "lib" directory, which getDir
     * creates if absent. Without a buildId the file is just the mapped name, e.g. "libfoo.so";
     * with one, the name is built from the buildId and the mapped name, so different build ids
     * give different files.
     */
    protected static final File getLibraryFile(Context context, String libraryName, String buildId) {
        String fileName = toNativeLibraryName(libraryName);
        return TextUtils.isEmpty(buildId) ? new File(context.getDir("lib", 0), fileName)
                : new File(context.getDir("lib", 0), StringHelpers.concatStringByte(buildId, (byte) 46, fileName));
    }

    /**
     * Uses a new empty set, so the already-loaded check in loadNativeLibraryWithRelink cannot
     * match within this call; a repeat call relies on System.loadLibrary ignoring a library
     * already loaded by the same class loader.
     */
    public static void loadLibrary(Context context, String libraryName) {
        loadNativeLibrary(context, libraryName, null, new HashSet<>());
    }

    /**
     * Returns the base APK first, followed by any split APKs in the order ApplicationInfo lists
     * them; a base plus two splits gives a three-element array. The native library lookup searches
     * in this order, base APK before splits.
     */
    public static final String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo.splitSourceDirs != null && applicationInfo.splitSourceDirs.length != 0) {
            String[] paths = new String[applicationInfo.splitSourceDirs.length + 1];
            paths[0] = applicationInfo.sourceDir;
            System.arraycopy(applicationInfo.splitSourceDirs, 0, paths, 1, applicationInfo.splitSourceDirs.length);
            return paths;
        }
        return new String[]{applicationInfo.sourceDir};
    }

    /**
     * Sets each non-null view to be read by accessibility services after the previous non-null
     * one. For (a, null, b, c), b follows a and c follows b; the null is skipped without breaking
     * the chain. Each view that precedes another must have an id, otherwise the call throws
     * partway, with the earlier links already set.
     */
    public static void chainTraversalOrder(View... views) {
        View previousView = null;

        for (View view : views) {
            if (view == null) continue;

            if (previousView != null) {
                int viewId = previousView.getId();
                if (viewId == View.NO_ID) {
                    throw new IllegalStateException(
                            "Cannot specify traversal order for views without ids");
                }
                view.setAccessibilityTraversalAfter(viewId);
            }
            previousView = view;
        }
    }

    /**
     * Strips the account2 suffix plus one separator character from account to form the map key:
     * with account "user.example" and account2 "example" the key is "user". account must be at
     * least account2.length() + 1 characters long, or substring throws. An empty result becomes
     * "signedout". computeIfAbsent creates a builder only for a new key, so repeated calls with
     * one key return the same builder.
     */
    public static GeneratedMessageLite.Builder getOrCreateAccountBucket(String account, String account2, Map accountMap) {
        String emailPartialAddress = account.substring(0, account.length() - account2.length() - 1);
        if (TextUtils.isEmpty(emailPartialAddress)) {
            emailPartialAddress = "signedout";
        }
        return (GeneratedMessageLite.Builder) accountMap.computeIfAbsent(emailPartialAddress, new ClassIdFunction(10));
    }

    /**
     * Returns null for any activity that does not implement ViewProvider, so callers must handle
     * null.
     */
    public static View getDelegateView(Activity activity) {
        if (activity instanceof ViewProvider) {
            return ((ViewProvider) activity).getView();
        }
        return null;
    }

    /**
     * Each factory returns a new BehaviorProcessor seeded with its default, which a new subscriber
     * receives at once; the factories seeded with false build identical processors.
     */
    public static BehaviorProcessor createDefaultFalseHolder() {
        return BehaviorProcessor.createDefault(false);
    }

    public static BehaviorProcessor createTrueHolder() {
        return BehaviorProcessor.createDefault(true);
    }

    public static BehaviorProcessor createFalseFlagHolder() {
        return BehaviorProcessor.createDefault(false);
    }

    public static BehaviorProcessor createDisabledHolder() {
        return BehaviorProcessor.createDefault(false);
    }

    /**
     * Seeded with an Integer 0, while createOneHolder seeds a Float 1.0f; subscribers must cast to
     * the matching boxed type.
     */
    public static BehaviorProcessor createZeroHolder() {
        return BehaviorProcessor.createDefault(0);
    }

    public static BehaviorProcessor createOneHolder() {
        return BehaviorProcessor.createDefault(1.0f);
    }

    /**
     * Picks one of two drawable resources by platform level: API 33 and above get the first id,
     * older levels the second.
     */
    public static MdxModuleConfig createNotificationIcon() {
        int sentinel = MdxModuleConfig.sentinel;
        return new MdxModuleConfig(Build.VERSION.SDK_INT >= 33 ? 2131233182 : 2131233035);
    }

    public static NoOpValue getNoOpValue() {
        return NoOpValue.INSTANCE;
    }

    public static PlaybackDefaults getPlaybackDefaults() {
        return PlaybackDefaults.INSTANCE;
    }

    public static ThemeMode getDarkTheme() {
        return ThemeMode.DARK;
    }

    /**
     * getDimensionPixelOffset truncates the dimension to a whole pixel count for the current
     * density before it reaches the decoration.
     */
    public static SpacingDecoration createSpacingDecoration(Context context) {
        return new SpacingDecoration(context, context.getResources().getDimensionPixelOffset(2131165920));
    }

    /**
     * Adds count consecutive integers to results: forward from start, or backward from end when
     * reverse is set. With start 3, end 9 and count 3 it adds 3, 4, 5, or 9, 8, 7 when reversed.
     * The other bound is not read, a count of zero or less adds nothing, and values already in the
     * set are not duplicated.
     */
    public static void fillRange(boolean reverse, int start, int end, int count, Set results) {
        if (reverse) {
            for (int i = 0; i < count; ++i) {
                results.add(end - i);
            }
        } else {
            for (int i = 0; i < count; ++i) {
                results.add(start + i);
            }
        }
    }

    /**
     * Shifts the three known codes up by one: 0 to 1, 1 to 2, 2 to 3. Any other value, negatives
     * included, throws IllegalArgumentException with the value in the message.
     */
    public static int mapEnumValue(int value) {
        if (value == 0) {
            return 1;
        } else if (value == 1) {
            return 2;
        } else if (value == 2) {
            return 3;
        } else {
            String msg = StringHelpers.concatIntAfter(value, "Unknown enum value: ");
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Names codes 1 to 8; every other value, including 0, 9 and negatives, is reported as "ALL".
     * So mapEdgeValue(8), which returns 9, is named "ALL" here.
     */
    public static String getEdgeName(int i) {
        switch (i) {
        case 1:
            return "LEFT";
        case 2:
            return "TOP";
        case 3:
            return "RIGHT";
        case 4:
            return "BOTTOM";
        case 5:
            return "START";
        case 6:
            return "END";
        case 7:
            return "HORIZONTAL";
        case 8:
            return "VERTICAL";
        default:
            return "ALL";
        }
    }

    /**
     * Accepts 0 to 8 and returns the value plus one, so 0 becomes 1 and 8 becomes 9; out-of-range
     * input throws with the value in the message.
     */
    public static int mapEdgeValue(int value) {
        if (value < 0 || value > 8) {
            throw new IllegalArgumentException(StringHelpers.concatIntAfter(value, "Unknown enum value: "));
        }
        return value + 1;
    }

    /**
     * Float.compare treats every NaN as equal to Float.NaN, so this is true for any NaN and false
     * for all other values, whereas value == Float.NaN is false even for NaN.
     */
    public static boolean isNan(float value) {
        return Float.compare(value, Float.NaN) == 0;
    }

    /**
     * Lends the shared SelectionState to the visitor with the view stored in it, then clears the
     * value. A non-View argument leaves the value as it was, which is null after a previous call
     * that finished normally. The visitor should not keep the holder, because the next call reuses
     * and clears it.
     */
    public static void applyViewTarget(ComponentVisitor target, Object view) {
        SelectionState holder;
        if ((holder = cachedSelectionState) == null) {
            cachedSelectionState = holder = new SelectionState((char[]) null);
        }
        if (view instanceof View)
            holder.value = view;
        target.visit(cachedSelectionState);
        cachedSelectionState.value = null;
    }

    /**
     * Writes the layout params only when width or height differs, so an unchanged size triggers no
     * setLayoutParams and no extra layout pass. The view must already have layout params, since
     * the first comparison reads them.
     */
    public static final void setViewSize(View view, int width, int height) {
        Objects.requireNonNull(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.width != width || layoutParams.height != height) {
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }

    }

    /**
     * True only when the item carries the music badge extension and the badge icon type is KEEP or
     * KEEP_FILLED. A missing icon is read as IconSpec's default, and a number with no known enum
     * value counts as UNKNOWN, so neither marks the item.
     */
    public static boolean isKeepItem(ExtensibleMessage itemData) {
        Optional badge = getExtensionOptional(itemData, MusicBadgeExtensions.musicBadgeExtension);
        boolean isKeepItem;
        if (!badge.isEmpty()) {
            IconSpec icon = ((MusicBadgeRenderer)badge.get()).icon;
            IconType iconType = IconType.forNumber((icon == null ? IconSpec.DEFAULT_INSTANCE : icon).iconType);
            if (iconType == null) {
                iconType = IconType.UNKNOWN;
            }

            if (iconType == IconType.KEEP || iconType == IconType.KEEP_FILLED) {
                isKeepItem = true;
                return isKeepItem;
            }
        }

        isKeepItem = false;
        return isKeepItem;
    }

    /**
     * With a signed-in user and any item matching the PredicateSelector, the list is copied
     * unchanged. Otherwise a new list is built: a default item first when signed in, then every
     * item that isKeepItem rejects, in original order. For example, signed out with items [keep,
     * a, b] yields [a, b]; signed in with no match yields [default, a, b].
     */
    public static ImmutableList buildItemList(Context context, List itemDataList, boolean hasSignedInUser) {
        if (hasSignedInUser && itemDataList.stream().anyMatch( new PredicateSelector(12))) {
            return ImmutableList.copyOf(itemDataList);
        } else {
            FixedListBuilder builder = new FixedListBuilder(4);
            if (hasSignedInUser) {
                builder.add(MusicRendererUtils.createDefaultItem(context));
            }

            Iterator iterator = itemDataList.iterator();

            while(iterator.hasNext()) {
                ExtensibleMessage itemData = (ExtensibleMessage) iterator.next();
                if (!isKeepItem(itemData)) {
                    builder.add(itemData);
                }
            }

            return builder.build();
        }
    }

    /**
     * Creates the shared MusicRendererUtils with argument 0 on the first call and passes that same
     * instance to every visitor afterward, so a visitor must not expect a fresh object.
     */
    public static void applyDefaultRendererUtils(ComponentVisitor target) {
        MusicRendererUtils holder;
        if((holder = cachedRendererUtils) == null) {
            cachedRendererUtils = holder = new MusicRendererUtils(0);
        }
        target.visit(holder);
    }

    /**
     * Overwrites every field of the shared LayoutSpec before each visit, so no value from a
     * previous call reaches the visitor. The parameters take height before width, while the fields
     * are assigned by name.
     */
    public static void applyLayoutValues(ComponentVisitor target, int left, int top, int height, int width, float scaleX, float scaleY) {
        LayoutSpec holder;
        if((holder = cachedLayoutSpec) == null)
            cachedLayoutSpec = holder = new LayoutSpec();
        holder.left = left;
        holder.top = top;
        holder.width = width;
        holder.height = height;
        holder.scaleY = scaleY;
        holder.scaleX = scaleX;
        target.visit(holder);
    }

    /**
     * Moves amount by that fraction of itself: up when asAddition is true, down otherwise. The
     * change is truncated toward zero: amount 200 with 0.25 gives 250 or 150, and amount 7 with
     * 0.5 changes by 3. A fraction of zero or less, or above 1, returns amount unchanged; NaN
     * passes the range check but its change casts to 0, leaving amount as it was.
     */
    public static int addFraction(int amount, float fraction, boolean asAddition) {
        if (fraction <= 0.0F || fraction > 1.0F) {
            return amount;
        }

        int amountChange = (int)((float)amount * fraction);

        if (asAddition)
            amount += amountChange;
        else
            amount -= amountChange;
        return amount;
    }

    /**
     * Mirror of addFraction with the sign flipped: asAddition true subtracts the truncated
     * fraction and false adds it, so 200 with 0.25 gives 150 or 250. Fractions outside (0, 1]
     * return amount unchanged.
     */
    public static int subtractFraction(int amount, float fraction, boolean asAddition) {
        if (fraction <= 0.0F || fraction > 1.0F) {
            return amount;
        }

        int amountChange = (int)((float)amount * fraction);
        if (asAddition)
            amount -= amountChange;
        else
            amount += amountChange;
        return amount;
    }

    /**
     * Copies every attribute entry into the collector, each key cast to String, then replaces
     * collector.helper with the holder's payload on every call. A null map skips the copy but
     * still sets the helper; holder itself must be non-null.
     */
    public static void applyAttributes(AttributeCollector collector, Map attributes, EventHolder holder) {
        boolean verbose = DebugFlags.verboseLogging;
        if (attributes != null) {
            for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                collector.put((String) entry.getKey(), entry.getValue());
            }
        }
        collector.helper = (MediaPlayerBridge) holder.payload;
    }

    /**
     * Returns null when the host has no bridge or when wrapping yields null. Otherwise both
     * section names are recorded, with the text "null" written for a missing section, so both
     * attributes are present on every returned event.
     */
    public static TransitionEvent createSectionTransition(TransitionHost host, int index, Section current, Section next) {
        MediaPlayerBridge bridge = host.getBridge();
        TransitionEvent event;
        if (bridge == null) {
            event = null;
        } else {
            TransitionEvent created = bridge.createTransition(host, index);
            event = TransitionEvents.wrap(bridge, host.getName(), created, host.extras);
            if (event != null) {
                event.putAttribute("section_current", current == null ? "null" : current.name);
                event.putAttribute("section_next", next != null ? next.name : "null");
            }
        }
        return event;
    }

    /**
     * Two nulls are equal and exactly one null is not. When both are ComparableDrawable the
     * equivalence check decides; otherwise equals decides, which for a drawable class that does
     * not override it means the same instance.
     */
    public static boolean drawablesEqual(Drawable first, Drawable second) {
        boolean equal = false;
        if (first == null) {
            if (second == null) {
                equal = true;
            }
        } else if (second != null) {
            equal = first instanceof ComparableDrawable && second instanceof ComparableDrawable
                    ? ((ComparableDrawable) first).isEquivalentTo((ComparableDrawable) second)
                    : first.equals(second);
        }
        return equal;
    }

    /**
     * Throws when called off the main thread unless DebugFlags.allowOffMainThread is set, which
     * skips the check entirely. The message includes the current thread's name.
     */
    public static void assertMainThread() {
        if (!DebugFlags.allowOffMainThread && !isMainThread()) {
            throw new IllegalStateException("This must run on the main thread; but is running on "
                    .concat(String.valueOf(Thread.currentThread().getName())));
        }
    }

    /**
     * Compares thread identity with the main looper's thread, so it gives the answer from any
     * thread without posting anything.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Maps eight slot types to providers; SLOT_TYPE_FIXED_FOOTER reuses the inPlayer provider. The
     * expected size of 4 only sizes the builder and does not limit entries. buildOrThrow throws
     * IllegalArgumentException when a key is put twice, so adding a slot type already listed here
     * fails at build time.
     */
    public static ImmutableMap buildSlotSuppliers(Provider belowPlayer, Provider belowPlayerImmersive,
            Provider forecasting, Provider inPlayer, Provider lockscreen, Provider playerBytes,
            Provider adBreakRequest) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put(SlotType.SLOT_TYPE_BELOW_PLAYER, belowPlayer);
        builder.put(SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE, belowPlayerImmersive);
        builder.put(SlotType.SLOT_TYPE_IN_PLAYER, inPlayer);
        builder.put(SlotType.SLOT_TYPE_LOCKSCREEN, lockscreen);
        builder.put(SlotType.SLOT_TYPE_FIXED_FOOTER, inPlayer);
        builder.put(SlotType.SLOT_TYPE_FORECASTING, forecasting);
        builder.put(SlotType.SLOT_TYPE_PLAYER_BYTES, playerBytes);
        builder.put(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, adBreakRequest);
        return builder.buildOrThrow();
    }

    /**
     * Same mapping as buildSlotSuppliers except that no SLOT_TYPE_FIXED_FOOTER entry is added, so
     * that slot type has no provider in this map. The parameter order also differs: forecasting
     * comes after lockscreen.
     */
    public static ImmutableMap buildSlotSuppliersNoBelow(Provider belowPlayer, Provider belowPlayerImmersive, Provider inPlayer, Provider lockscreen, Provider forecasting, Provider playerBytes, Provider adBreakProvider)
    {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put(SlotType.SLOT_TYPE_BELOW_PLAYER, belowPlayer);
        builder.put(SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE, belowPlayerImmersive);
        builder.put(SlotType.SLOT_TYPE_IN_PLAYER, inPlayer);
        builder.put(SlotType.SLOT_TYPE_LOCKSCREEN, lockscreen);
        builder.put(SlotType.SLOT_TYPE_FORECASTING, forecasting);
        builder.put(SlotType.SLOT_TYPE_PLAYER_BYTES, playerBytes);
        builder.put(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, adBreakProvider);
        return builder.buildOrThrow();
    }

    /**
     * Only the player-bytes and below-player slots use caller providers; the other six get new
     * ServiceProvider instances distinguished by their integer argument, 0 through 5.
     */
    public static ImmutableMap buildSlotSuppliersMinimal(Provider playerBytesProvider, Provider belowPlayerProvider)
    {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put(SlotType.SLOT_TYPE_BELOW_PLAYER, belowPlayerProvider);
        builder.put(SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE, new ServiceProvider(1));
        builder.put(SlotType.SLOT_TYPE_IN_PLAYER, new ServiceProvider(0));
        builder.put(SlotType.SLOT_TYPE_LOCKSCREEN, new ServiceProvider(2));
        builder.put(SlotType.SLOT_TYPE_FIXED_FOOTER, new ServiceProvider(3));
        builder.put(SlotType.SLOT_TYPE_FORECASTING, new ServiceProvider(4));
        builder.put(SlotType.SLOT_TYPE_PLAYER_BYTES, playerBytesProvider);
        builder.put(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, new ServiceProvider(5));
        return builder.buildOrThrow();
    }

    /**
     * Routes each trigger type to the provider that handles it, and many triggers share one
     * provider: every slot-id and layout-id trigger goes to slotIds and every active-view trigger
     * to activeViewSlot. The result is a mutable HashMap, so callers can add or replace entries,
     * and a repeated put for one key keeps the last provider.
     */
    public static Map buildTriggerSuppliers(Provider slotIds, Provider activeViewSlot,
            Provider mediaTimeRange, Provider durationAfterLayoutExited, Provider engagementPanelSkipHandler,
            Provider onPlaybackDestroyed, Provider onMediaPlaybackError, Provider mediaFullscreenState,
            Provider durationAfterMediaPaused, Provider durationAfterMediaPlaybackControl, Provider closeChannel,
            Provider onNewPlaybackAfterContentVideoId, Provider slotCancellationListener, Provider liveStreamBreakLifecycle,
            Provider mediaNonTerminalAbandoned, Provider onLayoutSelfExitRequested, Provider skipChannel,
            Provider surveyInteractionHandler, Provider visitAdvertiserLinkTapped, Provider onLayoutExitedAfterTimeout,
            Provider dynamicDurationAfterCacheMiss, Provider playerSpaceTaken) {
        HashMap map = new HashMap();
        map.put(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_VIEWABLE_CRITERIA_SATISFIED, activeViewSlot);
        map.put(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_MEASURABLE_CRITERIA_SATISFIED, activeViewSlot);
        map.put(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_GROUPM_VIEWABLE_CRITERIA_SATISFIED, activeViewSlot);
        map.put(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_AUDIBLE_CRITERIA_SATISFIED, activeViewSlot);
        map.put(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_MEASURABLE_CRITERIA_SATISFIED, activeViewSlot);
        map.put(TriggerType.TRIGGER_TYPE_SLOT_ID_ENTER_REQUESTED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_SLOT_ID_UNSCHEDULED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED_AND_SLOT_FULFILLED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE, mediaTimeRange);
        map.put(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING, mediaTimeRange);
        map.put(TriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED, onPlaybackDestroyed);
        // Content-video-ended is served by the media time range provider rather than by a provider
        // of its own.
        map.put(TriggerType.TRIGGER_TYPE_CONTENT_VIDEO_ID_ENDED, mediaTimeRange);
        map.put(TriggerType.TRIGGER_TYPE_ENGAGEMENT_PANEL_CLOSE_REQUESTED, engagementPanelSkipHandler);
        map.put(TriggerType.TRIGGER_TYPE_ENGAGEMENT_PANEL_AUTO_CLOSE, engagementPanelSkipHandler);
        map.put(TriggerType.TRIGGER_TYPE_ON_NEXT_SLOT_ENTER_REQUESTED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID, onNewPlaybackAfterContentVideoId);
        map.put(TriggerType.TRIGGER_TYPE_ON_SLOT_CANCELLATION_REQUESTED, slotCancellationListener);
        map.put(TriggerType.TRIGGER_TYPE_LIVE_STREAM_BREAK_STARTED, liveStreamBreakLifecycle);
        map.put(TriggerType.TRIGGER_TYPE_LIVE_STREAM_BREAK_ENDED, liveStreamBreakLifecycle);
        map.put(TriggerType.TRIGGER_TYPE_MEDIA_NON_TERMINAL_ABANDONED, mediaNonTerminalAbandoned);
        map.put(TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED, onLayoutSelfExitRequested);
        map.put(TriggerType.TRIGGER_TYPE_SKIP_REQUESTED, skipChannel);
        map.put(TriggerType.TRIGGER_TYPE_SKIP_REQUESTED_PING, skipChannel);
        map.put(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_SURVEY_DISMISSED, surveyInteractionHandler);
        map.put(TriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED, surveyInteractionHandler);
        map.put(TriggerType.TRIGGER_TYPE_BEFORE_CONTENT_VIDEO_ID_STARTED, onNewPlaybackAfterContentVideoId);
        map.put(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_OTHER_REASON, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_ON_MEDIA_PLAYBACK_ERROR, onMediaPlaybackError);
        map.put(TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_ENTERED, mediaFullscreenState);
        map.put(TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_EXITED, mediaFullscreenState);
        // Pause, resume and playback start all go to the playback-control provider, while the two
        // paused-player duration triggers below use durationAfterMediaPaused.
        map.put(TriggerType.TRIGGER_TYPE_MEDIA_PAUSED, durationAfterMediaPlaybackControl);
        map.put(TriggerType.TRIGGER_TYPE_DURATION_AFTER_MEDIA_PAUSED, durationAfterMediaPlaybackControl);
        map.put(TriggerType.TRIGGER_TYPE_MEDIA_RESUMED, durationAfterMediaPlaybackControl);
        map.put(TriggerType.TRIGGER_TYPE_MEDIA_PLAYBACK_STARTED, durationAfterMediaPlaybackControl);
        map.put(TriggerType.TRIGGER_TYPE_CLOSE_REQUESTED, closeChannel);
        map.put(TriggerType.TRIGGER_TYPE_DURATION_AFTER_MEDIA_PAUSED_AND_STANDARD_PLAYER, durationAfterMediaPaused);
        map.put(TriggerType.TRIGGER_TYPE_DURATION_AFTER_MEDIA_PAUSED_AND_FULLSCREEN_PLAYER, durationAfterMediaPaused);
        map.put(TriggerType.TRIGGER_TYPE_VISIT_ADVERTISER_LINK_CLICKED, visitAdvertiserLinkTapped);
        map.put(TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_EMPTY, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_ON_OPPORTUNITY_TYPE_RECEIVED, slotIds);
        map.put(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_AFTER_TIMEOUT, onLayoutExitedAfterTimeout);
        map.put(TriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID, onNewPlaybackAfterContentVideoId);
        map.put(TriggerType.TRIGGER_TYPE_ON_INTERSTITIAL_PLAYING_DURING_CONTENT_VIDEO_ID, onNewPlaybackAfterContentVideoId);
        map.put(TriggerType.TRIGGER_TYPE_DURATION_AFTER_LAYOUT_EXITED, durationAfterLayoutExited);
        map.put(TriggerType.TRIGGER_TYPE_DYNAMIC_DURATION_AFTER_CACHE_MISS, dynamicDurationAfterCacheMiss);
        map.put(TriggerType.TRIGGER_TYPE_BELOW_PLAYER_SPACE_TAKEN, playerSpaceTaken);
        map.put(TriggerType.TRIGGER_TYPE_IN_PLAYER_SPACE_TAKEN, playerSpaceTaken);
        return map;
    }

    /**
     * A null session means not available; otherwise the session's connection state decides. The
     * boolean autoboxes, so the result is never null.
     */
    public static Boolean isEntityAvailable(ClickListener result) {
        MediaRouteSessionInfo session;
        return (session = result.session) != null && session.isConnected();
    }

    public static Boolean isToggleEnabled(ToggleSource toggleSource) {
        return toggleSource.isEnabled();
    }

    /**
     * Each call builds its own ViewRecycler2, so two adapters from separate calls do not share a
     * recycler.
     */
    public static DelegatingAdapter createAdAdapter(Map customRenderersByType, Map customRenderersByClass) {
        return new DelegatingAdapter(
                new AdAdapter(customRenderersByType, customRenderersByClass, new ViewRecycler2((byte[])null)));
    }

    public static MediaExperimentConfig getMediaClientConfig(FileGroupManager fileGroupManager) {
        return fileGroupManager.getGroupFor( SurfaceMode.MEDIA_CLIENT);
    }

    /**
     * Builds a data store for "queue_eml_responses.pb" in the "queuemodule" subdirectory, seeded
     * with the EmlResponsesMessage default instance. holderProvider must yield a ValueHolder7
     * whose value is itself a Provider of SideloadedPlaylistHelper; both the store and the helper
     * are null-checked before the client is built.
     */
    public static IpcClient createQueueEmlSource(Context context, DataStoreRegistry dataStoreRegistry, Provider holderProvider) {
        ValueHolder7 holder = (ValueHolder7) holderProvider.get();
        String QUEUE_ENTITY_MERGE_LOCK = "queuemodule";
        Pattern REQUEST_PATH_PATTERN = StorePatterns.PATH_PATTERN;

        StorePathBuilder builder = new StorePathBuilder( context);
        builder.setSubdirectory( QUEUE_ENTITY_MERGE_LOCK);
        builder.setFileName("queue_eml_responses.pb");
        Uri uri = builder.build();

        RequestBuilder request = Request2.newBuilder();

        request.setUri(uri);
        request.setDefaultInstance(EmlResponsesMessage.DEFAULT_INSTANCE);
        DataStore store = dataStoreRegistry.getOrCreateStore(request.build());
        return new IpcClient(Objects.requireNonNull(store),
                Objects.requireNonNull((SideloadedPlaylistHelper) ((Provider) holder.value).get()));
    }

    /**
     * Builds three stores in the same "queuemodule" directory, queue.pb, videolists.pb and
     * continuations.pb, each with its own default message. Only the queue store gets a
     * SharedPreferencesMigration, which runs on taskExecutor. The other dependencies come from
     * providers on the account sync manager. Each is null-checked, so a missing binding fails here
     * with NullPointerException rather than later inside the store.
     */
    public static PersistentQueueStore createQueueRepository(Context context, DataStoreRegistry dataStoreRegistry, Provider accountManagerProvider,
            Executor taskExecutor, ExperimentFlags featureFlags) {
        AccountSyncManager accountSyncManager = (AccountSyncManager) accountManagerProvider.get();
        String QUEUE_ENTITY_MERGE_LOCK = "queuemodule";
        Pattern REQUEST_PATH_PATTERN = StorePatterns.PATH_PATTERN;

        StorePathBuilder queueBuilder = new StorePathBuilder( context);
        queueBuilder.setSubdirectory(QUEUE_ENTITY_MERGE_LOCK);
        queueBuilder.setFileName("queue.pb");

        Uri queueBuilderUri = queueBuilder.build();

        SuppliedValueProvider contextSupplier = new SuppliedValueProvider(context, 6);
        QueueStateFactory exceptionFactory = new QueueStateFactory(0);
        MultiMapFunction itemsMapper = new MultiMapFunction(3);
        ConfigSettingConsumer settingConsumer = new ConfigSettingConsumer(1);
        QueueStateProtoBuilder protoBuilder = new QueueStateProtoBuilder();

        // The migration is assembled from small function objects distinguished by integer
        // arguments and is attached only to the queue request below.
        SharedPreferencesMigration migration = new SharedPreferencesMigration( contextSupplier, exceptionFactory, itemsMapper, settingConsumer, protoBuilder, taskExecutor);

        RequestBuilder queueRequest = Request2.newBuilder();
        queueRequest.setUri(queueBuilderUri);
        queueRequest.setDefaultInstance( QueuePage.DEFAULT_INSTANCE);
        queueRequest.setMigration(migration);
        DataStore queueStore = dataStoreRegistry.getOrCreateStore(queueRequest.build());

        StorePathBuilder videoListsBuilder = new StorePathBuilder(context);
        videoListsBuilder.setSubdirectory(QUEUE_ENTITY_MERGE_LOCK);
        videoListsBuilder.setFileName("videolists.pb");
        Uri videoListsUri = videoListsBuilder.build();
        RequestBuilder videoListsRequest = Request2.newBuilder();
        videoListsRequest.setUri(videoListsUri);
        videoListsRequest.setDefaultInstance(VideoListsMessage.DEFAULT_INSTANCE);
        DataStore videoListsStore = dataStoreRegistry.getOrCreateStore(videoListsRequest.build());

        StorePathBuilder continuationsBuilder = new StorePathBuilder(context);
        continuationsBuilder.setSubdirectory(QUEUE_ENTITY_MERGE_LOCK);
        continuationsBuilder.setFileName("continuations.pb");
        Uri continuationsUri = continuationsBuilder.build();
        RequestBuilder continuationsRequest = Request2.newBuilder();
        continuationsRequest.setUri(continuationsUri);
        continuationsRequest.setDefaultInstance(ContinuationsMessage.DEFAULT_INSTANCE);
        DataStore continuationsStore = dataStoreRegistry.getOrCreateStore(continuationsRequest.build());

        // Each provider is resolved once here; the store receives the resolved instances, not the
        // providers.
        Object source = accountSyncManager.clockProvider;
        Object storeSentinel = PersistentQueueStore.sentinel;
        Clock5 result = (Clock5) ((Provider) source).get();
        Objects.requireNonNull(result);

        Executor executor = (Executor) ((Provider) accountSyncManager.executorProvider).get();
        Objects.requireNonNull(executor);

        IpcClient client = (IpcClient) ((Provider) accountSyncManager.ipcClientProvider).get();
        Objects.requireNonNull(client);

        ValueHolder7 store = (ValueHolder7) ((Provider) accountSyncManager.holderProvider).get();
        Objects.requireNonNull(store);

        SideloadedPlaylistHelper helper = (SideloadedPlaylistHelper) ((Provider) accountSyncManager.sideloadedHelperProvider).get();
        Objects.requireNonNull(helper);

        Objects.requireNonNull(queueStore);
        Objects.requireNonNull(videoListsStore);
        Objects.requireNonNull(continuationsStore);
        Objects.requireNonNull(featureFlags);
        return new PersistentQueueStore(result, executor, client, store, helper, queueStore,
                videoListsStore, continuationsStore);
    }

    /**
     * Flag 45794845 in group 230, with false as its default, picks the listener: false gives
     * BottomPaddingListener and true gives SubscribingPaddingListener, both around the same
     * helper.
     */
    public static PanelViewCallback createFeatureProvider(SideloadedPlaylistHelper helper, ExperimentFlags featureFlags) {
        return !featureFlags.getBooleanFlagSafe(230, 45794845L, false) ? (PanelViewCallback) new BottomPaddingListener(helper) : (PanelViewCallback) new SubscribingPaddingListener(helper);
    }

    /**
     * The placeholder and client name are set on the builder before Clock3 is constructed from it,
     * so they are in place when the constructor reads the builder.
     */
    public static Clock3 createDefaultClientContext() {
        ClientContextBuilder builder = new ClientContextBuilder();
        builder.placeholder = Placeholder4.PLACEHOLDER;
        builder.clientName = ClientName.ANDROID_MUSIC;
        return new Clock3(builder);
    }

    /**
     * Collects browseId, params, continuation and language into a fresh bridge and returns its
     * stored value. Only library page ids can also carry a view mode.
     */
    public static final String buildBrowseUrl(BrowseRequest browseRequest) {
        MediaPlayerBridge bridge = new MediaPlayerBridge((char[]) null);
        bridge.putString("browseId", browseRequest.browseId);
        bridge.putString("params", browseRequest.params);
        bridge.putString("continuation", browseRequest.continuation);
        bridge.putString("language", browseRequest.language);
        // A view mode is added only when bit 0x40 of viewMode.kind is set and the detail resolves
        // to a known mode other than UNSPECIFIED; a missing detail reads as the default instance,
        // and an unknown number falls back to UNSPECIFIED, so either adds nothing.
        if (FeatureIds.allLibraryPages.contains(browseRequest.browseId)) {
            LibraryItemViewMode libraryItemViewMode;
            ViewModeMessage viewModeMessage = browseRequest.viewMode;
            if (viewModeMessage != null && (viewModeMessage.kind & 0x40) != 0) {
                ViewModeDetail detail = viewModeMessage.extra;
                libraryItemViewMode = LibraryItemViewMode.forNumber((detail == null ? ViewModeDetail.DEFAULT_INSTANCE : detail).viewMode);
                if (libraryItemViewMode == null) {
                    libraryItemViewMode = LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_UNSPECIFIED;
                }
            } else {
                libraryItemViewMode = LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_UNSPECIFIED;
            }
            if (libraryItemViewMode != LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_UNSPECIFIED) {
                bridge.putInt("libraryItemViewMode", libraryItemViewMode.number);
            }
        }
        return bridge.getStoredValue();
    }

    /**
     * The empty state set matches every state, so this single entry always animates elevation to
     * the dimension value; it replaces any state list animator the bar had.
     */
    public static void addElevationAnimator(AppBarLayout view) {
        StateListAnimator animator = new StateListAnimator();
        animator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{(float)view.getResources().getDimensionPixelSize(2131165994)}));
        view.setStateListAnimator(animator);
    }

    /**
     * Applies the same gravities to the controllers in the layout's a and b fields. The horizontal
     * part is 3 (Gravity.LEFT), or 5 (Gravity.RIGHT) when the layout direction is 1
     * (View.LAYOUT_DIRECTION_RTL). Collapsed text adds 80 (Gravity.BOTTOM) and expanded text adds
     * 16 (Gravity.CENTER_VERTICAL), so a right-to-left layout collapses to 85 and expands to 21.
     */
    public static void applyToolbarGravity(CollapsingToolbarLayout view) {
        int directionSentinel = LayoutDirectionSupport.sentinel;
        int gravity = 3;
        if (view.getLayoutDirection() == 1) {
            gravity = 5;
        }

        CollapsingTextController firstText = view.a;
        int collapsedGravity = gravity | 80;
        firstText.setCollapsedGravity(collapsedGravity);
        CollapsingTextController secondText = view.b;
        secondText.setCollapsedGravity(collapsedGravity);
        int expandedGravity = gravity | 16;
        firstText.setExpandedGravity(expandedGravity);
        secondText.setExpandedGravity(expandedGravity);

    }

    /**
     * The icon is read back after setting it, so mirroring applies to the drawable the toolbar
     * actually holds; an id that yields no icon leaves nothing to mirror.
     */
    public static void setNavigationIconAutoMirrored(Toolbar toolbar, int i) {
        toolbar.setNavigationIcon(i);
        Drawable drawable = toolbar.getNavigationIcon();
        if (drawable != null) {
            drawable.setAutoMirrored(true);
        }
    }

    /**
     * f is an opacity from 0 to 1 placed in the alpha byte of a black ARGB color. For f = 0.5,
     * (int)127.5 is 127, giving 0x7F000000; f = 1 gives 0xFF000000, a negative int. The same color
     * goes to the status bar controller and to the bar background.
     */
    public static void applyBackgroundAlpha(AppBarLayout bar, StatusBarColorController controller, float f) {
        int i = (int)(255.0f*f) << 24;
        controller.setLightColor(i);
        bar.setBackgroundColor(i);
    }

    /**
     * Refreshes the providers of menu items that are RefreshableActionProvider. Items that do not
     * implement SupportMenuItemShim log a warning and are skipped; a null toolbar or menu does
     * nothing.
     */
    public static void refreshActionProviders(Toolbar toolbar) {
        if (toolbar != null && toolbar.getMenu() != null) {
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                MenuItem item = toolbar.getMenu().getItem(i);
                ActionProviderShim provider;
                if (item instanceof SupportMenuItemShim) {
                    provider = ((SupportMenuItemShim) item).getSupportActionProvider();
                } else {
                    Log.w("MenuItemCompat",
                            "getActionProvider: item does not implement SupportMenuItem; returning null");
                    provider = null;
                }
                if (provider instanceof RefreshableActionProvider) {
                    ((RefreshableActionProvider) provider).refresh();
                }
            }
        }
    }

    /**
     * Active means the current video's state code is 2 or 3. A null session, snapshot or video
     * counts as code 0, so the result is false.
     */
    public static final boolean isInActiveState(PlaybackSession session) {
        boolean active = false;
        if (session != null) {
            PlaybackSnapshot snapshot = session.getSnapshot();
            VideoInfo video;
            int stateCode;
            if (snapshot != null && (video = snapshot.getVideo()) != null) {
                stateCode = video.getStateCode();
            } else {
                stateCode = 0;
            }
            if (stateCode == 2 || stateCode == 3) {
                active = true;
            }
        }
        return active;
    }

    /**
     * The spec's code is mapped first, and a mapped 0 is treated as 1. Only 4 and 17 return true,
     * so a mapped 0 becomes 1 and returns false. A missing spec uses the default instance's code.
     */
    public static final boolean isPlayableState(PlayableState playableState) {
        ChipCloudCountSpec spec = playableState.spec;
        int stateCode = AssetDetailTypes.mapStateCode((spec == null ? ChipCloudCountSpec.DEFAULT_INSTANCE : spec).stateCode);
        boolean canPlay = true;
        if(stateCode == 0) {
            stateCode = 1;
        }

        return stateCode != 4 && stateCode != 17 ? false : canPlay;
    }

    /**
     * Empty when no fragment has that id; a fragment of another type under that id makes the cast
     * throw ClassCastException.
     */
    public static Optional findWatchFragment(FragmentManager fragmentManager) {
        return Optional.ofNullable((WatchFragment)fragmentManager.findFragmentById(2131431093));
    }

    public static WatchWhileLayout getWatchWhileLayout(MusicActivity activity) {
        return (WatchWhileLayout) activity.findViewById(2131431096);
    }

    /**
     * Uses the same view id as getWatchWhileLayout for the view passed alongside the activity's
     * window.
     */
    public static SystemUiController createSystemUiController(Activity activity) {
        return new WindowSystemUiController(activity.getWindow(), activity.findViewById(2131431096));
    }

    /**
     * The instanceof check on the declared type passes for any non-null listener, so it acts as a
     * null check. eventSource is added only when it also implements PlayerEventListener.
     */
    public static ListenerGroup createListenerGroup(Context context, PlaybackListener playbackListener, PlayerEventSource eventSource) {
        ListenerGroup group = new ListenerGroup(context);
        if (playbackListener instanceof PlaybackListener) {
            group.add(playbackListener);
        }
        if (eventSource instanceof PlayerEventListener) {
            group.add((PlayerEventListener) eventSource);
        }
        return group;
    }

    /**
     * controller.prepare() runs before the monitor is constructed, so the controller is already
     * prepared when the monitor receives the logger supplier, sink, handler and clock.
     */
    public static PlaybackMonitor createPlaybackMonitor(LayersInteractionLogger logger, PlaybackEventSink eventSink, Handler handler,
            PlaybackClock clock, PlayerController controller) {
        SuppliedValueProvider loggerSupplier = new SuppliedValueProvider(logger, 1);
        controller.prepare();
        return new PlaybackMonitor(loggerSupplier, eventSink, handler, clock);
    }

    /**
     * Applies the style to the provider's own context theme in place, with force true so its
     * attributes override ones already set; no wrapper context is created, so every user of that
     * context sees the change.
     */
    public static Context createThemedContext(ContextProvider contextProvider) {
        Context context = contextProvider.getContext();
        context.getTheme().applyStyle(2132083287, true);
        return context;
    }

    public static PlayerStateLogger createPlayerStateLogger(PlayerController controller, LayersInteractionLogger logger) {
        PlayerStateAdapter adapter = new PlayerStateAdapter(controller);
        return new PlayerStateLogger(adapter, logger);
    }

    /**
     * Null when the request has no playlist; otherwise the sync settings chosen by
     * extractFirstAvatar.
     */
    public static final SyncSettings getHeaderFromSection(AccountRequest2 accountRequest) {
        SyncSettings settings;
        PlaylistRecord playlist = accountRequest.playlist;
        if (playlist != null) {
            List sdIconIds = OfflineLabelFormatter.sdIconIds;
            settings = extractFirstAvatar(playlist);
        } else {
            settings = null;
        }

        return settings;
    }

    /**
     * Scans configs in order and stops at the first whose flags have bit 1 set. That config's
     * settings are returned, or the default instance when its settings are null; when none
     * qualifies, or the list is empty, the result is null.
     */
    public static final SyncSettings extractFirstAvatar(PlaylistRecord playlist) {
        Iterable configs = playlist.syncConfigs;
        Iterator iterator = configs.iterator();

        SyncSettings settings;
        Object config;
        do {
            boolean hasNext = iterator.hasNext();
            settings = null;
            if (!hasNext) {
                config = null;
                break;
            }

            config = iterator.next();
        } while ((((OfflineSyncConfig) config).flags & 1) == 0);

        OfflineSyncConfig firstConfig = (OfflineSyncConfig) config;
        if (firstConfig != null) {
            settings = firstConfig.settings;
            if (settings == null) {
                settings = SyncSettings.DEFAULT_INSTANCE;
            }
        }

        return settings;
    }

    /**
     * Same first-match rule as extractFirstAvatar: the first entry with flag bit 1 wins, and its
     * null payload becomes the default instance. A null record, null entries or no matching entry
     * gives null. record.entity must be an OfflinePlaylistData, or the cast throws.
     */
    public static final OfflinePayload getFirstOfflinePayload(OfflineEntityRecord record) {
        OfflinePayload payload = null;
        if (record != null) {
            Iterable entries = ((OfflinePlaylistData) record.entity).entries;
            if (entries != null) {
                Iterator iterator = entries.iterator();
                Object entry;
                do {
                    if (!iterator.hasNext()) {
                        entry = null;
                        break;
                    }
                    entry = iterator.next();
                } while ((((OfflineEntry) entry).flags & 1) == 0);
                OfflineEntry firstEntry = (OfflineEntry) entry;
                if (firstEntry != null) {
                    payload = firstEntry.payload;
                    if (payload == null) {
                        return OfflinePayload.DEFAULT_INSTANCE;
                    }
                }
                return payload;
            }
        }
        return payload;
    }

    public static final boolean isInKnownList(String contentIdHexString) {
        return ArrayHelpers.contains(OfflineLabelFormatter.knownPlaylistIds, contentIdHexString);
    }

    /**
     * Reads bit 1 of the podcast metadata flags; getPodcastShowAdditionalMetadata must not return
     * null.
     */
    public static final boolean hasPodcastMetadata(AlbumEntry playlist) {
        return (playlist.getPodcastShowAdditionalMetadata().bits & 1) != 0;
    }

    /**
     * Only ids the store has not stored can need a refresh, and then only when the item is
     * missing, pending or complete. A null store, or an id already stored, gives false.
     */
    public static final boolean shouldRefreshItem(DefaultOfflinePlaylistsStore offlinePlaylistsStore, String id) {
        boolean shouldRefresh = false;
        if (offlinePlaylistsStore != null && !offlinePlaylistsStore.isStored(id)) {
            AccountRequest item = offlinePlaylistsStore.getItem(id);
            if (item == null || item.isPending() || item.isComplete()) {
                shouldRefresh = true;
            }
        }

        return shouldRefresh;
    }

    /**
     * Compares the current float coordinates with the int targets and moves the view and requests
     * layout only when either differs, so repeating the same position causes no layout request.
     */
    public static final void setViewPosition(View view, int x, int y) {
        Objects.requireNonNull(view);

        if(view.getX() != (float)x || view.getY() != (float)y) {
            view.setX( (float)x);
            view.setY( (float)y);
            view.requestLayout();
        }
    }

    /**
     * Murmur3 hash of the UTF-8 bytes, reduced to its low 16 bits, so the result lies in 1 to
     * 65535: a hash ending in 0x2345 gives 9029. When the low 16 bits are zero the result becomes
     * 1, so it is never 0. Distinct strings can share a value, since only 65535 results exist.
     */
    public static final long hashToPositiveLong(String s) {
        int defaultSeed = HashSettings.seed;
        HasherFactory hasherFactory = Murmur3Hash.FACTORY;
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = s.toString().getBytes(charset);
        long hashingValue = ((Murmur3Hash) hasherFactory).hashBytes(bytes).asLong();

        int syncConstant = SyncConstants.sentinel;
        int syncDefault = SyncDefaults.sentinel;
        hashingValue = hashingValue & 0xffffL;
        if (hashingValue == 0L) {
            hashingValue = 1L;
        }

        return hashingValue;
    }

    /**
     * A null entity gives the empty set; collections and playlists give an immutable set built
     * from their item keys. Any other entity type throws IllegalArgumentException naming the two
     * accepted class names.
     */
    public static ImmutableSet getListEntityItemKeys(StoredEntity entity) {
        ImmutableSet keys;
        if (entity == null) {
            keys = EmptyFixedSet.INSTANCE;
        } else if (entity instanceof CollectionEntity) {
            keys = ImmutableSet.copyOf(((CollectionEntity) entity).getItemKeys());
        } else {
            if (!(entity instanceof PlaylistEntity)) {
                String message = String.format("List Entity key is not associated with a %s or %s",
                        CollectionEntity.class.getSimpleName(), PlaylistEntity.class.getSimpleName());
                throw new IllegalArgumentException(message);
            }
            keys = ImmutableSet.copyOf(((PlaylistEntity) entity).getItemKeys());
        }
        return keys;
    }

    /**
     * combineLatest emits only after both the list key and the list-detail key have produced a
     * value, and then on every later change of either, handing the latest pair to
     * EntityStreamFunctions(2).
     */
    public static Observable observeListPair(EntityStore store, String id) {
        return Observable.combineLatest(ImmutableList.of(store.observeKey(ApiHelpers.listKey(id)), store.observeKey(ApiHelpers.listDetailKey(id))), new EntityStreamFunctions(2));
    }

    /**
     * switchEnabled is true only for a CachingEntityStore whose config exists and has flag
     * 45397796 in group 53. The release and release-detail values are combined and moved to the
     * scheduler; switchMap drops the previous inner stream on each new pair, and
     * distinctUntilChanged suppresses consecutive equal results.
     */
    public static Observable observeReleasePair(EntityStore store, String id, StreamScheduler scheduler) {
        boolean isCaching = store instanceof CachingEntityStore;
        boolean switchEnabled = false;
        if (isCaching) {
            StoreConfig config = ((CachingEntityStore) store).config;
            if (config != null && config.flags.getBooleanFlagSafe(53, 45397796L, false)) {
                switchEnabled = true;
            }
        }
        return Observable.combineLatest(ImmutableList.of(store.observeKey(ApiHelpers.releaseKey(id)), store.observeKey(ApiHelpers.releaseDetailKey(id))), new EntityStreamFunctions(3))
                .observeOn(scheduler).switchMap(new EntitySwitchFunction(switchEnabled, store, 1)).distinctUntilChanged();
    }

    /**
     * Shares its first two stages with observeLibraryFiltered; only the third stage differs,
     * applying the optional instead of a LibraryFilter.
     */
    public static Observable observeLibraryWithOptional(EntityStore store, Optional optional) {
        return store.observeKey(ApiHelpers.libraryKey()).filter(new PresenceFilters(19)).map(new EntityMappers(19))
                .map(new OptionalEntityFilter(optional, 1)).distinctBy(new EntityListComparator());
    }

    /**
     * Only the playlist library and collection library entity classes are accepted; any other
     * class fails Preconditions.checkArgument with IllegalArgumentException before a stream is
     * built.
     */
    public static Observable observeEntitiesOfClass(EntityStore store, Class type) {
        Preconditions.checkArgument(type == PlaylistLibraryEntity.class || type == CollectionLibraryEntity.class);
        return store.observeType(type).filter(new TypeFilters(1)).map(new EntityStreamFunctions(0));
    }

    public static Observable observeLibraryFiltered(EntityStore store, LibraryFilter filter) {
        return store.observeKey(ApiHelpers.libraryKey()).filter(new PresenceFilters(19)).map(new EntityMappers(19))
                .map(new LibraryFilterMapper(filter, 20)).distinctBy(new EntityListComparator());
    }

    /**
     * defer builds the stream separately for each subscriber at subscription time, so the
     * function, stream and store are used per subscription rather than once here.
     */
    public static Observable deferStream(Function function, Observable stream, EntityStore store) {
        return Observable.defer(new DeferredEntityStream(store, stream, function));
    }

    /**
     * Only the primary flag is set; every other filter field keeps the builder's default.
     */
    public static Observable observeLibraryPrimaryFilter(EntityStore store) {
        LibraryFilterBuilder builder = LibraryFilter.builder();
        builder.setShowPrimary(true);
        return observeLibraryFiltered(store, builder.build());
    }

    /**
     * Only the secondary flag is set, leaving the rest of the filter at the builder's defaults.
     */
    public static Observable observeLibrarySecondaryFilter(EntityStore store) {
        LibraryFilterBuilder builder = LibraryFilter.builder();
        builder.setShowSecondary(true);
        return observeLibraryFiltered(store, builder.build());
    }

    public static Observable observeLibraryMetadata(EntityStore store) {
        return store.observeType(LibraryMetadataEntity.class).filter(new MetadataFilters(7)).map(new MetadataMappers(6));
    }

    /**
     * Special lists, and playlists whose id is exactly "SE", are mapped with EntityMappers(18);
     * all other entities use EntityMappers(20). Both paths first fetch all keys and convert the
     * stream to a single result. getPlaylistId is called only for playlists.
     */
    public static SingleResult fetchEntities(EntityStore store, StoredEntity entity, List keys) {
        return !EntityChecks.isSpecialList(entity) && (!(entity instanceof PlaylistEntity) || !((PlaylistEntity) entity).getPlaylistId().equals("SE"))
                ? StreamAdapters.toSingle(store.fetchAll(keys)).map(new EntityMappers(20))
                : StreamAdapters.toSingle(store.fetchAll(keys)).map(new EntityMappers(18));
    }

    /**
     * An empty id is always false. Otherwise ids for which stripSideloadedPrefix returns non-null
     * read flag 45871409, and the rest read flag 45833553, both defaulting to false.
     */
    public static boolean isFeatureEnabledForId(ExperimentFlags featureFlags, String id) {
        return !id.isEmpty() ?
                (ApiHelpers.stripSideloadedPrefix(id) != null ?
                        featureFlags.getBooleanFlagSafe(271, 45871409L, false) :
                        featureFlags.getBooleanFlagSafe(254, 45833553L, false)
                )
                : false;
    }

    /**
     * Width in twelfths of the content area: the page margin on both sides is taken from the
     * screen width, then scaled by the integer resource over 12. For a width of 1080, a margin of
     * 24 and a resource value of 4, (1080 - 48) * 4 / 12 = 344. Multiplying before dividing limits
     * truncation to the one final division.
     */
    public static int getGridColumnWidth(Context context) {
        return (context.getResources().getDisplayMetrics().widthPixels - (LayoutMetrics.getPageMargin(context) << 1))
                * context.getResources().getInteger(2131492979) / 12;
    }

    public static final ViewImpressionTracker createImpressionTracker(View view, byte[] trackingParams, LayersInteractionLogger logger) {
        return new ViewImpressionTracker(Objects.requireNonNull(view), trackingParams, logger);
    }

    /**
     * Empty for a null message or when the extension field is not set. checkIsLite and the
     * containing-type check run before the lookup and throw if the extension does not belong to
     * this message type. A set field with a null stored value yields the extension's default
     * value; otherwise the stored value is converted from field-set form.
     */
    public static Optional getExtensionOptional(GeneratedMessageLite.ExtendableMessage message, ExtensionLite extensionLite) {
        if (message != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(extensionLite);
            ExtensionAccess.verifyExtensionContainingType(message, extension);
            if (ExtensionAccess.hasField(message, extension)) {
                GeneratedMessageLite.GeneratedExtension lookup = ExtensionAccess.checkIsLite(extensionLite);
                ExtensionAccess.verifyExtensionContainingType(message, lookup);
                Object value = ExtensionAccess.getField(message, lookup);
                return Optional.of(value == null ? lookup.getDefaultValue() : ExtensionAccess.fromFieldSetType(lookup, value));
            }
        }
        return Optional.empty();
    }

    /**
     * A null list yields the shared empty list. Each message contributes its extension value only
     * when the field is set, in list order, so the result can be shorter than the input; every
     * element must be an ExtensibleMessage.
     */
    public static List getExtensions(List messages, ExtensionLite extensionLite) {
        ImmutableList result;
        if (messages == null) {
            result = EmptyFixedList.INSTANCE;
        } else {
            FixedListBuilder builder = new FixedListBuilder(4);
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                GeneratedMessageLite.ExtendableMessage message = (ExtensibleMessage) iterator.next();
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(extensionLite);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                if (ExtensionAccess.hasField(message, extension)) {
                    GeneratedMessageLite.GeneratedExtension lookup = ExtensionAccess.checkIsLite(extensionLite);
                    ExtensionAccess.verifyExtensionContainingType(message, lookup);
                    Object value = ExtensionAccess.getField(message, lookup);
                    builder.add(value == null ? lookup.getDefaultValue() : ExtensionAccess.fromFieldSetType(lookup, value));
                }
            }
            result = builder.build();
        }
        return result;
    }

    public static boolean isViewDestroyed(BaseFragment fragment) {
        return fragment.getView() == null;
    }

    /**
     * Needs bit 1 on the container and bit 2 on its accessibility text, where a missing text
     * message is read as the default instance; if either check fails the label is null.
     */
    public static String getAccessibilityLabel(AccessibilityData container) {
        if (container != null && (container.bitField0 & 1) != 0) {
            AccessibilityText text = container.accessibilityText;
            if (((text == null ? AccessibilityText.DEFAULT_INSTANCE : text).bitField0 & 2) != 0) {
                text = container.accessibilityText;
                return (text == null ? AccessibilityText.DEFAULT_INSTANCE : text).text;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A negative or absent "pagePadding", read with a default of -1, returns the bundle as is.
     * Otherwise the padding is applied to left and right, keeping top and bottom, and a new
     * PresentContext built from the bundle with the key set to -1 is returned, so a later call
     * with that result changes nothing.
     */
    public static PresentContext applyPagePadding(View view, PresentContext bundle) {
        int padding = bundle.getInt("pagePadding", -1);
        if (padding < 0) {
            return bundle;
        } else {
            view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
            bundle = new PresentContext(bundle);
            bundle.put("pagePadding", Integer.valueOf(-1));
            return bundle;
        }
    }

    /**
     * Inflates with no parent, then adds the view only when one was created; returns null when the
     * adapters give no holder for the model's type.
     */
    @Deprecated
    public static View bindAndAddView(Object model, ViewGroup viewGroup, ItemAdapter itemAdapters, PresentContext bundle) {
        View view = createViewForModel(model, itemAdapters, (ViewGroup)null, bundle);
        if (view != null) {
            viewGroup.addView(view);
        }

        return view;
    }

    /**
     * Adds views in list order, skipping models for which no view is created.
     */
    @Deprecated
    public static void bindAndAddAll(List modelList, ViewGroup viewGroup, ItemAdapter adapters, PresentContext bundle) {
        Iterator iterator = modelList.iterator();

        while(iterator.hasNext()) {
            Object model = iterator.next();
            bindAndAddView(model, viewGroup, adapters, bundle);
        }

    }

    /**
     * Checks the listed model types in order and returns the matching field; CacheRequest3
     * contributes its path and LargeRendererRequest its subtitle. Any other type, or null, returns
     * null.
     */
    public static final String extractTitle(Object model) {
        String title;
        if (model instanceof CommandDetails) {
            title = ((CommandDetails)model).title;
        } else if (model instanceof SectionRenderer) {
            title = ((SectionRenderer)model).title;
        } else if (model instanceof GridPage) {
            title = ((GridPage)model).title;
        } else if (model instanceof CacheRequest3) {
            title = ((CacheRequest3)model).path;
        } else if (model instanceof ContentRecord) {
            title = ((ContentRecord)model).title;
        } else {
            return model instanceof LargeRendererRequest ? ((LargeRendererRequest)model).requestSubtitle : null;
        }
        return title;
    }

    /**
     * Looks up the view type, asks the adapters for a holder, and binds the model with the bundle.
     * When a holder exists, its view is tagged with the holder and type through
     * UiHelpers2.setBinderTags; no holder means null. The view is not added to parent here.
     */
    public static View createViewForModel(Object model, ItemAdapter adapters, ViewGroup parent, PresentContext bundle) {
        View view = null;
        int type = adapters.getItemViewType(model);
        BindingHolder holder = adapters.createHolder(type, parent);
        if (holder != null) {
            holder.bind(bundle, model);
            view = holder.getView2();
            UiHelpers2.setBinderTags(view, holder, type);
        }
        return view;
    }

    /**
     * Same as createViewForModel, except that the bind context comes from
     * binder.bindPresentContext for the holder at position 0 rather than from a given bundle.
     */
    public static View createViewWithParams(Object object, ItemAdapter itemAdapter, ViewGroup viewGroup, CollectionBinder binder) {
        int n = itemAdapter.getItemViewType(object);
        BindingHolder out = itemAdapter.createHolder(n, viewGroup);
        if(out != null) {
            out.bind(binder.bindPresentContext(out, 0), object);
            View view = out.getView2();
            UiHelpers2.setBinderTags(view, out, n);
            return view;
        }
        return null;
    }

    /**
     * A null or empty list hides the container. Otherwise the container is shown and each item is
     * checked for five extensions in a fixed order, appending one view per extension present, so
     * an item can add several views or none. The first three views are created with no parent, the
     * last two with the container as parent.
     */
    public static void bindSectionItems(List itemDataList, ViewGroup container, ItemAdapter itemAdapters, PresentContext renderContextBundle) {
        if (itemDataList != null && !itemDataList.isEmpty()) {
            boolean visible = true;
            CommonUtils.setVisibleOrGone(container, visible);
            Iterator iterator = itemDataList.iterator();

            while(iterator.hasNext()) {
                Object itemData = iterator.next();
                Optional maybeMusicBadge = getExtensionOptional((ExtensibleMessage)itemData, MusicBadgeExtensions.musicBadgeExtension);
                if (!maybeMusicBadge.isEmpty()) {
                    Object musicBadge = maybeMusicBadge.get();
                    bindAndAddView((MusicBadgeRenderer)musicBadge, container, itemAdapters, renderContextBundle);
                }

                Optional maybeDownloadStateList = getExtensionOptional((ExtensibleMessage)itemData, MusicDownloadExtensions.downloadStateListExtension);
                if (!maybeDownloadStateList.isEmpty()) {
                    Object downloadStateList = maybeDownloadStateList.get();
                    bindAndAddView((DownloadStateList)downloadStateList, container, itemAdapters, renderContextBundle);
                }

                Optional maybeItemRecord = getExtensionOptional((ExtensibleMessage)itemData, LayoutExtensions.itemRecordExtension);
                if (!maybeItemRecord.isEmpty()) {
                    Object itemRecord = maybeItemRecord.get();
                    bindAndAddView((ItemRecord)itemRecord, container, itemAdapters, renderContextBundle);
                }

                Optional maybeIndexOrderingIcon = getExtensionOptional((ExtensibleMessage)itemData, IndexOrderingExtensions.indexOrderingExtension);
                if (!maybeIndexOrderingIcon.isEmpty()) {
                    // The icon binds with a new PresentContext built from the shared one plus
                    // customIndexOrderingIconStart; the shared bundle object itself is not written
                    // to.
                    PresentContext iconBundle = new PresentContext(renderContextBundle);
                    iconBundle.put("customIndexOrderingIconStart", Boolean.TRUE);
                    Object indexOrderingIcon = maybeIndexOrderingIcon.get();
                    addViewFromModel((IndexOrderingIcon) indexOrderingIcon, container, itemAdapters, iconBundle);
                }

                Optional maybeItemDetailRecord = getExtensionOptional((ExtensibleMessage)itemData, LayoutExtensions.itemDetailExtension);
                if (!maybeItemDetailRecord.isEmpty()) {
                    Object itemDetailRecord = maybeItemDetailRecord.get();
                    addViewFromModel((ItemDetailRecord) itemDetailRecord, container, itemAdapters, renderContextBundle);
                }
            }

        } else {
            CommonUtils.setVisibleOrGone(container, false);
        }
    }

    /**
     * Unlike bindAndAddView, the holder is created with viewGroup as its parent before the view is
     * added.
     */
    public static View addViewFromModel(Object model, ViewGroup viewGroup, ItemAdapter adapters, PresentContext bundle) {
        View view = createViewForModel(model, adapters, viewGroup, bundle);
        if (view != null) {
            viewGroup.addView(view);
        }

        return view;
    }

    /**
     * Removes children from last to first so each remaining index stays valid as the count
     * shrinks, handing each removed view to the adapters for recycling.
     */
    public static void removeAllChildren(ViewGroup viewGroup, ItemAdapter adapters) {
        for(int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
            View child = viewGroup.getChildAt(i);
            viewGroup.removeView(child);
            adapters.recycleView(child);
        }
    }

    /**
     * Rebuilds the first item by serializing it and merging the bytes into a new builder with the
     * generated extension registry, so extensions are kept. The endpoint field is cleared and bit
     * 8 of the bit field dropped. A parse failure leaves the list unchanged. The list must be
     * non-empty and hold a ResponseBundle at index 0.
     */
    public static void updateFirstItemProto(List itemDataList) {
        try {
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) ResponseBundle.DEFAULT_INSTANCE.newBuilderForType()
                    .mergeFrom(((ResponseBundle)itemDataList.get(0)).toByteArray(), ExtensionAccess.generatedRegistry());
            BuilderAccess.copyOnWrite(builder);
            ResponseBundle instance = (ResponseBundle) BuilderAccess.instance(builder);
            instance.endpoint = null;
            instance.bitField &= ~8;

            ResponseBundle updated = (ResponseBundle) builder.build();
            // The list must be mutable. The updated item is put back at index 0, so the list
            // order is kept.
            itemDataList.remove(0);
            itemDataList.add(0, updated);
        } catch (InvalidProtocolBufferException e) {
        }
    }

    public static void setHorizontalPadding(View view, int leftPadding, int rightPadding) {
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, view.getPaddingBottom());
    }

    /**
     * A null label clears any previous description instead of leaving old text on the view.
     */
    public static void setAccessibilityDescription(View view, AccessibilityData accessibilityData) {
        String label = getAccessibilityLabel(accessibilityData);
        if (label != null) {
            view.setContentDescription((CharSequence)label);
        } else {
            view.setContentDescription((CharSequence)null);
        }
    }

    public static final NonNullWrapper wrapNonNull(RowActionMessage config) {
        return new NonNullWrapper(Objects.requireNonNull(config));
    }

    /**
     * Compares each message's identifier with object using Objects.equals, so a null object
     * matches a null identifier; returns at the first match.
     */
    public static boolean containsValueOf(List<ExtensibleMessage> list, Object object) {
        Iterator<ExtensibleMessage> value = list.iterator();

        while (value.hasNext()) {
            if (java.util.Objects.equals(MessageExtensions.getIdentifier(value.next()), object))
                return true;
        }
        return false;
    }

    /**
     * Builds a toggle command as an extension of a new CommandMessage. The target gets enabled =
     * true with bit 4 and the id with bit 2; the toggle gets the mode number with bit 4 and the
     * built target with bit 1. copyOnWrite runs before each direct write, so the builder holds its
     * own instance to change.
     */
    public static final CommandMessage buildToggleCommand(String targetId, ToggleMode mode) {
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandMessage.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension extension = ToggleCommand.extension;
        GeneratedMessageLite.Builder toggleBuilder = ToggleCommand.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(toggleBuilder);
        ToggleCommand toggle = (ToggleCommand) BuilderAccess.instance(toggleBuilder);
        toggle.mode = mode.number;
        toggle.bitField |= 4;
        GeneratedMessageLite.Builder targetBuilder = ToggleTarget.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(targetBuilder);
        ToggleTarget target = (ToggleTarget) BuilderAccess.instance(targetBuilder);
        target.bitField |= 4;
        target.enabled = true;
        BuilderAccess.copyOnWrite(targetBuilder);
        ToggleTarget targetWithId = (ToggleTarget) BuilderAccess.instance(targetBuilder);
        targetWithId.bitField |= 2;
        targetWithId.id = targetId;
        ToggleTarget builtTarget = (ToggleTarget) targetBuilder.build();
        BuilderAccess.copyOnWrite(toggleBuilder);
        ToggleCommand toggleWithTarget = (ToggleCommand) BuilderAccess.instance(toggleBuilder);
        toggleWithTarget.target = builtTarget;
        toggleWithTarget.bitField |= 1;
        GeneratedMessageLite builtToggle = toggleBuilder.build();
        commandBuilder.setExtension(extension, (ToggleCommand) builtToggle);
        return CommandFactory.build(commandBuilder);
    }

    /**
     * Returns a new renderer with the text from textResId and an icon of iconType. An existing
     * icon renderer is the base when the oneof case is 66441155; otherwise the base is the default
     * instance. If the command carries a FeedbackAction extension, its state is set to state - 1,
     * so 3 stores 2, and the command is replaced; otherwise the command is untouched.
     */
    public static final MenuItemRenderer updateMenuItem(Context context, MenuItemRenderer renderer, int textResId, IconType iconType, int state) {
        GeneratedMessageLite.Builder rendererBuilder = renderer.toBuilder();
        MenuItems.setText(rendererBuilder, TextRuns.fromString(context.getResources().getString(textResId)));
        MenuItemRenderer current = (MenuItemRenderer) BuilderAccess.instance(rendererBuilder);
        ProtoMessage iconRenderer;
        if (current.rendererCase == 66441155) {
            iconRenderer = (MenuIconRenderer) current.renderer;
        } else {
            iconRenderer = MenuIconRenderer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.Builder iconBuilder = iconRenderer.toBuilder();
        GeneratedMessageLite.ExtendableBuilder iconSpecBuilder = (GeneratedMessageLite.ExtendableBuilder) IconSpec.DEFAULT_INSTANCE.newBuilderForType();
        IconSpecs.setIconType(iconType, iconSpecBuilder);
        MenuIcons.setIcon(IconSpecs.build(iconSpecBuilder), iconBuilder);
        MenuIconRenderer updatedIcon = MenuIcons.build(iconBuilder);
        BuilderAccess.copyOnWrite(rendererBuilder);
        MenuItemRenderer updated = (MenuItemRenderer) BuilderAccess.instance(rendererBuilder);
        updated.renderer = updatedIcon;
        updated.rendererCase = 66441155;
        CommandMessage command = MenuItems.getCommand((MenuItemRenderer) rendererBuilder.build());
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(FeedbackAction.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            if (ExtensionAccess.hasField(command, extension)) {
                GeneratedMessageLite.GeneratedExtension lookup = ExtensionAccess.checkIsLite(FeedbackAction.extension);
                ExtensionAccess.verifyExtensionContainingType(command, lookup);
                Object value = ExtensionAccess.getField(command, lookup);
                Object action;
                if (value == null) {
                    action = lookup.getDefaultValue();
                } else {
                    action = ExtensionAccess.fromFieldSetType(lookup, value);
                }
                GeneratedMessageLite.Builder actionBuilder = ((FeedbackAction) action).toBuilder();
                BuilderAccess.copyOnWrite(actionBuilder);
                FeedbackAction actionInstance = (FeedbackAction) BuilderAccess.instance(actionBuilder);
                actionInstance.state = state - 1;
                actionInstance.bitField |= 2;
                FeedbackAction updatedAction = (FeedbackAction) actionBuilder.build();
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
                GeneratedMessageLite.GeneratedExtension actionExtension = FeedbackAction.extension;
                commandBuilder.setExtension(actionExtension, updatedAction);
                MenuItems.setCommand(rendererBuilder, CommandFactory.build(commandBuilder));
            }
        }
        return (MenuItemRenderer) rendererBuilder.build();
    }

    /**
     * The local queue is installed before the item listener is added; the listener is a
     * CurrentItemBinder built over qualityLevels with integer argument 2.
     */
    public static QueueController createLayoutController(Provider playerEventsProvider, Provider layerControllerProvider, ValueHolder7 holder, MusicNavigablePlaybackQueue queue,
            BehaviorProcessor qualityLevels, PlayerFlags flags) {
        QueueController result = new QueueController(new PlaybackQueueManager(playerEventsProvider, layerControllerProvider, flags), holder, flags);

        result.setLocalQueue(queue);

        CurrentItemBinder supplier = new CurrentItemBinder(qualityLevels, 2);
        result.addItemListener( supplier);

        return result;
    }

    /**
     * Resolves every dependency from the environment's providers and null-checks each, so a
     * missing binding fails here; notificationStatusStore is passed straight through.
     */
    public static final DownloadsController createAdsManager(DownloadEnvironment deps, NotificationStatusStore notificationStatusStore) {
        Object notificationSource = deps.notificationSource;
        return new DefaultDownloadsController(
                Objects.requireNonNull((NotificationSource) ((Provider) notificationSource).get()),
                Objects.requireNonNull((SessionClient) ((Provider) deps.sessionClient).get()),
                Objects.requireNonNull((ScheduledExecutorService) ((Provider) deps.scheduledExecutor).get()),
                Objects.requireNonNull((EventLogger4) ((Provider) deps.eventLogger).get()),
                notificationStatusStore,
                Objects.requireNonNull((Context) ((Provider) deps.context).get()),
                Objects.requireNonNull((CachedEntityStore) ((Provider) deps.settingsHolder).get()),
                Objects.requireNonNull((Clock5) ((Provider) deps.clock).get()),
                Objects.requireNonNull((NetworkStateMonitor) ((Provider) deps.networkMonitor).get()),
                Objects.requireNonNull((DownloadCoordinator) ((Provider) deps.coordinator).get()),
                Objects.requireNonNull((ValueHolder7) ((Provider) deps.holder).get()),
                Objects.requireNonNull((FlagsProto) ((Provider) deps.flags).get()));
    }

    /**
     * Downloads are allowed outright when bit 0x400 on the settings, bit 0x10000000 on the player
     * settings and an enabled toggle all hold, regardless of sign-in. Missing sub-messages are
     * read as default instances. In every other case the result is whether the account is signed
     * in.
     */
    public static Boolean isDownloadAllowed(ConfigSource4 configManager, AccountSyncManager accountSyncManager) {
        UtcOffsetSourceMessage settings = configManager.getSettings();
        boolean allowed = true;
        if (settings != null && (settings.bitField & 0x400) != 0) {
            ButtonRenderer playerSettings = settings.playerSettings;
            if (((playerSettings == null ? ButtonRenderer.DEFAULT_INSTANCE : playerSettings).styleFlags & 0x10000000) != 0) {
                ButtonRenderer currentSettings = settings.playerSettings;
                ToggleSetting toggle = (currentSettings == null ? ButtonRenderer.DEFAULT_INSTANCE : currentSettings).linkCommand;
                if ((toggle == null ? ToggleSetting.DEFAULT_INSTANCE : toggle).enabled) {
                    return allowed;
                }
            }
        }
        if (!accountSyncManager.isSignedIn()) {
            allowed = false;
        }
        return allowed;
    }

    public static Boolean isNotSignedIn(AccountSyncManager accountSyncManager) {
        return !accountSyncManager.isSignedIn();
    }

    /**
     * Signed-in accounts are never opted out; for signed-out ones the provider's value is returned
     * as is, including null if the provider yields null.
     */
    public static Boolean isOptedOutLogin(Provider optedOutProvider, AccountSyncManager accountSyncManager) {
        if (accountSyncManager.isSignedIn()) {
            return false;
        }
        return (Boolean) optedOutProvider.get();
    }

    /**
     * The icon and label setters are called first with 0 and later with real resource ids. Build
     * requires bits 1, 2 and 4 all set (setBits == 7) and otherwise throws naming each missing
     * property. The launch intent uses 335544320, which is FLAG_ACTIVITY_NEW_TASK |
     * FLAG_ACTIVITY_CLEAR_TOP, with the MAIN action and LAUNCHER category.
     */
    public static NotificationConfig createNotificationConfig(Context context) {
        NotificationConfigBuilder builder = new NotificationConfigBuilder();
        builder.setSmallIcon(0);
        builder.setLargeIcon(0);
        builder.setAppLabel(0);
        builder.launchIntent = new Intent()
                .setClassName(context, "com.google.android.apps.youtube.music.activities.InternalMusicActivity")
                .setFlags(335544320).setAction("android.intent.action.MAIN")
                .addCategory("android.intent.category.LAUNCHER");
        builder.interactionIntent = new Intent(context, NotificationInteractionBroadcastReceiver.class);
        builder.setSmallIcon(2131232106);
        builder.setLargeIcon(2131820585);
        builder.setAppLabel(2132017491);
        builder.senderId = "YOUR_SENDER_ID";
        if (builder.setBits != 7) {
            StringBuilder missing = new StringBuilder();
            if ((builder.setBits & 1) == 0) {
                missing.append(" smallIcon");
            }
            if ((builder.setBits & 2) == 0) {
                missing.append(" largeIcon");
            }
            if ((builder.setBits & 4) == 0) {
                missing.append(" appLabel");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        return new NotificationConfig(builder.interactionIntent, builder.launchIntent, builder.smallIcon, builder.largeIcon,
                builder.appLabel, builder.senderId);
    }

    /**
     * Combines setter calls with direct field writes; the direct writes set their presence bits by
     * hand, 0xe marking bits 2, 4 and 8 and 0x60 marking 0x20 and 0x40. The later calls replace
     * the earlier icon id and onesieEnabled value. Construction needs all seven bits (127) plus a
     * non-null referringAppProvider.
     */
    public static PlayerConfig buildOnesieConfig() {
        PlayerConfigBuilder builder = new PlayerConfigBuilder();
        builder.setBackgroundNotificationIconResourceId(2131232668);
        byte setBits = builder.setBits;
        builder.enableLegacyHeartbeatFlow = true;
        builder.enableVss2StatsTracking = true;
        builder.setBits = (byte) (setBits | 0xe);
        builder.setOnesieEnabled(false);
        builder.referringAppProvider = new SwitchSupplier(2);
        builder.maximumConsecutiveSkippedUnplayableVideos = 10;
        byte updatedBits = builder.setBits;
        builder.enableVss2UserPresenceTracking = true;
        builder.setBits = (byte) (updatedBits | 0x60);
        builder.setBackgroundNotificationIconResourceId(2131233182);
        builder.setOnesieEnabled(true);
        if (builder.setBits == 127) {
            Provider5 referringAppProvider = builder.referringAppProvider;
            if (referringAppProvider != null) {
                return new PlayerConfig(builder.backgroundNotificationIconResourceId, builder.enableVss2StatsTracking,
                        builder.enableLegacyHeartbeatFlow, builder.onesieEnabled, referringAppProvider,
                        builder.maximumConsecutiveSkippedUnplayableVideos, builder.enableVss2UserPresenceTracking);
            }
        }
        // Reached only when a bit or the provider is missing; each bit maps to one property name
        // in the message.
        StringBuilder missing = new StringBuilder();
        if ((builder.setBits & 1) == 0) {
            missing.append(" onesieEnabled");
        }
        if ((builder.setBits & 2) == 0) {
            missing.append(" enableVss2StatsTracking");
        }
        if ((builder.setBits & 4) == 0) {
            missing.append(" enableRawCcSupport");
        }
        if ((builder.setBits & 8) == 0) {
            missing.append(" enableLegacyHeartbeatFlow");
        }
        if ((builder.setBits & 0x10) == 0) {
            missing.append(" backgroundNotificationIconResourceId");
        }
        if (builder.referringAppProvider == null) {
            missing.append(" referringAppProvider");
        }
        if ((builder.setBits & 0x20) == 0) {
            missing.append(" maximumConsecutiveSkippedUnplayableVideos");
        }
        if ((builder.setBits & 0x40) == 0) {
            missing.append(" enableVss2UserPresenceTracking");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    // Loads the library normally; on failure extracts it from the APK into the app's lib dir and loads it from there.
    private static final void loadNativeLibraryWithRelink(Context context, String libraryName,
            String buildId, Set loadedLibraries) {
        // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // callers see the original error type although the method declares none.
        try {
            // A name already in the set returns at once; only successful loads add to it, so a
            // failed attempt leaves the name free to retry.
            if (loadedLibraries.contains(libraryName)) {
                Object[] args = {libraryName};
                String.format(Locale.US, "%s already loaded previously!", args);
                return;
            }

            try {
                // The platform search path is tried first; only an UnsatisfiedLinkError leads to
                // extraction, while other errors go straight to the outer catch.
                System.loadLibrary(libraryName);
                loadedLibraries.add(libraryName);
                String msg = "%s (%s) was loaded normally!";
                Object[] args = {libraryName, buildId};

                String.format(Locale.US, msg, args);
                return;
            } catch (UnsatisfiedLinkError error) {
                Object[] args = {Log.getStackTraceString(error)};
                String.format(Locale.US, "Loading the library normally failed: %s", args);
                args = new Object[] {libraryName, buildId};
                String.format(Locale.US, "%s (%s) was not loaded normally, re-linking...", args);

                // When a file already exists at the target path, extraction is skipped entirely
                // and that file is loaded below.
                File libPath = getLibraryFile(context, libraryName, buildId);
                if (!libPath.exists()) {
                    File libDir = context.getDir("lib", 0);
                    File libFile = getLibraryFile(context, libraryName, buildId);
                    String mappedName = toNativeLibraryName(libraryName);
                    // Deletes other files in the lib directory that LibraryFileFilter accepts for
                    // this mapped name, keeping only the current target file.
                    File[] files = libDir.listFiles(new LibraryFileFilter(mappedName));
                    if (files != null) {
                        for (int i = 0; i < files.length; ++i) {
                            File staleFile = files[i];
                            if (!staleFile.getAbsolutePath().equals(libFile.getAbsolutePath())) {
                                staleFile.delete();
                            }
                        }
                    }

                    String[] supportedAbis;
                    // ABIs in device preference order; the older CPU_ABI fields are used only when
                    // SUPPORTED_ABIS is empty.
                    if (Build.SUPPORTED_ABIS.length > 0) {
                        supportedAbis = Build.SUPPORTED_ABIS;
                    } else if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
                        supportedAbis = new String[] {Build.CPU_ABI, Build.CPU_ABI2};
                    } else {
                        supportedAbis = new String[] {Build.CPU_ABI};
                    }

                    String fileName = toNativeLibraryName(libraryName);

                    WebLoginHelper checkedEntry = null;
                    // APKs are searched base first; the label lets the first matching entry end
                    // both the ABI loop and the APK loop.
                    search:
                    for (String apkPath : getApkPaths(context)) {
                        ZipFile zipFile = null;
                        // Opening is tried up to five times; 1 is ZipFile.OPEN_READ. An APK that
                        // never opens is skipped.
                        for (int attempt = 0; attempt < 5 && zipFile == null; attempt++) {
                            try {
                                zipFile = new ZipFile(new File(apkPath), 1);
                            } catch (IOException e) {
                            }
                        }

                        if (zipFile != null) {
                            // The lookup over the ABIs runs up to five times; a hit leaves the zip
                            // open, held in checkedEntry for extraction, while a miss closes it
                            // before the next APK.
                            for (int pass = 0; pass < 5; pass++) {
                                for (String abi : supportedAbis) {
                                    String entryPath = "lib" + File.separatorChar + abi + File.separatorChar + fileName;
                                    Object[] lookupArgs = {entryPath, apkPath};
                                    String.format(Locale.US, "Looking for %s in APK %s...", lookupArgs);
                                    ZipEntry zipEntry = zipFile.getEntry(entryPath);
                                    if (zipEntry != null) {
                                        // The zip is passed first and the entry second; below,
                                        // secondary is read back as the ZipFile and primary as the
                                        // ZipEntry.
                                        checkedEntry = new WebLoginHelper((Object) zipFile, (Object) zipEntry, (char[]) null);
                                        break search;
                                    }
                                }
                            }

                            try {
                                zipFile.close();
                            } catch (IOException e) {
                            }
                        }
                    }

                    if (checkedEntry == null) {
                        String[] foundAbis;
                        try {
                            // The group captures the single path segment between lib/ and the file
                            // name, so lib/arm64-v8a/libfoo.so yields arm64-v8a; the separator is
                            // escaped inside the character class.
                            Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)"
                                    + File.separatorChar + fileName);
                            Set abiNames = new HashSet<>();
                            for (String apkPath : getApkPaths(context)) {
                                ZipFile zipFile;
                                try {
                                    zipFile = new ZipFile(new File(apkPath), 1);
                                } catch (IOException e) {
                                    continue;
                                }

                                try {
                                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                                    while (entries.hasMoreElements()) {
                                        Matcher matcher = pattern.matcher(entries.nextElement().getName());
                                        if (matcher.matches()) {
                                            abiNames.add(matcher.group(1));
                                        }
                                    }
                                } finally {
                                    try {
                                        zipFile.close();
                                    } catch (IOException e) {
                                    }
                                }
                            }
                            foundAbis = (String[]) abiNames.toArray(new String[abiNames.size()]);
                        } catch (Exception e) {
                            foundAbis = new String[]{e.toString()};
                        }

                        throw new NativeLibraryException(fileName, supportedAbis, foundAbis);
                    }

                    try {
                        // Up to five attempts to copy the entry to libPath. An attempt restarts
                        // when the file cannot be created, when an IOException occurs while
                        // copying, or when the bytes written differ from the length on disk; any
                        // other Throwable closes both streams and propagates.
                        for (int attempt = 0; attempt < 5; attempt++) {
                            Object[] foundArgs = {fileName};
                            String.format(Locale.US, "Found %s! Extracting...", foundArgs);
                            try {
                                if (!libPath.exists() && !libPath.createNewFile()) {
                                    continue;
                                }
                            } catch (IOException e) {
                                continue;
                            }

                            InputStream in = null;
                            FileOutputStream out = null;
                            long written;
                            long length;
                            try {
                                in = ((ZipFile) checkedEntry.secondary).getInputStream((ZipEntry) checkedEntry.primary);
                                out = new FileOutputStream(libPath);
                                byte[] buffer = new byte[4096];
                                written = 0L;
                                while (true) {
                                    int read = in.read(buffer);
                                    if (read == -1) {
                                        out.flush();
                                        // Flushing and syncing the descriptor pushes the bytes to
                                        // storage before the length check reads the file size.
                                        out.getFD().sync();
                                        length = libPath.length();
                                        break;
                                    }
                                    out.write(buffer, 0, read);
                                    written += (long) read;
                                }
                            } catch (IOException e) {
                                CommonUtils.closeQuietly(in);
                                CommonUtils.closeQuietly(out);
                                continue;
                            } catch (Throwable t) {
                                CommonUtils.closeQuietly(in);
                                CommonUtils.closeQuietly(out);
                                throw t;
                            }

                            // A mismatch between bytes written and file length means a short
                            // write, so the attempt is repeated; the next FileOutputStream
                            // truncates and rewrites the file.
                            if (written != length) {
                                CommonUtils.closeQuietly(in);
                                try {
                                    out.close();
                                } catch (IOException e) {
                                }
                                continue;
                            }

                            CommonUtils.closeQuietly(in);
                            try {
                                out.close();
                            } catch (IOException e) {
                            }

                            // Readable and executable by all users, writable by the owner only,
                            // since setWritable(true) applies to the owner.
                            libPath.setReadable(true, false);
                            libPath.setExecutable(true, false);
                            libPath.setWritable(true);
                            break;
                        }
                    } catch (Throwable t) {
                        // Any failure during extraction still closes the APK zip before
                        // propagating.
                        try {
                            ((ZipFile) checkedEntry.secondary).close();
                        } catch (IOException e) {
                        }
                        throw t;
                    }

                    try {
                        ((ZipFile) checkedEntry.secondary).close();
                    } catch (IOException e) {
                    }
                }

                // Loads by absolute path, bypassing the library search path; the name joins the
                // set only after this succeeds.
                System.load(libPath.getAbsolutePath());
                loadedLibraries.add(libraryName);
                Object[] relinkedArgs = new Object[] {libraryName, buildId};

                String.format(Locale.US, "%s (%s) was re-linked!", relinkedArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown without wrapping. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * treats the call as ending the method; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
