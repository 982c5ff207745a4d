/*
 * Builds a vertical layout of a TabLayout strip, an inflated content area and the pager's own
 * view, and keeps the strip in step with the TabContainer held in pagerAdapter. setTabLayout wires
 * a strip to this view as its selection listener and hands it to the adapter; updateTabs then
 * fills each strip tab from the adapter's TabEntry list, picks the selected tab and shows or hides
 * the strip. Selection events from the strip are turned into pager positions through toLayoutIndex
 * and passed to the listener lists, with suppressCallbacks passed alongside. The adapter observer
 * is dropped on detach and added again on reattach.
 */
package com.google.android.apps.youtube.music.ui.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;

import app.landadex.extension.music.patches.lyrics.ui.LyricsPanelInstaller;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheRequest3;
import unnamed.CommonUtils;
import unnamed.ControllerHolder;
import unnamed.Dimensions3;
import unnamed.ExperimentFlags;
import unnamed.IconResourceMap;
import unnamed.IconType;
import unnamed.InjectableTabbedLayout;
import unnamed.NoResultsView;
import unnamed.SectionTabBuilder;
import unnamed.TabAttributes;
import unnamed.TabContainer;
import unnamed.TabEntry;
import unnamed.TabLifecycleListener;
import unnamed.TabSelectionListener;

/**
 * Wrapper of a {@link TabContainer} that uses {@link TabLayout}.
 */
public class TabbedView extends InjectableTabbedLayout implements TabLayout.OnTabSelectedListener {
  public TabLayout tabLayout;
  public TabContainer pagerAdapter;
  private boolean tabsEnabled;
  public boolean alwaysShowTabs;
  private boolean suppressCallbacks;
  public boolean contentHidden;
  private Context context;
  public List tabListeners;
  public List selectedListeners;
  public List itemListeners;

  private View headerView;
  public View contentView;
  private AttributeSet attrs;
  private IconResourceMap pageListener;

  public ExperimentFlags flags;
  private NoResultsView scrollHelper;
  private ControllerHolder controllerHolder;
  private boolean observerUnregistered;

  public TabbedView(Context context) {
    super(context);
    initView(context, null);
  }

