/*
 * Presents a toggle whose options come from the DisplayOptions2 inside a SelectionState. bind logs
 * the element, sets the on and off text, sizes the text, builds an end icon with checked and
 * unchecked variants, and sets the checked state and description. Only after that does it install
 * a ToggleCheckedListener and let the helper create its view. updateDescription is shared with
 * that listener so the description follows each toggle. The helper, a FrameViewHolder, owns the
 * view that getView2 returns.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

public final class ToggleButtonPresenter2 implements ItemPresenter {
    private final Context context;
    /**
     * Wraps the inflated toggle; getView2 casts it back to FrameViewHolder to read its view.
     */
    private final ViewHelper helper;
    public final CommandRouter2 commandHandler;
    private final SpanSizeProvider iconResolver;
    private final ToggleButton toggleButton;

    public ToggleButtonPresenter2(Context context,
                                  CommandRouter2 commandHandler,
                                  SpanSizeProvider iconResolver) {
        super();
        this.context = context;
        this.iconResolver = iconResolver;
        this.helper = new FrameViewHolder(this.context);
        this.commandHandler = commandHandler;

        View v = LayoutInflater.from(context).inflate(2131625022, null);

        this.toggleButton = (ToggleButton) v;
        this.helper.setView(v);
    }

    @Override
    public final void setAdapter(ItemAdapter oldAdapter) {
    }

    /**
     * Description precedence: first the unchecked label, when unchecked and bit 1048576 is set.
     * Next the checked label, when checked and bit 2097152 is set. Then the description text, if
     * its bit 2 is set. Last, an icon string, when the resolver is an IconResourceMap and bits
     * 4096 and 32 are both set. With none of these, or with a zero resource id, the description is
     * left unchanged.
     */
    public final void updateDescription(DisplayOptions2 displayOptions) {
        int i = displayOptions.b;
        Dimensions3 dimension;
        IconType iconType;
        if (!displayOptions.checked && (i & 1048576) != 0) {
            ToggleButton button = this.toggleButton;
            AccessibilityLabel label = displayOptions.uncheckedAccessibility;
            if (label == null) {
                label = AccessibilityLabel.DEFAULT_INSTANCE;
            }
            UiHelpers3.setAccessibilityDescription((View) button, label);
        } else if (displayOptions.checked && (i & 2097152) != 0) {
            ToggleButton button = this.toggleButton;
            AccessibilityLabel label = displayOptions.checkedAccessibility;
            if (label == null) {
                label = AccessibilityLabel.DEFAULT_INSTANCE;
            }
            UiHelpers3.setAccessibilityDescription((View) button, label);
        } else {
            AccessibilityText description = displayOptions.description;
            if (description == null) {
                description = AccessibilityText.DEFAULT_INSTANCE;
            }

            if ((description.bitField0 & 2) != 0) {
                ToggleButton button = this.toggleButton;
                AccessibilityText text = displayOptions.description;
                if (text == null) {
                    text = AccessibilityText.DEFAULT_INSTANCE;
                }

                button.setContentDescription((CharSequence) text.text);
            } else if (this.iconResolver instanceof IconResourceMap
                    && (displayOptions.b & 4096) != 0
                    && (displayOptions.b & 32) != 0) {
                SpanSizeProvider resolver = this.iconResolver;

                // The icon matching the current checked state names the string. A missing icon
                // reads the default instance, and an unmapped height becomes UNKNOWN.
                if (displayOptions.checked) {
                    dimension = displayOptions.checkedIcon;
                    if (dimension == null) {
                        dimension = Dimensions3.defaultInstance;
                    }

                    iconType = IconType.forNumber(dimension.height);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                } else {
                    dimension = displayOptions.uncheckedIcon;
                    if (dimension == null) {
                        dimension = Dimensions3.defaultInstance;
                    }

                    iconType = IconType.forNumber(dimension.height);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                }

                int resId = ((IconResourceMap) resolver).getResourceId(iconType);
                if (resId != 0) {
                    this.toggleButton.setContentDescription((CharSequence) this.context.getString(resId));
                }
            }
        }

    }

    @Override
    public final void bind(PresentContext bindDesire, Object selectionState) {
        // Logging comes first and reads the loggingData of the value passed in.
        bindDesire.interactionLogger.logElement(
                new VisualElementWrapper(((DisplayOptions2) ((SelectionState) selectionState).value).loggingData, null),
                null);
        ToggleButton mToggleButton = this.toggleButton;

        // The old listener is removed before setChecked below, so restoring state on bind never
        // routes the previous item's command.
        mToggleButton.setOnCheckedChangeListener(null);
        mToggleButton.setText((CharSequence) null);

        DisplayOptions2 displayOptions2 = (DisplayOptions2) ((SelectionState) selectionState).value;
        FormattedText offText;
        // Bit 64 gates the off text and bit 8192 the on text; a set bit with a null field uses the
        // default instance.
        if ((displayOptions2.b & 64) != 0) {
            FormattedText label = displayOptions2.offText;
            FormattedText offLabel = label;
            if (label == null) {
                offLabel = FormattedText.DEFAULT_INSTANCE;
            }

            offText = offLabel;
        } else {
            offText = null;
        }

        Spanned offSpanned = TextFormatter.format(null, offText, null, false);

        FormattedText onText;
        displayOptions2 = (DisplayOptions2) ((SelectionState) selectionState).value;

        if ((displayOptions2.b & 8192) != 0) {
            FormattedText label = displayOptions2.onText;
            FormattedText onLabel = label;
            if (label == null) {
                onLabel = FormattedText.DEFAULT_INSTANCE;
            }

            onText = onLabel;
        } else {
            onText = null;
        }

        mToggleButton.setTextOn(TextFormatter.format(null, onText, null, false));

        mToggleButton.setTextOff(offSpanned);
        // An empty off text shrinks the text to size 0 so the toggle shows only its icon.
        // Otherwise the size is a pixel value read from a dimension resource. The two branches
        // differ only in this size.
        if (TextUtils.isEmpty(offSpanned)) {
            mToggleButton.setTextSize(0.0F);

            displayOptions2 = (DisplayOptions2) ((SelectionState) selectionState).value;
            // Icons are built only when bits 4096 and 32 are both set; otherwise the compound
            // drawables from the previous bind remain.
            if ((displayOptions2.b & 4096) != 0 && (displayOptions2.b & 32) != 0) {
                int[] checkedState = new int[1];
                checkedState[0] = 16842912;

                // StateListDrawable uses the first matching entry, so the checked icon is added
                // before the empty state set. The empty set matches any state and so acts as the
                // unchecked fallback.
                StateListDrawable icons = new StateListDrawable();

                Dimensions3 checkedIcon = displayOptions2.checkedIcon;
                IconType checkedType = IconType.forNumber((checkedIcon == null ? Dimensions3.defaultInstance : checkedIcon).height);
                icons.addState(checkedState, this.loadIcon(this.iconResolver.getSpanSize(
                        checkedType == null ? IconType.UNKNOWN : checkedType), bindDesire));

                int[] defaultState = new int[0];

                Dimensions3 uncheckedIcon = displayOptions2.uncheckedIcon;
                IconType uncheckedType = IconType.forNumber((uncheckedIcon == null ? Dimensions3.defaultInstance : uncheckedIcon).height);
                icons.addState(defaultState, this.loadIcon(this.iconResolver.getSpanSize(
                        uncheckedType == null ? IconType.UNKNOWN : uncheckedType), bindDesire));

                // The third argument is the end side, so the icon sits after the text.
                mToggleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, (Drawable) null, (Drawable) icons, (Drawable) null);
            }

            // Checked state and description are applied while no listener is attached, so only
            // later changes reach the new listener.
            mToggleButton.setChecked(((DisplayOptions2) ((SelectionState) selectionState).value).checked);
            this.updateDescription((DisplayOptions2) ((SelectionState) selectionState).value);
            mToggleButton.setOnCheckedChangeListener(new ToggleCheckedListener(this, (SelectionState) selectionState, bindDesire));
            this.helper.createView(bindDesire);

        } else {
            mToggleButton.setTextSize(0, this.context.getResources().getDimension(2131169223));

            displayOptions2 = (DisplayOptions2) ((SelectionState) selectionState).value;
            if ((displayOptions2.b & 4096) != 0 && (displayOptions2.b & 32) != 0) {
                int[] checkedState = new int[1];
                checkedState[0] = 16842912;

                StateListDrawable icons = new StateListDrawable();

                Dimensions3 checkedIcon = displayOptions2.checkedIcon;
                IconType checkedType = IconType.forNumber((checkedIcon == null ? Dimensions3.defaultInstance : checkedIcon).height);
                icons.addState(checkedState, this.loadIcon(this.iconResolver.getSpanSize(
                        checkedType == null ? IconType.UNKNOWN : checkedType), bindDesire));

                int[] defaultState = new int[0];

                Dimensions3 uncheckedIcon = displayOptions2.uncheckedIcon;
                IconType uncheckedType = IconType.forNumber((uncheckedIcon == null ? Dimensions3.defaultInstance : uncheckedIcon).height);
                icons.addState(defaultState, this.loadIcon(this.iconResolver.getSpanSize(
                        uncheckedType == null ? IconType.UNKNOWN : uncheckedType), bindDesire));

                mToggleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, (Drawable) null, (Drawable) icons, (Drawable) null);
            }

            mToggleButton.setChecked(((DisplayOptions2) ((SelectionState) selectionState).value).checked);
            this.updateDescription((DisplayOptions2) ((SelectionState) selectionState).value);
            mToggleButton.setOnCheckedChangeListener(new ToggleCheckedListener(this, (SelectionState) selectionState, bindDesire));
            this.helper.createView(bindDesire);
        }

    }

    @Override
    public final View getView2() {
        View view = ((FrameViewHolder) this.helper).view;

        return view;
    }

    /**
     * Returns null when the resource yields no drawable. If the context carries
     * toggleButtonIconSizeResId, the drawable is drawn into a square bitmap of that dimension and
     * wrapped in a BitmapDrawable; a 24 px dimension gives a 24 by 24 ARGB_8888 bitmap. The
     * default of -1 keeps the drawable as loaded.
     */
    private final Drawable loadIcon(int iconResId, PresentContext bindDesire) {

        Context context = this.context;
        Drawable drawable = AppCompatResources.getDrawable(context, iconResId);
        if (drawable == null) {
            return null;
        }

        int id = bindDesire.getInt("toggleButtonIconSizeResId", -1);
        if (id != -1) {

            int size = context.getResources().getDimensionPixelSize(id);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

            drawable.draw(canvas);

            drawable = new BitmapDrawable(context.getResources(), bitmap);
        }

        return drawable;
    }
}
