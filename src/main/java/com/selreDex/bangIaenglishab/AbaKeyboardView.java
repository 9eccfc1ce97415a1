/*
 * Keyboard view that paints a small hint character on chosen keys and turns a long press on those
 * keys into a second key event. onDraw lets the base class draw the keys, then overlays each hint
 * in a colour picked from the saved theme preference. onLongPress sends its own code through the
 * view's action listener instead of the default handling. For the non-Latin keys, the hint drawn
 * on a key matches the code its long press sends.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import app.ads.AbaKeyboard;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;

public class AbaKeyboardView extends KeyboardView {

    public SharedPreferences prefs;

    public AbaKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AbaKeyboard getKeyboard() {
        // Throws ClassCastException if a keyboard that is not an AbaKeyboard was set on this view.
        return (AbaKeyboard) super.getKeyboard();
    }

    /*
        Custom drawing of key labels
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Base keys are drawn first so the hints lie on top of them rather than under them.
        super.onDraw(canvas);

        Paint textPaint = new Paint();
        // Right alignment makes each drawText x the right edge of the hint, not its start.
        textPaint.setTextAlign(Paint.Align.RIGHT);

        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.assistantKey_text_size));

        // Set the text color according to the theme (dark/light)
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The theme is re-read from default shared preferences on every draw, so a change shows on
        // the next redraw; a missing value counts as 0.
        int theme = prefs.getInt(getResources().getString(R.string.theme_pref), 0);
        // These theme values get gray hints; every other value, including unknown ones, gets
        // white.
        if (theme == 3 || theme == 0 || theme == 4 || theme == 6 || theme == 9 ||theme==11||theme==12) {

            textPaint.setColor(Color.GRAY);
        } else {
            textPaint.setColor(Color.WHITE);
        }


        // gap is the baseline's distance below the key's top edge, which puts the hints in the
        // upper part of the key.
        int gap = getResources().getDimensionPixelSize(R.dimen.dp13);

        for (Keyboard.Key key : getKeyboard().getKeys()) {
            // Keys without a label get no hint.
            if (key.label != null) {
                // The labels in this switch and in the if chain below do not overlap, so at most
                // one hint is drawn per key.
                switch (key.label.toString()) {
                    case "\u0d32":
                        // key.width / 2 is integer division: for a key at x 100 with width 81, the
                        // hint ends at 100 + 40 + 10 = 150, just right of centre.
                        canvas.drawText("\u0d62", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d2f":
                        canvas.drawText("\u0d0c", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d37":
                        canvas.drawText("\u0d63", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d38":
                        canvas.drawText("\u0d61", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d28":
                        canvas.drawText("\u0d29", key.x + key.width / 2 + 10, key.y +gap, textPaint);
                        break;
                    case "\u0d31":
                        canvas.drawText("\u0d44", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d24":
                        canvas.drawText("\u0d3a", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d30":
                        canvas.drawText("\u0d60", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d2a":
                        canvas.drawText("\u0d3d", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d4c":
                        canvas.drawText("\u0d57", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d6c":
                        canvas.drawText("\u0d7f", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;
                    case "\u0d69":
                        canvas.drawText("\u0d4e", key.x + key.width / 2 + 10, key.y + gap, textPaint);
                        break;

                }
                if (key.label.equals("\u0631")) {
                    // This group places hints further right: with x 100 and width 81, the right
                    // edge is 100 + 54 + 10 = 164.
                    canvas.drawText("\u0621", (float) (key.x + (key.width / 1.5) + 10), key.y + gap, textPaint);
                } else if (key.label.equals("e ")) {
                    // Matches only the label with a trailing space; the hint's right edge sits 5
                    // px past the key's centre.
                    canvas.drawText("\u0113", (key.x + 5) + key.width / 2, key.y + gap, textPaint);
                } else if (key.label.equals("\u06be")) {
                    canvas.drawText("\u06ba", (float) (key.x + (key.width / 1.5) + 10), key.y + gap, textPaint);
                } else if (key.label.equals("\u0648")) {
                    canvas.drawText("\u0624", (float) (key.x + (key.width / 1.5) + 10), key.y + gap, textPaint);
                } else if (key.label.equals("\u06cc")) {
                    canvas.drawText("\u0622", (float) (key.x + (key.width / 1.5) + 10), key.y + gap, textPaint);
                }
            }
        }
    }

    /*
    * Custom long press behaviour
     */
    @Override
    public boolean onLongPress(Keyboard.Key key) {
        // Only labelled keys are remapped, so an unlabelled key gets the default handling even if
        // its code would match below. Each match sends one onKey with null key codes and returns
        // true, so the base class does not also act on the press.
        if (key.label != null) {
            // Codes are checked before labels, using only the first entry of codes, which must
            // exist.
            if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
                getOnKeyboardActionListener().onKey(-100, null);
                return true;
            } else if (key.codes[0] == 3378) {
                getOnKeyboardActionListener().onKey(3426, null);
                return true;
            } else if (key.codes[0] == 3375) {
                getOnKeyboardActionListener().onKey(3340, null);
                return true;
            }else if (key.codes[0] == 3383) {
                getOnKeyboardActionListener().onKey(3427, null);
                return true;
            }else if (key.codes[0] == 3384) {
                getOnKeyboardActionListener().onKey(3425, null);
                return true;
            }else if (key.codes[0] == 3368) {
                getOnKeyboardActionListener().onKey(3369, null);
                return true;
            }
            else if (key.codes[0] == 3377) {
                getOnKeyboardActionListener().onKey(3396, null);
                return true;
            }
            else if (key.codes[0] == 3364) {
                getOnKeyboardActionListener().onKey(3386, null);
                return true;
            }else if (key.codes[0] == 3376) {
                getOnKeyboardActionListener().onKey(3424, null);
                return true;
            }else if (key.codes[0] == 3370) {
                getOnKeyboardActionListener().onKey(3389, null);
                return true;
            }else if (key.codes[0] == 3404) {
                getOnKeyboardActionListener().onKey(3415, null);
                return true;
            }else if (key.codes[0] == 3436) {
                getOnKeyboardActionListener().onKey(3455, null);
                return true;
            }else if (key.codes[0] == 3433) {
                getOnKeyboardActionListener().onKey(3406, null);
                return true;
            }
            // top letter row types the digits 1..9, 0
            else if (key.label.equals("q")) {
                getOnKeyboardActionListener().onKey(49, null);
                return true;
            } else if (key.label.equals("w")) {
                getOnKeyboardActionListener().onKey(50, null);
                return true;
            }
            else if (key.label.equals("e")) {
                getOnKeyboardActionListener().onKey(51, null);
                return true;
            }
            else if (key.label.equals("r")) {
                getOnKeyboardActionListener().onKey(52, null);
                return true;
            }
            else if (key.label.equals("t")) {
                getOnKeyboardActionListener().onKey(53, null);
                return true;
            }
            else if (key.label.equals("y")) {
                getOnKeyboardActionListener().onKey(54, null);
                return true;
            }
            else if (key.label.equals("u")) {
                getOnKeyboardActionListener().onKey(55, null);
                return true;
            }else if (key.label.equals("i")) {
                getOnKeyboardActionListener().onKey(56, null);
                return true;
            }else if (key.label.equals("o")) {
                getOnKeyboardActionListener().onKey(57, null);
                return true;
            }else if (key.label.equals("p")) {
                getOnKeyboardActionListener().onKey(48, null);
                return true;
            }

            else{
                // The first four labels send their onDraw hint; for example, label 0x0648 sends
                // 1572, which is its hint 0x0624. The remaining labels send the same digit codes
                // as the t to p keys above.
                if (key.label.equals("\u0648")) {
                    getOnKeyboardActionListener().onKey(1572, null);
                    return true;
                } else if (key.label.equals("\u0631")) {
                    getOnKeyboardActionListener().onKey(1569, null);
                    return true;
                } else if (key.label.equals("\u06cc")) {
                    getOnKeyboardActionListener().onKey(1570, null);
                    return true;
                } else if (key.label.equals("\u06be")) {
                    getOnKeyboardActionListener().onKey(1722, null);
                    return true;
                }
                else if (key.label.equals("\u062c")) {
                    getOnKeyboardActionListener().onKey(53, null);
                    return true;
                }
                else if (key.label.equals("\u062b")) {
                    getOnKeyboardActionListener().onKey(54, null);
                    return true;
                }
                else if (key.label.equals("\u062a")) {
                    getOnKeyboardActionListener().onKey(55, null);
                    return true;
                }
                else if (key.label.equals("\u067e")) {
                    getOnKeyboardActionListener().onKey(56, null);
                    return true;
                }
                else if (key.label.equals("\u0628")) {
                    getOnKeyboardActionListener().onKey(57, null);
                    return true;
                }
                else if (key.label.equals("\u0627")) {
                    getOnKeyboardActionListener().onKey(48, null);
                    return true;
                }
            }
        }
        // Anything not matched keeps the base KeyboardView long-press behaviour.
        return super.onLongPress(key);
    }
}
