// Stand-in for AdColony 4.8.0 (unserved ad SDK): a holder of the file utilities. Only the members ads/web calls.
package ads.web;

public class FileHolder {
    public files.FileUtils files = new files.FileUtils();
}
