package app.landadex.extension.music.patches;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.session.PlaybackState;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceType;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.preference.SeekBarPreference;
import app.landadex.extension.shared.ui.Dim;
import app.landadex.extension.shared.ui.glass.GlassBackdrop;
import app.landadex.extension.shared.ui.glass.GlassCapsuleDrawable;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Translucent frosted-glass capsule for the collapsed miniplayer.
 */
@SuppressWarnings("deprecation")
public final class MusicGlassMiniplayer {

    /**
     * One full turn of the spinning artwork takes this long, repeated forever at constant speed.
     */
    private static final long SPIN_MILLISECONDS = 10_000L;

    /**
     * An id of 0 means the resource was not found, and every use below skips it.
     */
    private static final int MINI_PLAYER = getId("mini_player");
    private static final int PLAYER_PAGE = getId("player_page");
    // Scrim over the player page; hidden while the miniplayer is styled.
    private static final int MINIPLAYER_SCRIM = getId("mini_player_scrim");

    // Album artwork containers. The first one is the one that spins.
    private static final int[] ARTWORKS = new int[] {
            getId("watch_fragment_container"),
            getId("swipeable_mini_player_thumbnail_container")
    };

    // The miniplayer buttons, shifted inward from the end while styled.
    private static final int[] BUTTONS = new int[] {
            getId("mini_player_previous_button"),
            getId("mini_player_play_pause_replay_button"),
            getId("mini_player_next_button")
    };

    /**
     * Fixed when the class loads, so turning the setting on or off takes effect only after a
     * restart.
     */
    static final boolean ENABLED = Settings.MINIPLAYER_GLASS.get() && MINI_PLAYER != 0;

    /**
     * Weak references, so these static fields never keep a detached view or its drawable alive.
     */
    private static WeakReference<View> currentMiniplayer = new WeakReference<>(null);
    private static WeakReference<GlassCapsuleDrawable> currentGlass = new WeakReference<>(null);
    private static final Map<View, ViewOutlineProvider> artworkOutlines = new WeakHashMap<>();
    private static final Map<View, Boolean> artworkClips = new WeakHashMap<>();
    private static final Map<View, Float> artworkElevations = new WeakHashMap<>();
    private static final Map<View, Float> artworkTranslationZs = new WeakHashMap<>();
    /**
     * Keyed weakly by view, so entries go away with their views.
     */
    private static final Map<View, ObjectAnimator> spinAnimators = new WeakHashMap<>();
    private static boolean spinningArtwork;
    /**
     * Volatile because the playback callback writes it and the posted main-thread task reads it.
     */
    private static volatile boolean playing;
    /**
     * Allows only one posted lookup at a time.
     */
    private static boolean lookupPosted;
    /**
     * True between style and restore. Restore does nothing while it is false.
     */
    private static boolean styled;

    // Original alpha of each faded background, restored once the fade ends.
    private static final Map<Drawable, Integer> fadedBackgrounds = new WeakHashMap<>();
    // The time bar whose clip bounds were changed, so they can be reset.
    private static WeakReference<View> clippedTimeBar = new WeakReference<>(null);
    // The scrim hidden by hideScrim, so restore can show it again.
    private static WeakReference<View> hiddenScrim = new WeakReference<>(null);

    // Cached setting values so they are not re-read on every frame.
    private static float opacityScale;
    private static float rimScale;
    private static float blurRadius;
    private static boolean lightTint;
    private static boolean albumTint;
    private static boolean progressBarShown;
    private static int cornerRadius;
    private static int artworkPadding;

    // Extra shift of the buttons beyond the horizontal inset.
    private static final int BUTTONS_END_ROOM = Dim.dp8;

    // Artworks scaled and moved by fitArtwork, reset on restore.
    private static final Map<View, Boolean> movedArtworks = new WeakHashMap<>();

    private static WeakReference<View> currentPlayerPage = new WeakReference<>(null);
    /**
     * Scratch objects reused on every frame to avoid allocations. Every location call overwrites
     * them, so read the result before making the next call.
     */
    private static final android.graphics.Rect playerClip = new android.graphics.Rect();
    private static final int[] location = new int[2];
    private static final int[] miniplayerLocation = new int[2];

