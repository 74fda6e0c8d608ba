package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the style chooser once storage may be written; otherwise the permission is asked for.
 */
class StartClickListener implements View.OnClickListener {
    final ActSlash slash;

    StartClickListener(ActSlash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View v) {
        // A tap while permission is missing opens nothing; the user taps again once it is granted.
        if (this.slash.checkStoragePermission()) {
            this.slash.startActivity(new Intent(this.slash, ActStyleChooser.class));
        }
    }
}
