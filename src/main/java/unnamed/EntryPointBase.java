/*
 * Holds an EntryPointView field and passes every new instance to InjectionHelper.inject from its
 * constructor.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.common.ui.entrypoint.EntryPointView;

public class EntryPointBase {
    public EntryPointView entryPointView;

    public EntryPointBase() {
        InjectionHelper.inject(this);
    }
}
