// Stand-in for AppLovin MAX MaxError.
package com.applovin.mediation;

public interface MaxError {
}
