/*
 * Supplies a search button for an action bar. The constructor fills its public collaborator fields
 * through the activity's generated component and decides once whether the button is shown.
 * createActionView inflates the button layout, and a click routes a browse command carrying the
 * default search tab. Visibility is computed only in the constructor, so later changes to sign-in
 * state or local search availability do not change isVisible for an existing instance.
 */
package com.google.android.apps.youtube.music.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import app.landadex.extension.music.patches.NavigationBarPatch;

import com.google.android.apps.youtube.music.R;

import unnamed.LayersInteractionLoggerProvider;
import unnamed.ResultSource3;
import unnamed.AndroidUtils;
import unnamed.CommandProto;
import unnamed.CommandRouter;
import unnamed.DisplayInfo;
import unnamed.SpanSizeProvider;
import unnamed.IconType;
import unnamed.LocalSearchEligibility;
import unnamed.MusicRendererUtils;
import unnamed.MusicSearchSource;
import unnamed.PanelFactory;
import unnamed.SearchActionProviderCallback;
import unnamed.SignedInState;
import unnamed.ViewPresenterBase;
import com.google.common.collect.ImmutableMap;

public class SearchActionProvider
        extends ViewPresenterBase
        implements View.OnClickListener {
    public CommandRouter eventLogger;
    public ResultSource3 featureFlags;
    public SpanSizeProvider iconResolver;
    public LocalSearchEligibility searchTabResolver;
    public DisplayInfo catalogChecker;
    public SignedInState signedInState;
    public LayersInteractionLoggerProvider loggingContext;
    private final boolean searchEnabled;

    public SearchActionProvider(Context context) {
        super(context);
        ((SearchActionProviderCallback) SearchActionProviderCallback.class.cast(AndroidUtils.requireGeneratedComponent(AndroidUtils.getActivity(context)))).bindActionProvider(this);
        // bindActionProvider must have filled featureFlags and the other public fields before this
        // read. When the flag is unavailable the constructor returns early, which leaves search
        // disabled and skips the panel refresh.
        if (!featureFlags.isAvailable()) {
            this.searchEnabled = false;
            return;
        }
        // Search is enabled when the signed-in flag is set or local search is available. For
        // example, an unset flag with local search available still gives true.
        this.searchEnabled = !this.signedInState.isFlagUnset() || this.searchTabResolver.isLocalSearchAvailable(this.context);
        PanelFactory panelFactory = this.panelFactory;
        // isCollapsible always returns true, so the refresh runs whenever the inherited
        // panelFactory is non-null.
        if (panelFactory != null && isCollapsible()) {
            panelFactory.refresh();
        }
    }

    @Override
    public final View createActionView() {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.search_action_bar, null);
        // The hide call receives the inflated root before any wiring. The click listener goes on
        // that root, not on the image button.
        NavigationBarPatch.hideSearchButton(view);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.search_menu_button);
        imageButton.setImageResource(this.iconResolver.getSpanSize(IconType.SEARCH_ACTION));
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public final boolean isVisible() {
        return this.searchEnabled;
    }

    @Override
    public final boolean isCollapsible() {
        return true;
    }

    @Override
    public final void onClick(View view) {
        CommandProto endpoint = MusicRendererUtils.buildBrowseEndpointWithParams("", loggingContext.getLayersInteractionLogger().getTrackingData(), 10349);
        // The source is chosen in this order: catalog when connected, then downloads when local
        // search is enabled, then sideloaded when local search is only available, else catalog.
        // For example, not connected with local search enabled gives MUSIC_SEARCH_DOWNLOADS.
        MusicSearchSource searchSource = this.catalogChecker.isConnected() ? MusicSearchSource.MUSIC_SEARCH_CATALOG :
                (this.searchTabResolver.isLocalSearchEnabled() ? MusicSearchSource.MUSIC_SEARCH_DOWNLOADS :
                        (this.searchTabResolver.isLocalSearchAvailable(this.context) ? MusicSearchSource.MUSIC_SEARCH_SIDELOADED : MusicSearchSource.MUSIC_SEARCH_CATALOG));
        ImmutableMap loggingParams = ImmutableMap.of("default_search_tab_id", searchSource);
        this.eventLogger.route(endpoint, loggingParams);
    }
}
