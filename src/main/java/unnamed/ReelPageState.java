/*
 * Value object describing one reel page: its entry data, its view holder, and three flags for
 * setting a response, emitting and prerendering. Equality compares the three booleans first,
 * because they are cheap, and only then the two object fields. The hash folds all five fields in a
 * fixed order, and toString prints them with their labels.
 */
package unnamed;

import java.util.Objects;

public final class ReelPageState extends AbstractValue {
    public final boolean shouldEmit;
    public final boolean shouldPrerender;
    public final ReelEntry reelPageData;
    public final PageViewHolder reelViewHolder;
    public final boolean shouldSetResponse;

    public ReelPageState(ReelEntry reelPageData, PageViewHolder reelViewHolder, boolean shouldSetResponse, boolean shouldEmit, boolean shouldPrerender) {
        this.reelPageData = reelPageData;
        this.reelViewHolder = reelViewHolder;
        this.shouldSetResponse = shouldSetResponse;
        this.shouldEmit = shouldEmit;
        this.shouldPrerender = shouldPrerender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReelPageState) {
            ReelPageState other = (ReelPageState) obj;
            if (this.shouldSetResponse != other.shouldSetResponse
                    || this.shouldEmit != other.shouldEmit
                    || this.shouldPrerender != other.shouldPrerender) {
                return false;
            }
            if (!Objects.equals(this.reelPageData, other.reelPageData)) return false;
            if (!Objects.equals(this.reelViewHolder, other.reelViewHolder)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in constructor order: hash = (((h(sr)*31 + h(se))*31 + h(sp))*31 +
        // hash(data))*31 + hash(holder). Int overflow simply wraps. Reordering these lines changes
        // every hash but not equality.
        int hash = SharedHelpers.hashBoolean(this.shouldSetResponse);
        hash = hash * 31 + SharedHelpers.hashBoolean(this.shouldEmit);
        hash = hash * 31 + SharedHelpers.hashBoolean(this.shouldPrerender);
        // Objects.hashCode gives 0 for a null entry or holder, so nulls are allowed here and in
        // equals.
        hash = hash * 31 + Objects.hashCode(this.reelPageData);
        hash = hash * 31 + Objects.hashCode(this.reelViewHolder);
        return hash;
    }

    @Override
    public final String toString() {
        Object reelPageData = this.reelPageData;
        Object reelViewHolder = this.reelViewHolder;
        // The booleans autobox to Boolean and print as true or false.
        Object shouldSetResponse = this.shouldSetResponse;
        Object shouldEmit = this.shouldEmit;
        Object shouldPrerender = this.shouldPrerender;
        String args = "reelPageData;reelViewHolder;shouldSetResponse;shouldEmit;shouldPrerender";
        Object[] objArr = new Object[]{reelPageData, reelViewHolder, shouldSetResponse, shouldEmit, shouldPrerender};
        // Label order must match objArr, e.g. acur[reelPageData=..., reelViewHolder=...,
        // shouldSetResponse=true, shouldEmit=false, shouldPrerender=false].
        String[] label = args.split(";");
        StringBuilder stack = new StringBuilder("acur").append('[');
        for (int i = 0; i < label.length; i++) {
            stack.append(label[i]).append('=').append(objArr[i]);
            if (i != label.length - 1) {
                stack.append(", ");
            }
        }
        return stack.append(']').toString();
    }
}
