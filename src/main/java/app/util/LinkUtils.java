/*
 * Starts an ACTION_VIEW intent for a URL from the given activity, for the rate buttons that call
 * it.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class LinkUtils {

    /**
     * Opens the URL in the browser. The flag and the mode are taken as the callers pass them.
     */
    public static void openUrl(Activity activity, String url, boolean inApp, int mode) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
