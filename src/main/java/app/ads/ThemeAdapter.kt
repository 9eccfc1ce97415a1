/*
 * Creates two kinds of rows. Type 2 rows get item_theme_ad, with a banner AdView added and loaded
 * as the holder is created, and every other type gets item_theme. Only type 1 rows are bound;
 * savedIndex decides which of them shows the check mark.
 */
package app.ads

import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.selreDex.bangIaenglishab.KeyThemesActivity

/**
 * Theme previews with the saved one marked, and full-width banner rows. A tap saves the theme's
 * index in KeyThemesActivity.themeDrawables under "backgrounds".
 */
class ThemeAdapter(
    private val items: ArrayList<ThemeItem>,
    private var savedIndex: Int,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The view type is ThemeItem.type, so onCreateViewHolder sees the same 1 or 2.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == 2) {
            val row = inflater.inflate(R.layout.item_theme_ad, parent, false) as LinearLayout
            val adView = AdView(context, context.getString(R.string.fb_ad_banner), AdSize.BANNER_HEIGHT_50)
            row.addView(adView)
            // Loaded once per created holder; onBindViewHolder skips ad rows, so a recycled ad row
            // keeps its banner and is not reloaded.
            adView.loadAd()
            return object : RecyclerView.ViewHolder(row) {}
        }
        return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_theme, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item.type != 1) {
            return
        }
        // Adapter positions count ad rows while themeDrawables does not, so the index is looked up
        // by drawable: with an ad row at 8, the row at position 9 saves 8.
        val index = KeyThemesActivity.themeDrawables.indexOf(item.drawable)
        holder.itemView.findViewById<ImageView>(R.id.themeImage).setImageResource(item.drawable)
        holder.itemView.findViewById<View>(R.id.themeCheck).visibility =
            if (index == savedIndex) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("backgrounds", index).apply()
            savedIndex = index
            // Rebinding every row hides the old mark and shows the new one.
            notifyDataSetChanged()
        }
    }
}
