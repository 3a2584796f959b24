// Stand-in for the colour-chooser dialog library (not served): a small working dialog that shows a
// grid of colour swatches and calls the listener back with the one tapped.
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.GridLayout;
import android.view.View;

public class ColorChooser {

    /** Called with the chosen colour (ARGB). */
    public interface Listener {
        void onColorChosen(int color);
    }

    private static final int[] COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFF607D8B, 0xFF9E9E9E, 0xFF795548,
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50,
            0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800,
    };

    private final Context context;
    public String title;
    public int columns = 5;
    public int defaultColor = Color.BLACK;
    public boolean enabled = true;
    public Listener listener;
    private GridLayout grid;
    private AlertDialog dialog;

    public ColorChooser(Context context) {
        this.context = context;
    }

    /** Builds the swatch grid. */
    public ColorChooser prepare() {
        grid = new GridLayout(context);
        grid.setColumnCount(columns);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            swatch.setLayoutParams(params);
            swatch.setOnClickListener(v -> choose(color));
            grid.addView(swatch);
        }
        return this;
    }

    public void show() {
        if (grid == null) {
            prepare();
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(grid)
                .setNegativeButton("Cancelar", null)
                .create();
        dialog.show();
    }

    private void choose(int color) {
        if (enabled && listener != null) {
            listener.onColorChosen(color);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
