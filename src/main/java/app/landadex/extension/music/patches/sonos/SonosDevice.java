package app.landadex.extension.music.patches.sonos;

/**
 * A Sonos speaker found in the local network, with the URLs from which it can be controlled.
 */
final class SonosDevice {

    final String name;
    final String ip;
    final String udn;
    final String modelName;
    final String avTransportControlUrl;
    final String renderingControlUrl;

    /**
     * The argument order is ip and then name, unlike the field order, so callers must pass them in
     * this order.
     */
    public SonosDevice(String ip, String name, String udn, String modelName,
                String avTransportControlUrl, String renderingControlUrl) {
        this.ip = ip;
        this.name = name;
        this.udn = udn;
        this.modelName = modelName;
        this.avTransportControlUrl = avTransportControlUrl;
        this.renderingControlUrl = renderingControlUrl;
    }

    @Override
    public String toString() {
        // Used in the connect, disconnect and restart log messages.
        return name + " (" + ip + ")";
    }
}
