/*
 * Lists font choices with one text view per entry, each drawn in its own typeface loaded from the
 * app's assets by the path in fontNames. The path is stored as the view's tag, so
 * FontClickListener can pass it to the selection callback when the cell is tapped.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {
    Context context;
    OnSelectionListener listener;
    private int layoutResource;
    private String[] fontNames;
    private DisplayImageOptions options;

    public FontAdapter(final Context context, int layoutResource, String[] fontNames, OnSelectionListener callback) {
        this.context = context;
        this.listener = callback;
        this.layoutResource = layoutResource;
        this.fontNames = fontNames;

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // One cell per font path, and an empty array yields no cells.
        return fontNames.length;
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
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        convertView = inflater.inflate(R.layout.d01726, parent, false);

        final TextView text = convertView.findViewById(R.id.textView_Font);

        // The tag is the value onFontSelected later receives, so it must be the same asset path
        // used for the typeface.
        text.setTag(this.fontNames[position]);
        // The typeface is loaded from assets again each time a cell is built, and a path that
        // names no asset makes createFromAsset throw.
        text.setTypeface(Typeface.createFromAsset(context.getAssets(), this.fontNames[position]));

        text.setOnClickListener(new FontClickListener(this, text));

        return convertView;
    }
}
