/*
 * Builds the dictionary screen from a layout with a search field and a fast-scroll list. In
 * onViewCreated it reads every row of the dicionario table inside one transaction and hands the
 * resulting Dictionary objects to a DictionaryAdapter. The search field gets a
 * DictionaryTextWatcher that holds this fragment. onResume sets the toolbar title only when the
 * host is ActivityMain. The database comes from the shared DatabaseHelper instance, and all view
 * access goes through the binding set in onCreateView.
 */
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.DictionaryAdapter;
import app.bible.db.DatabaseHelper;
import app.bible.db.DictionaryDao;
import app.bible.model.Dictionary;
import app.ui.TopicSpacingDecoration;
import com.pelralio.databinding.FragmentDicionarioBinding;

import com.pelralio.ActivityMain;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import listeners.DictionaryTextWatcher;

public final class DicionarioFragment
        extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.pelralio.R.layout.fragment_dicionario,
                container, false);
        // i tracks the view being looked up, so the exception names the first missing one; for
        // example, R.id.list when only the search field exists.
        int i = com.pelralio.R.id.autoCompleteTextView;
        AutoCompleteTextView autoCompleteTextView =
                (AutoCompleteTextView) ViewBindings.findChildViewById(view, com.pelralio.R.id.autoCompleteTextView);
        if (autoCompleteTextView != null) {
            i = com.pelralio.R.id.list;
            FastScrollRecyclerView fastScrollRecyclerView =
                    (FastScrollRecyclerView) ViewBindings.findChildViewById(view, com.pelralio.R.id.list);
            if (fastScrollRecyclerView != null) {

                // Stored for onViewCreated, which throws an uninitialized-property error if this
                // field is still null there.
                binding = new FragmentDicionarioBinding(
                        (LinearLayout) view,
                        autoCompleteTextView, fastScrollRecyclerView);
                LinearLayout linearLayout = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                return linearLayout;
            }
        }
        String missingId =
                view.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = requireActivity();
        // Unlike a plain cast, this leaves the title unchanged when the host is some other
        // activity.
        ActivityMain activity2 = activity instanceof ActivityMain ?
                (ActivityMain) activity
                : null;
        if (activity2 != null) {
            activity2.setToolbarTitle("Dicion\u00e1rio");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Any Throwable thrown below, checked or not, reaches the catch at the end and is rethrown
        // unchanged through rethrow.
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            Context context = requireContext();
            String logTag = DictionaryDao.class.getSimpleName();
            // The helper is obtained here but only opened further down; the check throws if
            // getInstance returns null.
            SQLiteOpenHelper db = DatabaseHelper.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(db,
                    "getInstance(context)");

            Bundle params = new Bundle();
            params.putString("screen_name", getClass().getName());
            params.putString("screen_class", getClass().getSimpleName());

            FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view",
                    params);


            FragmentDicionarioBinding dictionaryBinding = this.binding;
            if (dictionaryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AutoCompleteTextView autoCompleteTextView =
                    dictionaryBinding.autoCompleteTextView;
            autoCompleteTextView.setTextColor(
                    getResources().getColor(com.pelralio.R.color.primary_text_biblia));

            // Reads the same field again; both locals refer to the binding created in
            // onCreateView.
            FragmentDicionarioBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AutoCompleteTextView editText = binding.autoCompleteTextView;
            TextWatcher addTextChangedListener = new DictionaryTextWatcher(this);
            editText.addTextChangedListener(addTextChangedListener);

            ArrayList result = new ArrayList();
            // In SQL LIKE each % matches any run of characters, so "%%" selects every row whose
            // PALAVRA is not NULL.
            String[] parameters = {"%%"};
            SQLiteDatabase database;
            try {
                // On SQLException the message is logged locally and to Crashlytics and database
                // becomes null, which makes the checkNotNull below throw a NullPointerException.
                database = db.getWritableDatabase();
            } catch (SQLException exception) {
                String msg = exception.getMessage();
                Intrinsics.checkNotNull(msg);
                Log.e(logTag, msg);
                FirebaseCrashlytics.getInstance().log("Erro ao abrir banco de dados: " + exception.getMessage());
                database = null;
            }
            Intrinsics.checkNotNull(database);
            // Carrega todas as palavras do dicionário
            database.beginTransaction();
            try {
                try {
                    Cursor cursor =
                            database.rawQuery("SELECT ID, PALAVRA, TEXTO FROM dicionario WHERE PALAVRA LIKE ?", parameters);

                    try {
                        // moveToFirst returns false on an empty table, which leaves result empty
                        // and gives the adapter no items.
                        if (cursor.moveToFirst()) {
                            do {
                                // Column indexes follow the SELECT order: 0 is ID, 1 is PALAVRA
                                // and 2 is TEXTO. The Dictionary constructor takes them in the
                                // order text, id, description.
                                int id = cursor.getInt(0);
                                String text = cursor.getString(1);
                                String description = cursor.getString(2);
                                // A NULL word or text throws a NullPointerException here. That is
                                // not an SQLException, so it bypasses the catch below and reaches
                                // the outer handler.
                                Intrinsics.checkNotNullExpressionValue(text,
                                        "PALAVRA");
                                Intrinsics.checkNotNullExpressionValue(description,
                                        "TEXTO");
                                result.add(new Dictionary(text, id, description));
                            } while (cursor.moveToNext());
                        }
                        database.setTransactionSuccessful();
                    } catch (Throwable inner) {
                        try {
                            throw inner;
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(cursor, inner);
                            throw th;
                        }
                    }
                    // Normal path: the cursor is closed after the transaction was marked
                    // successful and before endTransaction runs.
                    CloseableKt.closeFinally(cursor, null);
                } finally {
                    database.endTransaction();
                }
            } catch (SQLException sqlException) {
                String msg = sqlException.getMessage();
                Intrinsics.checkNotNull(msg);
                Log.e(logTag, msg);

            }

            // All loaded entries go to the adapter at once; this class never reloads the list
            // afterwards.
            DictionaryAdapter adapter = new DictionaryAdapter(result);

            Context context2 = requireContext();

            TopicSpacingDecoration spacing =
                    new TopicSpacingDecoration(context2);
            FragmentDicionarioBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView dictionaryList = binding2.list;
            requireContext();

            {
                // Vertical layout that is not reversed; the spacing decoration and the adapter are
                // attached to this same list.
                dictionaryList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            }

            dictionaryList.addItemDecoration(spacing);

            {
                dictionaryList.setAdapter(adapter);
            }


        } catch (Throwable e) {
            // rethrow always throws; the throw statement here only marks the end of the catch
            // block as unreachable.
            throw rethrow(e);
        }
    }

    public FragmentDicionarioBinding binding;

    /**
     * After erasure the cast to T has no runtime check, so any Throwable, checked ones included,
     * is thrown as is without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
