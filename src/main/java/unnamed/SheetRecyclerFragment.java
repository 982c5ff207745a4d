/*
 * Fragment that gives its base class a RecyclerView content view backed by listAdapter, a
 * sheetContent helper, and no header or footer.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.util.Optional;

public final class SheetRecyclerFragment extends InjectableFragmentBase2 {
  public ContainerViewHelper sheetContent;

  @Override
  protected final Optional createContentView() {
    FragmentActivity hostActivity = requireActivity();
    View recycleFragmentLayout = View.inflate(hostActivity, 2131624487, null);
    RecyclerView itemRecyclerView = (RecyclerView) recycleFragmentLayout.findViewById(2131428286);
    LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
    itemRecyclerView.setAdapter(listAdapter);
    // The layout manager returns child views to the recycled pool when the RecyclerView is
    // detached from the window.
    layoutManager.setRecycleChildrenOnDetach(true);
    itemRecyclerView.setLayoutManager(layoutManager);
    return Optional.of(recycleFragmentLayout);
  }

  @Override
  public final void onAttach(Context context) {
    // The base class gets a themed wrapper instead of the raw context, so views it builds from it
    // use that theme.
    super.onAttach(new ContextThemeWrapper(context, 2132084625));
  }

  @Override
  protected final Optional getSheetContent() {
    // Optional.of throws NullPointerException if sheetContent has not been assigned before this
    // call.
    return Optional.of(sheetContent);
  }

  @Override
  protected final Optional getHeaderView() {
    return Optional.empty();
  }

  @Override
  protected final Optional getFooterView() {
    return Optional.empty();
  }
}
