// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient:billing), which is not served here.
// The stand-in knows the three subscription plans the app sells and answers them with fixed prices in reais.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String name;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    private ProductDetails(String productId, String productType, String name, String formattedPrice, long priceAmountMicros) {
        this.productId = productId;
        this.productType = productType;
        this.name = name;
        // Each plan gets one offer with one pricing phase, and its offer token is the product id
        // plus ":base"; the library reads offers, phases and tokens from the store's answer.
        this.subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails(productId + ":base",
                new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice, priceAmountMicros)))));
    }

    /** The plan with this id, or null when the store would not know it. */
    public static ProductDetails plan(String productId, String productType) {
        // Only these three ids of type "subs" give details, and any other id or type gives null.
        // For example, plan("plano_assinatura_anual", "subs") gives "R$ 79,90" as 79_900_000
        // micros, which is 79.90 × 1,000,000.
        if (!"subs".equals(productType) || productId == null) return null;
        switch (productId) {
            case "plano_assinatura_30_dias":
                return new ProductDetails(productId, productType, "VIP Mensal", "R$ 9,90", 9_900_000L);
            case "plano_assinatura_trimestral":
                return new ProductDetails(productId, productType, "VIP Trimestral", "R$ 24,90", 24_900_000L);
            case "plano_assinatura_anual":
                return new ProductDetails(productId, productType, "VIP Anual", "R$ 79,90", 79_900_000L);
            default:
                return null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', type='" + productType + "', name='" + name + "'}";
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;

        PricingPhase(String formattedPrice, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }
}
