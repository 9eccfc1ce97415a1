/*
 * Handles a dialog's cancel event, for example from the back key, by dismissing that dialog.
 */
package app.ads

import android.app.Activity
import android.content.DialogInterface

/**
 * Cancelling the exit dialog only closes it, so the activity that showed it stays on screen.
 */
class DialogCancelListener(activity: Activity) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
