package app.notes.search

import app.bible.model.Verse

/**
 * Target of DialogFragmentAnotacao: told when the note of the verse at index is saved or deleted.
 */
interface OnDialogFragmentAnotacaoEvent {
    fun updateVerse(index: Int, verso: Verse)

    fun clearHighlight(index: Int)
}
