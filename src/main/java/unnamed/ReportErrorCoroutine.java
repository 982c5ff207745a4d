package unnamed;

/**
 * When run, it launches a FailureDispatchTask with holder, owner and error in the given scope,
 * then returns awsp.a without waiting for that task.
 */
final class ReportErrorCoroutine extends awuz implements FontLoadJob {
    private Object scope;
    final StreamOrchestrator owner;
    final JobHolder holder;
    final Throwable error;

    public ReportErrorCoroutine(StreamOrchestrator owner, JobHolder holder, Throwable error, awuf continuation) {
        super(2, continuation);
        this.owner = owner;
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final awuf create(Object obj, awuf continuation) {
        ReportErrorCoroutine coroutine = new ReportErrorCoroutine(this.owner, this.holder, this.error, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        atyo.B(obj);
        axae coroutineScope = (axae) this.scope;
        JobHolder jobHolder = this.holder;
        StreamOrchestrator streamOrchestrator = this.owner;
        Throwable th = this.error;
        streamOrchestrator.launch(coroutineScope, new FailureDispatchTask(jobHolder, streamOrchestrator, th, null, 1));
        return awsp.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run goes through create, so the scope is set on a fresh copy rather than on this
        // instance.
        return ((ReportErrorCoroutine) create((axae) obj, (awuf) obj2)).invokeSuspend(awsp.a);
    }
}
