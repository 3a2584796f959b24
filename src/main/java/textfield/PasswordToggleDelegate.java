package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The show/hide password end icon of a TextInputLayout (Material keeps its own delegate
 * package-private): the masked field and the icon refresh after a click.
 */
public final class PasswordToggleDelegate {
    public final TextInputLayout textInputLayout;
    public final EditText textField;

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.textField = textInputLayout.getEditText();
    }

    public final void refreshToggleIcon() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
