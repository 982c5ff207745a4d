/*
 * Keeps a TabbedView's tabs in step with a map from each tab's data to its SectionController. It
 * also logs tab clicks and impressions through an optional logger. The constructor registers this
 * object and any optional listeners on the view. Adds, removes and resets run view tasks through
 * runWithoutCallbacks while the map is updated alongside. Selection flushes the chosen tab's
 * controller. saveState snapshots the tabs, the selection, each controller's state and each
 * RecyclerView's scroll state. Controllers are released whenever they leave the map.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.landadex.extension.music.patches.lyrics.ui.DeviceLyricsTab;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class TabCoordinator implements TabSelectionListener, TabLifecycleListener, ViewBinder,
        DeviceLyricsTab.TabControllerAccess {
    /**
     * Keyed by SectionTabBuilder equality. A tab added with a null controller gets no entry.
     */
    public final Map<SectionTabBuilder, SectionController> controllers;
    public final TabbedView tabbedView;
    public final LayersInteractionLogger clickListener;

    public TabCoordinator(TabbedView tabbedView, TabSelectionListener selectionListener, TabLifecycleListener tabLifecycleListener, LayersInteractionLogger clickListener) {
        // Fails fast at construction when tabbedView is null.
        this.tabbedView = (TabbedView) Objects.requireNonNull(tabbedView);
        this.controllers = new HashMap<>();
        // Either optional listener may be null; it is then simply not registered.
        tabbedView.addSelectedListener(this);
        if (selectionListener != null) {
            tabbedView.addSelectedListener(selectionListener);
        }
        tabbedView.addTabListener(this);
        if (tabLifecycleListener != null) {
            tabbedView.addTabListener(tabLifecycleListener);
        }
        this.clickListener = clickListener;
    }

    /**
     * Flushes the newly selected tab's controller if one is mapped. A click is logged only when
     * the second argument is false and a logger exists.
     */
    @Override
    public final void onTabSelected(int position, boolean userDriven) {
        SectionTabBuilder tabData = this.tabbedView.getTabData(position);
        SectionController sectionController = controllers.get(tabData);

        if (sectionController != null) {
            sectionController.flushPending();
        }

        if (!userDriven && this.clickListener != null) {
            this.logTabClick(this.clickListener, position);
        }
    }

    /**
     * Does nothing for an out-of-range position or a tab with null data.
     */
    public final void logTabClick(LayersInteractionLogger clickListener, int position) {
        if (!this.isInvalidIndex(position)) {
            SectionTabBuilder tabData = this.tabbedView.getTabData(position);
            if (tabData != null) {
                // The tab's actionNonce must be a CacheRequest3, or this throws
                // ClassCastException. Its value bytes are wrapped as the logged visual element.
                byte[] actionNonceBytes = ((CacheRequest3) tabData.actionNonce).value.toByteArray();
                if (clickListener != null) {
                    clickListener.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(actionNonceBytes), null);
                }
            }
        }
    }

    /**
     * Empty. Controllers are released only by removeTab and clearControllers, the latter reached
     * through resetTabs and clearAll.
     */
    @Override
    public final void onTabsCleared() {}

    public final int getSelectedIndex() {
        return this.tabbedView.getSelectedPosition();
    }

    public final int getTabCount() {
        return this.tabbedView.getTabCount();
    }

    public final SectionController getControllerAt(int position) {
        // Returns null for a position outside 0 to count-1, or for a tab with no mapped
        // controller.
        return position < this.tabbedView.getTabCount() && position >= 0
                ? controllers.get(this.tabbedView.getTabData(position)) : null;
    }

    public final ImmutableList getTabs() {
        // 4 is only a capacity hint. Tabs whose data is null are skipped, so the list can be
        // shorter than getTabCount().
        ImmutableList.Builder tabBuilder = ImmutableList.builderWithExpectedSize(4);

        for (int i = 0; i < this.tabbedView.getTabCount(); ++i) {
            SectionTabBuilder tabData = this.tabbedView.getTabData(i);
            if (tabData != null) {
                tabBuilder.add(tabData);
            }
        }

        return tabBuilder.build();
    }

    public final void resetTabs() {
        // The map is released and emptied before the view task runs, so getControllerAt returns
        // null for every position afterwards.
        clearControllers();
        this.tabbedView.runWithoutCallbacks(new MultiTaskRunnable3(this.tabbedView, 3));
    }

    public final void clearControllers() {
        for (SectionController controller : controllers.values()) {
            controller.release();
        }

        controllers.clear();
    }

    @Override
    public final void clearAll() {
        this.resetTabs();
        // Beyond resetTabs, this empties all three of the view's listener collections, dropping
        // every listener registered on that view.
        this.tabbedView.selectedListeners.clear();
        this.tabbedView.itemListeners.clear();
        this.tabbedView.tabListeners.clear();
    }

    public final void logTabImpression(LayersInteractionLogger clickListener, int position) {
        if (!this.isInvalidIndex(position)) {
            SectionTabBuilder tabData = this.tabbedView.getTabData(position);
            if (tabData != null) {
                byte[] actionNonceBytes = ((CacheRequest3) tabData.actionNonce).value.toByteArray();
                if (clickListener != null) {
                    clickListener.logImpression(new VisualElementWrapper(actionNonceBytes), null);
                }
            }
        }
    }

    public final void onConfigurationChanged(Configuration configuration) {
        for (SectionController sectionController : controllers.values()) {
            sectionController.onConfigurationChanged(configuration);
        }
    }

    public final boolean isInvalidIndex(int index) {
        // With 3 tabs, indices 0 to 2 are valid, while 3 and -1 are invalid.
        return index >= this.tabbedView.getTabCount() || index < 0;
    }

    public final void scrollToTab(int tabIndex) {
        this.tabbedView.runWithoutCallbacks(new RunnableTask(tabbedView, tabIndex, 10));
    }

    public final LayoutResult2 saveState() {
        ImmutableList tabs = this.getTabs();
        int selectedTabIndex = this.getSelectedIndex();
        // Controller states and scroll states are collected in two separate passes over the same
        // keys. A tab lacking a controller, or whose layout manager yields no state, is simply
        // absent from the matching map.
        ImmutableMap.Builder controllerStateBuilder = ImmutableMap.builderWithExpectedSize(4);

        for (SectionTabBuilder tab : controllers.keySet()) {
            SectionController sectionController = controllers.get(tab);
            if (sectionController != null) {
                sectionController.saveState();
                controllerStateBuilder.put(tab, sectionController.saveState());
            }
        }

        // buildOrThrow throws on duplicate keys, but these keys come from a map's key set and are
        // distinct.
        ImmutableMap controllerStates = controllerStateBuilder.buildOrThrow();
        ImmutableMap.Builder scrollStateBuilder = ImmutableMap.builderWithExpectedSize(4);

        for (SectionTabBuilder tab : controllers.keySet()) {
            SectionController sectionController = controllers.get(tab);
            if (sectionController != null) {
                // Each controller's view must be a RecyclerView, or this throws
                // ClassCastException.
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) sectionController.view).getLayoutManager();
                if (layoutManager != null) {
                    Parcelable scrollState = layoutManager.onSaveInstanceState();
                    if (scrollState != null) {
                        scrollStateBuilder.put(tab, scrollState);
                    }
                }
            }
        }

        ImmutableMap scrollStates = scrollStateBuilder.buildOrThrow();
        return new LayoutResult2(tabs, selectedTabIndex, controllerStates, scrollStates);
    }

    public final void addTab(SectionTabBuilder tab, View headerView, View stickyHeaderView, SectionController sectionController) {
        // Appends by using the current tab count as the insert position.
        this.addTabAt(tab, headerView, stickyHeaderView, sectionController, this.tabbedView.getTabCount());
    }

    public final void addTabAt(SectionTabBuilder tab, View headerView, View stickyHeaderView, SectionController sectionController, int position) {
        // The page's content view is whatever DeviceLyricsTab.onAddTab returns for this tab.
        // stickyHeaderView is passed only to that call.
        View contentView = DeviceLyricsTab.onAddTab(tabbedView, this, tab, stickyHeaderView);
        // With a null controller the tab is still added to the view, but it is not mapped and will
        // never be flushed or released.
        if (sectionController != null) {
            controllers.put(tab, sectionController);
        }

        this.tabbedView.runWithoutCallbacks(new TabUpdateTask(this.tabbedView, tab, headerView, contentView, position, 1));

        // Clears tooltips on each tab view up to and including the new tab, then logs its
        // impression and stops. For example, adding at position 1 of 3 clears positions 0 and 1
        // only. Tab data is matched by identity.
        for (int i = 0; i < this.tabbedView.getTabCount(); ++i) {
            View tabView = this.tabbedView.getTabView(i);
            if (tabView != null) {
                tabView.setTooltipText(null);
            }

            if (this.tabbedView.getTabData(i) == tab) {
                this.logTabImpression(this.clickListener, i);
                break;
            }
        }
    }

    public final void removeTab(SectionTabBuilder tab) {
        // The view is updated first. A tab with no mapped controller is still removed from the
        // view.
        this.tabbedView.runWithoutCallbacks(new DispatchRunnable10(this.tabbedView, tab, 1));
        SectionController sectionController = controllers.remove(tab);
        if (sectionController != null) {
            sectionController.release();
        }

    }

    @Override
    public final void patch_removeTab(Object tab) {
        // Receives an untyped tab through TabControllerAccess; anything that is not a
        // SectionTabBuilder throws ClassCastException.
        removeTab((SectionTabBuilder) tab);
    }
}
