/*
 * Opens ActStyleChooser9 and then shows an interstitial, but only when the storage permission
 * check passes.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;

class StyleChooserOpener9 implements View.OnClickListener {
    final ActStyleChooser activity;

    StyleChooserOpener9( ActStyleChooser activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v) {
        // If the check returns false, the click does nothing here.
        if ( this.activity.checkStoragePermission() ) {
            Intent intent = new Intent( this.activity, ActStyleChooser9.class);
            this.activity.startActivity( intent);
            this.activity.showInterstitial();
        }
    }
}
