/*
 * Value holder bundling an anchor EntryPointView with a CommandRouter and a NetworkStateMonitor,
 * plus a fixed default CommandProto and an empty Optional. Because it extends EntryPointBase, the
 * implicit super() call runs InjectionHelper.inject(this) before any of these final fields are
 * assigned, so injection sees them unset.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.common.ui.entrypoint.EntryPointView;

import java.util.Optional;

public final class EntryPointDescriptor extends EntryPointBase {
    public final CommandProto defaultValue;
    public final Optional extra;
    public final EntryPointView anchorView;
    public final CommandRouter controller;
    public final NetworkStateMonitor navigator;

    public EntryPointDescriptor(final EntryPointView anchorView, final CommandRouter controller, final NetworkStateMonitor navigator) {
        this.anchorView = anchorView;
        this.controller = controller;
        this.navigator = navigator;
        // Not taken from the caller: every descriptor starts with the shared default instance.
        this.defaultValue = CommandProto.DEFAULT_INSTANCE;
        this.extra = Optional.empty();
        Optional.empty();
    }
}
