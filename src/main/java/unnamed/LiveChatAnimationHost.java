/*
 * Interface for a host that runs live chat animations and poll interactions. Implementations take
 * animation scheduling and cancelling, a Lottie view to bind, price display, vote handling, and
 * message selection, highlighting or removal by id. They also take pause, resume and reset calls,
 * and expose their item list and view binder.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.time.Duration;

public interface LiveChatAnimationHost {

    /**
     * The second parameter is a java.time Duration, the first is not.
     */
    public void scheduleAnimation(Duration2 duration, Duration callback);

    public void recordVote(String messageId, EntityStore5 votedOption);

    void bindAnimationView(LottieAnimationView animationView);

    void showPrice(PriceModel deferredPrice);

    void updatePrice(PriceModel deferredPrice);

    ItemList2 getItemList();

    ViewBinder2 getViewBinder();

    public void cancelAnimations();

    public void handleVote(CommandProto voteCommand);

    public void selectMessage(String messageId);

    public void reset();

    public void highlightMessage(String messageId);

    public void removeMessage(String messageId);

    public void pause();

    public void resume();

    public void setAutoScroller(PollAutoScroller scroller);
}
