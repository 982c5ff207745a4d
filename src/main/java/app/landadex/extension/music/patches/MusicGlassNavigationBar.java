/*
 * Turns the bottom tab bar into a floating glass capsule and makes the page content extend
 * underneath it. navigationTabCreated walks up from a new tab view to find the bar by id, and
 * apply installs listeners on the bar's view tree. Each frame, the pre-draw listener swaps in a
 * GlassCapsuleDrawable, fits the buttons and sets the capsule bounds and paddings, or restores the
 * stock bar when it is not a horizontal bottom bar with buttons. getContentHeight records the page
 * content view and grows its height by the bar height, and a layout listener on that view gives
 * bottom room to lists, action buttons and the overlay container. Static state is shared by all of
 * these: weak references to the current bar, drawable, content and player page, the glassActive
 * flag, and the bottomRoom map. drawPageBehind paints the capsule backdrop and guards itself
 * against re-entry.
 */
package app.landadex.extension.music.patches;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceType;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.preference.SeekBarPreference;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.Dim;
import app.landadex.extension.shared.ui.glass.GlassBackdrop;
import app.landadex.extension.shared.ui.glass.GlassCapsuleDrawable;
import app.landadex.extension.shared.ui.glass.GlassNavigationBarLayout;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * YouTube Music: glass floating navigation bar.
 *
 * <p>The portrait navigation bar ({@code PivotBar}) becomes a capsule with a
 * glass backdrop. The selected tab can have an indicator behind it.
 *
 * <p>The backdrop is recorded from the page behind the bar and blurred on
 * Android 14+ with a hardware accelerated canvas. Otherwise the capsule is
 * drawn over the plain page background color.
 */
@SuppressWarnings("unused")
public final class MusicGlassNavigationBar {

    /**
     * Resource id looked up by name. A value of 0 means the id was not found, and that alone turns
     * ENABLED off.
     */
    private static final int PIVOT_BAR =
            ResourceUtils.getIdentifier(ResourceType.ID, "pivot_bar");

    // Tab internals: icon plus label of one button.
    public static final int[] BUTTON_ICONS = {ResourceUtils.getIdentifier(ResourceType.ID, "icon")};
    /**
     * Passed to GlassNavigationBarLayout.measureButtons together with BUTTON_ICONS so it can find
     * the icon and label block inside each button.
     */
    public static final int BUTTON_LABEL = ResourceUtils.getIdentifier(ResourceType.ID, "text1");

    /**
     * Evaluated once, when the class loads; readSettings does not recompute it, so changes to
     * these three conditions are not picked up while the class stays loaded.
     */
    private static final boolean ENABLED = Settings.NAVIGATION_BAR_GLASS.get()
            && !Settings.HIDE_NAVIGATION_BAR.get()
            && PIVOT_BAR != 0;

    static {
        // Runs before the declarations below it. That is allowed because those fields have no
        // initializers, so the values written here stay; giving any of them an initializer would
        // overwrite what readSettings stored.
        readSettings();
    }

    private static float opacityScale;
    private static float rimScale;
    private static float blurRadius;
    private static boolean lightTint;
    private static boolean indicatorShown;
    private static boolean albumTint;
    private static int heightPercent;
    private static int widthPercent;
    private static int buttonSpacing;

    /**
     * Slider values are clamped to their range first. Opacity and rim are divided by 50, so a
     * slider value of 50 gives a scale of 1.0 and 100 gives 2.0; blur and spacing are converted
     * from dp to pixels. Called at class load and again whenever the bar's window regains focus.
     */
    private static void readSettings() {
        opacityScale = SeekBarPreference.clampToRange(Settings.NAVIGATION_BAR_GLASS_OPACITY) / 50f;
        rimScale = SeekBarPreference.clampToRange(Settings.NAVIGATION_BAR_GLASS_RIM) / 50f;
        blurRadius = Dim.dp(SeekBarPreference.clampToRange(Settings.NAVIGATION_BAR_GLASS_BLUR));
        lightTint = Settings.NAVIGATION_BAR_GLASS_LIGHT.get();
        albumTint = Settings.NAVIGATION_BAR_GLASS_ALBUM_TINT.get();
        indicatorShown = !Settings.NAVIGATION_BAR_GLASS_HIDE_INDICATOR.get();
        heightPercent = SeekBarPreference.clampToRange(Settings.NAVIGATION_BAR_GLASS_HEIGHT);
        widthPercent = SeekBarPreference.clampToRange(Settings.NAVIGATION_BAR_GLASS_WIDTH);
        buttonSpacing = Dim.dp(SeekBarPreference.clampToRange(Settings.NAVIGATION_BAR_GLASS_BUTTON_SPACING));
    }

    // Minimum side margin of the buttons row.
    public static final int MARGIN_HORIZONTAL = Dim.dp(16.0F);

    // Minimum room below the capsule.
    private static final int FLOATING_ROOM = Dim.dp10;

    // How far the capsule may reach into the system navigation area.
    private static final int MAX_SYSTEM_ROOM_OVERLAP = Dim.dp4;

    // Minimum room above the capsule.
    private static final int TOP_ROOM = Dim.dp2;

