package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a TextInputLayout (Material keeps its own delegate package-private):
 * the field the icon clears and the icon refresh after a click.
 */
public final class ClearTextDelegate {
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public ClearTextDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public final void refreshClearIcon() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
