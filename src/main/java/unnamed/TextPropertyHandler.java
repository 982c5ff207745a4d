/*
 * View property for the state description, stored under R.id.tag_state_description and read and
 * written through CompatUtil as a CharSequence.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class TextPropertyHandler extends ViewTagProperty {

    public TextPropertyHandler(Class type) {
        super(R.id.tag_state_description, type, 64, 30);
    }

    @Override
    public final Object getFrameworkValue(View view) {
        return CompatUtil.readStateDescription(view);
    }

    @Override
    public final void setFrameworkValue(View view, Object value) {
        CompatUtil.writeStateDescription(view, (CharSequence) value);
    }

    /**
     * Compares content, not identity. A String "On" and a StringBuilder holding "On" count as
     * equal, so no write happens, and two nulls are equal too.
     */
    @Override
    public final boolean shouldSetValue(Object first, Object second) {
        return !TextUtils.equals((CharSequence) first, (CharSequence) second);
    }
}
