/*
 * Lists the creator-goal states with their wire numbers 0 to 6 and maps a number back to its
 * constant.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum CreatorGoalState implements Internal.EnumLite
{
    CREATOR_GOAL_STATE_UNKNOWN(0), 
    CREATOR_GOAL_STATE_INACTIVE(1), 
    CREATOR_GOAL_STATE_INITIAL(2), 
    CREATOR_GOAL_STATE_ACTIVE(3), 
    CREATOR_GOAL_STATE_COMPLETE(4), 
    CREATOR_GOAL_STATE_NOT_ACHIEVED(5), 
    CREATOR_GOAL_STATE_CANCELED(6);
    
    private final int value;
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        // Prints the wire number, not the constant name; for example CREATOR_GOAL_STATE_ACTIVE
        // prints as 3.
        return Integer.toString(this.value);
    }
    
    /**
     * Returns null instead of throwing for any number outside 0 to 6, so callers choose the
     * fallback, as CreatorGoalEntityModel.getCreatorGoalState does with the inactive state.
     */
    public static CreatorGoalState forNumber(final int n) {
        switch (n) {
            case 0: {
                return CreatorGoalState.CREATOR_GOAL_STATE_UNKNOWN;
            }
            case 1: {
                return CreatorGoalState.CREATOR_GOAL_STATE_INACTIVE;
            }
            case 2: {
                return CreatorGoalState.CREATOR_GOAL_STATE_INITIAL;
            }
            case 3: {
                return CreatorGoalState.CREATOR_GOAL_STATE_ACTIVE;
            }
            case 4: {
                return CreatorGoalState.CREATOR_GOAL_STATE_COMPLETE;
            }
            case 5: {
                return CreatorGoalState.CREATOR_GOAL_STATE_NOT_ACHIEVED;
            }
            case 6: {
                return CreatorGoalState.CREATOR_GOAL_STATE_CANCELED;
            }
            default: {
                return null;
            }
        }
    }
    
    private CreatorGoalState(final int value) {
        this.value = value;
    }
}
