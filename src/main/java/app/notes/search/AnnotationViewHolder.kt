/*
 * Finds the note row's card, text and date views once per holder; each !! throws
 * NullPointerException at creation if the layout lacks that view.
 */
package app.notes.search

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.pelralio.R

/**
 * Holds the views of R.layout.anotacao_item.
 */
class AnnotationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val card: CardView = view.findViewById(R.id.cardAnotacaoItem)!!
    val textView: TextView = view.findViewById(R.id.txtTextoAnotacao)!!
    val dateView: TextView = view.findViewById(R.id.txtDataAnotacao)!!
}
