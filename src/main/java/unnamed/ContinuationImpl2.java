package unnamed;

final class ContinuationImpl2 extends awuv {
    final MdxCommandSender host;
    int label;
    Object result;
    SettingsFlowFunction callback;
    awxa context;

    public ContinuationImpl2(MdxCommandSender host, awuf continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this re-entry into sendRequest as a resumption.
        this.label |= Integer.MIN_VALUE;
        return host.sendRequest(null, 0, null, null, this);
    }
}
