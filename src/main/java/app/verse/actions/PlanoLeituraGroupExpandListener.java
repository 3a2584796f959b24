package app.verse.actions;

import android.widget.ExpandableListView;
import android.widget.Toast;

import com.pelralio.fragments.FragmentPlanoLeitura;

/**
 * Shows a short toast (0 is LENGTH_SHORT) naming the month of the expanded group. monthNames needs
 * an entry for every group position.
 */
public final class PlanoLeituraGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final FragmentPlanoLeitura leitura;

    public PlanoLeituraGroupExpandListener(FragmentPlanoLeitura fragmentPlanoLeitura) {
        this.leitura = fragmentPlanoLeitura;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        Toast.makeText(this.leitura.requireContext(), ((String) this.leitura.monthNames.get(groupPosition)) + " List Expanded.", 0).show();
    }
}
