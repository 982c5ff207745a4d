/*
 * Search state holding a page of result items, whether it begins a new search, and whether more
 * pages remain. Equality compares all three fields, and the hash combines them with multiplier 31.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuccessState extends SearchState{
    public final List items;
    public final boolean isNewSearch;
    public final boolean hasMore;

    public SuccessState(List items, boolean isNewSearch, boolean hasMore) {
        super(null);
        this.items=items;
        this.isNewSearch=isNewSearch;
        this.hasMore=hasMore;
    }

    @Override
    public boolean equals(Object obj){
        if(this!=obj){
            if(!(obj instanceof SuccessState)){
                return false;
            }
            SuccessState target=(SuccessState)obj;
            return Intrinsics.areEqual(this.items, target.items) && this.isNewSearch == target.isNewSearch && this.hasMore == target.hasMore;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // items must be non-null here. Two states that differ only in hasMore give hashes that
        // differ by 6, since Boolean hashes true as 1231 and false as 1237.
        return(((this.items.hashCode()*31)+Boolean.hashCode(this.isNewSearch))*31)+Boolean.hashCode(this.hasMore);
    }

    @Override
    public String toString(){
        return "Success(items="+this.items+", isNewSearch="+this.isNewSearch+", hasMore="+this.hasMore+")";
    }
}
