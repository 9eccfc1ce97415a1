/*
 * Theme drawable resource plus the row type that ThemeAdapter switches on.
 */
package app.ads

/**
 * One item of the themes grid: type 1 is a theme preview, type 2 a full-width row.
 */
class ThemeItem @JvmOverloads constructor(val drawable: Int = 0) {

    @JvmField
    var type = 0
}
