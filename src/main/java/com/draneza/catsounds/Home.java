/*
 * Plays one of nine bundled meow clips through a single MediaPlayer and serves as the screen
 * reached by the meowing tab from the other screens. The meow methods each name an asset file and
 * call playSound, which resets the shared player, loads and prepares the clip, then starts it, so
 * each tap replaces any clip still playing. Navigation methods open another screen without
 * animation, finish this one and stop playback. The player is stopped when the activity stops and
 * released when it is destroyed.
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

public class Home extends Activity implements View.OnClickListener {
	public TabWidget tb;
	public AdView ad;
	/**
	 * Shared by all clip methods; each playSound call reuses it after a reset.
	 */
	public MediaPlayer mp = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		tb = findViewById(R.id.tab1);
		// Shows the meowing tab as selected using its hover drawable.
		tb.setBackgroundResource(R.drawable.meowing_hover);
		ad = findViewById(R.id.adview);
		AdRequest adR = new AdRequest.Builder().build();
		ad.loadAd(adR);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	public void onClick(View v) {

	}

	public void goToMeow(View view) {

		// Restarts this same screen, whose onCreate sets the highlight again, so the background is
		// not reset here.
		Intent in = new Intent(Home.this, Home.class);
		startActivity(in);
		// With both animations set to zero, the change of screen happens without a transition.
		overridePendingTransition(0, 0);
		// Removes this screen from the back stack before the new one is shown.
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	public void goToKitten(View view) {

		Intent in = new Intent(Home.this, Kitten.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		// Returns the tab to its plain drawable.
		tb.setBackgroundResource(R.drawable.meowing);
	}

	public void goToAngry(View view) {

		Intent in = new Intent(Home.this, Angry.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		tb.setBackgroundResource(R.drawable.meowing);

	}

	public void goToFight(View view) {

		Intent in = new Intent(Home.this, Fight.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		tb.setBackgroundResource(R.drawable.meowing);
	}

	public void playSound(String name) {
		
		// Stopping first, then reset, brings the player back to idle so a new source can be
		// loaded; an idle or stopped player is simply reset.
		if (mp.isPlaying()) {
			mp.stop();
			mp.reset();
		} else if (!mp.isPlaying()) {
			mp.reset();
		}
		try {
			AssetFileDescriptor afd = getAssets().openFd(name);
			// Offset and length select only this clip's bytes from the asset data inside the
			// package.
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			afd.close();
			// Blocks until ready; start fails unless prepare has completed.
			mp.prepare();
			mp.start();
		} catch (IllegalStateException e) {
			// A missing asset or bad player state is only logged and nothing plays.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void forHStop(View view) {
		// Playback stops, and the player stays stopped until the next playSound resets it.
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	public void meow1(View view) {
		String meow1 = "meow1.mp3";
		playSound(meow1);
	}

	public void meow2(View view) {
		String meow2 = "meow2.mp3";
		playSound(meow2);
	}

	public void meow3(View view) {
		String meow3 = "meow3.mp3";
		playSound(meow3);
	}

	public void meow4(View view) {
		String meow4 = "meow4.mp3";
		playSound(meow4);
	}

	public void meow5(View view) {
		String meow5 = "meow5.mp3";
		playSound(meow5);
	}

	public void meow6(View view) {
		String meow6 = "meow6.mp3";
		playSound(meow6);
	}

	public void meow7(View view) {
		String meow7 = "meow7.mp3";
		playSound(meow7);
	}

	public void meow8(View view) {
		String meow8 = "meow8.mp3";
		playSound(meow8);
	}

	public void meow9(View view) {
		String meow9 = "meow9.mp3";
		playSound(meow9);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stops playback when the screen goes out of view.
		if (mp.isPlaying()) {
			mp.stop();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the player's resources; mp must not be used afterwards.
		mp.release();
	}
	
}
