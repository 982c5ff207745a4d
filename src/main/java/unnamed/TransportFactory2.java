/*
 * Each createStateTracker call builds a TransportInstance from the maxRetries and listener given
 * at construction, plus the owner's token, store, executor, options and pool settings as they
 * stand at that moment.
 */
package unnamed;

public final class TransportFactory2 implements TransportProvider {
    public final ClientHost owner;
    public final int maxRetries;
    public final Listener3 config;

    public TransportFactory2(ClientHost clientHost, int maxRetries, Listener3 listener3) {
        this.owner = clientHost;
        this.maxRetries = maxRetries;
        this.config = listener3;
    }

    @Override
    public final StateTracker createStateTracker() {
        ClientHost clientHost = this.owner;
        return new TransportInstance(clientHost.token, this.maxRetries, clientHost.store, clientHost.executor, clientHost.options, this.config, clientHost.pooled, clientHost.policy);
    }
}
