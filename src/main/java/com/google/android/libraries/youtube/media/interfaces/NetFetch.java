package com.google.android.libraries.youtube.media.interfaces;

/**
 * The native network fetcher (created by the NetFetch factories, handed to Onesie and SABR). The
 * Java side only tells it of default network and proxy changes.
 */
public abstract class NetFetch {
    public abstract void onDefaultNetworkAvailable();

    public abstract void onDefaultNetworkChange(int networkType);

    public abstract void onDefaultNetworkUnavailable();

    public abstract void onProxySettingsChange(String host, int port);
}
