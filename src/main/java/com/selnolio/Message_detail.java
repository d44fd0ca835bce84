/*
 * A full-screen activity that shows a message's id, title and text, each taken from the launching
 * intent's extras.
 */
package com.selnolio;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Message_detail extends Activity{
	TextView message_id;
	TextView message_name;
	TextView message_detail;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.message_detail);
		System.gc();
		message_id = (TextView) findViewById(R.id.message_id);
		message_name = (TextView) findViewById(R.id.message_name);
		message_detail = (TextView) findViewById(R.id.message_detail);
		// All three extras must be present: getString returns null for a missing key, and the
		// toString call then throws.
		message_id.setText((getIntent().getExtras().getString("message_id").toString()));
		message_name.setText((getIntent().getExtras().getString("message_title").toString()));
		message_detail.setText((getIntent().getExtras().getString("message_text").toString()));
	}

}
