/*
 * Binds the radio screen's views. inflate inflates fragment_radio and hands the result to bind.
 * bind looks up each child with ViewBindings.findChildViewById and passes them all to the
 * constructor. getRoot then returns that LinearLayout.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

/**
 * Binding of layout/fragment_radio (FragmentRadio): the station list, the player bar (subPlayer)
 * with the station name and the play/pause button, and the last-station line.
 */
public final class FragmentRadioBinding implements ViewBinding {
    public final LinearLayout root;
    public final ListView listview;
    public final TextView name;
    public final ImageButton playTrigger;
    public final RelativeLayout subPlayer;
    public final TextView txtUltimaRadio;

    public FragmentRadioBinding(LinearLayout root, ListView listview, TextView name, ImageButton playTrigger,
            RelativeLayout subPlayer, TextView txtUltimaRadio) {
        this.root = root;
        this.listview = listview;
        this.name = name;
        this.playTrigger = playTrigger;
        this.subPlayer = subPlayer;
        this.txtUltimaRadio = txtUltimaRadio;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Pass attachToParent false so that bind receives the layout's own root. When attaching,
     * LayoutInflater.inflate returns the parent instead of the inflated root.
     */
    public static FragmentRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_radio, parent, attachToParent));
    }

    /**
     * findChildViewById returns null for an id that is missing, so the matching field is then
     * null. Note that the id sub_player fills the field subPlayer.
     */
    public static FragmentRadioBinding bind(View view) {
        return new FragmentRadioBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.listview),
                ViewBindings.findChildViewById(view, R.id.name),
                ViewBindings.findChildViewById(view, R.id.playTrigger),
                ViewBindings.findChildViewById(view, R.id.sub_player),
                ViewBindings.findChildViewById(view, R.id.txtUltimaRadio));
    }
}
