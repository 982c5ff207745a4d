/*
 * The four animation stages StageTracker must see before it posts completion.
 */
package unnamed;

enum AnimationStage {
    PEEK,
    CONTENTS_ENTER_ANIMATION,
    ENTER_FROM_BELOW_ANIMATION,
    REVEAL_THIRD_PARTY_NETWORK_SECTION_ANIMATION
}
