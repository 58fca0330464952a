/*
 * Builds a colour picker dialog entirely in code. initialize stores the title, colours, selection,
 * columns and size in the fragment arguments, and onCreateDialog reads them back to lay round
 * swatches in a GridLayout inside a padded frame of an AlertDialog. The listener is a plain field,
 * not an argument, so after a recreation a tap only closes the dialog until
 * setOnColorSelectedListener is called again.
 */
package com.evnorio.autoscuolaguidaevai.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * A grid of round colour swatches, the current colour marked with a check. Tapping a swatch hands
 * its colour to the listener and closes the dialog. It is shown with the activity's framework
 * FragmentManager.
 */
public class ColorPickerDialog extends DialogFragment {

    /**
     * Argument keys shared by initialize and onCreateDialog.
     */
    private static final String KEY_TITLE = "title_id";
    private static final String KEY_COLORS = "colors";
    private static final String KEY_SELECTED = "selected_color";
    private static final String KEY_COLUMNS = "columns";
    private static final String KEY_SIZE = "size";

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private OnColorSelectedListener listener;

    /**
     * The empty public constructor lets the framework recreate the fragment; the values then come
     * back from the arguments.
     */
    public ColorPickerDialog() {
    }

    /**
     * Shows the first size colours, columns to a row. The values are kept in the arguments, so
     * they are there again when the dialog is recreated.
     */
    public void initialize(int titleResId, int[] colors, int selectedColor, int columns, int size) {
        // Must run before the dialog is shown: onCreateDialog reads every value from these
        // arguments.
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, titleResId);
        args.putIntArray(KEY_COLORS, colors);
        args.putInt(KEY_SELECTED, selectedColor);
        args.putInt(KEY_COLUMNS, columns);
        args.putInt(KEY_SIZE, size);
        setArguments(args);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int[] colors = args.getIntArray(KEY_COLORS);
        int selected = args.getInt(KEY_SELECTED);
        // Never more swatches than colours: size 20 with 16 colours gives 16.
        int count = Math.min(args.getInt(KEY_SIZE), colors.length);

        float density = getResources().getDisplayMetrics().density;
        // Sizes in dp turned into pixels: at density 2 a swatch is 96 px, the margin 8 px, the
        // selection ring 4 px and the frame padding 32 px.
        int swatch = (int) (48 * density);
        int margin = (int) (4 * density);

        GridLayout grid = new GridLayout(getActivity());
        // A column count of 0 or less becomes 1.
        grid.setColumnCount(Math.max(1, args.getInt(KEY_COLUMNS)));

        for (int i = 0; i < count; i++) {
            // Kept in a final local so each click listener holds its own colour.
            final int color = colors[i];

            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(color);

            ImageView view = new ImageView(getActivity());
            view.setBackground(oval);
            view.setScaleType(ImageView.ScaleType.CENTER);
            // Matched on the exact int, alpha included, so a selected colour that is not among
            // those shown marks no swatch.
            if (color == selected) {
                oval.setStroke(margin / 2, Color.DKGRAY);
                view.setImageResource(R.drawable.ic_check_grey600_18dp);
            }
            view.setOnClickListener(v -> {
                if (listener != null)
                    listener.onColorSelected(color);
                // Dismisses even when no listener is set.
                dismiss();
            });

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = swatch;
            params.height = swatch;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(view, params);
        }

        FrameLayout frame = new FrameLayout(getActivity());
        frame.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);
        frame.addView(grid, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The dialog has no buttons; it closes on a swatch tap or the usual cancel.
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt(KEY_TITLE))
                .setView(frame)
                .create();
    }
}