    private static final int MIN_ARTWORK_RADIUS = Dim.dp(6f);

    static {
        readSettings();
    }

    private MusicGlassMiniplayer() {
    }

    @SuppressLint("DiscouragedApi")
    private static int getId(@NonNull String name) {
        return ResourceUtils.getIdentifier(ResourceType.ID, name);
    }

    // Loads the settings and the values derived from them into cached fields, so the
    // drawing code reads fields instead of the settings themselves on every frame.
    private static void readSettings() {
        // A setting of 50 gives a scale of 1.0, and 100 gives 2.0.
        opacityScale = SeekBarPreference.clampToRange(Settings.MINIPLAYER_GLASS_OPACITY) / 50f;
        rimScale = SeekBarPreference.clampToRange(Settings.MINIPLAYER_GLASS_RIM) / 50f;
        blurRadius = Dim.dp(SeekBarPreference.clampToRange(Settings.MINIPLAYER_GLASS_BLUR));
        lightTint = Settings.MINIPLAYER_GLASS_LIGHT.get();
        albumTint = Settings.MINIPLAYER_GLASS_ALBUM_TINT.get();
        spinningArtwork = Settings.MINIPLAYER_GLASS_SPINNING_ARTWORK.get();
        progressBarShown = !Settings.MINIPLAYER_GLASS_HIDE_PROGRESS_BAR.get();
        cornerRadius = Dim.dp(SeekBarPreference.clampToRange(Settings.MINIPLAYER_GLASS_CORNER_RADIUS));
        artworkPadding = Dim.dp(SeekBarPreference.clampToRange(Settings.MINIPLAYER_GLASS_ARTWORK_PADDING));
    }

    // Corner radius capped to half the height, so short states are fully rounded.
    public static float getCornerRadius(float radius, float height) {
        // For example, a 40 px radius on a 56 px card gives 28 px, which is a full half-circle
        // end.
        return Math.min(radius, height / 2f);
    }

    // The card radius less the artwork padding, but never below a minimum.
    public static float getArtworkRadius(float cornerRadiusPx, float paddingPx) {
        // For example, a 28 px card radius with 8 px padding gives 20 px. With 30 px padding the
        // result falls back to the 6 dp minimum.
        return Math.max(MIN_ARTWORK_RADIUS, cornerRadiusPx - paddingPx);
    }

    // Tracks whether playback is active, so the artwork spins only while playing.
    public static void onSetPlaybackState(PlaybackState playbackState) {
        // Playback state is tracked whether or not spinning is enabled.
        if (!ENABLED || playbackState == null) return;

        final boolean isPlaying = playbackState.getState() == PlaybackState.STATE_PLAYING;
        // Repeated callbacks with an unchanged state post nothing.
        if (isPlaying == playing) return;

        playing = isPlaying;
        // The animator must be touched on the main thread.
        Utils.runOnMainThread(MusicGlassMiniplayer::updateSpinning);
    }

    public static void onAlbumColorChanged() {
        GlassCapsuleDrawable glass = currentGlass.get();
        if (glass != null) {
            Utils.runOnMainThread(() -> glass.setTintColor(getTintColor()));
        }
    }

    // The album tint when enabled, otherwise no tint.
    private static int getTintColor() {
        return albumTint ? MusicGlassNavigationBar.getAlbumColor() : 0;
    }

    // Looks up the miniplayer from the given view's hierarchy, unless one is already attached.
    public static void findMiniplayer(View playerPage) {
        if (!ENABLED || lookupPosted) return;

        View current = currentMiniplayer.get();
        if (current != null && current.isAttachedToWindow()) return;

        // Defer the lookup to a posted task.
        lookupPosted = true;
        playerPage.post(() -> {
            // Cleared before the lookup, so a failing apply does not block later lookups.
            lookupPosted = false;
            try {
                // Searched from the root, because the miniplayer need not be inside the player
                // page.
                View miniplayer = playerPage.getRootView().findViewById(MINI_PLAYER);
                if (miniplayer != null) {
                    apply(miniplayer);
                }
            } catch (Exception ex) {
                Logger.printException(() -> "findMiniplayer failure", ex);
            }
        });
    }

