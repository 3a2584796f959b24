package app.category;

import com.pelralio.categorias.ListaTemasFragment;

import app.data.TopicsRepository;

import de.p_2;

import f7.u;

import le.l_2;

import ud.f_2;

import xd.e_2;

import zd.h_2;

/**
 * Loads the topic list off the calling code. d builds a fresh instance through e and runs its
 * body.
 */
public final class TemasCoroutine extends h_2 implements p_2 {

    public final ListaTemasFragment fragment;

    @Override
    public final Object d(Object p1, Object p2) {
        return ((TemasCoroutine) e((l_2) p1, (e_2) p2))
                .g(f_2.a);
    }

    @Override
    public final Object g(Object p1) {
        u.f0(p1);
        // The repository is built from fragment.S() on each run.
        return new TopicsRepository(fragment.S()).load();
    }

    public TemasCoroutine(ListaTemasFragment fragment, e_2 completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final e_2 e(Object p1, e_2 p2) {
        return new TemasCoroutine(this.fragment, p2);
    }
}
