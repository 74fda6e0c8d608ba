/*
 * Builds a modal yes/no dialog for ActShareDelete on each tap and wires the yes button to
 * DeleteCreationListener and the no button to DeleteCancelClickListener.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Click listener that asks for confirmation before deleting a creation.
 */
class DeletePromptListener implements View.OnClickListener {
    final ActShareDelete activity;

    DeletePromptListener(ActShareDelete activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d01284);
        // A transparent window background leaves only the layout's own drawing visible behind the
        // dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog do not close it, so the user answers through its buttons.
        dialog.setCanceledOnTouchOutside(false);
        Button button = dialog.findViewById(R.id.dialogYes);
        Button button2 = dialog.findViewById(R.id.dialogNo);
        ((TextView) dialog.findViewById(R.id.textViewName)).setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
        // Each button listener gets this listener, whose activity field leads back to
        // ActShareDelete, and the dialog itself.
        button.setOnClickListener(new DeleteCreationListener(this, dialog));
        button2.setOnClickListener(new DeleteCancelClickListener(this, dialog));
        dialog.show();
    }
}
