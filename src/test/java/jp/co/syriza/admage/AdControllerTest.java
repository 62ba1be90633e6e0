/*
 * Checks AdController with locations that record each hook call as "id.call" into one shared list,
 * and each start interval into a second list. It covers adding, which the one-parent rule of
 * AdLocation limits. It covers start and stop, including the interval since the last stop and a
 * parent controller that is stopped first and started again after. It also covers option calls
 * picked by location id, and a dialog that dismissDialog and setStatus act on.
 */
package jp.co.syriza.admage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AdController runs the locations and the dialog that its caller hands in. */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
	/**
	 * One list for every controller in a test, so the order across parent and child can be
	 * asserted.
	 */
	private final List<String> calls = new ArrayList<>();
	private final List<Long> intervals = new ArrayList<>();

	/** The caller's part: a location that records each call as "id.call". */
	private class Location extends AdLocation {
		Location(String locationId) { super(locationId); }
		/**
		 * The interval is recorded before the call name so that both lists line up for each start.
		 */
		@Override protected void start(long interval) { intervals.add(interval); calls.add(getLocationId() + ".start"); }
		@Override protected void stop() { calls.add(getLocationId() + ".stop"); }
		@Override protected void optionStart() { calls.add(getLocationId() + ".optionStart"); }
		@Override protected void optionStop() { calls.add(getLocationId() + ".optionStop"); }
	}

	/**
	 * add's result is ignored, and locations are separate objects even when their ids repeat, so
	 * "a", "b", "a" gives two locations with the id "a".
	 */
	private AdController controllerWith(AdDialog dialog, String... locationIds) {
		AdController controller = new AdController(dialog);
		for (String id : locationIds) {
			controller.add(new Location(id));
		}
		return controller;
	}

	private AdDialog dialog() {
		// Showing a Dialog needs an Activity context, so a real activity is built to hold it.
		return new AdDialog(Robolectric.buildActivity(AppActivity.class).setup().get());
	}

	@Test
	public void addTakesALocationThatNoControllerHolds() {
		AdController controller = new AdController(null);
		Location location = new Location("a");
		assertTrue(controller.add(location));
		// A second add to the same controller, or an add to another one, is refused because the
		// location already has a parent, so start reaches it only once.
		assertFalse(controller.add(location));
		assertFalse(new AdController(null).add(location));
		controller.start();
		assertEquals(Arrays.asList("a.start"), calls);
	}

	@Test
	public void startPassesTheTimeSinceTheLastStopAndStopsTheParentFirst() throws Exception {
		AdController controller = controllerWith(null, "a");
		controller.start();
		long beforeStop = System.currentTimeMillis();
		controller.stop();
		long afterStop = System.currentTimeMillis();
		Thread.sleep(20);
		long beforeStart = System.currentTimeMillis();
		controller.start();
		long afterStart = System.currentTimeMillis();
		// The first start has no earlier stop and so passes 0.
		assertEquals(0L, (long)intervals.get(0));
		// The interval lies between the nearest and farthest stop and start times. For example, a
		// stop at 1000–1001 and a start at 1021–1022 allow only 20 to 22.
		assertTrue(intervals.get(1) >= beforeStart - afterStop && intervals.get(1) <= afterStart - beforeStop);

		AdController parent = controllerWith(null, "p");
		AdController child = controllerWith(null, "c");
		child.setParent(parent);
		calls.clear();
		child.start();
		// Starting a child stops the parent's locations before the child's own start.
		assertEquals(Arrays.asList("p.stop", "c.start"), calls);
	}

	@Test
	public void stopStopsEachLocationOnceThenTheParentStartsAgain() {
		AdController parent = controllerWith(null, "p");
		AdController child = controllerWith(null, "a", "b");
		child.setParent(parent);
		child.start();
		calls.clear();
		child.stop();
		// Stop reaches each location in the order they were added, then starts the parent again.
		assertEquals(Arrays.asList("a.stop", "b.stop", "p.start"), calls);
		calls.clear();
		child.stop();
		// A second stop with no start in between does not stop the locations again.
		assertFalse(calls.contains("a.stop"));
	}

	@Test
	public void optionStartAndStopReachOnlyTheLocationsWithTheId() {
		AdController controller = controllerWith(null, "a", "b", "a");
		controller.start("a");
		controller.stop("b");
		controller.start(null);
		controller.stop("");
		// start("a") reaches both locations with the id "a" and stop("b") reaches only "b"; null
		// and empty ids match none.
		assertEquals(Arrays.asList("a.optionStart", "a.optionStart", "b.optionStop"), calls);
	}

	@Test
	public void dismissDialogClosesAShowingDialogOnly() {
		AdDialog dialog = dialog();
		AdController controller = new AdController(dialog);
		// Dismissing a dialog that is not showing does nothing, and a controller without a dialog
		// must not throw.
		controller.dismissDialog();
		dialog.show();
		controller.dismissDialog();
		assertFalse(dialog.isShowing());
		new AdController(null).dismissDialog();
	}

	@Test
	public void setStatusShowsTheDialogOrHandsBackToTheParent() {
		AdController parent = controllerWith(null, "p");
		AdDialog dialog = dialog();
		AdController child = controllerWith(dialog, "c");
		child.setParent(parent);
		child.start();
		calls.clear();
		child.setStatus(false);
		// setStatus(false) acts like stop: the child's location stops, then the parent starts.
		assertEquals(Arrays.asList("c.stop", "p.start"), calls);
		child.setStatus(true);
		assertTrue(dialog.isShowing());
		assertFalse(child.getStatus());
		// After setStatus(true) the dialog is showing while neither controller reports a true
		// status.
		assertFalse(parent.getStatus());
	}
}
