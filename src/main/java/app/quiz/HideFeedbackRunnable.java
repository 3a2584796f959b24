/*
 * Hides the premium button layout and clears the time message on a JogoActvity, which it reaches
 * as the target of a MultiModeAsyncTask. Both kinds end in the same view state and differ only in
 * the order of the two changes.
 */
package app.quiz;

import android.view.View;

import com.pelralio.game.JogoActvity;

import app.verse.actions.MultiModeAsyncTask;

public final class HideFeedbackRunnable implements Runnable {
    public final int kind;
    public final MultiModeAsyncTask target;

    @Override
    public final void run() {
        MultiModeAsyncTask multiModeAsyncTask = this.target;
        switch (kind) {
            case 0: {
                // The task's target must be a JogoActvity, or the cast throws ClassCastException.
                JogoActvity jogoActvity = (JogoActvity) multiModeAsyncTask.target;
                jogoActvity.binding.layoutBotaoPremiado.setVisibility(View.GONE);
                jogoActvity.binding.txtMensagemTempo.setText("");
                return;
            }
            default: {
                JogoActvity jogoActvity = (JogoActvity) multiModeAsyncTask.target;
                jogoActvity.binding.txtMensagemTempo.setText("");
                jogoActvity.binding.layoutBotaoPremiado.setVisibility(View.GONE);
                return;
            }
        }
    }

    public HideFeedbackRunnable(MultiModeAsyncTask target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
