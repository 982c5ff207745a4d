/*
 * Handles a click according to the integer type fixed at construction. Type 2 opens a URI, built
 * from a string resource through UriQueryBuilder, in a custom tab. Type 4 hides the soft keyboard
 * for the focused view, and every other type returns without acting.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public final class DropdownClickListener implements View.OnClickListener {

    private final int clickType;

    public DropdownClickListener(int clickType) {
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            default:
                String str = PromptStickerEditLayer.TAG3;
                return;
            case 0:
                int i = DropdownAdapter.defaultIndex;
                return;
            case 1:
                return;
            case 2:
                int flag = AvatarMenuFragment.NO_FLAGS;
                Context context = view.getContext();
                // The resource URI is parsed, rebuilt by UriQueryBuilder and parsed again before
                // CustomTabsUtils opens it with the view's context.
                Uri uri = Uri.parse(context.getResources().getString(2132019964));
                CustomTabsUtils.openUri(context, Uri.parse(new UriQueryBuilder(uri).toString()));
                return;
            case 3:
                return;
            case 4:
                UiUtil.hideSoftInput(view.findFocus());
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
        }
    }
}
