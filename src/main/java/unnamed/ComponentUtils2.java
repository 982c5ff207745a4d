/*
 * Static helpers for a Litho-based component layer: argument checks, bitmap decoding with a
 * special path for API 34 hardware bitmaps, reflective equality between component state objects,
 * hash lookups in an ArraySet, error wrapping and dispatch, and moving values between
 * SparseArrayCompat maps. The two decode methods change the caller's BitmapFactory.Options for the
 * length of the decode and set them back in a finally block. For equality, areFieldsEqual walks
 * the annotated declared fields and hands each pair to areValuesEqual. That method switches on the
 * annotation's type code and sends nested collections to areCollectionsEqualToDepth. On the error
 * path, an exception becomes a ComponentErrorWrapper carrying component names, and dispatchError
 * packs it into a PlaylistBuilder that dispatchEvent gives to the context's error handler.
 */
package unnamed;
import androidx.collection.ArraySet;

import androidx.collection.SparseArrayCompat;
import com.facebook.litho.ComponentContext;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Gainmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.TextContent;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.facebook.litho.Component;

public class ComponentUtils2 {
    /**
     * Neither constructor keeps any state; every helper here is static, and this one does not read
     * the byte array.
     */
    public ComponentUtils2(byte[] bytes) {}

    /**
     * A null layout counts as zero height, so callers can size missing text without a null check.
     */
    public static int getLayoutHeight(Layout layout) {
        return layout == null ? 0 : layout.getHeight();
    }

    /**
     * Throws with str as the message; the decode paths pass an empty string, so their failures
     * carry no message.
     */
    public static void checkArgument(boolean condition, String str) {
        if (!condition) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so both are rejected.
     */
    public static void checkNotEmptyString(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }

    /**
     * Only emptiness is checked; a null collection fails on the isEmpty call with a
     * NullPointerException instead.
     */
    public static void checkNotEmptyCollection(Collection collection) {
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * The special path runs only when all three hold: the SDK is exactly 34, the options ask for a
     * hardware config, and isHardwareEnabled reports a gainmap for the source. In every other case
     * this is a plain BitmapFactory call.
     */
    public static Bitmap decodeByteArrayCompat(byte[] data, int offset, int length, BitmapFactory.Options options, ImageSource imageSource) {

        if (Build.VERSION.SDK_INT != 34 || !BitmapOptionsChecks.isHardwareConfig(options) || !isHardwareEnabled(imageSource)) {
            return BitmapFactory.decodeByteArray(data, offset, length, options);
        }
        // On API 34 decode as ARGB_8888 first, then copy into a hardware bitmap.
        checkArgument(options.inPreferredConfig == Bitmap.Config.HARDWARE, "");
        // Decoding as ARGB_8888 yields a software bitmap, so copyToHardwareBitmap can still
        // replace its gainmap before making the HARDWARE copy.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeByteArray(data, offset, length, options);
            if (bitmap != null) {
                return copyToHardwareBitmap(bitmap);
            }
            // BitmapFactory returns null when the data cannot be decoded, and that null is passed
            // on with no copy attempted.
            return null;
        } finally {
            // The intermediate is recycled on success and on exception, because the caller only
            // ever receives the copy. The config is then set back to HARDWARE, so the caller's
            // options object ends the call as it entered.
            if (bitmap != null) {
                bitmap.recycle();
            }
            options.inPreferredConfig = Bitmap.Config.HARDWARE;
        }
    }

    /**
     * Works like decodeByteArrayCompat for a stream, with no padding rectangle requested.
     */
    public static Bitmap decodeStreamCompat(InputStream inputStream, BitmapFactory.Options options, ImageSource imageSource) {

        if (Build.VERSION.SDK_INT != 34 || !BitmapOptionsChecks.isHardwareConfig(options) || !isHardwareEnabled(imageSource)) {
            return BitmapFactory.decodeStream(inputStream, null, options);
        }
        // The same precondition as the byte-array path, written as an explicit throw with an empty
        // message.
        if (options.inPreferredConfig != Bitmap.Config.HARDWARE) {
            throw new IllegalArgumentException("");
        }
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            if (bitmap != null) {
                return copyToHardwareBitmap(bitmap);
            }
            return null;
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            options.inPreferredConfig = Bitmap.Config.HARDWARE;
        }
    }

