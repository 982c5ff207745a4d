package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class GoalEnumVerifiers {
    static final Internal.EnumVerifier GOAL_TYPE_VERIFIER = number -> true;
}