    // Buttons hidden by the width fit.
    private static final Set<View> hiddenButtons =
            Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Weak, so a discarded bar can be collected. apply compares against this reference by identity
     * to ignore a bar it already set up, and every listener checks it to go idle once a newer bar
     * replaces its own.
     */
    private static WeakReference<View> currentPivotBar = new WeakReference<>(null);
    /**
     * Read by onAlbumColorChanged; it holds nothing until apply has built a drawable.
     */
    private static WeakReference<GlassCapsuleDrawable> currentGlass = new WeakReference<>(null);

    /**
     * Looked up from the bar's root view by clipPlayer; an id of 0 skips the lookup.
     */
    private static final int PLAYER_PAGE =
            ResourceUtils.getIdentifier(ResourceType.ID, "player_page");

    /**
     * Looked up from the bar's root by hideMiniplayerScrim; an id of 0 makes that method do
     * nothing.
     */
    private static final int MINIPLAYER_SCRIM =
            ResourceUtils.getIdentifier(ResourceType.ID, "mini_player_scrim");

    // Content view of the current page - the backdrop source and the view
    // whose lists get bottom room while the bar floats above it.
    private static WeakReference<View> currentContent = new WeakReference<>(null);
    /**
     * Cached by clipPlayer and looked up again once the cached view is gone or detached.
     * setGlassActive(false) removes its clip, because clipPlayer only runs while the glass is
     * shown.
     */
    private static WeakReference<View> currentPlayerPage = new WeakReference<>(null);
    private static final Rect playerClip = new Rect();

    // Floating action buttons get the bar room as bottom margin.
    private static final int FLOATING_ACTION_BUTTON =
            ResourceUtils.getIdentifier(ResourceType.ID, "floating_action_button");
    /**
     * Handled exactly like FLOATING_ACTION_BUTTON: the bar room is added to its bottom margin.
     */
    private static final int EXTENDED_FLOATING_ACTION_BUTTON =
            ResourceUtils.getIdentifier(ResourceType.ID, "extended_floating_action_button");

    // The overlay container gets the bar room as bottom padding, with a shade behind it.
    private static final int OVERLAY_ELEMENTS_CONTAINER =
            ResourceUtils.getIdentifier(ResourceType.ID, "overlay_elements_container");

    // Base and applied bottom room per view: {base, applied}.
    private static final Map<View, int[]> bottomRoom = new WeakHashMap<>();

    // Cached list check per view class.
    private static final Map<Class<?>, Boolean> listClasses = new WeakHashMap<>();

    /**
     * Tells the capsule drawable where the capsule is, which tab is selected and what to paint
     * behind it. The bounds come from the pre-draw listener through set.
     */
    public static final class CapsuleHost implements GlassCapsuleDrawable.Host {
        private final ViewGroup pivotBar;
        // Capsule bounds in the bar local coordinates - set each pre draw.
        private final Rect capsule = new Rect();
        /**
         * Created lazily by drawPageBehind on the first hardware-accelerated draw, then kept and
         * reused on later frames.
         */
        private GlassBackdrop backdrop;

        public CapsuleHost(ViewGroup pivotBar) {
            this.pivotBar = pivotBar;
        }

        /**
         * Invalidates only when the bounds actually change, so calling this every frame from the
         * pre-draw listener does not force a redraw each time. (0, 0, 0, 0) is set when the stock
         * bar is restored.
         */
        public void set(int left, int top, int right, int bottom) {
            if (capsule.left == left && capsule.top == top
                    && capsule.right == right && capsule.bottom == bottom) {
                return;
            }
            capsule.set(left, top, right, bottom);
            pivotBar.invalidate();
        }

        /**
         * Offsets the bar-local capsule by the top-left corner of dst. For example, with dst left
         * 10 and top 5 and a capsule of (40, 8, 320, 56), out becomes (50, 13, 330, 61).
         */
        @Override
        public void getCapsule(Rect dst, RectF out) {
            out.set(dst.left + capsule.left, dst.top + capsule.top,
                    dst.left + capsule.right, dst.top + capsule.bottom);
        }

        /**
         * Returns null when the hide-indicator setting is on; otherwise returns the first selected
         * child of the buttons row, or null if there is none.
         */
        @Override
        public View getSelectedTabView() {
            return indicatorShown ? getSelectedTab(getTabs(pivotBar)) : null;
        }

        /**
         * Paints only while glassActive. Passing false for recordHost makes drawPageBehind record
         * the content's parent page, and the returned backdrop is stored so the next frame reuses
         * it.
         */
        @Override
        public void drawBackdrop(Canvas canvas) {
            if (glassActive) {
                backdrop = drawPageBehind(canvas, pivotBar, blurRadius, false,
                        backdrop, "GlassNavigationBar");
            }
        }
    }

    // Whether the glass capsule is currently shown on the bar.
    private static boolean glassActive;

    private MusicGlassNavigationBar() {
    }

    /**
     * True when either glass feature is enabled or the caller asks for the miniplayer glass.
     */
    public static boolean useFloatingMiniplayer(boolean miniplayerGlass) {
        return ENABLED || MusicGlassMiniplayer.ENABLED || miniplayerGlass;
    }

    public static boolean isGlassActive() {
        return glassActive;
    }

