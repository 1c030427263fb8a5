/*
 * Runs the same four checks once for each of the four screens, with the parameter row choosing the
 * screen's activity, its clip-name prefix and its tab. Before each test, open builds that activity
 * through its whole start-up and reads its public mp field. It also sets up the shadow player so
 * that each played clip can be identified. press finds a button by the text of a named string
 * resource, and assertPlaying checks both that the player is running and which asset it was given.
 */
package com.draneza.catsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * What each of the four screens does, run through its inflated layout: its clip buttons, its stop
 * button and the tab row.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * The order matches TAB_IDS and the tab index in each row, so tab 2 opens Angry and its tab
	 * button is R.id.tab3.
	 */
	private static final List<Class<? extends Activity>> TABS =
			List.of(Home.class, Kitten.class, Angry.class, Fight.class);
	private static final int[] TAB_IDS = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};

	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		// Each row is the prefix, the tab index and the drawable the screen's own tab shows once
		// another tab is pressed; for "kitten", button label kitten4 plays kitten4.mp3.
		return List.of(new Object[] {"meow", 0, R.drawable.meowing},
				new Object[] {"kitten", 1, R.drawable.kitten},
				new Object[] {"angry", 2, R.drawable.angry},
				new Object[] {"fight", 3, R.drawable.fight});
	}

	private final String kind;
	private final int tab;
	private final int plainImage;
	private ActivityController<? extends Activity> controller;
	private Activity screen;
	private MediaPlayer mp;

	public ScreensTest(String kind, int tab, int plainImage) {
		this.kind = kind;
		this.tab = tab;
		this.plainImage = plainImage;
	}

	@Before
	public void open() throws Exception {
		// Robolectric's player has to be told what a clip is (a clip is known by its place in the
		// APK), and to refuse calls in a wrong state as a device does.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		// Every source reports a 500 ms length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
		controller = Robolectric.buildActivity(TABS.get(tab)).setup();
		screen = controller.get();
		// getField finds only public fields, so each screen class must expose mp publicly.
		mp = (MediaPlayer) screen.getClass().getField("mp").get(screen);
		shadowOf(mp).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
	}

	@Test
	public void clipButtonsPlayTheirClipsOneAtATimeAndStopStopsTheClip() throws Exception {
		press("stop");
		assertFalse(mp.isPlaying());
		// There is no stop between presses, so each clip must replace the one before.
		for (int i = 1; i <= 9; i++) {
			press(kind + i);
			assertPlaying(kind + i + ".mp3");
		}
		press("stop");
		assertFalse(mp.isPlaying());
		// After stop, the same player must still be able to prepare and play again.
		press(kind + 1);
		assertPlaying(kind + "1.mp3");
	}

	@Test
	public void eachTabStartsItsScreenClosesThisOneAndStopsTheClip() throws Exception {
		for (int target = 0; target < TABS.size(); target++) {
			// Each pass rebuilds a fresh screen and player, because the pass before finished the
			// old screen.
			open();
			press(kind + 1);
			// This loop also presses the screen's own tab, which must restart the same screen.
			screen.findViewById(TAB_IDS[target]).performClick();

			assertEquals(TABS.get(target).getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			assertTrue(screen.isFinishing());
			assertFalse(mp.isPlaying());
			// The plain drawable is checked only when a different tab was pressed.
			if (target != tab) {
				assertEquals(plainImage,
						shadowOf(screen.findViewById(TAB_IDS[tab]).getBackground()).getCreatedFromResId());
			}
		}
	}

	@Test
	public void leavingTheScreenStopsTheClipAndClosingItReleasesThePlayer() throws Exception {
		press(kind + 1);
		// Leaving the screen goes through pause and then stop, as it does when the screen is
		// hidden.
		controller.pause().stop();
		assertFalse(mp.isPlaying());
		controller.destroy();
		// END is the shadow state after the player is released.
		assertEquals(State.END, shadowOf(mp).getState());
	}

	@Test
	public void unknownClipPlaysNothingAndTheNextClipStillPlays() throws Exception {
		press(kind + 1);
		// missing.mp3 is not an asset, so playSound is called directly rather than through a
		// button.
		screen.getClass().getMethod("playSound", String.class).invoke(screen, "missing.mp3");
		assertFalse(mp.isPlaying());
		press(kind + 2);
		assertPlaying(kind + "2.mp3");
	}

	/** Clicks the view of the inflated layout that shows the string of this name. */
	private void press(String label) {
		ArrayList<View> found = new ArrayList<>();
		// getIdentifier returns 0 when no string has this name, and getString then throws, failing
		// the test.
		int text = screen.getResources().getIdentifier(label, "string", screen.getPackageName());
		screen.getWindow().getDecorView()
				.findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
		// If several views show the text, the first one found is clicked; if none do, get(0)
		// throws.
		found.get(0).performClick();
	}

	private void assertPlaying(String clip) throws IOException {
		assertTrue(mp.isPlaying());
		AssetFileDescriptor afd = screen.getAssets().openFd(clip);
		assertEquals(DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
				afd.getLength()), shadowOf(mp).getDataSource());
	}
}
