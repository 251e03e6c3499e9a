/*
 * Decides what a touch gesture on the banner means when the finger lifts. A vertical move of more
 * than 50 px in the closing direction dismisses the dialog, a move under 20 px counts as a tap,
 * and anything else does nothing. The down position is kept in downY between the two events.
 */
package io.selvedex.sdk.inappmessage;

import android.view.MotionEvent;
import android.view.View;

import io.selvedex.sdk.component.IObserver;

/**
 * Touches on a banner at the top of the screen: a swipe upwards closes it, a tap runs its click
 * action.
 */
public class TopSwipeListener implements View.OnTouchListener {
    private static final float SWIPE_DISTANCE_PX = 50f;
    private static final float TAP_DISTANCE_PX = 20f;

    private final InAppMessageDialog dialog;
    private final Runnable onClick;
    /**
     * -1 when a swipe upwards closes, 1 when a swipe downwards does.
     */
    private final int closingDirection;
    private float downY;

    public TopSwipeListener(StickyBannerViewFactory factory, InAppMessageDialog dialog, IObserver observer, Runnable onClick) {
        this(dialog, onClick, -1);
    }

    TopSwipeListener(InAppMessageDialog dialog, Runnable onClick, int closingDirection) {
        this.dialog = dialog;
        this.onClick = onClick;
        this.closingDirection = closingDirection;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                // Consuming the down event is what makes the view deliver the later up event to
                // this listener.
                return true;
            case MotionEvent.ACTION_UP:
                float moved = event.getRawY() - downY;
                // With closingDirection -1, a down at 400 and an up at 320 give -80, and -80 times
                // -1 is 80, which is over 50, so the dialog is dismissed.
                if (moved * closingDirection > SWIPE_DISTANCE_PX) {
                    dialog.dismiss();
                } else if (Math.abs(moved) < TAP_DISTANCE_PX) {
                    // performClick reports the click to the view itself before onClick runs.
                    view.performClick();
                    onClick.run();
                }
                return true;
            default:
                return false;
        }
    }
}
