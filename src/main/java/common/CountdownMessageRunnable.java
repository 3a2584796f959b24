package common;

import com.pelralio.game.JogoActvity;

import app.verse.actions.MultiModeAsyncTask;

/**
 * Posted by the quiz lives countdown (MultiModeAsyncTask mode 1, kind 18): shows message in the
 * quiz's timer text. task.target must be a JogoActvity.
 */
public final class CountdownMessageRunnable implements Runnable {
    public final MultiModeAsyncTask task;
    public final String message;

    public CountdownMessageRunnable(MultiModeAsyncTask task, int kind, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public final void run() {
        JogoActvity jogoActvity = (JogoActvity) task.target;
        jogoActvity.binding.txtMensagemTempo.setText(message);
    }
}
