/*
 * Four ways a reel video can be sized in its player view; ReelPlayerViewModel.builder picks FILL
 * by default.
 */
package unnamed;

public enum AspectViewType {
	FILL,
	FIT,
	SMART_SCALE,
	SMART_CROP;
}
