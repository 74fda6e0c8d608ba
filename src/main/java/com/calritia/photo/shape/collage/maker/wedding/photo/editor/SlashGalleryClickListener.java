package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

class SlashGalleryClickListener implements View.OnClickListener {
    final ActSlash slash;

    SlashGalleryClickListener(ActSlash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View v) {
        Intent gallery;
        if (this.slash.checkStoragePermission()) {
            // Opens ActCreation only when the app's folder under DCIM exists and holds at least
            // one file, and ActNoImageSave otherwise, also when the folder cannot be listed.
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.slash.getApplicationContext().getResources().getString(R.string.app_name) + "/");
            File[] files = file.listFiles();
            if (!file.exists() || files == null || files.length <= 0) {
                gallery = new Intent(this.slash, ActNoImageSave.class);
            } else {
                gallery = new Intent(this.slash, ActCreation.class);
            }
            this.slash.startActivity(gallery);
        }
    }
}
