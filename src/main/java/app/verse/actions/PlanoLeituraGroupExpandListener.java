package app.verse.actions;

import android.widget.ExpandableListView;
import android.widget.Toast;

import com.pelralio.fragments.FragmentPlanoLeitura;

/**
 * Shows a short toast naming the month of the expanded group. monthNames needs
 * an entry for every group position.
 */
public final class PlanoLeituraGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final FragmentPlanoLeitura fragment;

    public PlanoLeituraGroupExpandListener(FragmentPlanoLeitura fragmentPlanoLeitura) {
        this.fragment = fragmentPlanoLeitura;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        Toast.makeText(this.fragment.requireContext(), ((String) this.fragment.monthNames.get(groupPosition)) + " List Expanded.", Toast.LENGTH_SHORT).show();
    }
}
