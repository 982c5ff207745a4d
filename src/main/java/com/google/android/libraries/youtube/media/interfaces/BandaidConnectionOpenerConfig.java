/*
 * Only stores and returns values: each getter hands back its field exactly as the constructor
 * received it. Nothing checks ranges or nulls, so a null host name or list reaches the native side
 * as null.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * Settings handed to the native BandaidConnectionOpener, as BandaidConnectionOpenerFactory builds
 * them from the player config, the settings and the host overrides. Immutable: all fields are
 * final and set only in the constructor. Times are in milliseconds.
 */
public final class BandaidConnectionOpenerConfig {
    final long maxHosts;
    final long timeoutMs;
    final long maxAgeMs;
    final int maxRetries;
    /**
     * The ids and items lists are kept by reference, not copied, and their getters return that
     * same list. Changes made to a list after construction are therefore seen through this config,
     * even though the fields are final.
     */
    final ArrayList ids;
    final boolean enabled;
    final long baseDelayMs;
    final String hostName;
    final ArrayList items;
    final boolean prewarmEnabled;

    public BandaidConnectionOpenerConfig(long maxHosts, long timeoutMs, long maxAgeMs, int maxRetries, ArrayList ids, boolean enabled, long baseDelayMs, String hostName, ArrayList items, boolean prewarmEnabled) {
        this.maxHosts = maxHosts;
        this.timeoutMs = timeoutMs;
        this.maxAgeMs = maxAgeMs;
        this.maxRetries = maxRetries;
        this.ids = ids;
        this.enabled = enabled;
        this.baseDelayMs = baseDelayMs;
        this.hostName = hostName;
        this.items = items;
        this.prewarmEnabled = prewarmEnabled;
    }

    public long getMaxHosts() {
        return this.maxHosts;
    }

    public long getTimeoutMs() {
        return this.timeoutMs;
    }

    public long getMaxAgeMs() {
        return this.maxAgeMs;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public ArrayList getIds() {
        return this.ids;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public long getBaseDelayMs() {
        return this.baseDelayMs;
    }

    public String getHostName() {
        return this.hostName;
    }

    public ArrayList getItems() {
        return this.items;
    }

    public boolean getPrewarmEnabled() {
        return this.prewarmEnabled;
    }
}
