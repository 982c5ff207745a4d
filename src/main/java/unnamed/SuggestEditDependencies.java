/*
 * Bundles the collaborators that a suggest-enabled editor needs into one carrier whose references
 * cannot be reassigned. The constructor stores each of its eighteen arguments in the matching
 * public final field and does nothing else.
 */
package unnamed;

import android.app.Activity;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class SuggestEditDependencies {
    /**
     * Both Optional fields are raw types, so their contents are not type-checked at compile time.
     */
    public final Optional optionalCache;
    public final Optional optionalRenderer;
    public final PlaybackLoader accountSettings;
    public final Activity hostActivity;
    public final CommandConverter2 logger;
    public final Lifecycle4 config;
    public final Executor executor;
    public final FontProvider repository;
    public final TypographyStyler sessionProvider;
    public final InteractionLogger2 loggingContext;
    public final ExperimentsHelper visualState;
    public final ElementsLogger network;
    public final AccountSource clipboard;
    public final SpanSizeProvider analytics;
    public final ThumbnailLoader preferences;
    public final PlaybackCache clock;
    public final ExperimentFlags experimentFlags;
    public final BufferedRangeUtil thumbnailLoader;

    /**
     * Parameter order differs from field order: logger, repository and network come before
     * hostActivity, and the two Optionals come last with the renderer first. Both Optionals share
     * one type, so swapping them at a call site still compiles.
     */
    public SuggestEditDependencies(CommandConverter2 logger, FontProvider repository, ElementsLogger network, Activity hostActivity, PlaybackLoader accountSettings, Lifecycle4 config, Executor executor, TypographyStyler sessionProvider, InteractionLogger2 loggingContext, ExperimentsHelper visualState, AccountSource clipboard, SpanSizeProvider analytics, ThumbnailLoader preferences, PlaybackCache clock, ExperimentFlags experimentFlags, BufferedRangeUtil thumbnailLoader, Optional optionalRenderer, Optional optionalCache) {
        this.logger = logger;
        this.repository = repository;
        this.network = network;
        this.hostActivity = hostActivity;
        this.accountSettings = accountSettings;
        this.config = config;
        this.executor = executor;
        this.sessionProvider = sessionProvider;
        this.loggingContext = loggingContext;
        this.visualState = visualState;
        this.clipboard = clipboard;
        this.analytics = analytics;
        this.preferences = preferences;
        this.clock = clock;
        this.experimentFlags = experimentFlags;
        this.thumbnailLoader = thumbnailLoader;
        this.optionalRenderer = optionalRenderer;
        this.optionalCache = optionalCache;
    }
}
