package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class EffectSaveClickListener implements View.OnClickListener
{
    final EditActivity s;
    
    EffectSaveClickListener(final EditActivity s) {
        this.s = s;
    }
    
    /**
     * Forwards the click to the activity's save routine; this listener keeps no state of its own.
     */
    @Override
    public void onClick(final View view) {
        this.s.effectSave();
    }
}
