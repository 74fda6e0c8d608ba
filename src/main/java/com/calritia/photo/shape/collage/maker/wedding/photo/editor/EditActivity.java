package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.bramerel.shape.collage.maker.callback.ResultCallback;
import com.bramerel.shape.collage.maker.dialog.BitmapUtils;
import com.bramerel.shape.collage.maker.dialog.SaveBitmapTask;
import com.bramerel.shape.collage.maker.effect.EffectConstants;
import com.bramerel.shape.collage.maker.effect.EffectProcessor;

import java.io.File;

/**
 * Filters one photo: started with extra "inputpath", it shows the photo, applies the effect tapped
 * in the list and, on Save, ends with RESULT_OK and extra "savepath" naming the filtered copy.
 * Back ends it with RESULT_CANCELED.
 */
public class EditActivity extends Activity implements ResultCallback, AdapterView.OnItemClickListener {
	EffectProcessor effectProcessor;
	PhotoView photoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Bitmap photo = BitmapUtils.decodeSampledBitmap(this, metrics.widthPixels, metrics.heightPixels, true, null,
				getIntent().getStringExtra("inputpath"));
		// An unreadable or missing photo leaves nothing to filter.
		if (photo == null) {
			finish();
			return;
		}
		setContentView(R.layout.act_edit);
		// The processor and the view share this bitmap; the processor never writes it, so the view
		// keeps the unfiltered photo until replaced.
		effectProcessor = new EffectProcessor(photo);
		photoView = findViewById(R.id.photo_view);
		photoView.setBitmap(photo);
		GridView effects = findViewById(R.id.grid_effects);
		effects.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, EffectConstants.effectNames));
		effects.setOnItemClickListener(this);
		findViewById(R.id.button_save).setOnClickListener(new EffectSaveClickListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes EffectConstants.effects, so effects and effectNames must keep the same
		// order and length. Each tap filters the unfiltered photo again, so effects never stack.
		new EffectLoadTask(this).execute(EffectConstants.effects[position]);
	}

	void effectSave() {
		// SaveBitmapTask recycles what it writes, so it gets a copy and the shown photo stays.
		new SaveBitmapTask(this, photoView.getBitmap().copy(Bitmap.Config.ARGB_8888, false)).execute();
	}

	@Override
	public void onFinished(String path) {
		// Called after a failed save too; then the screen stays open.
		if (path == null || !new File(path).isFile()) {
			return;
		}
		// savepath is returned only after the file is confirmed to exist.
		setResult(RESULT_OK, new Intent().putExtra("savepath", path));
		finish();
	}
}
