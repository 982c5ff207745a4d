/*
 * Coroutine body with two behaviours chosen by the class id. With a non-zero id it loads the font
 * for resId through FontResourceLoader.loadFont and returns null on a non-cancellation exception
 * or on OutOfMemoryError. With id 0 it answers whether resId resolves to a resource whose string
 * value ends in .xml, and caches that Boolean per id in the loader's xmlResourceCache. create
 * keeps the id, so every run of a given task follows the same branch.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.util.TypedValue;

import java.util.concurrent.CancellationException;

public final class FontResourceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int $cid;
    final FontResourceLoader loader;
    final Context context;
    final int resId;

    public FontResourceTask(FontResourceLoader loader, Context context, int resId, Continuation continuation, int classId) {
        super(2, continuation);
        this.$cid = classId;
        this.loader = loader;
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both branches build a fresh task with the same loader, context and resId; the extra null
        // argument selects the six-parameter constructor, which sets the same fields.
        return $cid != 0
                ? new FontResourceTask(this.loader, this.context, this.resId, continuation, 1, null)
                : new FontResourceTask(this.loader, this.context, this.resId, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if ($cid != 0) {
            ResultKt.throwOnFailure(obj);
            try {
                return FontResourceLoader.loadFont(this.context, this.resId);
            } catch (Exception e) {
                if (e instanceof CancellationException) {
                    throw e;
                }
            } catch (OutOfMemoryError e) {
            }
            return null;
        }
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        context.getClass();
        int resId = this.resId;
        boolean isXml = false;
        // A resource id of 0 yields false without any lookup or cache write.
        if (resId != 0) {
            FontResourceLoader loader = this.loader;
            // The int id widens to a long key, so each id maps to a distinct key.
            long key = resId;
            Object cacheObject = loader.xmlResourceCache;
            BoundedLongCache cache = (BoundedLongCache) cacheObject;
            Object value = cache.get(key);
            if (value == null) {
                // Stays true if the resource lookup throws.
                boolean xml = true;
                try {
                    TypedValue typedValue = new TypedValue();
                    context.getResources().getValue(resId, typedValue, true);
                    CharSequence string = typedValue.string;
                    // Case-insensitive suffix check: a value such as a.XML counts as XML. A value
                    // shorter than four characters gives a negative offset, which regionMatches
                    // rejects.
                    if (string == null
                            || !StringsKt.regionMatches(string, string.length() - ".xml".length(), ".xml", 0, ".xml".length(), true)) {
                        xml = false;
                    }
                } catch (Exception e) {
                }
                value = xml;
                // Rescans under the lock because another thread may have stored this id since the
                // unlocked get; that stored value wins and this result is discarded. A new id is
                // appended without reordering the existing entries.
                synchronized (cache.lock) {
                    CacheEntry[] entries = cache.entries;
                    int length = entries.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            CacheEntry entry = new CacheEntry(key, value);
                            cache.entries = cache.appendBounded(entries, entry);
                            break;
                        }
                        CacheEntry entry = entries[i];
                        if (entry.key == key) {
                            value = entry.value;
                            break;
                        }
                        i++;
                    }
                }
            }
            // Expects the value cached for this id to be a Boolean.
            isXml = ((Boolean) value).booleanValue();
        }
        return isXml;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        if ($cid != 0) {
            Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
            result = ((FontResourceTask) continuation).invokeSuspend(Unit.INSTANCE);
        } else {
            Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
            result = ((FontResourceTask) continuation).invokeSuspend(Unit.INSTANCE);
        }
        return result;
    }

    /**
     * Sets the same fields as the five-parameter constructor; the byte array is not read.
     */
    public FontResourceTask(FontResourceLoader loader, Context context, int resId, Continuation continuation, int classId, byte[] bArr) {
        super(2, continuation);
        this.$cid = classId;
        this.loader = loader;
        this.context = context;
        this.resId = resId;
    }
}
