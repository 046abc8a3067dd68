package info.wh33t.android.terrytibbs;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabActivity, TabHost and TabSpec shadows fake the tabs: getTabHost returns a
 * new host outside the layout, and no indicator or content switching happens. These empty
 * shadows, named in robolectric.properties, take their place, so the phone's own TabActivity and
 * TabHost code runs on the layout's tab host.
 */
public class PhoneTabs {
	/**
	 * Extending ShadowActivityGroup keeps the activity shadow that shadowOf((Activity) app) needs
	 * for result codes; TabActivity's own methods run unshadowed.
	 */
	@Implements(TabActivity.class)
	public static class Activity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}
