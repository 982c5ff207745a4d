package unnamed;

final class CoroutineRunner extends awuz implements awvz {
    final MdxCommandSender host;
    final awvv block;
    final RemoteControlRequestOptions options;
    final int mode;
    final ServiceContext request;
    int label;

    public CoroutineRunner(MdxCommandSender host, ServiceContext request, int mode, RemoteControlRequestOptions options, awvv block, awuf continuation) {
        super(2, continuation);
        this.host = host;
        this.request = request;
        this.mode = mode;
        this.options = options;
        this.block = block;
    }

    @Override
    public final awuf b(Object obj, awuf continuation) {
        return new CoroutineRunner(host, request, mode, options, block, continuation);
    }

    @Override
    public final Object gT(Object obj) {
        final Object suspended = awum.COROUTINE_SUSPENDED;
        final int state = this.label;
        atyo.B(obj);
        if (state == 0) {
            MdxCommandSender mdxCommandSender = this.host;
            ServiceContext serviceContext = this.request;
            int modeValue = this.mode;
            RemoteControlRequestOptions remoteControlRequestOptions = this.options;
            awvv callback = this.block;
            // label is set before the call, so any later gT run takes the else branch.
            this.label = 1;
            obj = mdxCommandSender.sendRequest(serviceContext, modeValue, remoteControlRequestOptions, callback, this);
            // The suspension marker and an immediate result both go straight back to the caller.
            if (obj == suspended) {
                return suspended;
            }
        } else {
            // On a later run, obj is the delivered result and is returned as-is.
            return obj;
        }
        return obj;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineRunner) b((axae) scope, (awuf) continuation)).gT(awsp.a);
    }
}
