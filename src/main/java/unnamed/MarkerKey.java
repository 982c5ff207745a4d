/*
 * Empty CreationExtras key type; since it does not override equals, each instance matches only
 * itself.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class MarkerKey implements CreationExtras.Key {
}
