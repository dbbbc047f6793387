package ui.widget;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import app.bootstrap.MutableState;

import compat.ViewSupport;

import java.util.WeakHashMap;

/**
 * Utility class that facilitates autoscrolling depending on the touch state and
 * current scroll state of a ListView.
 */
public final class AutoScroller implements View.OnTouchListener {
    /**
     * System tap timeout, used as the delay before scrolling first starts.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /** Scrolls only while the pointer is inside the edge margin. */
    private static final int EDGE_INSIDE = 0;

    /** Like EDGE_INSIDE, but keeps full speed past the leading edge while active. */
    private static final int EDGE_INSIDE_EXTEND = 1;

    /** Scrolls only while the pointer is past the leading edge. */
    private static final int EDGE_OUTSIDE = 2;

    public MutableState scrollRunnable;

    /** Whether scrolling has already been started once since the last touch down. */
    public boolean animating;

    /** Set when scrolling is started from a touch event. */
    public boolean scheduled;

    /** Set when a touch down event was received. */
    public boolean touching;

    /** Indicates that scrolling has been started and not stopped yet. */
    public boolean active;

    /**
     * Enable or disable the auto scroller. When false, the auto scroller is
     * completely disabled and all event listener callbacks return false.
     */
    public boolean enabled;

    public final ScrollState state;

    /** The current animation interpolator. */
    public final AccelerateInterpolator interpolator;

    /** The values used to compute proportional edge activation zones. */
    public final float[] edgeRatios;

    /** The values used to compute maximum edge insets. */
    public final float[] edgeMax;

    /** The values used to compute scrolling speed relative to the target's size. */
    public final float[] minSpeed;

    /** The values used to compute scrolling velocity at the low end of the ramp. */
    public final float[] minVelocity;

    /** The values used to compute scrolling velocity at the high end of the ramp. */
    public final float[] maxVelocity;

    public final View target;

    /** Controls how positions inside and outside the edge margin activate scrolling. */
    public final int edgeType;

    /** The delay between being activated and scrolling actually starting. */
    public final int delay;

    public final ListView listView;

    public AutoScroller(ListView listView) {
        ScrollState scrollState = new ScrollState();
        // Initial ramp state before any scroll has been scheduled.
        scrollState.rampUpTime = Long.MIN_VALUE;
        scrollState.frameTime = -1L;
        scrollState.cappedTime = 0L;
        state = scrollState;
        interpolator = new AccelerateInterpolator();
        edgeRatios = new float[2];
        edgeMax = new float[2];
        minSpeed = new float[2];
        minVelocity = new float[2];
        maxVelocity = new float[2];
        target = listView;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts 1575 dp to pixels, rounds, then divides by 1000. At density 2.0 this gives
        // 3.15.
        float maxSpeedF = (int) (1575.0F * density + 0.5F) / 1000.0F;
        maxVelocity[0] = maxSpeedF;
        maxVelocity[1] = maxSpeedF;
        // Same rounding as the maximum. At density 2.0 this gives 0.63.
        float minSpeedF = (int) (density * 315.0F + 0.5F) / 1000.0F;
        minVelocity[0] = minSpeedF;
        minVelocity[1] = minSpeedF;
        edgeType = EDGE_INSIDE_EXTEND;

        // No upper cap on the edge margin, so only edgeRatios limits it.
        edgeMax[1] = Float.MAX_VALUE;
        edgeMax[0] = edgeMax[1];

        // Start scrolling on the edges of the target view, taking up one-fifth of its size.
        edgeRatios[1] = 0.2F;
        edgeRatios[0] = edgeRatios[1];

        // Multiplied by the target's size. A 1000 px target gives a scroll rate of 1.0 at full
        // activation.
        minSpeed[1] = 0.001F;
        minSpeed[0] = minSpeed[1];

        delay = TAP_TIMEOUT;
        // Ramp-up and ramp-down both last 500 ms.
        state.rampUp = 500;
        state.rampDown = 500;
        this.listView = listView;
    }

    public static float clamp(float n, float lo, float hi) {
        if (n > hi) {
            return hi;
        }
        if (n < lo) {
            return lo;
        }
        return n;
    }

    /**
     * Returns the scroll velocity along direction (0 horizontal, 1 vertical) for a pointer
     * at pos inside a view of the given size, scaled by the target's size relSize.
     */
    public final float computeDelta(float pos, float size, float relSize, int direction) {
        // Example: size 1000 and ratio 0.2 give a 200 margin. At pos 50 the leading activation is
        // 0.75 and the trailing one 0, so inputDelta is -0.75. The interpolator turns that into
        // -0.5625, and the result is then limited to the velocity range.
        float rel = edgeRatios[direction];
        float maxEdge = edgeMax[direction];

        // Start by establishing a margin whose size is based on the relative
        // size of the active view and the edge margin ratio.
        float margin = clamp(rel * size, 0.0F, maxEdge);

        // Activation at the leading edge of the active view.
        float leadingDistance = edgeInset(pos, margin);

        // Activation at the trailing edge of the active view.
        float trailingDistance = edgeInset(size - pos, margin);

        // Combine the leading and trailing activations, then move toward
        // the trailing edge of the active view if negative or the leading edge
        // if positive.
        float inputDelta = trailingDistance - leadingDistance;
        AccelerateInterpolator interpolator = this.interpolator;
        float outputDelta;
        // The interpolator is applied to the magnitude and the sign restored afterwards. The
        // default AccelerateInterpolator squares its input, which would lose a negative sign.
        if (inputDelta < 0.0F) {
            outputDelta = clamp(-interpolator.getInterpolation(-inputDelta), -1.0F, 1.0F);
        } else if (!(inputDelta > 0.0F)) {
            outputDelta = 0.0F;
        } else {
            outputDelta = clamp(interpolator.getInterpolation(inputDelta), -1.0F, 1.0F);
        }
        if (outputDelta == 0.0F) {
            return 0.0F;
        }
        float minScroll = minSpeed[direction];
        float minVel = minVelocity[direction];
        float maxVel = maxVelocity[direction];
        float scrollRate = minScroll * relSize;
        // Any non-zero activation scrolls at least minVel and at most maxVel, keeping its sign.
        if (outputDelta > 0.0F) {
            return clamp(outputDelta * scrollRate, minVel, maxVel);
        }
        return -clamp(-outputDelta * scrollRate, minVel, maxVel);
    }

