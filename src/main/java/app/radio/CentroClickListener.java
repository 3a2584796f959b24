package app.radio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelralio.fragments.estruturaInicial.FragmentCentro;
import com.pelralio.marketing.MarketingActivity;

/**
 * Click on a home card; the number says which card: assinatura 0, site 1, radio 2, quiz 3,
 * temas 4, leitura 5, produtos 6, devocional 7. Each card but produtos hands its key to the host.
 */
public final class CentroClickListener implements View.OnClickListener {
    public final FragmentCentro fragment;
    public final int action;

    public CentroClickListener(FragmentCentro fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        OnFragmentCentroInteractionListener listener = fragment.listener;
        switch (action) {
            case 0:
                listener.navigateToFragment(fragment.subscriptionTag);
                break;
            case 1:
                listener.navigateToFragment(fragment.siteTag);
                break;
            case 2:
                listener.navigateToFragment(fragment.radioTag);
                break;
            case 3:
                listener.navigateToFragment(fragment.gameTag);
                break;
            case 4:
                listener.navigateToFragment(fragment.catTag);
                break;
            case 5:
                listener.navigateToFragment(fragment.bookTag);
                break;
            case 6:
                // The products card has no key; it opens the products screen as the drawer does.
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, MarketingActivity.class));
                break;
            default:
                listener.navigateToFragment(fragment.devotionalTag);
                break;
        }
    }
}
