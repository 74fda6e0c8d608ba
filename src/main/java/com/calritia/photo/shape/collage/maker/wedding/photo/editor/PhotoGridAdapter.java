/*
 * Supplies grid cells for the photos in GalleryAdapter.photoPaths. Each cell view is inflated once
 * and then reused, and its image view is filled asynchronously by the picker's imageLoader from a
 * file URI, using the picker's displayOptions. A SparseBooleanArray of checked states is kept
 * here, and SelectionChangeListener writes into it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter
{
    LayoutInflater inflater;
    ArrayList paths;
    SparseBooleanArray checkedStates;
    Context context;
    final GalleryAdapter picker;
    /**
     * One listener is shared by all cells and keys state by the button's tag, so any button it is
     * attached to must carry an Integer tag.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new SelectionChangeListener(this);

    /**
     * getCount and getView never read the passed list.
     */
    public PhotoGridAdapter(GalleryAdapter picker, Context context, ArrayList paths)
    {
        this.picker = picker;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        checkedStates = new SparseBooleanArray();
        this.paths = paths;
    }

    @Override
    public int getCount()
    {
        return picker.photoPaths.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Every position returns null, so code that needs a path reads picker.photoPaths directly,
        // as PathItemClickListener does.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup parent)
    {
        // A recycled view skips inflation, but its image is still rebound below, so a reused cell
        // shows the photo for its new position.
        if(view == null)
            view = inflater.inflate(R.layout.d01926, null);
        picker.imageLoader.displayImage("file://" + picker.photoPaths.get(i), (ImageView)view.findViewById(R.id.album_imageview), picker.displayOptions, new ImageLoadListener(this));
        return view;
    }
}
