/*
 * On the exit dialog's confirm button, finishes this activity and the ones below it in its task
 * that share its affinity.
 */
package app.ads

import android.app.Activity
import android.content.DialogInterface

class ExitConfirmClickListener(private val activity: Activity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finishAffinity()
    }
}
