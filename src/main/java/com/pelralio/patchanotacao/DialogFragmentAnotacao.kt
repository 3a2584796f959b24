/*
 * Shows one verse and its note in a dialog where the note can be edited. onCreate copies the verse
 * and its index from the arguments into class-wide companion fields. onCreateView inflates the
 * layout and builds the binding. onViewCreated then fills the views: a saved note keeps its own
 * color and date, while a new one takes the preferred default color and today's date. Buttons get
 * click listeners that receive this fragment. The host must be set as target fragment and
 * implement OnDialogFragmentAnotacaoEvent, or attaching fails.
 */
package com.pelralio.patchanotacao

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import app.ads.AdManager
import app.bible.db.VerseNoteDao
import app.bible.model.Verse
import app.category.ActionClickListener
import app.notes.search.OnDialogFragmentAnotacaoEvent
import app.util.ViewFinder
import app.workdb.FragmentDialogAnotacaoBinding
import com.pelralio.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.GregorianCalendar

class DialogFragmentAnotacao : DialogFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated and setTextColors must not run before it.
     */
    lateinit var binding: FragmentDialogAnotacaoBinding
    /**
     * Holds the target fragment from onAttach until onDetach clears it.
     */
    var listener: OnDialogFragmentAnotacaoEvent? = null

    companion object {
        /**
         * Companion fields are class-wide, so each dialog's onCreate overwrites what an earlier
         * dialog stored here.
         */
        lateinit var verso: Verse

        @JvmField
        var versoIndex = 0
    }

    /**
     * Created in onViewCreated.
     */
    lateinit var noteDao: VerseNoteDao

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no target fragment set, targetFragment is null and fails the check, so the
        // exception message reads "null must implement ...".
        if (targetFragment is OnDialogFragmentAnotacaoEvent) {
            listener = targetFragment as OnDialogFragmentAnotacaoEvent
        } else {
            throw RuntimeException("$targetFragment must implement OnDialogFragmentAnotacaoEvent")
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there is no Bundle, and the cast to the non-null Verse
        // throws when "verso" is absent.
        verso = requireArguments().getSerializable("verso") as Verse
        // Bundle.getInt gives 0 when "index" is absent.
        versoIndex = requireArguments().getInt("index")

        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        val view = inflater.inflate(R.layout.dialog_anotacao, container, false)
        // Each lookup fails at once, with the resource name of the missing ID, rather than leaving
        // a null for later.
        val btnCorFundo = ViewFinder.findChildViewById(R.id.btnCorFundo, view) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.btnCorFundo))
        val btnExcluir = ViewFinder.findChildViewById(R.id.btnExcluir, view) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.btnExcluir))
        val btnFechar = ViewFinder.findChildViewById(R.id.btnFechar, view) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.btnFechar))
        val btnSalvar = ViewFinder.findChildViewById(R.id.btnSalvar, view) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.btnSalvar))
        val card = ViewFinder.findChildViewById(R.id.card_anotacao_content_dialog, view) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.card_anotacao_content_dialog))
        val containerBanner = ViewFinder.findChildViewById(R.id.containerBanner, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.containerBanner))
        val dataDialog = ViewFinder.findChildViewById(R.id.dataDialog, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.dataDialog))
        val editAnotacao = ViewFinder.findChildViewById(R.id.editAnotacao, view) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.editAnotacao))
        val layoutAnotacoes = ViewFinder.findChildViewById(R.id.layout_anotacoes, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.layout_anotacoes))
        val textInputEditAnotacao = ViewFinder.findChildViewById(R.id.textInputEditAnotacao, view) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.textInputEditAnotacao))
        val tituloDialog = ViewFinder.findChildViewById(R.id.tituloDialog, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.tituloDialog))
        val txtVersiculoAnotacao = ViewFinder.findChildViewById(R.id.txtVersiculoAnotacao, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.txtVersiculoAnotacao))
        val txtVersiculoResumido = ViewFinder.findChildViewById(R.id.txtVersiculoResumido, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources
                .getResourceName(R.id.txtVersiculoResumido))
        // The layout root must be a ScrollView, or this cast throws ClassCastException.
        binding = FragmentDialogAnotacaoBinding((view as ScrollView), btnCorFundo, btnExcluir, btnFechar, btnSalvar, card,
            containerBanner, dataDialog, editAnotacao,
            layoutAnotacoes, textInputEditAnotacao, tituloDialog,
            txtVersiculoAnotacao, txtVersiculoResumido)

        return view
    }




    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        noteDao = VerseNoteDao(requireContext(), 0)
        val adManager = AdManager(requireActivity())
        adManager.loadNativeAd(
            binding.containerBanner,
            "ca-app-pub-0000000000000000/0000000000",
            requireActivity(),
            false
        )

        // The editor is filled from the note for both saved and new notes.
        binding.editAnotacao.text = SpannableStringBuilder(verso.note.texto)
        val note = verso.note
        val idVerso = note.idVerso
        val btnExcluir = binding.btnExcluir
        val dataDialog = binding.dataDialog
        val card = binding.card
        // An idVerso above zero marks a note that is already saved; zero or a negative value takes
        // the new-note branch.
        if (idVerso > 0) {
            card.setCardBackgroundColor(note.cor)
            setTextColors(ViewFinder.contrastingTextColor(verso.note.cor))
            // A saved note shows its own date.
            dataDialog.text = note.data
        } else {
            // The color resource is used only when the preference "cor_padrao_anotacao" has never
            // been written.
            val corPadrao = ContextCompat.getColor(requireContext(), R.color.color11)
            // Reads the app's default preference file, whose name PreferenceManager supplies.
            val color = requireContext().getSharedPreferences(PreferenceManager(requireContext()).sharedPreferencesName,
                Context.MODE_PRIVATE)
                .getInt("cor_padrao_anotacao", corPadrao)
            card.setCardBackgroundColor(color)
            binding.editAnotacao.setHintTextColor(ViewFinder.contrastingTextColor(color))
            binding.editAnotacao.setTextColor(ViewFinder.contrastingTextColor(color))
            // This runs after the two calls above and applies the card color's contrast color to
            // every text view.
            setTextColors(ViewFinder.contrastingTextColor(color))
            // Stores the chosen color on the verse's note so it travels with the note when saved.
            val newNote = verso.note
            newNote.cor = color
            // A new note shows today's date from the device clock.
            val dataAtual: Calendar = GregorianCalendar()
            val ano = dataAtual[Calendar.YEAR]
            // Calendar.MONTH starts at 0, so March gives 2 and mes becomes 3.
            val mes = dataAtual[Calendar.MONTH] + 1
            val dia = dataAtual[Calendar.DAY_OF_MONTH]
            // Builds the date as day, month and year, separated by slashes.
            dataDialog.text = ViewFinder.formatTwoDigits(dia) + "/" + ViewFinder.formatTwoDigits(mes) + "/" + ano
            // A note that has not been saved has nothing to delete.
            btnExcluir.visibility = View.GONE
        }
        // For book "John", chapter 3 and verse 16 this gives "John 3:16".
        val reference =
            verso.bookName + " " + verso.chapter + ":" + verso.verse
        binding.txtVersiculoResumido.text = reference
        binding.txtVersiculoAnotacao.text = verso.text
        // The save listener gets the binding as well as the fragment, so it can read the editor's
        // contents when clicked.
        binding.btnSalvar.setOnClickListener(ActionClickListener(
            this, 9,
            binding))
        // The three remaining buttons share one listener class and are told apart only by the
        // integer passed with the fragment.
        btnExcluir.setOnClickListener(NoteDialogClickListener(
            this, 0))
        binding.btnFechar.setOnClickListener(NoteDialogClickListener(
            this, 1))
        binding.btnCorFundo.setOnClickListener(NoteDialogClickListener(
            this, 2))
    }




    /**
     * Sets the editor's text and hint colors and the text color of four text views; the binding
     * must already exist.
     */
    fun setTextColors(color: Int) {
        binding.editAnotacao.setTextColor(color)
        binding.txtVersiculoAnotacao.setTextColor(color)
        binding.tituloDialog.setTextColor(color)
        binding.editAnotacao.setTextColor(color)
        binding.editAnotacao.setHintTextColor(color)
        binding.txtVersiculoResumido.setTextColor(color)
        binding.dataDialog.setTextColor(color)
    }


}
