/*
 * Opens this app's store page, built from its package name, through LinkUtils when the dialog
 * button is pressed.
 */
package app.ads

import android.app.Activity
import android.content.DialogInterface
import app.util.LinkUtils

class RateUsClickListener(private val activity: Activity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        LinkUtils.openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName, false, 2)
    }
}
