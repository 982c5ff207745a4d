/*
 * Action button presenter with its own layout. When binding completes, it shows or hides the title
 * label and sets the expand icon and its description, leaving the expanded flag as it was.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public final class DrawableIconPresenter extends ActionButtonPresenter3 {
    public DrawableIconPresenter(Context context, IconResourceMap iconResourceMap) {
        super(context, iconResourceMap, 2131624605);
    }

    @Override
    public final void onBindComplete() {
        UiUtil.setTextOrHide(this.label, this.title);
        ImageView imageView = this.iconView;
        imageView.setImageResource(this.expandIconRes);
        imageView.setContentDescription(this.expandLabel);
    }
}
