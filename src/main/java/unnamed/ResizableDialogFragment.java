/*
 * Sizes a dialog window when it starts: on larger screens the width shrinks by multiples of the
 * theme's action bar height, the height wraps the content, and the background takes a theme color.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

public abstract class ResizableDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        Context context = getContext();

        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] {
                android.R.attr.actionBarSize});
        // Example: a large screen 1080 pixels wide with a 168-pixel action bar gives a width of
        // 1080 - 4 × 168 = 408, and a medium screen gives 744.
        int actionBarSize = (int) ta.getDimension(0, 0);
        ta.recycle();

        int width;
        int screenWidth = DisplayUtils.getScreenWidth(context);
        if (DisplayUtils.isLargeScreen(context)) {
            // minus 4 * actionBarSize
            width = screenWidth - (actionBarSize << 2);
        } else if (DisplayUtils.isMediumScreen(context)) {
            // minus 2 * actionBarSize
            width = screenWidth - (actionBarSize << 1);
        } else {
            // fill the available width
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(CommonUtils3.getColorAttr(getContext(), 2130971023)));
    }
}
