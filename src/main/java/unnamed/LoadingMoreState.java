/*
 * Search state for loading a further page, with no payload; any two instances are equal and share
 * one constant hash.
 */
package unnamed;

public final class LoadingMoreState extends SearchState {
    private LoadingMoreState(){
        super(null);
    }

    @Override
    public boolean equals(Object obj){
        if(this!=obj){
            return obj instanceof LoadingMoreState;
        }else{
            return true;
        }
    }

    @Override
    public int hashCode(){
        // A fixed value matches the type-only equality above.
        return 1904915055;
    }

    @Override
    public String toString(){
        return "LoadingMore";
    }
}
