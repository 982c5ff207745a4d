package unnamed;

/**
 * A traced fragment that holds an animation ref. A child fragment with none set takes its parent's
 * when the parent is one of these (getAnimationRef); setBackPressRef stores the ref a back press
 * uses.
 */
public interface AnimationRefOwner {

    AnimationRef getAnimationRef();

    void setAnimationRef(AnimationRef animationRef, boolean fromParent);

    void setBackPressRef(AnimationRef backPressRef);
}
