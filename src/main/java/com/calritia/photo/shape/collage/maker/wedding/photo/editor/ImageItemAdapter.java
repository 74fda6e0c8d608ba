/*
 * Shows a list of labelled thumbnails, where each item is a StringPair whose first value is the
 * caption and whose second is a file path loaded through the shared image loader. Thumbnails are
 * square and sized as a fraction of the screen width. updateItems swaps the list that getCount and
 * getView read, and releaseLoader empties and stops the loader once the list is no longer needed.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bramerel.shape.collage.maker.model.StringPair;

import java.util.ArrayList;

public class ImageItemAdapter extends ArrayAdapter {
    Context context;
    private int layoutResource;
    private Context appContext;
    private ArrayList items;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public ImageItemAdapter(Context context, int resource, ArrayList items) {
        super(context, resource, items);
        this.items = new ArrayList<>();
        this.context = context;
        this.layoutResource = resource;
        this.appContext = context;
        this.items = items;

        imageLoader = ImageLoader.getInstance();

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    public void releaseLoader() {
        // The loader is the process-wide singleton, so clearing its caches and stopping it affects
        // every other view that uses it, not only this list.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    public void updateItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts the items field rather than the list handed to the superclass, so the count
        // follows updateItems.
        return items.size();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(this.context);
        convertView = inflater.inflate(R.layout.d01286, parent, false);

        ImageView itemImageView = convertView.findViewById(R.id.imageView_items1);
        TextView itemTextView = convertView.findViewById(R.id.textView_items1);

        // Width and height both use screenWidth divided by 2.5, so a 1080-pixel screen gives
        // 432-pixel square thumbnails, and the cast truncates any fraction.
        itemImageView.getLayoutParams().width = (int) (ScreenUtils.screenWidth / 2.5);
        itemImageView.getLayoutParams().height = (int) (ScreenUtils.screenWidth / 2.5);

        // Every item must be a StringPair, or this cast throws ClassCastException.
        StringPair pair = (StringPair) items.get(position);
        itemTextView.setText(pair.getFirst());

        imageLoader.displayImage("file://" + pair.getSecond(), itemImageView, displayOptions);
        return convertView;
    }
}
