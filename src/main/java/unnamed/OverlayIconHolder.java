/*
 * Sets up the mobile-frame icon inside a given view. It picks a tinted provider icon when an
 * experiment flag is on and otherwise falls back to a drawable resource. It then wraps the frame
 * in a ViewSlot and logs visibility once, through a logger created from the media component
 * wrapper.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Optional;

public final class OverlayIconHolder {
    public final View container;
    public final ViewSlot iconHolder;
    public final ImageView icon;
    public final VisibilityLogger controller;
    public boolean hidden;
    public boolean selected;
    public Optional pendingLabel;

    public OverlayIconHolder(MediaComponentWrapper factory, ExperimentFlags2 experimentFlags, IconDrawableProvider styleProvider, View view) {
        this.hidden = false;
        this.selected = false;
        this.pendingLabel = Optional.empty();
        View main = view.findViewById(R.id.mobile_frame_portrait);
        this.icon = (ImageView) main.findViewById(R.id.current_mobile_frame_icon_view);
        Context ctx = view.getContext();
        Drawable d = null;
        // With the flag on, the icon comes from the style provider, tinted with the ytAdditiveBlue
        // attribute. With the flag off, or if that call returns null, the fx_creation_remove
        // drawable is used instead.
        if (experimentFlags.isFlag45794321()) {
            Drawable fromFactory = UiHelpers.tintDrawableFromResource(
                    ctx,
                    IconName.MOBILE_FRAME,
                    R.attr.ytAdditiveBlue,
                    styleProvider
            );
            d = fromFactory;
        }
        if (d == null) {
            d = AppCompatResources.getDrawable(ctx, R.drawable.fx_creation_remove);
        }
        // If both lookups fail, the ImageView keeps whatever drawable it already had.
        if (d != null) {
            this.icon.setImageDrawable(d);
        }
        this.container = main.findViewById(R.id.current_mobile_frame_view);
        ViewSlot holder = new ViewSlot(main, 0);
        this.iconHolder = holder;
        VeType veType = VeTypeRegistry.createVeType(39104);
        VisibilityLogger logger = factory.createSubscription(veType);
        this.controller = logger;
        // Logs visibility once, at construction. Changes to hidden or selected later do not
        // trigger more logging here.
        logger.logVisibilityChange();
    }
}
