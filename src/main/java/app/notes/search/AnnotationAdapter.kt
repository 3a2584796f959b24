package app.notes.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bible.db.VersesDao
import app.category.MultiActionClickListener
import app.util.ViewFinder
import com.pelralio.R
import com.pelralio.patchanotacao.model.Anotacao

/**
 * The notes list: each row shows a note's text and date on its colour. A tap opens the note
 * dialog for the note's verse (through MultiActionClickListener), with listener as its target.
 */
class AnnotationAdapter(val items: ArrayList<Anotacao>, val listener: Any?) :
    RecyclerView.Adapter<AnnotationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnotationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.anotacao_item, parent, false)
        return AnnotationViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AnnotationViewHolder, position: Int) {
        val nota = items[position]
        holder.textView.text = nota.texto
        holder.dateView.text = nota.data
        holder.card.setCardBackgroundColor(nota.cor)
        val textColor = ViewFinder.contrastingTextColor(nota.cor)
        holder.textView.setTextColor(textColor)
        holder.dateView.setTextColor(textColor)
        holder.view.setOnClickListener {
            val verso = VersesDao(holder.view.context).findVersoById(nota.idVerso)
            MultiActionClickListener(verso, this, holder).onClick(it)
        }
    }
}
