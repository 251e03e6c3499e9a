package io.selvedex.sdk.inappmessage;

import io.selvedex.sdk.component.IObserver;

/**
 * Touches on a banner at the bottom of the screen: a swipe downwards closes it, a tap runs its
 * click action.
 */
public class BottomSwipeListener extends TopSwipeListener {

    public BottomSwipeListener(StickyBannerViewFactory factory, InAppMessageDialog dialog, IObserver observer, Runnable onClick) {
        super(dialog, onClick, 1);
    }
}
