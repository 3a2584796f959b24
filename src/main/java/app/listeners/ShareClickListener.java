/*
 * Drives the verse share screen's controls from one listener class, with the action index choosing
 * what a click does. A click can copy a tapped thumbnail into the background image, set the main
 * text's vertical gravity to bottom, centre or top, or apply style 1 or the currently selected
 * style. It can also open a colour picker or send the edited text; any other index finishes the
 * activity. The branches that touch views read the binding at click time and throw if it has not
 * been set.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import colorpicker.ColorChooser;
import com.pelralio.ActivityCompartilhar;

import databinding.ActivityCompartilharBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the buttons of the share screen; the action index selects the button.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityCompartilhar activity;

    public ShareClickListener(ActivityCompartilhar activityCompartilhar, int action) {
        this.action = action;
        this.activity = activityCompartilhar;
    }

    @Override
    public final void onClick(View view) {
        ActivityCompartilhar activityCompartilhar;
        switch (this.action) {
            case 0:
                activityCompartilhar = this.activity;
                Intrinsics.checkNotNullParameter(activityCompartilhar, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // The cast requires this listener to be attached to an ImageView thumbnail; any
                // other view throws ClassCastException.
                Drawable drawableSelecionado = ((ImageView) view).getDrawable();
                ActivityCompartilharBinding compartilharBinding = activityCompartilhar.binding;
                if (compartilharBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                compartilharBinding.backgroundImage.setImageDrawable(drawableSelecionado);
                return;

            case 1:
                activityCompartilhar = this.activity;
                Intrinsics.checkNotNullParameter(activityCompartilhar, "this$0");
                ActivityCompartilharBinding compartilharBinding2 = activityCompartilhar.binding;
                if (compartilharBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each call replaces the whole gravity, so the horizontal alignment falls back to
                // start.
                compartilharBinding2.mainText.setGravity(Gravity.BOTTOM);
                return;

            case 2:
                activityCompartilhar = this.activity;
                Intrinsics.checkNotNullParameter(activityCompartilhar, "this$0");
                ActivityCompartilharBinding compartilharBinding3 = activityCompartilhar.binding;
                if (compartilharBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                compartilharBinding3.mainText.setGravity(Gravity.CENTER_VERTICAL);
                return;

            case 3:
                activityCompartilhar = this.activity;
                Intrinsics.checkNotNullParameter(activityCompartilhar, "this$0");
                ActivityCompartilharBinding compartilharBinding4 = activityCompartilhar.binding;
                if (compartilharBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                compartilharBinding4.mainText.setGravity(Gravity.TOP);
                return;

            case 4:
                activityCompartilhar = this.activity;
                Intrinsics.checkNotNullParameter(activityCompartilhar, "this$0");
                // Style 1 is applied whatever is currently selected, unlike action 7, which
                // reapplies the activity's selectedStyle.
                activityCompartilhar.applyStyle(1);
                return;

            case 5:
                activityCompartilhar = this.activity;
                Intrinsics.checkNotNullParameter(activityCompartilhar, "this$0");
                // prepare() is called after the title and the 5 columns are set and before the
                // default colour, enabled flag and listener. The activity itself is the listener
                // that receives the chosen colour.
                ColorChooser selectBackgroundColorDialog = new ColorChooser(activityCompartilhar);
                selectBackgroundColorDialog.title = "Escolha uma cor";
                selectBackgroundColorDialog.columns = 5;
                selectBackgroundColorDialog.prepare();
                selectBackgroundColorDialog.defaultColor = Color.BLACK;
                selectBackgroundColorDialog.enabled = true;
                selectBackgroundColorDialog.listener = activityCompartilhar;
                selectBackgroundColorDialog.show();
                return;

            case 6:
                activityCompartilhar = this.activity;
                Intrinsics.checkNotNullParameter(activityCompartilhar, "this$0");
                ActivityCompartilharBinding compartilharBinding5 = activityCompartilhar.binding;
                if (compartilharBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is read as it stands on screen, so the user's edits go into the share.
                String textoVersiculoEditado = compartilharBinding5.mainText.getText().toString();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, textoVersiculoEditado);
                sendIntent.setType("text/plain");
                // Wrapping the intent in a chooser shows the app picker on every share; the result
                // comes back to the activity under requestCodeShare.
                activityCompartilhar.startActivityForResult(Intent.createChooser(sendIntent, "Compartilhar"), activityCompartilhar.requestCodeShare);
                return;

            case 7:
                activityCompartilhar = this.activity;
                Intrinsics.checkNotNullParameter(activityCompartilhar, "this$0");
                activityCompartilhar.applyStyle(activityCompartilhar.selectedStyle);
                return;

            default:
                activityCompartilhar = this.activity;
                Intrinsics.checkNotNullParameter(activityCompartilhar, "this$0");
                // Any index not listed above, negative or greater than 7, reaches this branch and
                // closes the screen.
                activityCompartilhar.finish();
                return;
        }
    }
}
