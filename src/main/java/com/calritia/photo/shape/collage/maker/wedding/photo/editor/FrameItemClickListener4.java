/*
 * Starts ActStickerPath4 for the tapped grid item. The position picks a frame from StyleFrames0,
 * and the whole FrameResourceIds0 array travels along as the "type" extra.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener4 implements AdapterView.OnItemClickListener {
    final ActStyleChooser4 activity;
    
     FrameItemClickListener4(final ActStyleChooser4 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        final int[] frames = StyleFrames0.frames;
        final Intent intent = new Intent();
        intent.putExtra("type", FrameResourceIds0.resourceIds);
        // position must lie inside the frames array, or the lookup throws before any activity
        // starts.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.activity, ActStickerPath4.class);
        this.activity.startActivity(intent);
    }
}