    /**
     * Only an ALPHA_8 gainmap is rebuilt; any other gainmap is set back on the bitmap unchanged.
     * The input bitmap is changed in place when it has a gainmap, and the result is a separate
     * immutable HARDWARE copy.
     */
    public static Bitmap copyToHardwareBitmap(Bitmap bitmap) {
        Gainmap gainmap = bitmap.getGainmap();
        // An ALPHA_8 gainmap is redrawn as ARGB_8888 before the hardware copy.
        if (gainmap != null && gainmap.getGainmapContents().getConfig() == Bitmap.Config.ALPHA_8) {
            Gainmap gainmap2 = gainmap;
            ColorMatrixColorFilter colorMatrixColorFilter = GainmapFilters.alphaToArgbFilter;
            Bitmap gainmapContents = gainmap2.getGainmapContents();
            // Always true after the check on the outer condition, so the rebuild always runs for
            // an ALPHA_8 gainmap.
            if (gainmapContents.getConfig() == Bitmap.Config.ALPHA_8) {
                checkArgument(gainmapContents.getConfig() == Bitmap.Config.ALPHA_8, "");
                // The new contents keep the same width and height, and the alpha plane is drawn
                // through GainmapFilters.alphaToArgbFilter into the ARGB_8888 target.
                Bitmap createBitmap = Bitmap.createBitmap(gainmapContents.getWidth(), gainmapContents.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                paint.setColorFilter(GainmapFilters.alphaToArgbFilter);
                canvas.drawBitmap(gainmapContents, 0.0f, 0.0f, paint);
                // Detaches the canvas so it no longer draws into createBitmap once that bitmap is
                // handed to the new Gainmap.
                canvas.setBitmap(null);
                Gainmap gainmap3 = new Gainmap(createBitmap);
                // Each metadata value is copied per channel, three floats apiece, along with both
                // display ratios. The replacement therefore differs from the original only in the
                // config of its contents.
                float[] ratioMin = gainmap2.getRatioMin();
                gainmap3.setRatioMin(ratioMin[0], ratioMin[1], ratioMin[2]);
                float[] ratioMax = gainmap2.getRatioMax();
                gainmap3.setRatioMax(ratioMax[0], ratioMax[1], ratioMax[2]);
                float[] gamma = gainmap2.getGamma();
                gainmap3.setGamma(gamma[0], gamma[1], gamma[2]);
                float[] epsilonSdr = gainmap2.getEpsilonSdr();
                gainmap3.setEpsilonSdr(epsilonSdr[0], epsilonSdr[1], epsilonSdr[2]);
                float[] epsilonHdr = gainmap2.getEpsilonHdr();
                gainmap3.setEpsilonHdr(epsilonHdr[0], epsilonHdr[1], epsilonHdr[2]);
                gainmap3.setDisplayRatioForFullHdr(gainmap2.getDisplayRatioForFullHdr());
                gainmap3.setMinDisplayRatioForHdrTransition(gainmap2.getMinDisplayRatioForHdrTransition());
                gainmap = gainmap3;
            }
            // Replaces the bitmap's gainmap before the copy, so the HARDWARE copy carries either
            // the rebuilt gainmap or the original one.
            bitmap.setGainmap(gainmap);
        }
        // The copy is made non-mutable; the intermediate is still the caller's to recycle, which
        // the decode methods do in their finally blocks.
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }

    /**
     * Returns imageSource.hasGainmap(). An IOException while reading the source counts as false,
     * which sends the decode methods down the plain path.
     */
    public static boolean isHardwareEnabled(ImageSource imageSource) {
        try {
            return imageSource.hasGainmap();
        } catch (IOException unused) {
            return false;
        }
    }

    /**
     * With no error handler on the context, the event is dropped without any report.
     */
    public static void dispatchEvent(ComponentContext renderContext, PlaylistBuilder playlistBuilder) {
        EventDispatcher errorHandler = renderContext.getErrorEventHandler();
        if (errorHandler != null) {
            errorHandler.dispatchEvent(playlistBuilder);
        }
    }

    // Compares nested collections of components; level is the nesting depth.
    private static boolean areCollectionsEqualToDepth(int i, Collection collection, Collection collection2) {
        // The depth must be at least 1. Two nulls are equal, while null against non-null is not.
        if (i <= 0) {
            throw new IllegalArgumentException("Level cannot be < 1");
        }
        if (collection == null) {
            return collection2 == null;
        }
        // Equal sizes mean both iterators run out together, so the loop compares every pair in
        // iteration order. The comparison is order-sensitive, and at depth 1 every element must be
        // a non-null Component.
        if (collection2 == null || collection.size() != collection2.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = collection2.iterator();
        while (it.hasNext() && it2.hasNext()) {
            // At depth 1 elements are compared with Component.isEquivalentTo. Above that, each
            // pair of elements is treated as a collection one level shallower. For example, depth
            // 2 with [[a,b],[c]] against [[a2,b2],[c2]] checks the outer sizes (2 and 2), then
            // compares [a,b] with [a2,b2] and [c] with [c2] at depth 1.
            if (i == 1) {
                boolean debug = DebugConfig.isDebugBuild;
                if (!((Component) it.next()).isEquivalentTo((Component) it2.next())) {
                    return false;
                }
            } else if (!areCollectionsEqualToDepth(i - 1, (Collection) it.next(), (Collection) it2.next())) {
                return false;
            }
        }
        return true;
    }

    // Compares two field values the way the field's ComparableField type asks for.
    private static boolean areValuesEqual(Field field, Class cls, Object obj, Object obj2) {
        int comparisonType;
        // A field without ComparableField makes getAnnotation return null, so type() throws
        // NullPointerException and the pair counts as unequal.
        try {
            comparisonType = ((ComparableField) field.getAnnotation(ComparableField.class)).type();
        } catch (IncompatibleClassChangeError | NullPointerException unused) {
            return false;
        }
        switch (comparisonType) {
            // Codes 0 and 1 use Float.compare and Double.compare instead of ==. NaN therefore
            // equals NaN, and 0.0 differs from -0.0.
            case 0:
                if (Float.compare(((Float) obj).floatValue(), ((Float) obj2).floatValue()) != 0) {
                    return false;
                }
                break;
            case 1:
                if (Double.compare(((Double) obj).doubleValue(), ((Double) obj2).doubleValue()) != 0) {
                    return false;
                }
                break;
            case 2:
                // cls is the field's declared array type. Its component type chooses the matching
                // primitive Arrays.equals overload, and every other component type falls back to
                // the Object[] form, which compares elements with equals one level deep.
                Class componentType = cls.getComponentType();
                if (byte.class.isAssignableFrom(componentType)) {
                    if (Arrays.equals((byte[]) obj, (byte[]) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (short.class.isAssignableFrom(componentType)) {
                    if (Arrays.equals((short[]) obj, (short[]) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (char.class.isAssignableFrom(componentType)) {
                    if (Arrays.equals((char[]) obj, (char[]) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (int.class.isAssignableFrom(componentType)) {
                    if (Arrays.equals((int[]) obj, (int[]) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (long.class.isAssignableFrom(componentType)) {
                    if (Arrays.equals((long[]) obj, (long[]) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (float.class.isAssignableFrom(componentType)) {
                    if (Arrays.equals((float[]) obj, (float[]) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (double.class.isAssignableFrom(componentType)) {
                    if (Arrays.equals((double[]) obj, (double[]) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (boolean.class.isAssignableFrom(componentType)) {
                    if (Arrays.equals((boolean[]) obj, (boolean[]) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (Arrays.equals((Object[]) obj, (Object[]) obj2)) {
                    break;
                } else {
                    return false;
                }
            case 3:
                // Code 3 calls equals on obj directly, so it expects a non-null value; code 13 is
                // the form that accepts nulls.
                if (obj.equals(obj2)) {
                    break;
                } else {
                    return false;
                }
            case 4:
                if (((EquivalentComparable) obj).isEquivalentTo((EquivalentComparable) obj2)) {
                    break;
                } else {
                    return false;
                }
            case 5:
                // Code 5 treats two null collections as equal and otherwise relies on the
                // collection's own equals.
                Collection collection = (Collection) obj;
                Collection collection2 = (Collection) obj2;
                if (collection != null) {
                    if (!collection.equals(collection2)) {
                        return false;
                    }
                    break;
                } else if (collection2 != null) {
                    return false;
                }
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                // Codes 6 to 9 are nested collections whose depth is the code minus 5. For
                // example, code 6 compares at depth 1 and code 9 at depth 4.
                if (areCollectionsEqualToDepth(comparisonType - 5, (Collection) obj, (Collection) obj2)) {
                    break;
                } else {
                    return false;
                }
            case 10:
                // Codes 10, 11/12, 13 and 15 share one pattern: two nulls are equal, null against
                // non-null is not, and otherwise the value's own equivalence or equals decides.
                if (obj != null) {
                    boolean debug = DebugConfig.isDebugBuild;
                    if (((Component) obj).isEquivalentTo((Component) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (obj2 != null) {
                    return false;
                }
                break;
            case 11:
            case 12:
                if (obj != null) {
                    if (((EventDispatcher) obj).isEquivalentTo((EventDispatcher) obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (obj2 != null) {
                    return false;
                }
                break;
            case 13:
                if (obj != null) {
                    if (obj.equals(obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (obj2 != null) {
                    return false;
                }
                break;
            case 15:
                if (obj != null) {
                    if (((EquivalentValue) obj).isEquivalentTo(obj2)) {
                        break;
                    } else {
                        return false;
                    }
                } else if (obj2 != null) {
                    return false;
                }
                break;
            // Code 14 and any code not listed count as equal without looking at the values.
            default:
                break;
        }
        return true;
    }

    public static BranchedValue createBuffer(int i, int i2) {
        // Each call builds a new BranchState from 1, and nothing is cached between calls.
        BranchState branchState = new BranchState(1);
        return new BranchedValue(i, i2, branchState);
    }

    public static void clearSlotValue(LayerMap layerMap, long key) {
        // Searches only the first size entries of the sorted keys. A missing key gives a negative
        // index and changes nothing.
        int index = SortedArraySearch.binarySearchLongs(layerMap.keys, layerMap.size, key);
        if (index >= 0) {
            Object[] values = layerMap.values;
            Object obj = values[index];
            Object obj2 = SyncLocks.lock;
            // The slot is not removed. Its value is replaced by the SyncLocks.lock marker and
            // hasGarbage is set, so compaction is left for later. A slot that already holds the
            // marker is left as it is.
            if (obj != obj2) {
                values[index] = obj2;
                layerMap.hasGarbage = true;
            }
        }
    }

    /**
     * Each of these helpers always throws and never returns normally.
     */
    public static void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Binary search over the set's hash array, limited to its current size. An
     * IndexOutOfBoundsException during the search is reported as a
     * ConcurrentModificationException.
     */
    public static int binarySearchKey(ArraySet arraySet, int i) {
        try {
            return SortedArraySearch.binarySearchInts(arraySet.getHashes$collection(), arraySet.get_size$collection(), i);
        } catch (IndexOutOfBoundsException unused) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Several elements can share a hash, so the binary search may land anywhere in that run. The
     * lookup checks the landing index, then scans forward and backward through equal hashes
     * comparing elements. On a miss it returns ~end, where end is one past the run. For example,
     * with hashes [3,5,5,5,9] and i=5 landing at 2, it checks index 3, stops at 4, checks 1, stops
     * at 0, and returns ~4 = -5.
     */
    public static int indexOfEntry(ArraySet arraySet, Object obj, int i) {
        int size = arraySet.get_size$collection();
        // An empty set returns -1, which is ~0, so insertion position 0.
        if (size == 0) {
            return -1;
        }
        int binarySearchKey = binarySearchKey(arraySet, i);
        // A negative search result is already the encoded insertion point and is returned
        // unchanged.
        if (binarySearchKey < 0 || Intrinsics.areEqual(obj, arraySet.getArray$collection()[binarySearchKey])) {
            return binarySearchKey;
        }
        int end = binarySearchKey + 1;
        while (end < size && arraySet.getHashes$collection()[end] == i) {
            if (Intrinsics.areEqual(obj, arraySet.getArray$collection()[end])) {
                return end;
            }
            end++;
        }
        int start = binarySearchKey - 1;
        while (start >= 0 && arraySet.getHashes$collection()[start] == i) {
            if (Intrinsics.areEqual(obj, arraySet.getArray$collection()[start])) {
                return start;
            }
            start--;
        }
        return ~end;
    }

    /**
     * Input 1 maps to 1 and 2 maps to 2; every other input maps to 3. For example, 0 gives i2 =
     * -1, which maps to 3.
     */
    public static int mapPriority(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return 1;
        }
        return i2 != 1 ? 3 : 2;
    }

    /**
     * Reports to the ErrorReporter singleton with the mapped priority, no throwable and no extra
     * data; logMessageWithMap passes a map as the extra data.
     */
    public static void logMessage(int i, String str) {
        ErrorReporter.getInstance().report(mapPriority(i), str, null, null);
    }

    public static void logMessageWithMap(int i, String str, Map map) {
        ErrorReporter.getInstance().report(mapPriority(i), str, null, map);
    }

    /**
     * An exception that is already a wrapper is returned as is, so wrappers never nest.
     */
    public static ComponentErrorWrapper wrapException(ComponentContext renderContext, Exception exc) {
        if (exc instanceof ComponentErrorWrapper) {
            return (ComponentErrorWrapper) exc;
        }
        return new ComponentErrorWrapper(renderContext, null, exc);
    }

    static void dispatchError(ComponentContext renderContext, Exception exc) {
        // The PlaylistBuilder only carries the error: trackList holds the exception, and
        // playlistName holds the component tree, or null when there is no context.
        PlaylistBuilder playlistBuilder = new PlaylistBuilder(0);
        playlistBuilder.trackList = exc;
        playlistBuilder.playlistName = renderContext != null ? renderContext.componentTree : null;
        dispatchEvent(renderContext, playlistBuilder);
    }

    public static void handleLayoutError(ComponentContext renderContext, Exception exc) {
        boolean isEnabled = MediaRouteUtils.isEnabled();
        try {
            if (isEnabled) {
                boolean debug = DebugConfig.isDebugBuild;
            }
            // Without a component scope, the raw exception is dispatched with no component names
            // attached.
            if (renderContext.getComponentScope() == null) {
                dispatchError(renderContext, exc);
                return;
            }
            ComponentErrorWrapper wrapException = wrapException(renderContext, exc);
            String globalKey = renderContext.getGlobalKey();
            Map map = Component.componentTypeIds;
            LinkedList linkedList = new LinkedList();
            // Each comma-separated part of the global key becomes one component name, kept in key
            // order. Parts that start with "$" are kept verbatim.
            String[] parts = globalKey.split(",");
            // Numeric ids in the key are mapped back to the component types they stand for.
            synchronized (map) {
                for (String str : parts) {
                    Pattern pattern = GlobalKeyPatterns.idPattern;
                    if (!str.startsWith("$")) {
                        // The default name is "id(part)". It is used when the pattern finds
                        // nothing, when the match is not an int, or when no map value equals the
                        // parsed id.
                        String str2 = "id(" + str + ")";
                        Matcher matcher = GlobalKeyPatterns.idPattern.matcher(str);
                        if (matcher.find()) {
                            String group = matcher.group(0);
                            if (group != null) {
                                try {
                                    int parseInt = Integer.parseInt(group);
                                    Iterator it = map.entrySet().iterator();
                                    while (it.hasNext()) {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        // Integer.equals boxes the parsed int, so only Integer
                                        // values can match. The first matching entry wins; a Class
                                        // key is written as its name inside <cls> tags, and any
                                        // other key as its toString.
                                        if (((Integer) entry.getValue()).equals(parseInt)) {
                                            Object key = entry.getKey();
                                            if (key instanceof Class) {
                                                str2 = "<cls>" + ((Class) key).getName() + "</cls>";
                                                break;
                                            }
                                            str2 = key.toString();
                                            break;
                                        }
                                    }
                                } catch (NumberFormatException unused) {
                                    str = str2;
                                }
                            }
                        }
                        str = str2;
                    }
                    linkedList.add(str);
                }
            }
            Iterator it2 = linkedList.iterator();
            while (it2.hasNext()) {
                wrapException.addComponentName((String) it2.next());
            }
            dispatchError(renderContext, wrapException);
        } catch (RethrownException e) {
            throw wrapException(renderContext, exc);
        } catch (Exception e2) {
            throw wrapException(renderContext, e2);
        } finally {
            if (isEnabled) {
                boolean debug = DebugConfig.isDebugBuild;
            }
        }
    }

    public static void handleUpdateException(ComponentContext renderContext, Component component3, Exception exc) {
        EventDispatcher errorHandler = renderContext.getErrorEventHandler();
        EventDispatcher exceptionHandler;
        // A RethrownException is not wrapped itself. The wrapper gets its original cause and no
        // handler of its own.
        if (exc instanceof RethrownException) {
            exc = ((RethrownException) exc).original;
            exceptionHandler = null;
        } else {
            exceptionHandler = exc instanceof ComponentErrorWrapper ? ((ComponentErrorWrapper) exc).errorHandler : null;
        }
        // The wrapper gets this component's simple name added, whether it was just created or
        // already existed.
        ComponentErrorWrapper wrapException = wrapException(renderContext, exc);
        wrapException.addComponentName(component3.getSimpleName());
        // When the exception already carries this context's own handler (the same reference,
        // including both null), it is thrown instead of being dispatched again. After a
        // RethrownException that means it is thrown only when the context has no handler.
        if (exceptionHandler == errorHandler) {
            wrapException.errorHandler = exceptionHandler;
            throw wrapException;
        } else if (errorHandler instanceof ErrorEventDispatcher) {
            ((ErrorEventDispatcher) errorHandler).onError(renderContext.componentTree, wrapException);
        } else {
            // Otherwise the unwrapped exception is dispatched. A RethrownException coming back
            // from dispatch marks the wrapper with this context's handler and throws it, so the
            // check above stops it at that handler next time.
            try {
                dispatchError(renderContext, exc);
            } catch (RethrownException unused) {
                wrapException.errorHandler = errorHandler;
                throw wrapException;
            }
        }
    }

    /**
     * Peels RethrownException layers one at a time through recursion. Unchecked exceptions are
     * thrown as they are and checked ones are wrapped, so this method never returns normally.
     */
    public static void rethrowAsRuntime(Exception exc) {
        if (exc instanceof RethrownException) {
            exc = ((RethrownException) exc).original;
            rethrowAsRuntime(exc);
        } else if (exc instanceof RuntimeException) {
            throw ((RuntimeException) exc);
        } else {
            throw new RuntimeException(exc);
        }
    }

    public static boolean areFieldsEqual(Object obj, Object obj2) {
        // Both objects must have exactly the same runtime class. getDeclaredFields then covers
        // only fields declared on that class, not inherited ones, and only fields marked with
        // ComparableField are compared.
        if (obj.getClass() != obj2.getClass()) {
            throw new IllegalArgumentException("The input is invalid.");
        }
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(ComparableField.class)) {
                Class<?> type = field.getType();
                try {
                    field.setAccessible(true);
                    Object obj3 = field.get(obj);
                    Object obj4 = field.get(obj2);
                    field.setAccessible(false);
                    boolean debug = DebugConfig.isDebugBuild;
                    // The first field that differs ends the scan with false; an object with no
                    // annotated fields equals any other object of its class.
                    if (!areValuesEqual(field, type, obj3, obj4)) {
                        return false;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Unable to get fields by reflection.", e);
                }
            }
        }
        return true;
    }

    /**
     * Two nulls are equal and one null is not; otherwise the field-by-field reflective check
     * decides.
     */
    public static boolean areContainersEqual(ComponentState3 componentState3, ComponentState3 componentState32) {
        if (componentState3 == null) {
            return componentState32 == null;
        } else if (componentState32 != null) {
            return areFieldsEqual(componentState3, componentState32);
        } else {
            return false;
        }
    }

    /**
     * The same reference, including two nulls, is true. Otherwise only an exact runtime class
     * match counts, so a subclass never matches its parent.
     */
    public static boolean haveSameClass(Component component3, Component component32) {
        if (component3 == component32) {
            return true;
        }
        if (component3 == null || component32 == null) {
            return false;
        }
        return component3.getClass().equals(component32.getClass());
    }

    public static TextContent toTextContent(List list) {
        int size = list.size();
        // With one element, a TextView is wrapped, a TextContent is returned as it is, and
        // anything else gives TextContent.b.
        if (size == 1) {
            Object obj = list.get(0);
            return obj instanceof TextView ? new SimpleTextContent(obj, 1) : obj instanceof TextContent ? (TextContent) obj : TextContent.b;
        }
        // With zero or several elements, text is gathered in list order: each TextView gives its
        // text, each TextContent adds all of its items, and other objects are skipped. An empty
        // list gives an empty SimpleTextContent.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < size; i++) {
            Object obj2 = list.get(i);
            if (obj2 instanceof TextView) {
                arrayList.add(((TextView) obj2).getText());
            }
            if (obj2 instanceof TextContent) {
                arrayList.addAll(((TextContent) obj2).getTextItems());
            }
        }
        return new SimpleTextContent(arrayList, 0);
    }

    public static void updateDrawableState(View view, Drawable drawable, int i, ViewNodeInfo nodeInfo) {
        // The state is copied when the node info asks for it or bit 0 of i is set (for example, i
        // = 3 qualifies and i = 2 does not), and only when the drawable is stateful.
        if (((nodeInfo != null && nodeInfo.shouldUpdateDrawableState()) || (i & 1) == 1) && drawable.isStateful()) {
            drawable.setState(view.getDrawableState());
        }
    }

    /**
     * The value for key i is taken from characterMap2 when that map holds a non-null value there,
     * and otherwise from characterMap. It is removed from its source and always written into
     * characterMap under i2, even when it came from characterMap2.
     */
    public static void moveValue(int i, int i2, SparseArrayCompat characterMap, SparseArrayCompat characterMap2) {
        Object value;
        if (hasValue(i, characterMap2)) {
            value = characterMap2.get(i);
            characterMap2.remove(i);
        } else {
            value = characterMap.get(i);
            characterMap.remove(i);
        }
        characterMap.put(i2, value);
    }

    /**
     * Removes from characterMap2 when it holds a non-null value for i, otherwise from
     * characterMap; only one of the two maps is touched.
     */
    public static void removeValue(int i, SparseArrayCompat characterMap, SparseArrayCompat characterMap2) {
        if (hasValue(i, characterMap2)) {
            characterMap2.remove(i);
        } else {
            characterMap.remove(i);
        }
    }

    /**
     * Copies a value from the first map to the second under the same key, overwriting what was
     * there. It does nothing when either map is null or the key has no non-null value.
     */
    public static void copyValue(int i, SparseArrayCompat characterMap, SparseArrayCompat characterMap2) {
        Object value;
        if (characterMap == null || characterMap2 == null || (value = characterMap.get(i)) == null) {
            return;
        }
        characterMap2.put(i, value);
    }

    /**
     * A null map and a null value under the key both count as absent.
     */
    static boolean hasValue(int i, SparseArrayCompat characterMap) {
        return characterMap != null && characterMap.get(i) != null;
    }

    /**
     * The same reference, including two nulls, is equal; otherwise both must be non-null and
     * equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj == null || obj2 == null) {
            return false;
        }
        return obj.equals(obj2);
    }

    /**
     * Works like equalsNullSafe but uses isEquivalentTo for the final comparison.
     */
    public static boolean areEqualOrNull(EquivalentValue first, EquivalentValue second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.isEquivalentTo(second);
    }

    public ComponentUtils2() {}
}
