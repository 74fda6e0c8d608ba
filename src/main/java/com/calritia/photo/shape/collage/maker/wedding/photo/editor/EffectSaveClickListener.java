/*
 * Sends every click straight to the edit activity's effectSave routine, whichever view was
 * clicked.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class EffectSaveClickListener implements View.OnClickListener
{
    final EditActivity activity;
    
    EffectSaveClickListener(final EditActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.effectSave();
    }
}
