package com.pelralio.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.c3_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DictionaryAdapter;
import app.bible.db.DatabaseHelper;
import app.bible.db.DictionaryDao;
import app.bible.model.Dictionary;
import app.ui.TopicSpacingDecoration;
import app.workdb.ContentBinding;

import com.pelralio.ActivityMain;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import f7.u;
import f7.y_2;

import j1.a_2;

import java.util.ArrayList;
import java.util.List;

import k9.d_2;

/**
 * Lists every dictionary entry in a fast-scroll list with an autocomplete field above it.
 */
public final class DicionarioFragment
        extends Fragment {

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        a_2.e(inflater, "inflater");
        View view = inflater.inflate(com.pelralio.R.layout.fragment_dicionario,
                container, false);
        int i = com.pelralio.R.id.autoCompleteTextView;
        AutoCompleteTextView autoCompleteTextView =
                (AutoCompleteTextView) y_2.J(com.pelralio.R.id.autoCompleteTextView, view);
        if (autoCompleteTextView != null) {
            i = com.pelralio.R.id.list;
            FastScrollRecyclerView fastScrollRecyclerView =
                    (FastScrollRecyclerView) y_2.J(com.pelralio.R.id.list, view);
            if (fastScrollRecyclerView != null) {

                // firstView is the autocomplete field and secondView is the list. The code below
                // relies on this order.
                binding = new ContentBinding(
                        (LinearLayout) view,
                        autoCompleteTextView, fastScrollRecyclerView, 22);
                LinearLayout linearLayout = binding.getRoot();
                a_2.d(linearLayout, "binding.root");
                return linearLayout;
            }
        }
        String missingId =
                view.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void J() {
        // The title is set only when the host is ActivityMain; any other host is left unchanged.
        this.F = true;
        FragmentActivity activity = Q();
        ActivityMain activity2 = activity instanceof ActivityMain ?
                (ActivityMain) activity
                : null;
        if (activity2 != null) {
            activity2.setToolbarTitle("Dicion\u00e1rio");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Any Throwable from this setup is rethrown as is via rethrow.
        try {
            a_2.e(view, "view");
            Context context = S();
            String logTag = DictionaryDao.class.getSimpleName();
            SQLiteOpenHelper db = DatabaseHelper.getInstance(context);
            a_2.d(db,
                    "getInstance(context)");

            Bundle params = new Bundle();
            params.putString("screen_name", getClass().getName());
            params.putString("screen_class", getClass().getSimpleName());

            FirebaseAnalytics.getInstance(S()).a(params,
                    "screen_view");


            ContentBinding avoid = this.binding;
            if (avoid == null) {
                a_2.h("binding");
                throw null;
            }

            AutoCompleteTextView autoCompleteTextView =
                    (AutoCompleteTextView) avoid.firstView;
            autoCompleteTextView.setTextColor(
                    s().getColor(com.pelralio.R.color.primary_text_biblia));

            ContentBinding binding = this.binding;
            if (binding == null) {
                a_2.h("binding");
                throw null;
            }
            AutoCompleteTextView editText = (AutoCompleteTextView) binding.firstView;
            TextWatcher addTextChangedListener = new c3_2(this, 1);
            editText.addTextChangedListener(addTextChangedListener);

            List result = new ArrayList();
            // "%%" matches every non-null PALAVRA, so all words are loaded. Rows whose PALAVRA is
            // NULL are left out.
            String[] parameters = {"%%"};
            SQLiteDatabase database;
            // If opening fails, the error is logged and reported, and database stays null. The
            // method then stops at the null check or at beginTransaction below, before any query
            // runs.
            try {
                database = db.getWritableDatabase();
            } catch (SQLException exception) {
                String msg = exception.getMessage();
                a_2.b(msg);
                Log.e(logTag, msg);
                d_2.a().b("Erro ao abrir banco de dados: " + exception.getMessage());
                database = null;
            }
            a_2.b(database);
            // Carrega todas as palavras do dicionário
            database.beginTransaction();
            try {
                try {
                    Cursor cursor =
                            database.rawQuery("SELECT ID, PALAVRA, TEXTO FROM dicionario WHERE PALAVRA LIKE ?", parameters);

                    try {
                        // An empty result leaves result empty, and the adapter shows an empty
                        // list.
                        if (cursor.moveToFirst()) {
                            do {
                                int id = cursor.getInt(0);
                                String text = cursor.getString(1);
                                String description = cursor.getString(2);
                                a_2.d(text,
                                        "PALAVRA");
                                a_2.d(description,
                                        "TEXTO");
                                // Argument order is word, ID, text, which differs from the column
                                // order in the query.
                                result.add(new Dictionary(text, id, description));
                            } while (cursor.moveToNext());
                        }
                        database.setTransactionSuccessful();
                    } catch (Throwable inner) {
                        // On failure the cursor is closed with the original error attached, then
                        // the error propagates.
                        try {
                            throw inner;
                        } catch (Throwable th) {
                            u.g(cursor, inner);
                            throw th;
                        }
                    }
                    // Normal path: the cursor is closed with no pending error.
                    u.g(cursor, null);
                } finally {
                    database.endTransaction();
                }
            } catch (SQLException sqlException) {
                String msg = sqlException.getMessage();
                a_2.b(msg);
                Log.e(logTag, msg);

            }

            DictionaryAdapter word = new DictionaryAdapter(result);

            Context context2 = S();

            TopicSpacingDecoration dictionaryList =
                    new TopicSpacingDecoration(context2);
            ContentBinding binding2 = this.binding;
            if (binding2 == null) {
                a_2.h("binding");
                throw null;
            }

            RecyclerView dictionaryList2 = (FastScrollRecyclerView) binding2.secondView;
            S();

            {
                dictionaryList2.setLayoutManager(new LinearLayoutManager(1));
            }

            dictionaryList2.i(dictionaryList);

            {
                dictionaryList2.setAdapter(word);
            }


        } catch (Throwable e) {
            // Lets checked exceptions leave onViewCreated without being wrapped.
            throw rethrow(e);
        }
    }

    public ContentBinding binding;

    /**
     * T is erased at runtime, so this cast performs no check. th is thrown with its original type,
     * even if it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
