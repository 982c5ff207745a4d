/*
 * On idle, ticks "f_proc" on the action logger when one flag is set and posts a FlagsEvent when
 * another flag is clear. The two checks are independent, so both, either or neither can happen.
 */
package unnamed;

public final class FlagGatedStartup implements DeferredAction6 {
    private final EventBus eventSink;
    private final ActionLoggerInstance logger;
    private final FlagBufferStore flags;

    public FlagGatedStartup(EventBus eventSink, ActionLoggerInstance logger, FlagBufferStore flags) {
        this.eventSink = eventSink;
        this.logger = logger;
        this.flags = flags;
    }

    @Override
    public final void onIdle() {
        int idleFlag = FeatureFlags6.baseValue;
        FlagBufferStore f = this.flags;
        if (f.getBoolean(1073807732)) this.logger.tick("f_proc");
        if (!f.getBoolean(1073807731)) this.eventSink.post(new FlagsEvent(0));
    }
}
