/*
 * Deprecated holder of one mutable Bundle, null until assigned.
 */
package unnamed;

import android.os.Bundle;

@Deprecated
public final class ExtrasHolder {
    public Bundle extras = null;
}
