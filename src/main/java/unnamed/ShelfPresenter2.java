/*
 * Shows one piece of overlay content in a header area, but only for an OverlayRenderer whose
 * display mode and alignment both map to 2; otherwise the whole view is hidden. bindShelf picks
 * the content from the renderer's extensions and creates a child presenter through the shared
 * adapter. It tracks that child in boundPresenters and subscriptions, and pushes TRUE into
 * isLoadingState once content is shown. setAdapter undoes all of this: it recycles the children,
 * clears the subscriptions, resets the views and fields, and pushes FALSE.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import java.util.Optional;

import java.util.Iterator;
import java.util.Set;

import androidx.collection.ArraySet;

public final class ShelfPresenter2 implements Presenter, ContentHost {
    /**
     * Child presenters created in bindShelf; each is handed the adapter, and the set is emptied in
     * setAdapter.
     */
    private final Set boundPresenters;
    public final Context context;
    public final ViewGroup rootContainer;
    public final RelativeLayout contentContainer;
    private final CompositeDisposable subscriptions;
    private final PresenterAdapter listener;
    /**
     * Starts at FALSE, becomes TRUE when bindShelf attaches content, and returns to FALSE in
     * setAdapter; isVisible and getRenderer both read it.
     */
    public final BehaviorProcessor isLoadingState;
    /**
     * Square fallback size taken from the avatar dimension, used when the item has no
     * FixedSizeLayout under presenterSizeConstraint.
     */
    private final FixedSizeLayout defaultConstraint;
    public PresentContext currentItem;
    public OverlayRenderer currentRenderer;
    public View primaryView;
    public View selectedView;

    public ShelfPresenter2(Context context, PresenterAdapter listener) {
        this.context = context;
        this.boundPresenters = new ArraySet(0);
        this.listener = listener;

        ViewGroup inflated = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ytm_options_menu, null);
        this.rootContainer = inflated;
        this.contentContainer = (RelativeLayout) inflated.findViewById(R.id.visual_header_bg_bleed);

        int size = context.getResources().getDimensionPixelSize(R.dimen.visual_header_artist_avatar_size);
        this.defaultConstraint = new FixedSizeLayout(size, size);

        this.isLoadingState = BehaviorProcessor.createDefault(Boolean.FALSE);
        this.subscriptions = new CompositeDisposable();
    }

    /**
     * Rebuilds the first child's RelativeLayout params from its current width and height only, so
     * any earlier rules or margins on that child are dropped. With isMatchParent, both sizes
     * become MATCH_PARENT (-1).
     */
    private final void applyLayoutParams(boolean isMatchParent) {
        View child = contentContainer.getChildAt(0);
        if (child == null) return;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) child.getLayoutParams();
        RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);

        if (isMatchParent) {
            newParams.width = -1;
            newParams.height = -1;
        } else {
            // Only bindShelf calls this, and only after its alignment check has passed, so this
            // branch always adds CENTER_IN_PARENT (rule 13, value -1 for true).
            int layoutType = EnumNumberHelpers.mapInt3(currentRenderer.alignment);
            if (layoutType != 0 && layoutType == 2) {
                newParams.addRule(13, -1);
            }
        }

        child.setLayoutParams(newParams);
    }

    @Override
    public final View getView2() {
        return rootContainer;
    }

    /**
     * Recycle step. Children are released to the adapter first, then the subscriptions are
     * cleared, and only after that are the child views removed and the fields reset.
     */
    @Override
    public final void setAdapter(PresenterAdapter adapter) {
        // Recycle bound child presenters
        Set presenters = boundPresenters;
        Iterator it = ((ArraySet) presenters).iterator();
        while (it.hasNext()) {
            Presenter presenter = (Presenter) it.next();
            presenter.setAdapter(adapter);
        }
        presenters.clear();

        subscriptions.clear();

        // Removes the child views through the adapter and drops any background applied to
        // contentContainer during binding.
        UiHelpers3.removeAllChildren(contentContainer, adapter);
        contentContainer.setBackground(null);

        View primary = primaryView;
        if (primary != null) {
            primary.setBackground(null);
            primaryView = null;
        }

        // The selected view is made VISIBLE again and both selection tags are reset to FALSE
        // before the reference is dropped.
        View selected = selectedView;
        if (selected != null) {
            selected.setVisibility(0);
            selectedView.setTag(R.id.spen_pressed_cmt_selected_treamline_ui, Boolean.FALSE);
            selectedView.setTag(R.id.roster_bar_tv_selected_indicator, Boolean.FALSE);
            selectedView = null;
        }

        currentItem = null;
        currentRenderer = null;
        isLoadingState.onNext(Boolean.FALSE);
    }

    @Override
    public final View getView() {
        return rootContainer;
    }

    @Override
    public final Flowable getRenderer() {
        // Exposes isLoadingState through its Q() call, so subscribers follow the TRUE and FALSE
        // values pushed by bindShelf and setAdapter.
        return isLoadingState.Q();
    }

    @Override
    public final boolean isVisible() {
        BehaviorProcessor queue = isLoadingState;
        return queue.hasValue() && (Boolean) queue.getValue();
    }

    /**
     * Item and renderer are stored first, because applyLayoutParams and the extension lookups
     * below read currentRenderer. For example, displayMode 2 with alignment 1 skips the whole
     * block and the root is set GONE.
     */
    public final void bindShelf(PresentContext item, OverlayRenderer renderer) {
        this.currentItem = item;
        this.currentRenderer = renderer;

        int unboundedPresenter = EnumNumberHelpers.mapInt3(renderer.displayMode);
        if (unboundedPresenter != 0 && unboundedPresenter == 2) {
            int prominence = EnumNumberHelpers.mapInt3(renderer.alignment);
            if (prominence != 0 && prominence == 2) {
                ViewGroup root = rootContainer;
                root.setVisibility(0);
                // A root inflated without a parent has no layout params yet, so they are created
                // here; otherwise the existing ones are widened to MATCH_PARENT in place.
                if (root.getLayoutParams() == null) {
                    root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                } else {
                    root.getLayoutParams().height = -1;
                    root.getLayoutParams().width = -1;
                }

                FixedSizeLayout constraint = defaultConstraint;
                Object customConstraint = item.get("presenterSizeConstraint");
                if (customConstraint instanceof FixedSizeLayout) {
                    constraint = (FixedSizeLayout) customConstraint;
                }
                // applyTo sizes contentContainer. The cast that follows requires its params to be
                // FrameLayout.LayoutParams, and gravity 16 centres it vertically.
                constraint.applyTo(contentContainer);
                ((FrameLayout.LayoutParams) contentContainer.getLayoutParams()).gravity = 16;

                // Bit 1 of bitField0 marks a background as present. A present but null background
                // falls back to the default instance, while an absent one passes null.
                boolean hasGradient = (renderer.bitField0 & 1) != 0;
                BackgroundGradient gradient = null;
                if (hasGradient) {
                    gradient = renderer.background;
                    if (gradient == null) gradient = BackgroundGradient.DEFAULT_INSTANCE;
                }
                MusicVideoUtils.applyBackgroundGradient(item, contentContainer, gradient, false);

                // Hidden until a branch below attaches content. Only the first two branches make
                // it visible again, and only when binding succeeds.
                contentContainer.setVisibility(8);

                // Bit 2 marks content as present; the same resolution is repeated for each of the
                // three extension lookups.
                ExtensionContainer musicExt = null;
                if ((currentRenderer.bitField0 & 2) != 0) {
                    musicExt = currentRenderer.content;
                    if (musicExt == null) musicExt = ExtensionContainer.DEFAULT_INSTANCE;
                }
                Optional playlistBatch = UiHelpers3.getExtensionOptional(musicExt, MusicExtensions.musicExtension);

                ExtensionContainer rendererExt = null;
                if ((currentRenderer.bitField0 & 2) != 0) {
                    rendererExt = currentRenderer.content;
                    if (rendererExt == null) rendererExt = ExtensionContainer.DEFAULT_INSTANCE;
                }
                Optional itemRenderer = UiHelpers3.getExtensionOptional(rendererExt, ItemRendererExtensions.itemRendererExtension);

                ExtensionContainer downloadExt = null;
                if ((currentRenderer.bitField0 & 2) != 0) {
                    downloadExt = currentRenderer.content;
                    if (downloadExt == null) downloadExt = ExtensionContainer.DEFAULT_INSTANCE;
                }
                Optional downloadState = UiHelpers3.getExtensionOptional(downloadExt, DownloadStateListExtension.downloadStateListExtension);

                // The extensions are tried in a fixed priority: the music extension, then the item
                // renderer, then the download state list. Only the first one present is bound.
                if (playlistBatch.isPresent()) {
                    PlaylistSyncBatch batch = (PlaylistSyncBatch) playlistBatch.get();
                    PresenterAdapter adapter = listener;
                    ThumbnailOverlayPresenter2 presenter = (ThumbnailOverlayPresenter2) UiHelpers2.createBinder(adapter, batch, contentContainer);

                    if (presenter != null) {
                        boundPresenters.add(presenter);
                        contentContainer.setVisibility(0);
                        presenter.bindOverlay(item, batch);
                        View presenterView = presenter.view;
                        presenterView.setClickable(false);
                        contentContainer.addView(presenterView);
                        UiHelpers2.setBinderTags(presenterView, presenter, adapter.getItemViewType(batch));
                        isLoadingState.onNext(Boolean.TRUE);

                        CompositeDisposable subs = subscriptions;
                        // Two subscriptions, on the child's playbackState and activeState, each
                        // filtered by FilterPredicate(1) and routed to callbacks on this shelf,
                        // with errors going to ErrorLoggingConsumer3. Both live until setAdapter
                        // clears subscriptions.
                        subs.add(presenter.playbackState.Q().q().j(new FilterPredicate(1)).an(new DispatchConsumer3(this, batch, 19), new ErrorLoggingConsumer3(18)));
                        subs.add(presenter.activeState.Q().q().j(new FilterPredicate(1)).an(new SwitchConsumer8(this, 6), new ErrorLoggingConsumer3(18)));
                    }
                    // Runs even when no presenter was created; in that case applyLayoutParams may
                    // find no child and return.
                    applyLayoutParams(((PlaylistSyncBatch) playlistBatch.get()).matchParent);
                } else if (itemRenderer.isPresent()) {
                    if (UiHelpers3.bindAndAddView((ItemRendererData) itemRenderer.get(), contentContainer, listener, item) != null) {
                        contentContainer.setVisibility(0);
                        isLoadingState.onNext(Boolean.TRUE);
                    }
                    applyLayoutParams(false);
                } else if (downloadState.isPresent()) {
                    DownloadStateList downloadStates = (DownloadStateList) downloadState.get();
                    PresenterAdapter adapter = listener;
                    OfflineBadgePresenter badgePresenter = (OfflineBadgePresenter) UiHelpers2.createBinder(adapter, downloadStates, contentContainer);
                    if (badgePresenter != null) {
                        boundPresenters.add(badgePresenter);
                        View badgeView = badgePresenter.container;
                        // Records the badge view's visibility as it was before bindBadge, stored
                        // under a view tag.
                        badgeView.setTag(R.id.play_bar_watch_next_button, badgeView.getVisibility());
                        // The subscription is made before bindBadge runs. Unlike the two branches
                        // above, this branch never makes contentContainer visible or pushes TRUE
                        // itself.
                        subscriptions.add(badgePresenter.getRenderer().distinctUntilChanged().j(new FilterPredicate(1)).an(new SwitchConsumer8(this, 5), new ErrorLoggingConsumer3(18)));
                        badgePresenter.bindBadge(item, downloadStates);
                        contentContainer.addView(badgeView);
                        UiHelpers2.setBinderTags(badgeView, badgePresenter, adapter.getItemViewType(downloadStates));
                    }
                    applyLayoutParams(false);
                }
                return;
            }
        }
        rootContainer.setVisibility(8);
    }

    final void setSelectedView(View view) {
        selectedView = view;
        view.setTag(R.id.spen_pressed_cmt_selected_treamline_ui, Boolean.FALSE);
        view.setTag(R.id.roster_bar_tv_selected_indicator, Boolean.FALSE);
    }

    public final boolean isSelectedViewTagged() {
        // Requires selectedView to be set, or a NullPointerException follows; a missing or
        // non-Boolean tag reads as false.
        return selectedView.getTag(R.id.spen_search_view_background_fill_id_low_layer) instanceof Boolean && (Boolean) selectedView.getTag(R.id.spen_search_view_background_fill_id_low_layer);
    }

    @Override
    public final void bind(PresentContext item, Object data) {
        bindShelf(item, (OverlayRenderer) data);
    }
}
