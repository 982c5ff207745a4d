/*
 * Child-attach callback with two behaviours selected by caseId. Case 0 serves
 * ReelLayoutController: each attached child whose holder is a PageViewHolder receives the
 * controller's current item padding. Any other caseId treats target as a ResultsFragment. Once all
 * expected children are present, it builds one AnimatorSet in which every RoundedImageView child
 * cycles through three colours. Each child's sequence is offset by its group, so the groups pulse
 * out of phase.
 */
package unnamed;
import android.support.v7.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class ReelChildAttachListener implements ChildAttachListener
{
    /**
     * Chooses which target type is expected; target is cast on each callback, so the two must
     * match.
     */
    private final int caseId;
    public final Object target;
    public ReelChildAttachListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChildDetached(View view) {
    }

    @Override
    public final void onChildAttached(View view) {
        if (caseId != 0) {
            Object owner = target;
            ResultsFragment res=((ResultsFragment) owner);
            // The animation is built only when the child count reaches the expected total, so
            // earlier attaches do nothing.
            if (res.container.getChildCount() == res.getTotalChildCount()) {
                res.animatorSet = new AnimatorSet();
                // The zero-value animator is an anchor; every child's sequence is added with it,
                // so all sequences start together.
                AnimatorSet.Builder playBuilder = res.animatorSet.play(ValueAnimator.ofInt(0));
                Fragment fragment = (Fragment) owner;
                Context ctx=fragment.getContext();
                int number1=ctx.getColor(2131102700),number2=ctx.getColor(2131102701),number3=ctx.getColor(2131102699);
                for (int index=0; index < res.container.getChildCount(); index++) {
                    // A single child that is not a RoundedImageView aborts the whole setup,
                    // leaving the new set unstarted.
                    if (!(res.container.getChildAt(index) instanceof RoundedImageView)) {
                        return;
                    }
                    // Splits the children into four equal groups. With 8 children imageCount is 2,
                    // so indices 0–1 get group 0, 2–3 group 1, 4–5 group 2 and 6–7 group 3.
                    int imageCount=res.getTotalChildCount()>>2;
                    RoundedImageView riview=((RoundedImageView) res.container.getChildAt(index));
                    GradientDrawable drawable=new GradientDrawable();
                    drawable.setCornerRadius(fragment.getResources().getDimensionPixelOffset(2131166342));
                    
                    int rev=index / imageCount;
                    // Group 0 starts at the first colour, matching its unrotated sequence; later
                    // groups start at the third colour.
                    if (rev == 0) {
                        drawable.setColor(number1);
                    } else {
                        drawable.setColor(number3);
                    }
                    riview.setForeground(drawable);
                    AnimatorSet animSet=new AnimatorSet();
                    ValueAnimator anim1 = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[] {number1, number2}).setDuration(300);
                    anim1.addUpdateListener(new AnimatorUpdateRouter(drawable, 5, null));
                    anim1.setStartDelay(300);
                    ValueAnimator anim2 = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[] {number2, number3}).setDuration(300);
                    anim2.addUpdateListener(new AnimatorUpdateRouter(drawable, 6, null));
                    anim2.setStartDelay(300);
                    // These two animators have no update listener, so they only hold the current
                    // colour for 600 ms each.
                    ValueAnimator anim3 = ValueAnimator.ofArgb(number3).setDuration(600);
                    ValueAnimator anim4 = ValueAnimator.ofArgb(new int[] {number3}).setDuration(600);
                    ValueAnimator anim5 = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[] {number3, number1}).setDuration(300);
                    anim5.addUpdateListener(new AnimatorUpdateRouter(drawable, 7, null));
                    anim5.setStartDelay(300);
                    ArrayList<Animator> objs=new ArrayList<Animator>(Arrays.asList(new Animator[] {anim1, anim2, anim3, anim4, anim5}));
                    // Rotating by the group shifts where the cycle starts. Group 1 plays anim5,
                    // anim1, anim2, anim3, anim4, so it begins by fading the third colour back to
                    // the first.
                    Collections.rotate(objs,rev);
                    // Each step lasts 600 ms, counting the 300 ms start delays, so one child's
                    // sequence spans 3000 ms.
                    animSet.playSequentially(objs);
                    playBuilder.with(animSet);
                }
                // The end listener is added only after all children are wired, and the whole set
                // waits a further 300 ms before starting.
                res.animatorSet.addListener(new AnimatorEndListener(this));
                res.animatorSet.setStartDelay(300);
                res.animatorSet.start();

            }
        } else {
            Context ctx=view.getContext();
            ReelLayoutController contr=(ReelLayoutController) target;
            // Padding is applied only when the device check passes for the attached view's
            // context.
            if(contr.deviceInfo.checkEnabled(ctx)){
                RecyclerView.ViewHolder holder=contr.recyclerView.j(view);
                if(holder instanceof PageViewHolder){
                    contr.applyItemPadding((PageViewHolder) holder);
                }
            }
        }
    }
}
