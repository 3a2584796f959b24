package app.listeners2;

/**
 * Host marker that ActivityMain implements; holders of it cast it back to ActivityMain.
 */
public interface MainCallback {
}
