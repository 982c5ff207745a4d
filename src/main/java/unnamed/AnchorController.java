/*
 * Supplies the view, offset provider, flags and state sets that FunctionDispatcher3 case 0 reads
 * to place the active item against an anchor line. Its BehaviorProcessors keep the latest value
 * for each new subscriber.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import io.reactivex.processors.BehaviorProcessor;

import android.support.v7.widget.RecyclerView;

import java.util.Set;
import io.reactivex.Observable;

public final class AnchorController {
	/**
	 * beforeSet is built from BEFORE_FIRST_VISIBLE and BEFORE_ANCHOR, afterSet from AFTER_ANCHOR
	 * and AFTER_LAST_VISIBLE; resolveAlignment uses them to spot a crossing.
	 */
	public static final ImmutableSet beforeSet;
	public static final ImmutableSet afterSet;
	/**
	 * With these triggers an already ANCHORED state is kept.
	 */
	public static final ImmutableSet autoScrollTriggers;
	public final RecyclerView recyclerView;
	public final AnchorOffset offsetProvider;
	public final ExperimentFlags experiments;
	public final BehaviorProcessor positionSubject;
	public final BehaviorProcessor enabledSubject;
	public final BehaviorProcessor anchorRequestSubject;
	public Observable subscription;

	static {
		beforeSet = Preconditions.setOf(ScrollAnchorState.BEFORE_FIRST_VISIBLE, new ScrollAnchorState[]{ScrollAnchorState.BEFORE_ANCHOR});
		afterSet = Preconditions.setOf(ScrollAnchorState.AFTER_ANCHOR, new ScrollAnchorState[]{ScrollAnchorState.AFTER_LAST_VISIBLE});
		autoScrollTriggers = Preconditions.setOf(ScrollTrigger.AUTO_SCROLL, new ScrollTrigger[]{ScrollTrigger.REWIND});

	}

	public AnchorController(RecyclerView recyclerView, AnchorOffset offsetProvider, ExperimentFlags experimentFlags) {
		this.recyclerView = recyclerView;
		this.offsetProvider = offsetProvider;
		this.experiments = experimentFlags;
		this.positionSubject = BehaviorProcessor.create();
		// Starts at FALSE so subscribers get a value at once.
		this.enabledSubject = BehaviorProcessor.createDefault(Boolean.FALSE);
		this.anchorRequestSubject = BehaviorProcessor.create();
		this.subscription = null;
	}

	/**
	 * Returns 0 when position i has no view holder, e.g. an item not laid out.
	 */
	public static int getItemHeight(RecyclerView recyclerView, int i) {
		RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
		return holder == null ? 0 : holder.itemView.getHeight();
	}

	/**
	 * ANCHORED when the old state is in set or is ANCHORED and the new one is in set2, else the
	 * new state; rewinding from AFTER_ANCHOR to BEFORE_ANCHOR yields ANCHORED.
	 */
	public static ScrollAnchorState resolveAlignment(ScrollAnchorState scrollAnchorState, ScrollAnchorState scrollAnchorState2, Set set, Set set2) {
		return (set.contains(scrollAnchorState) || scrollAnchorState == ScrollAnchorState.ANCHORED) && set2.contains(scrollAnchorState2) ? ScrollAnchorState.ANCHORED : scrollAnchorState2;
	}

	/**
	 * Emits DEFAULT, whose REQUEST_ANCHOR trigger marks an explicit request.
	 */
	public final void requestAnchor() {
		this.anchorRequestSubject.onNext(AnchorOutput.DEFAULT);
	}
}
