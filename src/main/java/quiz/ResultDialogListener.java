package quiz;

/**
 * Host of the quiz result dialog (OnDialogFragmentJogoResultadoEvent). The dialog's buttons reach
 * the host, a JogoActvity, through this type.
 */
public interface ResultDialogListener {
}
