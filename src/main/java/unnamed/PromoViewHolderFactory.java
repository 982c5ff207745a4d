/*
 * Creates shelf section presenters over a video_top view group, which is found or inflated from
 * its stub. The kind fixed at construction selects the branch. Kind 0 tints and enables the thumbs
 * up and thumbs down icons, then creates the presenter with the stored logger. Any other kind
 * creates it with the comment dialog controller's interaction logger.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class PromoViewHolderFactory implements ViewHolderFactory {
    /**
     * Holds either a VeLogger or a CommentDialogController, depending on the constructor;
     * createViewHolder casts it by kind, so a kind that does not match the stored type throws
     * ClassCastException.
     */
    final Object dependency;
    final ShelfSectionPresenterFactory viewModelFactory;
    private final int kind;

    public PromoViewHolderFactory(ShelfSectionPresenterFactory presenter, VeLogger veLogger, int kind) {
        this.kind = kind;
        this.viewModelFactory = presenter;
        this.dependency = veLogger;
    }

    public PromoViewHolderFactory(CommentDialogController commentDialogController, ShelfSectionPresenterFactory viewModelFactory, int kind) {
        this.kind = kind;
        this.viewModelFactory = viewModelFactory;
        this.dependency = commentDialogController;
    }

    @Override
    public final ViewPresenter createViewHolder(ViewGroup viewGroup) {
        ShelfSectionPresenter presenter;
        if (this.kind != 0) {
            ViewGroup viewGroup2 = (ViewGroup) UiUtil.findViewOrInflate(viewGroup, R.id.video_top, R.id.video_top_stub);
            InteractionLogger2 loggingContext = ((CommentDialogController) this.dependency).getInteractionLogger();
            presenter = this.viewModelFactory.create(loggingContext, viewGroup2);
        }
        else {
            ViewGroup viewGroup3 = (ViewGroup) UiUtil.findViewOrInflate(viewGroup, R.id.video_top, R.id.video_top_stub);
            ColorStateList iconsStatesColor = CommonUtils3.getColorStateListAttr(viewGroup.getContext(), 2130971054);
            ImageView thumbsUpImageView = (ImageView) viewGroup3.findViewById(R.id.thumbs_up);
            // Each icon is styled only if the group contains it, and is made clickable and
            // focusable with the shared tint list.
            if (thumbsUpImageView != null) {
                thumbsUpImageView.setImageResource(2131233585);
                thumbsUpImageView.setImageTintList(iconsStatesColor);
                thumbsUpImageView.setClickable(true);
                thumbsUpImageView.setFocusable(true);
            }
            ImageView thumbsDownImageView = (ImageView) viewGroup3.findViewById(R.id.thumbs_down);
            if (thumbsDownImageView != null) {
                thumbsDownImageView.setImageResource(2131233238);
                thumbsDownImageView.setImageTintList(iconsStatesColor);
                thumbsDownImageView.setClickable(true);
                thumbsDownImageView.setFocusable(true);
            }
            presenter = this.viewModelFactory.create((InteractionLogger2) this.dependency, viewGroup3);
        }
        return presenter;
    }
}
