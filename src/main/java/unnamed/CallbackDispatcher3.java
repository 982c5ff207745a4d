/*
 * Runs the retry action for one of eight screens when onRetry fires, chosen by the kind code.
 * target is cast to the type that kind needs, so a mismatched pair fails with ClassCastException
 * at retry time.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.Optional;

public final class CallbackDispatcher3 implements RetryListener {
  private final int kind;
  public final Object target;

  public CallbackDispatcher3(RetryHost target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public CallbackDispatcher3(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onRetry() {
    switch (kind) {
      case 0:
        // Reloads with type 1 and the model's navigation URL after attachQueryParam, wrapped in
        // Optional.
        BrowseFragment fragment = (BrowseFragment) target;
        fragment.loadBrowse(
            true,
            1,
            Optional.of(
                MusicRendererUtils.attachQueryParam(
                    fragment.model.getNavigationUrl(),
                    fragment.endpointResolver)));
        break;
      case 1:
        AbstractDetailPageFragment detailFragment =
            (AbstractDetailPageFragment) target;
        detailFragment.loadEntity(detailFragment.entityModel);
        break;
      case 2:
        ((WebPageClient) target).pageHost.close();
        break;
      case 3:
        ((BaseEngagementPanel) target).loadReplies(true);
        break;
      case 4:
        ((HomeErrorController) target).onPrimaryClicked();
        break;
      case 5:
        SearchInputFragment inputFragment = (SearchInputFragment) target;
        // Suggestions are refetched for the current query before the loading frame, when present,
        // is moved to state 2.
        inputFragment.fetchSuggestions(inputFragment.currentQuery);
        LoadingFrameLayout loadingFrame = inputFragment.loadingFrame;
        if (loadingFrame != null) {
          loadingFrame.setState(2);
        }
        break;
      case 6:
        ((SearchResultFragment) target).executeSearch(
            ((SearchResultFragment) target).searchModel);
        break;
      // Kind 7 and every value outside 0 to 6 land here. Nothing is loaded while tasteBuilderState
      // is null; otherwise it must be a BrowseModel.
      default:
        TasteBuilderFragment tasteFragment = (TasteBuilderFragment) target;
        ContentItem contentItem = tasteFragment.tasteBuilderState;
        if (contentItem != null) {
          tasteFragment.loadContent((BrowseModel) contentItem);
        }
        break;
    }
  }
}
