/*
 * Shows SortableText language names in a RecyclerView and lets a fast-scroller jump by first
 * letter. submitList replaces the whole list. Each row shows the item's value, marked selected
 * when the item is flagged, and clicks go to HistoryItemClickListener with this adapter and the
 * holder. getSections rebuilds sectionPositions, so it must run before getPositionForSection reads
 * that list.
 */
package app.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import app.model.SortableText
import com.bramevo.transaltor.R
import com.bramevo.transaltor_simba.App

class LanguageAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {
    val items: ArrayList<SortableText> = ArrayList<SortableText>()
    var listener: ResultCallback<SortableText>? = null;
    override fun getItemCount(): Int = items.size
    fun submitList(list: List<SortableText>) { items.clear(); items.addAll(list); notifyDataSetChanged() }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LanguageHolder).let {languageHolder->
            val item:SortableText = items[position];
                // Only the row at adapter position 0 gets an 80dp left margin. The else branch
                // resets the margin to zero, so a recycled view that once sat first loses its
                // margin.
                if(holder.adapterPosition == 0){
                    val marginInDp = 80
                    // Converts dp to pixels using the display density; at a density of 2.0, 80dp
                    // becomes 160px.
                    val marginInPixels = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        marginInDp.toFloat(),
                        App.instance.cachedResources.displayMetrics
                    ).toInt()

                    val params = holder.itemView.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.setMargins(marginInPixels, 0, 0, 0) // Set the left margin only
                        holder.itemView.requestLayout()
                    }
                }else{
                    val params = holder.itemView.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.setMargins(0, 0, 0, 0)
                        holder.itemView.requestLayout()
                    }
                }

            languageHolder.label.text = item.value;
            // Sets the label's selected state, so the flagged language can be drawn differently.
            languageHolder.label.isSelected = item.flagged
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_language_trans_keybaord,
                parent, false
            )
        );
    }
    inner class LanguageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.tvLang)
        init {
            label.setOnClickListener(HistoryItemClickListener(this@LanguageAdapter2, this));
        }
    }

    /**
     * Index i holds the list position of the first item of section i; only getSections fills it.
     */
    val sectionPositions: ArrayList<Int> = ArrayList()
    override fun getPositionForSection(sectionIndex: Int): Int {
        return sectionPositions[sectionIndex];
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0;
    }

    override fun getSections(): Array<String> {
        val sections = ArrayList<String>()
        sectionPositions.clear()
        for (i in items.indices) {
            // Each value must be non-empty, because its first character is read. For example,
            // Arabic, armenian and Basque give sections A and B at positions 0 and 2; a letter
            // that comes back later in the list keeps its first position.
            val section: Char = Character.toUpperCase(items[i].value[0])
            if (!sections.contains(section.toString())) {
                sections.add(section.toString())
                sectionPositions.add(i)
            }
        }
        return sections.toTypedArray()
    }
}
