package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;

class StyleChooserOpener6 implements View.OnClickListener {
    final ActStyleChooser s;
    
     StyleChooserOpener6(final ActStyleChooser s) {
        this.s = s;
    }
    
    @Override
    public void onClick(final View view) {
        // Nothing happens unless storage may be written; the interstitial shows only after the
        // activity start has been requested.
        if (this.s.checkStoragePermission()) {
            final Intent intent = new Intent(this.s, ActStyleChooser6.class);
            this.s.startActivity(intent);
            this.s.showInterstitial();
        }
    }
}
