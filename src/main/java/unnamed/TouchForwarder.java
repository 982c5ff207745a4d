/*
 * One touch listener whose behaviour is chosen by caseId, with targetHolder and handler holding
 * different objects in each case. Cases 0, 2 and 3 call rebindItem on a ViewHolderBinder for an
 * event whose masked action is 0. Case 1 performs a click and moves focus. Cases 4 and 5 forward
 * the event to another view with screen-aligned coordinates. Any other value notifies a
 * TouchCallback while a TouchState is active. Cases 4 and 5 return the forwarded dispatch result,
 * or false when the target view is missing. Every other path returns false, so the touched view
 * still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class TouchForwarder implements View.OnTouchListener {
    private final int caseId;
    /**
     * Its type depends on caseId, as does the type of handler; the casts in onTouch throw
     * ClassCastException on a mismatch.
     */
    public final Object targetHolder;
    public final Object handler;

    public TouchForwarder(Object targetHolder, Object handler, int caseId) {
        this.caseId = caseId;
        this.targetHolder = targetHolder;
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View dragHandleView, MotionEvent motionEvent) {
        switch (caseId) {
            case 0:
                if (motionEvent.getActionMasked() == 0) {
                    Object dragHandleView2;
                    dragHandleView2 = targetHolder;
                    // Rebinds only when the row reports non-zero drag directions.
                    if (((SwipeableRowPresenter) dragHandleView2).getDragDirs() != 0)
                        ((ViewHolderBinder) handler).rebindItem((ThumbnailPresenterHost) dragHandleView2);
                }
                return false;

            case 1:

                // Checks the raw action for 1, where the other cases check the masked action.
                if (motionEvent.getAction() == 1) {
                    Object dragHandleView2;
                    Object playlistEditHandler;
                    dragHandleView2 = targetHolder;
                    playlistEditHandler = handler;
                    // After the click, focus moves to the description view inside the handler
                    // view, and the soft keyboard is hidden for the name field if there is one.
                    dragHandleView.performClick();
                    ((View) playlistEditHandler).findViewById(R.id.description).requestFocus();
                    EditText nameField = ((PlaylistEditHandler) dragHandleView2).nameField;
                    if (nameField != null)
                        UiUtil.hideSoftInput(nameField);
                }


                return false;
            case 3:
                if (motionEvent.getActionMasked() == 0) {
                    Object dragHandleView2;
                    Object swipeableTrackViewHolder;
                    swipeableTrackViewHolder = targetHolder;
                    dragHandleView2 = handler;
                    ((ViewHolderBinder) dragHandleView2).rebindItem((ThumbnailPresenterHost) swipeableTrackViewHolder);
                    // After the rebind, the holder is marked as pending selection and true is
                    // emitted to its selection state.
                    dragHandleView2 = swipeableTrackViewHolder;
                    ((SwipeableTrackViewHolder) dragHandleView2).pendingSelection = true;
                    Boolean bool = Boolean.TRUE;
                    ((SwipeableTrackViewHolder) dragHandleView2).selectionState.onNext(bool);
                }
                return false;
            case 2:
                if (motionEvent.getActionMasked() == 0) {
                    Object shelfCardPresenter;
                    shelfCardPresenter = targetHolder;
                    if (((ShelfCardPresenter) shelfCardPresenter).getDragDirs() != 0)
                        ((ViewHolderBinder) handler).rebindItem((ThumbnailPresenterHost) shelfCardPresenter);
                }
                return false;

            case 4: {
                View view2 = ((MiniPlayerAdapter) targetHolder).context.findViewById(R.id.mini_player_contents_container);
                if (view2 == null)
                    return false;
                Object object = handler;
                // The offset is the thumbnail card's screen position minus the container's. For
                // example, a card at (100, 500) and a container at (0, 400) shift the event by
                // (100, 100). offsetLocation changes this event in place.
                int[] arrayOfInt1 = new int[2];
                int[] arrayOfInt2 = new int[2];
                ((MiniPlayerViewHolder) object).thumbnailCard.getLocationOnScreen(arrayOfInt1);
                view2.getLocationOnScreen(arrayOfInt2);
                // Translate the event into the target view's coordinates before forwarding it
                motionEvent.offsetLocation((arrayOfInt1[0] - arrayOfInt2[0]), (arrayOfInt1[1] - arrayOfInt2[1]));
                return view2.dispatchTouchEvent(motionEvent);
            }

            case 5: {
                // Same forwarding as case 4, onto the view found by id in the adapter's context,
                // with the item's card as the reference position.
                View view1 = (((JamAdapter) targetHolder).context.findViewById(2131431093));
                if (view1 == null)
                    return false;
                Object object = handler;
                int[] arrayOfInt1 = new int[2];
                int[] arrayOfInt2 = new int[2];
                ((JamItemViewHolder) object).cardView.getLocationOnScreen(arrayOfInt1);
                view1.getLocationOnScreen(arrayOfInt2);
                motionEvent.offsetLocation((arrayOfInt1[0] - arrayOfInt2[0]), (arrayOfInt1[1] - arrayOfInt2[1]));
                return view1.dispatchTouchEvent(motionEvent);
            }

            default:
                // Notifies only while the touch state is active, and never consumes the event.
                if (((TouchState) handler).active) {
                    ((TouchCallback) targetHolder).onTouched();
                    return false;
                }
                return false;
        }
    }

    /**
     * Takes handler before targetHolder, the reverse of the other constructor, so callers must
     * pass arguments in this order.
     */
    public TouchForwarder(Object handler, Object targetHolder, int caseId, byte[] unusedTag) {
        this.caseId = caseId;
        this.handler = handler;
        this.targetHolder = targetHolder;
    }
}
