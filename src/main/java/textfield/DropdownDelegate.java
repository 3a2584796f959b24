package textfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The dropdown end icon of a TextInputLayout whose field is an AutoCompleteTextView (Material
 * keeps its own delegate package-private).
 */
public final class DropdownDelegate {
    public final TextInputLayout textInputLayout;

    public DropdownDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /**
     * Opens the field's dropdown, or closes it when it is already showing.
     */
    public final void showDropdown() {
        AutoCompleteTextView field = (AutoCompleteTextView) textInputLayout.getEditText();
        if (field == null) {
            return;
        }
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
