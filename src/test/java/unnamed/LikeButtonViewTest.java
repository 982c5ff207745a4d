/*
 * Builds a bare root that holds two plain views carrying the like and dislike container ids. It
 * wraps that root in two LikeButtonView instances that differ only in their boolean flag. It then
 * applies the same status to both and reads each container's selected flag.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The like and dislike buttons: which one shows as chosen for a like status. */
@RunWith(RobolectricTestRunner.class)
public class LikeButtonViewTest {
    private FrameLayout root;
    private View likeContainer;
    private View dislikeContainer;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        root = new FrameLayout(context);
        likeContainer = new View(context);
        // The ids let LikeButtonView find these views in the root, and the assertions read the
        // selected flag from these same views.
        likeContainer.setId(R.id.like_container);
        dislikeContainer = new View(context);
        dislikeContainer.setId(R.id.dislike_container);
        root.addView(likeContainer, new FrameLayout.LayoutParams(48, 48));
        root.addView(dislikeContainer, new FrameLayout.LayoutParams(48, 48));
    }

    @Test
    public void onlyTheButtonMatchingTheStatusIsSelected() {
        LikeButtonView like = new LikeButtonView(root, false);
        // Both instances share the root; the flag decides which container each one drives, as the
        // assertions below show.
        LikeButtonView dislike = new LikeButtonView(root, true);

        // Each status goes to both instances before checking, so each container's flag reflects
        // its own button's decision for that status.
        like.applyState(LikeStatus.LIKE, false);
        dislike.applyState(LikeStatus.LIKE, false);
        assertTrue(likeContainer.isSelected());
        assertFalse(dislikeContainer.isSelected());

        like.applyState(LikeStatus.DISLIKE, false);
        dislike.applyState(LikeStatus.DISLIKE, false);
        assertFalse(likeContainer.isSelected());
        assertTrue(dislikeContainer.isSelected());

        like.applyState(LikeStatus.INDIFFERENT, false);
        dislike.applyState(LikeStatus.INDIFFERENT, false);
        assertFalse(likeContainer.isSelected());
        // INDIFFERENT leaves neither container selected.
        assertFalse(dislikeContainer.isSelected());
    }
}
