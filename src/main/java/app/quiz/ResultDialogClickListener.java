/*
 * Handles the buttons of the result dialog, with kind choosing the action, and reaches the game
 * through the dialog's listener. Kind 0 continues the game and then dismisses the dialog. Kind 1
 * dismisses it, shows the rewarded video with GameAdCallback kind 1 and shows dialogFragmentJogo
 * again. Other kinds dismiss first and then continue.
 */
package app.quiz;

import android.view.View;

import com.pelralio.game.DialogFragmentJogoResultado;
import com.pelralio.game.JogoActvity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import quiz.ResultDialogListener;

public final class ResultDialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its listener may be null, in which case only the dismissal happens. When set, it must be a
     * JogoActvity or the casts throw ClassCastException.
     */
    public final DialogFragmentJogoResultado target;

    @Override
    public final void onClick(View view) {
        DialogFragmentJogoResultado dialogFragmentJogoResultado = target;
        switch (kind) {
            case 0: {
                ResultDialogListener listener = dialogFragmentJogoResultado.listener;
                if (listener != null) {
                    ((JogoActvity) listener).continueGame();
                }
                dialogFragmentJogoResultado.dismiss();
                return;
            }
            case 1: {
                // The dialog is dismissed even when no ad is ready, and then only the waiting
                // message appears.
                dialogFragmentJogoResultado.dismiss();
                ResultDialogListener listener = dialogFragmentJogoResultado.listener;
                if (listener != null) {
                    JogoActvity jogoActvity = (JogoActvity) listener;
                    RewardedAd rewardedAd = jogoActvity.rewardedAd;
                    if (rewardedAd != null) {
                        // show the rewarded video, then bring the result dialog back
                        rewardedAd.show(jogoActvity, new GameAdCallback(jogoActvity, 1));
                        // The result dialog is shown again under the tag dialogResultado right
                        // after show is called on the ad.
                        jogoActvity.dialogFragmentJogo.show(jogoActvity.getSupportFragmentManager(), "dialogResultado");
                    } else {
                        jogoActvity.showMessage("Aguarde enquanto o v\u00eddeo est\u00e1 sendo carregado!");
                    }
                }
                return;
            }
            default: {
                dialogFragmentJogoResultado.dismiss();
                ResultDialogListener listener = dialogFragmentJogoResultado.listener;
                if (listener != null) {
                    ((JogoActvity) listener).continueGame();
                }
                return;
            }
        }
    }

    public ResultDialogClickListener(DialogFragmentJogoResultado target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
