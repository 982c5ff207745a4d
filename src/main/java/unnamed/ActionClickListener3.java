/*
 * Routes one click to a behaviour picked by the integer action id fixed at construction, casting
 * the stored target to the type that behaviour expects. Each case reads state from that target and
 * calls into it or into shared helpers: closing search and dispatching back, submitting queries,
 * expanding or collapsing text and shelves, opening settings or a page in a custom tab, and
 * retrying or refreshing. The creator must pair each id with a matching target, since a mismatch
 * fails the cast with ClassCastException at click time. Ids outside 0 to 19 fall to the default
 * case, which forwards the click to a playlist header thumbnail.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;
import com.google.android.apps.youtube.music.survey.HatsContainer;

import java.util.Locale;
import java.util.Set;
import dagger.Lazy;
import com.google.common.base.Strings;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the case in onClick; it never changes after construction.
     */
    private final int actionId;
    /**
     * Held as Object so one listener class can serve unrelated owner types; each case casts it
     * back.
     */
    public final Object target;

    public ActionClickListener3(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        // Both are used only by case 13. position stays null when the clicked suggestion is not
        // one of the playback items.
        int index = 0;
        Integer position = null;
        switch (id) {
            case 0: {
                // SearchToolbarView backHandler
                Object current = this.target;
                SearchToolbarView toolbar = (SearchToolbarView) current;
                // The keyboard is hidden before either closing route, so it is dismissed whether
                // the toolbar collapses locally or back is dispatched.
                UiUtil.hideSoftInput(toolbar.searchEditText);
                // The toolbar collapses itself only when flag 8 is on, tinting is enabled and flag
                // 9 is off. In that case input is unlocked first and the back dispatcher is not
                // touched.
                if (toolbar.getMusicSearchClientConfig().getBooleanFlagSafe(8, 45764180L, false) &&
                        toolbar.tintEnabled &&
                        !toolbar.getMusicSearchClientConfig().getBooleanFlagSafe(9, 45780438L, false)) {
                    toolbar.inputLocked = false;
                    toolbar.collapseSearch();
                    return;
                }
                // Looks for the back dispatcher owner in the view tree first, then in the context chain
                HasBackDispatcher backHost;
                // Walks up from the toolbar view, checking each view's dependency-injector tag. It
                // stops at the first tag that is a HasBackDispatcher, or when a parent is not a
                // View (the root is reached), leaving backHost null.
                while (true) {
                    if (current == null) {
                        backHost = null;
                        break;
                    }
                    View currentView = (View) current;
                    Object tag = currentView.getTag(R.id.dependency_injector_tag);
                    if (tag instanceof HasBackDispatcher) {
                        backHost = (HasBackDispatcher) tag;
                    } else {
                        backHost = null;
                    }
                    if (backHost != null) {
                        break;
                    }
                    ViewParent parent = InsetsType.getParentOf(currentView);
                    if (parent instanceof View) {
                        current = (View) parent;
                        continue;
                    }
                    current = null;
                }
                // Fallback that unwraps the ContextWrapper chain. A context is tested for
                // HasBackDispatcher only after it passes the ContextWrapper check, so the search
                // ends with null at the first context that is not a wrapper.
                if (backHost == null) {
                    Context context = toolbar.getContext();
                    while (true) {
                        if (!(context instanceof ContextWrapper)) {
                            backHost = null;
                            break;
                        }
                        if (context instanceof HasBackDispatcher) {
                            backHost = (HasBackDispatcher) context;
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                // When neither search finds a host, the click does nothing beyond hiding the
                // keyboard.
                if (backHost != null) {
                    EventRegistry onBackPressedDispatcher = backHost.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.release();
                    }
                }
                return;
            }
            case 1: {
                // SearchFragment submit
                SearchFragment fragment = (SearchFragment) this.target;
                // A null query is submitted as an empty string rather than null.
                fragment.submitSearchQuery(Strings.nullToEmpty(fragment.query));
                return;
            }
            case 2: {
                VideoPlaybackController controller = (VideoPlaybackController) this.target;
                ((CommandExecutor2) ((Lazy) controller.playbackViewModel).get())
                        .execute((Activity) controller.activity, null);
                return;
            }
            case 3: {
                SignInFragment fragment = (SignInFragment) this.target;
                // The error is cleared before refreshState so the refreshed screen no longer shows
                // the previous login error.
                fragment.loginErrorMessage = null;
                fragment.refreshState();
                return;
            }
            case 4:
                // HatsContainer update
                ((HatsContainer) this.target).updateVisibility();
                return;
            case 5:
                // HatsContainer update
                ((HatsContainer) this.target).updateVisibility();
                return;
            case 6:
                // AvatarMenuFragment account switch
                ((AvatarMenuFragment) this.target).onSwitchAccountClicked();
                return;
            case 7: {
                // AvatarMenuFragment learn more link
                Context context = view.getContext();
                // The learn-more link comes from a string resource. The "gl" parameter is added
                // only if the link lacks it, via addIfAbsent.
                Uri uri = Uri.parse(context.getResources().getString(R.string.settings_youtube_logged_out_learn_more_link));
                UriQueryBuilder queryBuilder = new UriQueryBuilder(uri);
                Context applicationContext = context.getApplicationContext();
                String accountId = ((AvatarMenuFragment) this.target).accountId;
                if (accountId == null) {
                    // A null stored value becomes empty, so the isEmpty check below skips it.
                    accountId = "";
                }
                // The "gl" country comes from the SIM, then the stored value, then the default locale
                Set countryCodes = ByteTable.countryCodes;
                TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(
                        "phone");
                String simCountryIso;
                if (telephonyManager != null) {
                    // Each candidate is upper-cased with US rules and used only if it is in
                    // countryCodes. For example, a SIM value "de" becomes "DE" and is taken when
                    // the set contains it.
                    simCountryIso = telephonyManager.getSimCountryIso();
                    if (!TextUtils.isEmpty(simCountryIso)) {
                        simCountryIso = TextUtils2.toUpperCaseUs(simCountryIso);
                        if (countryCodes.contains(simCountryIso)) {
                            queryBuilder.addIfAbsent("gl", simCountryIso);
                            CustomTabsUtils.openInCustomTab(context, Uri.parse(queryBuilder.toString()));
                            return;
                        }
                    }
                } else {
                    simCountryIso = null;
                }
                // The stored value is tried only when the SIM code was null or empty. A non-empty
                // SIM code that is not in the set skips this step and falls through to the locale.
                if (TextUtils.isEmpty(simCountryIso) && !TextUtils.isEmpty(accountId)) {
                    simCountryIso = TextUtils2.toUpperCaseUs(accountId);
                    if (countryCodes.contains(simCountryIso)) {
                        queryBuilder.addIfAbsent("gl", simCountryIso);
                        CustomTabsUtils.openInCustomTab(context, Uri.parse(queryBuilder.toString()));
                        return;
                    }
                }
                // Last resort. If the default locale's country is not in the set, null is passed
                // to addIfAbsent and the link still opens.
                simCountryIso = TextUtils2.toUpperCaseUs(Locale.getDefault().getCountry());
                if (!countryCodes.contains(simCountryIso)) {
                    simCountryIso = null;
                }
                queryBuilder.addIfAbsent("gl", simCountryIso);
                CustomTabsUtils.openInCustomTab(context, Uri.parse(queryBuilder.toString()));
                return;
            }
            case 8: {
                // RefreshState retry listener
                RetryListener retry = ((RefreshState) this.target).retryListener;
                // Both listeners are optional; when the field is null, the click is ignored.
                if (retry != null) {
                    retry.onRetry();
                    return;
                }
                return;
            }
            case 9: {
                // RefreshState refresh listener
                RefreshListener refresh = ((RefreshState) this.target).refreshListener;
                if (refresh != null) {
                    refresh.onRefresh();
                    return;
                }
                return;
            }
            case 10: {
                // ButtonFactory support link
                Object current = this.target;
                Uri uri = Uri.parse("https://support.google.com/youtube/answer/7341336");
                // Opens a fixed support page in a custom tab, using the ButtonFactory's stored
                // context rather than the clicked view's.
                CustomTabsUtils.openInCustomTab((Context) ((ButtonFactory) current).context, uri);
                return;
            }
            case 11: {
                LibraryGridPresenter presenter = (LibraryGridPresenter) this.target;
                // Acts only once. The first click sets initialLoad, reveals visibleCount items and
                // drops the loading placeholders; later clicks return immediately.
                if (!presenter.initialLoad) {
                    presenter.initialLoad = true;
                    presenter.visibleSection.setCount(presenter.visibleCount);
                    presenter.loadingItems.clear();
                    return;
                }
                return;
            }
            case 12: {
                // AutoplaySwitchPresenter settings
                View root = ((AutoplaySwitchPresenter) this.target).rootView;
                // Builds the playback settings screen intent and starts it, both from the root
                // view's context.
                Intent intent = SettingsNavigation.createSettingsIntent(root.getContext(),
                        SettingsFragmentType.PLAYBACK_SETTINGS_FRAGMENT, null);
                DelayConstant.startIntent(root.getContext(), intent);
                return;
            }
            case 13: {
                // ActionRowViewHolder submit
                ActionRowViewHolder holder = (ActionRowViewHolder) this.target;
                SearchInputFragment search = holder.actionListener;
                // Each guard below (no listener, no fragment view, no recycler, no holder, no
                // section) ends the click silently.
                if (search != null) {
                    String text = holder.titleView.getText().toString();
                    View row = holder.root;
                    if (!UiHelpers3.isFragmentViewNull(search)) {
                        RecyclerView recycler = search.suggestionsRecycler;
                        if (recycler != null) {
                            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) recycler.getChildViewHolder(row);
                            if (viewHolder != null) {
                                // The timer state is set to 2 as soon as the holder is found,
                                // before the position is checked.
                                search.searchTimer.state = 2;
                                int position1 = viewHolder.getAdapterPosition();
                                // -1 is RecyclerView.NO_POSITION, meaning the holder is not bound
                                // to an adapter item, so nothing is submitted.
                                if (position1 != -1) {
                                    SectionListController sectionList = search.suggestionsSection;
                                    if (sectionList != null) {
                                        CommandProto command;
                                        // The command comes from whichever of the three item types
                                        // the clicked entry is, and is defaulted when that field
                                        // is null. Any other item type gives a null command.
                                        if (sectionList.itemList.get(position1) instanceof ProtoEnvelope) {
                                            command = ((ProtoEnvelope) search.suggestionsSection.itemList.get(position1)).command;
                                            if (command == null) {
                                                command = CommandProto.DEFAULT_INSTANCE;
                                            }
                                        } else if (search.suggestionsSection.itemList.get(position1) instanceof ContactRecord2) {
                                            command = ((ContactRecord2) search.suggestionsSection.itemList.get(position1)).command;
                                            if (command == null) {
                                                command = CommandProto.DEFAULT_INSTANCE;
                                            }
                                        } else if (search.suggestionsSection.itemList.get(position1) instanceof PhoneBrowseItemData) {
                                            command = ((PhoneBrowseItemData) search.suggestionsSection.itemList
                                                    .get(position1)).i;
                                            if (command == null) {
                                                command = CommandProto.DEFAULT_INSTANCE;
                                            }
                                        } else {
                                            command = null;
                                        }
                                        if (search.suggestionsSection != null) {
                                            // Collects only the playback items, then finds the
                                            // clicked item's index among them. For example, items
                                            // [header, songA, songB] with songB clicked give the
                                            // playback list [songA, songB] and position 1. Because
                                            // the search uses equals, the first equal element
                                            // wins.
                                            ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                                            for (int j = 0; j < search.suggestionsSection.itemList.size(); j++) {
                                                if (MusicUtils.isPlaybackItem(search.suggestionsSection.itemList.get(j))) {
                                                    builder.add(search.suggestionsSection.itemList.get(j));
                                                }
                                            }
                                            ImmutableList items = builder.build();
                                            for (; index < ((ImmutableList) items).size(); index++) {
                                                if (items.get(index)
                                                        .equals(search.suggestionsSection.itemList.get(position1))) {
                                                    position = index;
                                                    break;
                                                }
                                            }
                                        }
                                        search.submitSearch(text, position, command);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 14: {
                // ActionRowViewHolder edit text
                ActionRowViewHolder holder = (ActionRowViewHolder) this.target;
                SearchInputFragment search = holder.actionListener;
                if (search != null) {
                    // The row's title text is copied into the search box, and the cursor is moved
                    // to the end so typing continues after it.
                    String text = holder.getTitleText(holder.iconView).toString();
                    if (!UiHelpers3.isFragmentViewNull(search)) {
                        // The QUERY_BUILDER stage starts before the text changes, and
                        // updateTimingState runs afterwards even when the toolbar is null.
                        search.searchTimer.start(SearchStage.QUERY_BUILDER);
                        SearchToolbarView toolbar = search.searchToolbar;
                        if (toolbar != null) {
                            toolbar.searchEditText.setText(text);
                            UiUtil.moveCursorToEnd(search.searchToolbar.searchEditText);
                        }
                        search.updateTimingState();
                        return;
                    }
                    return;
                }
                return;
            }
            case 15: {
                // DetailTextHolder expand
                DetailTextHolder holder = (DetailTextHolder) this.target;
                ExpandableTextController controller = holder.truncator;
                controller.expand();
                // The action button (0 is View.VISIBLE) is shown only if expand() actually left
                // the controller expanded.
                if (controller.expanded) {
                    holder.actionButton.setVisibility(0);
                    return;
                }
                return;
            }
            case 16: {
                // DetailTextHolder collapse
                DetailTextHolder holder = (DetailTextHolder) this.target;
                holder.truncator.collapse();
                // 8 is View.GONE; collapsing always hides the action button.
                holder.actionButton.setVisibility(8);
                return;
            }
            case 17: {
                // ShelfPresenter toggle
                ShelfPresenter presenter = (ShelfPresenter) this.target;
                // Transient state tells the framework the view is mid-animation, so it is not
                // recycled while the shelf resizes.
                presenter.contentView.setHasTransientState(true);
                RecyclerView recyclerView = presenter.recyclerView;
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                // A height of 0, or a negative layout constant such as WRAP_CONTENT (-2), is
                // replaced by 1 pixel before animating.
                if (layoutParams != null && layoutParams.height <= 0) {
                    layoutParams.height = 1;
                }
                Animation animation = presenter.animation;
                // The duration is twice the pixel distance divided by screen density. For example,
                // 600 px expanded, 200 px collapsed and density 2 give (400 << 1) / 2 = 400 ms.
                animation.setDuration((int) ((Math.abs(presenter.expandedHeight - presenter.collapsedHeight) << 1) /
                        recyclerView.getContext().getResources().getDisplayMetrics().density));
                ExpandState footer = presenter.footerPresenter;
                boolean expanded = footer.expanded;
                // The footer flips state, and its text and icon follow the new state. Once
                // expanded, it shows collapsedText and collapseIconRes, so the labels describe the
                // next action.
                footer.expanded = !expanded;
                Spanned spanned = !expanded ? footer.collapsedText : footer.expandedText;
                UiUtil.setTextOrHide(footer.titleView, spanned);
                ImageView icon = footer.iconView;
                icon.setImageResource(footer.expanded ? footer.collapseIconRes : footer.expandIconRes);
                icon.setContentDescription(footer.expanded ? footer.collapseLabel : footer.expandLabel);
                // The presenter mirrors the footer so both report the same expanded state before
                // the animation starts.
                presenter.expanded = footer.expanded;
                recyclerView.startAnimation(animation);
                return;
            }
            case 18: {
                // ImmersiveHeaderPresenter expand
                ImmersiveHeaderPresenter presenter = (ImmersiveHeaderPresenter) this.target;
                ExpandableTextController controller = presenter.textTruncator;
                controller.expand();
                // Same rule as case 15: the button appears only if the header text really
                // expanded.
                if (controller.expanded) {
                    presenter.actionButton.setVisibility(0);
                    return;
                }
                return;
            }
            case 19: {
                // ImmersiveHeaderPresenter collapse
                ImmersiveHeaderPresenter presenter = (ImmersiveHeaderPresenter) this.target;
                presenter.textTruncator.collapse();
                presenter.actionButton.setVisibility(8);
                return;
            }
            default:
                // PlaylistEditHeader thumbnail click
                ((PlaylistEditHeader) this.target).thumbnailFrame.performClick();
        }
    }

    /**
     * Same as the Object constructor; used when the target is known to be a ShelfPresenter, as
     * case 17 expects.
     */
    public ActionClickListener3(ShelfPresenter presenter, int actionId) {
        this.actionId = actionId;
        target = presenter;
    }
}
