/*
 * Turns each playlist filter search state into view changes on the fragment, acting as the
 * observer body for state updates. The views involved are the initial spinner, the suggestion
 * list, the error panel, the no-results panel and the no-results title. Initial loading shows only
 * the spinner, and no-results shows only its panel. Success shows only the list and either
 * replaces its contents for a new search or appends a page to it. An error defers to the
 * fragment's showErrorState. Each view field is a Kotlin lateinit property, so rendering before
 * the views exist throws an uninitialized-property exception.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Renders a search state into the fragment's views, and always returns Unit.INSTANCE. Any
 * state type not listed throws IllegalState.
 */
public final class FilterSearchStateRenderer implements Function1 {
    /**
     * Every view and the section list controller are read through this reference on each call
     * rather than cached, so views recreated on the fragment are picked up.
     */
    public final PlaylistFilterSearchInputFragment fragment;

    public FilterSearchStateRenderer(PlaylistFilterSearchInputFragment playlistFilterSearchInputFragment) {
        this.fragment = playlistFilterSearchInputFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null state fails at the getClass call below before any view is touched.
        BuilderUtils playlistFilterSearchState = (BuilderUtils) obj;
        playlistFilterSearchState.getClass();
        PlaylistFilterSearchInputFragment playlistFilterSearchInputFragment = this.fragment;
        // Initial loading: the spinner is the only visible view, and the list, error and
        // no-results panels are hidden.
        if (playlistFilterSearchState instanceof InitialLoadingState) {
            ProgressBar initialLoadingSpinner = playlistFilterSearchInputFragment.initialLoadingSpinner;
            if (initialLoadingSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialLoadingSpinner");
                initialLoadingSpinner = null;
            }
            initialLoadingSpinner.setVisibility(View.VISIBLE);
            RecyclerView suggestionRecyclerView = playlistFilterSearchInputFragment.suggestionRecyclerView;
            if (suggestionRecyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("suggestionRecyclerView");
                suggestionRecyclerView = null;
            }
            suggestionRecyclerView.setVisibility(View.GONE);
            LinearLayout linearLayout = playlistFilterSearchInputFragment.errorStateContainer;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorStateContainer");
                linearLayout = null;
            }
            linearLayout.setVisibility(View.GONE);
            LinearLayout linearLayout2 = playlistFilterSearchInputFragment.noResultsStateContainer;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noResultsStateContainer");
                linearLayout2 = null;
            }
            linearLayout2.setVisibility(View.GONE);
        } else if (playlistFilterSearchState instanceof LoadingMoreState) {
            // nothing to change while more results load
        } else if (playlistFilterSearchState instanceof SuccessState) {
            // items is a raw list; the append path treats each element as a ProtoRootMessage.
            SuccessState successState = (SuccessState) playlistFilterSearchState;
            List items = successState.items;
            boolean isNewSearch = successState.isNewSearch;
            // On success the list becomes the only visible view, whatever state was shown before.
            ProgressBar initialLoadingSpinner2 = playlistFilterSearchInputFragment.initialLoadingSpinner;
            if (initialLoadingSpinner2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialLoadingSpinner");
                initialLoadingSpinner2 = null;
            }
            initialLoadingSpinner2.setVisibility(View.GONE);
            LinearLayout linearLayout3 = playlistFilterSearchInputFragment.errorStateContainer;
            if (linearLayout3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorStateContainer");
                linearLayout3 = null;
            }
            linearLayout3.setVisibility(View.GONE);
            LinearLayout linearLayout4 = playlistFilterSearchInputFragment.noResultsStateContainer;
            if (linearLayout4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noResultsStateContainer");
                linearLayout4 = null;
            }
            linearLayout4.setVisibility(View.GONE);
            RecyclerView suggestionRecyclerView2 = playlistFilterSearchInputFragment.suggestionRecyclerView;
            if (suggestionRecyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("suggestionRecyclerView");
                suggestionRecyclerView2 = null;
            }
            suggestionRecyclerView2.setVisibility(View.VISIBLE);
            SectionListController sectionListController = playlistFilterSearchInputFragment.sectionListController;
            if (sectionListController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sectionListController");
                sectionListController = null;
            }
            // The adapter is read once here and is used only by the append path to count and trim
            // sections.
            SectionedAdapter adapter = sectionListController.adapter;
            adapter.getClass();
            // A new search replaces the list content wholesale; a later page is appended to what
            // is already shown.
            if (isNewSearch) {
                SectionListController sectionListController2 = playlistFilterSearchInputFragment.sectionListController;
                if (sectionListController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sectionListController");
                    sectionListController2 = null;
                }
                // A fresh message is built from the default instance, and copyOnWrite gives the
                // builder its own instance before the items field is changed.
                GeneratedMessageLite.Builder createBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                // The default instance's list is not modifiable, so it is swapped for a mutable
                // copy first; without this, addAll would fail.
                if (!((Endpoint3) BuilderAccess.instance(createBuilder)).items.isModifiable()) {
                    ((Endpoint3) BuilderAccess.instance(createBuilder)).items = MessageAccess.mutableCopy(((Endpoint3) BuilderAccess.instance(createBuilder)).items);
                }
                MessageAccess.addAll(items, ((Endpoint3) BuilderAccess.instance(createBuilder)).items);
                // refreshWith receives the whole result set wrapped in one message, so earlier
                // results are dropped.
                sectionListController2.refreshWith(new PanelState6((Endpoint3) createBuilder.build()));
                // Only a non-empty result scrolls back to the top; an empty new search still
                // refreshes the list, leaving it empty.
                if (!items.isEmpty()) {
                    RecyclerView suggestionRecyclerView3 = playlistFilterSearchInputFragment.suggestionRecyclerView;
                    if (suggestionRecyclerView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("suggestionRecyclerView");
                        suggestionRecyclerView3 = null;
                    }
                    suggestionRecyclerView3.scrollToPosition(0);
                }
            } else {
                // g is the index of the adapter's last section. With no sections it is -1, and the
                // trim check is skipped.
                int g = adapter.sectionCount() - 1;
                if (g >= 0) {
                    AdapterSection adapterSection;
                    // An index past the sections list gives a null section, which the getClass
                    // call below rejects with an exception.
                    if (g >= adapter.sections.size()) {
                        adapterSection = null;
                    } else {
                        adapterSection = (AdapterSection) adapter.sections.get(g);
                    }
                    adapterSection.getClass();
                    ItemList2 itemList2 = adapterSection.items;
                    // The trim check applies only when the last section's item list is itself a
                    // SectionedAdapter.
                    if ((itemList2 instanceof SectionedAdapter)) {
                        SectionedAdapter sectionedAdapter = (SectionedAdapter) itemList2;
                        // a full page that ends with a marker loses its last section before more items are appended
                        if ((sectionedAdapter.getItem(sectionedAdapter.itemCount() - 1) instanceof SectionMarker) && sectionedAdapter.itemCount() == 21) {
                            // The last section index is passed as both bounds; for example, 4
                            // sections give removeSections(3, 3).
                            int a2 = sectionedAdapter.sectionCount() - 1;
                            sectionedAdapter.removeSections(a2, a2);
                        }
                    }
                }
                // g2 is taken once before the loop, so every item is inserted with the same two
                // arguments; with 3 sections, each call is insertItemAt(item, 3, 3).
                int g2 = adapter.sectionCount();
                for (ProtoRootMessage rootMessage: (List<ProtoRootMessage>) items) {
                    SectionListController sectionListController3 = playlistFilterSearchInputFragment.sectionListController;
                    if (sectionListController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sectionListController");
                        sectionListController3 = null;
                    }
                    sectionListController3.insertItemAt(rootMessage, g2, g2);
                }
            }
        } else if (playlistFilterSearchState instanceof SearchErrorState) {
            // The error display belongs to the fragment and is shared with the metadata fetch
            // failure path.
            playlistFilterSearchInputFragment.showErrorState();
        } else if (playlistFilterSearchState instanceof NoResultsState) {
            // No results: only the no-results panel is visible, and its title carries the query.
            String query = ((NoResultsState) playlistFilterSearchState).query;
            ProgressBar initialLoadingSpinner3 = playlistFilterSearchInputFragment.initialLoadingSpinner;
            if (initialLoadingSpinner3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialLoadingSpinner");
                initialLoadingSpinner3 = null;
            }
            initialLoadingSpinner3.setVisibility(View.GONE);
            RecyclerView suggestionRecyclerView4 = playlistFilterSearchInputFragment.suggestionRecyclerView;
            if (suggestionRecyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("suggestionRecyclerView");
                suggestionRecyclerView4 = null;
            }
            suggestionRecyclerView4.setVisibility(View.GONE);
            LinearLayout linearLayout5 = playlistFilterSearchInputFragment.errorStateContainer;
            if (linearLayout5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorStateContainer");
                linearLayout5 = null;
            }
            linearLayout5.setVisibility(View.GONE);
            LinearLayout linearLayout6 = playlistFilterSearchInputFragment.noResultsStateContainer;
            if (linearLayout6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noResultsStateContainer");
                linearLayout6 = null;
            }
            linearLayout6.setVisibility(View.VISIBLE);
            TextView textView = playlistFilterSearchInputFragment.noResultsTitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noResultsTitle");
                textView = null;
            }
            // The title comes from a string resource formatted with the query as its single
            // argument.
            textView.setText(playlistFilterSearchInputFragment.getString(2132019149, new Object[]{query}));
        } else {
            // Any state subtype not handled above throws here instead of returning.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
