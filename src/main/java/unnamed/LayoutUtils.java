/*
 * Layout and measurement helpers for a Litho component tree laid out by Yoga, plus a few
 * standalone utilities: size packing, capacity growth, app-op permission checks, Room trigger
 * names and SQL execution, and blocking on a coroutine. The main path is resolveComponentTree,
 * which calls createScopedComponent to derive a global key, build the scope and load or create
 * state. It then builds a layout node and copies the component's common props onto it.
 * measureLayout runs the native Yoga calculation over every node in that tree. resolveCachedLayout
 * sits in front of both and reuses an earlier result from the holder or the layout cache when
 * isMeasuredCompatible says it still fits.
 */
package unnamed;
import androidx.room.PooledConnection;
import androidx.room.TransactorKt;

import com.facebook.litho.TreePropContainer;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class LayoutUtils {
    /**
     * Never returns normally: it always throws IllegalArgumentException with the given message, so
     * code after a call to it is unreachable.
     */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Before packing, a negative dimension is reported through ajx.a with a message that names
     * both values. For example, width -1 and height 5 take that branch, while 0 and 0 do not. The
     * packed value comes from ajw.b, which receives each dimension twice.
     */
    public static final long packSize(int width, int height) {
        // true when either dimension is negative
        if ((~width & ~height) >= 0) {
            ajx.a(a.cP(height, width, "width(", ") and height(", ") must be >= 0"));
        }
        return ajw.b(width, width, height, height);
    }

    /**
     * Any quantity up to 4, including zero and negatives, gets a floor of 8; larger ones double,
     * so 5 gives 10 and 100 gives 200. A quantity of 2^30 or more shifts into the sign bit and
     * comes back negative.
     */
    public static int growCapacity(int quantity) {
        if (quantity <= 4) {
            return 8;
        }
        return quantity << 1;
    }

    /**
     * Returns 0 when granted and PackageManager.PERMISSION_DENIED (-1) when the runtime permission
     * is denied or the uid has no package. It returns -2 when the permission's app op is not
     * MODE_ALLOWED. A permission that has no app op (permissionToOp returns null) counts as
     * granted once checkPermission passes.
     */
    public static int checkOpPermission(Context context, String permission, int pid, int uid, String callerPackage) {
        int result = context.checkPermission(permission, pid, uid);
        int returnValue = PackageManager.PERMISSION_DENIED;
        if (result != PackageManager.PERMISSION_DENIED) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // With no package given, the first package registered for the uid is used; a uid
                // shared by several packages therefore resolves to whichever is listed first.
                if (callerPackage == null) {
                    String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                    if (packageNames == null || packageNames.length <= 0) {
                        return PackageManager.PERMISSION_DENIED;
                    }
                    callerPackage = packageNames[0];
                }
                int result2 = android.os.Process.myUid();
                String packageName = context.getPackageName();
                // The two-step check runs only when the caller is this process's own uid and
                // package, on API 29 or later. It checks first against the Binder calling uid with
                // callerPackage, then, if that gives 0 (MODE_ALLOWED), against uid with this
                // context's op package name. Other callers and older releases go through ajx.b
                // alone.
                if (result2 == uid && Objects.equals(packageName, callerPackage)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager systemService = context.getSystemService(AppOpsManager.class);
                        result2 = wb.f(systemService, op, Binder.getCallingUid(), callerPackage);
                        if (result2 == 0) {
                            result2 = wb.f(systemService, op, uid, context.getOpPackageName());
                        }
                    } else {
                        result2 = ajx.b(context, op, callerPackage);
                    }
                } else {
                    result2 = ajx.b(context, op, callerPackage);
                }
                // Any other mode yields -2, distinct from PERMISSION_DENIED (-1), which keeps an
                // app-op refusal apart from a missing runtime permission.
                if (result2 != AppOpsManager.MODE_ALLOWED) {
                    return -2;
                }
            }
            returnValue = 0;
        }
        return returnValue;
    }

    public static void forwardValue(dev target, dgw source) {
        target.a(source.a);
    }

    /**
     * Blocks the calling thread until block, wrapped in dfg, completes on an empty coroutine
     * context, and returns the value runBlocking produces.
     */
    public static final Object runBlocking(Function2 block) throws InterruptedException {
        // Thread.interrupted() clears the current thread's interrupt status, so a pending
        // interrupt is dropped before runBlocking runs.
        Thread.interrupted();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new dfg(block, null, 1));
    }

    /**
     * Joins both parts with underscores after a fixed prefix; for example ("item", "UPDATE") gives
     * "room_table_modification_trigger_item_UPDATE".
     */
    public static final String triggerName(String str, String str2) {
        return "room_table_modification_trigger_" + str + '_' + str2;
    }

    /**
     * If execSQL suspends, its COROUTINE_SUSPENDED marker is passed back unchanged so the caller
     * suspends too. Any completed result is replaced by Unit.INSTANCE.
     */
    public static final Object runSuspend(PooledConnection connection, String sql, Continuation continuation) {
        Object result = TransactorKt.execSQL(connection, sql, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * AT_MOST caps the desired size at the spec size, so AT_MOST 100 with desired 150 gives 100
     * and with desired 80 gives 80. UNSPECIFIED returns the desired size and EXACTLY ignores it.
     * Only a spec with both mode bits set reaches the throw.
     */
    public static int resolveSize(int measureSpec, int desiredSize) {
        int size;
        switch (View.MeasureSpec.getMode(measureSpec)) {
            case Integer.MIN_VALUE: // AT_MOST
                size = Math.min(View.MeasureSpec.getSize(measureSpec), desiredSize);
                break;
            case 0: // UNSPECIFIED
                size = desiredSize;
                break;
            case 1073741824: // EXACTLY
                size = View.MeasureSpec.getSize(measureSpec);
                break;
            default:
                throw new IllegalStateException("Unexpected size mode: " + View.MeasureSpec.getMode(measureSpec));
        }
        return size;
    }

    /**
     * The 0 returned for i == 1 carries no size: MeasureSpec reads 0 as UNSPECIFIED with size 0.
     * Only the other two modes use the value a.ax computes from f.
     */
    public static int toMeasureSpec(float f, int i) {
        // i is 1-based: 1 = unspecified, 2 = exactly, anything else = at most
        int index = i - 1;
        if (index != 0) {
            int rounded = a.ax(f);
            // index != 1 covers every i other than 1 and 2, including 0 and negatives, and all of
            // them fall to AT_MOST; for example, i = 3 with a.ax(f) giving 40 yields
            // makeMeasureSpec(40, AT_MOST).
            return index != 1 ? View.MeasureSpec.makeMeasureSpec(rounded, View.MeasureSpec.AT_MOST) : View.MeasureSpec.makeMeasureSpec(rounded, View.MeasureSpec.EXACTLY);
        }
        return 0;
    }

    public static frq newLayoutRecord(ffv node, Rect bounds, qt unit, frq parent) {
        // The new frq gets parent.a() as its last argument, or 0 for a record with no parent.
        return new frq(parent, node, unit, bounds, parent != null ? parent.a() : 0);
    }

    /**
     * Compares two fgp instances field by field: primitive fields with != and object fields
     * through pw.y or pw.z. It returns false at the first difference. lhs may be null only when
     * rhs is the same reference; otherwise its fields are read and a null lhs throws
     * NullPointerException.
     */
    public static boolean areLayoutInfosEqual(fgp lhs, fgp rhs) {
        if (lhs == rhs) {
            return true;
        }

        if (rhs == null) {
            return false;
        }

        if (lhs.J != rhs.J) {
            return false;
        }

        if (!pw.y(lhs.A, rhs.A)) {
            return false;
        }

        if (lhs.n != rhs.n) {
            return false;
        }

        if (!pw.z(lhs.r, rhs.r)) {
            return false;
        }

        if (lhs.i != rhs.i) {
            return false;
        }

        if (lhs.j != rhs.j) {
            return false;
        }

        if (lhs.k != rhs.k) {
            return false;
        }

        if (!pw.y(lhs.a, rhs.a)) {
            return false;
        }

        if (lhs.G != rhs.G) {
            return false;
        }

        if (!pw.z(lhs.s, rhs.s)) {
            return false;
        }

        if (lhs.D != rhs.D) {
            return false;
        }

        if (!pw.z(lhs.z, rhs.z)) {
            return false;
        }

        if (!pw.z(lhs.t, rhs.t)) {
            return false;
        }

        if (!pw.z(lhs.B, rhs.B)) {
            return false;
        }

        if (!pw.y(lhs.h, rhs.h)) {
            return false;
        }

        if (!pw.z(lhs.C, rhs.C)) {
            return false;
        }

        if (lhs.o != rhs.o) {
            return false;
        }

        // This value is compared through the accessor b() rather than by reading a field directly.
        if (lhs.b() != rhs.b()) {
            return false;
        }

        if (lhs.l != rhs.l) {
            return false;
        }

        if (lhs.m != rhs.m) {
            return false;
        }

        if (lhs.p != rhs.p) {
            return false;
        }

        if (lhs.q != rhs.q) {
            return false;
        }

        if (lhs.H != rhs.H) {
            return false;
        }

        if (lhs.f != rhs.f) {
            return false;
        }

        if (lhs.g != rhs.g) {
            return false;
        }

        if (!pw.z(lhs.x, rhs.x)) {
            return false;
        }

        if (!pw.y(lhs.c, rhs.c)) {
            return false;
        }

        // The e arrays are compared last; the same array, or two nulls, makes the infos equal,
        // while one null against a non-null array does not.
        SparseArray overrides_lhs = lhs.e;
        SparseArray overrides_rhs = rhs.e;

        if (overrides_lhs == overrides_rhs) {
            return true;
        }

        if (overrides_lhs == null || overrides_rhs == null) {
            return false;
        }

        if (overrides_lhs.size() != overrides_rhs.size()) {
            return false;
        }

        int size = overrides_lhs.size();
        // Pairs are compared by position. SparseArray keeps its keys in ascending order, so equal
        // key sets line up index by index; for example, keys {2, 7} against {2, 9} fail at index
        // 1.
        for (int i = 0; i < size; i++) {
            if (overrides_lhs.keyAt(i) != overrides_rhs.keyAt(i)) {
                return false;
            }
            if (!pw.y(overrides_lhs.valueAt(i), overrides_rhs.valueAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Decides whether a size measured under the old spec remaining still holds under the new spec
     * row, where spanSize is the measured size. Identical specs, two UNSPECIFIED specs, or a new
     * EXACTLY spec equal to the measured size all pass.
     */
    public static boolean isCompatibleSpec(int remaining, int row, int spanSize) {
        int rowMode = View.MeasureSpec.getMode(row);
        int rowSize = View.MeasureSpec.getSize(row);
        int remainingMode = View.MeasureSpec.getMode(remaining);
        int remainingSize = View.MeasureSpec.getSize(remaining);

        if (remaining != row) {

            if (remainingMode == View.MeasureSpec.UNSPECIFIED && rowMode == View.MeasureSpec.UNSPECIFIED) {
                return true;
            }
            if (rowMode != View.MeasureSpec.EXACTLY || rowSize != spanSize) {
                // Old UNSPECIFIED with new AT_MOST passes when the measurement is within the new
                // bound: new AT_MOST 100 with 80 measured passes, but with 120 measured it fails.
                if (rowMode == View.MeasureSpec.AT_MOST && remainingMode == View.MeasureSpec.UNSPECIFIED) {
                    return rowSize >= spanSize;
                }

                // Both AT_MOST passes only for a strictly tighter new bound that still holds the
                // measurement. Old 200, new 150 and measured 120 passes. Old 100 with new 150
                // fails, because remainingSize > rowSize is false.
                return remainingMode == View.MeasureSpec.AT_MOST
                        && rowMode == View.MeasureSpec.AT_MOST
                        && remainingSize > rowSize
                        && spanSize <= rowSize;
            }
        }

        return true;
    }

    public static final boolean isNotNull(ffu layoutNode) {
        return layoutNode != null;
    }

    /**
     * Creates the ComponentContext a component renders in. It derives the global key and builds a
     * fresh fgx scope. It creates or restores the component's state in the layout context's fhd
     * registry and applies updates queued for that key. Last, it computes the tree props the
     * component passes down. reuse requires a non-null globalKey.
     */
    public static ComponentContext createScopedComponent(ffh layoutContext,
                                            ComponentContext parentContext,
                                            Component component, boolean reuse, String globalKey) {
        if (reuse && globalKey == null) {
            throw new IllegalStateException("Cannot reuse a null global key");
        }

        TreePropContainer parentParams = parentContext.e;
        String finalKey;

        // With no key supplied, the key is derived. The base is component.D(), prefixed with "$"
        // when component.m is set. With no parent component, that base is the whole key.
        if (globalKey == null) {
            Component parentComponent = parentContext.c;
            Pattern pattern = fdn.a;
            boolean isManualKeyForChild = component.m;
            finalKey = component.D();

            if (isManualKeyForChild) {
                finalKey = "$".concat(String.valueOf(finalKey));
            }

            if (parentComponent != null) {
                String keyFromContext = parentContext.m();
                if (keyFromContext == null) {
                    // A parent context without a key gives the literal prefix "null", for example
                    // "nullText", and no duplicate counting happens.
                    pw.i(2,
                        "Trying to generate parent-based key for component " + component.c() + " , but parent " + parentComponent.c() + " has a null global key \".");
                    finalKey = "null".concat(String.valueOf(finalKey));
                } else {
                    int length = finalKey.length();
                    int capacity = keyFromContext.length() + length;
                    // Parent and child keys are joined with a comma: parent "root" and child
                    // "Text" give "root,Text".
                    String string = new StringBuilder(capacity + 1).append(keyFromContext).append(',').append(finalKey).toString();
                    int index;

                    if (isManualKeyForChild) {
                        // Keys with "$" are counted per key string in the parent scope's
                        // mManualKeysCounter. The count before the increment becomes index, and
                        // any repeat logs a warning that shows the key with the "$" stripped.
                        fgx scope = parentContext.i();
                        if (scope.mManualKeysCounter == null) {
                            scope.mManualKeysCounter = new HashMap<>(1);
                        }

                        Integer count = (Integer) scope.mManualKeysCounter.get(finalKey);
                        if (count == null) {
                            count = 0;
                        }

                        scope.mManualKeysCounter.put(finalKey, count.intValue() + 1);
                        index = count;
                        if (index != 0) {
                            pw.i(1, "The manual key " + finalKey.substring(1) + " you are setting on this " + component.c() + " is a duplicate and will be changed into a unique one. This will result in unexpected behavior if you don't change it.");
                        }
                    } else {
                        // Other keys are counted per type id component.i in the parent scope's
                        // SparseIntArray, so the second component of that type under the same
                        // parent gets index 1.
                        fgx scope = parentContext.i();
                        if (scope.e == null) {
                            scope.e = new SparseIntArray(1);
                        }

                        SparseIntArray sparseIntArray = scope.e;
                        int typeId = component.i;
                        index = sparseIntArray.get(typeId, 0);
                        scope.e.put(typeId, index + 1);
                    }

                    // duplicate keys get a "!<index>" suffix
                    if (index != 0) {
                        // For example, the second "root,Text" becomes "root,Text!1" and the third
                        // "root,Text!2"; the first keeps no suffix.
                        int baseLength = string.length();
                        finalKey = new StringBuilder(baseLength + 4).append(string).append('!').append(index).toString();
                    } else {
                        finalKey = string;
                    }
                }
            }
        } else {
            finalKey = globalKey;
        }

        // The new context takes the parent's tree props, its g field and the value of h(). It
        // records the key and a WeakReference to layoutContext, and gets its own fgx scope built
        // with the parent's fet from f().
        ComponentContext renderContext = new ComponentContext(parentContext, parentContext.e, parentContext.h());
        renderContext.c = component;
        renderContext.g = parentContext.g;
        renderContext.d = finalKey;
        renderContext.h = new WeakReference<>(layoutContext);
        renderContext.f = parentContext.e;
        fet treeState = parentContext.f();
        renderContext.i = new fgx(component, renderContext, treeState);
        fgx scope = renderContext.i();
        fhd stateRegistry = layoutContext.a();
        Component scopedComponent = scope.a;

        // State handling runs only when e() holds; otherwise the registry's n is called with the
        // key. S() is checked twice on the same component.
        if (scopedComponent.e()) {
            if (scopedComponent.S()) {
                ComponentContext scopeContext = scope.b;
                String key = scopeContext.m();

                if (scopedComponent.S()) {
                    stateRegistry.l();
                    stateRegistry.j();

                    fhc cachedState;
                    synchronized (stateRegistry) {
                        // A state already held in the registry's e map is passed to N together
                        // with the new scope's state object.
                        cachedState = (fhc) stateRegistry.e.get(key);
                    }

                    fhc state;
                    if (cachedState != null) {
                        state = scopeContext.i().c;
                        scopedComponent.N(cachedState, state);
                    } else {
                        // Without cached state, a lock object per key comes from the map locks.b,
                        // fetched or created under the monitor of locks, so every thread working
                        // on the same key gets the same object. Inside that lock, the first thread
                        // creates the initial state via G and stores it in locks.a_2; later
                        // threads pass the stored state to N.
                        asq locks = stateRegistry.g;
                        Object lock;
                        synchronized (locks) {
                            Object lockMap = locks.b;
                            lock = ((Map) lockMap).get(key);
                            if (lock == null) {
                                lock = new Object();
                                ((Map) lockMap).put(key, lock);
                            }
                        }

                        // per-key lock so only one thread creates the initial state
                        synchronized (lock) {
                            Object stateMap = locks.a_2;
                            fhc existing = (fhc) ((Map) stateMap).get(key);

                            if (existing == null) {
                                scopedComponent.G(scopeContext);
                                ((Map) stateMap).put(key, scopeContext.i().c);
                            } else {
                                scopedComponent.N(existing, scopeContext.i().c);
                            }
                        }

                        state = scopeContext.i().c;
                    }

                    boolean debugEnabled = fje.a;
                    // g(key, state) runs before any queued updates below are applied to state.
                    stateRegistry.g(key, state);

                    List list;
                    synchronized (stateRegistry) {
                        // Updates queued for this key sit in the registry's a map; a null map or a
                        // missing entry means there is nothing to apply.
                        Map pendingMap = stateRegistry.a;
                        if (pendingMap == null) {
                            list = null;
                        } else {
                            list = (List) pendingMap.get(key);
                        }
                    }

                    if (list != null) {
                        List transitions = null;

                        // Updates are applied in list order. A state that is an fdb may yield an
                        // fht after each update, and the non-null ones are gathered.
                        for (aeyu update : (List<aeyu>) list) {
                            state.b(update);
                            fht transition;

                            if (state instanceof fdb) {
                                transition = ((fdb) state).a();
                            } else {
                                transition = null;
                            }
                            if (transition != null) {
                                if (transitions == null) {
                                    transitions = new ArrayList<>();
                                }
                                transitions.add(transition);
                            }
                        }

                        // The number of applied updates is added to flu.a.
                        long count = list.size();
                        flu.a.addAndGet(count);

                        // Under the registry lock, the key's list moves from map a to map d and
                        // any entry in b is dropped. Gathered transitions go into c after k()
                        // runs; if none were gathered, c is not touched.
                        synchronized (stateRegistry) {
                            stateRegistry.a.remove(key);

                            Map pendingRemovals = stateRegistry.b;
                            if (pendingRemovals != null) {
                                pendingRemovals.remove(key);
                            }

                            stateRegistry.d.put(key, list);

                            if (transitions != null && !transitions.isEmpty()) {
                                stateRegistry.k();
                                stateRegistry.c.put(key, transitions);
                            }
                        }
                    }
                }
            }
        } else {
            stateRegistry.n(scope.b.m());
        }

        // Tree props are computed last, after state setup. The parent's props become this
        // context's f, and v's result becomes its e.
        TreePropContainer params = component.v(renderContext, parentParams);
        renderContext.f = parentParams;
        renderContext.e = params;

        // Only with fje.a set: an fdx found in fdy.a under the key fdy.k builds gets a(), then i()
        // on the context, then c().
        if (fje.a) {
            String object = fdy.k(renderContext, renderContext.m());
            fdx viewNodeEntry = (fdx) fdy.a.get(object);
            if (viewNodeEntry != null) {
                viewNodeEntry.a();
                renderContext.i();
                viewNodeEntry.c();
            }
        }
        return renderContext;
    }

    /**
     * Returns a measured ffm for the node held by holder. It tries three sources in order: the
     * holder's own result, the layout cache's result for the component, and a fresh resolve and
     * measure. The chosen result is stamped with the new specs and sizes, stored in holder.n and
     * linked back to holder.
     */
    public static ffm resolveCachedLayout(
            ffh layoutContext,
            ComponentContext renderContext,
            fgh holder,
            int widthMeasureSpec,
            int heightMeasureSpec) {

        ffu node = holder.l();
        Component component = node.e();
        String globalKey = node.s();
        ffm result = holder.n;

        resolve: {
            // A holder result whose stored specs and sizes fit the new specs is returned as is and
            // skips the stamping below. If it does not fit and Component.Y is false, its node is
            // measured again; if Y is true, the cache is consulted instead.
            if (result != null) {
                if (isMeasuredCompatible(result.h, result.i, widthMeasureSpec, heightMeasureSpec, result.j, result.k)) {
                    return result;
                }
                if (!Component.Y(component)) {
                    result = remeasureLayout(layoutContext, result, widthMeasureSpec, heightMeasureSpec);
                    break resolve;
                }
            }

            // The cache path requires layoutContext.b; without it the method throws with the
            // component's name.
            ffg layoutCache = layoutContext.b;

            if (layoutCache == null) {
                throw new IllegalStateException(component.c()
                        .concat(": Trying to access the cached InternalNode for a component outside of a LayoutState calculation. If that is what you must do, see Component#measureMightNotCacheInternalNode."));
            }

            result = layoutCache.e(component);
            if (result != null) {
                // A cache hit is reused only when its owner is this same layoutContext and either
                // l().M() holds or its direction matches the holder's. An incompatible hit is
                // measured again unless Component.Y holds, in which case it is discarded.
                layoutCache.j(component);
                boolean sameDirection = result.l().M() || result.m() == holder.m();
                ffh owner = result.a_2;

                boolean compatible = isMeasuredCompatible(result.h, result.i, widthMeasureSpec, heightMeasureSpec, result.j, result.k);

                if (owner == layoutContext && sameDirection) {
                    if (!compatible) {
                        if (!Component.Y(component)) {
                            result = remeasureLayout(layoutContext, result, widthMeasureSpec, heightMeasureSpec);
                        } else {
                            result = null;
                        }
                    }
                } else {
                    result = null;
                }
            }

            if (result == null) {
                // The fresh resolve runs as root with reuse set and the node's key, so the
                // component is built for real rather than as an fgg placeholder.
                ffu resolvedNode = resolveComponentTree(layoutContext, renderContext, widthMeasureSpec, heightMeasureSpec, component, true, true, globalKey);

                if (resolvedNode != null) {
                    // The new node is tied to the holder's node through G. When M() holds, the
                    // node takes the holder's direction and bit 1 of H is set.
                    resolvedNode.G = holder.l();

                    if (resolvedNode.M()) {
                        fsl direction = holder.m();
                        resolvedNode.H |= 1L;
                        resolvedNode.F = direction;
                    }

                    fef flagHolder = holder.m;
                    // layoutContext.c is set and layoutContext.i receives holder.m before
                    // measuring.
                    layoutContext.c = true;
                    layoutContext.i = flagHolder;

                    result = measureLayout(layoutContext, resolvedNode, widthMeasureSpec, heightMeasureSpec);
                }
            }
        }

        // Stamping stores the specs in h and i, g() in j and b() in k. These are the fields
        // isMeasuredCompatible reads above as width and height.
        if (result != null) {
            result.h = widthMeasureSpec;
            result.i = heightMeasureSpec;
            result.k = result.b();
            result.j = result.g();
        }

        // holder.n is overwritten even with null, so a failed resolve clears the holder's earlier
        // result.
        holder.n = result;

        if (result != null) {
            result.f = holder;
        }

        return result;
    }

    /**
     * Measures the existing layout's node l() again under the new specs and returns what
     * measureLayout gives.
     */
    static ffm remeasureLayout(ffh layoutContext, ffm layout, int width, int height) {
        return measureLayout(layoutContext, layout.l(), width, height);
    }

    /**
     * A non-root resolve with zero specs, which mean UNSPECIFIED with size 0.
     */
    public static ffu resolveComponent(ffh layoutContext, ComponentContext renderContext, Component component, boolean reuse, String key) {
        return resolveComponentTree(layoutContext, renderContext, 0, 0, component, false, reuse, key);
    }

    /**
     * Builds the layout node for component under parentContext. It first creates the scoped
     * context, then picks a node: a real build for roots and for components that are neither Y nor
     * cached, and otherwise an fgg placeholder holding the context and tree props. It then copies
     * common props and flags onto the node and records the scope and extra data. Exceptions from
     * scoping or building go to pw.n and yield null; anything else is rethrown through
     * sneakyThrow.
     */
    public static ffu resolveComponentTree(ffh layoutContext, ComponentContext parentContext, int widthSpec, int heightSpec, Component component, boolean isRoot, boolean reuse, String str) {
        try {
            Component component32 = component;

            boolean tracing = ahl.B();
            Map cache = Component.h;
            ffg layoutCache = layoutContext.b;

            boolean cached;
            // cached is true when the layout cache's l map has an entry for component.j; without a
            // cache nothing counts as cached.
            if (layoutCache != null) {
                Integer integer = component.j;
                cached = layoutCache.l.containsKey(integer);
            } else {
                cached = false;
            }

            String str2;
            fgx scope;
            ComponentContext createdComponent;
            try {
                createdComponent = createScopedComponent(layoutContext, parentContext, component, reuse, str);
                str2 = createdComponent.m();
                component32 = createdComponent.c;
                scope = createdComponent.i();
            } catch (Exception exception) {
                // A failure here is reported with the original component, because component32 is
                // replaced only after the scoped context is created.
                pw.n(parentContext, component32, exception);
                return null;
            }

            boolean isTree = Component.Y(component);
            ffu layoutNode;

            try {
                // Operator precedence makes this (!isTree && !cached) || isRoot, so a root is
                // always built for real.
                if (!isTree && !cached || isRoot) {
                    if (component32.d()) {
                        layoutNode = component32.b(layoutContext, createdComponent);
                    } else if (Component.aa(component32)) {
                        // When aa() holds, the result is a bare ffu with M set to 1, and the
                        // component's M is called with the scope's context.
                        layoutNode = new ffu(createdComponent);
                        layoutNode.M = 1;
                        component32.M(scope.b);
                    } else {
                        if (!Component.X(component32)) {
                            // A component for which none of d, aa or X holds throws here; the
                            // catch below turns that into a pw.n report and a null result.
                            throw new IllegalArgumentException("component:" + component32.c());
                        }
                        // The a field of aB's result is the delegate. If it is the same component,
                        // that component builds itself through b. Another component is resolved
                        // recursively as a non-root with zero specs and no key, and null yields no
                        // node.
                        Object delegate = component32.aB(createdComponent, widthSpec, heightSpec).a;
                        if (delegate != null) {
                            if (delegate == component32) {
                                layoutNode = ((Component) delegate).b(layoutContext, createdComponent);
                            } else {
                                layoutNode = resolveComponentTree(layoutContext, createdComponent, 0, 0, (Component) delegate, false, false, null);
                            }
                        } else {
                            layoutNode = null;
                        }
                    }
                } else {
                    TreePropContainer componentParams = createdComponent.e;
                    layoutNode = new fgg(createdComponent, componentParams);
                }

                // A null node ends resolution with null before any props are applied.
                if (layoutNode == null) {
                    return null;
                }
            } catch (Exception exception) {
                pw.n(parentContext, component32, exception);
                return null;
            }

            if (tracing) {
                component32.c();
                int memoizedComponentCount = layoutContext.b.x;
                boolean debugEnabled = fje.a;
            }

            // N is set to Component.p when layoutNode.b() is 0 and one of two cases holds:
            // component32.O() and aa() both hold, or the node came from the placeholder branch
            // (isTree or cached, and not root).
            if (layoutNode.b() == 0 && (component32.O() && Component.aa(component32) || (isTree || cached) && !isRoot)) {
                layoutNode.N = Component.p;
            }

            fcy layoutParams = component32.n;

            // Common props in component32.n are applied unless the component is Y and this is the
            // root.
            if (layoutParams != null && (!Component.Y(component32) || !isRoot)) {
                fgp layoutInfo = layoutParams.c;
                if (layoutInfo != null) {
                    layoutNode.u(layoutInfo);
                }

                // Bits of layoutParams.a choose what applies: bit 1 calls w with e, and bit 2 sets
                // field w to f. Field h, or any of bits 0x4, 0x8 and 0x10, triggers K().
                if ((layoutParams.a & 1) != 0L) {
                    layoutNode.w(layoutParams.e);
                }

                byte flags = layoutParams.a;
                if ((flags & 2) != 0L) {
                    layoutNode.w = layoutParams.f;
                }

                if (layoutParams.h || (flags & 0x1c) != 0L) {
                    layoutNode.K();
                }

                // Each set bit of extras.a calls its own setter. Bits are tested independently, so
                // several can apply, and K() can run twice when bit 0x400 and the earlier check
                // both match.
                fcx extras = layoutParams.b;
                if (extras != null) {
                    if ((extras.a & 1) != 0L) {
                        layoutNode.O(extras.d);
                    }

                    if ((extras.a & 2) != 0L) {
                        layoutNode.U();
                    }

                    if ((extras.a & 0x40000) != 0L) {
                        layoutNode.N();
                    }

                    if ((extras.a & 4) != 0L) {
                        layoutNode.V();
                    }

                    if ((extras.a & 0x400) != 0L) {
                        layoutNode.K();
                    }

                    if ((extras.a & 8) != 0L) {
                        layoutNode.J(extras.b);
                    }

                    if ((extras.a & 0x10) != 0L) {
                        layoutNode.B(null);
                    }

                    if ((extras.a & 0x20) != 0L) {
                        layoutNode.D(null);
                    }

                    if ((extras.a & 0x40) != 0L) {
                        layoutNode.P(extras.c);
                    }

                    if ((extras.a & 0x80) != 0L) {
                        layoutNode.H(null);
                    }

                    if ((extras.a & 0x10000) != 0) {
                        layoutNode.I(null);
                    }

                    if ((extras.a & 0x200) != 0L) {
                        layoutNode.F(extras.h, extras.g);
                    }

                    if ((extras.a & 0x20000) != 0L) {
                        layoutNode.G(extras.i);
                    }

                    // The top bit 0x80000000 appends extras.j to the t list, which is created with
                    // capacity 1 on first use.
                    if ((extras.a & 0x80000000) != 0L) {
                        fht viewSource = extras.j;
                        if (layoutNode.t == null) {
                            layoutNode.t = new ArrayList<>(1);
                        }
                        layoutNode.t.add(viewSource);
                    }

                    // For each of the nine edges, the value from extras.f.c is skipped when gwc.L
                    // holds. Otherwise it is truncated to an int (2.7 becomes 2) and written
                    // through p.e at gwc.K(edge), and bit 0x2000000 is set in H. p is created only
                    // when the first edge is written.
                    if ((extras.a & 0x100) != 0L) {
                        // nine edges
                        for (int edge = 0; edge < 9; edge++) {
                            float value = extras.f.c(edge);
                            if (!gwc.L(value)) {
                                int yogaEdge = gwc.K(edge);
                                int intValue = (int) value;

                                if (layoutNode.p == null) {
                                    layoutNode.p = new feo();
                                }

                                layoutNode.H |= 0x2000000L;
                                layoutNode.p.e(yogaEdge, intValue);
                            }
                        }
                    }

                    int extraFlags = extras.a;
                    if ((0x20000000 & extraFlags) != 0L) {
                        layoutNode.C = extras.e;
                    }

                    if ((extraFlags & 0x2000) != 0L) {
                        fct spans = extras.k;
                        int[] iArr = spans.b;
                        int[] iArr2 = spans.c;
                        float[] fArr = spans.a;
                        PathEffect pathEffect = spans.d;
                        // T receives the b and c int arrays and the a float array from extras.k.
                        layoutNode.T(iArr, iArr2, fArr);
                    }

                    if ((extras.a & 0x4000) != 0L) {
                        layoutNode.R();
                    }

                    if ((extras.a & 0x8000) != 0L) {
                        layoutNode.S();
                    }

                    // Q(-1) runs whenever extras is present, after all the bit-selected setters.
                    layoutNode.Q(-1);
                }
            }

            // The node keeps the scope created above in its b list.
            layoutNode.b.add(scope);

            if (createdComponent.g == null) {
                // When the created context has no g, fcs.a receives null.
                fcs.a(null);
            }

            // When P() holds, an hbl built from the key, component and scope is added to v, which
            // is created with capacity 4 on first use.
            if (component32.P()) {
                hbl entry = new hbl(str2, component32, scope);

                if (layoutNode.v == null) {
                    layoutNode.v = new ArrayList<>(4);
                }
                layoutNode.v.add(entry);
            }

            // Entries of scope.g are appended to u; a null or empty list leaves u unchanged.
            List list = scope.g;
            if (list != null && !list.isEmpty()) {
                List list2 = scope.g;

                if (layoutNode.u == null) {
                    layoutNode.u = new ArrayList<>(list2.size());
                }
                layoutNode.u.addAll(list2);
            }

            if (tracing) {
                boolean debugEnabled = fje.a;
            }

            return layoutNode;
        } catch (Throwable th) {
            // sneakyThrow throws th itself, unwrapped, so any Throwable, checked or not, leaves
            // this method as is. The outer throw never executes and only gives the statement a
            // thrown type.
            throw sneakyThrow(th);
        }
    }

    /**
     * Works depth first. Each node's y list is drained by passing every component in it, in order,
     * to node.y with resolveContext and the node's context; the list is then cleared before
     * recursing into each child j(i). The recursion depth matches the tree depth.
     */
    public static void dispatchChildUpdates(ffh resolveContext, ffu node) {
        List pending = node.y;
        if (pending != null) {
            ComponentContext renderContext = node.g();
            int size = pending.size();

            for (int i = 0; i < size; i++) {
                node.y(resolveContext, renderContext, (Component) pending.get(i));
            }

            pending.clear();
        }

        int childCount = node.a();
        for (int i = 0; i < childCount; i++) {
            dispatchChildUpdates(resolveContext, node.j(i));
        }
    }

    public static boolean isMeasuredCompatible(
            int oldWidthSpec,
            int oldHeightSpec,
            int newWidthSpec,
            int newHeightSpec,
            float width,
            float height) {

        boolean compatible = false;
        // Both dimensions must pass isCompatibleSpec; the measured sizes are truncated to int
        // first, so 120.9 is compared as 120.
        boolean widthIsCompatible = isCompatibleSpec(oldWidthSpec, newWidthSpec, (int) width);
        boolean heightIsCompatible = isCompatibleSpec(oldHeightSpec, newHeightSpec, (int) height);

        if (widthIsCompatible && heightIsCompatible) {
            compatible = true;
        }

        return compatible;
    }

    /**
     * Builds the Yoga tree for layoutNode, sets the root's width and height from the specs where
     * gwc.L holds for the style value, and runs the native calculation over every node. Each
     * component of layoutNode then gets an(). Throws when the context has no layout state b.
     */
    public static ffm measureLayout(ffh layoutContext, ffu layoutNode, int widthMeasureSpec, int heightMeasureSpec) {
        if (fje.w) {
            layoutNode.d().c();
        }

        // dfx wraps layoutContext; its a field is read back as the context, and the holder itself
        // is passed to ffu.W.
        dfx layoutHolder = new dfx(layoutContext, null);
        ffh resolveContext = (ffh) layoutHolder.a;

        if (resolveContext.b == null) {
            throw new IllegalStateException("Cannot calculate a layout without a layout state.");
        }

        boolean traceExecution = fje.w;

        // ffu.v and ffu.C run before ffu.W produces the Yoga node; the d().c() calls happen only
        // with fje.w set.
        ffu.v(resolveContext, layoutNode);

        if (traceExecution) {
            layoutNode.d().c();
        }

        ffu.C(layoutNode, null);

        if (traceExecution) {
            layoutNode.d().c();
        }

        fso node = ffu.W(layoutHolder, layoutNode, null);

        if (layoutNode.M()) {
            Context context = layoutNode.a;
            // FLAG_SUPPORTS_RTL and an RTL layout direction
            if ((context.getApplicationInfo().flags & 0x400000) != 0
                    && context.getResources().getConfiguration().getLayoutDirection() == 1) {
                // RTL is set on the root only when the app declares RTL support and the
                // configuration is RTL; otherwise the root keeps the direction W gave it.
                node.e(fsl.RTL);
            }
        }

        YogaNodeJNIBase base = (YogaNodeJNIBase) node;

        // the style width is packed as float bits in the low word and the unit in the high word
        long v = YogaNative.jni_YGNodeStyleGetWidthJNI(base.c);
        float f = Float.intBitsToFloat((int) v);

        // When gwc.L holds for fsq's a_2, the width comes from the spec: the AT_MOST size goes
        // through h, UNSPECIFIED passes NaN through i, and the EXACTLY size goes through i.
        if (gwc.L(new fsq(f, (int) (v >> 32)).a_2)) {
            switch (View.MeasureSpec.getMode(widthMeasureSpec)) {
                case Integer.MIN_VALUE: // AT_MOST
                    node.h(View.MeasureSpec.getSize(widthMeasureSpec));
                    break;

                case 0: // UNSPECIFIED
                    node.i(Float.NaN);
                    break;

                case 1073741824: // EXACTLY
                    node.i(View.MeasureSpec.getSize(widthMeasureSpec));
                    break;
            }
        }

        long v2 = YogaNative.jni_YGNodeStyleGetHeightJNI(base.c);
        float f3 = Float.intBitsToFloat((int) v2);

        // Height mirrors width: the AT_MOST size goes through g, UNSPECIFIED passes NaN through f,
        // and the EXACTLY size goes through f. A spec with both mode bits set matches no case and
        // leaves the style untouched.
        if (gwc.L(new fsq(f3, (int) (v2 >> 32)).a_2)) {
            switch (View.MeasureSpec.getMode(heightMeasureSpec)) {
                case Integer.MIN_VALUE: // AT_MOST
                    node.g(View.MeasureSpec.getSize(heightMeasureSpec));
                    break;

                case 0: // UNSPECIFIED
                    node.f(Float.NaN);
                    break;

                case 1073741824: // EXACTLY
                    node.f(View.MeasureSpec.getSize(heightMeasureSpec));
                    break;
            }
        }

        // The calculation bounds are NaN for UNSPECIFIED and the spec size otherwise; EXACTLY 300
        // gives 300.0 and AT_MOST 200 gives 200.0.
        float width = View.MeasureSpec.getMode(widthMeasureSpec) == 0 ? Float.NaN : View.MeasureSpec.getSize(widthMeasureSpec);
        float height = View.MeasureSpec.getMode(heightMeasureSpec) == 0 ? Float.NaN : View.MeasureSpec.getSize(heightMeasureSpec);

        if (traceExecution) {
            layoutNode.d().c();
        }

        // m() runs on the root here and on each child as it is queued, so every node in the list
        // has had m() before the native call.
        base.m();

        // collect the whole node tree breadth-first
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(node);

        // The list grows while it is being iterated, which visits the nodes level by level with
        // the root at index 0.
        for (int index = 0; index < arrayList.size(); index++) {
            List children = ((YogaNodeJNIBase) arrayList.get(index)).b;
            if (children != null) {
                for (YogaNodeJNIBase child : (List<YogaNodeJNIBase>) children) {
                    child.m();
                    arrayList.add(child);
                }
            }
        }

        YogaNodeJNIBase[] yogaNodeJNIBases = (YogaNodeJNIBase[]) arrayList.toArray(new YogaNodeJNIBase[arrayList.size()]);
        int children = yogaNodeJNIBases.length;
        // nativePointers[k] holds the c handle of yogaNodeJNIBases[k]; both arrays reach the
        // native call in this matching order.
        long[] nativePointers = new long[children];

        for (int line = 0; line < children; line++) {
            nativePointers[line] = yogaNodeJNIBases[line].c;
        }

        YogaNative.jni_YGNodeCalculateLayoutJNI(base.c, width, height, nativePointers, yogaNodeJNIBases);

        // After the calculation, for each index below layoutNode.b(), f(i3) is called and the
        // component from c(i3) runs an().
        for (int i3 = 0; i3 < layoutNode.b(); i3++) {
            Component component = layoutNode.c(i3);
            layoutNode.f(i3);
            component.an();
        }

        // The result is whatever base.d holds, cast to ffm; a value of any other type throws
        // ClassCastException.
        return (ffm) base.d;
    }

    /**
     * Uses the context's n() as the log tag and its tree props e.
     */
    public static fgr attachLoggerTags(ComponentContext renderContext, ogb logger, fgr logBuilder) {
        return addLogTags(logger, renderContext.n(), logBuilder, renderContext.e);
    }

    /**
     * With a null tag, builder is cast to nkv, d() is called and null is returned. Otherwise
     * "log_tag" is added, then every pair logger.t maps from componentParams, and builder itself
     * is returned. Map keys and values must be Strings or the casts throw.
     */
    public static fgr addLogTags(ogb logger, String logTag, fgr builder, TreePropContainer componentParams) {
        fgr result;
        if (logTag == null) {
            ((nkv) builder).d();
            result = null;
        } else {
            builder.b("log_tag", logTag);

            if (componentParams != null) {
                Map map = logger.t(componentParams);

                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        builder.b((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }

            result = builder;
        }
        return result;
    }

    /**
     * T is erased, so the cast checks nothing and th is thrown unchanged, which lets a checked
     * Throwable leave methods that do not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
