/*
 * Action button presenter with its own layout. When binding completes, it resets the expanded flag
 * to false, shows the title in the label or hides the label, and sets the expand icon with its
 * content description.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public final class DismissIconPresenter extends ActionButtonPresenter3 {
    public DismissIconPresenter(Context context, IconResourceMap iconResourceMap) {
        super(context, iconResourceMap, 2131624238);
    }

    @Override
    public final void onBindComplete() {
        this.expanded = false;
        UiUtil.setTextOrHide(this.label, this.title);
        ImageView imageView = this.iconView;
        imageView.setImageResource(this.expandIconRes);
        imageView.setContentDescription(this.expandLabel);
    }
}
