/*
 * Handles the buttons of the subscription screen, with the action code fixed at construction
 * choosing what a click does. Code 0 opens a Google Play help article and any code above 3 opens
 * the Play Store subscriptions page, both through LinkOpener. Code 1 restores purchases, 2
 * composes an email to support, and 3 restarts the app from Splash.
 */
package app.subscription;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelralio.R;
import com.pelralio.Splash;
import com.pelralio.assinatura.AssinaturaActivity;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import links.LinkOpener;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int action;
    public final AssinaturaActivity activity;

    public SubscriptionClickListener(AssinaturaActivity assinaturaActivity, int action) {
        this.action = action;
        this.activity = assinaturaActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AssinaturaActivity assinaturaActivity = this.activity;
        switch (action) {
            case 0:
                Uri uri = Uri.parse("https://support.google.com/googleplay/answer/1267137?hl=pt-br&co=GENIE.Platform%3DAndroid");
                LinkOpener.open(assinaturaActivity, uri);
                return;
            case 1:
                BillingClient billingClient = assinaturaActivity.billingClient;
                // When the billing client is not ready the click is silently ignored. Otherwise
                // subscriptions (type subs) are queried, and the result goes to
                // PurchaseResultListener action 1, which stores and reports the restore.
                if (billingClient.isReady()) {
                    BillingClient billingClient2 = assinaturaActivity.billingClient;
                    QueryPurchasesParams.Builder queryPurchasesParamsBuilder = QueryPurchasesParams.newBuilder();
                    queryPurchasesParamsBuilder.setProductType("subs");
                    billingClient2.queryPurchasesAsync(queryPurchasesParamsBuilder.build(), new PurchaseResultListener(assinaturaActivity, 1));
                    return;
                }
                return;
            case 2:
                // SENDTO with mailto: data limits the match to email apps, while the recipient
                // comes from the EXTRA_EMAIL array.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{assinaturaActivity.getString(R.string.about_us_email_text)});
                intent.setData(Uri.parse("mailto:"));
                SharedPreferences sharedPreferences = assinaturaActivity.sharedPreferences;
                // Premium users get an extra first line in the subject marking them as VIP.
                if (sharedPreferences.getBoolean("premium", false)) {
                    intent.putExtra("android.intent.extra.SUBJECT", "Usuário VIP\nProblemas ou Dúvidas com assinatura: " + assinaturaActivity.getString(R.string.app_name));
                } else {
                    intent.putExtra("android.intent.extra.SUBJECT", "Problemas ou Dúvidas com assinatura: " + assinaturaActivity.getString(R.string.app_name));
                }
                // If no app can handle the intent, the chooser is skipped and a short toast is
                // shown instead.
                if (intent.resolveActivity(assinaturaActivity.getPackageManager()) != null) {
                    assinaturaActivity.startActivity(Intent.createChooser(intent, "Enviar email usando:"));
                    return;
                } else {
                    Toast.makeText(assinaturaActivity, "Você não tem nenhum aplicativo de e-mail para entrar em contato conosco.", 0).show();
                    return;
                }
            case 3:
                // The dialog is dismissed before leaving. 67108864 is FLAG_ACTIVITY_CLEAR_TOP, and
                // finishAffinity then finishes this activity and those below it that share its
                // affinity.
                AlertDialog dialog = assinaturaActivity.dialog;
                dialog.dismiss();
                assinaturaActivity.startActivity(new Intent(assinaturaActivity, Splash.class).addFlags(67108864));
                assinaturaActivity.finishAffinity();
                return;
            default:
                Uri subscriptionsUri = Uri.parse("https://play.google.com/store/account/subscriptions");
                LinkOpener.open(assinaturaActivity, subscriptionsUri);
                return;
        }
    }
}
