package app.landadex.extension.shared.spoof;

/**
 * The client that video streams are requested as.
 */
public enum ClientType {
    MWEB
}
