/*
 * Launches the app under Robolectric with every raw clip registered for the shadow media player,
 * then performs the whitespace-separated actions of the "actions" property in order, each a name
 * with an optional argument after the first colon. Before each action it notes the latest dialog,
 * whether that dialog is showing, the latest toast and the insert count. After the action and an
 * idle of the main looper, it compares against these so that it prints only what changed. launch,
 * buttonId and chooseMenuItem are shared with SoundboardTest, and the clips map that launch fills
 * is read when a tap is reported.
 */
package info.wh33t.android.terrytibbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: runs the app in Robolectric, which stands for the phone. It opens the activity that
 * the manifest's launcher intent names, writes a screenshot to target/soundboard.png, and performs
 * the actions of -Dactions, printing after each what the app shows or did. It is not a test;
 * surefire runs it only when named with -Dtest=Start (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/** Names each raw clip by its start offset in the resource apk. */
	static final Map<Long, String> clips = new HashMap<>();

	/**
	 * Does the phone's part before the launcher's tap: the decoder's media info for each clip,
	 * which Robolectric's player needs from its caller (the clips are 32 kbit/s MP3s), then opens
	 * the launcher activity and resumes it.
	 */
	static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Every descriptor's data-source key becomes "clip at" plus its offset, so different
		// descriptors opened on the same clip produce equal keys.
		DataSource.setFileDescriptorTransform((fd, offset) -> "clip at " + offset);
		// Reflection over R.raw visits every raw resource id, so a new clip is registered without
		// changes here.
		for (Field f : R.raw.class.getFields()) {
			int id = f.getInt(null);
			AssetFileDescriptor afd = app.getResources().openRawResourceFd(id);
			// Duration in milliseconds from the 32 kbit/s rate is bytes times 8 bits divided by 32
			// bits per millisecond. For example, 40,000 bytes gives 320,000 bits, which is 10,000
			// ms. The preparation delay is zero.
			ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(
					(int) (afd.getLength() * 8 / 32), 0);
			// The same info is registered under both the descriptor range and the android.resource
			// URI, so the player finds it whichever form it is given.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength()), info);
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
					"android.resource://" + app.getPackageName() + "/" + id), info);
			// Keyed by start offset so that a tap can be reported by name from FD1's offset.
			clips.put(afd.getStartOffset(), f.getName());
			afd.close();
		}
		// The package manager's launch intent picks whatever activity the manifest marks as
		// launcher.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() drives the activity through create, start, postCreate, resume and visible.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/** The id of button btn_NAME. */
	static int buttonId(Activity activity, String name) {
		// getIdentifier returns 0 when no such id exists.
		return activity.getResources().getIdentifier("btn_" + name, "id",
				activity.getPackageName());
	}

	/** Chooses the options-menu item with that title, as the window does on a tap in the menu. */
	static boolean chooseMenuItem(Activity activity, String title) {
		// Each call builds a fresh menu. Titles match regardless of case, so "menu:quit" works,
		// and the method throws when no title matches.
		Menu menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.getTitle().toString().equalsIgnoreCase(title)) {
				return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
			}
		}
		throw new IllegalArgumentException("no menu item " + title);
	}

	@Test
	public void start() throws Exception {
		Soundboard app = (Soundboard) launch();
		TabHost tabs = app.getTabHost();
		System.out.println("Soundboard: " + tabs.getTabWidget().getTabCount() + " tabs");
		screenshot(app);
		printTab(tabs);
		ShadowContentResolver resolver = shadowOf(app.getContentResolver());
		ShadowActivity activity = shadowOf((Activity) app);
		// Trimming first avoids a leading empty token. An unset property yields one empty token,
		// which is skipped.
		for (String action : System.getProperty("actions", "").trim().split("\\s+")) {
			if (action.isEmpty()) {
				continue;
			}
			System.out.println("> " + action);
			// With limit 2 the argument keeps any further colons. Tab, tap, hold and menu need an
			// argument, because parts[1] must exist.
			String[] parts = action.split(":", 2);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			boolean dialogShowing = dialog != null && dialog.isShowing();
			Toast toast = ShadowToast.getLatestToast();
			int inserted = resolver.getInsertStatements().size();
			switch (parts[0]) {
			case "tab":
				// Actions number tabs from 1, while TabHost counts from 0.
				tabs.setCurrentTab(Integer.parseInt(parts[1]) - 1);
				printTab(tabs);
				break;
			case "tap":
			case "hold":
				Button button = app.findViewById(buttonId(app, parts[1]));
				if (parts[0].equals("tap")) {
					button.performClick();
					System.out.println("  player: clip " + clips.get(app.FD1.getStartOffset())
							+ " (" + app.FD1.getLength() + " bytes at " + app.FD1.getStartOffset()
							+ "), playing=" + app.mp.isPlaying());
				} else {
					button.performLongClick();
				}
				break;
			case "yes":
				// Yes and close act on the dialog that was latest before the action, so one must
				// already have been opened.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				break;
			case "close":
				dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
				break;
			case "menu":
				System.out.println("  handled: " + chooseMenuItem(app, parts[1]));
				break;
			default:
				System.out.println("  unknown action");
			}
			// Posted work such as toasts and dialog dismissal runs before anything is printed.
			shadowOf(Looper.getMainLooper()).idle();
			printDialog(dialog, dialogShowing);
			// Only the rows added by this action are printed, starting at the count taken before
			// it.
			for (int i = inserted; i < resolver.getInsertStatements().size(); i++) {
				ShadowContentResolver.InsertStatement row = resolver.getInsertStatements().get(i);
				System.out.println("  media store insert into " + row.getUri());
				ContentValues values = row.getContentValues();
				// A TreeSet sorts the keys so that the output order is stable.
				for (String key : new TreeSet<>(values.keySet())) {
					System.out.println("    " + key + " = " + values.get(key));
				}
				System.out.println("  activity result: " + activity.getResultCode() + " "
						+ activity.getResultIntent().getData());
				System.out.println("  notification sound: " + Settings.System.getString(
						app.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
			}
			// A reference comparison detects a toast shown by this action.
			if (ShadowToast.getLatestToast() != toast) {
				System.out.println("  latest toast: " + ShadowToast.getTextOfLatestToast());
			}
			if (app.isFinishing()) {
				System.out.println("  activity finished");
			}
		}
		screenshot(app);
	}

	private static void printTab(TabHost tabs) {
		ViewGroup tab = (ViewGroup) tabs.getCurrentView();
		StringBuilder words = new StringBuilder();
		for (int i = 0; i < tab.getChildCount(); i++) {
			words.append(i == 0 ? "" : ", ").append(((Button) tab.getChildAt(i)).getText());
		}
		System.out.println("  tab " + (tabs.getCurrentTab() + 1) + " ("
				+ tab.getResources().getResourceEntryName(tab.getId()) + "): " + words);
	}

	/**
	 * A showing dialog that differs from the one before the action is reported as new, with its
	 * visible buttons. Otherwise, if the earlier dialog was showing and now is not, it is reported
	 * as closed.
	 */
	private static void printDialog(AlertDialog dialog, boolean wasShowing) {
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		if (latest != null && latest != dialog && latest.isShowing()) {
			StringBuilder buttons = new StringBuilder();
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL,
					AlertDialog.BUTTON_NEGATIVE}) {
				Button button = latest.getButton(which);
				if (button != null && button.getVisibility() == View.VISIBLE) {
					buttons.append(" [").append(button.getText()).append("]");
				}
			}
			System.out.println("  dialog \"" + shadowOf(latest).getTitle() + "\": "
					+ shadowOf(latest).getMessage() + buttons);
		} else if (wasShowing && !dialog.isShowing()) {
			System.out.println("  dialog closed");
		}
	}

	private static void screenshot(Activity activity) throws Exception {
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			View window = dialog.getWindow().getDecorView();
			// 0x99000000 is black at partial alpha, which dims the activity behind the dialog.
			canvas.drawColor(0x99000000);
			// Centers the dialog. For example, a 320-pixel-wide screen and a 280-pixel-wide dialog
			// shift it right by 20.
			canvas.translate((screen.getWidth() - window.getWidth()) / 2f,
					(screen.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		// Each call overwrites the same file, so after start() finishes it holds the screen as it
		// was after the last action.
		try (FileOutputStream out = new FileOutputStream("target/soundboard.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  screenshot: target/soundboard.png");
	}
}
