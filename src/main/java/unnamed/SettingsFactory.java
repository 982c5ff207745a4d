/*
 * Each getListener call builds a SettingsListener from the owner's token at that moment, so after
 * a reset new listeners get the new token.
 */
package unnamed;

public final class SettingsFactory implements ListenerProvider {
    public final ClientHost owner;

    public SettingsFactory(ClientHost clientHost) {
        this.owner = clientHost;
    }

    @Override
    public final Listener3 getListener() {
        ClientHost clientHost = this.owner;
        return new SettingsListener(clientHost.token, clientHost.store, clientHost.executor, clientHost.options, clientHost.pooled, clientHost.policy);
    }
}
