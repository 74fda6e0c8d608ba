/*
 * Starts ActStickerPath2 for the tapped grid item. The position picks a frame from StyleFrames2,
 * and the whole FrameResourceIds4 array travels along as the "type" extra.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener2 implements AdapterView.OnItemClickListener {
    final ActStyleChooser2 activity;
    
     FrameItemClickListener2(final ActStyleChooser2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        final int[] frames = StyleFrames2.frames;
        final Intent intent = new Intent();
        intent.putExtra("type", FrameResourceIds4.resourceIds);
        // position must lie inside the frames array, or the lookup throws before any activity
        // starts.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.activity, ActStickerPath2.class);
        this.activity.startActivity(intent);
    }
}
