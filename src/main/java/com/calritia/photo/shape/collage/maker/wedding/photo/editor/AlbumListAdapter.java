/*
 * Builds each row from the GalleryAdapter it holds, reading that adapter's albums, selectedAlbum,
 * imageLoader and displayOptions on every call. The row count and contents therefore follow that
 * shared album list, and changes to it or to the selected index show once the list view asks for
 * its rows again.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The album list's rows: each shows the album's first photo and name, the opened album
 * highlighted.
 */
class AlbumListAdapter extends BaseAdapter {
    final GalleryAdapter picker;

    AlbumListAdapter(GalleryAdapter picker) {
        this.picker = picker;
    }

    @Override
    public int getCount() {
        return picker.albums.size();
    }

    @Override
    public Object getItem(int position) {
        return picker.albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumHolder holder;
        // A new row is inflated and its views are looked up once, then kept in a holder stored as
        // the row's tag; a recycled row brings that holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_row, parent, false);
            holder = new AlbumHolder(this);
            holder.container = convertView.findViewById(R.id.album_container);
            holder.title = convertView.findViewById(R.id.album_title);
            holder.thumbnail = convertView.findViewById(R.id.album_imageview);
            convertView.setTag(holder);
        } else {
            holder = (AlbumHolder) convertView.getTag();
        }
        AlbumInfo album = picker.albums.get(position);
        holder.title.setText(album.getName());
        // The colour is set for both cases because a recycled row may still carry the highlight of
        // the position it showed before.
        holder.container.setBackgroundColor(position == picker.selectedAlbum ? Color.rgb(248, 187, 208) : Color.WHITE);
        picker.imageLoader.displayImage("file://" + album.coverPath, holder.thumbnail, picker.displayOptions);
        return convertView;
    }
}
