// Stand-in AppLovin MAX "no fill" error (code 3) reported by every stand-in load.
package com.applovin.mediation;

public final class NoFillError implements MaxError {
    @Override
    public String toString() {
        return "MaxError{code=3, message=No Fill}";
    }
}
