package unnamed;

// Emits the params, waits, then emits null.
public final class RetryWithDelay extends awuz implements awwa {
    int state;
    Object params;
    private Object service;

    public RetryWithDelay(awuf continuation) {
        super(3, continuation);
    }

    @Override
    public final Object d(Object o, Object o1, Object o2) {
        axen service = (axen) o;
        StringWrapper2 param = (StringWrapper2) o1;
        awuf cont = (awuf) o2;
        // Every call builds a new instance, so separate runs never share state.
        RetryWithDelay retry = new RetryWithDelay(cont);
        retry.service = service;
        retry.params = param;
        return retry.gT(awsp.a);
    }

    @Override
    public final Object gT(Object result) {
        Object suspended = awum.COROUTINE_SUSPENDED;
        int state = this.state;
        Object service;
        if (state != 0) {
            // State 1 resumes after the params were emitted and falls through to the wait.
            if (state == 1) {
                service = this.service;
                atyo.B(result);
            } else if (state == 2) {
                service = this.service;
                atyo.B(result);
                Object unit = awsp.a;
                this.service = null;
                this.state = 3;
                if (((axen) service).lj(null, this) == suspended) {
                    return suspended;
                }
                return unit;
            } else if (state == 3) {
                atyo.B(result);
                return awsp.a;
            } else {
                atyo.B(result);
                return awsp.a;
            }
        } else {
            atyo.B(result);
            service = this.service;
            Object params = this.params;
            this.state = 1;
            if (((axen) service).lj(params, this) == suspended) {
                return suspended;
            }
        }
        long millis = ahuh.F(1).toMillis();
        this.service = service;
        // Resuming after this wait lands in state 2, which sends the null.
        this.state = 2;
        if (axah.f(millis, this) == suspended) {
            return suspended;
        }
        Object unit = awsp.a;
        // service is cleared before the last emission, so the frame no longer holds the collector.
        this.service = null;
        this.state = 3;
        if (((axen) service).lj(null, this) == suspended) {
            return suspended;
        }
        return unit;
    }
}
