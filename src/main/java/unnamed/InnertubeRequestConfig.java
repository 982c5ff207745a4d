/*
 * Holds the settings for one innertube request client: the constructor stores client type,
 * version, context source and config provider, and fixes platformType at 4 and enabled at true for
 * every instance.
 */
package unnamed;

public final class InnertubeRequestConfig {

    public final int clientVersion;
    public final ClientType2 contextSource;
    public final ConfigProvider configProvider;
    public final boolean enabled;
    public final int clientType;

    public InnertubeRequestConfig(int clientType, int clientVersion,
            ClientType2 contextSource, ConfigProvider configProvider) {
        this.clientType = clientType;
        this.clientVersion = clientVersion;
        this.platformType = 4;
        this.contextSource = contextSource;
        this.configProvider = configProvider;
        this.enabled = true;
    }

    public final int platformType;

}
