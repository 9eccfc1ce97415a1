/*
 * Tints all three buttons of an AlertDialog with the app's accent color each time the dialog is
 * shown.
 */
package app.ads

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R

object DialogShowListener : DialogInterface.OnShowListener {

    /**
     * Runs on show because AlertDialog only creates its buttons when the dialog is shown; the cast
     * needs the appcompat AlertDialog.
     */
    override fun onShow(dialog: DialogInterface) {
        val alert = dialog as AlertDialog
        val accent = ContextCompat.getColor(alert.context, R.color.colorAccent)
        for (which in intArrayOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL)) {
            alert.getButton(which).setTextColor(accent)
        }
    }
}
