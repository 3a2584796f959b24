// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: a pending ad request: a() is true once it has been answered; b() answers it as not
// filled.
package ads.web;

public class w3_2 {
    public boolean answered;
    public boolean filled;

    public boolean a() {
        return answered;
    }

    public void b() {
        answered = true;
        filled = false;
    }
}
