/*
 * Shows the end-of-game result dialog with the score, the remaining lives and three buttons.
 * onCreate reads a serialized GameState from the "jogo" argument into a companion field.
 * onCreateView builds the view binding by hand, and onViewCreated fills the texts from that state,
 * so this lifecycle order must hold. The host context must implement ResultDialogListener; it is
 * stored in onAttach and cleared in onDestroyView. Every button hands this fragment and its own
 * code to ResultDialogClickListener, and back press or outside taps do not close the dialog.
 */
package com.pelralio.game

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.quiz.ResultDialogClickListener
import quiz.ResultDialogListener
import com.pelralio.R
import androidx.viewbinding.ViewBindings
import com.pelralio.databinding.DialogJogoResultNewBinding
import game.GameState

class DialogFragmentJogoResultado : DialogFragment() {

    /**
     * Assigned only in onCreateView after every child view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogJogoResultNewBinding
    // Read by ResultDialogClickListener (Java), so it is a public field.
    @JvmField
    var listener: ResultDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attaching context must implement ResultDialogListener, otherwise attaching fails
        // with a RuntimeException naming that context.
        listener = if (context is ResultDialogListener) context else throw RuntimeException(context.toString() + " must implement OnDialogFragmentJogoResultadoEvent")
    }

    companion object {
        /**
         * Shared by every instance through the companion, so each onCreate overwrites it and all
         * dialogs then read the most recently created state.
         */
        lateinit var jogo:GameState
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast fails if "jogo" is absent
        // or is not a GameState.
        jogo = requireArguments().getSerializable("jogo") as GameState
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_jogo_result_new, container, false)
        // Liga as views do layout; lança exceção se faltar alguma
        var id = R.id.btn_confirmar
        val btnConfirmar = ViewBindings.findChildViewById<View>(view, R.id.btn_confirmar) as Button?
        if (btnConfirmar != null) {
            id = R.id.btnFechar
            val btnFechar = ViewBindings.findChildViewById<View>(view, R.id.btnFechar) as Button?
            if (btnFechar != null) {
                id = R.id.imageViewTrofeu
                val imageViewTrofeu = ViewBindings.findChildViewById<View>(view, R.id.imageViewTrofeu) as ImageView?
                if (imageViewTrofeu != null) {
                    id = R.id.recuperarVidasFinalJogo
                    val recuperarVidas = ViewBindings.findChildViewById<View>(view, R.id.recuperarVidasFinalJogo) as Button?
                    if (recuperarVidas != null) {
                        id = R.id.score
                        val score = ViewBindings.findChildViewById<View>(view, R.id.score) as TextView?
                        if (score != null) {
                            id = R.id.textView
                            val textView = ViewBindings.findChildViewById<View>(view, R.id.textView) as TextView?
                            if (textView != null) {
                                id = R.id.textView13
                                val textView13 = ViewBindings.findChildViewById<View>(view, R.id.textView13) as TextView?
                                if (textView13 != null) {
                                    id = R.id.textView8
                                    val textView8 = ViewBindings.findChildViewById<View>(view, R.id.textView8) as TextView?
                                    if (textView8 != null) {
                                        id = R.id.vidasRestantes
                                        val vidasRestantes = ViewBindings.findChildViewById<View>(view, R.id.vidasRestantes) as TextView?
                                        if (vidasRestantes != null) {
                                            // The cast requires the layout root to be a
                                            // LinearLayout.
                                            binding = DialogJogoResultNewBinding(view as LinearLayout, btnConfirmar, btnFechar, imageViewTrofeu,
                                                recuperarVidas, score, textView, textView13, textView8, vidasRestantes)
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if score is missing, id is
        // R.id.score and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the host once the view is gone; it is set again on the next
        // attach.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val erros = jogo.wrongAnswers
        val acertos = jogo.correctAnswers
        // For example, 3 wrong and 7 correct answers give total 10 and the text "7/10".
        val total = erros + acertos
        binding.score.text = String.format("%d/%d", acertos, total)
        binding.vidasRestantes.text = jogo.lives.toString()

        binding.btnFechar.setOnClickListener(ResultDialogClickListener(this, 0))
        // With 2 lives out of a maximum of 3, the recover button is shown and shakes; with 3 of 3,
        // it is hidden.
        if (jogo.lives<jogo.vidasMaximas){
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.tremer)
            // Overrides whatever duration the tremer resource defines, so one shake cycle lasts
            // 4000 ms.
            animation.duration = 4000
            binding.recuperarVidasFinalJogo.visibility = View.VISIBLE
            binding.recuperarVidasFinalJogo.startAnimation(animation)
        }else{
            binding.recuperarVidasFinalJogo.visibility = View.GONE
        }
        // The listener is attached even when the button is GONE, but a gone view cannot be tapped.
        binding.recuperarVidasFinalJogo.setOnClickListener(ResultDialogClickListener(this, 1))
        binding.btnConfirmar.setOnClickListener(ResultDialogClickListener(this, 2))
    }
}
