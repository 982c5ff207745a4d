package com.google.android.libraries.elements.interfaces;

/**
 * The options a subscription observer is registered with, handed on to native registration: cache
 * use, the scroll priority (null when scrolling is off), focus, shadows and animations. The third
 * option is always false at the one place that builds a config, which shows nothing more of it.
 */
public final class SubscriptionObserverConfig {
    final boolean enableCache;
    final Integer scrollPriority;
    final boolean option3;
    final boolean enableFocus;
    final boolean enableShadows;
    final boolean enableAnimations;

    public SubscriptionObserverConfig(boolean enableCache, Integer scrollPriority, boolean option3, boolean enableFocus, boolean enableShadows, boolean enableAnimations) {
        this.enableCache = enableCache;
        this.scrollPriority = scrollPriority;
        this.option3 = option3;
        this.enableFocus = enableFocus;
        this.enableShadows = enableShadows;
        this.enableAnimations = enableAnimations;
    }
}
