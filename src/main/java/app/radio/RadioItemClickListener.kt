package app.radio

import android.view.View
import android.widget.AdapterView

import com.pelralio.fragments.estruturaInicial.FragmentRadio
import com.pelralio.player.Radio

class RadioItemClickListener(val fragment: FragmentRadio) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        // The adapter's items must be Radio, or this cast throws.
        val selected = parent.getItemAtPosition(position) as Radio
        fragment.selectedRadio = selected
        
        // binding and radioServiceHelper must be non-null here, or !! throws.
        fragment.binding!!.titleView.text = selected.title
        fragment.binding!!.playerLayout.visibility = View.VISIBLE
        
        // Holds the station URL, not its title.
        fragment.lastRadioName = selected.url

        fragment.radioServiceHelper!!
            .playStation(
                fragment.lastRadioName,
                fragment.selectedRadio
            )
    }
}
