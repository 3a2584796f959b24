// Stand-in for the Google Mobile Ads internal search-ad request parameters (not served).
package requests;

import java.util.HashMap;
import java.util.Map;

public class AdRequestParams {
    public Object query = "";
    public Object pubId = "";
    public Object mappVersion = "";
    public Object extras = new HashMap<String, String>();
}
