/*
 * Collects stateless static helpers: protobuf message building and wire-size arithmetic, byte and
 * UTF-8 encoding and validation, hashing, Android view, text and context utilities,
 * compare-and-set retries, executor shutdown, and string concatenation and logging shims. The
 * methods share no state. Their only coupling is internal calls: encodeUtf8 falls back to
 * encodeUtf8Fallback, rangeEquals relies on checkFromToIndex, isSupportedDeviceState and
 * findItemByType use the plusOne mappers, the logging variants funnel into logDebugWithCause or
 * logErrorWithCause, and getUninterruptibly rethrows through rethrowUnchecked. Every protobuf
 * builder here is passed to BuilderAccess.copyOnWrite before its instance is written.
 */
package unnamed;
import androidx.collection.ArrayMap;
import com.google.common.flogger.LoggingApi;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Strings;
import com.google.firebase.FirebaseApp;
import com.google.protobuf.Internal;
import com.google.common.io.BaseEncoding;
import io.reactivex.exceptions.Exceptions;
import kotlin.jvm.functions.Function1;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.landadex.extension.shared.patches.CustomFontPatch;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Shared utility helpers — stateless static methods.
 */
public final class SharedHelpers {
    /**
     * The class holds no fields, so an instance carries nothing and every helper is reached
     * statically.
     */
    public SharedHelpers() {}

    /**
     * Builds an ExecutionResult whose field c is 0 and marks c as present.
     */
    public static ExecutionResult createZeroValueMessage() {
        GeneratedMessageLite.Builder builder = ExecutionResult.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite comes before every direct write to BuilderAccess.instance(builder), so writes land on the
        // builder's own copy.
        BuilderAccess.copyOnWrite(builder);
        ExecutionResult instance = (ExecutionResult) BuilderAccess.instance(builder);
        instance.c = 0;
        // Bit 1 of b records that c was set. Without it an explicit zero would read the same as
        // the default.
        instance.b |= 1;
        return (ExecutionResult) builder.build();
    }

    /**
     * Hands the throwable to RxJava's Exceptions.propagate, which throws it and wraps checked
     * exceptions in a RuntimeException. The cast fails with ClassCastException for any
     * non-Throwable argument.
     */
    public static void propagateThrowable(Object obj) {
        Exceptions.propagate((Throwable) obj);
    }

    /**
     * Builds the name from the element class alone. Example: String.class yields String[].
     */
    public static String arrayTypeName(Object[] arr, Class elementType) {
        String simpleName = elementType.getSimpleName();
        return simpleName + "[]";
    }

