package app.category;

import com.pelralio.categorias.ListaTemasFragment;

import categories.CategoryDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the topic list off the calling code. invoke builds a fresh instance through create and
 * runs its body.
 */
public final class TemasCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListaTemasFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TemasCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        // The repository is built from fragment.requireContext() on each run.
        return new CategoryDao(fragment.requireContext()).getCategories();
    }

    public TemasCoroutine(ListaTemasFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new TemasCoroutine(this.fragment, p2);
    }
}
