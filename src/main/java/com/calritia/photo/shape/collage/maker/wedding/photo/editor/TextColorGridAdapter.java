/*
 * Supplies cells for a text colour picker: each cell is an image view from d01127 whose id is set
 * to its colour and whose clicks go to TextColorClickListener. Position 0 shows the image_text_4
 * drawable, while later positions paint their colour as the background. The grid has one cell per
 * colour.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of text colour swatches where only the first cell shows a fixed image.
 */
public class TextColorGridAdapter extends BaseAdapter {
    Context context;
    OnSelectionListener listener;
    private int layoutResource;
    private int[] colors;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public TextColorGridAdapter(Context context, int layoutResource, int[] colors, OnSelectionListener callback) {
        this.context = context;
        this.listener = callback;
        this.layoutResource = layoutResource;
        this.colors = colors;

        imageLoader = ImageLoader.getInstance();

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // An empty colour array gives no cells.
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is returned, because the colour travels in the view id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        // Each call inflates a fresh cell and ignores convertView, as the lint suppression allows.
        convertView = inflater.inflate(R.layout.d01127, parent, false);

        final ImageView imageView = convertView.findViewById(R.id.album_imageview);

        // Position 0 still carries colors[0] as its id even though it shows a drawable, so tapping
        // it reports that colour.
        imageView.setId(colors[position]);

        // With six colours, position 0 is the fixed image and positions 1 to 5 are swatches.
        if (position == 0) {
            imageView.setImageResource(R.drawable.image_text_4);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }

        imageView.setOnClickListener(new TextColorClickListener(this, imageView));

        return convertView;
    }
}
