/*
 * Watches touches on a reel RecyclerView for long presses and a near-horizontal right-to-left
 * swipe, and calls the navigator's onSwipeLeft when such a swipe ends. Down records the start
 * point and sets phase 1. A move past the threshold within 22.5 degrees of horizontal sets phase
 * 5, moving back right by more than 80% of the threshold restores phase 1, and up fires the swipe
 * only in phase 5. LongPressListener shares state through longPressed, which decides whether
 * interception claims the stream. The threshold is 200 pixels or a configured fraction of the view
 * or display width.
 */
package unnamed;

import androidx.core.view.GestureDetectorCompat;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public final class ReelSwipeTouchListener implements RecyclerView.OnItemTouchListener {
    final GestureDetectorCompat gestureDetector;

    private final TouchTracker swipeTracker;
    private float startX;
    private float startY;
    /**
     * -1 when no gesture has been recorded; set from the event's down time on ACTION_DOWN and
     * reset to -1 by resetGesture.
     */
    private long downTime = -1;
    public final Callback callback;
    public boolean longPressed = false;
    public boolean gestureDone = true;
    /**
     * 0 after a reset or a non-swipe up, 1 after down, 5 once a leftward swipe has passed the
     * threshold; only up in phase 5 calls onSwipeLeft.
     */
    private int phase = 0;
    /**
     * When true, moves count as scrolling, which the phase-1 swipe check requires; when false,
     * each move reports a user interaction instead.
     */
    public boolean scrollEnabled = false;
    /**
     * Horizontal distance in pixels that a move must exceed to enter phase 5; recomputed on every
     * down and in setSwipeConfig.
     */
    private float swipeThreshold = 200.0f;
    private ExtendedOptionsMessage swipeConfig;
    private final Context context;
    private final SwipeNavigator navigator;
    private final SwipeOwner swipeOwner;
    private final AutoOfflineController flags;
    public StreamLoader listenerHolder;
    /**
     * Bit 0x10 must be set for a swipe to be recognized from phase 1.
     */
    public int gestureFlags;

    /**
     * The gesture detector receives a LongPressListener bound to this instance and runs on the
     * given handler.
     */
    public ReelSwipeTouchListener(Context context, Handler handler, TouchTracker swipeTracker,
                Callback callback,
                SwipeNavigator navigator, SwipeOwner swipeOwner, AutoOfflineController flags) {
        this.context = context;
        this.callback = callback;
        this.swipeTracker = swipeTracker;
        this.navigator = navigator;
        this.swipeOwner = swipeOwner;
        this.flags = flags;
        this.gestureDetector = new GestureDetectorCompat(context, new LongPressListener(this), handler);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {}

    /**
     * On ACTION_UP (1), the list controller acts on its stored adapter position if one is set,
     * with -1 meaning none. Shared touch handling runs next, and the gesture is marked done on up
     * or cancel (3).
     */
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (motionEvent != null) {
            if (motionEvent.getAction() == 1) {
                StreamLoader holder = this.listenerHolder;
                if (holder != null) {
                    ReelListController reel = (ReelListController) holder.target;
                    int n = reel.adapterPosition;
                    if (n != -1) {
                        reel.reelRecyclerView.aj(n);
                    }
                }
            }
            this.handleTouch(recyclerView, motionEvent);
            if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                this.gestureDone = true;
            }
        }
    }

    /**
     * Returns true to claim the stream only when phase is 0 or 1 and a long press has been seen,
     * or when phase is anything else, such as 5. A long press or a recognized swipe therefore
     * keeps the touches from reaching the list's children.
     */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        boolean consumed = false;
        boolean ownerFlag = this.flags.handlesMultiTouch();
        if (ownerFlag) {
            // A second pointer going down (masked action 5), or any event with more than one
            // pointer, is never intercepted. The gesture is reset unless nothing is under way,
            // meaning phase 0 with no long press.
            if (event.getActionMasked() == 5 || event.getPointerCount() > 1) {
                if (this.phase == 0 && !this.longPressed) {
                    return consumed;
                }
                this.resetGesture();
                this.phase = 0;
                return consumed;
            }
            boolean active = this.swipeOwner.active;
        }
        // The detector sees each event first, so a long press can set longPressed before the
        // phase-based decision below.
        this.gestureDetector.onTouchEvent(event);
        this.handleTouch(view, event);
        int phase = this.phase;
        if (phase == 0) {
            consumed = true;
        } else if (phase == 1) {
            consumed = true;
        } else {
            consumed = false;
        }
        if (consumed) {
            boolean longPressed = this.longPressed;
            if (!longPressed) {
                consumed = false;
            } else {
                consumed = true;
            }
        } else {
            consumed = true;
        }
        return consumed;
    }

    // Angle of the swipe measured from the vertical axis, in degrees (0..90).
    public static float computeSwipeAngle(float startX, float startY, float x, float y) {
        // atan2 gives the angle from the x axis, which is folded into 0..90 by mirroring obtuse
        // values and then subtracted from 90. For example, a move of (-100, 0) gives 180, folded
        // to 0, returning 90; a move of (0, 100) returns 0.
        float diffX = x - startX;
        float diffY2 = y - startY;
        float angle2 = (float) Math.toDegrees(Math.abs(Math.atan2(diffY2, diffX)));
        boolean angleY = angle2 > 90.0f;
        if (angleY) {
            angle2 = 180.0f - angle2;
        }
        return 90.0f - angle2;
    }

    /**
     * Clears downTime, stops tracking once the pointer has moved beyond the tracker's radius from
     * its start point (exactly on the radius still counts as inside), and clears longPressed only
     * when multi-touch handling is on.
     */
    private final void resetGesture() {
        this.downTime = -1L;
        TouchTracker swipeTracker = this.swipeTracker;
        boolean trackingEnabled = swipeTracker.tracking;
        if (trackingEnabled) {
            PointF pointF = swipeTracker.start;
            float clusterRadius = swipeTracker.radius;
            float distance = (float) Math.sqrt(TouchTracker.distanceSquared(pointF, swipeTracker.current));
            if (!(distance <= clusterRadius)) {
                swipeTracker.tracking = false;
            }
        }
        AutoOfflineController ownerRef = this.flags;
        boolean ownerFlag = ownerRef.handlesMultiTouch();
        if (ownerFlag) {
            this.longPressed = false;
        }
    }

    /**
     * With the flag on and bit 0x2 of the config set, the threshold is the view width, or the
     * display width when the view is null or unmeasured, times widthFraction; for example, width
     * 1080 and fraction 0.25 give 270 pixels. Every other case restores the 200-pixel default.
     */
    private final void updateSwipeThreshold(View recyclerView) {
        ExtendedOptionsMessage config = this.swipeConfig;
        float pixels;
        ExperimentFlags userSettings = (ExperimentFlags) this.flags.playbackSettings;
        long flagId = 45793635L;
        boolean flagSet = userSettings.getBooleanFlag(56, flagId);
        if (flagSet && config != null) {
            int bit = config.c & 2;
            boolean hasBit = bit != 0;
            if (hasBit) {
                if (recyclerView != null && recyclerView.getWidth() > 0) {
                    pixels = (float) recyclerView.getWidth();
                } else {
                    android.util.DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
                    int pixelsWidth = displayMetrics.widthPixels;
                    pixels = (float) pixelsWidth;
                }
                float ratio = config.widthFraction;
                pixels *= ratio;
                this.swipeThreshold = pixels;
                return;
            }
        }
        this.swipeThreshold = 200.0f;
    }

    /**
     * Branches on the action. Down starts a gesture, move updates tracking and the phase, up ends
     * the gesture and may fire the swipe, and cancel stops tracking and resets.
     */
    private final void handleTouch(View view, MotionEvent event) {
        AutoOfflineController ownerRef = this.flags;
        ExperimentFlags experimentFlags = (ExperimentFlags) ownerRef.appContext;
        // With this flag on, up and cancel mark the gesture done before any other handling.
        boolean gestureDoneFlag = experimentFlags.getBooleanFlagSafe(107, 45855104L, false);
        if (gestureDoneFlag) {
            int maskedAction = event.getActionMasked();
            if (maskedAction == 1 || maskedAction == 3) {
                this.gestureDone = true;
            }
        }
        boolean multiTouch = ownerRef.handlesMultiTouch();
        if (multiTouch) {
            boolean active = this.swipeOwner.active;
            int pointerCount = event.getPointerCount();
            if (pointerCount > 1) {
                if (this.phase == 0 && !this.longPressed) {
                    return;
                }
                this.resetGesture();
                this.phase = 0;
                return;
            }
        }
        // Masking with 0xFF drops the pointer-index bits, so pointer-specific actions compare by
        // their base code.
        int action = event.getAction() & 0xFF;
        boolean scrolling = false;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        TouchTracker track = this.swipeTracker;
                        track.tracking = false;
                        this.resetGesture();
                    }
                } else {
                    AutoOfflineController ownerRef2 = this.flags;
                    boolean multiTouchMove = ownerRef2.handlesMultiTouch();
                    if (multiTouchMove) {
                        boolean active2 = this.swipeOwner.active;
                    }
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    this.swipeTracker.update(rawX, rawY);
                    boolean gestureDoneFlag2 = this.gestureDone;
                    if (!gestureDoneFlag2) {
                        float threshold = this.startY;
                        float diff = (float) Math.abs(rawY - threshold);
                        float threshold2 = 150.0f;
                        boolean isUpperY = diff > threshold2;
                        if (isUpperY) {
                            computeSwipeAngle(this.startX, this.startY, rawX, rawY);
                        }
                        // Runs only while gestureDone is false; it sends one interaction notice
                        // and then marks the gesture done so later moves skip it.
                        this.notifyTouchStart();
                        this.gestureDone = true;
                    }
                    float startXVal = this.startX;
                    float diffX = rawX - startXVal;
                    float distX = (float) Math.abs(diffX);
                    // Measured from startX, which is the down point in phase 1 and the phase-5
                    // entry point afterwards.
                    float flatAngle = computeSwipeAngle(startXVal, this.startY, rawX, rawY);
                    boolean respondingVal = this.scrollEnabled;
                    if (respondingVal) {
                        scrolling = true;
                    } else {
                        this.callback.onUserInteraction();
                    }
                    int currentPhase = this.phase;
                    // Example: threshold 200, start x 600 and a move to x 350 with y nearly
                    // unchanged give distX 250 and an angle near 90. With scrolling on and bit
                    // 0x10 set, phase becomes 5 and startX moves to 350.
                    if (currentPhase == 1) {
                        int flagBits = this.gestureFlags;
                        int swipeBit = 0x10;
                        int maskedBits = flagBits & swipeBit;
                        boolean setResponse = maskedBits != 0;
                        if (setResponse && scrolling) {
                            float threshold4 = this.swipeThreshold;
                            boolean isAboveThreshold = distX > threshold4;
                            if (isAboveThreshold) {
                                float lowerAngle = 67.5f;
                                boolean isSteep = flatAngle <= 112.5f;
                                // The upper bound is always met because computeSwipeAngle never
                                // exceeds 90; rawX below startX limits this to leftward moves.
                                if (isSteep && flatAngle >= lowerAngle && rawX < this.startX) {
                                    this.phase = 5;
                                    this.startX = rawX;
                                    this.callback.onUserInteraction();
                                }
                            }
                        }
                    } else if (currentPhase == 5) {
                        // startX was reset on entering phase 5, so moving right from that point by
                        // more than 80% of the threshold, such as over 160 pixels for 200, returns
                        // to phase 1 and drops the pending swipe.
                        float threshold5 = this.swipeThreshold;
                        double distRatio = threshold5 * 0.8;
                        boolean highThreshold = diffX > distRatio;
                        if (highThreshold) {
                            this.phase = 1;
                        }
                    }
                }
            } else {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                this.swipeTracker.update(rawX, rawY);
                long down = this.downTime;
                boolean hasDown = down < -1L;
                if (hasDown) {
                    resetGesture();
                } else {
                    // Only an up in phase 5 calls onSwipeLeft; that phase is left as is until the
                    // next down sets 1, while every other phase resets to 0.
                    int phase = this.phase;
                    if (phase == 5) {
                        SwipeNavigator up = this.navigator;
                        up.onSwipeLeft();
                    } else {
                        this.phase = 0;
                    }
                    resetGesture();
                }
            }
        } else {
            // Records the start point, enters phase 1, clears any earlier long press and anchors
            // the tracker at the start with tracking on.
            this.downTime = event.getDownTime();
            float rawX = event.getRawX();
            this.startX = rawX;
            float rawY = event.getRawY();
            this.startY = rawY;
            this.phase = 1;
            this.longPressed = false;
            this.notifyTouchStart();
            this.gestureDone = true;
            TouchTracker swipeTracker = this.swipeTracker;
            float anchorX = this.startX;
            float anchorY = this.startY;
            PointF pointF = swipeTracker.start;
            pointF.set(anchorX, anchorY);
            swipeTracker.current.set(pointF);
            swipeTracker.tracking = true;
            // Passing the view lets the threshold follow the list's width once it is measured.
            this.updateSwipeThreshold(view);
        }
    }

    private final void notifyTouchStart() {
        this.callback.onUserInteraction();
    }

    /**
     * Recomputes at once without a view, so a width-based threshold uses the display width until
     * the next down supplies the view.
     */
    public final void setSwipeConfig(ExtendedOptionsMessage config) {
        this.swipeConfig = config;
        this.updateSwipeThreshold(null);
    }
}
