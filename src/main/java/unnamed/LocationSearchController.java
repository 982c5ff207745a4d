/*
 * Gathers the collaborators of a location search screen and decides once, at construction, whether
 * location is allowed. createSearchController builds a new SearchController for the current
 * fragment with one search rule, two task objects and the shared loggers. showLocationSearch
 * reveals the search view, clears any earlier query and results, focuses the input and logs the
 * interaction. The constructor does not set the public searchView and searchUi fields, so they
 * must be assigned before showLocationSearch runs, and fragment must be assigned before
 * createSearchController runs.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.libraries.youtube.creation.geo.LocationSearchView;

import java.util.Arrays;
import java.util.Collections;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;

public final class LocationSearchController implements LocationListener {
    public static final ImmutableMap themeResourceMap = ImmutableMap.of(Theme.LOCATION_NORMAL, 2132083389, Theme.LOCATION_LIGHT, 2132083282);
    public static final Theme defaultTheme = Theme.LOCATION_NORMAL;
    public final Activity activity;
    public final FadeOutController2 locationConfig;
    public final StickerEditListener locationRepository;
    public final boolean locationAllowed;
    private final SearchInteractionLogger interactionLogger;
    public final ItemRepository eventLogger;
    public final zq navigator;
    public final ehh dialogHost;
    public final InputPanelController taskRunner;
    public final InteractionLogger loggingParams;
    public LocationSearchView searchView;
    public RefreshListener locationAdapter;
    public SearchUi searchUi;
    public Fragment fragment;
    public Endpoint endpoint;
    public boolean searchVisible;
    public SearchController searchController;

    public LocationSearchController(InputPanelController inputPanelController, Activity activity, StickerEditListener stickerEditListener, CachedEntityStore cachedEntityStore, ItemRepository itemRepository, zq navigator, FadeOutController2 fadeOutController2, ehh dialogHost, SearchInteractionLogger searchInteractionLogger, LayersInteractionLoggerProvider layersInteractionLoggerProvider) {
        this.taskRunner = inputPanelController;
        this.activity = activity;
        this.locationRepository = stickerEditListener;
        this.eventLogger = itemRepository;
        this.navigator = navigator;
        this.locationConfig = fadeOutController2;
        this.dialogHost = dialogHost;
        this.interactionLogger = searchInteractionLogger;
        // Fetched once, so every SearchController built later shares this one logger.
        this.loggingParams = layersInteractionLoggerProvider.getLayersInteractionLogger();
        EntityBundleProto entity = cachedEntityStore.getEntity();
        // Stays false when there is no cached entity; otherwise it follows the config's enabled
        // flag, using ExperimentConfig.defaultInstance when the config is null.
        boolean allowed = false;
        if (entity != null) {
            ExperimentConfig config = cachedEntityStore.getEntity().config;
            if ((config == null ? ExperimentConfig.defaultInstance : config).enabled) {
                allowed = true;
            }
        }
        this.locationAllowed = allowed;
    }

    final SearchController createSearchController() {
        Fragment fragment2 = this.fragment;
        FragmentHost fragmentHost = new FragmentHost(fragment2);
        SearchRule[] searchRuleArr = new SearchRule[1];
        VeType createVeType = VeTypeRegistry.createVeType(51847);
        VeType createVeType2 = VeTypeRegistry.createVeType(51848);
        // The one rule gets 3 and the two registry types; the array becomes a one-element list.
        searchRuleArr[0] = new SearchRule(3, createVeType, createVeType2);
        // Each call makes a new controller and FragmentHost; the result is returned, not stored in
        // searchController.
        return new SearchController(fragmentHost, this.loggingParams, Arrays.asList(searchRuleArr), new DelayedLayoutTask(this, 4), new StartupTask3(5), this.interactionLogger);
    }

    public final void showLocationSearch() {
        this.searchView.setVisibility(0);
        SearchUi searchUi = this.searchUi;
        LocationSearchView locationSearchView = searchUi.searchView;
        EditText editText = locationSearchView.searchInput;
        // Old results and text are cleared only when the input holds text, results first with an
        // empty list, so an empty field keeps its state.
        if (!TextUtils.isEmpty(editText.getText())) {
            locationSearchView.showResults(Collections.EMPTY_LIST);
            editText.setText("");
        }
        LocationSearchView.setSearchFocused(editText, false);
        editText.requestFocus();
        // Queued to run 100 ms after focus is requested, against the same search view.
        editText.postDelayed(new DispatchRunnable18(locationSearchView, 3), 100L);
        searchUi.taskRunner.post(new CloseConfirmationHost(searchUi, null));
        // Logged with the default VE type made from 39553 and no extra arguments.
        searchUi.logger.logInteraction(VeTypeRegistry.createDefaultVeType(39553), null, null);
    }
}
