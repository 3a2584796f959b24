/*
 * Fills the subscription screen: it shows the name and purchase state, and shows expiry as the
 * purchase time plus validityDays. It then reveals the card and sets the handler for the continue
 * button. Because it touches views, it must run on the UI thread.
 */
package app.subscription

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.util.ViewFinder
import com.pelralio.assinatura.AssinaturaActivity
import java.util.Calendar
import java.util.GregorianCalendar

class SubscriptionValidityTask(
    val activity: AssinaturaActivity,
    val finalNome: String,
    val estadoCompra: String,
    val purchaseTime: Long,
    val validityDays: Int
) : Runnable {

    override fun run() {
        (activity.binding.nameText as TextView).text = finalNome
        (activity.binding.purchaseStateText as TextView).text = estadoCompra

        val validadecalendar = GregorianCalendar.getInstance() as GregorianCalendar
        validadecalendar.setTimeInMillis(purchaseTime)
        // add rolls over into the next month and year, e.g. 25 March plus 30 days gives 24 April,
        // using the default time zone.
        validadecalendar.add(Calendar.DATE, validityDays)

        (activity.binding.validityText as TextView).text = "Validade: " +
                ViewFinder.formatTwoDigits(validadecalendar.get(Calendar.DAY_OF_MONTH)) + "/" +
                ViewFinder.formatTwoDigits(validadecalendar.get(Calendar.MONTH) + 1) + "/" +
                validadecalendar.get(Calendar.YEAR) + " " +
                validadecalendar.get(Calendar.HOUR_OF_DAY) + ":" +
                ViewFinder.formatTwoDigits(validadecalendar.get(Calendar.MINUTE)) + ":" +
                ViewFinder.formatTwoDigits(validadecalendar.get(Calendar.SECOND))

        (activity.binding.cardView as CardView).visibility = View.VISIBLE

        (activity.binding.continueButton as Button).setOnClickListener(SubscriptionClickListener(activity, 4))
    }
}
