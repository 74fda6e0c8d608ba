/*
 * Records each checked-state change in the PhotoGridAdapter's checkedStates, keyed by the button's
 * Integer tag.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.CompoundButton;

class SelectionChangeListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    SelectionChangeListener(PhotoGridAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // If tag 3 is checked, 3 maps to true. A missing tag throws NullPointerException when
        // unboxed, and a non-Integer tag throws ClassCastException.
        adapter.checkedStates.put((Integer)compoundbutton.getTag(), flag);
    }
    final PhotoGridAdapter adapter;

}
