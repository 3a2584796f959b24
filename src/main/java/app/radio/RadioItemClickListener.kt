/*
 * Starts a station when a list row is clicked. The clicked RadioInfo becomes the selected radio
 * and its title shows in the now-visible sub-player. Its url is stored as lastRadioName, and
 * playStation receives both values.
 */
package app.radio

import android.view.View
import android.widget.AdapterView

import com.pelralio.fragments.estruturaInicial.FragmentRadio
import app.radio.service.PlaybackController
import app.radio.service.RadioInfo as Radio

class RadioItemClickListener(val fragment: FragmentRadio) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        // The adapter's items must be RadioInfo, or this cast throws.
        val selected = parent.getItemAtPosition(position) as Radio
        fragment.selectedRadio = selected
        
        fragment.binding!!.name.text = selected.title
        fragment.binding!!.subPlayer.visibility = View.VISIBLE
        
        fragment.lastRadioName = selected.url

        // playStation is static; the helper is only checked to be set.
        fragment.radioServiceHelper!!
        PlaybackController.playStation(
                fragment.lastRadioName,
                fragment.selectedRadio
            )
    }
}
