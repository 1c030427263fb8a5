/*
 * Plays one of nine bundled kitten clips through a MediaPlayer that lives as long as this
 * activity, and switches to the other sound screens. The kitten methods pass an asset name to
 * playSound, which stops and resets the player, opens the asset by descriptor, prepares the clip
 * synchronously and starts it, so a new clip always ends the one before. Navigation opens the
 * target screen with no animation, finishes this one and stops any sound. onStop halts playback
 * and onDestroy releases the player for good.
 */
package com.draneza.catsounds;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TabWidget;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class Kitten extends Activity implements View.OnClickListener {
	public TabWidget tb;
	public AdView ad;
	/**
	 * Created with the activity, used for every clip and released in onDestroy.
	 */
	public MediaPlayer mp = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kitten);
		tb = findViewById(R.id.tab2);
		// The hover drawable shows the kitten tab as the active one.
		tb.setBackgroundResource(R.drawable.kitten_hover);
		ad = findViewById(R.id.adview);
		AdRequest adR = new AdRequest.Builder().build();
		ad.loadAd(adR);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.kitten, menu);
		return true;
	}

	@Override
	public void onClick(View v) {

	}

	public void goToMeow(View view) {

		Intent in = new Intent(Kitten.this, Home.class);
		startActivity(in);
		// Zero animation resources make the tab switch immediate.
		overridePendingTransition(0, 0);
		// Finishing drops this screen from the back stack, so Back skips it.
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		// Resets the tab to its plain drawable.
		tb.setBackgroundResource(R.drawable.kitten);

	}

	public void goToKitten(View view) {

		// Reopens this same screen; the fresh instance sets the hover drawable in onCreate, so no
		// reset is made here.
		Intent in = new Intent(Kitten.this, Kitten.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	public void goToAngry(View view) {
		Intent in = new Intent(Kitten.this, Angry.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		tb.setBackgroundResource(R.drawable.kitten);

	}

	public void goToFight(View view) {

		Intent in = new Intent(Kitten.this, Fight.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		tb.setBackgroundResource(R.drawable.kitten);

	}

	public void playSound(String name) {

		// reset is needed before setDataSource, so a playing clip is stopped first and the player
		// is reset in every case.
		if (mp.isPlaying()) {
			mp.stop();
			mp.reset();
		} else if (!mp.isPlaying()) {
			mp.reset();
		}
		try {
			AssetFileDescriptor afd = getAssets().openFd(name);
			// Because assets are stored inside the package, the offset and length restrict the
			// player to this one clip.
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			afd.close();
			// prepare loads the clip synchronously; start depends on it having finished.
			mp.prepare();
			mp.start();
		} catch (IllegalStateException e) {
			// Failures are printed and ignored, so the button simply plays nothing.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void forKStop(View view) {
		// Leaves the player stopped; playSound resets it before the next clip.
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	public void kitten1(View view) {
		String kitten1 = "kitten1.mp3";
		playSound(kitten1);
	}

	public void kitten2(View view) {
		String kitten2 = "kitten2.mp3";
		playSound(kitten2);
	}

	public void kitten3(View view) {
		String kitten3 = "kitten3.mp3";
		playSound(kitten3);
	}

	public void kitten4(View view) {
		String kitten4 = "kitten4.mp3";
		playSound(kitten4);
	}

	public void kitten5(View view) {
		String kitten5 = "kitten5.mp3";
		playSound(kitten5);
	}

	public void kitten6(View view) {
		String kitten6 = "kitten6.mp3";
		playSound(kitten6);
	}

	public void kitten7(View view) {
		String kitten7 = "kitten7.mp3";
		playSound(kitten7);
	}

	public void kitten8(View view) {
		String kitten8 = "kitten8.mp3";
		playSound(kitten8);
	}

	public void kitten9(View view) {
		String kitten9 = "kitten9.mp3";
		playSound(kitten9);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Halts any sound once the activity is no longer visible.
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the player; no call on mp is valid after this.
		mp.release();
	}

}
