/*
 * Plays one of nine bundled angry-cat clips through a single MediaPlayer and lets the user switch
 * to the other three sound screens. Each clip method passes an asset file name to playSound, which
 * resets the shared player, loads the clip and starts it, so a new tap cuts off the clip already
 * playing. The navigation methods start the target screen without animation and finish this one,
 * stopping playback on the way out. onStop stops the player and onDestroy releases it, so the
 * player must not be used after destruction.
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

public class Angry extends Activity implements View.OnClickListener {
	public TabWidget tb;
	public AdView ad;
	/**
	 * Created with the activity and reused for every clip; released in onDestroy.
	 */
	public MediaPlayer mp = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_angry);
		tb = findViewById(R.id.tab3);
		// The hover drawable marks this tab as the selected one while this screen is shown.
		tb.setBackgroundResource(R.drawable.angry_hover);
		ad = findViewById(R.id.adview);
		AdRequest adR = new AdRequest.Builder().build();
		ad.loadAd(adR);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.angry, menu);
		return true;
	}

	@Override
	public void onClick(View v) {

	}

	public void goToMeow(View view) {

		Intent in = new Intent(Angry.this, Home.class);
		startActivity(in);
		// Passing zero for both animations makes switching between tabs look instant.
		overridePendingTransition(0, 0);
		// Finishing removes this screen from the back stack, so Back does not return to it.
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		// Restores the plain drawable, dropping the selected look set in onCreate.
		tb.setBackgroundResource(R.drawable.angry);

	}

	public void goToKitten(View view) {

		Intent in = new Intent(Angry.this, Kitten.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		tb.setBackgroundResource(R.drawable.angry);

	}

	public void goToAngry(View view) {
		// Restarts this same screen; the background is not reset because the new instance sets the
		// hover drawable again in onCreate.
		Intent in = new Intent(Angry.this, Angry.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	public void goToFight(View view) {
		Intent in = new Intent(Angry.this, Fight.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		tb.setBackgroundResource(R.drawable.angry);

	}

	public void playSound(String name) {

		// reset returns the player to the idle state that setDataSource requires, whether or not a
		// clip was playing.
		if (mp.isPlaying()) {
			mp.stop();
			mp.reset();
		} else if (!mp.isPlaying()) {
			mp.reset();
		}
		try {
			AssetFileDescriptor afd = getAssets().openFd(name);
			// The offset and length pick out just this clip within the packaged asset data.
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			afd.close();
			// prepare blocks until the clip is ready, and start may only follow it.
			mp.prepare();
			mp.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	public void forAStop(View view) {
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	public void angry1(View view) {
		String angry1 = "angry1.mp3";
		playSound(angry1);
	}

	public void angry2(View view) {
		String angry2 = "angry2.mp3";
		playSound(angry2);
	}

	public void angry3(View view) {
		String angry3 = "angry3.mp3";
		playSound(angry3);
	}

	public void angry4(View view) {
		String angry4 = "angry4.mp3";
		playSound(angry4);
	}

	public void angry5(View view) {
		String angry5 = "angry5.mp3";
		playSound(angry5);
	}

	public void angry6(View view) {
		String angry6 = "angry6.mp3";
		playSound(angry6);
	}

	public void angry7(View view) {
		String angry7 = "angry7.mp3";
		playSound(angry7);
	}

	public void angry8(View view) {
		String angry8 = "angry8.mp3";
		playSound(angry8);
	}

	public void angry9(View view) {
		String angry9 = "angry9.mp3";
		playSound(angry9);
	}

	@Override
	public void onStop() {
		// Silences audio once the screen is no longer visible.
		super.onStop();
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the player; any later call on mp is invalid.
		mp.release();
	}

}
