/*
 * List row with a fixed layout whose icon doubles as a check mark. setChecked stores the state and
 * swaps the icon between a drawable and null, using the kept Context to load the drawable.
 */
package unnamed;

import android.content.Context;

public class IconToggleItem extends SimpleListItem {
    public boolean checked;
    protected final Context context;

    @Override
    public final int getLayoutResource() {
        return 2131624051;
    }

    public final void setChecked(boolean value) {
        this.checked = value;
        this.icon = value ? context.getResources().getDrawable(2131232334) : null;
    }

    public IconToggleItem(Context context, String title) {
        super(title);
        this.context = context;
        this.setColor(context.getColor(2131103743));
    }
}
