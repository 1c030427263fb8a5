/*
 * Plays one of nine bundled fight clips through one MediaPlayer owned by this activity and
 * switches to the other sound screens on request. A clip method hands an asset name to playSound,
 * which stops and resets the player, opens the asset, prepares it synchronously and starts it;
 * starting a new clip therefore ends the previous one. Each navigation method launches the target
 * activity with no transition, finishes this one and stops any playback. The player is stopped in
 * onStop and released in onDestroy.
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

public class Fight extends Activity implements View.OnClickListener {
	public TabWidget tb;
	public AdView ad;
	/**
	 * One player per activity instance, shared by every clip method and released in onDestroy.
	 */
	public MediaPlayer mp = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fight);
		tb = findViewById(R.id.tab4);
		// Highlights this tab with its hover drawable for as long as the screen is open.
		tb.setBackgroundResource(R.drawable.fight_hover);
		ad = findViewById(R.id.adview);
		AdRequest adR = new AdRequest.Builder().build();
		ad.loadAd(adR);
	}

	public void goToMeow(View view) {

		Intent in = new Intent(Fight.this, Home.class);
		startActivity(in);
		// Zero for both animation resources suppresses the transition between tabs.
		overridePendingTransition(0, 0);
		// This screen leaves the back stack, so only the new one remains.
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		// Puts back the plain tab drawable in place of the highlighted one.
		tb.setBackgroundResource(R.drawable.fight);

	}

	public void goToKitten(View view) {

		Intent in = new Intent(Fight.this, Kitten.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		tb.setBackgroundResource(R.drawable.fight);

	}

	public void goToAngry(View view) {
		Intent in = new Intent(Fight.this, Angry.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}
		tb.setBackgroundResource(R.drawable.fight);
	}

	public void goToFight(View view) {
		// Reopens this same screen; the new instance applies its own highlight in onCreate, so no
		// reset is made here.
		Intent in = new Intent(Fight.this, Fight.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	public void playSound(String name) {

		if (mp.isPlaying()) {
			mp.stop();
			// The player must be back in the idle state before a new data source can be set.
			mp.reset();
		} else if (!mp.isPlaying()) {
			mp.reset();
		}
		try {
			AssetFileDescriptor afd = getAssets().openFd(name);
			// An asset file sits inside the package, so the start offset and length limit playback
			// to this clip.
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			afd.close();
			// Synchronous prepare; the clip is loaded when it returns, which start requires.
			mp.prepare();
			mp.start();
		} catch (IllegalStateException e) {
			// Errors are logged and swallowed, leaving the tap silent.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	public void forFStop(View view) {
		if (mp.isPlaying()) {
			// Stops without reset; the next playSound performs the reset.
			mp.stop();
		}

	}

	public void fight1(View view) {
		String fight1 = "fight1.mp3";
		playSound(fight1);
	}

	public void fight2(View view) {
		String fight2 = "fight2.mp3";
		playSound(fight2);
	}

	public void fight3(View view) {
		String fight3 = "fight3.mp3";
		playSound(fight3);
	}

	public void fight4(View view) {
		String fight4 = "fight4.mp3";
		playSound(fight4);
	}

	public void fight5(View view) {
		String fight5 = "fight5.mp3";
		playSound(fight5);
	}

	public void fight6(View view) {
		String fight6 = "fight6.mp3";
		playSound(fight6);
	}

	public void fight7(View view) {
		String fight7 = "fight7.mp3";
		playSound(fight7);
	}

	public void fight8(View view) {
		String fight8 = "fight8.mp3";
		playSound(fight8);
	}

	public void fight9(View view) {
		String fight9 = "fight9.mp3";
		playSound(fight9);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.fight, menu);
		return true;
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onStop() {
		// Stops the sound when the user leaves or covers this screen.
		super.onStop();
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// After release the player cannot be reused.
		mp.release();
	}

}
