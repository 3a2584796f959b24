package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelralio.R;
import com.pelralio.SobreActivity;
import com.pelralio.fragments.BuscaAvancadaFragment;
import com.pelralio.fragments.estruturaInicial.FragmentRadio;

import app.radio.service.PlaybackController;
import app.verse.actions.MultiModeAsyncTask;
import kotlin.jvm.internal.Intrinsics;
import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;

/**
 * Click handler shared by several screens; the action index selects the target type.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The target's type must match the action: 0 SobreActivity, 1 BuscaAvancadaFragment, 2
     * FragmentRadio, 3 ClearTextDelegate, 4 DropdownDelegate, and anything else
     * PasswordToggleDelegate. A mismatch throws ClassCastException.
     */
    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Context activity = (SobreActivity) this.target;
                int i = SobreActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intentEmail = new Intent("android.intent.action.SENDTO");
                String[] recipientArray = new String[]{activity.getString(R.string.about_us_email_text)};
                intentEmail.putExtra(Intent.EXTRA_EMAIL, recipientArray);
                String subject = "Sugestão ou problema no aplicativo: " + activity.getString(R.string.app_name);
                intentEmail.putExtra(Intent.EXTRA_SUBJECT, subject);
                // SENDTO with a bare mailto: URI limits the choice to email apps. The recipient
                // travels in EXTRA_EMAIL rather than in the URI.
                intentEmail.setData(Uri.parse("mailto:"));

                // Without an email app, a toast is shown instead of an empty chooser.
                if (intentEmail.resolveActivity(activity.getPackageManager()) != null) {
                    String emailMessage = "Enviar email usando:";
                    activity.startActivity(Intent.createChooser(intentEmail, emailMessage));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.erroEncontrarAppEmail), Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                BuscaAvancadaFragment fragment = (BuscaAvancadaFragment) this.target;
                int i7 = BuscaAvancadaFragment.NO_FLAG;
                InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService("input_method");
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // An AsyncTask instance can execute only once, so every click creates a new task.
                // The field keeps only the latest one.
                fragment.searchTask = new MultiModeAsyncTask(fragment);
                fragment.searchTask.execute(new Void[0]);
                break;

            case 2:
                FragmentRadio fragment2 = (FragmentRadio) this.target;
                int i3 = FragmentRadio.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null name and an empty name both skip playback.
                boolean estaVazio = TextUtils.isEmpty(fragment2.lastRadioName);

                if (!estaVazio) {
                    Intrinsics.checkNotNull(fragment2.radioServiceHelper);
                    PlaybackController.playStation(fragment2.lastRadioName, fragment2.selectedRadio);
                }
                break;

            case 3:
                ClearTextDelegate clearDelegate = (ClearTextDelegate) this.target;
                EditText editText0 = clearDelegate.editText;
                if (editText0 != null) {
                    Editable editableTexto = editText0.getText();
                    if (editableTexto != null) {
                        editableTexto.clear();
                    }
                    // The icon is refreshed even when the field was already empty. A null EditText
                    // does nothing.
                    clearDelegate.refreshClearIcon();
                    break;
                }
                break;

            case 4:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) this.target;
                boolean flag = DropdownDelegate.IS_LOLLIPOP;
                dropdownDelegate.showDropdown();
                break;

            default:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView0 = toggleDelegate.textField;
                if (textView0 != null) {
                    // Changing the transformation method resets the cursor, so the selection end
                    // is saved here and restored below. A value of -1 means no selection and is
                    // not restored.
                    int cursorPos = textView0.getSelectionEnd();
                    EditText textView1 = toggleDelegate.textField;
                    // Masked text becomes plain and plain text becomes masked.
                    boolean isPasswordTransformation0 = textView1 != null && textView1.getTransformationMethod() instanceof PasswordTransformationMethod;

                    if (isPasswordTransformation0) {
                        textView1 = toggleDelegate.textField;
                        textView1.setTransformationMethod(null);
                    } else {
                        textView1 = toggleDelegate.textField;
                        textView1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (cursorPos >= 0) {
                        textView1 = toggleDelegate.textField;
                        textView1.setSelection(cursorPos);
                    }

                    toggleDelegate.refreshToggleIcon();
                }
                break;
        }
    }
}
