/*
 * Shows a grid of drawable resources, one image view per id, loaded through the shared Universal
 * Image Loader instance with a loading placeholder and a gallery icon on failure. Each view's id
 * is set to its drawable id, so GridItemClickListener can report which image was tapped.
 * setImageIds swaps the whole id array and refreshes the grid.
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

public class ImageGridAdapter extends BaseAdapter {
    OnSelectionListener listener;
    Context context;
    private int layoutResource;
    private int[] imageIds;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public ImageGridAdapter(Context context, int layoutResource,
                            int[] imageIds,
                            OnSelectionListener callback) {
        this.context = context;
        this.listener = callback;
        this.layoutResource = layoutResource;
        this.imageIds = imageIds;

        imageLoader = ImageLoader.getInstance();

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    public void setImageIds(int[] ids)
    {
        this.imageIds = ids;
        // Without this call the grid keeps showing cells for the old array until something else
        // triggers a redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null id array throws here and an empty one gives no cells.
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        convertView = inflater.inflate(R.layout.d01127, parent, false);

        final ImageView imageView = convertView.findViewById(R.id.album_imageview);

        // The view id doubles as the selection value reported on click.
        imageView.setId(imageIds[position]);
        imageLoader.displayImage("drawable://" + imageIds[position], imageView, displayOptions);
        imageView.setOnClickListener(new GridItemClickListener(this, imageView));

        return convertView;
    }
}
