/*
 * Dismisses the dialog it is attached to, leaving the activity open.
 */
package app.ads

import android.content.DialogInterface

object NoClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
