/*
 * Caches every view of the subscription screen: a card for the active subscription with its name,
 * purchase state and validity, three plan cards (monthly, quarterly, yearly) each with a title, a
 * price and a button, a hint card, and the restore, help and support buttons. inflate creates the
 * layout detached, and the private constructor resolves each child by id exactly once. Callers
 * then reach the views through the public fields, and getRoot returns the inflated
 * CoordinatorLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelralio.R;

/** View binding for res/layout/assinatura.xml (the subscription screen). */
public final class AssinaturaBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final CardView cardActive;
    public final CardView cardView;
    public final TextView nameText;
    public final TextView purchaseStateText;
    public final TextView validityText;
    public final Button continueButton;
    public final CardView cardMonthly;
    public final TextView titleMonthly;
    public final TextView priceMonthly;
    public final Button buttonMonthly;
    public final CardView cardQuarterly;
    public final TextView titleQuarterly;
    public final TextView priceQuarterly;
    public final Button buttonQuarterly;
    public final CardView cardYearly;
    public final TextView titleYearly;
    public final TextView priceYearly;
    /**
     * Of the three plan cards, only the yearly one has this extra text field beside its title,
     * price and button.
     */
    public final TextView monthlyEquivalent;
    public final Button buttonYearly;
    public final CardView cardHint;
    public final Button restoreButton;
    public final Button helpButton;
    public final Button supportButton;

    /**
     * The cast requires the layout's top element to be a CoordinatorLayout, or it throws
     * ClassCastException. findViewById returns null for an id the layout does not contain, so a
     * field can be null without any error at construction.
     */
    private AssinaturaBinding(View root) {
        rootLayout = (CoordinatorLayout) root;
        cardActive = root.findViewById(R.id.cardActive);
        cardView = root.findViewById(R.id.cardView);
        nameText = root.findViewById(R.id.nameText);
        purchaseStateText = root.findViewById(R.id.purchaseStateText);
        validityText = root.findViewById(R.id.validityText);
        continueButton = root.findViewById(R.id.continueButton);
        cardMonthly = root.findViewById(R.id.cardMonthly);
        titleMonthly = root.findViewById(R.id.titleMonthly);
        priceMonthly = root.findViewById(R.id.priceMonthly);
        buttonMonthly = root.findViewById(R.id.buttonMonthly);
        cardQuarterly = root.findViewById(R.id.cardQuarterly);
        titleQuarterly = root.findViewById(R.id.titleQuarterly);
        priceQuarterly = root.findViewById(R.id.priceQuarterly);
        buttonQuarterly = root.findViewById(R.id.buttonQuarterly);
        cardYearly = root.findViewById(R.id.cardYearly);
        titleYearly = root.findViewById(R.id.titleYearly);
        priceYearly = root.findViewById(R.id.priceYearly);
        monthlyEquivalent = root.findViewById(R.id.monthlyEquivalent);
        buttonYearly = root.findViewById(R.id.buttonYearly);
        cardHint = root.findViewById(R.id.cardHint);
        restoreButton = root.findViewById(R.id.restoreButton);
        helpButton = root.findViewById(R.id.helpButton);
        supportButton = root.findViewById(R.id.supportButton);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * The null parent and false attach flag return the layout's own root, unattached, which is
     * what the constructor's cast expects.
     */
    public static AssinaturaBinding inflate(LayoutInflater inflater) {
        return new AssinaturaBinding(inflater.inflate(R.layout.assinatura, null, false));
    }
}
