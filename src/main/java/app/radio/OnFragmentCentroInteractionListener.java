package app.radio;

/**
 * Host of the home screen: each card asks it to open the screen named by the card's key.
 */
public interface OnFragmentCentroInteractionListener {
    void navigateToFragment(String fragment);
}
