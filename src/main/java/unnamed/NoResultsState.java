/*
 * Search state carrying the query that produced no results; equality and hash follow the query
 * text.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NoResultsState extends SearchState {
    public final String query;

    public NoResultsState(String str){
        super(null);
        // Throws NullPointerException for a null query, so hashCode can call query.hashCode()
        // without a check.
        str.getClass();
        this.query=str;
    }

    @Override
    public boolean equals(Object obj){
        if(this!=obj){
            return(obj instanceof NoResultsState)&&Intrinsics.areEqual(this.query,((NoResultsState)obj).query);
        }
        return true;
    }

    @Override
    public int hashCode(){
        return this.query.hashCode();
    }

    @Override
    public String toString(){
        return"NoResults(query="+this.query+")";
    }

}
