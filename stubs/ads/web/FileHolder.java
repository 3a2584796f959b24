// Stand-in for AdColony 4.8.0 (unserved ad SDK): a holder of the file utilities. Only the members ads/web calls.
package ads.web;

import com.adcolony.sdk.FileUtils;

public class FileHolder {
    public FileUtils files = new FileUtils();
}
