package unnamed;
import com.google.protobuf.Internal;

/** Checks the creator goal state field (d) of CreatorGoalEntityProto against CreatorGoalState. */
final class GoalEnumVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier CREATOR_GOAL_STATE = new GoalEnumVerifier();

    private GoalEnumVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return CreatorGoalState.forNumber(number) != null;
    }
}
