/*
 * Item holder whose behavior is chosen by kind. Kinds 0 and 1 hold a plain inflated View, and any
 * other kind wraps an `ElementPresenter`. `getView2` and `setAdapter` pass through to the
 * presenter only for other kinds, and `bind` renders a `ComponentModel` through it. For kinds 0
 * and 1, `bind` only casts the item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class SwitchableViewHolder implements ItemHolder {
    /**
     * Must match how `content` was built: the constructors do not check that a presenter is given
     * for kinds other than 0 and 1.
     */
    private final int kind;
    private final Object content;

    /**
     * Inflates a header. Its `header_title` gets typography role 2, size 2 only when flags are
     * present and enabled and a styler exists.
     */
    public SwitchableViewHolder(Context context, FeatureFlags flags, TypographyStyler styler, int i) {
        this.kind = i;
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.pivot_less_grid_header, null);
        this.content = textView;

        YouTubeTextView view = (YouTubeTextView) ((TextView) this.content).findViewById(R.id.header_title);
        if (flags != null && flags.isTypographyEnabled() && styler != null) {
            styler.applyTextStyle(YouTubeFontAttributes.createWithRoleAndSize(2, 2), context, view);
        }
    }

    @Override
    public final View getView2() {
        if (this.kind != 0 && this.kind != 1) {
            ElementPresenter presenter = (ElementPresenter) this.content;
            return presenter.getView2();
        }
        return (View) this.content;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        if (this.kind != 0 && this.kind != 1) {
            ((ElementPresenter) this.content).setAdapter(adapter);
        }
    }

    @Override
    public final void bind(RecordBundle recordBundle, Object obj) {
        // Kinds 0 and 1 only check the item's type through a cast, and a wrong type throws
        // `ClassCastException`.
        switch (this.kind) {
            case 0:
                PlaceholderItem2 placeholder = (PlaceholderItem2) obj;
                break;
            case 1:
                SectionStyles sectionStyles = (SectionStyles) obj;
                break;
            default:
                // Overload resolution picks the private `ComponentModel` method, not this one, so
                // there is no recursion.
                ComponentModel model = (ComponentModel) obj;
                this.bind(recordBundle, model);
        }
    }

    private final void bind(RecordBundle recordBundle, ComponentModel model) {
        ElementPresenter presenter = (ElementPresenter) this.content;
        // The model is stored on the presenter before rendering starts, with the config's render
        // flag and false.
        presenter.messageWrapper = model;
        presenter.renderAsync(recordBundle, model, model.getConfig().renderFlag, false);
    }

    /**
     * Shows `component_not_supported`. The kind must be 0 or 1 for `getView2` to return this view
     * directly.
     */
    public SwitchableViewHolder(Context context, int kind) {
        this.kind = kind;
        this.content = LayoutInflater.from(context).inflate(R.layout.component_not_supported, null);
    }

    public SwitchableViewHolder(ElementPresenter presenter, int kind) {
        this.kind = kind;
        this.content = presenter;
    }
}