    // Bottom edge of the styled miniplayer in the given view's coordinates.
    // MAX_VALUE when not styled or not at the bottom.
    public static int getCollapsedBottom(View playerPage) {
        if (!styled) return Integer.MAX_VALUE;

        View miniplayer = currentMiniplayer.get();
        if (miniplayer == null || !isAtBottom(miniplayer)) return Integer.MAX_VALUE;

        miniplayer.getLocationInWindow(miniplayerLocation);
        playerPage.getLocationInWindow(location);

        // For example, a miniplayer at y 1800, a page at y 100 and a height of 150 give 1850.
        return miniplayerLocation[1] - location[1] + miniplayer.getHeight();
    }

    private static void apply(@NonNull View miniplayer) {
        // Listeners are added once per miniplayer and are never removed. Each one checks that its
        // view is still current.
        if (miniplayer == currentMiniplayer.get()) return;

        // Must run before currentMiniplayer changes, because restore resets the buttons and the
        // spin of the previous miniplayer through it.
        restore();
        currentMiniplayer = new WeakReference<>(miniplayer);
        GlassCapsuleDrawable glass = new GlassCapsuleDrawable(
                miniplayer, new CardHost(miniplayer), opacityScale, lightTint, rimScale);
        glass.setTintColor(getTintColor());
        currentGlass = new WeakReference<>(glass);
        miniplayer.setBackground(glass);
        Logger.printDebug(() -> "Glass miniplayer applied");

        // A one-element array so the listener can update it. It starts at NaN, which differs from
        // any value, so the first frame always repaints.
        final float[] lastTranslationY = { Float.NaN };

        // Repaint on scroll so the backdrop behind the glass stays current.
        miniplayer.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Stale listeners from a replaced miniplayer fall through here.
            if (styled && currentMiniplayer.get() == miniplayer) {
                miniplayer.invalidate();
            }
        });

        // On regaining window focus, reload the settings and restyle.
        miniplayer.getViewTreeObserver().addOnWindowFocusChangeListener(hasFocus -> {
            if (hasFocus && currentMiniplayer.get() == miniplayer) {
                // Changed settings take effect the next time the window gains focus.
                readSettings();
                glass.setStyle(opacityScale, lightTint, rimScale);
                glass.setTintColor(getTintColor());
                if (styled) {
                    style(miniplayer, getPlayerPage(miniplayer));
                }
                miniplayer.invalidate();
            }
        });

        // Put the glass drawable back whenever it is replaced.
        miniplayer.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (currentMiniplayer.get() == miniplayer) {
                try {
                    // Another part of the view hierarchy can replace the background, so the glass
                    // is put back before each draw.
                    if (miniplayer.getBackground() != glass) {
                        miniplayer.setBackground(glass);
                    }

                    final View playerPage = getPlayerPage(miniplayer);

                    // Restyle on every frame while collapsed, undo the styling otherwise.
                    if (isCollapsed(miniplayer)) {
                        style(miniplayer, playerPage);
                    } else {
                        // Costs nothing when not styled, because restore returns early.
                        restore();
                    }

                    // Runs whether or not the miniplayer is styled.
                    fadePlayerBackground(miniplayer, playerPage);

                    // Repaint whenever the player page, or the miniplayer without one, moves.
                    final float translationY = playerPage != null
                            ? playerPage.getTop() + playerPage.getTranslationY()
                            : miniplayer.getTranslationY();
                    if (translationY != lastTranslationY[0]) {
                        lastTranslationY[0] = translationY;
                        miniplayer.invalidate();
                    }
                } catch (Exception ex) {
                    Logger.printException(() -> "Glass miniplayer pre draw failure", ex);
                }
            }
            // Returning true lets the frame draw.
            return true;
        });
    }

    private static View getPlayerPage(@NonNull View view) {
        View playerPage = currentPlayerPage.get();
        // The cached page is reused while it stays attached. Otherwise the ancestors are searched
        // again, and null results if no ancestor has the player page id.
        if (playerPage != null && playerPage.isAttachedToWindow()) return playerPage;

        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            if (parentView.getId() == PLAYER_PAGE) {
                currentPlayerPage = new WeakReference<>(parentView);
                return parentView;
            }

            parent = parentView.getParent();
        }
        return null;
    }

    // The miniplayer counts as collapsed while it is shown, mostly opaque and laid out.
    private static boolean isCollapsed(@NonNull View miniplayer) {
        // Below 0.85 alpha the miniplayer counts as expanding, so the styling is undone.
        if (!miniplayer.isShown() || miniplayer.getAlpha() < 0.85f || miniplayer.getHeight() <= 0) {
            return false;
        }

        return true;
    }

    // Fades the backgrounds between the miniplayer and the player page by the miniplayer's
    // alpha while it is at the bottom, and restores them otherwise. Unless the glass
    // navigation bar is active, also clips the page to the miniplayer's bottom while styled.
    private static void fadePlayerBackground(@NonNull View miniplayer, View playerPage) {
        if (playerPage == null) return;

        // For example, alpha 1 gives 0, so the backgrounds are fully transparent. Alpha 0.6 gives
        // 102. Away from the bottom the target is 255, which restores the backgrounds.
        final int target = miniplayer.isShown() && isAtBottom(miniplayer)
                ? Math.round((1f - Math.min(1f, miniplayer.getAlpha())) * 255)
                : 255;

        ViewParent parent = miniplayer.getParent();
        while (parent instanceof View) {
            View container = (View) parent;
            Drawable background = container.getBackground();
            if (background != null) {
                if (target == 255) {
                    // The original alpha is restored and the drawable is no longer tracked.
                    Integer original = fadedBackgrounds.remove(background);
                    if (original != null) background.setAlpha(original);
                } else {
                    // The original alpha is recorded only once, so later frames do not record a
                    // faded value. Mutating first keeps the alpha change off other users of shared
                    // drawable state.
                    if (!fadedBackgrounds.containsKey(background)) {
                        background = background.mutate();
                        fadedBackgrounds.put(background, background.getAlpha());
                    }
                    background.setAlpha(target);
                }
            }

            // The walk stops at the player page.
            if (container == playerPage) break;
            parent = container.getParent();
        }

        // While the glass navigation bar is active, the page clip here is neither set nor cleared.
        if (MusicGlassNavigationBar.isGlassActive()) return;

        if (styled && isAtBottom(miniplayer)) {
            final int collapsedBottom = getCollapsedBottom(playerPage);
            final android.graphics.Rect clip = playerPage.getClipBounds();
            // Skipped when the clip is already in place, so the page is not re-clipped on every
            // frame.
            if (clip != null && clip.bottom == collapsedBottom
                    && clip.right == playerPage.getWidth()) {
                return;
            }

            playerClip.set(0, 0, playerPage.getWidth(), collapsedBottom);
            playerPage.setClipBounds(playerClip);
        } else if (playerPage.getClipBounds() != null) {
            playerPage.setClipBounds(null);
        }
    }

    /** Whether the miniplayer sits in the lower half of the window. */
    private static boolean isAtBottom(@NonNull View miniplayer) {
        miniplayer.getLocationInWindow(miniplayerLocation);
        // For example, with a root height of 2400 the miniplayer top must be below y 1200.
        return miniplayerLocation[1] > miniplayer.getRootView().getHeight() / 2;
    }

    private static boolean isRtl(@NonNull View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Styles the collapsed miniplayer: artwork, buttons and time bar. */
    private static void style(@NonNull View miniplayer, View playerPage) {
        // Set first, so updateSpinning below sees the styled state.
        styled = true;
        hideScrim(miniplayer);
        final int height = miniplayer.getHeight();
        final float radius = getCornerRadius(cornerRadius, height);
        final int inset = getHorizontalInset(miniplayer);
        final boolean rtl = isRtl(miniplayer);
        final View root = playerPage != null ? playerPage : miniplayer.getRootView();

        // Fit, round and raise each laid out artwork.
        for (int id : ARTWORKS) {
            if (id == 0) continue;

            View artwork = root.findViewById(id);
            // Artworks that are not laid out yet are skipped.
            if (artwork != null && artwork.getWidth() > 0) {
                fitArtwork(miniplayer, artwork, inset, rtl);
                roundArtwork(artwork, getArtworkRadius(radius, artworkPadding));
                raiseArtworkAboveGlass(artwork);
            }
        }
        updateSpinning();

        // Moves the buttons toward the start. For example, in LTR with a 16 px inset and 8 dp of
        // room, the shift is -(8 dp + 16 px).
        final float buttonDx = (rtl ? 1f : -1f) * (BUTTONS_END_ROOM + inset);
        for (int id : BUTTONS) {
            View button = id == 0 ? null : miniplayer.findViewById(id);
            // Set only when the value changes, to avoid invalidating on every frame.
            if (button != null && button.getTranslationX() != buttonDx) {
                button.setTranslationX(buttonDx);
            }
        }

        // Clip the time bar inside the card's corners, or hide it.
        final View timeBar = getTimeBar(miniplayer);
        if (timeBar != null) {
            // Adding the radius keeps the bar clear of the rounded corners.
            clipTimeBar(miniplayer, timeBar, inset + radius);
        }
    }

    private static int getHorizontalInset(@NonNull View miniplayer) {
        // When the miniplayer spans nearly the full width, with a gap under the margin, the card
        // is inset by the margin. Otherwise it already has room and the inset is 0.
        final int gap = miniplayer.getRootView().getWidth() - miniplayer.getWidth();
        return gap < MusicGlassNavigationBar.MARGIN_HORIZONTAL
                ? MusicGlassNavigationBar.MARGIN_HORIZONTAL
                : 0;
    }

    private static View getTimeBar(@NonNull View miniplayer) {
        final ViewParent parent = miniplayer.getParent();
        if (!(parent instanceof ViewGroup)) return null;

        final ViewGroup group = (ViewGroup) parent;
        for (int i = 0, count = group.getChildCount(); i < count; i++) {
            final View child = group.getChildAt(i);
            // The time bar is the sibling that implements the TimeBar marker.
            if (child instanceof TimeBar) return child;
        }

        return null;
    }

    public interface TimeBar {
    }

    /**
     * Scales the artwork down to the card height less the padding, and moves it to the
     * card's start edge.
     */
    private static void fitArtwork(@NonNull View miniplayer, @NonNull View artwork,
            int inset, boolean rtl) {
        final int width = artwork.getWidth();
        // For example, a 64 dp card with 8 dp padding gives 48 dp, never less than 24 dp. With a
        // 96 dp artwork the scale is 0.5. It is capped at 1, so the artwork never grows.
        final int visible = Math.max(Dim.dp(24f), miniplayer.getHeight() - artworkPadding * 2);
        final float scale = Math.min(1f, (float) visible / artwork.getHeight());

        // The drawn left edge is the on-screen left less half the width shed by scaling.
        final ViewParent parent = artwork.getParent();
        if (!(parent instanceof View)) return;

        ((View) parent).getLocationInWindow(location);
        final float left = location[0] + artwork.getLeft();
        miniplayer.getLocationInWindow(miniplayerLocation);
        final float wantedLeft = rtl
                ? miniplayerLocation[0] + miniplayer.getWidth() - inset - artworkPadding - width * scale
                : miniplayerLocation[0] + inset + artworkPadding;
        // With the pivot at the center, scaling sheds half the lost width on each side. For
        // example, left 0, width 100 and scale 0.5 draw from 25. A wanted left of 40 then gives dx
        // 15.
        final float dx = wantedLeft - (left + width * (1f - scale) / 2f);

        // Skip when the scale and position are already in place.
        if (artwork.getScaleX() == scale && Math.abs(artwork.getTranslationX() - dx) < 0.5f) {
            return;
        }

        // Restore resets the scale to 1 and the translation to 0, not to the values held before.
        movedArtworks.put(artwork, Boolean.TRUE);
        // The center pivot is what the dx formula assumes.
        artwork.setPivotX(width / 2f);
        artwork.setPivotY(artwork.getHeight() / 2f);
        artwork.setScaleX(scale);
        artwork.setScaleY(scale);
        artwork.setTranslationX(dx);
    }

    /**
     * Lifts the artwork just above the glass and brings it to the front, keeping its
     * original elevation and translation Z for restoring.
     */
    private static void raiseArtworkAboveGlass(@NonNull View artwork) {
        // Saved only the first time, so later frames do not record the raised values as the
        // originals.
        if (!artworkElevations.containsKey(artwork)) {
            artworkElevations.put(artwork, artwork.getElevation());
            artworkTranslationZs.put(artwork, artwork.getTranslationZ());
        }

        final View miniplayer = currentMiniplayer.get();
        final float glass = miniplayer != null ? miniplayer.getElevation() : 0f;
        // At least 1 dp above the glass. For example, a glass at 0 gives 1 dp, and a glass at 4 dp
        // gives 5 dp.
        artwork.setElevation(Math.max(glass + Dim.dp(1f), Dim.dp(1f)));
        artwork.setTranslationZ(Dim.dp(1f));

        artwork.bringToFront();
    }

    private static void restoreArtworkZ() {
        for (Map.Entry<View, Float> entry : artworkElevations.entrySet()) {
            View artwork = entry.getKey();
            if (artworkElevations.containsKey(artwork)) {
                artwork.setElevation(artworkElevations.get(artwork));
            }
            if (artworkTranslationZs.containsKey(artwork)) {
                artwork.setTranslationZ(artworkTranslationZs.get(artwork));
            }
        }
        artworkElevations.clear();
        artworkTranslationZs.clear();
    }

    /**
     * Clips the artwork to a rounded outline, keeping its original outline for restoring.
     * The size is read from the view.
     */
    private static void roundArtwork(@NonNull View artwork, float radius) {
        final ViewOutlineProvider current = artwork.getOutlineProvider();
        // Originals are saved only when the current provider is not ours, so restyling keeps the
        // first saved provider. A new outline is set only when the radius or round flag changes.
        if (current instanceof ArtworkOutline) {
            final ArtworkOutline applied = (ArtworkOutline) current;
            if (applied.radius == radius && applied.round == spinningArtwork) {
                return;
            }
        } else {
            artworkOutlines.put(artwork, current);
            artworkClips.put(artwork, artwork.getClipToOutline());
        }

        artwork.setOutlineProvider(new ArtworkOutline(radius, spinningArtwork));
        artwork.setClipToOutline(true);
    }

    private static void updateSpinning() {
        View miniplayer = currentMiniplayer.get();
        // Only the first artwork spins.
        View artwork = miniplayer == null || ARTWORKS[0] == 0
                ? null
                : miniplayer.getRootView().findViewById(ARTWORKS[0]);
        if (artwork == null) return;

        ObjectAnimator animator = spinAnimators.get(artwork);
        // One animator per artwork. It is created once, then paused and resumed.
        if (styled && spinningArtwork && playing) {
            if (animator == null) {
                animator = ObjectAnimator.ofFloat(artwork, View.ROTATION, 0f, 360f);
                animator.setDuration(SPIN_MILLISECONDS);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                spinAnimators.put(artwork, animator);
                animator.start();
            } else if (animator.isPaused()) {
                animator.resume();
            }
        } else if (animator != null) {
            // Pause while still styled, otherwise cancel and reset the rotation.
            if (styled && spinningArtwork) {
                animator.pause();
            } else {
                animator.cancel();
                spinAnimators.remove(artwork);
                artwork.setRotation(0f);
            }
        }
    }

    private static void clipTimeBar(@NonNull View miniplayer, @NonNull View timeBar, float inset) {
        // Remembered even when hidden, so restore clears its clip.
        clippedTimeBar = new WeakReference<>(timeBar);
        if (!progressBarShown) {
            // An empty clip hides the bar. The check avoids re-setting it on every frame.
            if (timeBar.getClipBounds() == null || !timeBar.getClipBounds().isEmpty()) {
                timeBar.setClipBounds(new android.graphics.Rect());
            }
            return;
        }

        miniplayer.getLocationInWindow(miniplayerLocation);
        timeBar.getLocationInWindow(location);
        // Converts the card edges from window coordinates to the bar's own. For example, a
        // miniplayer at x 0, a 40 px inset, a bar at x 0 and a 1080 px width give 40 and 1040.
        final int left = Math.round(miniplayerLocation[0] + inset - location[0]);
        final int right = Math.round(miniplayerLocation[0] + miniplayer.getWidth() - inset
                - location[0]);
        final android.graphics.Rect clip = timeBar.getClipBounds();
        if (clip == null || clip.left != left || clip.right != right
                || clip.bottom != timeBar.getHeight()) {
            // The max keeps the rect from inverting when the card is narrower than twice the
            // inset.
            timeBar.setClipBounds(new android.graphics.Rect(left, 0, Math.max(left, right),
                    timeBar.getHeight()));
        }
    }

    private static void restore() {
        if (!styled) return;

        // Cleared before updateSpinning, so the animator is cancelled rather than resumed.
        styled = false;
        for (Map.Entry<View, ViewOutlineProvider> entry : artworkOutlines.entrySet()) {
            View artwork = entry.getKey();
            artwork.setOutlineProvider(entry.getValue());
            // A missing original counts as false.
            artwork.setClipToOutline(Boolean.TRUE.equals(artworkClips.get(artwork)));
        }
        artworkOutlines.clear();
        artworkClips.clear();
        restoreArtworkZ();

        for (View artwork : movedArtworks.keySet()) {
            artwork.setScaleX(1f);
            artwork.setScaleY(1f);
            artwork.setTranslationX(0f);
        }
        movedArtworks.clear();
        updateSpinning();

        View miniplayer = currentMiniplayer.get();
        if (miniplayer != null) {
            for (int id : BUTTONS) {
                View button = id == 0 ? null : miniplayer.findViewById(id);
                if (button != null) {
                    button.setTranslationX(0f);
                }
            }
        }

        View timeBar = clippedTimeBar.get();
        if (timeBar != null) {
            timeBar.setClipBounds(null);
        }

        View scrim = hiddenScrim.get();
        if (scrim != null) {
            scrim.setVisibility(View.VISIBLE);
            hiddenScrim = new WeakReference<>(null);
        }
    }

    private static void hideScrim(@NonNull View miniplayer) {
        if (MINIPLAYER_SCRIM == 0) return;

        View scrim = miniplayer.getRootView().findViewById(MINIPLAYER_SCRIM);
        if (scrim != null && scrim.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the scrim's layout space.
            scrim.setVisibility(View.INVISIBLE);
            hiddenScrim = new WeakReference<>(scrim);
        }
    }

    // Centered square outline with rounded corners, or a circle when round.
    public static final class ArtworkOutline extends ViewOutlineProvider {
        final float radius;
        final boolean round;

        public ArtworkOutline(float radius, boolean round) {
            this.radius = radius;
            this.round = round;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            final int size = Math.min(view.getWidth(), view.getHeight());
            final int left = (view.getWidth() - size) / 2;
            final int top = (view.getHeight() - size) / 2;
            // For example, a 120 by 100 view gives a 100 px square at left 10 and top 0. When
            // round, the corner is 50, which makes a circle.
            final float corner = round ? size / 2f : Math.min(radius, size / 2f);
            outline.setRoundRect(left, top, left + size, top + size, corner);
        }
    }

    // Host for the card drawable: the capsule bounds, its corner radius and its backdrop.
    public static final class CardHost implements GlassCapsuleDrawable.Host {

        @NonNull
        private final View miniplayer;
        /**
         * Kept between draws and passed back to drawPageBehind for reuse.
         */
        private GlassBackdrop backdrop;

        public CardHost(@NonNull View miniplayer) {
            this.miniplayer = miniplayer;
        }

        @Override
        public void getCapsule(@NonNull Rect bounds, @NonNull RectF out) {
            final int inset = getHorizontalInset(miniplayer);
            // Uses the same horizontal inset as the artwork, buttons and time bar.
            out.set(bounds.left + inset, bounds.top, bounds.right - inset, bounds.bottom);
        }

        @Override
        public float getCornerRadius(@NonNull RectF capsule) {
            return MusicGlassMiniplayer.getCornerRadius(cornerRadius, capsule.height());
        }

        @Override
        @Nullable
        public View getSelectedTabView() {
            // The miniplayer has no selected tab.
            return null;
        }

        @Override
        public void drawBackdrop(@NonNull Canvas canvas) {
            // Only draw the blurred page behind while styled at the bottom.
            if (styled && isAtBottom(miniplayer)) {
                // Drawn only while styled at the bottom, otherwise the card has no backdrop.
                backdrop = MusicGlassNavigationBar.drawPageBehind(
                        canvas, miniplayer, blurRadius, true, backdrop, "GlassMiniplayer");
            }
        }
    }
}