    /**
     * Walks the ContextWrapper chain from the view's context through getBaseContext until an
     * Activity appears. Returns null when the chain reaches a non-wrapper first, as happens when
     * the view's context is the application context.
     */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        for (Context context2 = context; context2 instanceof ContextWrapper; context2 = ((ContextWrapper) context2).getBaseContext()) {
            if (context2 instanceof Activity) {
                return (Activity) context2;
            }
        }
        return null;
    }

    /**
     * Maps the value's runtime type to a fixed case number from 0 to 4, tested in order. Unrelated
     * types and null give -2.
     */
    public static int valueVariantIndex(Object value) {
        if (value instanceof SwitchValue) {
            return 0;
        }
        if (value instanceof NumberValue) {
            return 1;
        }
        if (value instanceof StringField) {
            return 2;
        }
        if (value instanceof ColorValue) {
            return 3;
        }
        if (value instanceof AssetValue) {
            return 4;
        }
        return -2;
    }

    /**
     * Same scheme as valueVariantIndex for the parcel value types: 0 to 4 on a match, -2 for null
     * or anything else.
     */
    public static int parcelValueVariantIndex(Object value) {
        if (value instanceof StringParcel) {
            return 0;
        }
        if (value instanceof StringWrapper) {
            return 1;
        }
        if (value instanceof StringLongWrapper) {
            return 2;
        }
        if (value instanceof NullValueA) {
            return 3;
        }
        if (value instanceof NullValueB) {
            return 4;
        }
        return -2;
    }

    /**
     * Same scheme for view model sources: the first matching type in check order decides, and null
     * falls through to -2.
     */
    public static int viewModelSourceIndex(Object source) {
        if (source instanceof InstanceViewModelSource) {
            return 0;
        }
        if (source instanceof DefaultViewModelSource) {
            return 1;
        }
        if (source instanceof ListViewModelSource) {
            return 2;
        }
        if (source instanceof ReferenceViewModelSource) {
            return 3;
        }
        if (source instanceof ReferenceListItemSource) {
            return 4;
        }
        return -2;
    }

    /**
     * An update counts as carrying a payload only when currentEntity is non-null. The key alone
     * does not count.
     */
    public static boolean hasPayload(EntityUpdate entityUpdate) {
        return entityUpdate.currentEntity != null;
    }

    /**
     * True only on the main thread. A thread without a looper has a null myLooper and so returns
     * false.
     */
    public static boolean isOnMainThread() {
        Looper looper = Looper.myLooper();
        return looper == Looper.getMainLooper();
    }

    /**
     * Requires a strictly positive duration: zero and negative durations both fail.
     */
    public static boolean isPositiveDuration(Duration duration) {
        return !duration.isZero() && !duration.isNegative();
    }

    public static Object invokeForResult(Function1 function, Object obj) {
        // getClass() acts as a null check, so a null obj throws NullPointerException before the
        // function runs.
        obj.getClass();
        return function.invoke(obj);
    }

    /**
     * Folds the three hashes with multiplier 31, so argument order matters and null contributes 0.
     * Example: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    public static int hashCode3(Object a, Object b, Object c) {
        int hashCode = Objects.hashCode(a);
        int hashCode2 = Objects.hashCode(b);
        return (((hashCode * 31) + hashCode2) * 31) + Objects.hashCode(c);
    }

    /**
     * Example: hashes 1 and 2 give 1*31+2 = 33. Null counts as 0.
     */
    public static int hashCode2(Object a, Object b) {
        return (Objects.hashCode(a) * 31) + Objects.hashCode(b);
    }

    /**
     * Maps reel page item kinds to 0 to 4 in check order. Any other subtype, or null, gives -2.
     */
    public static int reelPageItemIndex(ReelPageItem reelPageItem) {
        if (reelPageItem instanceof ReelPageHeader) {
            return 0;
        }
        if (reelPageItem instanceof ReelPageFooter) {
            return 1;
        }
        if (reelPageItem instanceof ReelPageRequest) {
            return 2;
        }
        if (reelPageItem instanceof ReelPageSpacer) {
            return 3;
        }
        if (reelPageItem instanceof ReelPageDivider) {
            return 4;
        }
        return -2;
    }

    /**
     * Unboxes both arguments, so a null throws. Because of short-circuiting, bool2 is unboxed only
     * when bool is false.
     */
    public static Boolean logicalOr(Boolean bool, Boolean bool2) {
        return Boolean.valueOf(bool.booleanValue() || bool2.booleanValue());
    }

    /**
     * bool2 is unboxed only when bool is true, so a null bool2 throws only in that case.
     */
    public static Boolean logicalAnd(Boolean bool, Boolean bool2) {
        return Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
    }

    public static Optional invokeForOptional(Function1 function, Object obj) {
        // getClass() rejects a null obj before the function is called. The result is cast to
        // Optional, so another return type throws ClassCastException.
        obj.getClass();
        return (Optional) function.invoke(obj);
    }

    /**
     * Setting kinds map to 0 to 3 in check order. Null and unrelated types give -2.
     */
    public static int settingVariantIndex(Object setting) {
        if (setting instanceof SettingSwitch) {
            return 0;
        }
        if (setting instanceof SettingText) {
            return 1;
        }
        if (setting instanceof SettingRate) {
            return 2;
        }
        if (setting instanceof SettingMuted) {
            return 3;
        }
        return -2;
    }

    public static MediaItem getItemAtIndex(PlaylistSource provider, PlaybackStartDescriptor descriptor) {
        // An index of -1 from the descriptor is treated as unset and selects the first item.
        int index = descriptor.getIndex() != -1 ? descriptor.getIndex() : 0;
        List list = provider.getItems(descriptor);
        // When AndroidUtils.isIndexValid rejects the index for the list size, null is returned
        // instead of calling get.
        if (AndroidUtils.isIndexValid(index, list.size())) {
            return (MediaItem) list.get(index);
        }
        return null;
    }

    /**
     * Splits the entity key into an id and a type, records the event kind derived from the update,
     * and keeps the whole update as the event's data.
     */
    public static EntityEvent buildItemFromKey(EntityUpdate entityUpdate) {
        EntityIdTypeValue parseEntityIdTypeValue = LocalEntityKeys.parseEntityIdTypeValue(entityUpdate.entityKey);
        String str = parseEntityIdTypeValue.entityId;
        EntityEventBuilder entityEventBuilder = EntityEvent.newBuilder();
        entityEventBuilder.setEntityId(str);
        entityEventBuilder.setEntityType(parseEntityIdTypeValue.entityType);
        entityEventBuilder.entityEventType = EntityEventType.fromEntityData(entityUpdate);
        entityEventBuilder.entityData = entityUpdate;
        return entityEventBuilder.build();
    }

    /**
     * A null list throws NullPointerException rather than being treated as empty.
     */
    public static boolean isNotEmpty(List list) {
        return !list.isEmpty();
    }

    /**
     * Needs a positive initial delay, a cap at least that, a multiplier at least 1 and a jitter
     * fraction in [0, 1). A NaN multiplier or fraction fails.
     */
    public static boolean isSampleReady(BackoffConfig sampleState) {
        // Example: initial 100, max 1000, multiplier 1.5 and jitter 0.2 pass. A max of 50 fails
        // because the cap is below the starting delay.
        int i = sampleState.initialDelayMs;
        return i > 0 && sampleState.maxDelayMs >= i && sampleState.multiplier >= 1.0f && sampleState.jitterFraction >= 0.0f && sampleState.jitterFraction < 1.0f;
    }

    /**
     * Only a SpannableString is edited, in place. Any other CharSequence type is left untouched.
     * Every ForegroundColorSpan over the whole text is removed.
     */
    public static void clearForegroundSpans(CharSequence charSequence) {
        if (charSequence instanceof SpannableString) {
            SpannableString spannableString = (SpannableString) charSequence;
            for (ForegroundColorSpan foregroundColorSpan : (ForegroundColorSpan[]) spannableString.getSpans(0, spannableString.length(), ForegroundColorSpan.class)) {
                spannableString.removeSpan(foregroundColorSpan);
            }
        }
    }

    /**
     * Splits on runs of CR and LF, keeps only lines mentioning Crypto-Period-Index or
     * Crypto-Period-Seconds, and appends a semicolon after each kept line. Example: "A:
     * 1\nCrypto-Period-Index: 5\n" gives "Crypto-Period-Index: 5;". The result is empty when no
     * line matches.
     */
    public static String filterCryptoPeriodLines(String response) {
        StringBuilder sb = new StringBuilder();
        for (String str : (Iterable<String>) Splitter.onPattern("[\\r\\n]+").split(response)) {
            if (str.contains("Crypto-Period-Index") || str.contains("Crypto-Period-Seconds")) {
                sb.append(str);
                sb.append(';');
            }
        }
        return sb.toString();
    }

    public static boolean isThemeEnabled(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // True only when the theme resolves the attribute and its resolved data is nonzero. An
        // attribute the theme cannot resolve counts as disabled.
        return theme.resolveAttribute(2130969629, typedValue, true) && typedValue.data != 0;
    }

    public static boolean isBlank(String str) {
        int length = str.length();
        int i = 0;
        while (i < length) {
            int codePointAt = str.codePointAt(i);
            if (!Character.isWhitespace(codePointAt)) {
                return false;
            }
            i += Character.charCount(codePointAt);
        }
        return true;
    }

    public static long createUidFile(File cacheDir) throws IOException {
        long nextLong;
        long nextLong2 = new SecureRandom().nextLong();
        // Math.abs(Long.MIN_VALUE) stays negative, so that single value is mapped to 0. The id is
        // therefore always in the range 0 to Long.MAX_VALUE.
        if (nextLong2 == Long.MIN_VALUE) {
            nextLong = 0;
        } else {
            nextLong = Math.abs(nextLong2);
        }
        // The file name is the id in lowercase hex followed by .uid. Example: 255 gives ff.uid.
        File file = new File(cacheDir, Long.toString(nextLong, 16).concat(".uid"));
        // createNewFile returns false when the file already exists. That case is reported as an
        // IOException instead of reusing the existing file.
        if (file.createNewFile()) {
            return nextLong;
        }
        throw new IOException("Failed to create UID file: ".concat(file.toString()));
    }

    /**
     * Scales the whole source onto the whole destination, stretching when their sizes differ. The
     * destination must be mutable, because the Canvas constructor rejects immutable bitmaps.
     */
    public static void copyBitmapInto(Bitmap source, Bitmap destination) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect srcRect = new Rect(0, 0, source.getWidth(), source.getHeight());
        Rect dstRect = new Rect(0, 0, destination.getWidth(), destination.getHeight());
        Canvas canvas = new Canvas(destination);
        canvas.drawBitmap(source, srcRect, dstRect, paint);
    }

    /**
     * Performs the same walk as findActivity but starts from any context. A context that is itself
     * an Activity is returned directly.
     */
    public static Activity unwrapActivity(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    /**
     * Translates rect from view's coordinates into view2's by adding the difference between their
     * on-screen origins. Example: view at (100, 200), view2 at (40, 50) and rect.left 10 give a
     * left of 70.
     */
    public static Rect offsetRectBetweenViews(Rect rect, View view, View view2) {
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr);
        view2.getLocationOnScreen(iArr2);
        int i = iArr[0] - iArr2[0];
        int i2 = iArr[1] - iArr2[1];
        return new Rect(rect.left + i, rect.top + i2, rect.right + i, rect.bottom + i2);
    }

    /**
     * Scrolls vertically only. A view of any other type is ignored.
     */
    public static void smoothScrollByAmount(View view, int amount) {
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.smoothScrollBy(0, amount);
        } else if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            scrollView.smoothScrollBy(0, amount);
        } else if (view instanceof NestedScrollView) {
            NestedScrollView nsv = (NestedScrollView) view;
            nsv.smoothScrollBy(0, amount);
        }
    }

    /**
     * A RecyclerView counts as scrollable when it can scroll in either direction. A ScrollView or
     * NestedScrollView counts when its first child is taller than the view itself. Any other view,
     * or a scroll view with no child, does not.
     */
    public static boolean isScrollable(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
                return true;
            }
        } else if ((view instanceof ScrollView) || (view instanceof NestedScrollView)) {
            View child = ((ViewGroup) view).getChildAt(0);
            if (child != null && view.getHeight() < child.getHeight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * On API 29 and later, the public cursor drawable getter and setter are used with the SRC_IN
     * tint.
     */
    public static void setCursorColor(EditText editText, int i) {
        PorterDuffColorFilter filter = new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT >= 29) {
            Drawable drawable = editText.getTextCursorDrawable();
            drawable.setColorFilter(filter);
            editText.setTextCursorDrawable(drawable);
        } else {
            // Below API 29, reflection reads TextView's private cursor resource and editor object,
            // then stores a two-element array of the tinted drawable in the editor. Any failure in
            // these steps is swallowed, and the cursor keeps its previous drawable.
            try {
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                int drawableRes = field.getInt(editText);
                Field field2 = TextView.class.getDeclaredField("mEditor");
                field2.setAccessible(true);
                Object editor = field2.get(editText);
                Drawable drawable2 = editText.getContext().getDrawable(drawableRes);
                drawable2.setColorFilter(filter);
                Drawable[] drawables = {drawable2, drawable2};
                Field field3 = editor.getClass().getDeclaredField("mCursorDrawable");
                field3.setAccessible(true);
                field3.set(editor, drawables);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Streams the installed package file through the digest named SHA256 and returns the digest in
     * standard Base64. An empty string means the file was missing or unreadable, or hashing
     * failed.
     */
    public static String computeApkSha256(Context context) {
        String resourcePath = context.getPackageResourcePath();

        File apkFile = new File(resourcePath);
        if (!apkFile.exists() || !apkFile.canRead()) {
            return "";
        }

        try (FileInputStream is = new FileInputStream(apkFile)) {
            byte[] buffer = new byte[16384];
            MessageDigest digest = MessageDigest.getInstance("SHA256");
            int bytesRead;
            // read returns -1 at end of file. Only the bytes read in each round enter the digest,
            // so a short final chunk adds no stale buffer data.
            while ((bytesRead = is.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }

            return BaseEncoding.base64().encode(digest.digest());
        } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Same build as createZeroValueMessage, except that c is set to 1 under the same presence bit.
     */
    public static ExecutionResult createOneValueMessage() {
        GeneratedMessageLite.Builder builder = ExecutionResult.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ExecutionResult instance = (ExecutionResult) BuilderAccess.instance(builder);
        instance.c = 1;
        instance.b |= 1;
        return (ExecutionResult) builder.build();
    }

    /**
     * On API 34 and later, the broadcast carries options that share the sender's identity with
     * receivers. Older releases send a plain broadcast. The null permission means receivers need
     * no permission.
     */
    public static void sendBroadcastCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < 34) {
            context.sendBroadcast(intent);
        } else {
            BroadcastOptions options = BroadcastOptions.makeBasic();
            options.setShareIdentityEnabled(true);
            context.sendBroadcast(intent, null, options.toBundle());
        }
    }

    /**
     * Tries getInstance up to two times and returns the first non-null digest. Returns null if
     * both attempts throw NoSuchAlgorithmException.
     */
    public static MessageDigest getMessageDigestOrNull(String str) {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(str);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        return null;
    }

    /**
     * True only when the first value is below -30000 and the second is above 100000. Both bounds
     * are strict.
     */
    public static boolean isEarlyTimestampRange(long j, long j2) {
        return j < -30000 && j2 > 100000;
    }

    /**
     * cenc and cens map to 1, and cbc1 and cbcs map to 2. Any other non-null scheme logs a warning
     * and falls back to 1. A null scheme returns 1 without logging.
     */
    public static int getCryptoModeForScheme(String scheme) {
        if (scheme != null) {
            switch (scheme) {
                case "cenc":
                case "cens":
                    return 1;
                case "cbc1":
                case "cbcs":
                    return 2;
            }
            Log.w("TrackEncryptionBox", "Unsupported protection scheme type '" + scheme + "'. Assuming AES-CTR crypto mode.");
            return 1;
        }
        return 1;
    }

    public static byte[] findBoxPayload(ParsableByteArray reader, int position, int size) {
        // Starts 8 bytes past position to skip the parent's own size and type words. Each child
        // starts with a 4-byte size and then a 4-byte type.
        int pos = position + 8;
        while (pos - position < size) {
            reader.setPosition(pos);
            int boxSize = reader.readInt();
            int boxType = reader.readInt();
            // 'proj' box type
            if (boxType == 1886547818) {
                // Copies the whole matching child, header included. Example: parent at 0 with size
                // 40 and a first child of size 16 means the next child is read at 24.
                return Arrays.copyOfRange(reader.getData(), pos, pos + boxSize);
            }
            pos += boxSize;
        }
        return null;
    }

    /**
     * Unpacks the int most significant byte first, one character per byte. Example: 0x61626364
     * gives abcd.
     */
    public static String fourCcToString(int fourcc) {
        return "" + (char) ((fourcc >> 24) & 255) + (char) ((fourcc >> 16) & 255) + (char) ((fourcc >> 8) & 255) + (char) (fourcc & 255);
    }

    /**
     * Builds the name as trackIndex.start.end.v3.exo, so the same three values always map to the
     * same file. Example: 2, 0 and 4096 give 2.0.4096.v3.exo.
     */
    public static File buildCacheFile(File cacheDir, int trackIndex, long start, long end) {
        return new File(cacheDir, trackIndex + "." + start + "." + end + ".v3.exo");
    }

    /**
     * Only the direct parent is asked. The framework ViewGroup forwards the request further up. A
     * detached view has no parent and is skipped.
     */
    public static void requestNoInterceptTouch(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Checks in order. Exactly OutOfMemoryError gives 3, any NullPointerException 2, any other
     * RuntimeException 4, any other Error 5, and everything else, including checked exceptions,
     * gives 1. The NullPointerException test must precede the RuntimeException test because it is
     * a subclass. A subclass of OutOfMemoryError fails the exact match and gives 5.
     */
    public static int classifyThrowable(Class exceptionClass) {
        if (exceptionClass == OutOfMemoryError.class) {
            return 3;
        }
        if (NullPointerException.class.isAssignableFrom(exceptionClass)) {
            return 2;
        }
        if (RuntimeException.class.isAssignableFrom(exceptionClass)) {
            return 4;
        }
        if (Error.class.isAssignableFrom(exceptionClass)) {
            return 5;
        }
        return 1;
    }

    /**
     * Each element is a fresh copy of NamedColorSpec.DEFAULT with only namedColor replaced. A
     * count of zero or less yields an empty list.
     */
    public static ImmutableList buildRepeatedItems(int count, int namedColor) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < count; i++) {
            NamedColorSpec defaultSpec = NamedColorSpec.DEFAULT;
            NamedColorSpecBuilder specBuilder = new NamedColorSpecBuilder(defaultSpec);
            specBuilder.namedColor = namedColor;
            builder.add(specBuilder.build());
        }
        return builder.build();
    }

    /**
     * Accepts reasons 2 through 8 and returns reason - 2, so 2 maps to 0 and 8 maps to 6. A reason
     * of 1 or less, or above 8, throws IllegalArgumentException.
     */
    public static int layoutReasonToCode(int reason) {
        int i = reason - 1;
        if (i <= 0 || i > 7) {
            throw new IllegalArgumentException("Unrecognized layout exit reason: " + i);
        }
        return reason - 2;
    }

    /**
     * After shifting down by one, the mapping is: 1 to 4, 2 to 3, 3 to 14, 4 to 13, 5 to 15, and
     * every other value, including 0 and negatives, to 2.
     */
    public static int mapLayoutReason(int reason) {
        int i = reason - 1;
        if (i == 0) {
            return 4;
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return 2;
                    }
                    return 15;
                }
                return 13;
            }
            return 14;
        }
        return 3;
    }

    /**
     * Starts from the existing extension value when there is one, so its other fields survive and
     * only stringValue_ is replaced.
     * fieldSet is the builder of the ExtensionContainer that the extension extends.
     */
    public static void setStringExtension(GeneratedMessageLite.ExtendableBuilder fieldSet, String value) {
        GeneratedMessageLite.Builder builder;
        if (fieldSet.hasExtension(StringExtensionHolder.key)) {
            StringExtensionValue existing = (StringExtensionValue) fieldSet.getExtension(StringExtensionHolder.key);
            builder = existing.toBuilder();
        } else {
            builder = StringExtensionValue.DEFAULT_INSTANCE.newBuilderForType();
        }
        // copyOnWrite runs before the write, so a builder made from the existing extension does
        // not modify that stored message.
        BuilderAccess.copyOnWrite(builder);
        StringExtensionValue instance = (StringExtensionValue) BuilderAccess.instance(builder);
        // Rejects a null value before the presence bit is set, so a failed call leaves the
        // builder's flags untouched.
        value.getClass();
        instance.bitField0_ |= 1;
        instance.stringValue_ = value;

        StringExtensionValue extension = (StringExtensionValue) builder.build();

        // Replaces the whole extension value in fieldSet with the rebuilt message.
        fieldSet.setExtension(StringExtensionHolder.key, extension);
    }

    /**
     * No separator comes before the first element or after the last, and an empty iterable gives
     * an empty string. Each element is cast to CharSequence, so an element of another type throws
     * ClassCastException. Example: a, b, c gives a,b,c.
     */
    public static String joinWithComma(Iterable iterable) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            sb.append((CharSequence) iterator.next());
            while (iterator.hasNext()) {
                sb.append((CharSequence) ",");
                sb.append((CharSequence) iterator.next());
            }
        }
        return sb.toString();
    }

    /**
     * Same joining rules as joinWithComma with ", " between elements. Example: a, b gives "a, b".
     */
    public static String joinWithCommaSpace(Iterable iterable) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            sb.append((CharSequence) iterator.next());
            while (iterator.hasNext()) {
                sb.append((CharSequence) ", ");
                sb.append((CharSequence) iterator.next());
            }
        }
        return sb.toString();
    }

    /**
     * String.getBytes replaces unpaired surrogates instead of throwing. The bytes are copied to
     * buffer at offset, and the index just past the last written byte is returned. Throws when the
     * encoded length exceeds length.
     */
    public static int encodeUtf8Fallback(String s, byte[] buffer, int offset, int length) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        int len = bytes.length;
        if (len > length) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(bytes, 0, buffer, offset, len);
        return offset + len;
    }

    /**
     * Catches Throwable, so a missing field, a security refusal or a linkage error all yield null
     * instead of propagating.
     */
    public static Field findDeclaredFieldOrNull(Class type, String name) {
        try {
            return type.getDeclaredField(name);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Scans Unsafe's static fields, making each accessible, and returns the first one that holds
     * an Unsafe instance. Returns null if none does.
     */
    public static Unsafe findUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    /**
     * Extends the 31-based fold of hashCode3 to four values. Example: hashes 1, 2, 3 and 4 give
     * 1026*31+4 = 31810.
     */
    public static int hashCode4(Object a, Object b, Object c, Object d) {
        int hashCode = Objects.hashCode(a);
        int hashCode2 = Objects.hashCode(b);
        int i = (hashCode * 31) + hashCode2;
        int hashCode3 = Objects.hashCode(c);
        return (((i * 31) + hashCode3) * 31) + Objects.hashCode(d);
    }

    /**
     * A null command, or one whose bit 1 in bitField is clear, yields the shared empty array.
     * Otherwise trackingParams is copied out with toByteArray.
     */
    public static byte[] getBytesOrEmpty(CommandProto command) {
        if (command == null || (command.bitField & 1) == 0) {
            return Internal.EMPTY_BYTE_ARRAY;
        }
        return command.trackingParams.toByteArray();
    }

    /**
     * NaN and both infinities fail. Every other float, including -0.0, passes.
     */
    public static boolean isFiniteFloat(float f) {
        return !Float.isInfinite(f) && !Float.isNaN(f);
    }

    public static boolean isLandscape(Context context) {
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait and undefined orientations both
        // return false.
        return context.getResources().getConfiguration().orientation == 2;
    }

    /**
     * Accepts null and drops any IOException from close. Runtime exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Writes eight bytes, least significant first. OutputStream.write keeps only the low 8 bits of
     * its argument. Example: 0x0102 writes 02, 01 and then six zero bytes.
     */
    public static void writeLongLittleEndian(OutputStream out, long value) throws IOException {
        out.write((byte) value);
        out.write((byte) (value >>> 8));
        out.write((byte) (value >>> 16));
        out.write((byte) (value >>> 24));
        out.write((byte) (value >>> 32));
        out.write((byte) (value >>> 40));
        out.write((byte) (value >>> 48));
        out.write((byte) (value >>> 56));
    }

    public static FrameLayout createMatchParentLayout(Context context) {
        FrameLayout layout = new FrameLayout(context);
        // Fills the parent's width and wraps the content height.
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return layout;
    }

    /**
     * Copies every header key and its value into an ArrayMap, then wraps the map with i and the
     * body bytes. The final false is passed as a fixed value.
     */
    public static ExecutionOptions buildMapResponse(int i, HttpHeaders request, byte[] bArr) {
        Map map = new ArrayMap();
        for (String key : (Set<String>) request.getKeys()) {
            map.put(key, request.getHeader(key));
        }
        return new ExecutionOptions(i, bArr, map, false);
    }

    /**
     * Derives a mode from the card. When c is 7, d holds an int that plusOneIfAtMost3 turns into 1
     * to 4. Any other c, or an int outside 0 to 3, uses mode 1.
     */
    public static boolean isSupportedDeviceState(Card card) {
        int kind = card.c;
        int mode;
        if (kind != 7 || (mode = plusOneIfAtMost3(((Integer) card.d).intValue())) == 0) {
            mode = 1;
        }

        String extensionVersion;

        // After the decrement, mode 0 accepts only a card with c 4 and a non-empty string in d.
        // Mode 1 needs the default-on flag and an SDK other than 30. Any other mode returns false.
        // Example: c 4 with d "x" gives true, and c 7 with d 2 gives false.
        mode--;
        if (mode == 0) {
            if (card.c == 4) {
                extensionVersion = (String) card.d;
            } else {
                extensionVersion = "";
            }
            return !extensionVersion.isEmpty();
        } else if (mode == 1) {
            BoolFlags flags = BoolProvider.INSTANCE.flags;
            if (DefaultOnFlag.enabledFlag.get(null) && Build.VERSION.SDK_INT != 30) {
                return true;
            }
        }

        return false;
    }

    public static RectF getLineRectF(Layout layout, int line) {
        float lineBottom;
        // Every line except the last drops the added line spacing from its bottom, so the rect
        // hugs the text.
        if (line == layout.getLineCount() - 1) {
            lineBottom = layout.getLineBottom(line);
        } else {
            float lineBottom2 = layout.getLineBottom(line);
            float spacingAdd = layout.getSpacingAdd();
            lineBottom = lineBottom2 - spacingAdd;
        }
        // The top is moved down by 1 pixel. Left and right come from the line's drawn extent, not
        // from the layout width.
        return new RectF(layout.getLineLeft(line), layout.getLineTop(line) + 1.0f, layout.getLineRight(line), lineBottom);
    }

    /**
     * Follows GradientDrawable.setCornerRadii order, with x and y radii for top-left, top-right,
     * bottom-right and bottom-left. Only the top-left and bottom-left corners get r.
     */
    public static float[] topRoundedRadii(float r) {
        return new float[]{r, r, 0.0f, 0.0f, 0.0f, 0.0f, r, r};
    }

    /**
     * In the same order, only the top-right and bottom-right corners get r.
     */
    public static float[] bottomRoundedRadii(float r) {
        return new float[]{0.0f, 0.0f, r, r, r, r, 0.0f, 0.0f};
    }

    /**
     * Iterates from the end, so a removal does not shift indices still to be visited. The list
     * must support remove(int).
     */
    public static void removeNulls(List list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == null) {
                list.remove(i);
            }
        }
    }

    /**
     * Requires an array sorted in ascending order. On a hit, moves forward past equal neighbours
     * to the last occurrence. On a miss, returns binarySearch's negative insertion code unchanged.
     * Example: [1, 3, 3, 3, 5] with 3 gives 3.
     */
    public static int lastIndexOfValue(int[] array, int value) {
        int index = Arrays.binarySearch(array, value);
        if (index >= 0) {
            while (index < array.length - 1 && array[index + 1] == value) {
                index++;
            }
        }
        return index;
    }

    public static String insertNbspAt(String punctuation, int[] text) {
        if (punctuation == null || text.length == 0) return punctuation;
        StringBuilder sb = new StringBuilder(punctuation);
        int length = punctuation.length();
        for (int i = text.length - 1; i >= 0; i--) {
            int pos = text[i];
            if (pos >= 0 && pos <= length) {
                sb.insert(pos, (char) 160);
            }
        }
        return sb.toString();
    }

    public static int clampLinesToHeight(int lines, int heightMeasureSpec, Layout layout) {
        // Returns lines unchanged when there is no height limit (a spec of 0 or UNSPECIFIED mode)
        // or when the layout already fits.
        if (heightMeasureSpec == 0 || View.MeasureSpec.getMode(heightMeasureSpec) == 0 || layout.getHeight() <= View.MeasureSpec.getSize(heightMeasureSpec)) {
            return lines;
        }
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightLines = layout.getLineForVertical(size);
        int lineAt = layout.getLineBottom(heightLines) <= size ? heightLines + 1 : heightLines;
        return Math.min(lines, Math.max(1, lineAt));
    }

    public static int adjustCursorOffset(int behavior, Layout layout, float x, int offset) {
        // Behavior 1 moves to the offset on the left when the offset's x position lies past x.
        if (behavior == 1) {
            return layout.getPrimaryHorizontal(offset) > x ? layout.getOffsetToLeftOf(offset) : offset;
        }
        if (offset <= 0) return offset;
        int prev = offset - 1;
        CharSequence text = layout.getText();
        if (prev <= 0) return prev;
        if (!Character.isLowSurrogate(text.charAt(prev))) return prev;
        return Character.isHighSurrogate(text.charAt(prev - 1)) ? prev - 1 : prev;
    }

    public static int getAbsoluteSizeAt(SpannableString text, int index) {
        // Looks at the size spans covering index and, scanning from the end of the returned array,
        // takes the first with a positive size. Returns -1 when no span qualifies.
        AbsoluteSizeSpan[] sizeSpans = (AbsoluteSizeSpan[]) text.getSpans(index, index + 1, AbsoluteSizeSpan.class);
        if (sizeSpans == null || sizeSpans.length == 0) {
            return -1;
        }
        for (int i = sizeSpans.length - 1; i >= 0; i--) {
            AbsoluteSizeSpan span = sizeSpans[i];
            if (span != null && span.getSize() > 0) {
                return span.getSize();
            }
        }
        return -1;
    }

    public static int measureTextWidth(CharSequence text, TextPaint paint, int widthMeasureSpec) {
        // Integer.MIN_VALUE is MeasureSpec AT_MOST, 0 is UNSPECIFIED and 1073741824 is EXACTLY.
        // AT_MOST caps the desired width, rounded up, at the spec size. Example: AT_MOST 200 with
        // text 250.3 wide gives 200.
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        if (mode == Integer.MIN_VALUE) {
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            int ceil = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            return Math.min(size, ceil);
        }
        if (mode == 0) {
            return (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        }
        if (mode != 1073741824) {
            throw new IllegalArgumentException("Unsupported measure spec mode: " + View.MeasureSpec.getMode(widthMeasureSpec));
        }
        return View.MeasureSpec.getSize(widthMeasureSpec);
    }

    /**
     * Orders spans by start, ascending. When starts are equal, the longer span (larger end) sorts
     * first, because the end comparison has its operands swapped.
     */
    public static int compareSpanPositions(Spanned spanned, CharacterStyle a, CharacterStyle b) {
        int startCmp = Integer.compare(spanned.getSpanStart(a), spanned.getSpanStart(b));
        if (startCmp == 0) {
            return Integer.compare(spanned.getSpanEnd(b), spanned.getSpanEnd(a));
        }
        return startCmp;
    }

    /**
     * 3 forces left-to-right and 4 right-to-left. Any other value uses first-strong detection,
     * which falls back to right-to-left when textAlignment is 1 and to left-to-right otherwise.
     */
    public static TextDirectionHeuristic textDirectionFor(int layoutDirection, int textAlignment) {
        switch (layoutDirection) {
            case 3:
                return TextDirectionHeuristics.LTR;
            case 4:
                return TextDirectionHeuristics.RTL;
            default:
                return textAlignment == 1 ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }

    /**
     * Collects successive boundaries after pos up to and including limit. The array starts at 16
     * slots, doubles when full and is trimmed to size at the end. Stops on BreakIterator.DONE (-1)
     * or on a boundary past limit. A pos at or beyond limit gives an empty array.
     */
    public static int[] collectBoundaries(BreakIterator iter, int pos, int limit) {
        int[] result = new int[16];
        int idx = 0;
        while (pos < limit) {
            int next = iter.following(pos);
            if (next == -1 || next > limit) {
                break;
            }
            if (idx >= result.length) {
                int[] grown = Arrays.copyOf(result, result.length << 1);
                result = grown;
            }
            int i = idx + 1;
            result[idx] = next;
            idx = i;
            pos = next;
        }
        return Arrays.copyOf(result, idx);
    }

    /**
     * On API 31 and later, adds the user's font weight adjustment unless it is Integer.MAX_VALUE
     * (undefined), then clamps to 1 to 1000. Earlier releases return weight unchanged and
     * unclamped. Example: 400 with an adjustment of 300 gives 700.
     */
    public static int adjustFontWeight(Resources resources, int weight) {
        if (Build.VERSION.SDK_INT >= 31) {
            int adj = resources.getConfiguration().fontWeightAdjustment;
            if (adj != Integer.MAX_VALUE) {
                weight += adj;
            }
            weight = Math.max(1, Math.min(1000, weight));
        }
        return weight;
    }

    /**
     * Adds ±0.5 as a double, then the cast truncates toward zero and saturates out-of-range
     * values. Example: 2.5 gives 3, -2.5 gives -3 and 0 gives 0.
     */
    public static int roundHalfAwayFromZero(float value) {
        return (int) (value + (value > 0.0f ? 0.5d : -0.5d));
    }

    /**
     * Null becomes empty. At most one style suffix is stripped and mapped: -bold to 1,
     * -bold-italic to 3 and -italic to 2, which are Typeface BOLD, BOLD_ITALIC and ITALIC; no
     * suffix gives 0. Example: serif-bold-italic gives serif with style 3.
     */
    public static Typeface createTypefaceFromName(String rawName) {
        String name = Strings.nullToEmpty(rawName);
        int style = 0;
        if (name.endsWith("-bold")) {
            name = name.substring(0, name.length() - 5);
            style = 1;
        } else if (name.endsWith("-bold-italic")) {
            name = name.substring(0, name.length() - 12);
            style = 3;
        } else if (name.endsWith("-italic")) {
            name = name.substring(0, name.length() - 7);
            style = 2;
        }
        return CustomFontPatch.createTypeface(name, style);
    }

    /**
     * Clamps start into 0 to length. With hasEnd, end is a length added to start and clamped to
     * the text, and a non-positive end sets nothing. Without hasEnd, the span runs to the end of
     * the text. Example: length 10, start 8 and end 5 give the range 8 to 10.
     */
    public static void setSpanRange(SpannableString target, Object span, int start, boolean hasEnd, int end) {
        int s = start < 0 ? 0 : Math.min(start, target.length());
        int e;
        if (hasEnd) {
            if (end <= 0) return;
            e = Math.min(end + s, target.length());
        } else {
            e = target.length();
        }
        if (s != e) {
            // Empty ranges are skipped. 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text typed at
            // either edge joins the span.
            target.setSpan(span, s, e, 18);
        }
    }

    /**
     * Values must be byte arrays, compared by content. A key missing from b reads as null, which
     * matches only a null value in a.
     */
    public static boolean mapsValueEqual(Map a, Map b) {
        if (a.size() != b.size()) return false;
        for (Map.Entry entry : (Set<Map.Entry>) a.entrySet()) {
            if (!Arrays.equals((byte[]) entry.getValue(), (byte[]) b.get(entry.getKey()))) return false;
        }
        return true;
    }

    public static int authResultIndex(Object result) {
        if (result instanceof AuthSuccess) return 0;
        if (result instanceof AuthFailure) return 1;
        // Null and any other type give -2.
        return -2;
    }

    public static boolean isOneOrTwo(int mode) {
        return mode == 1 || mode == 2;
    }

    /**
     * Retries only while the field still holds expect. A spurious compareAndSet failure is
     * therefore retried, and a real change by another thread returns false.
     */
    public static boolean compareAndSetWithRetry(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        while (true) {
            if (updater.compareAndSet(target, expect, update)) return true;
            if (updater.get(target) != expect) return false;
        }
    }

    public static boolean longsEqual(long a, long b) {
        return a == b;
    }

    public static boolean throwReadOnlyOperation() {
        // Always throws. The boolean return type lets a call stand in an expression that needs a
        // value.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static boolean throwNotCalled() {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public static boolean throwReadOnlyCollection() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static void throwReadOnlyUpdate() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Requires seconds within ±315576000000 and nanos within ±999999999. Both must share a sign
     * unless one of them is zero. Example: 1 second with -5 nanos fails, and 0 seconds with -5
     * nanos passes.
     */
    public static boolean isValidDuration(long seconds, int nanos) {
        return seconds >= -315576000000L && seconds <= 315576000000L &&
                nanos >= -999999999L && nanos < 1000000000 &&
                (seconds >= 0 && nanos >= 0 || seconds <= 0 && nanos <= 0);
    }

    /**
     * Any token outside 1 to 9, including 0, yields END_DOCUMENT.
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            default: return "END_DOCUMENT";
        }
    }

    /**
     * An unknown state yields the string "null", not a null reference.
     */
    public static String stateName(int state) {
        if (state == 1) return "IDLE";
        if (state == 2) return "QUEUING";
        if (state == 3) return "QUEUED";
        if (state != 4) return "null";
        return "RUNNING";
    }

    /**
     * Checks the context itself, then walks the wrapper bases. Throws IllegalStateException
     * instead of returning null when no Application is found.
     */
    public static Application getApplicationFromContext(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        for (Context ctx = context; ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext()) {
            if (ctx instanceof Application) {
                return (Application) ctx;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + String.valueOf(context));
    }

    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /**
     * Any value outside 2 to 8, including 1 and 9, yields CENTER_Y.
     */
    public static String anchorName(int anchor) {
        switch (anchor) {
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            default: return "CENTER_Y";
        }
    }

    public static long addExactLong(long a, long b) {
        // Java addition wraps silently. The sign test below turns a wrap into an
        // ArithmeticException. Example: Long.MAX_VALUE + 1 wraps negative and throws.
        long result = a + b;
        // Overflow only when both operands share a sign that the result does not.
        if (((a ^ b) < 0) | ((a ^ result) >= 0)) {
            return result;
        }
        throw new ArithmeticException();
    }

    /**
     * Throws with the given message on null. Unlike Objects.requireNonNull, it returns nothing.
     */
    public static void requireNonNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static int encodeUtf8(String str, byte[] buf, int offset, int len) {
        int strLen = str.length();
        // end is one past the last writable index in buf.
        int end = offset + len;

        // Fast path for leading ASCII characters.
        int start = offset;
        int first = 0;
        // Copies leading ASCII until the first char of 128 or above, or until the buffer is full.
        // A full buffer falls into the loop below, which throws.
        while (first < strLen && first + start < end) {
            char c = str.charAt(first);
            if (c >= 128) {
                break;
            }
            buf[first + start] = (byte) c;
            first++;
        }

        int start2 = offset + first;
        // The string was entirely ASCII and fitted, so the index past its last byte is returned.
        if (first == strLen) {
            return offset + strLen;
        }
        for (; first < strLen; first++) {
            char c2 = str.charAt(first);
            if (c2 < 128 && start2 < end) {
                buf[start2] = (byte) c2;
                start2++;
            } else if (c2 < 2048 && start2 <= end - 2) {
                // Two-byte form: OR with 960 and the cast to byte leave the 110 lead bits over the
                // top 5 bits of the char. Example: U+00E9 (233) gives C3 then A9.
                buf[start2] = (byte) ((c2 >>> 6) | 960);
                buf[start2 + 1] = (byte) ((c2 & '?') | 128);
                start2 += 2;
            } else if ((c2 < 55296 || c2 > 57343) && start2 <= end - 3) {
                buf[start2] = (byte) ((c2 >>> 12) | 480);
                buf[start2 + 1] = (byte) (((c2 >>> 6) & 63) | 128);
                buf[start2 + 2] = (byte) ((c2 & '?') | 128);
                start2 += 3;
            } else {
                // Fewer than four bytes remain. An unpaired surrogate sends the whole string to
                // encodeUtf8Fallback, which may still throw; any other char throws for lack of
                // space.
                if (start2 > end - 4) {
                    if (c2 >= 55296 && c2 <= 57343) {
                        first++;
                        if (first == str.length() || !Character.isSurrogatePair(c2, str.charAt(first))) {
                            return encodeUtf8Fallback(str, buf, offset, len);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                // A surrogate with room for four bytes needs a following low surrogate to form a
                // code point. Otherwise the whole string is re-encoded by encodeUtf8Fallback from
                // offset.
                first++;
                if (first != str.length()) {
                    char c3 = str.charAt(first);
                    if (Character.isSurrogatePair(c2, c3)) {
                        int cp = Character.toCodePoint(c2, c3);
                        // Four-byte form of the supplementary code point. Example: U+1F600 gives
                        // F0 9F 98 80.
                        buf[start2] = (byte) ((cp >>> 18) | 240);
                        buf[start2 + 1] = (byte) (((cp >>> 12) & 63) | 128);
                        buf[start2 + 2] = (byte) (((cp >>> 6) & 63) | 128);
                        buf[start2 + 3] = (byte) ((cp & '?') | 128);
                        start2 += 4;
                        continue;
                    }
                }
                return encodeUtf8Fallback(str, buf, offset, len);
            }
        }
        return start2;
    }

    public static boolean rangeEquals(byte[] data, int aOffset, byte[] other, int bOffset, int length) {
        int aEnd = aOffset + length;
        // Both ranges are bounds-checked first, so an overrun throws IndexOutOfBoundsException
        // before any comparison. A length of 0 returns true.
        checkFromToIndex(aOffset, aEnd, data.length);
        checkFromToIndex(bOffset, bOffset + length, other.length);

        while (aOffset < aEnd) {
            if (data[aOffset] != other[bOffset]) return false;
            aOffset++;
            bOffset++;
        }
        return true;
    }

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3. Every other value gives 0, which marks an unrecognized input
     * for callers such as findItemByType.
     */
    public static int plusOneIfAtMost2(int kind) {
        if (kind == 0) return 1;
        if (kind == 1) return 2;
        return kind == 2 ? 3 : 0;
    }

    /**
     * Maps 0, 1 and 2 to 2, 3 and 4. Any other value gives 0.
     */
    public static int plusTwoIfAtMost2(int kind) {
        if (kind == 0) return 2;
        if (kind == 1) return 3;
        return kind == 2 ? 4 : 0;
    }

    /**
     * Values 0 to 3 shift up by one, and negatives or values above 3 give 0. Example: 3 gives 4,
     * and 4 gives 0.
     */
    public static int plusOneIfAtMost3(int kind) {
        return (kind < 0 || kind > 3) ? 0 : kind + 1;
    }

    public static int plusTwoIfAtMost3(int kind) {
        return (kind < 0 || kind > 3) ? 0 : kind + 2;
    }

    public static int plusOneIfAtMost6(int kind) {
        return (kind < 0 || kind > 6) ? 0 : kind + 1;
    }

    /**
     * Hashes only the first start elements (start is a count, not an offset), starting from 17
     * with multiplier 31. Example: [1, 2] with 2 gives (17*31+1)*31+2 = 16370.
     */
    public static int hashIntArray(int[] array, int start) {
        int hash = 17;
        for (int i = 0; i < start; i++) {
            hash = (hash * 31) + array[i];
        }
        return hash;
    }

    /**
     * Same fold as hashIntArray. Each element before start must be non-null.
     */
    public static int hashObjectArray(Object[] array, int start) {
        int hash = 17;
        for (int i = 0; i < start; i++) {
            int h = array[i].hashCode();
            hash = (hash * 31) + h;
        }
        return hash;
    }

    /**
     * Compares only the first start elements. Both arrays need at least that many elements, and
     * those in a must be non-null.
     */
    public static boolean arrayEqualsPrefix(Object[] a, Object[] b, int start) {
        for (int i = 0; i < start; i++) {
            if (!a[i].equals(b[i])) return false;
        }
        return true;
    }

    public static boolean intArrayEqualsPrefix(int[] a, int[] b, int start) {
        for (int i = 0; i < start; i++) {
            if (a[i] != b[i]) return false;
        }
        return true;
    }

    public static String escapeBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length);
        // Named escapes cover the backslash, the C control-character letters and both quote marks.
        for (byte b : bytes) {
            switch (b) {
                case 92:
                    builder.append("\\\\");
                    break;
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                default:
                    // Printable ASCII from 32 to 126 is copied as is. Every other byte becomes
                    // three octal digits of its unsigned value. Example: byte -128 gives \200.
                    int i = b & 255;
                    if (i >= 32 && i <= 126) {
                        builder.append((char) i);
                        break;
                    } else {
                        // Octal escape
                        builder.append('\\');
                        builder.append((char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                        break;
                    }
            }
        }
        return builder.toString();
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Checks reference equality first, so two nulls are equal. A null a with a non-null b is
        // unequal without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Falls back to a linear scan of the declared fields by name when the direct lookup throws. If
     * that also fails, the error lists every declared field and keeps the original exception as
     * its cause.
     */
    public static Field getDeclaredFieldOrThrow(Class clazz, String name) {
        try {
            return clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            Field[] declaredFields = clazz.getDeclaredFields();
            for (Field f : declaredFields) {
                if (name.equals(f.getName())) {
                    return f;
                }
            }
            throw new RuntimeException("Field " + name + " for " + clazz.getName() + " not found. Known fields are " + Arrays.toString(declaredFields), e);
        }
    }

    /**
     * Lower-cases the first char without an underscore and puts an underscore before every later
     * uppercase char. Example: fooBarBaz gives foo_bar_baz, and ABC gives a_b_c.
     */
    public static String toSnakeCase(String str) {
        if (str.isEmpty()) return str;
        StringBuilder sb = new StringBuilder();
        sb.append(Character.toLowerCase(str.charAt(0)));
        for (int i = 1; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isUpperCase(c)) {
                sb.append('_');
            }
            sb.append(Character.toLowerCase(c));
        }
        return sb.toString();
    }

    /**
     * Byte arrays are compared by content and everything else with equals, so a null a throws.
     */
    public static boolean valuesEqual(Object a, Object b) {
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    public static int hashBoolean(boolean b) {
        // 1231 and 1237 are the values Boolean.hashCode returns.
        return b ? 1231 : 1237;
    }

    public static int hashLong(long value) {
        // Same fold as Long.hashCode: the high and low 32 bits are XORed.
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Bytes are added as signed values, so 0xFF contributes -1. The running hash continues from
     * the caller's value.
     */
    public static int hashBytes(int hash, byte[] bytes, int offset, int len) {
        int start = offset;
        while (start < offset + len) {
            hash = (hash * 31) + bytes[start];
            start++;
        }
        return hash;
    }

    /**
     * Unwraps InvocationTargetException: runtime exceptions and errors from the target are
     * rethrown as is, and checked ones are wrapped. An access failure becomes a RuntimeException.
     */
    public static Object invokeAccessor(Method method, Object instance, Object[] args) {
        try {
            return method.invoke(instance, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    public static int checkFromToIndex(int start, int end, int size) {
        int diff = end - start;
        // ORing start, end, end - start and size - end gives a negative result exactly when one of
        // them is negative, so a single test covers every bound. Returns the range length.
        // Example: 2, 5 and 4 give size - end = -1 and throw the end-index message.
        if ((start | end | diff | (size - end)) >= 0) {
            return diff;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
        }
        if (end < start) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
        }
        throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
    }

    public static FileChannel getFileChannel(FileInputStream fis) {
        return fis.getChannel();
    }

    /**
     * Sets the value only while the reference is null. Keeps retrying after a spurious failure and
     * returns false once another value is present.
     */
    public static boolean compareAndSetNull(AtomicReference reference, Object value) {
        while (true) {
            if (reference.compareAndSet(null, value)) return true;
            if (reference.get() != null) return false;
        }
    }

    /**
     * Clears the reference only while it still holds expect. Returns false as soon as the
     * reference holds something else.
     */
    public static boolean compareAndSetClear(AtomicReference reference, Object expect) {
        while (true) {
            if (reference.compareAndSet(expect, null)) return true;
            if (reference.get() != expect) return false;
        }
    }

    public static void shutdownAndAwait(ExecutorService executor) {
        // Returns at once for the common ForkJoin pool, whose shutdown has no effect, and for an
        // already terminated executor.
        if (executor == ForkJoinPool.commonPool() || executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        // Waits in one-day rounds until termination. The first interrupt escalates to shutdownNow,
        // and the interrupt flag is restored after waiting ends.
        while (true) {
            try {
                if (executor.awaitTermination(1L, TimeUnit.DAYS)) {
                    break;
                }
            } catch (InterruptedException ignored) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                } else {
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Same behaviour as shutdownAndAwait.
     */
    public static void shutdownAndAwaitTermination(ExecutorService executor) {
        if (executor == ForkJoinPool.commonPool() || executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (true) {
            try {
                if (executor.awaitTermination(1L, TimeUnit.DAYS)) {
                    break;
                }
            } catch (InterruptedException ignored) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                } else {
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Below API 36, SDK_INT is scaled by 100000, so 34 gives 3400000. From 36 on, SDK_INT_FULL is
     * read reflectively, with the same scaling as a fallback when the field is absent.
     */
    public static int getSdkVersionCode() {
        if (Build.VERSION.SDK_INT < 36) {
            int i2 = Build.VERSION.SDK_INT;
            return i2 * 100000;
        }
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return Build.VERSION.SDK_INT * 100000;
        }
    }

    /**
     * Null gives -1, which is distinct from the -2 returned for an unmatched type.
     */
    public static int authResultOrNullIndex(Object result) {
        if (result == null) return -1;
        if (result instanceof AuthSuccess) return 0;
        if (result instanceof AuthFailure) return 1;
        return -2;
    }

    /**
     * Retries only while the reference still holds expect. Returns false once another thread has
     * changed it.
     */
    public static boolean compareAndSetValue(AtomicReference reference, Object expect, Object update) {
        while (true) {
            if (reference.compareAndSet(expect, update)) return true;
            if (reference.get() != expect) return false;
        }
    }

    public static void throwReadOnlyAlt() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Null gives -1, the three known states give 0 to 2, and any other type gives -2.
     */
    public static int authStateIndex(Object state) {
        if (state == null) return -1;
        if (state instanceof AuthPending) return 0;
        if (state instanceof AuthCancelled) return 1;
        if (state instanceof AuthSuccess) return 2;
        return -2;
    }

    public static int stringParcelIndex(Object value) {
        if (value instanceof StringParcel) return 0;
        if (value instanceof StringWrapper) return 1;
        if (value instanceof StringLongWrapper) return 2;
        return -2;
    }

    /**
     * Same as settingVariantIndex, except that null gives -1 instead of -2.
     */
    public static int settingOrNullIndex(Object setting) {
        if (setting == null) return -1;
        if (setting instanceof SettingSwitch) return 0;
        if (setting instanceof SettingText) return 1;
        if (setting instanceof SettingRate) return 2;
        if (setting instanceof SettingMuted) return 3;
        return -2;
    }

    /**
     * A Long becomes 8 big-endian bytes, which is ByteBuffer's default order. A String becomes its
     * UTF-8 bytes. A byte array is returned itself, not a copy. Anything else, including null,
     * throws IllegalArgumentException.
     */
    public static byte[] toBytes(Object obj) {
        if (obj instanceof Long) {
            return ByteBuffer.allocate(8).putLong(((Long) obj).longValue()).array();
        }
        if (obj instanceof String) {
            return ((String) obj).getBytes(StandardCharsets.UTF_8);
        }
        if (!(obj instanceof byte[])) {
            throw new IllegalArgumentException();
        }
        return (byte[]) obj;
    }

    /**
     * Writes a flag of 1 followed by the value, or a flag of 0 for null. readParcelable reads the
     * same layout, so the two must stay in step. Flag 1 passed to writeToParcel is
     * PARCELABLE_WRITE_RETURN_VALUE.
     */
    public static void writeParcelable(Parcel out, Parcelable value) {
        if (value != null) {
            out.writeInt(1);
            value.writeToParcel(out, 1);
        } else {
            out.writeInt(0);
        }
    }

    /**
     * In these helpers the argument order differs from the output order. Here s goes between s1
     * and s2. Example: ("b", "a", "c") gives abc.
     */
    public static String concatSandwich(String s, String s1, String s2) {
        return s1 + s + s2;
    }

    public static String concatIntAfter(int i, String s) {
        return s + i;
    }

    public static String concatIntSandwich(int i, String s, String s1) {
        return s + i + s1;
    }

    /**
     * i1 comes before i in the output. Example: (1, 2, "x", "y") gives x2y1.
     */
    public static String concatTwoInts(int i, int i1, String s, String s1) {
        return s + i1 + s1 + i;
    }

    /**
     * The byte is appended as a char after sign extension, so byte -1 becomes U+FFFF.
     */
    public static String concatCharBefore(byte b, String s, String s1) {
        return s1 + s + (char) b;
    }

    public static String concatObjectSandwich(Object o, String s, String s1) {
        return s + o + s1;
    }

    /**
     * Example: (1, 2, "a", "b", "c") gives a2b1c.
     */
    public static String concatFiveParts(Object o, Object o1, String s, String s1, String s2) {
        return s + o1 + s1 + o + s2;
    }

    /**
     * Attaches t as the cause and the injected log site before logging s with o as its one
     * argument. c widens to the int line-number argument.
     */
    public static void logErrorWithCause(LoggingApi logger, String s, Object o, String s1, String s2, char c, String s3, Throwable t) {
        logger.withCause(t).withInjectedLogSite(s1, s2, c, s3).log(s, o);
    }

    /**
     * The attribute set's position description comes first, then s1, then s.
     */
    public static String describePosition(String s, AttributeSet a, String s1) {
        String pos = a.getPositionDescription();
        return pos + s1 + s;
    }

    public static String concatObjectPair(Object o, Object o1, String s, String s1) {
        return s + o1 + s1 + o;
    }

    /**
     * Example: ("d", "b", "a", "c") gives abcd.
     */
    public static String concatFourParts(String s, String s1, String s2, String s3) {
        return s2 + s1 + s3 + s;
    }

    public static void logDebugWithCause(LoggingApi logger, String s, String s1, String s2, char c, String s3, Throwable t) {
        logger.withCause(t).withInjectedLogSite(s1, s2, c, s3).log(s);
    }

    /**
     * Forwards unchanged to logDebugWithCause, as do the six variants below it.
     */
    public static void logWithSite(LoggingApi logger, String s, String s1, String s2, char c, String s3, Throwable t) {
        logDebugWithCause(logger, s, s1, s2, c, s3, t);
    }

    public static void logWithCause(LoggingApi logger, String s, String s1, String s2, char c, String s3, Throwable t) {
        logDebugWithCause(logger, s, s1, s2, c, s3, t);
    }

    public static void logWithLocation(LoggingApi logger, String s, String s1, String s2, char c, String s3, Throwable t) {
        logDebugWithCause(logger, s, s1, s2, c, s3, t);
    }

    public static void logException(LoggingApi logger, String s, String s1, String s2, char c, String s3, Throwable t) {
        logDebugWithCause(logger, s, s1, s2, c, s3, t);
    }

    public static void logAtSite(LoggingApi logger, String s, String s1, String s2, char c, String s3, Throwable t) {
        logDebugWithCause(logger, s, s1, s2, c, s3, t);
    }

    public static void logFailure(LoggingApi logger, String s, String s1, String s2, char c, String s3, Throwable t) {
        logDebugWithCause(logger, s, s1, s2, c, s3, t);
    }

    public static void formatLog(LoggingApi logger, String s, String s1, String s2, char c, String s3, Throwable t) {
        logDebugWithCause(logger, s, s1, s2, c, s3, t);
    }

    /**
     * Forwards unchanged to logErrorWithCause, keeping o as the log argument.
     */
    public static void logAtSite(LoggingApi logger, String s, Object o, String s1, String s2, char c, String s3, Throwable t) {
        logErrorWithCause(logger, s, o, s1, s2, c, s3, t);
    }

    public static void logWithArgAndCause(LoggingApi logger, String s, Object o, String s1, String s2, char c, String s3, Throwable t) {
        logErrorWithCause(logger, s, o, s1, s2, c, s3, t);
    }

    /**
     * Calls toString directly, so a null o or o1 throws, unlike the + forms, which print "null".
     */
    public static String concatToStringPair(Object o, Object o1, String s, String s1) {
        return s + o1.toString() + s1 + o.toString();
    }

    public static String concatLongAfter(long l, String s) {
        return s + l;
    }

    public static String concatIntPairParts(int i, int i1, String s, String s1, String s2) {
        return s + i1 + s1 + i + s2;
    }

    /**
     * Example: ("c", "a", "b") gives abc.
     */
    public static String concatReversed(String s, String s1, String s2) {
        return s1 + s2 + s;
    }

    public static String concatLongSandwich(long l, String s, String s1) {
        return s + l + s1;
    }

    /**
     * Example: (1, "b", "a", "c") gives abc1.
     */
    public static String concatIntMixed(int i, String s, String s1, String s2) {
        return s1 + s + s2 + i;
    }

    public static String prependString(String a, String b) {
        return b + a;
    }

    /**
     * Example: ((byte) 'e', "d", "b", "a", "c") gives abcde.
     */
    public static String concatByteMixed(byte b, String s, String s1, String s2, String s3) {
        return s2 + s1 + s3 + s + (char) b;
    }

    public static String concatByteInt(byte b, int i, String s) {
        return s + i + (char) b;
    }

    public static String concatStringByte(String s, byte b, String s1) {
        return s1 + (char) b + s;
    }

    public static String concatObjectsReversed(Object o, Object o1, String s, String s1) {
        return s + o1 + s1 + o;
    }

    /**
     * No log site is injected here, so Flogger derives it from the calling code.
     */
    public static void logErrorWithThrowable(LoggingApi logger, String s, Throwable t) {
        logger.withCause(t).log(s);
    }

    public static String concatByteObject(byte b, Object o, String s) {
        return s + o.toString() + (char) b;
    }

    /**
     * Values 0 to 6 shift up by two, and any other value gives 0.
     */
    public static int plusTwoIfAtMost6(int kind) {
        return (kind < 0 || kind > 6) ? 0 : kind + 2;
    }

    /**
     * Values 0 to 5 map to 1 to 6 and 7 maps to 8. Both 6 and anything else out of range give 0.
     */
    public static int plusOneIfAtMost5OrSeven(int kind) {
        return (kind >= 0 && kind <= 5) ? kind + 1 : kind == 7 ? 8 : 0;
    }

    public static int plusTwoIfAtMost5(int kind) {
        return (kind < 0 || kind > 5) ? 0 : kind + 2;
    }

    public static int plusOneIfAtMost4(int kind) {
        return (kind < 0 || kind > 4) ? 0 : kind + 1;
    }

    public static int plusTwoIfAtMost4(int kind) {
        return (kind < 0 || kind > 4) ? 0 : kind + 2;
    }

    public static int plusOneIfAtMost11(int kind) {
        return (kind < 0 || kind > 11) ? 0 : kind + 1;
    }

    public static int plusOneIfAtMost12(int kind) {
        return (kind < 0 || kind > 12) ? 0 : kind + 1;
    }

    /**
     * Only 0 and 1 are recognized, mapping to 1 and 2. Any other value gives 0.
     */
    public static int plusOneIfAtMost1(int kind) {
        if (kind == 0) return 1;
        if (kind == 1) return 2;
        return 0;
    }

    public static int plusOneIfAtMost7(int kind) {
        return (kind < 0 || kind > 7) ? 0 : kind + 1;
    }

    public static int plusOneIfAtMost8(int kind) {
        return (kind < 0 || kind > 8) ? 0 : kind + 1;
    }

    public static int plusOneIfAtMost9(int kind) {
        return (kind < 0 || kind > 9) ? 0 : kind + 1;
    }

    /**
     * throw null raises a NullPointerException for 0. Any other value returns normally.
     */
    public static void requireNonZeroVoid(int i) {
        if (i == 0) {
            throw null;
        }
    }

    // Protobuf size of a repeated fixed32 field: tag varint plus 4 bytes per element.
    public static int computeListSizeWide(int fieldNumber, List values) {
        int count = values.size();
        // An empty list writes nothing, not even a tag.
        if (count == 0) return 0;
        int tag = fieldNumber << 3;
        // (352 - 9 × leading zeros) >>> 6 is the varint byte count of an int. Example: tag 8 has
        // 28 leading zeros, 352 - 252 = 100 and 100 >>> 6 = 1 byte. A negative int has no leading
        // zeros and needs 5 bytes.
        int tagVarintLen = 352 - (Integer.numberOfLeadingZeros(tag) * 9);
        int oneTagSize = tagVarintLen >>> 6;
        // Every element repeats its tag. Example: field 1 with 3 values gives (1 + 4) × 3 = 15.
        return (oneTagSize + 4) * count;
    }

    // Protobuf size of a repeated fixed64 field: tag varint plus 8 bytes per element.
    public static int computeListSizeNarrow(int fieldNumber, List values) {
        int count = values.size();
        if (count == 0) return 0;
        int tag = fieldNumber << 3;
        int tagVarintLen = 352 - (Integer.numberOfLeadingZeros(tag) * 9);
        int oneTagSize = tagVarintLen >>> 6;
        // Example: field 2 with 2 values gives (1 + 8) × 2 = 18.
        return (oneTagSize + 8) * count;
    }

    /**
     * Same check as requireNonZeroVoid, but passes a nonzero value through.
     */
    public static int requireNonZeroValue(int i) {
        if (i == 0) {
            throw null;
        }
        return i;
    }

    public static int computeIntPairSize(int tag, int value) {
        int tagVarintLen = (352 - (Integer.numberOfLeadingZeros(tag << 3) * 9)) >>> 6;
        // ZigZag maps small negative numbers to small positive ones (-1 to 1, 1 to 2, -2 to 3), so
        // they stay short. Example: tag 2 with value -1 gives 1 + 1 = 2 bytes.
        int zigzag = (value << 1) ^ (value >> 31);
        int valVarintLen = (352 - (Integer.numberOfLeadingZeros(zigzag) * 9)) >>> 6;
        return tagVarintLen + valVarintLen;
    }

    public static int computeIntLongSize(int tagA, long tagB) {
        int tagVarintLen = (352 - (Integer.numberOfLeadingZeros(tagA << 3) * 9)) >>> 6;
        long zigzag = (tagB << 1) ^ (tagB >> 63);
        // 640 in place of 352 gives the 64-bit form: up to 10 bytes with no leading zeros, and
        // zero still counts 1 byte.
        int valVarintLen = (640 - (Long.numberOfLeadingZeros(zigzag) * 9)) >>> 6;
        return tagVarintLen + valVarintLen;
    }

    public static int computeIntLongSizeSimple(int tagA, long tagB) {
        int tagVarintLen = (352 - (Integer.numberOfLeadingZeros(tagA << 3) * 9)) >>> 6;
        // There is no ZigZag step, so any negative long costs the full 10 bytes.
        int valVarintLen = (640 - (Long.numberOfLeadingZeros(tagB) * 9)) >>> 6;
        return tagVarintLen + valVarintLen;
    }

    public static Object throwReadOnlyThird() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static int plusOneIfAtMost5(int kind) {
        return (kind < 0 || kind > 5) ? 0 : kind + 1;
    }

    /**
     * The mapping is keyed on ordinal, so reordering EditorSurface constants changes the result.
     * An ordinal beyond 14 throws IllegalArgumentException.
     */
    public static Object mapEffectSurface(Object obj) {
        EditorSurface surface = (EditorSurface) obj;
        switch (surface.ordinal()) {
            case 0:
                return Style.SFV_EFFECT_SURFACE_UNKNOWN;
            case 1:
                return Style.SFV_EFFECT_SURFACE_CAMERA;
            case 2:
                return Style.SFV_EFFECT_SURFACE_EDITOR;
            case 3:
                return Style.SFV_EFFECT_SURFACE_RECOMPOSITION;
            case 4:
                return Style.SFV_EFFECT_SURFACE_EXPORT_SESSION;
            case 5:
                return Style.SFV_EFFECT_SURFACE_UPLOAD_TRANSCODE;
            case 6:
                return Style.SFV_EFFECT_SURFACE_AUDIO_UPLOAD_TRANSCODE;
            case 7:
                return Style.SFV_EFFECT_SURFACE_CLIP_TRIM;
            case 8:
                return Style.SFV_EFFECT_SURFACE_DENOISE;
            case 9:
                return Style.SFV_EFFECT_SURFACE_MEDIAGEN;
            case 10:
                return Style.SFV_EFFECT_SURFACE_LICENSED_MUSIC_TRANSMUX;
            case 11:
                return Style.SFV_EFFECT_SURFACE_VIDEO_REVERSE;
            case 12:
                return Style.SFV_EFFECT_SURFACE_IMPORT;
            case 13:
                return Style.SFV_EFFECT_SURFACE_EDITOR_SAVE_TO_DEVICE;
            case 14:
                return Style.SFV_EFFECT_SURFACE_AI_MONTAGE_PREPROCESS;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(surface.toString()));
        }
    }

    /**
     * The mapping is keyed on ordinal as well. An ordinal beyond 8 throws
     * IllegalArgumentException.
     */
    public static Object mapEffectClient(Object obj) {
        EffectClientEnum client = (EffectClientEnum) obj;
        switch (client.ordinal()) {
            case 0:
                return LookupValue.SFV_EFFECT_CLIENT_UNKNOWN;
            case 1:
                return LookupValue.SFV_EFFECT_CLIENT_MDE_SHORTS_EFFECTS;
            case 2:
                return LookupValue.SFV_EFFECT_CLIENT_MDE_XENO_IN_EDITOR;
            case 3:
                return LookupValue.SFV_EFFECT_CLIENT_MDE_AUDIO;
            case 4:
                return LookupValue.SFV_EFFECT_CLIENT_MDE_PRODUCER;
            case 5:
                return LookupValue.SFV_EFFECT_CLIENT_MDE_SHORTS_CREATION;
            case 6:
                return LookupValue.SFV_EFFECT_CLIENT_MDE_LIVE;
            case 7:
                return LookupValue.SFV_EFFECT_CLIENT_MDE_IMAGE_EDITOR;
            case 8:
                return LookupValue.SFV_EFFECT_CLIENT_MDE_IMAGE_EDITOR_ON_MUSIC;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(client.toString()));
        }
    }

    public static MusicColorPalette buildMediaSettings(MediaSettingsSource source) {
        GeneratedMessageLite.Builder b = MusicColorPalette.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(b);
        MusicColorPalette x0 = (MusicColorPalette) BuilderAccess.instance(b);
        // Each of the eight source fields gets its own presence bit, from 1 to 128. Source and
        // target field names differ (primary goes into original_, secondary into primary_, and so
        // on), so the mapping follows position, not name.
        x0.bitField0_ |= 1;
        x0.original_ = source.primary;
        BuilderAccess.copyOnWrite(b);
        MusicColorPalette x1 = (MusicColorPalette) BuilderAccess.instance(b);
        x1.bitField0_ |= 2;
        x1.primary_ = source.secondary;
        BuilderAccess.copyOnWrite(b);
        MusicColorPalette x2 = (MusicColorPalette) BuilderAccess.instance(b);
        x2.bitField0_ |= 4;
        x2.secondary_ = source.tertiary;
        BuilderAccess.copyOnWrite(b);
        MusicColorPalette x3 = (MusicColorPalette) BuilderAccess.instance(b);
        x3.bitField0_ |= 8;
        x3.primaryAlwaysDark_ = source.surface;
        BuilderAccess.copyOnWrite(b);
        MusicColorPalette x4 = (MusicColorPalette) BuilderAccess.instance(b);
        x4.bitField0_ |= 16;
        x4.onPrimary_ = source.background;
        BuilderAccess.copyOnWrite(b);
        MusicColorPalette x5 = (MusicColorPalette) BuilderAccess.instance(b);
        x5.bitField0_ |= 32;
        x5.primaryDark_ = source.onSurface;
        BuilderAccess.copyOnWrite(b);
        MusicColorPalette x6 = (MusicColorPalette) BuilderAccess.instance(b);
        x6.bitField0_ |= 64;
        x6.onPrimaryDark_ = source.outline;
        BuilderAccess.copyOnWrite(b);
        MusicColorPalette x7 = (MusicColorPalette) BuilderAccess.instance(b);
        x7.bitField0_ |= 128;
        x7.primaryDisabled_ = source.scrim;
        return (MusicColorPalette) b.build();
    }

    public static void requireNonZeroAlt(int i) {
        if (i == 0) {
            throw null;
        }
    }

    /**
     * Leaves an existing hint alone and does nothing without a connection. Otherwise climbs the
     * parents until a TextInputLayout supplies its hint, or a parent that is not a View ends the
     * walk. A null hint from the layout is copied as well.
     */
    public static void setHintTextFromParent(InputConnection connection, EditorInfo info, View host) {
        if (connection == null || info.hintText != null) {
            return;
        }
        ViewParent parent = host.getParent();
        while (true) {
            if (parent instanceof View) {
                if (parent instanceof TextInputLayout) {
                    info.hintText = ((TextInputLayout) parent).getHint();
                    return;
                }
                parent = parent.getParent();
            } else {
                return;
            }
        }
    }

    public static Object readParcelable(Parcel in, Parcelable.Creator creator) {
        // Reads the flag written by writeParcelable. A nonzero flag means a value follows, and the
        // creator reads it.
        int flag = in.readInt();
        if (flag != 0) {
            return creator.createFromParcel(in);
        }
        return null;
    }

    public static int computeNextKey(SparseArray sa) {
        int n = sa.size();
        // Keys are kept sorted, so keyAt(n - 1) is the largest, and the result is normally one
        // past it; an empty array gives 0. Example: keys 0, 1 and 3 give 4, while keys 0, 1 and
        // Integer.MAX_VALUE give 2.
        int i = n == 0 ? 0 : sa.keyAt(n - 1) + 1;
        if (i < 0) {
            // Keys overflowed; take the first gap in the sequence starting at 0.
            for (i = 0; i < n && i == sa.keyAt(i); i++) {
            }
        }
        return i;
    }

    public static String prependToString(Object o, String s) {
        // Calls toString directly, so a null o throws instead of printing "null".
        return s + o.toString();
    }

    public static String prependObject(Object o, String s) {
        return s + o;
    }

    /**
     * Casts o to Throwable, so a non-throwable argument fails with ClassCastException before
     * anything is logged.
     */
    public static void logErrorFromObject(LoggingApi logger, Object o, String s, String s1, String s2, char c, String s3) {
        logger.withCause((Throwable) o).withInjectedLogSite(s1, s2, c, s3).log(s);
    }

    /**
     * l1 comes before l in the output. Example: (1, 2, "a", "b") gives a2b1.
     */
    public static String concatLongPair(long l, long l1, String s, String s1) {
        return s + l1 + s1 + l;
    }

    public static String concatObjectWrapped(Object o, String s, String s1) {
        return s + o.toString() + s1;
    }

    /**
     * Example: ("d", "b", "a", "c", "e") gives abcde.
     */
    public static String concatFiveStrings(String s, String s1, String s2, String s3, String s4) {
        return s2 + s1 + s3 + s + s4;
    }

    /**
     * Cancels each holder's item-view animation, walking from the end of the list. The list must
     * hold RecyclerView.ViewHolder instances.
     */
    public static void cancelAnimations(List views) {
        for (int i = views.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) views.get(i);
            holder.itemView.animate().cancel();
        }
    }

    /**
     * The animator must produce Integer values, such as ARGB colors. Any other value type throws
     * ClassCastException.
     */
    public static void setAnimatedColor(GradientDrawable drawable, ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        drawable.setColor(((Integer) value).intValue());
    }

    public static Object getStringKey(Object o) {
        return LocalEntityKeys.parseEntityId((String) o);
    }

    public static EligibilityInfo getFromOptional(Optional optional) {
        // Optional.get throws NoSuchElementException when the optional is empty.
        return (EligibilityInfo) optional.get();
    }

    /**
     * Builds an OfflineRequestSpec holding the parsed id (bit 1) and the manual-offline source
     * number (bit 2). Then nests it in an EntityActionRequest under presence bit 2 and hands the
     * built request to the client.
     */
    public static void requestManualOffline(EntityRequestHandler client, String s) {
        GeneratedMessageLite.Builder b = EntityActionRequest.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder subB = OfflineRequestSpec.DEFAULT_INSTANCE.newBuilderForType();
        String id = LocalEntityKeys.parseEntityId(s);
        BuilderAccess.copyOnWrite(subB);
        OfflineRequestSpec sub = (OfflineRequestSpec) BuilderAccess.instance(subB);
        sub.bitField0_ |= 1;
        sub.requestId_ = id;

        OfflineRequestSource source = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
        BuilderAccess.copyOnWrite(subB);
        OfflineRequestSpec specInstance = (OfflineRequestSpec) BuilderAccess.instance(subB);
        specInstance.source_ = source.getNumber();
        specInstance.bitField0_ |= 2;

        BuilderAccess.copyOnWrite(b);
        EntityActionRequest req = (EntityActionRequest) BuilderAccess.instance(b);

        OfflineRequestSpec spec = (OfflineRequestSpec) subB.build();

        // Rejects a null spec before it is stored in the request.
        spec.getClass();
        req.spec_ = spec;
        req.presenceBits |= 2;

        EntityActionRequest result = (EntityActionRequest) b.build();
        client.handle(result);
    }

    /**
     * Identical to requestManualOffline except that the source is auto-offline.
     */
    public static void requestAutoOffline(EntityRequestHandler client, String s) {
        GeneratedMessageLite.Builder b = EntityActionRequest.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder subB = OfflineRequestSpec.DEFAULT_INSTANCE.newBuilderForType();
        String id = LocalEntityKeys.parseEntityId(s);
        BuilderAccess.copyOnWrite(subB);
        OfflineRequestSpec sub = (OfflineRequestSpec) BuilderAccess.instance(subB);
        sub.bitField0_ |= 1;
        sub.requestId_ = id;

        OfflineRequestSource source = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
        BuilderAccess.copyOnWrite(subB);
        OfflineRequestSpec specInstance = (OfflineRequestSpec) BuilderAccess.instance(subB);
        specInstance.source_ = source.getNumber();
        specInstance.bitField0_ |= 2;

        BuilderAccess.copyOnWrite(b);
        EntityActionRequest req = (EntityActionRequest) BuilderAccess.instance(b);

        OfflineRequestSpec spec = (OfflineRequestSpec) subB.build();

        spec.getClass();
        req.spec_ = spec;
        req.presenceBits |= 2;

        EntityActionRequest result = (EntityActionRequest) b.build();
        client.handle(result);
    }

    public static ShareBundleProto findItemByType(GridPage page, int type) {
        Iterator iterator = page.k.iterator();
        while (iterator.hasNext()) {
            ShareBundleProto item = (ShareBundleProto) iterator.next();
            // An unrecognized b maps to 0, which is then treated as 1. Items with b 0 and items
            // with out-of-range b therefore both match type 1. Returns the first match in page.k
            // order, or null.
            int modeIndex = plusOneIfAtMost2(item.b);
            if ((modeIndex == 0 ? 1 : modeIndex) == type) {
                return item;
            }
        }
        return null;
    }

    public static boolean isValidUtf8(byte[] data, int start, int limit) {
        int current = start;

        while (current < limit) {
            int next = current + 1;
            int byteVal = data[current];
            // A non-negative signed byte is ASCII and stands alone.
            if (byteVal >= 0) {
                current = next;
                continue;
            }
            // Signed values below -32 are two-byte leads. The -62 bound rejects overlong and stray
            // continuation leads, and a continuation byte is at most -65 when signed, which is the
            // 10xxxxxx pattern.
            if (byteVal < -32) {
                // Two-byte sequence
                if (next < limit && byteVal >= -62) {
                    current += 2;
                    if (data[next] <= -65) {
                        continue;
                    }
                }
            } else if (byteVal < -16) {
                // Three-byte sequence
                if (next < limit - 1) {
                    int second = data[next];
                    // The second-byte bounds reject overlong forms after lead -32 and surrogate
                    // code points after lead -19.
                    if (second <= -65
                            && (byteVal != -32 || second >= -96)
                            && (byteVal != -19 || second < -96)) {
                        current += 3;
                        if (data[next + 1] <= -65) {
                            continue;
                        }
                    }
                }
            } else if (next < limit - 2) {
                // Four-byte sequence
                int second2 = data[next];
                if (second2 <= -65) {
                    // A single shifted sum checks the lead and second byte together. A nonzero
                    // result means the four-byte sequence is overlong or out of range.
                    if ((byteVal << 28) + (second2 + 112) >> 30 == 0) {
                        int third = data[next + 1];
                        if (third <= -65) {
                            current += 4;
                            int fourth = data[next + 2];
                            if (fourth <= -65) {
                                continue;
                            }
                        }
                    }
                }
            }

            // Reached by every failed check, including a sequence cut short by limit.
            return false;
        }

        return true;
    }

    /**
     * Little-endian: the byte at pos is the least significant. Example: 01 00 00 00 gives 1. pos +
     * 3 must be in bounds.
     */
    public static int readIntLittleEndian(byte[] data, int pos) {
        int b0 = data[pos] & 255;
        int b1 = ((data[pos + 1] & 255) << 8) | b0;
        int b2 = ((data[pos + 2] & 255) << 16) | b1;
        return b2 | ((data[pos + 3] & 255) << 24);
    }

    /**
     * Same order as readIntLittleEndian over eight bytes. Masking with 255L keeps sign extension
     * from spreading a negative byte into higher bits.
     */
    public static long readLongLittleEndian(byte[] data, int pos) {
        long b0 = data[pos] & 255L;
        long b1 = b0 | ((data[pos + 1] & 255L) << 8);
        long b2 = b1 | ((data[pos + 2] & 255L) << 16);
        long b3 = b2 | ((data[pos + 3] & 255L) << 24);
        long b4 = b3 | ((data[pos + 4] & 255L) << 32);
        long b5 = b4 | ((data[pos + 5] & 255L) << 40);
        long b6 = b5 | ((data[pos + 6] & 255L) << 48);
        return b6 | ((data[pos + 7] & 255L) << 56);
    }

    public static String getDefaultId(FirebaseApp channelInfo) {
        // An explicit sender id takes precedence over anything derived from the application id.
        String explicitId = channelInfo.getOptions().getGcmSenderId();
        if (explicitId != null) {
            return explicitId;
        }
        String identityStr = channelInfo.getOptions().getApplicationId();
        // An application id starting with "1:" yields its second colon-separated segment, such as
        // 123 from "1:123:x", or null when that segment is empty. Any other id is returned whole.
        if (identityStr.startsWith("1:")) {
            String[] parts = identityStr.split(":");
            if (parts.length >= 2) {
                String userId = parts[1];
                if (!userId.isEmpty()) {
                    return userId;
                }
            }
            return null;
        }
        return identityStr;
    }

    public static byte[] drainBytes(Queue queue, int count) {
        // An empty queue gives an empty array regardless of count.
        if (queue.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) queue.remove();
        // Returns the head array itself when it already has count bytes.
        if (first.length == count) {
            return first;
        }
        // Otherwise copies the head into a count-sized array, truncating or zero-padding it.
        // offset counts the bytes still missing. Example: arrays "ab" and "cde" with count 4 give
        // "abcd". Leftover bytes of the last array removed are discarded.
        byte[] result = Arrays.copyOf(first, count);
        int offset = count - first.length;
        while (offset > 0) {
            byte[] next = (byte[]) queue.remove();
            int toCopy = Math.min(offset, next.length);
            System.arraycopy(next, 0, result, count - offset, toCopy);
            offset -= toCopy;
        }
        return result;
    }

    /**
     * Keeps waiting through interrupts while remembering them, and restores the interrupt flag
     * once the future completes or fails. Any failure, including ExecutionException, is rethrown
     * unchanged without being declared.
     */
    public static Object getUninterruptibly(Future future) {
        boolean interrupted = false;
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw rethrowUnchecked(th);
            }
        }
    }

    /**
     * Like findUnsafe, but throws NoSuchFieldError instead of returning null when no field holds
     * an Unsafe.
     */
    public static Unsafe findUnsafeReflect() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object x = field.get(null);
            if (Unsafe.class.isInstance(x)) {
                return (Unsafe) Unsafe.class.cast(x);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }

    public static int hashDouble(double a) {
        // Same fold as Double.hashCode. 0.0 and -0.0 hash differently, and doubleToLongBits
        // collapses all NaNs to one value.
        long bits = Double.doubleToLongBits(a);
        return (int) (bits ^ (bits >>> 32));
    }

    public static ListenableFuture invokeListenable(Function1 function, Object obj) {
        return (ListenableFuture) function.invoke(obj);
    }

    /**
     * Only the six listed codes map to a Porter-Duff mode. Any other code returns defaultMode.
     */
    public static PorterDuff.Mode mapBlendMode(int bm, PorterDuff.Mode defaultMode) {
        if (bm == 3) return PorterDuff.Mode.SRC_OVER;
        if (bm == 5) return PorterDuff.Mode.SRC_IN;
        if (bm == 9) return PorterDuff.Mode.SRC_ATOP;
        if (bm == 14) return PorterDuff.Mode.MULTIPLY;
        if (bm == 15) return PorterDuff.Mode.SCREEN;
        if (bm == 16) return PorterDuff.Mode.ADD;
        return defaultMode;
    }

    public static Boolean invokeBoxed(Function1 function, Object obj) {
        // getClass() rejects a null obj before the function is called.
        obj.getClass();
        return (Boolean) function.invoke(obj);
    }

    public static boolean invokeBoolean(Function1 function, Object obj) {
        // Also unboxes the result, so a null Boolean from the function throws
        // NullPointerException.
        obj.getClass();
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    public static boolean isOptionalPresent(Object o) {
        return ((Optional) o).isPresent();
    }

    public static int toIntExact(long value) {
        // Fails when the long does not survive the round trip through int. Example: 2147483648
        // truncates to -2147483648 and throws.
        int i = (int) value;
        if (value == i) {
            return i;
        }
        throw new ArithmeticException();
    }

    public static List bundleToPairs(Bundle b) {
        ArrayList result = new ArrayList();
        for (String key : b.keySet()) {
            // Each key is paired with its String value, or with "" when the key has no String
            // mapping or maps to null.
            result.add(Pair.create(key, b.getString(key, "")));
        }
        return result;
    }

    public SharedHelpers(int i) {}

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so a checked exception leaves without a throws
        // clause. The RuntimeException return type lets callers write throw rethrowUnchecked(th).
        throw (T) thrown;
    }

    /**
     * Boxes each byte, so the result can be stored where only object arrays are allowed.
     */
    public static Byte[] boxBytes(byte[] bytes) {
        Byte[] boxed = new Byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Autoboxing goes through Byte.valueOf, which returns cached instances, so equal bytes
            // share the same object.
            boxed[i] = bytes[i];
        }
        return boxed;
    }
}
