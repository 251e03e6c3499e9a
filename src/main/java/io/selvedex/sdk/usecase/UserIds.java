package io.selvedex.sdk.usecase;

import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.utils.Try;

/**
 * The logged-in user's id, from the user properties.
 */
final class UserIds {

    private UserIds() {
    }

    /**
     * The user_id property without its type prefix, or null.
     */
    static String of(ComponentProvider component) {
        return Try.of(component::getEventStateProvider)
                .map(provider -> provider.getUserPropertyModel().properties.get("user_id"))
                .map(userId -> userId.toString().replaceFirst("^string:", ""))
                .orElse(null);
    }
}
