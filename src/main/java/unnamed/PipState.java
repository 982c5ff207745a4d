/*
 * Three picture-in-picture states: watch-while PiP, reel PiP, or none.
 */
package unnamed;

public enum PipState {
	IN_WATCH_WHILE_PIP,
	IN_REEL_PIP,
	NOT_IN_PIP;
}
