package io.selvedex.sdk.inappmessage;

import io.selvedex.sdk.domain.model.DfnInAppMessage;

/**
 * Picks the view for a message by its type: "modal" and "sticky_banner" have their own, and
 * every other type is shown full screen.
 */
public class InAppMessageController {
    private final InAppMessagePresenter fullScreen;
    private final InAppMessagePresenter2 modal;
    private final StickyBannerViewFactory stickyBanner;

    public InAppMessageController(InAppMessageInteractor interactor) {
        fullScreen = new InAppMessagePresenter(interactor);
        modal = new InAppMessagePresenter2(interactor);
        stickyBanner = new StickyBannerViewFactory(interactor);
    }

    public InAppMessageListener getDialogFactory(DfnInAppMessage message) {
        if ("modal".equals(message.getType())) {
            return modal;
        }
        if ("sticky_banner".equals(message.getType())) {
            return stickyBanner;
        }
        return fullScreen;
    }
}