    /**
     * Returns an activation distance given the leading edge position of a view
     * and the size of the activation margin.
     *
     * @param pos The leading edge position of the view being tested.
     * @param margin The size of the activation margin.
     * @return An activation distance.
     */
    public final float edgeInset(float pos, float margin) {
        // A zero margin means no activation zone, and it also avoids dividing by zero.
        if (margin == 0.0F) {
            return 0.0F;
        }
        switch (edgeType) {
            case EDGE_INSIDE:
            case EDGE_INSIDE_EXTEND:
                // Inside the margin the activation grows toward the edge.
                if (pos < margin) {
                    if (pos >= 0.0F) {
                        // pos 0 (at the edge) gives 1.0, falling toward 0 as pos nears margin.
                        return 1.0F - pos / margin;
                    }
                    // When not active or not extending, positions past the edge fall through to 0.
                    if (active && edgeType == EDGE_INSIDE_EXTEND) {
                        // When extending, positions past the edge keep full activation.
                        return 1.0F;
                    }
                }
                break;
            case EDGE_OUTSIDE:
                if (pos < 0.0F) {
                    // One margin past the edge gives 1.0. This value is not clamped, but
                    // computeDelta clamps after interpolation.
                    return pos / -margin;
                }
                break;
        }
        return 0.0F;
    }

    /**
     * Stops the scroll ramp after the pointer is released.
     */
    public final void updateScrollState() {
        // A scroll started from a touch event is just deactivated. Otherwise the ramp-down is set
        // up from the current time.
        if (scheduled) {
            active = false;
        } else {
            ScrollState state = this.state;
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            int elapsed = (int) (currentTime - state.rampUpTime);
            int rampDown = state.rampDown;
            int effectiveRampDown = 0;
            // The ramp-down length is the elapsed ramp-up time, limited to 0..rampDown. For
            // example, 300 ms elapsed gives 300, and a negative time gives 0.
            if (elapsed > rampDown) {
                effectiveRampDown = rampDown;
            } else if (elapsed >= 0) {
                effectiveRampDown = elapsed;
            }
            state.effectiveRampDown = effectiveRampDown;
            // Records the value at release so the ramp-down starts from there.
            state.stopValue = state.valueAt(currentTime);
            state.frameTime = currentTime;
        }
    }

    public final boolean canScroll() {
        ScrollState scrollState = state;
        float sY = scrollState.dy;
        // When dy is 0, 0/0 is NaN and (int) NaN is 0, so no vertical delta means no scrolling.
        int signY = (int) (sY / Math.abs(sY));
        Math.abs(scrollState.dx);
        if (signY == 0) {
            return false;
        }
        int count = listView.getCount();
        // An empty list can never scroll.
        if (count == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstPosition = listView.getFirstVisiblePosition();
        if (signY > 0) {
            // More items below, or the last child is cut off.
            return firstPosition + childCount < count
                    || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
        } else if (signY < 0) {
            // More items above, or the first child is cut off.
            return firstPosition > 0 || listView.getChildAt(0).getTop() < 0;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing animating makes the next start in this gesture wait for delay again.
                touching = true;
                animating = false;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release ends the ramp. Returning false leaves the event to the view.
                updateScrollState();
                return false;
            default:
                return false;
        }

        // Velocities are scaled by the size of the target view.
        View relTarget = target;
        // Position is measured in v's size, while speed scales with the target's size.
        float deltaX = computeDelta(event.getX(), v.getWidth(), relTarget.getWidth(), 0);
        float deltaY = computeDelta(event.getY(), v.getHeight(), relTarget.getHeight(), 1);
        ScrollState state = this.state;
        state.dx = deltaX;
        state.dy = deltaY;
        // Starts only when not already active and the list can move in dy's direction.
        if (!active && canScroll()) {
            if (scrollRunnable == null) {
                // Created on first use and reused afterwards.
                scrollRunnable = new MutableState(6, this);
            }
            active = true;
            scheduled = true;
            // The first start after a touch down is delayed. Later starts in the same gesture run
            // at once.
            if (!animating && delay > 0) {
                WeakHashMap viewMap = ViewSupport.viewMap;
                relTarget.postOnAnimationDelayed(scrollRunnable, delay);
            } else {
                scrollRunnable.run();
            }
            animating = true;
        }
        // Never consumes the event, so the list still gets normal touch handling.
        return false;
    }
}
