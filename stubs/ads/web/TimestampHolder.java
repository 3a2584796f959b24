// Stand-in for AdColony 4.8.0 (unserved ad SDK): a timestamp holder. Only the members ads/web calls.
package ads.web;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimestampHolder {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    public Date date;
}