  public TabbedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public TabbedView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context, attrs);
  }


  /**
   * Relies on flags and pagerAdapter being set already, since useNewTabLayout and the observer
   * registration dereference them. Children are added in order: tab strip, the inflated content
   * layout, then the pager view; setTabLayout runs last, once the strip has layout params, so its
   * margin update can apply.
   */
  private void initView(Context context, AttributeSet attributeSet) {
    context.getClass();
    this.context = context;
    this.attrs = attributeSet;

    TypedArray a = context.obtainStyledAttributes(attributeSet, TabAttributes.attributes);
    // Attribute index 1 is one of the two conditions for the new tab layout and defaults to true.
    tabsEnabled = a.getBoolean(1, true);
    a.recycle();

    tabListeners = new ArrayList();
    selectedListeners = new ArrayList();
    itemListeners = new ArrayList();

    setOrientation(VERTICAL);

    // load tab layout
    TabLayout tabLayout;
    if (useNewTabLayout()) {
      tabLayout = (TabLayout) LayoutInflater.from(this.context).inflate(
          2131624870, null);
    } else {
      tabLayout = new TabLayout(this.context);
      if (tabLayout.getTabGravity() != 0) {
        tabLayout.setTabGravity(0);
      }
      tabLayout.setTabMode(1);
    }
    applyTabStyle(tabLayout);
    addView(tabLayout, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    LayoutInflater.from(context).inflate(2131625023, this);
    contentView = findViewById(2131430826);

    scrollHelper = new NoResultsView(contentView);

    controllerHolder = new ControllerHolder(this);
    // This registration is made once here; onDetachedFromWindow and onAttachedToWindow later drop
    // and restore it.
    pagerAdapter.registerObserver(controllerHolder);
    addView(pagerAdapter.getView(), new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

    setTabLayout(tabLayout);
  }

  private void updateTabMargins() {
    if (!useNewTabLayout()) {
      return;
    }

    if (tabLayout != null) {
      ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
      // The params support margins only after the strip has been added with LinearLayout params;
      // before that this does nothing.
      if (layoutParams instanceof MarginLayoutParams) {
        MarginLayoutParams params = ((MarginLayoutParams) layoutParams);
        // Left and right margins both get the difference of two dimension resources, so the strip
        // is inset equally on both sides.
        int margin = getContext().getResources().getDimensionPixelSize(2131168557)
            - getResources().getDimensionPixelSize(2131169325);
        int n_margins = margin;
        params.rightMargin = n_margins;
        params.leftMargin = n_margins;
        tabLayout.setLayoutParams(layoutParams);
      }
    }
  }

  public boolean hasTabs() {
    // A single tab hides the strip unless alwaysShowTabs is set.
    return alwaysShowTabs || pagerAdapter.getTabs().size() > 1;
  }

  public boolean useNewTabLayout() {
    // The new tab layout needs both the style attribute and the experiment flag read here, which
    // defaults to false.
    return tabsEnabled && flags.getBooleanFlagSafe(197, 45733885L, false);
  }

  public TabEntry createTabItem(
      SectionTabBuilder tab, View header, View content) {
    Drawable drawable = null;
    ImageView icon = null;
    // An icon view is built only when the tab's action data is present with bit 0x40 set;
    // otherwise the entry gets a null icon.
    if (tab.actionNonce != null
        && (((CacheRequest3) tab.actionNonce).flags & 0x40) != 0) {
      icon = new AppCompatImageView(context);
      icon.setContentDescription(((CacheRequest3) tab.actionNonce).kind);
      icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

      Dimensions3 payload = ((CacheRequest3) tab.actionNonce).payload;
      // A missing payload falls back to the default instance, and a height with no matching
      // IconType falls back to UNKNOWN; pageListener then maps the type to a drawable resource.
      IconType iconType = IconType.forNumber(
          (payload == null ? Dimensions3.defaultInstance : payload).height);
      if (iconType == null) {
        iconType = IconType.UNKNOWN;
      }
      Context context = this.context;
      int iconResId = pageListener.getSpanSize(iconType);
      if (context != null) {
        // Tint a mutable copy so the shared drawable keeps its colors
        Drawable source = AppCompatDrawableManager.get().getDrawable(context, iconResId);
        ColorStateList tint = ResourcesCompat.getColorStateList(
            context.getResources(), 2131102623, context.getTheme());
        if (source != null) {
          drawable = source.mutate();
          drawable.setTintList(tint);
        }
      }
      // The drawable stays null if the context or the resource lookup is missing.
      icon.setImageDrawable(drawable);
    }
    return new TabEntry(
        icon, header, content, tab);
  }

  public SectionTabBuilder getTabData(int position) {
    // Out-of-range positions give null; in range, the entry is read at the mirrored index.
    return (position < 0 || position >= pagerAdapter.getTabs().size())
        ? null
        : ((TabEntry) pagerAdapter.getTabs().get(toLayoutIndex(position))).tab;
  }

  /**
   * Mirrors a position for right-to-left layouts unless the new tab layout is in use.
   */
  public int toLayoutIndex(int position) {
    // Since setTabLayout forces the old strip to left-to-right, indexes are mirrored in RTL to
    // match the visual order: with 5 items, position 1 maps to 3.
    return getLayoutDirection() == LAYOUT_DIRECTION_RTL && !useNewTabLayout()
        ? pagerAdapter.getCount() - position - 1
        : position;
  }

  public int getTabCount() {
    return pagerAdapter.getTabs().size();
  }

  public int getSelectedPosition() {
    return toLayoutIndex(tabLayout.getSelectedTabPosition());
  }

  public View getPagerView() {
    return pagerAdapter.getView();
  }

  public View getTabView(int position) {
    // The position is mapped before the range check, so null comes back for any position whose
    // mirrored index has no tab.
    position = toLayoutIndex(position);
    if (position >= 0 && position < tabLayout.getTabCount()) {
      TabLayout.Tab tab = tabLayout.getTabAt(position);
      tab.getClass();
      return tab.view;
    }
    return null;
  }

  public void addSelectedListener(TabSelectionListener selectedListener) {
    selectedListeners.add(selectedListener);
  }

  public void addTabListener(TabLifecycleListener tabListener) {
    tabListeners.add(tabListener);
  }


  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // A null tab is reported as -1; reselection goes to itemListeners rather than
    // selectedListeners.
    int position = (tab == null) ? -1 : toLayoutIndex(tab.getPosition());
    for (TabSelectionListener listener : (List<TabSelectionListener>) itemListeners) {
      listener.onTabSelected(position, suppressCallbacks);
    }
  }


  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // The sticky header is looked up by the raw strip index, while listeners receive the mapped
    // position.
    setHeaderView(((TabEntry) pagerAdapter.getTabs().get(tab.getPosition())).stickyHeader);
    this.notifyTabSelected(toLayoutIndex(tab.getPosition()));
  }


  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    setHeaderView(null);
    toLayoutIndex(tab.getPosition());
    for (TabLifecycleListener listener : (List<TabLifecycleListener>) tabListeners) {
      listener.onTabsCleared();
    }
  }

  public void activateHelper() {
    scrollHelper.show();
  }

  public void deactivateHelper() {
    scrollHelper.hide();
  }

  public void hideContent() {
    // The flag keeps the content hidden across later updateTabs calls, which check contentHidden.
    contentHidden = true;
    contentView.setVisibility(GONE);
  }


  @Override
  protected void onConfigurationChanged(Configuration configuration) {
    // Dimension resources can differ per configuration, so the margins are recomputed.
    updateTabMargins();
  }


  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Re-registers only after a detach, so the registration made in initView is not doubled on the
    // first attach.
    if (observerUnregistered) {
      pagerAdapter.registerObserver(controllerHolder);
      observerUnregistered = false;
    }
  }


  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    pagerAdapter.unregisterObserver();
    observerUnregistered = true;
  }

  /**
   * The flag does not stop listener calls; while the runnable runs it is passed to them as the
   * second argument of onTabSelected.
   */
  public void runWithoutCallbacks(Runnable runnable) {
    suppressCallbacks = true;
    runnable.run();
    suppressCallbacks = false;
  }

  /**
   * Notifies the lyrics panel and the selection listeners of a selected tab.
   *
   * @param position the pager position of the selected tab.
   */
  public void notifyTabSelected(int position) {
    LyricsPanelInstaller.onTabSelected(this);
    for (TabSelectionListener listener : (List<TabSelectionListener>) selectedListeners) {
      listener.onTabSelected(position, suppressCallbacks);
    }
  }

  public void updateTabs(int selectedPosition) {
    // Only update once the tab layout holds one tab per adapter entry.
    if (tabLayout.getTabCount() != pagerAdapter.getTabs().size()) {
      return;
    }

    // Without an explicit selection the target starts at the first tab, and any tab whose action
    // data is marked selected overrides it; the last such tab wins.
    int targetTabPosition = selectedPosition != -1
        ? toLayoutIndex(selectedPosition) : toLayoutIndex(0);

    for (int i = 0; i < pagerAdapter.getTabs().size(); i++) {
      TabEntry entry = (TabEntry) pagerAdapter.getTabs().get(i);
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      tab.getClass();

      tab.setCustomView(entry.header);
      if (selectedPosition == -1 && entry.tab.actionNonce != null
          && ((CacheRequest3) entry.tab.actionNonce).selected) {
        targetTabPosition = i;
      }
      boolean disabled = entry.tab.actionNonce != null
          && ((CacheRequest3) entry.tab.actionNonce).disabled;
      TabLayout.Tab layoutTab = tabLayout.getTabAt(i);
      if (layoutTab != null) {
        layoutTab.view.setEnabled(!disabled);

        // Disabled tabs stay visible but are dimmed to 30% opacity and do not accept input.
        float alpha = disabled ? 0.3f : 1f;
        layoutTab.view.setAlpha(alpha);

      }
    }

    boolean showTabs = hasTabs();
    CommonUtils.setVisibleOrGone(tabLayout, showTabs);
    // The content area shows only when the tabs show and hideContent has not been called.
    CommonUtils.setVisibleOrGone(contentView, showTabs && !contentHidden);
    pagerAdapter.setCurrentItem(targetTabPosition);

    if (!useNewTabLayout()) {
      // More than three tabs switch the old strip to mode 2, otherwise mode 1; for example, four
      // tabs give mode 2.
      tabLayout.setTabMode(pagerAdapter.getTabs().size() > 3 ? 2 : 1);
    }
  }

  /**
   * Replaces the current tab layout with the given one.
   */
  @Deprecated
  public void replaceTabLayout(TabLayout tabLayout) {
    // The new strip is inserted at the old one's index before setTabLayout removes the old one, so
    // it takes that slot; for example, an old strip at 0 moves to 1 and is then removed.
    int position = (this.tabLayout != null) ? indexOfChild(this.tabLayout) : 0;
    applyTabStyle(tabLayout);
    addView(tabLayout, position);
    setTabLayout(tabLayout);
  }

  private void applyTabStyle(TabLayout layout) {
    TypedArray a = context.obtainStyledAttributes(attrs, TabAttributes.attributes);
    // Attribute index 2 overrides the background color; the indicator and the selected text share
    // one color resource.
    int backgroundColor = a.getColor(2, context.getColor(2131101171));
    a.recycle();

    int indicatorColor = context.getColor(2131103721);
    int indicatorHeight = getResources().getDimensionPixelSize(2131169332);
    int selectedTabColor = context.getColor(2131103721);
    int tabColor = context.getColor(2131103747);
    layout.setBackgroundColor(backgroundColor);
    layout.setTabTextColors(tabColor, selectedTabColor);
    layout.setSelectedTabIndicatorColor(indicatorColor);
    layout.setSelectedTabIndicatorHeight(indicatorHeight);
  }

  public void setPageListener(IconResourceMap pageListener) {
    // Rejects null by throwing NullPointerException.
    pageListener.getClass();
    this.pageListener = pageListener;
  }

  public void setAdapterEnabled(boolean enabled) {
    pagerAdapter.setSwipeEnabled(enabled);
  }

  public void resetTabLayout() {
    // Only the old strip path is replaced; with the new tab layout this does nothing.
    if (!useNewTabLayout()) {
      replaceTabLayout((TabLayout) LayoutInflater.from(context).inflate(
          2131624008, null));
    }

  }

  public void setHeaderView(View headerView) {
    // The previous header is removed first, and a new one is placed directly after the strip; if
    // the header is null or the strip is not a child, nothing is added and the field is left
    // unchanged.
    if (this.headerView != null) {
      removeView(this.headerView);
    }
    if (headerView != null) {
      for (int i = 0; i < getChildCount(); i++) {
        if (getChildAt(i) == tabLayout) {
          addView(headerView, i + 1);
          this.headerView = headerView;
          return;
        }
      }
    }
  }

  /**
   * Sets the tab colors.
   */
  public void setTabColors(int textColor, int iconTintColor) {
    tabLayout.setTabTextColors(textColor, iconTintColor);
  }

  /**
   * Sets the tab layout background color.
   */
  public void setTabBackgroundColor(int backgroundColor) {
    tabLayout.setBackgroundColor(backgroundColor);
  }

  /**
   * Detaches the old strip's view and listener but does not add the new strip as a child; callers
   * add it beforehand, as initView and replaceTabLayout do.
   */
  public void setTabLayout(TabLayout tabLayout) {
    tabLayout.getClass();
    if (this.tabLayout != null) {
      removeView(this.tabLayout);
      this.tabLayout.removeOnTabSelectedListener(this);
    }
    this.tabLayout = tabLayout;
    updateTabMargins();
    // Forces left-to-right unless the new tab layout is in use.
    if (!useNewTabLayout()) {
      this.tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }
    this.tabLayout.addOnTabSelectedListener(this);
    pagerAdapter.attachTabLayout(this.tabLayout);
  }
}
