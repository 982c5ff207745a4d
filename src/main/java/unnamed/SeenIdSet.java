/*
 * A ViewModel whose only state is a public, mutable set of ids.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.HashSet;

public final class SeenIdSet extends ViewModel {
    public final HashSet ids = new HashSet<>();
}
