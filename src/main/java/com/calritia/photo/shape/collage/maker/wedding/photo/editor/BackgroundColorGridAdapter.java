/*
 * Supplies the cells of a colour-picker grid: each cell is one image view inflated from d01127,
 * with its entry from the colour array as its view id and a BackgroundColorClickListener attached.
 * Positions 0 and 1 show the drawables image_text_5 and image_text_4 instead of painting a colour,
 * but they still carry colors[0] and colors[1] as their ids. The cell count follows the array
 * length.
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
 * Grid of text background colour swatches where the first two cells show fixed images instead of
 * colours.
 */
public class BackgroundColorGridAdapter extends BaseAdapter {
    Context context;
    OnSelectionListener listener;
    private int layoutResource;
    private int[] colors;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public BackgroundColorGridAdapter(Context context, int layoutResource, int[] colors, OnSelectionListener callback) {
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
        // An empty colour array gives an empty grid, and a null one throws here.
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed, so the chosen colour reaches the caller only through the view
        // id and the click listener.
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
        // A new cell is inflated on every call and convertView is never reused, which the
        // ViewHolder lint suppression covers, so each listener is bound to a fresh view.
        convertView = inflater.inflate(R.layout.d01127, parent, false);

        final ImageView imageView = convertView.findViewById(R.id.album_imageview);

        // The view id carries the colour value, which BackgroundColorClickListener reports on click.
        imageView.setId(colors[position]);

        // For example, with five colours, positions 0 and 1 show the fixed drawables and positions
        // 2 to 4 show plain swatches.
        if (position == 0) {
            imageView.setImageResource(R.drawable.image_text_5);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.image_text_4);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }

        imageView.setOnClickListener(new BackgroundColorClickListener(this, imageView));

        return convertView;
    }
}
