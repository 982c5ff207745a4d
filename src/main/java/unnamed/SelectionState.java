/*
 * Holds one untyped value whose meaning is fixed by the constructor or setter that filled it, for
 * example an Optional, a category list, a client, a Message, a LayoutSpan array, a map of handles
 * or wrappers, a loop mode or an environment. Each method casts value to the type it expects, so
 * an instance set up for another role throws ClassCastException. Instances are pooled: recycle
 * clears value and returns the instance to MessagePool.pool.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Message;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.CallBlockMethodCommandHandler;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SelectionState {

    // Note: any fields must be reset before release to pool in recycle() method.
    public Object value;

    /**
     * The array parameters of this constructor and the other array constructors are never read;
     * they only select the overload and therefore the starting value.
     */
    public SelectionState(byte[] unused) {
        value = Optional.empty();
    }

    public SelectionState(short[] unused) {
        value = Collections.EMPTY_LIST;
    }

    public SelectionState(Context context, ClientConfig config) {
        value = ClientFactory.create(context, Executors.newCachedThreadPool(), config);
    }

    public SelectionState(char[] unused) {
    }

    public SelectionState(char[] unused, byte[] unused2) {
        value = new StatusEntry(EntryStatus.NEW, false);
    }

    public SelectionState(Object obj) {
        value = obj;
    }

    public final void setOptionalSource(ActionLoggerInstance metricsLogger2) {
        value = Optional.of(metricsLogger2);
    }

    public final Optional getOptional() {
        return value instanceof Optional ? (Optional) value : Optional.ofNullable(value);
    }

    public final void setSource(DisplayOptions2 displayOptions) {
        displayOptions.getClass();
        this.value = displayOptions;
    }

    public final void setRenderer(PanelDetail panelDetail) {
        if (panelDetail == null) {
            throw new NullPointerException("Null renderer");
        } else {
            this.value = panelDetail;
        }
    }

    /**
     * Any non-null value passes this check, but it must be a PanelDetail or the cast throws.
     * setRenderer is the setter that fills it.
     */
    public final AdDisclosureBannerState build() {
        Object obj = this.value;
        if (obj == null) {
            throw new IllegalStateException("Missing required properties: renderer");
        }
        return new AdDisclosureBannerState((PanelDetail) obj);
    }

    public final boolean updateIfChanged(ObservedState state) {
        // Returns true if this has changed
        boolean changed = !Objects.equals(this.value, state);
        if (changed) {
            this.value = state;
        }
        return changed;
    }

    public final void sendAndRecycle() {
        Object obj = this.value;
        // value must hold a Message. The instance goes back to the pool right after sending, so
        // the caller must not use it afterwards.
        obj.getClass();
        ((Message) obj).sendToTarget();
        recycle();
    }

    public final void recycle() {
        // value is cleared first so a pooled instance keeps no payload. Access to the shared list
        // is synchronized on the list itself. The pool is capped at 50: with 49 entries this
        // instance is added, and with 50 it is dropped.
        this.value = null;
        List list = MessagePool.pool;
        synchronized (list) {
            int size = list.size();
            if (size < 50) {
                list.add(this);
            }
        }
    }

    /**
     * value must be null or a LayoutSpan array. Returns true at the first interactive span, and
     * false for null or an empty array.
     */
    public final boolean anySpanFlagged() {
        Object obj;
        boolean z = false;
        int i = 0;
        if (this.value != null) {
            while (true) {
                obj = this.value;
                LayoutSpan[] spans = (LayoutSpan[]) obj;
                if (i >= spans.length) {
                    break;
                }
                if (spans[i].isInteractive()) {
                    z = true;
                    break;
                }
                i++;
            }
        }

        return z;
    }

    /**
     * Text that is not Spanned leaves value untouched, so spans from an earlier call remain.
     * Otherwise every LayoutSpan over the whole text is stored, and each is given the layout and
     * the text.
     */
    public final void bindSpans(Layout layout, CharSequence charSequence) {
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            LayoutSpan[] layoutSpanArr = (LayoutSpan[]) spanned.getSpans(0, charSequence.length(), LayoutSpan.class);
            this.value = layoutSpanArr;
            LayoutSpan[] layoutSpanArr2 = (LayoutSpan[]) layoutSpanArr;
            for (LayoutSpan layoutSpan : layoutSpanArr) {
                layoutSpan.setLayout(layout, charSequence);
            }
        }
    }

    public final void drawBackground(Canvas canvas) {
        Object obj = this.value;
        if (obj != null) {
            for (int i = 0; i < ((LayoutSpan[]) obj).length; i++) {
                ((LayoutSpan[]) obj)[i].draw(canvas);
            }
        }
    }

    public final void drawForeground(Canvas canvas) {
        Object obj = this.value;
        if (obj != null) {
            for (int i = 0; i < ((LayoutSpan[]) obj).length; i++) {
                ((LayoutSpan[]) obj)[i].drawBackground(canvas);
            }
        }
    }

    public final void releaseAll() {
        // Must run on the main thread, and value must be a non-null Map keyed by ResourceSlot.
        // Each slot's handle, if present, is released in enum order, and keys of other types are
        // never released. value is null afterwards, so a second call throws.
        ThreadUtils.ensureMainThread();
        this.value.getClass();
        for (ResourceSlot releaseType : ResourceSlot.values()) {
            SlotHandle handle = (SlotHandle) ((Map) this.value).get(releaseType);
            if (handle != null) {
                handle.release();
            }
        }
        this.value = null;
    }
    
    public SelectionState() {
        value = null;
    }

    public SelectionState(Context context, Executor executor, ClientConfig config) {
        value = ClientFactory.create(context, executor, config);
    }

    public SelectionState(Container container) {
        value = null;
        CallBlockMethodCommandHandler callBlockMethodCommandHandler = CallBlockMethodCommandHandler.create(container);
        if (callBlockMethodCommandHandler != null) value = callBlockMethodCommandHandler.handler();
    }

    public SelectionState(Map map) {
        value = map;
    }

    public final void replaceItems(List list) {
        // value maps ContentResolverWrapper.key to its wrapper. When both value and list are null
        // nothing happens. A null list detaches every current wrapper and clears value.
        UiHelpers3.checkMainThread();
        if (value != null || list != null) {
            if (list == null) {
                closeAll((Map) value);
                this.value = null;
                return;
            }
            // LinkedHashMap keeps list order. Two items with the same key keep only the later one,
            // and the earlier one is never attached.
            LinkedHashMap linkedHashMap = new LinkedHashMap(list.size());
            for (Object obj2 : list) {
                linkedHashMap.put(((ContentResolverWrapper) obj2).key, obj2);
            }
            if (value == null) {
                for (Object obj3 : linkedHashMap.values()) {
                    ((ContentResolverWrapper) obj3).attach();
                }
            } else {
                // Detaches run before attaches. Example: old keys {a, b} and a new list [b, c]
                // detach a, attach c, and leave b alone, although the map now holds b's wrapper
                // from the new list.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    if (!linkedHashMap.containsKey(entry.getKey())) {
                        ((ContentResolverWrapper) entry.getValue()).detach();
                    }
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    if (((ContentResolverWrapper) ((Map) value).get(entry2.getKey())) == null) {
                        ((ContentResolverWrapper) entry2.getValue()).attach();
                    } else {
                        ContentResolverWrapper contentResolverWrapper = (ContentResolverWrapper) entry2.getValue();
                    }
                }
            }
            this.value = linkedHashMap;
        }
    }

    public static final void closeAll(Map map) {
        for (Object obj : map.values()) {
            ((ContentResolverWrapper) obj).detach();
        }
    }

    public SelectionState(BrowseParameters browseParameters) {
        this.value = Optional.empty();
        this.value = browseParameters.value;
    }

    public final BrowseParameters toNavigation() {
        return new BrowseParameters((Optional) this.value);
    }

    public SelectionState(AccountPreferences accountPreferences) {
        LoopMode loopMode = LoopMode.LOOP_OFF;
        // A missing preference yields LOOP_OFF's prefValue, and a stored int with no entry in
        // BY_VALUE also falls back to LOOP_OFF.
        this.value = (LoopMode) LoopMode.BY_VALUE.getOrDefault(accountPreferences.getInt("pref_key_loop_mode", loopMode.prefValue), loopMode);
    }

    public final void dispatchTouch(View view, MotionEvent motionEvent) {
        if (value != null) {
            TouchTarget touchTarget = (TouchTarget) value;
            MusicRendererUtils.dispatchTouchEvent(touchTarget, view, motionEvent);
        }
    }

    /**
     * Returns the list and leaves the immutable empty list in its place, so the next call returns
     * an empty list unless value is set again.
     */
    public final List takeValue() {
        List list = (List) value;
        value = Collections.EMPTY_LIST;
        return list;
    }

    /**
     * value must be null or an ArrayList. Duplicates are ignored and insertion order is kept; for
     * example, adding "a", "b", "a" leaves [a, b].
     */
    public final void addCategory(String str) {
        if (str == null) {
            throw new IllegalArgumentException("category must not be null");
        } else {
            if (value == null) {
                value = new ArrayList();
            }
            if (!((ArrayList) value).contains(str)) {
                ((ArrayList) value).add(str);
            }
        }
    }

    public final RouteModel toSelector() {
        RouteModel mediaRouter;
        if (value == null) {
            mediaRouter = RouteModel.EMPTY;
        } else {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("controlCategories", (ArrayList) value);
            mediaRouter = new RouteModel(bundle, (List) value);
        }
        return mediaRouter;
    }

    /**
     * value must be an Environment2 whose context is a MusicActivityPeer. The argument is stored
     * as selectedIndex and then used as the tab layout's bottom margin. The margin step is skipped
     * when the layout has no params, though the style is still reapplied. With a null value this
     * does nothing.
     */
    public final void setBottomMargin(int i) {
        if (value != null) {
            Environment2 environment = (Environment2) value;
            MusicActivityPeer activity = (MusicActivityPeer) environment.context;
            PivotBarController pivotBarController = activity.pivotBarController;
            pivotBarController.selectedIndex = i;
            TabLayout tabLayout = pivotBarController.tabLayout;
            if (tabLayout != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tabLayout.getLayoutParams();
                if (marginLayoutParams != null) {
                    marginLayoutParams.bottomMargin = pivotBarController.selectedIndex;
                    pivotBarController.tabLayout.setLayoutParams(marginLayoutParams);
                }

                pivotBarController.applyTabLayoutStyle();
            }
            activity.watchLayout.updateLayout();
        }
    }

    public SelectionState(DisplayOptions2 displayOptions) {
        setSource(displayOptions);
    }

    public final void addSelectorCategories(RouteModel selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        } else {
            addCategories(selector.getCategories());
        }
    }

    /**
     * Each element passes through addCategory, so a null element throws IllegalArgumentException
     * and duplicates are dropped.
     */
    public final void addCategories(Collection collection) {
        if (!collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) addCategory((String) it.next());
        }
    }

    public SelectionState(RouteModel selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        } else {
            // Categories are copied into a new ArrayList, so later addCategory calls leave the
            // selector's own list alone. An empty list leaves value null, and toSelector then
            // returns RouteModel.EMPTY.
            selector.ensureCategories();
            if (!selector.categories.isEmpty()) {
                value = new ArrayList(selector.categories);
            }
        }
    }
}
