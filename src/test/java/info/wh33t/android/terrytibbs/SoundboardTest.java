/*
 * Drives the Soundboard activity through Start.launch, which registers player media info for every
 * raw clip and opens the launcher activity, then checks each visible job in turn: the tab layout
 * and button words, playing a clip on tap, setting a notification tone from the long-press dialog,
 * dismissing that dialog, and the options menu. Each test launches its own activity and reads the
 * latest dialog, toast and content-resolver inserts from Robolectric's shadows, so its checks see
 * what that test's own taps caused. After each dialog button click the main looper is idled so
 * that posted work finishes before anything is asserted.
 */
package info.wh33t.android.terrytibbs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TabHost;

import com.admob.android.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Each of the app's jobs, through the app as its launcher intent opens it. */
@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {
	/**
	 * Content view ids of the four tabs in tab order; index i matches setCurrentTab(i) and the row
	 * BUTTONS[i].
	 */
	private static final int[] TABS = {R.id.tab_first, R.id.tab_second, R.id.tab_third,
			R.id.tab_fourth};
	/** Each tab's buttons in order, as resource name and word. */
	private static final String[][] BUTTONS = {
			{"argos", "Argos", "balls", "Balls", "bangbang", "Bang Bang", "bitofboth", "Bit of Both",
					"bronzesculpture", "Bronze Sculpture", "coffins", "Coffins", "fireworks",
					"Fireworks", "fridgefreezer", "Fridge Freezer"},
			{"gafaw", "Gafaw", "halforfullfat", "Half or Full Fat", "handbag", "Handbag", "hula",
					"Hula", "italianfireplace", "Italian Fireplace", "iwant", "I Want",
					"jumpintobed", "Jump Into Bed", "justforyou", "Just For You"},
			{"likeatiger", "Like A Tiger", "maserati", "Maserati", "motif", "Motif", "mywife",
					"My Wife", "nottalkingmoney", "Money", "omelettes", "Omelettes",
					"paddlingpool", "Paddling Pool", "suprise", "surprise"},
			{"swedishgirl", "Swedish Girl", "talktome", "Talk To Me", "talktorussians",
					"Talk To Russia", "thankyou", "Thankyou", "throwin", "Throw In", "toobusy",
					"Too Busy", "wigglywig", "Wiggly Wig", "woodenladders", "Wooden Ladders"}};

	/**
	 * For every tab index, selecting it must show only that tab's content, holding exactly eight
	 * Buttons. Even entries of the tab's BUTTONS row give the id and odd entries give the text:
	 * for tab 0 and i = 2, the button must be btn_bangbang and read "Bang Bang".
	 */
	@Test
	public void launcherOpensFourTabsOfEightButtonsAndTheAd() throws Exception {
		Soundboard app = (Soundboard) Start.launch();
		TabHost tabs = app.getTabHost();
		assertEquals(4, tabs.getTabWidget().getTabCount());
		// isShown is true only if the view and all its ancestors are visible, so this also proves
		// the ad's container is on screen.
		assertTrue(((AdView) app.findViewById(R.id.ad)).isShown());
		for (int tab = 0; tab < TABS.length; tab++) {
			tabs.setCurrentTab(tab);
			for (int other = 0; other < TABS.length; other++) {
				// Only the selected tab's content may be shown, which proves the host hides the
				// other three.
				assertEquals(other == tab, app.findViewById(TABS[other]).isShown());
			}
			ViewGroup shown = (ViewGroup) tabs.getCurrentView();
			assertEquals(TABS[tab], shown.getId());
			assertEquals(8, shown.getChildCount());
			for (int i = 0; i < 8; i++) {
				Button button = (Button) shown.getChildAt(i);
				// buttonId looks the name up at run time, so a misnamed entry yields id 0 and
				// fails here.
				assertEquals(Start.buttonId(app, BUTTONS[tab][2 * i]), button.getId());
				assertEquals(BUTTONS[tab][2 * i + 1], button.getText().toString());
			}
		}
	}

	@Test
	public void tapPlaysThatButtonsClipAndTheNextTapReplacesIt() throws Exception {
		// The player is captured before the first tap so that the last check proves the second tap
		// reused the same MediaPlayer.
		Soundboard app = (Soundboard) Start.launch();
		MediaPlayer player = app.mp;
		app.findViewById(R.id.btn_argos).performClick();
		assertPlays(app, "argos");
		// Index 3 is the fourth tab, whose row in BUTTONS holds woodenladders.
		app.getTabHost().setCurrentTab(3);
		app.findViewById(R.id.btn_woodenladders).performClick();
		assertPlays(app, "woodenladders");
		assertSame(player, app.mp);
	}

	private static void assertPlays(Soundboard app, String clip) throws Exception {
		// PlaySound closes FD1; any raw clip's descriptor opens the same package file.
		AssetFileDescriptor packaged = app.getResources().openRawResourceFd(R.raw.argos);
		// The buffer is exactly FD1's length and the positional read starts at FD1's offset, so it
		// receives just the byte range FD1 claims for the clip.
		ByteBuffer bytes = ByteBuffer.allocate((int) app.FD1.getLength());
		new FileInputStream(packaged.getFileDescriptor()).getChannel().read(bytes,
				app.FD1.getStartOffset());
		packaged.close();
		// Comparing with the clip's source file proves that FD1 points at the tapped clip and not
		// merely at some valid range.
		assertArrayEquals(raw(clip), bytes.array());
		// With the descriptor transform set in Start.launch, the data-source key depends on offset
		// rather than on the descriptor object, so this matches when the player was given the same
		// range.
		assertEquals(DataSource.toDataSource(app.FD1.getFileDescriptor(),
				app.FD1.getStartOffset(), app.FD1.getLength()), shadowOf(app.mp).getDataSource());
		// Playing requires the media info that Start.launch registered for this exact source.
		assertTrue(app.mp.isPlaying());
	}

	@Test
	public void yesCopiesTheClipAndMakesItTheNotificationTone() throws Exception {
		Soundboard app = (Soundboard) Start.launch();
		app.findViewById(R.id.btn_balls).performLongClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Terry Tibbs", shadowOf(dialog).getTitle());
		assertEquals("Do you want to set this as default notification tone?",
				shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the Yes handler posted, such as the toast, before the results are checked.
		shadowOf(Looper.getMainLooper()).idle();

		// The copy is expected in the app's files directory, named after the resource with ".mp3".
		File copy = new File(app.getFilesDir(), "balls.mp3");
		assertArrayEquals(raw("balls"), Files.readAllBytes(copy.toPath()));
		List<ShadowContentResolver.InsertStatement> inserts =
				shadowOf(app.getContentResolver()).getInsertStatements();
		// A single Yes must insert exactly one media-store row.
		assertEquals(1, inserts.size());
		ContentValues row = inserts.get(0).getContentValues();
		assertEquals(copy.getAbsolutePath(), row.get(MediaStore.MediaColumns.DATA));
		assertEquals("Balls", row.get(MediaStore.MediaColumns.TITLE));
		// SIZE must be the length of the written copy.
		assertEquals(copy.length(), row.get(MediaStore.MediaColumns.SIZE));
		assertEquals("audio/mpeg", row.get(MediaStore.MediaColumns.MIME_TYPE));
		assertEquals("Terry Tibbs", row.get(MediaStore.Audio.Media.ARTIST));
		// The expected duration comes from the media info registered in Start.launch, which is the
		// clip's byte length times 8 divided by 32, in milliseconds.
		assertEquals(MediaPlayer.create(app, R.raw.balls).getDuration(),
				row.get(MediaStore.Audio.Media.DURATION));
		assertEquals(true, row.get(MediaStore.Audio.Media.IS_RINGTONE));
		assertEquals(true, row.get(MediaStore.Audio.Media.IS_NOTIFICATION));
		assertEquals(false, row.get(MediaStore.Audio.Media.IS_ALARM));
		assertEquals(false, row.get(MediaStore.Audio.Media.IS_MUSIC));

		// The activity's result carries the inserted row's Uri. The next checks require it to be
		// the insert URI with the row id appended, and require the system notification-sound
		// setting to hold that same Uri string.
		Uri rowUri = shadowOf((Activity) app).getResultIntent().getData();
		assertEquals(Activity.RESULT_OK, shadowOf((Activity) app).getResultCode());
		assertEquals(ContentUris.withAppendedId(inserts.get(0).getUri(),
				ContentUris.parseId(rowUri)), rowUri);
		assertEquals(rowUri.toString(), Settings.System.getString(app.getContentResolver(),
				Settings.System.NOTIFICATION_SOUND));
		assertEquals("Default Notification set", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closeChangesNothing() throws Exception {
		// The notification setting is read before the dialog so the test can prove that Close
		// leaves it unchanged.
		Soundboard app = (Soundboard) Start.launch();
		String sound = Settings.System.getString(app.getContentResolver(),
				Settings.System.NOTIFICATION_SOUND);
		app.findViewById(R.id.btn_argos).performLongClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The neutral button is the dialog's Close.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(dialog.isShowing());
		assertFalse(new File(app.getFilesDir(), "argos.mp3").exists());
		assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
		assertEquals(sound, Settings.System.getString(app.getContentResolver(),
				Settings.System.NOTIFICATION_SOUND));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void menuHelpShowsTheHelpDialogAndQuitFinishes() throws Exception {
		Soundboard app = (Soundboard) Start.launch();
		Menu menu = new RoboMenu(app);
		// The options panel is shown only if this returns true.
		assertTrue(app.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(2, menu.size());
		assertEquals("Help", menu.getItem(0).getTitle());
		// getCreatedFromResId tells which drawable the icon was loaded from.
		assertEquals(R.drawable.ic_menu_help,
				shadowOf(menu.getItem(0).getIcon()).getCreatedFromResId());
		assertEquals("Quit", menu.getItem(1).getTitle());
		assertEquals(R.drawable.ic_menu_quit,
				shadowOf(menu.getItem(1).getIcon()).getCreatedFromResId());

		assertTrue(Start.chooseMenuItem(app, "Help"));
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		assertEquals("Terry Tibbs", shadowOf(help).getTitle());
		assertEquals(R.drawable.logomenu, shadowOf(help).getIconId());
		assertTrue(shadowOf(help).getMessage().toString().startsWith(
				"Long press buttons to set as default notification tone."));
		help.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(help.isShowing());

		// An item with id Menu.FIRST + 2 is not handled: the call returns false and the activity
		// keeps running.
		assertFalse(app.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
				new RoboMenuItem(Menu.FIRST + 2)));
		assertFalse(app.isFinishing());
		assertTrue(Start.chooseMenuItem(app, "Quit"));
		assertTrue(app.isFinishing());
	}

	private static byte[] raw(String clip) throws Exception {
		// The path is relative to the working directory, so this compares against the clip files
		// in the source tree from which the app's raw resources are packaged.
		return Files.readAllBytes(Paths.get("src/main/res/raw", clip + ".mp3"));
	}
}
