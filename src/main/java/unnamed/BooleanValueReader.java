/*
 * Ties a View's boolean value to a view-tag property: reads and writes go through
 * ViewPropertyAccess, and shouldSetValue asks for a write only when the old and new Boolean differ
 * under booleanEquals.
 */
package unnamed;

import android.view.View;

public final class BooleanValueReader extends ViewTagProperty {
	public BooleanValueReader(Class valueClass) {
		super(R.id.mdr_android_tag_is_visible, valueClass, 0, 28);
	}

	@Override
	public final Object getFrameworkValue(View view) {
		return ViewPropertyAccess.getBooleanValue(view);
	}

	@Override
	public final void setFrameworkValue(View view, Object value) {
		ViewPropertyAccess.setBooleanValue(view, (Boolean) value);
	}

	@Override
	public final boolean shouldSetValue(Object oldValue, Object newValue) {
		return !booleanEquals((Boolean) oldValue, (Boolean) newValue);
	}
}
