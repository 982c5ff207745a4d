/*
 * Debounced click handler with an interval of 300 that passes a stored command and its logging
 * context to the avatar menu fragment.
 */
package unnamed;

final class DelayedLoggedClick extends DebouncedClickListener {
    final CommandProto endpoint;
    final VisualElementWrapper loggingContext;
    final AvatarMenuFragment controller;

    public DelayedLoggedClick(AvatarMenuFragment controller, DebounceScheduler scheduler, CommandProto endpoint, VisualElementWrapper loggingContext) {
        super(300L, scheduler);
        this.endpoint = endpoint;
        this.loggingContext = loggingContext;
        this.controller = controller;
    }

    @Override
    public final void onDebouncedClick() {
        CommandProto endpoint = this.endpoint;
        // A null command turns the click into a no-op.
        if (endpoint != null) {
            controller.handleCommand(endpoint, loggingContext);
        }
    }
}
