/*
 * Applies a PivotBarResponse to the controller. It stores the guide and caches it when
 * forceRefresh is set, then builds the tab list with a settings button added. When a tab layout
 * exists, it rebuilds one custom tab view per record and re-syncs the navigator. Afterwards it may
 * reinitialize interaction logging and update download status and options menu state from the
 * guide.
 */
package unnamed;
import io.reactivex.functions.Consumer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.landadex.extension.music.patches.MusicGlassNavigationBar;
import app.landadex.extension.music.patches.NavigationBarPatch;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PivotBarResponseHandler implements Consumer {
  public final PivotBarController controller;

  public PivotBarResponseHandler(PivotBarController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object pivotBarResponse) {
    PivotBarController dpbc = controller;
    PivotBarResponse response = (PivotBarResponse) pivotBarResponse;
    dpbc.pageData = (GuideEntry) (response).response;
    // With the experiment on, a guide without contents is not cached.
    if (response.forceRefresh && dpbc.pageData != null && !(dpbc.experimentsA.getBooleanFlagSafe(44, 45824499L, false) && (dpbc.pageData.proto == null || dpbc.pageData.proto.contents.size() <= 0))) {
      dpbc.pivotBarFactory.getGuideCache().put(dpbc.pageData);
    }
    List<ContentRecord> tabs = (List<ContentRecord>) response.tabs;
    // Null tabs, from a guide without proto or from the list constructor, become an empty list
    // before the settings button is added.
    if (tabs == null) {
      tabs = new ArrayList<>();
    }
    dpbc.tabs = NavigationBarPatch.addSettingsNavigationButton((List<ContentRecord>) tabs);
    PageNavigator navigator = dpbc.navigator;
    dpbc.postNavigationState(navigator.currentTag);
    // Only view rebuilding depends on tabLayout; pageData, tabs and the navigation state are
    // updated regardless.
    if (dpbc.tabLayout != null) {
      dpbc.tabLayout.removeAllTabs();
      Map tabViewHolders = dpbc.tabViewHolders;
      // Clearing the holder map together with removeAllTabs keeps its entries in step with the
      // tabs in the layout.
      tabViewHolders.clear();
      for (ContentRecord tab : (List<ContentRecord>) dpbc.tabs) {
        if (dpbc.tabLayout == null) continue;
        View tabView = LayoutInflater.from(dpbc.tabLayout.getContext()).inflate(2131624319, dpbc.tabLayout, false);
        ImageView iconView = (ImageView) tabView.findViewById(R.id.nav_item_icon);
        TextView labelView = (TextView) tabView.findViewById(R.id.navigation_item_label);
        NavigationBarPatch.hideNavigationLabel(labelView);
        // Only renderer type 5 sets an icon: header height is read as an IconType, an unknown
        // value falls back to UNKNOWN, and the resolver turns it into a drawable resource.
        if (tab.rendererType == 5) {
          SpanSizeProvider iconResolver = dpbc.colorResolver;
          Dimensions header = tab.rendererType == 5 ? (Dimensions) tab.iconButton : Dimensions.DEFAULT_INSTANCE;
          IconType navigationEndpoint = IconType.fromValue(header.height);
          // The patch receives the raw lookup result, which may still be null before the fallback
          // below.
          NavigationBarPatch.setLastAppNavigationEnum(navigationEndpoint);
          if (navigationEndpoint == null) {
            navigationEndpoint = IconType.UNKNOWN;
          }
          iconView.setImageResource(iconResolver.getSpanSize(navigationEndpoint));
        }
        LabelText labelContent;
        // The label uses the title only when flag bit 0x20 is set; otherwise a null label is
        // passed to the formatter.
        if ((tab.flags & 0x20) != 0) {
          labelContent = tab.title;
          if (labelContent == null) {
            labelContent = LabelText.DEFAULT_INSTANCE;
          }
        } else {
          labelContent = null;
        }
        labelView.setText(TextFormatter.format(null, labelContent, null, false));
        PivotTab tabAt = dpbc.tabLayout.newTab();
        tabAt.setCustomView(tabView);
        if ((tab.flags & 0x4000) != 0 && tabAt.view != null) {
          tabAt.view.setOnLongClickListener(new TabLongClickListener(dpbc, tab));
        }
        // A tab is added selected only when the experiment flag is on and its id equals the
        // navigator's current tag.
        boolean isCurrentTab = dpbc.experimentsA.getBooleanFlagSafe(18, 45687381L, false) && tab.tabId.equals(navigator.currentTag);
        // Tabs are appended at the end, keeping the list order.
        dpbc.tabLayout.addTab(tabAt, dpbc.tabLayout.getTabCount(), isCurrentTab);
        tabViewHolders.put(tab.tabId, tabAt);
        navigator.addTag(tab.tabId);
        PivotTabView btn = tabAt.view;
        if (btn != null) {
          NavigationBarPatch.hideNavigationButton(btn);
          NavigationBarPatch.setNavigationSettingsButton(btn);
          MusicGlassNavigationBar.navigationTabCreated(btn);
          // Visibility 0 is View.VISIBLE, so onTabVisible is reported only for buttons still shown
          // after the patches ran.
          if (btn.getVisibility() == 0) dpbc.configReader.onTabVisible(tab, tabAt.view);
        }
      }
      // Re-applies the current tag once every tab exists so the matching tab can be selected.
      dpbc.navigationTagChanged(navigator.currentTag);
      dpbc.applyTabLayoutStyle();
      if (dpbc.listener != null) ((MusicActivity) dpbc.listener).getNavigationHelper().refresh();
    }
    if (dpbc.interactionLogger != null) {
      // Logging is reinitialized only when an interaction is already in progress.
      if (dpbc.interactionLogger.getCurrentInteraction() != null) {
        dpbc.initInteractionLogging(dpbc.interactionLogger);
      }
    }
    MainThreadChecker landingHelper = dpbc.landingHelper;
    if (response.response != null) {
      SectionItems sectionListRenderer = ((GuideEntry) response.response).proto;
      if (sectionListRenderer != null) {
        FlagReader interactionHandler = landingHelper.interactionHandler;
        int defaultFlag = FlagConstants.DEFAULT_ID;
        // A download status is built only when the handler flag is enabled and flag bit 0x4000 is
        // set; a missing renderer or thumbnail is replaced by its default instance.
        if (interactionHandler.isEnabled(1073829886) && (sectionListRenderer.flags & 0x4000) != 0) {
          ArtworkRecord musicDownloadStatusRenderer = sectionListRenderer.statusRenderer == null ? ArtworkRecord.defaultInstance : sectionListRenderer.statusRenderer;
          ThumbnailDetails thumbnail = musicDownloadStatusRenderer.thumbnail;
          DownloadStatus nOfflineDownloadStatus = new DownloadStatus(musicDownloadStatusRenderer.trackingId, musicDownloadStatusRenderer.status, thumbnail == null ? ThumbnailDetails.DEFAULT_INSTANCE : thumbnail, musicDownloadStatusRenderer.expiry, musicDownloadStatusRenderer.flags);
          IdentityStateListener oms = (IdentityStateListener) landingHelper.connector.get();
          oms.notifyState(nOfflineDownloadStatus);
        }
        // The first section matching PredicateSwitch(2) supplies its SearchEntityStats when
        // contentCase is 123267149, otherwise the default instance.
        Optional artist = sectionListRenderer.contents.stream().filter(new PredicateSwitch(2)).findFirst();
        if (true == artist.isPresent()) {
          SectionWrapper section = (SectionWrapper) artist.get();
          artist = Optional.ofNullable(section.contentCase == 123267149 ? (SearchEntityStats) section.content : SearchEntityStats.defaultInstance);
        }
        SwitchConsumer4 menuUpdater = new SwitchConsumer4(landingHelper, 0);
        // A found state is stored on the updater's target and the options menu is invalidated so
        // it is rebuilt with that state.
        if (true == artist.isPresent()) {
          SearchEntityStats menuState = (SearchEntityStats) artist.get();
          MainThreadChecker target = (MainThreadChecker) menuUpdater.target;
          target.menuState = menuState;
          target.activity.invalidateOptionsMenu();
        }
      }
    }
  }
}
