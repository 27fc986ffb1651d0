package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevo.transaltor.R;

/**
 * Hand-written view binding over the translate screen's layout (activity_translate): the input, the
 * translated text, the loader, the swap button and the overlay the detection fades in and out.
 */
public class ResultCardBinding {
    public final View root;
    public final EditText etFrom;
    public final TextView tvTranslated;
    public final View progressBar;
    public final View fabSwap;
    public final View overlay;

    /**
     * root must come from activity_translate. Any id that is missing from it leaves that field
     * null, because findViewById returns null.
     */
    public ResultCardBinding(View root) {
        this.root = root;
        etFrom = root.findViewById(R.id.etFrom);
        tvTranslated = root.findViewById(R.id.tvTranslated);
        progressBar = root.findViewById(R.id.pbLoader);
        fabSwap = root.findViewById(R.id.fabSwap);
        overlay = root.findViewById(R.id.overlay);
    }
}
