/*
 * Presenter for the action area revealed behind a swipeable row: a FrameLayout holding a centered
 * Lottie animation. isFeatureEnabled reads a boolean entity, keyed by the spec's label, from the
 * store. When that entity is true, the spec's fallbackConfig is used; otherwise config is used.
 * handleAction, isDestructive, hasLabel and applyStyle all follow that choice. bind only applies
 * the animation style, and handleAction either routes the chosen command or removes a queue item,
 * depending on the payload type.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;

public final class SwipeActionView implements Presenter {
    /**
     * Maps each background style to a color resource; SwipeDragCallback uses a brand-dark color
     * for styles missing from this map.
     */
    public static final ImmutableMap backgroundColorByStyle = ImmutableMap.of(
            SwipeableRowButtonBackgroundStyle.MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_CONSTRUCTIVE, R.color.swipe_unpause,
            SwipeableRowButtonBackgroundStyle.MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_DESTRUCTIVE, R.color.swipe_delete,
            SwipeableRowButtonBackgroundStyle.MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_UNDO, R.color.swipe_undo);
    private final CommandRouter2 commandRouter;
    private final EntityStoreHelper settingsStore;
    private final QueueOperationsManager eventHandler;
    private final ExperimentFlags experimentFlags;
    public final Context context;
    public final FrameLayout root;
    public final LottieAnimationView animationView;

    public SwipeActionView(Context context, CommandRouter2 commandRouter, EntityStoreHelper settingsStore,
                            QueueOperationsManager eventHandler, ExperimentFlags experimentFlags) {
        this.context = context;
        this.commandRouter = commandRouter;
        this.settingsStore = settingsStore;
        this.eventHandler = eventHandler;
        this.experimentFlags = experimentFlags;

        this.root = new FrameLayout(context);
        this.animationView = new LottieAnimationView(context);
        // -1 by -1 is match_parent in both directions, and gravity 17 centers the animation.
        root.addView(animationView, new FrameLayout.LayoutParams(-1, -1, 17));

        root.setVisibility(0);
        animationView.setVisibility(0);
    }

    @Override
    public final View getView2() {
        return root;
    }

    @Override
    public final void setAdapter(PresenterProvider hostRouter) {
    }

    public final void handleAction(RowButtonSpec btn, Object payload) {
        boolean flag = isFeatureEnabled(btn);
        RowButtonConfig config = btn.fallbackConfig;
        // The command is the primaryLabel of the chosen config; a null config or label resolves to
        // the default instance.
        CommandProto command = flag ?
                (config == null ? RowButtonConfig.DEFAULT_INSTANCE : config).primaryLabel :
                (btn.config == null ? RowButtonConfig.DEFAULT_INSTANCE : btn.config).primaryLabel;
        if (command == null) command = CommandProto.DEFAULT_INSTANCE;

        // PhoneBrowseItemData routes the command with a map built from the payload;
        // PlaybackSession2 is removed through the queue manager without running the command; any
        // other payload does nothing.
        if (payload instanceof PhoneBrowseItemData) {
            int excludedTypes = ExcludedTypesConfig.flags;
            Map workMap = MapHelper.toMap(payload, true);
            commandRouter.route(command, workMap);
        } else if (payload instanceof PlaybackSession2) {
            eventHandler.removeItem((PlaybackSession2) payload);
        }
    }

    public final boolean isDestructive(RowButtonSpec btn) {
        RowButtonConfig config = isFeatureEnabled(btn) ? btn.fallbackConfig : btn.config;
        if (config == null) config = RowButtonConfig.DEFAULT_INSTANCE;
        int style = EnumNumberHelpers.mapInt15(config.buttonCount);
        // True only when the mapped style is 2, the same value that selects the delete animation
        // in applyStyle.
        return style != 0 && style == 2;
    }

    public final boolean hasLabel(RowButtonSpec btn) {
        // Bit 2 of kind applies when the entity is true, bit 1 otherwise; for example kind 1 has a
        // label only in the false case.
        return isFeatureEnabled(btn) ?
                (btn.kind & 2) != 0 :
                (btn.kind & 1) != 0;
    }

    public final boolean isFeatureEnabled(RowButtonSpec btn) {
        // A missing entity reads as false, which selects config rather than fallbackConfig.
        BooleanEntityModel model = (BooleanEntityModel) settingsStore.getEntityOfType(btn.label, BooleanEntityModel.class);
        if (model != null) {
            return model.getValue().booleanValue();
        }
        return false;
    }

    public final void applyStyle(RowButtonSpec btn) {
        RowButtonConfig config = isFeatureEnabled(btn) ? btn.fallbackConfig : btn.config;
        if (config == null) config = RowButtonConfig.DEFAULT_INSTANCE;
        int style = EnumNumberHelpers.mapInt15(config.buttonCount);
        // Style 0 is treated as 1. Style 1, and any value outside 2 to 6, leaves animRes at 0, so
        // the animation and its layout stay unchanged.
        if (style == 0) style = 1;

        // The flag lookup falls back to false, which selects the older animation of each pair.
        boolean isNewStyle = experimentFlags.getBooleanFlagSafe(
                249, 45827295L, false);
        // Each button style has an old and a new animation variant
        int animRes = 0;
        switch (style) {
            case 2:
                animRes = isNewStyle ? R.raw.swipe_delete_new : R.raw.swipe_delete;
                break;
            case 3:
                animRes = isNewStyle ? R.raw.swipe_unpause_new : R.raw.swipe_unpause;
                break;
            case 4:
                animRes = isNewStyle ? R.raw.swipe_thumbs_up_new : R.raw.swipe_thumbs_up;
                break;
            case 5:
                animRes = isNewStyle ? R.raw.swipe_undo_new : R.raw.swipe_undo;
                break;
            case 6:
                animRes = isNewStyle ? R.raw.swipe_thumbs_down_v2 : R.raw.swipe_thumbs_down_v1;
                break;
        }
        if (animRes != 0) {
            // The animation is sized as a square of the now-playing indicator size and centered.
            int size = context.getResources().getDimensionPixelSize(R.dimen.now_playing_indicator_size);
            animationView.setLayoutParams(new FrameLayout.LayoutParams(size, size, 17));
            animationView.setAnimation(animRes);
        }
    }

    @Override
    public final void bind(PresentContext params, Object model) {
        // Binding only sets the animation; actions run later through handleAction.
        applyStyle((RowButtonSpec) model);
    }
}
