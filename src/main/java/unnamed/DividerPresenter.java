/*
 * Renders a divider as a plain View whose minimum height and coloured band come from a
 * PaddingSpec. bind casts the item to PaddingSpec and passes it to applySpec. applySpec maps each
 * optional part through a SpecValueFunction and falls back to the resource height or zero. The
 * adapter hook is ignored.
 */
package unnamed;
import java.util.Optional;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.DisplayMetrics;
import android.view.View;

public final class DividerPresenter implements Presenter {
    public final View view;
    public final DisplayMetrics displayMetrics;
    private final int dividerColor;
    private final int dividerHeight;

    public DividerPresenter(Context context) {
        this.view = new View(context);
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps the decorative divider out of
        // accessibility services.
        this.view.setImportantForAccessibility(2);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        // The color falls back to 0 when the themed attribute is absent.
        this.dividerColor = ErrorUtils.getOptionalColor(context, 2130971028).orElse(0);
        this.dividerHeight = context.getResources().getDimensionPixelSize(2131165979);
    }

    @Override
    public final View getView2() {
        return this.view;
    }

    @Override
    public final void setAdapter(BinderRegistry adapter) {}

    public final void applySpec(PaddingSpec spec) {
        Optional offsetOption = spec.offset;
        SpecValueFunction offsetFunction = new SpecValueFunction(this, 10);
        // Mapped values are read as Integer. Example: offset 4, scale 2 and weight 3 give a
        // minimum height of 9, with a 4-unit colour band between a top inset of 2 and a bottom
        // inset of 3.
        Optional offsetMapped = offsetOption.map(offsetFunction::apply);
        Object defaultHeight = this.dividerHeight;
        int offsetValue = ((Integer) offsetMapped.orElse(defaultHeight)).intValue();
        Integer zero = 0;
        Optional scaleOption = spec.scale;
        SpecValueFunction scaleFunction = new SpecValueFunction(this, 11);
        Optional scaleMapped = scaleOption.map(scaleFunction::apply);
        int scaleValue = ((Integer) scaleMapped.orElse(zero)).intValue();
        Optional weightOption = spec.weight;
        SpecValueFunction weightFunction = new SpecValueFunction(this, 12);
        Optional weightMapped = weightOption.map(weightFunction::apply);
        int weightValue = ((Integer) weightMapped.orElse(zero)).intValue();
        View view = this.view;
        view.setMinimumHeight(offsetValue + scaleValue + weightValue);
        // Without a positive offset, the background is cleared.
        if (offsetValue > 0) {
            // A reversed spec paints color 0, a fully transparent band, while keeping the height.
            int color = spec.reversed ? 0 : this.dividerColor;
            ColorDrawable colorDrawable = new ColorDrawable(color);
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();
            // The side insets copy the view's horizontal padding so the band lines up with padded
            // content.
            InsetDrawable drawable = new InsetDrawable(colorDrawable, paddingLeft, scaleValue, paddingRight, weightValue);
            view.setBackground(drawable);
        } else {
            view.setBackground(null);
        }
    }

    @Override
    public final void bind(ItemBundle bundle, Object item) {
        PaddingSpec paddingSpec = (PaddingSpec) item;
        applySpec(paddingSpec);
    }
}
