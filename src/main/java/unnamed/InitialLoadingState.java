/*
 * Singleton search state for the first load, carrying no payload. Equality is by type and the hash
 * is a fixed constant.
 */
package unnamed;

public final class InitialLoadingState extends SearchState {
    /**
     * The one shared instance; the private constructor prevents others from being created.
     */
    public static final InitialLoadingState INSTANCE=new InitialLoadingState();

    private InitialLoadingState(){
        super(null);
    }

    @Override
    public boolean equals(Object obj){
        if(this!=obj){
            return obj instanceof InitialLoadingState;
        }else{
            return true;
        }
    }

    @Override
    public int hashCode(){
        return 1025903834;
    }

    @Override
    public String toString(){
        return "InitialLoading";
    }
}
