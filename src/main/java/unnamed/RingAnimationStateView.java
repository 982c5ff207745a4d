/*
 * Drives an assistant microphone screen made of three Lottie rings, a centre Lottie icon, a title
 * and a subtitle, all through the ButtonStateController calls. The show* calls record a state code
 * (1 idle, error or failure; 2 listening; 3 processing) and then start or stop the ring
 * animations, while disable records 4 and only disables the centre icon; the active flag keeps
 * start and stop from running twice in a row. Starting schedules three delayed subtitle tasks
 * whose futures are kept so that stopping or reset can cancel them. setProgress scales the large
 * ring from a smoothed level. reset drops every view reference and the context, after which null
 * checks skip the view work.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class RingAnimationStateView implements ButtonStateController {
    private int state = 1;
    /**
     * True from startAnimations until stopAnimations. It guards both, so a call sequence such as
     * showListening followed by showProcessing neither restarts the rings nor reschedules the
     * subtitle tasks.
     */
    private boolean active = false;
    /**
     * Smoothed input level fed to the large ring's scale; it is an int, so each update truncates.
     */
    private int progress = 0;
    private ListenableFuture fiveSecondTask;
    private ListenableFuture eightSecondTask;
    private ListenableFuture twoSecondTask;
    private Context context;
    private LottieAnimationView ringLarge;
    private LottieAnimationView ringSmall;
    private LottieAnimationView centerView;
    private LottieAnimationView ringMedium;
    private TextView title;
    private TextView subtitle;
    private final ListeningScheduledExecutorService scheduler;

    public RingAnimationStateView(Context context, LottieAnimationView ringLarge, LottieAnimationView ringSmall, LottieAnimationView centerView, LottieAnimationView ringMedium, TextView title, TextView subtitle, ListeningScheduledExecutorService scheduler) {
        super();
        // One already-completed future fills all three task fields, so cancel() can be called on
        // them before anything is scheduled without null checks; cancelling a completed future has
        // no effect.
        ListenableFuture nullFuture = Futures.immediateVoidFuture();
        this.fiveSecondTask = nullFuture;
        this.eightSecondTask = nullFuture;
        this.twoSecondTask = nullFuture;
        this.context = context;
        this.ringLarge = ringLarge;
        this.ringSmall = ringSmall;
        this.centerView = centerView;
        this.ringMedium = ringMedium;
        this.title = title;
        this.subtitle = subtitle;
        this.scheduler = scheduler;
        centerView.setVisibility(View.VISIBLE);
        // The large ring's "Ring Scale" layer starts at scale 0,0 and stays there until
        // setProgress supplies a scale.
        ringLarge.addValueCallback(new KeyPath(new String[]{"Ring Scale"}), LottieProperty.TRANSFORM_SCALE, new LottieValueCallback(new ScaleXY(0.0f, 0.0f)));
    }

    /**
     * Plays the three rings, switches the centre icon to another animation resource and plays it,
     * shows the listening subtitle and hides the title; each null view is skipped.
     */
    private final void startAnimations() {
        if(!active) {
            LottieAnimationView lv1 = ringLarge;
            if(lv1 != null) {
                lv1.playAnimation();
                ringLarge.setVisibility(View.VISIBLE);
            }

            LottieAnimationView lv2 = ringSmall;
            if(lv2 != null) {
                lv2.playAnimation();
                ringSmall.setVisibility(View.VISIBLE);
            }

            LottieAnimationView lv3 = ringMedium;
            if(lv3 != null) {
                lv3.playAnimation();
                ringMedium.setVisibility(View.VISIBLE);
            }

            LottieAnimationView centerLottie = centerView;
            if(centerLottie != null) {
                centerLottie.setAnimation(2131951740);
                centerView.playAnimation();
            }

            TextView st = subtitle;
            if(st != null && context != null) {
                // Both the subtitle and the context are required, because the text and colour come
                // from the context's resources.
                st.setText(context.getResources().getText(R.string.music_assistant_listening));
                subtitle.setTextColor(context.getResources().getColor(R.color.ytm_bluegrey_900));
                subtitle.setVisibility(View.VISIBLE);
            }

            if(subtitle != null) {
                // The three subtitle tasks fire 2, 5 and 8 seconds after start, each with a
                // different string resource; only the delays set their order, not the order of
                // these lines.
                twoSecondTask = scheduler.schedule(new TextResourceTask(subtitle, R.string.music_assistant_help_example, 2), 2L, TimeUnit.SECONDS);
                eightSecondTask = scheduler.schedule(new TextResourceTask(subtitle, R.string.music_assistant_helper_text, 2), 8L, TimeUnit.SECONDS);
                fiveSecondTask = scheduler.schedule(new TextResourceTask(subtitle, R.string.music_assistant_help_title, 2), 5L, TimeUnit.SECONDS);
            }

            TextView wrapperView = title;
            if(wrapperView != null) {
                wrapperView.setVisibility(View.GONE);
            }

            // Set last, so a second call made before a stop skips the whole block.
            active = true;
        }
    }

    /**
     * Hides and cancels the rings, sets another animation resource on the centre icon without
     * playing it, shows the title, hides the subtitle and cancels the pending subtitle tasks.
     */
    private final void stopAnimations() {
        if(active) {
            LottieAnimationView lv1 = ringLarge;
            if(lv1 != null) {
                lv1.setVisibility(View.GONE);
                ringLarge.cancelAnimation();
            }

            LottieAnimationView ring = ringSmall;
            if(ring != null) {
                ring.setVisibility(View.GONE);
                ringSmall.cancelAnimation();
            }

            LottieAnimationView ringMed = ringMedium;
            if(ringMed != null) {
                ringMed.setVisibility(View.GONE);
                ringMedium.cancelAnimation();
            }

            LottieAnimationView centerLottie = centerView;
            if(centerLottie != null) {
                centerLottie.setAnimation(2131951742);
            }

            TextView st = title;
            if(st != null) {
                st.setVisibility(View.VISIBLE);
            }

            TextView stSub = subtitle;
            if(stSub != null) {
                stSub.setVisibility(View.GONE);
            }

            // cancel(false) drops tasks that have not run yet but does not interrupt one that is
            // already running.
            fiveSecondTask.cancel(false);
            eightSecondTask.cancel(false);
            twoSecondTask.cancel(false);
            active = false;
        }
    }

    /**
     * Cancels pending tasks and animations, then nulls every view and the context. After this,
     * onConfigurationChanged returns early and other methods skip their view updates. The active
     * flag is left unchanged.
     */
    @Override
    public final void reset() {
        fiveSecondTask.cancel(false);
        eightSecondTask.cancel(false);
        twoSecondTask.cancel(false);
        if(ringLarge != null) {
            ringLarge.cancelAnimation();
            ringLarge = null;
        }

        if(ringSmall != null) {
            ringSmall.cancelAnimation();
            ringSmall = null;
        }

        if(centerView != null) {
            centerView.cancelAnimation();
            centerView = null;
        }

        if(ringMedium != null) {
            ringMedium.cancelAnimation();
            ringMedium = null;
        }

        title = null;
        subtitle = null;
        context = null;
    }

    @Override
    public final void setTitleRes(int resId) {
    }

    @Override
    public final void setHint(CharSequence text) {
    }

    /**
     * Rebuilds layout params for the centre icon and both the large and small rings, and
     * repositions the title. It does nothing unless context, title, centre icon and those two
     * rings are all present. ringMedium keeps its current layout.
     */
    @Override
    public final void onConfigurationChanged(Configuration configurationArg) {
        if(context == null || title == null || centerView == null || ringLarge == null || ringSmall == null) {
            return;
        }

        int bigRingSize = context.getResources().getDimensionPixelSize(R.dimen.yt_assistant_large_ring_size);
        RelativeLayout.LayoutParams newBigP = new RelativeLayout.LayoutParams(bigRingSize, bigRingSize);
        int centerSize = context.getResources().getDimensionPixelSize(R.dimen.ytm_assistant_icon_size);
        int centerMargin = context.getResources().getDimensionPixelSize(R.dimen.ytm_assistant_icon_margin);
        RelativeLayout.LayoutParams newCenterP = new RelativeLayout.LayoutParams(centerSize, centerSize);
        // ringInset works out to centerMargin + centerSize/2 - bigRingSize/2. For example, ring
        // 300, icon 80 and margin 20 give centerOffset 60, ringHalf 150 and ringInset -90, so the
        // ring extends 90 px past the edge and its centre lies 60 px in, the same as the icon's
        // centre.
        int centerOffset = centerMargin + centerSize / 2;
        int ringHalf = bigRingSize / 2;
        RelativeLayout.LayoutParams oldParams = (RelativeLayout.LayoutParams)title.getLayoutParams();
        // The title's existing params are edited in place; without them the method returns before
        // any view is changed.
        if(oldParams == null) {
            return;
        }

        int ringInset = -ringHalf + centerOffset;
        // Both title placement rules are removed first, so the title keeps only the rule added for
        // the current orientation.
        oldParams.removeRule(21);
        oldParams.removeRule(14);
        int dp50 = context.getResources().getDimensionPixelSize(R.dimen.ytm_text_margin_50dp);
        // The title sits below the icon by the icon size plus the ytm_text_margin_50dp dimension.
        oldParams.topMargin = centerSize + dp50;
        // When orientation is 2, the icon and the large ring are pinned to the end edge with end
        // margins. Otherwise they are pinned to the bottom with bottom margins. The same inset is
        // used in both cases.
        if(configurationArg.orientation == 2) {
            newCenterP.setMarginEnd(centerMargin);
            newBigP.setMarginEnd(ringInset);
            newBigP.addRule(21);
            newBigP.addRule(15);
            oldParams.addRule(21);
        } else {
            newCenterP.bottomMargin = centerMargin;
            newBigP.bottomMargin = ringInset;
            newBigP.addRule(12);
            newBigP.addRule(14);
            oldParams.addRule(14);
        }

        centerView.setLayoutParams(newCenterP);
        // Each ring gets its own copy of the params, so the two views do not share one
        // LayoutParams object.
        ringLarge.setLayoutParams(new RelativeLayout.LayoutParams(newBigP));
        ringSmall.setLayoutParams(new RelativeLayout.LayoutParams(newBigP));
        title.setLayoutParams(oldParams);
    }

    /**
     * A value over 100 fails the precondition, while negative values are accepted. A rising value
     * moves progress by only a quarter of the gap, using integer division: going from 0 toward 40
     * gives 10. A gap under 4 adds nothing, so progress at 98 stays at 98 when 100 is passed. A
     * falling value decays progress by 5 percent and truncates it, so 70 becomes 66.
     */
    @Override
    public final void setProgress(int p) {
        Preconditions.checkArgument((boolean)(p <= 100));
        if(p != progress) {
            if(p > progress) {
                progress += (p - progress) / 4;
            } else {
                progress *= 0.95f;
            }

            // Maps progress linearly to a scale. For example, progress 70 gives 1.45 - 0.2714 =
            // 1.1786, rounded to two decimals as 1.18, and progress 10 gives -0.06. Both axes get
            // the same value.
            double scaled = progress * 0.020714285714285716 + -0.27142857142857146;
            double rounded = Math.round(scaled * 100.0) / 100.0;
            LottieAnimationView lv = ringLarge;
            if(lv != null) {
                float scaleVal = (float)rounded;
                ringLarge.addValueCallback(new KeyPath(new String[]{"Ring Scale"}), LottieProperty.TRANSFORM_SCALE, new LottieValueCallback(new ScaleXY(scaleVal, scaleVal)));
            }
        }
    }

    @Override
    public final void showListening() {
        // showListening and showProcessing differ only in the state code they record; both enable
        // the centre icon and start the animations.
        state = 2;
        LottieAnimationView center = centerView;
        if(center != null) {
            centerView.setEnabled(true);
        }

        startAnimations();
    }

    @Override
    public final void showIdle() {
        state = 1;
        LottieAnimationView center = centerView;
        if(center != null) {
            centerView.setEnabled(true);
        }

        stopAnimations();
    }

    @Override
    public final void showError() {
        // Stops the animations like showIdle, then sets the centre icon to its own animation
        // resource, whether or not anything was running.
        state = 1;
        LottieAnimationView center = centerView;
        if(center != null) {
            centerView.setEnabled(true);
        }

        stopAnimations();
        LottieAnimationView lv = centerView;
        if(lv != null) {
            lv.setAnimation(2131951741);
        }
    }

    @Override
    public final void disable() {
        // Only records state 4 and disables the centre icon; rings that are playing and subtitle
        // tasks that are scheduled are left as they are.
        state = 4;
        LottieAnimationView center = centerView;
        if(center != null) {
            centerView.setEnabled(false);
        }
    }

    @Override
    public final void showProcessing() {
        state = 3;
        LottieAnimationView center = centerView;
        if(center != null) {
            centerView.setEnabled(true);
        }

        startAnimations();
    }

    @Override
    public final void showFailure() {
        // After stopping, the title and subtitle are both shown, the subtitle with the
        // no-microphone text in the secondary text colour. This re-shows the subtitle that
        // stopAnimations may have just hidden.
        state = 1;
        LottieAnimationView center = centerView;
        if(center != null) {
            centerView.setEnabled(true);
        }

        stopAnimations();
        TextView wrapper = title;
        if(wrapper != null) {
            wrapper.setVisibility(View.VISIBLE);
        }

        TextView stSub = subtitle;
        if(stSub != null && context != null) {
            stSub.setText(context.getResources().getText(R.string.music_assistant_no_microphone_text));
            subtitle.setTextColor(CommonUtils3.getColorAttr(context, R.attr.ytTextSecondary));
            subtitle.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public final int getState() {
        return state;
    }
}
