/*
 * Row holder for an incognito session. The constructor inflates either the compact layout, with a
 * title and an icon, or the other layout, with a title only. It attaches an accessibility delegate
 * and routes clicks on the root view to the dismiss listener. bind writes a fixed title string
 * and, in the compact layout only, shows a fixed icon.
 */
package unnamed;

import android.content.Context;
import androidx.core.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class IncognitoSessionItemHolder implements ItemHolder {
    private final TextView titleView;
    private final View rootView;
    private final ImageView iconView;
    private final boolean useCompactLayout;

    public IncognitoSessionItemHolder(Context context, OnDismissListener onDismissListener, boolean useCompactLayout) {
        this.useCompactLayout = useCompactLayout;

        if (useCompactLayout) {
            // Inflated without a parent, so the view is not attached and gets no parent layout
            // params here.
            View inflateIncognitoSessionCompactlayout = LayoutInflater.from(context).inflate(2131624271, (ViewGroup) null);
            this.rootView = inflateIncognitoSessionCompactlayout;
            this.titleView = (TextView) inflateIncognitoSessionCompactlayout.findViewById(2131428661);
            this.iconView = (ImageView) inflateIncognitoSessionCompactlayout.findViewById(2131428658);
            ViewCompat.setAccessibilityDelegate(inflateIncognitoSessionCompactlayout, new ButtonAccessibilityDelegate5());
        } else {
            View inflateIncognitoSessionHeaderCompactlayout = LayoutInflater.from(context).inflate(2131624265, (ViewGroup) null);
            this.titleView = (TextView) inflateIncognitoSessionHeaderCompactlayout.findViewById(2131429431);
            // The non-compact layout has no icon view; bind checks for this null before touching
            // it.
            this.iconView = null;
            this.rootView = inflateIncognitoSessionHeaderCompactlayout;
            ViewCompat.setAccessibilityDelegate(titleView, new ButtonAccessibilityDelegate5());
        }
        this.rootView.setOnClickListener(new ParentToolsClickListener(onDismissListener, 2));
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(ViewTypeRegistry viewTypeRegistry) {
    }

    @Override
    public final void bind(ItemBundle bundle, Object obj) {
        // The cast fails with ClassCastException for any other model, though the row content does
        // not depend on the data.
        IncognitoSessionData sessionData = (IncognitoSessionData) obj;
        this.titleView.setText(2132017387);
        ImageView imageView;
        if (!this.useCompactLayout || (imageView = this.iconView) == null) {
            return;
        }
        imageView.setImageResource(2131233447);
        // 0 is View.VISIBLE.
        imageView.setVisibility(0);
    }
}
