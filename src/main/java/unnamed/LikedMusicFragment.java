/*
 * Hosts a browse page that, once a response loads, adds either a feed fragment or a response-model
 * fragment into one child container, chosen by the response's renderer case. onCreateView caches
 * the root view and child fragment manager, builds the loading presenter and hides the player.
 * onDestroyView clears those cached references, and onDestroy detaches the visibility controller
 * and shows the player again. Response callbacks from the base class drive the loading presenter:
 * loaded completes it, added updates it, removed resets and refreshes it, and failed refreshes it.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import javax.inject.Provider;

public final class LikedMusicFragment extends BaseBrowseFragment implements BrowsePage {

  @Override
  public final String getPageId() {
    return "music_android_liked";
  }

  private View fragmentView;
  /**
   * Set in onCreateView and nulled in onDestroyView; while it is null, onResponseLoaded adds no
   * child fragment.
   */
  private FragmentManager childFragmentManager;
  /**
   * Must be assigned before onCreateView runs, because both onCreateView and onDestroy call get()
   * on it.
   */
  public Provider watchWhileManager;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentView = inflater.inflate(2131624165, container, false);
    LoadingFrameLayout loadingFrameLayout = (LoadingFrameLayout) fragmentView.findViewById(R.id.loading_frame);
    childFragmentManager = getChildFragmentManager();
    loadingPresenter = loadingPresenterFactory.create(loadingFrameLayout);
    setLoadingLayout(loadingFrameLayout);
    visibilityController.attach();
    ((WatchWhileLayout) watchWhileManager.get()).setPlayerVisible(false);
    return fragmentView;
  }

  @Override
  public final void onPageStart() { }

  @Override
  protected void onResponseRemoved(BrowseModel viewModel) {
    // The base handleResponse runs before the presenter is reset and refreshed.
    super.handleResponse(viewModel);
    ShelfPresenter3 presenter = loadingPresenter;
    if (presenter != null) {
      presenter.reset();
      loadingPresenter.refresh();
    }
  }

  @Override
  protected void onResponseLoaded(BrowseModel viewModel) {
    super.onResponseLoaded(viewModel);
    if (childFragmentManager != null) {
      String str = viewModel.getNavigationUrl();
      if (str != null) {
        // The child fragment depends on the renderer type of the response contents.
        BrowseContents contents = ((ServiceModelWrapper) viewModel.data).response.contents;
        // A null contents is read as DEFAULT_INSTANCE, so this read never dereferences null; for
        // this case the whole model is passed to a FeedFragment under the key "model".
        if ((contents == null ? BrowseContents.DEFAULT_INSTANCE : contents).rendererCase == 58173949) {
          Bundle bundle = new Bundle();
          bundle.putParcelable("model", viewModel);
          Fragment feedFragment = new FeedFragment();
          feedFragment.setArguments(bundle);
          FragmentManager fragmentManager = childFragmentManager;
          FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
          backStackRecord.setReorderingAllowed(true);
          backStackRecord.add(R.id.feed_fragment, feedFragment, FeatureIds.toInnerKey(str));
          // commitNow runs the add before returning, so the child exists before the presenter is
          // completed below; both branches tag the child via FeatureIds.toInnerKey of the
          // navigation URL.
          backStackRecord.commitNow();
        } else {
          ServiceModelWrapper responseContents = (ServiceModelWrapper) viewModel.data;
          BrowseContents responseBody = responseContents.response.contents;
          if ((responseBody == null ? BrowseContents.DEFAULT_INSTANCE : responseBody).rendererCase != 153515154) {
            // Any other renderer case throws here, and the presenter is not completed.
            throw new IllegalStateException("Unexpected response contents: this fragment cannot handle this response.");
          }
          ResponseModelFragment contentFragment = ResponseModelFragment.newInstance(responseContents, viewModel.info);
          FragmentManager fragmentManager = childFragmentManager;
          FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
          backStackRecord.setReorderingAllowed(true);
          backStackRecord.add(R.id.feed_fragment, contentFragment, FeatureIds.toInnerKey(str));
          backStackRecord.commitNow();
        }
      }
    }
    // Also reached when no child was added, so loading still completes.
    ShelfPresenter3 presenter = loadingPresenter;
    if (presenter != null) {
      presenter.complete();
    }
  }

  @Override
  protected void onResponseAdded(BrowseModel viewModel) {
    super.handleResponse(viewModel);
    ShelfPresenter3 presenter = loadingPresenter;
    if (presenter != null) {
      presenter.update(viewModel.info, viewModel.details);
    }
  }

  @Override
  protected void onResponseFailed(BrowseModel viewModel) {
    ShelfPresenter3 presenter = loadingPresenter;
    if (presenter != null) {
      // On failure the presenter is refreshed, but handleResponse is not called.
      presenter.refresh();
    }
  }

  @Override
  public final void onPageStop() { }

  @Override
  public final void onDestroy() {
    // Reverses the attach and the player hiding done in onCreateView.
    visibilityController.detach();
    ((WatchWhileLayout) watchWhileManager.get()).setPlayerVisible(true);
    super.onDestroy();
  }

  @Override
  public final void onRelease() { }

  @Override
  public void onDestroyView() {
    fragmentView = null;
    childFragmentManager = null;
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Writes 0, which clears every system UI visibility flag; onResume sets value 4 again.
    requireActivity().getWindow().getDecorView().setSystemUiVisibility(0);
  }

  @Override
  public void onResume() {
    super.onResume();
    requireActivity().getWindow().getDecorView().setSystemUiVisibility(4);
  }

  @Override
  protected void onTitleChanged(BrowseModel viewModel) {
    String title = getTitle();
    if (title != null) {
      if (toolbar != null) {
        toolbar.w(title);
      }
      // fragmentView is null after onDestroyView, so the pane title is skipped then.
      View contentView2 = fragmentView;
      if (contentView2 != null) {
        contentView2.setAccessibilityPaneTitle(title);
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initialize();
    // A load is requested only for status 1 or a canceled model; bindModel runs either way.
    if (model.hasStatus(1) || model.state == LoadState.CANCELED) {
      requestLoad(false, 1);
    }
    bindModel(model);
  }

  public LikedMusicFragment() {}
}
