// Stand-in for AdColony 4.8.0 (unserved ad SDK): the SDK file storage. Only the members ads/web calls.
package ads.web;

public class FileSystem {
    public Object rootPath = "";

    public void refresh() {
    }
}
