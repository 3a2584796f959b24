package com.pelralio.categorias;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.db.VersesDao;
import app.bible.model.Category;
import app.bible.repository.SubjectRepository;
import app.category.CategoryDetailAdapter;
import app.category.CategoryListener;
import app.category.LoadVersesCoroutine;
import app.ui.TopicSpacingDecoration;
import app.workdb.ContentBinding;

import com.bumptech.glide.f_2;

import f7.y_2;

import j1.a_2;

import java.io.Serializable;
import java.util.ArrayList;

import k1.u;

// Fragment de lista de versículos associados a um tema
public final class ListaTemasVersiculosFragment
        extends Fragment
        implements CategoryListener {

    // Variável que armazena a Preferência do usuário
    public SharedPreferences sharedPreferences;

    /**
     * Builds the view and stores the binding. i tracks which required view is being looked up, so
     * the exception can name the missing one.
     */
    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        // Garante que inflater não seja null
        a_2.e(inflater, "inflater");
        // Infla o layout da lista de versículos associados a um tema
        View view = p().inflate(com.pelralio.R.layout.fragment_latest,
                container, false);
        int i = com.pelralio.R.id.recyclerView;
        // Recupera a lista de versículos associados a um tema (RecyclerView)
        RecyclerView recyclerView = (RecyclerView) y_2.J(com.pelralio.R.id.recyclerView, view);
        // Se a lista e o título do tema existirem no layout
        if (recyclerView != null) {
            i = com.pelralio.R.id.txtTema;
            TextView txtTema = (TextView) y_2.J(com.pelralio.R.id.txtTema, view);
            if (txtTema != null) {

                // Inicializa o binding relacionado à lista de versículos associados a um tema
                ContentBinding binding =
                        new ContentBinding((LinearLayout) view,
                                recyclerView, txtTema, 23);
                // onViewCreated reads the binding from this field. If it is still null there, the
                // a_2.h calls fail.
                this.binding = binding;

                LinearLayout root = binding.getRoot();
                // Verifica se "root" não é null
                a_2.d(root, "binding.root");
                // Retorna "root"
                return root;
            }
        }

        // Aqui, é atribuída uma mensagem de erro definindo qual recurso o sistema não conseguiu localizar.
        String missingId = view.getResources().getResourceName(i);
        // Indica que o layout inflado está faltando um ou mais componentes necessários.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Garante que "view" não seja null
        a_2.e(view, "view");

        Context context = S();

        // Opens the same preferences file name that Splash uses, in private mode.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                u.a(context),
                0);
        a_2.d(sharedPreferences,
                "getDefaultSharedPreferences(requireContext())");
        this.sharedPreferences =
                sharedPreferences;

        // Recupera o tema recebido nos argumentos
        Category assunto = null;
        // If "assunto" is absent or not a Category, assunto stays null. The list is still
        // configured but gets no adapter and the title stays unset.
        Serializable serializable = R().getSerializable("assunto");
        if (serializable instanceof Category) {
            Object castSerializable = serializable;
            assunto = (Category) castSerializable;
        }
        // Recupera o binding da tela
        ContentBinding binding = this.binding;
        if (binding == null) {
            a_2.h("binding");
            throw null;
        }
        // Gerencia seus itens em uma lista rotativa e recicla visualizações antigas (Novas visualizações são criadas
        // somente para substituir itens que mudaram, agregando economia de memória).
        {
            RecyclerView recyclerView = (RecyclerView) binding.firstView;
            S();

            // Layout manager, spacing and fixed size are applied whether or not a theme was
            // passed.
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
        }
        // Define um espaçamento em um RecyclerView.
        {
            RecyclerView recyclerView = (RecyclerView) binding.firstView;
            Context context1 = S();

            recyclerView.i(new TopicSpacingDecoration(context1));
        }
        // As alterações de conteúdo da lista não mudam o tamanho do RecyclerView.
        {
            RecyclerView recyclerView =
                    (RecyclerView) binding.firstView;

            recyclerView.setHasFixedSize(true);
        }
        // Se o tema não estiver null
        if (assunto != null) {

            Context context2 = S();
            VersesDao dataHelper = new VersesDao(context2);

            // Lista de versículos associados a um tema
            ArrayList results = new ArrayList<>();
            Context context3 = S();

            // Recupera a lista de versículos relacionadas à pesquisa
            ArrayList relations = new SubjectRepository(context3).findBySubject(assunto.subject);

            // Recupera a versão da Bíblia favorita do usuário
            SharedPreferences sharedPreferences2 =
                    this.sharedPreferences;
            // Verifica se as Preferências compartilhadas não estão null
            if (sharedPreferences2 == null) {
                a_2.h("mSharedPrefs");
                throw null;
            }
            // If the user never picked a version, this default name is used.
            String abreviacao =
                    sharedPreferences2.getString("versao_biblia",
                            "Jfa(Jo\u00e3o Ferreira de Almeida)");

            // The coroutine is launched on the scope from f_2.o(this).
            f7.u.C(f_2.o(this), null,
                    new LoadVersesCoroutine(relations, results, this, dataHelper, abreviacao, null),
                    3);

            // A lista de versículos recebe um Adapter com os versículos associados ao tema
            ContentBinding binding2 = this.binding;
            if (binding2 == null) {
                a_2.h("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) binding2.firstView;
            CategoryDetailAdapter categoryDetailAdapter =
                    new CategoryDetailAdapter(results, this);
            recyclerView.setAdapter(categoryDetailAdapter);
            // A TextView exibe o tema
            ContentBinding binding3 = this.binding;
            if (binding3 == null) {
                a_2.h("binding");
                throw null;
            }
            ((TextView) binding3.secondView).setText(assunto.subject);
        }

        // Habilita o menu de opções do fragmento
        if (!this.D) {
            this.D = true;
            if (w() && !x()) {
                this.u.n.invalidateOptionsMenu();
            }
        }
    }

    // Instância de "binding" da lista de versículos relacionados a um tema
    public ContentBinding binding;
}
