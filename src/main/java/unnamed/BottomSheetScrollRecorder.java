package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Records in the byte store whether the list has left or returned to its top, each time that
 * state changes.
 */
final class BottomSheetScrollRecorder extends RecyclerViewScrollListener {

  /**
   * Starts true, so nothing is written until the list first scrolls away from the top.
   */
  private boolean atTop = true;

  final ContentBottomSheetFragment owner;

  public BottomSheetScrollRecorder(ContentBottomSheetFragment viewModeController) {
    super(null);
    owner = viewModeController;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Being able to scroll up (direction -1) means content lies above, so the list is not at the
    // top.
    if (recyclerView.canScrollVertically(-1)) {
      // The list is not at the top of the list
      if (atTop) {
        // Written only on the transition away from the top, not on every scroll event.
        ByteStore store = (ByteStore) owner.byteStoreProvider.get();
        GeneratedMessageLite.Builder builder = BottomSheetScrollPosition.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        BottomSheetScrollPosition position = (BottomSheetScrollPosition) BuilderAccess.instance(builder);
        position.count |= 1;
        position.visible = false;
        // Both branches overwrite the same key, so the store holds only the latest state.
        store.set(
            "bottom_sheet_scroll_position_key",
            ((BottomSheetScrollPosition) builder.build()).toByteArray());
        // Updated after the write; if store.set throws, the next scroll tries the write again.
        atTop = false;
      }
    } else if (!atTop) {
      // The list is at the top of the list
      ByteStore store = (ByteStore) owner.byteStoreProvider.get();
      GeneratedMessageLite.Builder builder = BottomSheetScrollPosition.DEFAULT_INSTANCE.newBuilderForType();

      BuilderAccess.copyOnWrite(builder);
      BottomSheetScrollPosition position = (BottomSheetScrollPosition) BuilderAccess.instance(builder);
      position.count |= 1;
      position.visible = true;

      store.set(
          "bottom_sheet_scroll_position_key",
          ((BottomSheetScrollPosition) builder.build()).toByteArray());
      atTop = true;
    }
  }
}
