// Stand-in for Google Mobile Ads OnUserEarnedRewardListener (obfuscated x5.o_2).
package x5;

public interface o_2 {
    void k(com.google.android.gms.internal.ads.ww reward);
}
