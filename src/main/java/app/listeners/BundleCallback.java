/*
 * Single-method interface that hands a Bundle to a receiver, so a lambda can implement it.
 */
package app.listeners;

import android.os.Bundle;

public interface BundleCallback {
    public void accept(Bundle bundle);
}
