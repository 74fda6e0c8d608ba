// Stand-in for the colour picker dialog of the AmbilWarna library (yuku.ambilwarna), which no
// package registry here serves. The user sets hue, saturation, brightness and, when asked for,
// opacity on sliders under a swatch of the colour; OK hands the colour to the listener, Cancel
// (or Back) hands nothing.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Plain sliders stand in for the library's hue bar and saturation-brightness square, and the
 * dialog's view is built at construction but opens only on show().
 */
public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final View swatch;
    private final SeekBar hue;
    private final SeekBar saturation;
    private final SeekBar value;
    private final SeekBar alpha;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.swatch = new View(context);
        layout.addView(this.swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density)));
        this.hue = slider(context, layout, 359, (int) hsv[0]);
        this.saturation = slider(context, layout, 100, Math.round(hsv[1] * 100));
        this.value = slider(context, layout, 100, Math.round(hsv[2] * 100));
        this.alpha = supportsAlpha ? slider(context, layout, 255, Color.alpha(color)) : null;
        showColor();
        this.dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
    }

    private SeekBar slider(Context context, LinearLayout layout, int max, int progress) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                showColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(bar);
        return bar;
    }

    private void showColor() {
        // Sliders are made one after another; the swatch waits until all exist.
        if (this.value != null) {
            this.swatch.setBackgroundColor(getColor());
        }
    }

    private int getColor() {
        float[] hsv = { this.hue.getProgress(), this.saturation.getProgress() / 100f, this.value.getProgress() / 100f };
        return Color.HSVToColor(this.alpha == null ? 255 : this.alpha.getProgress(), hsv);
    }

    public void show() {
        this.dialog.show();
    }
}
