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
import app.category.CategoryDetailAdapter;
import app.category.CategoryListener;
import app.category.LoadVersesCoroutine;
import categories.CategoryDao;
import app.ui.TopicSpacingDecoration;
import com.pelralio.databinding.FragmentLatestBinding;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.Serializable;
import java.util.ArrayList;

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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Garante que inflater não seja null
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Infla o layout da lista de versículos associados a um tema
        View view = getLayoutInflater().inflate(com.pelralio.R.layout.fragment_latest,
                container, false);
        int i = com.pelralio.R.id.recyclerView;
        // Recupera a lista de versículos associados a um tema (RecyclerView)
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.pelralio.R.id.recyclerView);
        // Se a lista e o título do tema existirem no layout
        if (recyclerView != null) {
            i = com.pelralio.R.id.txtTema;
            TextView txtTema = (TextView) ViewBindings.findChildViewById(view, com.pelralio.R.id.txtTema);
            if (txtTema != null) {

                // Inicializa o binding relacionado à lista de versículos associados a um tema
                FragmentLatestBinding binding =
                        new FragmentLatestBinding((LinearLayout) view,
                                recyclerView, txtTema);
                // onViewCreated reads the binding from this field. If it is still null there, the
                // throwUninitializedPropertyAccessException calls fail.
                this.binding = binding;

                LinearLayout root = binding.getRoot();
                // Verifica se "root" não é null
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        Intrinsics.checkNotNullParameter(view, "view");

        Context context = requireContext();

        // Opens the same preferences file name that Splash uses, in private mode.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                new PreferenceManager(context).getSharedPreferencesName(),
                Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                "getDefaultSharedPreferences(requireContext())");
        this.sharedPreferences =
                sharedPreferences;

        // Recupera o tema recebido nos argumentos
        Category assunto = null;
        // If "assunto" is absent or not a Category, assunto stays null. The list is still
        // configured but gets no adapter and the title stays unset.
        Serializable serializable = requireArguments().getSerializable("assunto");
        if (serializable instanceof Category) {
            Object castSerializable = serializable;
            assunto = (Category) castSerializable;
        }
        // Recupera o binding da tela
        FragmentLatestBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Gerencia seus itens em uma lista rotativa e recicla visualizações antigas (Novas visualizações são criadas
        // somente para substituir itens que mudaram, agregando economia de memória).
        {
            RecyclerView recyclerView = binding.recyclerView;
            Context layoutContext = requireContext();

            // Layout manager, spacing and fixed size are applied whether or not a theme was
            // passed.
            recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
        }
        // Define um espaçamento em um RecyclerView.
        {
            RecyclerView recyclerView = binding.recyclerView;
            Context context1 = requireContext();

            recyclerView.addItemDecoration(new TopicSpacingDecoration(context1));
        }
        // As alterações de conteúdo da lista não mudam o tamanho do RecyclerView.
        {
            RecyclerView recyclerView =
                    binding.recyclerView;

            recyclerView.setHasFixedSize(true);
        }
        // Se o tema não estiver null
        if (assunto != null) {

            Context context2 = requireContext();
            VersesDao versesDao = new VersesDao(context2);

            // Lista de versículos associados a um tema
            ArrayList results = new ArrayList<>();
            Context context3 = requireContext();

            // Recupera a lista de versículos relacionadas à pesquisa
            ArrayList relations = new CategoryDao(context3).getBySubject(assunto.subject);

            // Recupera a versão da Bíblia favorita do usuário
            SharedPreferences sharedPreferences2 =
                    this.sharedPreferences;
            // Verifica se as Preferências compartilhadas não estão null
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
                throw null;
            }
            // If the user never picked a version, this default name is used.
            String versao =
                    sharedPreferences2.getString("versao_biblia",
                            "Jfa(Jo\u00e3o Ferreira de Almeida)");

            // The coroutine is launched on the fragment's lifecycleScope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadVersesCoroutine(relations, results, this, versesDao, versao, null));

            // A lista de versículos recebe um Adapter com os versículos associados ao tema
            FragmentLatestBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding2.recyclerView;
            CategoryDetailAdapter categoryDetailAdapter =
                    new CategoryDetailAdapter(results, this);
            recyclerView.setAdapter(categoryDetailAdapter);
            // A TextView exibe o tema
            FragmentLatestBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.txtTema.setText(assunto.subject);
        }

        // Habilita o menu de opções do fragmento
        setHasOptionsMenu(true);
    }

    // Instância de "binding" da lista de versículos relacionados a um tema
    public FragmentLatestBinding binding;
}
