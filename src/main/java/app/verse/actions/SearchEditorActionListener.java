/*
 * Starts a verse search when the keyboard's search action fires on the fragment's text field. It
 * stores the query in preferences, logs a search analytics event with the term, and hides the
 * keyboard. It then creates and runs a new mode-0 search task and keeps it on the fragment.
 */
package app.verse.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pelralio.fragments.BuscaAvancadaFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final BuscaAvancadaFragment fragment;

    public SearchEditorActionListener(BuscaAvancadaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Any other action returns false, so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String texto = this.fragment.binding.editPesquisar.getText().toString();
            SharedPreferences.Editor e = this.fragment.sharedPreferences.edit();
            e.putString("ultima_busca", texto);
            e.apply();
            Bundle bundle = new Bundle();
            bundle.putString("search_term", texto);
            FirebaseAnalytics.getInstance(this.fragment.requireContext()).logEvent("search", bundle);
            ((InputMethodManager) this.fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // A new task is created on each search, since an AsyncTask instance can be executed
            // only once.
            this.fragment.searchTask = new MultiModeAsyncTask(this.fragment);
            this.fragment.searchTask.execute(new Void[0]);
            return true;
        }
        this.fragment.getClass();
        return false;
    }
}
