/*
 * Binds each RadioInfo in the list to a radio_item row showing its title and artist, and reuses a
 * recycled row when the list passes one in instead of inflating a new one.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import com.pelralio.R;

import app.radio.service.RadioInfo;

/** Lists the stations of the radio panel: name and description, one row each. */
public final class RadioListAdapter extends ArrayAdapter<RadioInfo> {

    public RadioListAdapter(Activity activity, List<RadioInfo> radios) {
        super(activity, R.layout.radio_item, radios);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context is cast to Activity to get its inflater, which holds because the constructor
        // accepts only an Activity.
        View view = convertView != null ? convertView
                : ((Activity) getContext()).getLayoutInflater().inflate(R.layout.radio_item, parent, false);
        RadioInfo radio = getItem(position);
        ((TextView) view.findViewById(R.id.radioTitle)).setText(radio.title);
        ((TextView) view.findViewById(R.id.radioArtist)).setText(radio.artist);
        return view;
    }
}
