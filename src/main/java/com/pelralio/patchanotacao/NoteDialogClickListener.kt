/*
 * Handles the note dialog's buttons, choosing the action by the kind given at construction. It
 * works on the verse and index held in DialogFragmentAnotacao's class-level fields, not on the
 * dialog instance, so those must be set before a button is pressed.
 */
package com.pelralio.patchanotacao

import android.view.View
import app.util.ViewFinder
import colorpicker.ColorChooser

/**
 * The note dialog's buttons: 0 deletes the verse's note and tells the target, 1 closes the
 * dialog, any other kind opens the colour chooser for the card.
 */
class NoteDialogClickListener(private val dialog: DialogFragmentAnotacao, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val verso = DialogFragmentAnotacao.verso
                val dao = dialog.noteDao
                dao.openDatabase()
                // Deletes every row for this verse in the table named by logTagSecondary, then
                // resets the in-memory note so that idVerso 0 marks it as having none. The
                // listener is told only if one is set.
                dao.database!!.delete(dao.logTagSecondary, "IDVERSO = ?", arrayOf(verso.verseId.toString()))
                verso.note.idVerso = 0
                verso.note.texto = ""
                verso.note.data = ""
                dialog.listener?.clearHighlight(DialogFragmentAnotacao.versoIndex)
                dialog.dismiss()
            }

            1 -> dialog.dismiss()

            else -> {
                val chooser = ColorChooser(dialog.requireContext())
                chooser.title = "Escolha uma cor"
                chooser.columns = 5
                chooser.prepare()
                // The chosen colour changes only the card, the text colours picked for contrast
                // and the in-memory note's cor.
                chooser.listener = ColorChooser.Listener { color ->
                    dialog.binding.card.setCardBackgroundColor(color)
                    dialog.setTextColors(ViewFinder.contrastingTextColor(color))
                    DialogFragmentAnotacao.verso.note.cor = color
                }
                chooser.show()
            }
        }
    }
}
