/*
 * Keyboard built from an XML key layout resource, used by AbaKeyboardService.
 */
package app.ads

import android.content.Context
import android.inputmethodservice.Keyboard

class AbaKeyboard(context: Context, xmlLayoutResId: Int) : Keyboard(context, xmlLayoutResId)
