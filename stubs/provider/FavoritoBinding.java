// Stand-in for a Firebase components lazy provider (internal name provider.FavoritoBinding):
// delegate is the wrapped provider.
package provider;

public class FavoritoBinding {
    public Object delegate;
}
