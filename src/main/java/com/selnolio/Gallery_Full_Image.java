/*
 * Shows one album image full screen with its details. onCreate hides the title bar and status bar,
 * reads the album id, image id, URL, title and text from the launching intent's extras into
 * TextViews, and has Picasso load the URL into the ImageView, showing the logo while loading and
 * on failure.
 */
package com.selnolio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class Gallery_Full_Image extends Activity {
	String album_id;
	String image_id;
	String image_url;
	String image_title;
	String image_text;

	ImageView image;

	TextView album_id_textview;
	TextView image_id_textview;
	TextView image_title_textview;
	TextView image_text_textview;

	private ProgressDialog progress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why this call precedes
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.full_image_album);

		progress = new ProgressDialog(this);

		album_id = getIntent().getExtras().getString("album_id");
		image_url = getIntent().getExtras().getString("image_url");
		image_title = getIntent().getExtras().getString("image_title");
		image_text = getIntent().getExtras().getString("image_text");
		image_id = getIntent().getExtras().getString("image_id");

		image = (ImageView) findViewById(R.id.cover);
		image_id_textview = (TextView) findViewById(R.id.image_id);
		image_title_textview = (TextView) findViewById(R.id.image_title);
		image_text_textview = (TextView) findViewById(R.id.image_text);

		album_id_textview = (TextView) findViewById(R.id.album_id);

		image_id_textview.setText(image_id);
		album_id_textview.setText(album_id);

		image_title_textview.setText(image_title);
		image_text_textview.setText(image_text);

		// fit() scales the image to the ImageView's measured size, so the load waits until layout.
		Picasso.with(this).load(image_url).error(R.drawable.logo_topall)
				.placeholder(R.drawable.logo_topall).fit().into(image);

	}
}