    // Applies the new album color to the visible capsule.
    public static void onAlbumColorChanged() {
        // Does nothing until a capsule exists. The tint change is posted to the main thread, so
        // this may be called from any thread.
        final GlassCapsuleDrawable glass = currentGlass.get();
        if (glass != null) {
            Utils.runOnMainThread(() -> glass.setTintColor(getTintColor()));
        }
    }

    /**
     * 0 when album tint is off or when no miniplayer color is known yet.
     */
    private static int getTintColor() {
        return albumTint ? getAlbumColor() : 0;
    }

    // Last miniplayer color, or 0 if there is none.
    public static int getAlbumColor() {
        // Maps a missing color (null) to 0.
        Integer color = ChangeMiniplayerColorPatch.getLastMiniplayerColor();
        return color == null ? 0 : color;
    }

    // Called when a navigation tab is created - finds the pivot bar holding it.
    public static void navigationTabCreated(View pivotBarGroup) {
        // Nothing is done unless at least one of the two glass features is enabled.
        if (!ENABLED && !MusicGlassMiniplayer.ENABLED) {
            return;
        }
        try {
            // The tab's parent is taken as the buttons row and that row's parent as the bar; the
            // bar is accepted only if its id matches PIVOT_BAR.
            if (pivotBarGroup.getParent() instanceof ViewGroup) {
                final ViewGroup buttons = (ViewGroup) pivotBarGroup.getParent();
                if (buttons.getParent() instanceof ViewGroup) {
                    final ViewGroup group = (ViewGroup) buttons.getParent();
                    if (group.getId() == PIVOT_BAR) {
                        // The miniplayer lookup runs even when only the miniplayer glass is
                        // enabled; apply needs the bar glass enabled.
                        if (ENABLED) {
                            apply(group);
                        }
                        MusicGlassMiniplayer.findMiniplayer(group);
                    }
                }
            }
        } catch (Exception ex) {
            // Failures are logged rather than thrown, so tab creation continues with the stock
            // bar.
            Logger.printException(() -> "navigationTabCreated failure", ex);
        }
    }

    // Extends the content below the floating bar, unless the keyboard is shown.
    public static int getContentHeight(View content, int measuredHeight) {
        if (!ENABLED && !MusicGlassMiniplayer.ENABLED) {
            return measuredHeight;
        }
        try {
            // A new content view replaces the reference and gets its own layout listener. The
            // listener on the old view removes itself on its next layout pass.
            if (currentContent.get() != content) {
                currentContent = new WeakReference<>(content);
                if (ENABLED) {
                    watchContent(content);
                }
            }
            if (ENABLED) {
                // Example: a measured height of 1800 with a visible bar measured at 168 returns
                // 1968, so the content reaches under the floating bar. No room is added when the
                // bar is not visible or the keyboard is shown.
                final int room = getContentRoom(content);
                if (room > 0 && !isKeyboardShown(content)) {
                    measuredHeight += room;
                }
            }
        } catch (Exception ex) {
            Logger.printException(() -> "getContentHeight failure", ex);
        }
        return measuredHeight;
    }

    /**
     * Used by the content layout listener, which has no content argument to pass.
     */
    private static int getContentRoom() {
        return getContentRoom(currentContent.get());
    }

    // Measured height of the visible bar, or 0.
    private static int getContentRoom(View content) {
        // Before apply has stored a bar, the bar is searched for by id from the content's root
        // view. That result is not cached.
        View pivotBar = currentPivotBar.get();
        if (pivotBar == null && content != null && PIVOT_BAR != 0) {
            pivotBar = content.getRootView().findViewById(PIVOT_BAR);
        }
        // The measured height includes the top and bottom padding the pre-draw listener gave the
        // bar. A bar that is not VISIBLE gives no room.
        return pivotBar != null && pivotBar.getVisibility() == View.VISIBLE
                ? pivotBar.getMeasuredHeight()
                : 0;
    }

    private static boolean isKeyboardShown(View view) {
        // WindowInsets.Type needs API 30, so on older versions the keyboard always counts as
        // hidden.
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        final WindowInsets insets = view.getRootWindowInsets();
        return insets != null && insets.isVisible(WindowInsets.Type.ime());
    }

    /**
     * Acts only when the state flips. The content layout is requested in a post, so its measured
     * height and its lists' bottom room are recomputed in a later pass.
     */
    private static void setGlassActive(boolean active) {
        if (glassActive != active) {
            glassActive = active;
            Logger.printDebug(() -> "Glass navigation bar page behind the bar: " + active);
            View content = currentContent.get();
            if (content != null) {
                content.post(() -> content.requestLayout());
            }
            if (!active) {
                View player = currentPlayerPage.get();
                if (player != null) {
                    player.setClipBounds(null);
                }
            }
        }
    }

