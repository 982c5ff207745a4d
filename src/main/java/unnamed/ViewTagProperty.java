/*
 * Describes a view property that goes through the subclass's framework accessors when SDK_INT is
 * at least minSdkVersion, and otherwise is kept in a view tag under tagId. Both read and setValue
 * branch on that check. On the tag path, read type-checks what it finds, and each write is
 * bracketed by AccessibilityUtils calls, with flags passed to the second.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public abstract class ViewTagProperty {
    private final int tagId;
    private final Class valueType;
    private final int flags;
    private final int minSdkVersion;

    public ViewTagProperty(int tagId, Class valueType, int flags, int minSdkVersion) {
        this.tagId = tagId;
        this.valueType = valueType;
        this.flags = flags;
        this.minSdkVersion = minSdkVersion;
    }

    public abstract Object getFrameworkValue(View view);
    public abstract void setFrameworkValue(View view, Object value);

    /**
     * Treats null as false, so (null, FALSE) gives true and (null, TRUE) gives false.
     */
    static final boolean booleanEquals(Boolean a, Boolean b) {
        boolean aVal = a != null && a.booleanValue();
        boolean bVal = b != null && b.booleanValue();
        return aVal == bVal;
    }

    private boolean isSupported() {
        return Build.VERSION.SDK_INT >= minSdkVersion;
    }

    public boolean shouldSetValue(Object oldValue, Object newValue) {
        throw null;
    }

    final Object read(View view) {
        if (isSupported()) {
            return getFrameworkValue(view);
        }

        Object value = view.getTag(tagId);
        // A tag of the wrong type, or no tag, reads as null.
        return valueType.isInstance(value) ? value : null;
    }

    public final void setValue(View view, Object newValue) {
        if (isSupported()) {
            setFrameworkValue(view, newValue);
            return;
        }

        // Here read always takes the tag path, because the supported case has already returned
        // above.
        Object oldValue = read(view);
        if (shouldSetValue(oldValue, newValue)) {
            AccessibilityUtils.beforeTagChange(view);
            view.setTag(tagId, newValue);
            AccessibilityUtils.afterTagChange(view, flags);
        }
    }
}
