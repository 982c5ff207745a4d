/*
 * Shows a horizontal row of chips and a floating action button inside a wrapper view. The
 * constructor inflates the layout, records the chip list's inflated width and connects a
 * RecyclerView to an adapter over the headerItems list. onBindItem finds or creates a
 * ChipSelectionController and builds the chip list. It then diffs that list into headerItems
 * through updateHeaderItems and subscribes to selection changes. updateHeaderItems also picks the
 * first FAB chip and animates the button in or out. setAdapter undoes what a bind changed (height,
 * gravity, width, margins, subscription and items) so the view can be bound again.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.landadex.extension.music.patches.components.LayoutComponentsFilter;

import com.google.android.apps.youtube.music.ui.presenter.ChipCloudPresenter$1;

import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import android.support.v7.widget.RecyclerView.Adapter;
import io.reactivex.disposables.Disposable;

public final class ChipCloudSection extends BasePresenter {
    public final Context context;
    public final RelativeLayout rootLayout;
    public final RecyclerView chipRecyclerView;
    public ChipSelectionController chipCloudController;
    public ChipItem selectedItem;
    public boolean headerAdded;
    /**
     * Start padding read from a dimension resource in the constructor; setAdapter reapplies it to
     * the chip list.
     */
    private final int pagePadding;
    /**
     * Width of the chip list as inflated. A centered bind switches the width to wrap_content, and
     * setAdapter puts this value back.
     */
    private final int chipListWidth;
    private final ItemWrapper viewWrapper;
    private final View fabView;
    private final View fabIcon;
    /**
     * Items shown by the chip adapter. The same instance is given to the adapter in the
     * constructor and on every bind, and updateHeaderItems edits it in place.
     */
    private final ObservedList headerItems;
    private final ChipCloudAdapter adapter;
    /**
     * Holds the interaction logger of the current bind; it uses the NO_OP logger until the first
     * bind.
     */
    private final OverlayQueue loggingParams;
    private final LinearLayoutManager layoutManager;
    private final ServiceRegistry commandResolver;
    private final ExperimentFlags experimentFlags;
    /**
     * Selection subscription from the last bind. It is disposed before a new one is made, and also
     * in setAdapter.
     */
    private Disposable subscription;
    /**
     * Created only on the show path of updateHeaderItems. While it is null, the hide path just
     * sets the button to GONE.
     */
    private AnimatedViewHolder fabAnimator;
    /**
     * Set when onBindItem created the controller itself instead of taking one from the bundle.
     * setAdapter clears controller state only when this flag is set.
     */
    private boolean controllerPending;

    public ChipCloudSection(
            Context context,
            Adapter wrappedAdapter,
            ViewPoolFactory viewPoolFactory,
            ServiceRegistry commandResolver,
            ThemeColors themeColors,
            ExperimentFlags experimentFlags) {
        this.context = context;
        this.commandResolver = commandResolver;
        this.experimentFlags = experimentFlags;
        this.pagePadding = context.getResources().getDimensionPixelSize(2131165627);
        this.viewWrapper = new FrameViewHolder(context);
        RelativeLayout layout = (RelativeLayout) View.inflate(context, 2131624079, null);
        LayoutComponentsFilter.hideFilterBar(layout);
        this.rootLayout = layout;
        this.chipRecyclerView = layout.findViewById(R.id.ytm_chip_cloud_chip_recycler_view);
        // Read before any bind can change the width, so it keeps the layout's own value for
        // setAdapter to restore.
        this.chipListWidth = chipRecyclerView.getLayoutParams().width;
        this.fabView = layout.findViewById(R.id.ytm_chip_cloud_fab_view);
        this.fabIcon = layout.findViewById(R.id.ytm_chip_cloud_fab_icon);
        ImageView fabImage = layout.findViewById(R.id.ytm_chip_cloud_fab_image);
        int secondaryColor = themeColors.getSecondaryColor(ThemeColorKey.CHIP_CLOUD_FAB);
        AccessibilityTouchHelper d = new AccessibilityTouchHelper(context, secondaryColor);
        d.setTintRes(2131103735);
        fabImage.setImageDrawable(d.build());
        this.layoutManager = new ChipCloudPresenter$1(context);
        chipRecyclerView.ah(layoutManager);
        this.chipRecyclerView.aI(new ItemSpacingDecoration2(context.getResources()));
        this.headerItems = new StableIdAdapter();
        // Only a ControllerAdapter exposes a controller to pass to the chip list; any other
        // adapter is wrapped without one.
        if (wrappedAdapter instanceof ControllerAdapter) {
            chipRecyclerView.aE(((ControllerAdapter) wrappedAdapter).controller);
        }
        this.adapter = viewPoolFactory.createAdapter(wrappedAdapter);
        this.loggingParams = new OverlayQueue(InteractionLogger2.NO_OP, 0);
        this.adapter.setBinder(loggingParams);
        // The adapter starts on the empty headerItems list with no bundle; onBindItem later
        // supplies the bundle.
        this.adapter.setCollection(headerItems, null);
        this.adapter.setHasStableIds(true);
        this.chipRecyclerView.setAdapter(adapter);
        this.chipRecyclerView.af(new ChipItemAnimator());
        this.adapter.setScrollListener(new CarouselScrollHelper(this));
        viewWrapper.setView(layout);
    }

    // True when the lists differ by exactly one leading item (added to newItems, or removed from oldItems).
    private static boolean isOneItemAdded(List oldItems, List newItems, boolean checkIfAdded) {
        // Worked example with old [a,b] and new [x,a,b], checking for an add: newSize 3 > 1, 3 - 2
        // = 1, and [a,b] contains both old items, so the result is true. An empty list growing to
        // [x] fails the size > 1 test. containsAll ignores order and duplicates, so new [x,b,a]
        // against old [a,b] also counts as an add.
        int oldSize = oldItems.size();
        int newSize = newItems.size();
        if (checkIfAdded) {
            return newSize > 1 && newSize - oldSize == 1 && newItems.subList(1, newSize).containsAll(oldItems);
        } else {
            return oldSize > 1 && oldSize - newSize == 1 && oldItems.subList(1, oldSize).containsAll(newItems);
        }
    }

    @Override
    public final View getView2() {
        return ((FrameViewHolder) viewWrapper).container;
    }

    @Override
    public final void setAdapter(Adapter recyclerAdapter) {
        // Reverts each layout change a bind can make: wrap_content height, gravity 0, the inflated
        // width and padding, and a zero start margin on the button.
        resetHeight();
        rootLayout.setGravity(0);
        RecyclerView recyclerView = chipRecyclerView;
        UiHelpers3.setHorizontalPadding(recyclerView, pagePadding, 0);
        ViewGroup.LayoutParams chipParams = recyclerView.getLayoutParams();
        chipParams.width = chipListWidth;
        recyclerView.setLayoutParams(chipParams);
        View fabView = this.fabView;
        RelativeLayout.LayoutParams fabParams = (RelativeLayout.LayoutParams) fabView.getLayoutParams();
        if (fabParams != null) {
            fabParams.setMarginStart(0);
            fabView.setLayoutParams(fabParams);
        }
        // The subscription is disposed and nulled so the next bind starts without a listener.
        Disposable subscription = this.subscription;
        if (subscription != null) {
            SubscriptionDisposer.disposeSubscription((AtomicReference) subscription);
            this.subscription = null;
        }
        ExperimentFlags experimentFlags = this.experimentFlags;
        // When this experiment flag is on, the button's click listener, the selected chip and the
        // logger are also dropped. The adapter is then reset onto the emptied list with a fresh
        // bundle.
        if (experimentFlags.getBooleanFlag(45861099L, false)) {
            fabView.setOnClickListener(null);
            this.selectedItem = null;
            loggingParams.interactionLogger = InteractionLogger2.NO_OP;
        }
        ObservedList items = this.headerItems;
        items.clear();
        if (experimentFlags.getBooleanFlag(45861099L, false)) {
            ChipCloudAdapter adapter = this.adapter;
            adapter.setCollection(items, new ItemBundle());
            recyclerView.suppressLayout(false);
            recyclerView.ax(adapter, true);
            recyclerView.W(true);
            recyclerView.requestLayout();
        }
        // Controller state is cleared only when this section created the controller; a controller
        // taken from the bundle keeps its state. The reference is dropped in both cases.
        if (this.controllerPending) {
            ChipSelectionController chipController = this.chipCloudController;
            if (chipController != null) {
                chipController.clearState();
                this.controllerPending = false;
            }
        }
        this.chipCloudController = null;
    }

    @Override
    protected final byte[] serialize(Object item) {
        // Serializes the message's tracking params as bytes.
        return ((ChipCloudMessage) item).trackingParams.toByteArray();
    }

    @Override
    protected final void onBindItem(ItemBundle itemBundle, Object item) {
        // Hands this bind's logger to the adapter's binder object.
        OverlayQueue queue = this.loggingParams;
        ChipCloudMessage message = (ChipCloudMessage) item;
        queue.interactionLogger = itemBundle.interactionLogger;
        ViewGroup.LayoutParams layoutParams = ((FrameViewHolder) viewWrapper).container.getLayoutParams();
        if (layoutParams != null) {
            // -2 is wrap_content. It is written into the container's existing params object.
            layoutParams.height = -2;
        }
        // The background comes from the bundle's backgroundColor key, falling back to a color
        // resource.
        int defaultColor = context.getColor(2131099738);
        int backgroundColor = itemBundle.getInt("backgroundColor", defaultColor);
        RelativeLayout root = rootLayout;
        root.setBackgroundColor(backgroundColor);

        // A controller already in the bundle is reused, so selection state survives a rebind with
        // the same bundle. Otherwise a new controller gets the message's selection behavior, or
        // UNKNOWN when the number has no enum entry. It is then marked as owned and stored under
        // the same key for the next bind.
        if (itemBundle.get("chipCloudController") instanceof ChipSelectionController) {
            chipCloudController = (ChipSelectionController) itemBundle.get("chipCloudController");
        } else {
            ChipSelectionController controller = new ChipSelectionController();
            this.chipCloudController = controller;
            ChipCloudSelectionBehavior behavior = ChipCloudSelectionBehavior.forNumber(message.selectionBehavior);
            if (behavior == null) {
                behavior = ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN;
            }
            controller.selectionBehavior = behavior;
            this.controllerPending = true;
            itemBundle.put("chipCloudController", controller);
        }

        // A centered bind sets gravity 1 (horizontal center) and makes the list wrap_content so
        // the row sits in the middle. setAdapter undoes both.
        if (itemBundle.getBoolean("chipCloudCentered")) {
            root.setGravity(1);
            RecyclerView recyclerView = this.chipRecyclerView;
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            if (layoutParams1 != null) {
                layoutParams1.width = -2;
                recyclerView.setLayoutParams(layoutParams1);
            }
        }

        List<ChipItem> chipItems;
        // Chips come from the bundle's headerItemModels list when one is present, otherwise from
        // the message's chips. Either source is filtered and mapped into ChipItem values.
        if (itemBundle.get("headerItemModels") instanceof List) {
            List headerItems = (List) itemBundle.get("headerItemModels");
            chipItems = (List<ChipItem>) headerItems.stream()
                    .filter(new PredicateSelector(14))
                    .map(new FunctionDispatcher2(2))
                    .collect(Collectors.toList());
        } else {
            chipItems = (List<ChipItem>) message.chips.stream()
                    .filter(new PredicateSwitch(5))
                    .map(new SwitchedFunction(20))
                    .collect(Collectors.toList());
        }

        Disposable subscription = this.subscription;
        if (subscription != null) {
            SubscriptionDisposer.disposeSubscription((AtomicReference) subscription);
        }

        // The controller receives the chips before headerItems changes and before the subscription
        // starts.
        ChipSelectionController chipController = this.chipCloudController;
        if (chipController != null) {
            chipController.setChips(chipItems);
        }

        // The old list is always empty here. With no chips, the equals check returns early and
        // leaves headerItems and selectedItem unchanged. One chip [x] fails both one-item checks
        // because the size must exceed 1, and two chips differ by 2. So any non-empty list goes
        // through replaceAllItems.
        updateHeaderItems(ImmutableList.of(), chipItems, itemBundle);

        ChipSelectionController chipController2 = this.chipCloudController;
        if (chipController2 != null) {
            // Repeated equal selection states are dropped, the rest are filtered and passed to a
            // callback that holds this section and the bundle. Errors go to a separate consumer.
            this.subscription = chipController2.selectionState.asObservable()
                    .distinctUntilChanged()
                    .filter(new SelectionFilter(1))
                    .subscribe(
                            new CallbackDispatcher6(this, itemBundle, 0),
                            new SwitchingErrorConsumer(5));
        }

        // Only a positive value is applied. The default -1 and zero leave the list padding as it
        // is; the value is copied under pagePadding for applyPagePadding.
        int padding = itemBundle.getInt("chipCloudPagePadding", -1);
        if (padding > 0) {
            itemBundle.put("pagePadding", padding);
            UiHelpers3.applyPagePadding(this.chipRecyclerView, itemBundle);
        }

        // The adapter is given the now-filled headerItems together with this bind's bundle.
        this.adapter.setCollection(this.headerItems, itemBundle);
    }

    public final void setHeight(int height) {
        RelativeLayout root = rootLayout;
        // Does nothing while the root has no layout params.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            root.setLayoutParams(layoutParams);
        }
    }

    public final void resetHeight() {
        if (rootLayout != null) {
            setHeight(-2);
        }
    }

    /**
     * Equal lists cause no work at all; the button and selectedItem are left untouched.
     */
    public final void updateHeaderItems(List oldList, List newList, ItemBundle itemBundle) {
        if (oldList.equals(newList)) {
            return;
        }
        // An insert at the front (old [a,b], new [x,a,b]) adds only x at index 0 and sets
        // headerAdded. A front removal (old [x,a,b], new [a,b]) removes index 0. Any other change
        // replaces the whole list.
        if (isOneItemAdded(oldList, newList, true)) {
            headerItems.add(0, newList.get(0));
            headerAdded = true;
        } else if (isOneItemAdded(oldList, newList, false)) {
            headerItems.remove(0);
        } else {
            headerItems.replaceAllItems(newList);
        }

        // The first chip that isFabChip accepts becomes the selection and later ones are ignored;
        // with none, the selection is null.
        Iterator iterator = newList.iterator();
        ChipItem selected = null;
        while (iterator.hasNext()) {
            ChipItem item = (ChipItem) iterator.next();
            if (UiHelpers3.isFabChip(item)) {
                selected = item;
                break;
            }
        }
        selectedItem = selected;

        // The button is hidden when there is no FAB chip or no controller. If it is already not
        // VISIBLE, nothing more happens.
        if (selected == null || chipCloudController == null) {
            View fabView = this.fabView;
            if (fabView.getVisibility() != View.VISIBLE) {
                return;
            }
            AnimatedViewHolder animHolder = this.fabAnimator;
            if (animHolder != null) {
                // Only a button that is shown, loading and not mid-animation is animated out, by
                // scaling to 0 over animationDuration. A running animator is cancelled first so
                // two animations do not compete.
                if (animHolder.isShown && animHolder.isLoading && !animHolder.isAnimating) {
                    animHolder.isLoading = false;
                    View view = animHolder.view;
                    PropertyValuesHolder scaleXX = PropertyValuesHolder.ofFloat(View.SCALE_X.getName(), view.getScaleX(), 0.0f);
                    PropertyValuesHolder scaleYY = PropertyValuesHolder.ofFloat(View.SCALE_Y.getName(), view.getScaleY(), 0.0f);
                    ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, scaleXX, scaleYY);
                    anim.setDuration(animHolder.animationDuration);
                    Animator oldAnim = animHolder.animator;
                    if (oldAnim != null && oldAnim.isRunning()) {
                        animHolder.animator.cancel();
                    }
                    anim.addListener(new HideOnAnimationEndListener(animHolder));
                    animHolder.isAnimating = true;
                    animHolder.animator = anim;
                    animHolder.animator.start();
                }
            } else {
                // No animator was ever created, so the button is hidden at once.
                fabView.setVisibility(View.GONE);
            }
            return;
        }

        View fabView = this.fabView;
        // The show animation starts only when the button is not yet visible. A visible button
        // keeps its state, but its binding, size and description are still refreshed below.
        if (fabView.getVisibility() != View.VISIBLE) {
            // Each show builds a new holder that replaces the previous one.
            AnimatedViewHolder animHolder = new AnimatedViewHolder(Objects.requireNonNull(fabView));
            this.fabAnimator = animHolder;
            // This bundle flag sets a 125 ms duration and a 225 ms value that is used below as the
            // start delay; -1 means no delay.
            if (itemBundle.getBoolean("useAnimatedChipCloudFabAnimationConfig")) {
                animHolder.animationDuration = 125;
                animHolder.lastAnimationTag = 225;
            }
            animHolder = this.fabAnimator;
            animHolder.isShown = true;
            if (!animHolder.isLoading) {
                animHolder.isLoading = true;
                PropertyValuesHolder scaleXP = PropertyValuesHolder.ofFloat(View.SCALE_X.getName(), 0.0f, 1.0f);
                PropertyValuesHolder scaleYP = PropertyValuesHolder.ofFloat(View.SCALE_Y.getName(), 0.0f, 1.0f);
                ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(animHolder.view, scaleXP, scaleYP);
                anim.setDuration(animHolder.animationDuration);
                int delay = animHolder.lastAnimationTag;
                if (delay != -1) {
                    anim.setStartDelay(delay);
                }
                Animator oldAnim = animHolder.animator;
                if (oldAnim != null && oldAnim.isRunning()) {
                    animHolder.animator.cancel();
                }
                anim.addListener(new ShowOnAnimationStartListener(animHolder));
                animHolder.animator = anim;
                animHolder.animator.start();
            }
        }

        // The click binding is rebuilt on each call with OuterTapDismisser. Its extras carry the
        // selected chip under the endpoint tag key, plus the section list controller when the
        // bundle has one. A missing command becomes DEFAULT_INSTANCE.
        InteractionLogClickListener actionController = commandResolver.createBinding(fabView, new OuterTapDismisser(this));
        HashMap extras = new HashMap();
        extras.put("com.google.android.libraries.youtube.innertube.endpoint.tag", selectedItem);
        Object sectionListController = itemBundle.get("sectionListController");
        if (sectionListController != null) {
            extras.put("sectionListController", sectionListController);
        }
        InteractionLogger2 logger = itemBundle.interactionLogger;
        CommandProto command = selectedItem.command;
        if (command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
        }
        actionController.execute(logger, command, extras, null);

        Resources resources = context.getResources();
        // The button and its icon get the same square size from a dimension resource. The start
        // margin comes from another resource and is replaced by a positive chipCloudPagePadding,
        // matching the list padding set in onBindItem.
        RelativeLayout.LayoutParams fabParams = (RelativeLayout.LayoutParams) fabView.getLayoutParams();
        if (fabParams != null) {
            int dimensionPixelSize = resources.getDimensionPixelSize(2131165645);
            View fabIcon = this.fabIcon;
            ViewGroup.LayoutParams layoutParams = fabIcon.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = dimensionPixelSize;
                layoutParams.width = dimensionPixelSize;
                fabIcon.setLayoutParams(layoutParams);
            }
            fabParams.height = dimensionPixelSize;
            fabParams.width = dimensionPixelSize;
            fabParams.setMarginStart(resources.getDimensionPixelSize(2131165636));
            int padding = itemBundle.getInt("chipCloudPagePadding", -1);
            if (padding > 0) {
                fabParams.setMarginStart(padding);
            }
            fabView.setLayoutParams(fabParams);
        }

        // The content description is set only when three presence bits are all present: 64 on the
        // chip, 1 on the accessibility data and 2 on its text. Otherwise the previous description
        // stays.
        AccessibilityData container = selectedItem.accessibility;
        if (container == null) {
            container = AccessibilityData.DEFAULT_INSTANCE;
        }
        if ((selectedItem.presenceBits & 64) != 0) {
            int containerBits = container.presenceBits;
            if ((containerBits & 1) != 0) {
                AccessibilityText text = container.accessibilityText;
                if (text == null) {
                    text = AccessibilityText.DEFAULT_INSTANCE;
                }
                if ((text.presenceBits & 2) != 0) {
                    AccessibilityText text2 = container.accessibilityText;
                    if (text2 == null) {
                        text2 = AccessibilityText.DEFAULT_INSTANCE;
                    }
                    fabView.setContentDescription(text2.label);
                }
            }
        }
    }
}
