/*
 * Displays a list of drawable resource ids as images. For each position, getView inflates a row
 * layout, finds its image view and sets that id's drawable on it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageIdAdapter extends ArrayAdapter<Integer> {
    public ImageIdAdapter(Context context, int resource, ArrayList<Integer> iconIdArray) {
        super(context, resource, iconIdArray);
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iconImageView;
        // The Integer item is unboxed here, so a null entry in the list throws a
        // NullPointerException.
        int imageId = getItem(position);
        ViewHolder holder = new ViewHolder(this);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call rather than reusing convertView, and passing false
        // leaves attaching the row to the parent.
        convertView = layoutInflater.inflate(R.layout.d01245, parent, false);
        iconImageView = convertView.findViewById(R.id.itemImageView);
        holder.imageView = iconImageView;
        iconImageView.setImageResource(imageId);
        return convertView;
    }
}