    /**
     * Content that is not a ViewGroup gets no listener. The listener runs after every layout of
     * the tree. When the keyboard is shown it passes a room of 0, which makes setBottomRoom put
     * every view back to its base.
     */
    private static void watchContent(View content) {
        if (content instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) content;
            content.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                if (currentContent.get() != content) {
                                    content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    return;
                                }
                                final boolean keyboard = isKeyboardShown(content);
                                updateListPadding(group, group, keyboard ? 0 : getContentRoom(), 0);
                            } catch (Exception ex) {
                                Logger.printException(() -> "Glass navigation bar list padding failure", ex);
                            }
                        }
                    });
        }
    }

    // Lists are matched by the simple class name of the view or a superclass.
    private static boolean isList(View view) {
        // Walks the class chain up to, but not including, View, comparing simple names. Any class
        // named RecyclerView in any package counts. Results, including false ones, are cached per
        // class in a weak map.
        final Class<?> viewClass = view.getClass();
        Boolean cached = listClasses.get(viewClass);
        if (cached != null) {
            return cached;
        }
        boolean result = false;
        for (Class<?> cls = viewClass; cls != null && cls != View.class; cls = cls.getSuperclass()) {
            if (cls.getSimpleName().equals("RecyclerView")) {
                result = true;
                break;
            }
        }
        listClasses.put(viewClass, result);
        return result;
    }

    /**
     * Bounds the recursion of updateListPadding. Depth 0 is the content view itself.
     */
    private static final int MAX_LIST_DEPTH = 12;

    // Gives the lists, floating action buttons and overlay container at the
    // bottom of the content room below the floating bar.
    private static void updateListPadding(ViewGroup group, View view, int room, int depth) {
        // GONE subtrees are skipped and keep whatever room they were given before.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        final int id = view.getId();

        // Action buttons always get the room as a bottom margin, and their children are not
        // visited.
        if (id != View.NO_ID && (id == FLOATING_ACTION_BUTTON || id == EXTENDED_FLOATING_ACTION_BUTTON)) {
            setBottomRoom(view, room, true, true);
            return;
        }

        // The overlay container gets the room as bottom padding. lift is the padding added beyond
        // the recorded base; for example, a base of 0 and a room of 168 give a lift of 168, shaded
        // in translucent black. A shade is installed only when the container has no background,
        // and an existing shade is resized, so a lift of 0 hides it.
        if (id != View.NO_ID && id == OVERLAY_ELEMENTS_CONTAINER) {
            setBottomRoom(view, room, true, false);
            int lift = 0;
            if (bottomRoom.containsKey(view)) {
                lift = view.getPaddingBottom() - bottomRoom.get(view)[0];
            }
            final Drawable background = view.getBackground();
            if (background instanceof BottomShadeDrawable) {
                ((BottomShadeDrawable) background).setHeight(lift);
            } else if (lift > 0 && view.getBackground() == null) {
                view.setBackground(new BottomShadeDrawable(lift));
            }
            return;
        }

        // A list qualifies only if its bottom lies within 2dp of the content bottom and it is
        // taller than a third of the content. For content 1800 high, that means a bottom of at
        // least 1800 minus 2dp and a height above 600.
        if (view != group && isList(view)) {
            // Only lists ending at the bottom of the content and taller than a third of it.
            final boolean reachesBottom = getBottomIn(view, group) >= group.getHeight() - Dim.dp2
                    && view.getHeight() > group.getHeight() / 3;
            final ViewGroup list = (ViewGroup) view;
            // A first child covering most of the list holds the real lists.
            final View firstChild = list.getChildCount() > 0 ? list.getChildAt(0) : null;
            // Example: a list 1500 high whose first child is 1350 or taller counts as a full page.
            // Such a list gets its own room removed, because false is passed, and the walk
            // continues into its children so the inner lists get the room instead. Lists that clip
            // to their padding get no room either.
            final boolean fullPage = firstChild != null
                    && firstChild.getHeight() >= view.getHeight() * 9 / 10;

            setBottomRoom(view, room, reachesBottom && !fullPage && !list.getClipToPadding(), false);
            // Lists that are not a full page end the descent here, so nested lists inside them are
            // left alone.
            if (!fullPage || depth >= MAX_LIST_DEPTH) {
                return;
            }
        }
        // Every other ViewGroup is walked child by child until MAX_LIST_DEPTH is reached.
        if (depth < MAX_LIST_DEPTH && view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                updateListPadding(group, viewGroup.getChildAt(i), room, depth + 1);
            }
        }
    }

    // Adds the room to the bottom margin or padding of the view.
    // The extra is computed relative to the base recorded once and removed
    // again when the view no longer reaches the bottom.
    private static void setBottomRoom(View view, int room, boolean reachesBottom, boolean margin) {
        // Margin mode needs MarginLayoutParams; otherwise nothing happens. base[0] is the value
        // the view had without the room and base[1] is the value last applied. Example: padding 24
        // with room 168 records {24, 192} and sets 192; a later room of 0 sets 24 again. If
        // something else changes the padding to 40 while 192 was applied, 40 becomes the new base
        // and 208 is applied.
        ViewGroup.MarginLayoutParams params = null;
        if (margin) {
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        final int current = margin ? params.bottomMargin : view.getPaddingBottom();
        int[] base = bottomRoom.get(view);
        // A view gets an entry only when there is room to add. The entry stays after a restore,
        // and its weak key lets the view be collected.
        if (base == null) {
            if (!reachesBottom || room <= 0) {
                return; // nothing to add or restore
            }
            base = new int[]{current, current};
            bottomRoom.put(view, base);
        } else if (current != base[1]) {
            base[0] = current; // the base changed outside of us - keep following it
        }
        final int wanted = base[0] + (reachesBottom ? room : 0);
        base[1] = wanted;
        if (current != wanted) {
            if (margin) {
                params.bottomMargin = wanted;
                view.setLayoutParams(params);
            } else {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                        view.getPaddingRight(), wanted);
            }
        }
    }

    /**
     * Adds up the view's top offsets until reaching parent, ignoring scroll and translation, then
     * adds the view's height. If parent is not an ancestor, the loop stops at the root and the
     * result is relative to the root.
     */
    private static int getBottomIn(View view, View parent) {
        int bottom = 0;
        View v = view;
        while (v != parent) {
            bottom += v.getTop();
            final ViewParent p = v.getParent();
            if (!(p instanceof View)) {
                break; // not inside the parent subtree at all
            }
            v = (View) p;
        }
        return bottom + view.getHeight();
    }

    // Clips the player page where the bar starts.
    private static void clipPlayer(View pivotBar) {
        // The cached player page is replaced when it is missing or detached; if the lookup finds
        // nothing, nothing is clipped.
        View player = currentPlayerPage.get();
        if (player == null || !player.isAttachedToWindow()) {
            player = PLAYER_PAGE == 0 ? null : pivotBar.getRootView().findViewById(PLAYER_PAGE);
            if (player == null) {
                return;
            }
            currentPlayerPage = new WeakReference<>(player);
        }
        final int[] location = new int[2];
        pivotBar.getLocationInWindow(location);
        final int screenY = location[1];
        player.getLocationInWindow(location);
        // The clip ends at the smaller of two values: the bar's top measured from the player's top
        // in window coordinates, and MusicGlassMiniplayer.getCollapsedBottom. Example: with the
        // bar at y 2000 and the player at y 0, the clip bottom is 2000, or less if the second
        // value is smaller.
        final int clipBottom = Math.min(screenY - location[1],
                MusicGlassMiniplayer.getCollapsedBottom(player));
        // When the clip would cover the whole player, or the bar is not visible, any existing clip
        // is removed instead.
        if (clipBottom >= player.getHeight() || pivotBar.getVisibility() != View.VISIBLE) {
            if (player.getClipBounds() != null) {
                player.setClipBounds(null);
            }
            return;
        }
        // A negative bottom is clamped to 0. setClipBounds is skipped when the current clip
        // already has the same bottom and width.
        final int clip = Math.max(0, clipBottom);
        final Rect bounds = player.getClipBounds();
        if (bounds != null && bounds.bottom == clip && bounds.right == player.getWidth()) {
            return;
        }
        playerClip.set(0, 0, player.getWidth(), clip);
        player.setClipBounds(playerClip);
    }

    // Shade behind the part of the overlay container below its original bottom.
    public static final class BottomShadeDrawable extends Drawable {
        // Translucent black.
        private static final int SHADE_COLOR = 0x66000000;

        private final Paint paint = new Paint();
        /**
         * Height, in pixels, of the shaded strip measured up from the bottom of the bounds; the
         * overlay container sets it to its lift.
         */
        private int height;

        public BottomShadeDrawable(int height) {
            this.height = height;
            paint.setColor(SHADE_COLOR);
        }

        /**
         * Redraws only when the height changes.
         */
        public void setHeight(int height) {
            if (this.height != height) {
                this.height = height;
                invalidateSelf();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            // A height of 0 or less draws nothing, which lets the shade stay installed without
            // being visible.
            if (height <= 0) {
                return;
            }
            final Rect bounds = getBounds();
            canvas.drawRect(bounds.left, bounds.bottom - height, bounds.right, bounds.bottom, paint);
        }

        /**
         * Alpha and color filters are ignored, so the shade color is fixed.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        @Deprecated
        public int getOpacity() {
            // Translucent because the shade color has an alpha below 255.
            return PixelFormat.TRANSLUCENT;
        }
    }

    // First child holds the buttons row.
    private static ViewGroup getTabs(ViewGroup pivotBar) {
        // Null when the bar has no children or its first child is not a ViewGroup. getSelectedTab
        // and hasButtons both handle a null row.
        return pivotBar.getChildCount() > 0
                && pivotBar.getChildAt(0) instanceof ViewGroup
                ? (ViewGroup) pivotBar.getChildAt(0)
                : null;
    }

    /**
     * Returns the first selected child, or null if no button is selected.
     */
    private static View getSelectedTab(ViewGroup tabs) {
        if (tabs == null) {
            return null;
        }
        for (int i = 0, size = tabs.getChildCount(); i < size; i++) {
            View tab = tabs.getChildAt(i);
            if (tab.isSelected()) {
                return tab;
            }
        }
        return null;
    }

    // True if any button is visible or only hidden by the width fit.
    private static boolean hasButtons(ViewGroup tabs) {
        // Buttons hidden by the width fit still count, so hiding them for space does not make the
        // pre-draw listener restore the stock bar.
        if (tabs == null || tabs.getVisibility() != View.VISIBLE) {
            return false;
        }
        for (int i = 0, size = tabs.getChildCount(); i < size; i++) {
            final View button = tabs.getChildAt(i);
            if (button.getVisibility() == View.VISIBLE || hiddenButtons.contains(button)) {
                return true;
            }
        }
        return false;
    }

    // Bottom inset of the system navigation bar.
    private static int getSystemBottomRoom(View view) {
        // Uses the navigation bar inset from API 30 on and the system window bottom inset before
        // that. Returns 0 while no insets are available.
        final WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= 30
                ? insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                : insets.getSystemWindowInsetBottom();
    }

    // Window space below the laid out bar, ignoring its translation.
    private static int getRoomBelow(View view) {
        // The translation is removed from the window position, so a bar that is sliding by
        // translation reports the room of its laid-out position. Example: root 2400, window y 2332
        // with a translation of 100, height 168 gives 2400 − 2232 − 168 = 0.
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        return Math.max(0, view.getRootView().getHeight()
                - Math.round(location[1] - view.getTranslationY()) - view.getHeight());
    }

    /**
     * Runs once per bar instance. It installs three listeners that are never removed; instead each
     * one does nothing once currentPivotBar points at another bar. Per-bar state lives in final
     * one-element arrays so the listeners can update it.
     */
    private static void apply(ViewGroup pivotBar) {
        if (pivotBar == currentPivotBar.get()) {
            return;
        }
        currentPivotBar = new WeakReference<>(pivotBar);

        final CapsuleHost host = new CapsuleHost(pivotBar);
        final GlassCapsuleDrawable drawable = new GlassCapsuleDrawable(
                pivotBar, host, opacityScale, lightTint, rimScale);
        drawable.setTintColor(getTintColor());
        currentGlass = new WeakReference<>(drawable);
        // The bar's original background and its vertical paddings at apply time are recorded so
        // the restore path can put them back.
        final Drawable[] original = {pivotBar.getBackground()};
        final int[] padding = {pivotBar.getPaddingTop(), pivotBar.getPaddingBottom()};
        // Original tab paddings - negative means not recorded yet.
        final int[] tabPadding = {-1, -1};
        // Tab paddings last set by the glass bar.
        final int[] appliedTabPadding = {-1, -1};
        // Index 0 guards the one-time "applied" log and index 1 the one-time "buttons shown" log.
        final boolean[] logged = {false, false};
        // Frames skipped in a row for a relayout.
        final int[] requestedLayouts = {0};
        final View[] lastSelected = {null};

        // Redraws the capsule whenever something in the tree scrolls while the glass is shown, so
        // the backdrop follows the page behind it.
        pivotBar.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (glassActive && currentPivotBar.get() == pivotBar
                    && pivotBar.getBackground() == drawable) {
                pivotBar.invalidate();
            }
        });
        // Re-read the settings when the window regains focus.
        pivotBar.getViewTreeObserver().addOnWindowFocusChangeListener(hasFocus -> {
            // The settings are re-read into the existing drawable, and a layout is requested so
            // sizes and paddings are recomputed. ENABLED is not re-read.
            if (hasFocus && currentPivotBar.get() == pivotBar) {
                readSettings();
                drawable.setStyle(opacityScale, lightTint, rimScale);
                drawable.setTintColor(getTintColor());
                pivotBar.requestLayout();
            }
        });

        // Last bar translation and player offset - the bar repaints only on change.
        final float[] lastOffsets = {Float.NaN, Float.NaN};
        // Runs before every frame and does all the capsule layout. A frame that changed any layout
        // is cancelled so it is drawn again with the new sizes.
        pivotBar.getViewTreeObserver().addOnPreDrawListener(() -> {
            // Set when the bar changed its layout - the frame is then skipped.
            boolean relayout = false;
            try {
                // A stale listener from a replaced bar just lets the frame draw.
                if (currentPivotBar.get() != pivotBar) {
                    return true;
                }

                final Drawable background = pivotBar.getBackground();
                final ViewGroup tabs = getTabs(pivotBar);
                final boolean horizontalBar = GlassNavigationBarLayout.isHorizontalBottomBar(pivotBar);
                // Restores the stock bar only if the glass is currently installed: background,
                // vertical padding, side padding of the buttons row if it was recorded, buttons
                // hidden by the fit, an empty capsule, and glassActive off.
                if (!horizontalBar || !hasButtons(tabs)) {
                    // Restore the stock bar.
                    if (background == drawable) {
                        drawable.setAppBackground(null);
                        pivotBar.setBackground(original[0]);
                        pivotBar.setPadding(pivotBar.getPaddingLeft(), padding[0],
                                pivotBar.getPaddingRight(), padding[1]);
                        if (tabs != null && tabPadding[0] >= 0) {
                            tabs.setPadding(tabPadding[0], tabs.getPaddingTop(),
                                    tabPadding[1], tabs.getPaddingBottom());
                        }
                        GlassNavigationBarLayout.showHiddenButtons(hiddenButtons);
                        host.set(0, 0, 0, 0);
                        setGlassActive(false);
                        relayout = true;
                    }
                } else {
                    // Also fires when the app sets a new background over the glass; that
                    // background becomes the one to restore and is handed to the drawable as the
                    // app background.
                    if (background != drawable) {
                        original[0] = background;
                        pivotBar.setBackground(drawable);
                        drawable.setAppBackground(background);
                        if (!logged[0]) {
                            logged[0] = true;
                            Logger.printDebug(() -> "Glass navigation bar applied,"
                                    + " height: " + pivotBar.getHeight()
                                    + " padding: " + pivotBar.getPaddingTop() + "/" + pivotBar.getPaddingBottom()
                                    + " buttons height: " + tabs.getHeight()
                                    + " room below: " + getRoomBelow(pivotBar)
                                    + " system room: " + getSystemBottomRoom(pivotBar));
                        }
                    }
                    drawable.updateStyle();
                    // A no-op on frames after the first one that activates the glass.
                    setGlassActive(true);

                    final View selected = getSelectedTab(tabs);
                    // The drawable is told about a selection change only once per change.
                    if (selected != lastSelected[0]) {
                        lastSelected[0] = selected;
                        drawable.onSelectedTabChanged();
                    }

                    final GlassNavigationBarLayout.Buttons buttons =
                            GlassNavigationBarLayout.measureButtons(tabs, BUTTON_ICONS, BUTTON_LABEL, hiddenButtons);
                    // First visible and laid out button.
                    View leftmost = null;
                    // The top of the first visible, laid-out button anchors the vertical position
                    // of the icon and label block.
                    for (View b : buttons.views) {
                        if (b.getVisibility() == View.VISIBLE && b.getHeight() > 0) {
                            leftmost = b;
                            break;
                        }
                    }
                    if (buttons.isValid() && leftmost != null) {
                        // Fit which buttons show for this bar width.
                        final int[] fit = GlassNavigationBarLayout.getButtonsLayout(pivotBar.getWidth(),
                                buttons.views.size(), buttons.contentWidth, buttons.minWidth,
                                widthPercent, buttonSpacing, MARGIN_HORIZONTAL);
                        // fit[0] is the number of buttons shown, and fit[1] is used as the width
                        // of one button slot. fitButtons' result marks the frame for relayout.
                        final int shown = fit[0];
                        relayout = GlassNavigationBarLayout.fitButtons(buttons.views, shown, selected, hiddenButtons);
                        if (buttons.views.size() > shown && !logged[1]) {
                            logged[1] = true;
                            Logger.printDebug(() -> "Glass navigation bar buttons shown: "
                                    + shown + " of " + buttons.views.size());
                        }
                        // Centers the shown slots, never using less than MARGIN_HORIZONTAL.
                        // Example: a width of 1080 with 4 slots of 220 gives (1080 − 880) / 2 =
                        // 100 on each side.
                        final int tabPad = Math.max(MARGIN_HORIZONTAL,
                                (pivotBar.getWidth() - shown * fit[1]) / 2);
                        if (tabs.getPaddingLeft() != tabPad || tabs.getPaddingRight() != tabPad) {
                            // Record the original paddings before the first change,
                            // and again after a change made by someone else.
                            if (tabPadding[0] < 0 || tabs.getPaddingLeft() != appliedTabPadding[0]) {
                                tabPadding[0] = tabs.getPaddingLeft();
                            }
                            if (tabPadding[1] < 0 || tabs.getPaddingRight() != appliedTabPadding[1]) {
                                tabPadding[1] = tabs.getPaddingRight();
                            }
                            tabs.setPadding(tabPad, tabs.getPaddingTop(), tabPad, tabs.getPaddingBottom());
                            appliedTabPadding[0] = tabPad;
                            appliedTabPadding[1] = tabPad;
                            relayout = true;
                        }

                        // The capsule is centered on the icon and label block.
                        final int buttonsHeight = tabs.getHeight();
                        // Example for the lines below: content top 20 and content height 100 with
                        // a capsule height of 140 put the capsule top at 0. If 2dp is 5 px, topPad
                        // becomes 5 and the capsule spans 5 to 145.
                        final int contentHeight = buttons.contentHeight();
                        final int contentTop = leftmost.getTop() + buttons.contentTop;
                        final int capsuleHeight = GlassNavigationBarLayout.getCapsuleHeight(
                                buttonsHeight, contentHeight, heightPercent);
                        final int capsuleTop = contentTop - (capsuleHeight - contentHeight) / 2;
                        final int topPad = Math.max(0, TOP_ROOM - capsuleTop);
                        final int shiftedTop = capsuleTop + topPad;
                        final int capsuleBottom = shiftedTop + capsuleHeight;
                        // The local bottomRoom hides the static map of the same name within this
                        // block. It is the room wanted under the capsule: at least FLOATING_ROOM,
                        // or the system bar inset less MAX_SYSTEM_ROOM_OVERLAP if that is larger.
                        final int bottomRoom = Math.max(FLOATING_ROOM,
                                getSystemBottomRoom(pivotBar) - MAX_SYSTEM_ROOM_OVERLAP);
                        final int roomBelow = getRoomBelow(pivotBar);
                        // The room already present is subtracted: the part of the row below the
                        // capsule plus the window space below the bar. Example: a row 160 high
                        // with topPad 5 and capsule bottom 145 leaves 20; wanting 60 with 0 below
                        // gives a bottom padding of 40.
                        final int bottomPad = Math.max(0, bottomRoom
                                - (topPad + buttonsHeight - capsuleBottom)
                                - roomBelow);
                        // Horizontally, the capsule spans the buttons row minus its side padding.
                        host.set(tabs.getLeft() + tabPad, shiftedTop,
                                tabs.getRight() - tabPad, capsuleBottom);

                        // A padding change alters the bar's height and so the content room, which
                        // is why the frame is relaid out.
                        if (pivotBar.getPaddingTop() != topPad || pivotBar.getPaddingBottom() != bottomPad) {
                            Logger.printDebug(() -> "Glass navigation bar padding: "
                                    + topPad + "/" + bottomPad
                                    + " capsule height: " + capsuleHeight
                                    + " buttons height: " + buttonsHeight
                                    + " room below bar: " + roomBelow);
                            pivotBar.setPadding(pivotBar.getPaddingLeft(), topPad,
                                    pivotBar.getPaddingRight(), bottomPad);
                            relayout = true;
                        }

                        // Stores this frame's measurements in GlassNavigationBarLayout's static
                        // fields.
                        GlassNavigationBarLayout.lastContentWidth = buttons.contentWidth;
                        GlassNavigationBarLayout.lastMinButtonWidth = buttons.minWidth;
                        GlassNavigationBarLayout.lastContentHeight = contentHeight;
                        GlassNavigationBarLayout.lastBaseHeight = buttonsHeight;
                        GlassNavigationBarLayout.setLastButtons(buttons.views);
                    }

                    // The player clip and the scrim hiding are checked every frame while the glass
                    // is shown.
                    clipPlayer(pivotBar);
                    hideMiniplayerScrim(pivotBar);

                    final View player = currentPlayerPage.get();
                    final float translationY = pivotBar.getTranslationY();
                    final float playerBottom = player == null ? 0f
                            : player.getTop() + player.getTranslationY();
                    // Both offsets start as NaN, which compares unequal to any value, so the first
                    // active frame always invalidates. After that, the bar repaints only when its
                    // translation or the player position changes.
                    if (translationY != lastOffsets[0] || playerBottom != lastOffsets[1]) {
                        lastOffsets[0] = translationY;
                        lastOffsets[1] = playerBottom;
                        pivotBar.invalidate();
                    }
                }
            } catch (Exception ex) {
                Logger.printException(() -> "Glass navigation bar pre draw failure", ex);
            }

            // Skip at most two frames in a row while the layout changes.
            if (relayout && requestedLayouts[0] < 2) {
                requestedLayouts[0]++;
                return false;
            }
            requestedLayouts[0] = 0;
            return true;
        });
    }

    /**
     * Made INVISIBLE rather than GONE, so it keeps its size in the layout.
     */
    private static void hideMiniplayerScrim(View pivotBar) {
        if (MINIPLAYER_SCRIM == 0) {
            return;
        }
        final View scrim = pivotBar.getRootView().findViewById(MINIPLAYER_SCRIM);
        if (scrim != null && scrim.getVisibility() == View.VISIBLE) {
            scrim.setVisibility(View.INVISIBLE); // keeps its layout size
        }
    }

    /**
     * Set while backdrop.draw records the page. Any drawPageBehind call made during that recording
     * returns the backdrop unchanged instead of recording again.
     */
    private static boolean recordingBackdrop;

    // Draws the blurred page behind the given view, or the plain page
    // background color when the backdrop can not be recorded.
    public static GlassBackdrop drawPageBehind(Canvas canvas, View cap,
                                               float blurRadius,
                                               boolean recordHost, GlassBackdrop backdrop,
                                               String debugName) {
        // A blur radius of 0 paints nothing at all, not even the fill color.
        if (blurRadius <= 0 || recordingBackdrop) {
            return backdrop;
        }
        final View content = currentContent.get();
        if (content == null) {
            return backdrop; // attached before the page is known
        }
        if (!(content.getParent() instanceof View)) {
            return backdrop; // no page attached yet
        }
        // The content's parent is recorded, or the content itself when recordHost is true.
        final View page = (View) content.getParent();
        if (page.getWidth() <= 0) {
            return backdrop; // not laid out yet
        }
        final int fill = getPageBackgroundColor(page);
        // The blurred backdrop needs API 34 and a hardware-accelerated canvas. It is created on
        // first use and gets the current radius on reuse; the caller must keep the returned object
        // to reuse it.
        if (Build.VERSION.SDK_INT >= 34 && canvas.isHardwareAccelerated()) {
            if (backdrop == null) {
                backdrop = new GlassBackdrop(debugName, blurRadius);
            } else {
                backdrop.setBlurRadius(blurRadius);
            }
            recordingBackdrop = true;
            try {
                backdrop.draw(canvas, cap, recordHost ? content : page, fill);
            } finally {
                recordingBackdrop = false;
            }
        } else {
            // Without blur support, the capsule area gets a solid color instead.
            canvas.drawColor(fill);
        }
        return backdrop;
    }

    // First opaque color background of the ancestors, else the app background.
    private static int getPageBackgroundColor(View view) {
        // Starts at the parent, so the view's own background is never used. A ColorDrawable with
        // alpha below 255, such as 0x80FFFFFF, is skipped. Once the top is reached, the app
        // background color is forced opaque by setting the alpha byte to 0xFF.
        while (true) {
            final ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                return ThemeUtils.getAppBackgroundColor() | 0xFF000000;
            }
            view = (View) parent;
            final Drawable background = view.getBackground();
            if (background instanceof ColorDrawable) {
                final ColorDrawable colorDrawable = (ColorDrawable) background;
                if (Color.alpha(colorDrawable.getColor()) == 255) {
                    return colorDrawable.getColor();
                }
            }
        }
    }

}
