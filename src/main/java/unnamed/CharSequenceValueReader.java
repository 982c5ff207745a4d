/*
 * Ties a View's text to a view-tag property: reads and writes go through ViewPropertyAccess, and
 * shouldSetValue asks for a write only when the old and new text differ.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class CharSequenceValueReader extends ViewTagProperty {
	public CharSequenceValueReader(Class valueClass) {
		super(R.id.mdr_android_tag_selection, valueClass, 8, 28);
	}

	@Override
	public final Object getFrameworkValue(View view) {
		return ViewPropertyAccess.getTextValue(view);
	}

	@Override
	public final void setFrameworkValue(View view, Object value) {
		ViewPropertyAccess.setTextValue(view, (CharSequence) value);
	}

	@Override
	public final boolean shouldSetValue(Object oldValue, Object newValue) {
		// TextUtils.equals compares characters, so two distinct objects holding "abc" count as
		// equal and need no write; two nulls also count as equal.
		return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
	}
}
