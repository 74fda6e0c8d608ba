/*
 * Starts ActStickerPath3 for the tapped grid item. The position picks a frame from StyleFrames3,
 * and the whole FrameResourceIds3 array travels along as the "type" extra.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener3 implements AdapterView.OnItemClickListener {
    final ActStyleChooser3 activity;
    
     FrameItemClickListener3(final ActStyleChooser3 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        final int[] frames = StyleFrames3.frames;
        final Intent intent = new Intent();
        intent.putExtra("type", FrameResourceIds3.resourceIds);
        // position must lie inside the frames array, or the lookup throws before any activity
        // starts.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.activity, ActStickerPath3.class);
        this.activity.startActivity(intent);
    }
}
