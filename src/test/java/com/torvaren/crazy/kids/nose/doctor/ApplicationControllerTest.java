/*
 * Runs under Robolectric and checks that the app's application object is ApplicationController. It
 * also checks that four of its static settings each read a default before they are written and the
 * written value afterward, with the Context always passed first.
 */
package com.torvaren.crazy.kids.nose.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationControllerTest {

	@Test
	public void settingsReadTheirDefaultThenWhatWasWritten() {
		Context ctx = RuntimeEnvironment.getApplication();
		assertTrue(ctx instanceof ApplicationController);

		// Each getter is read before its setter is called, so it sees the default: 0 here and
		// false for the three flags below. Writing 42 then reads back 42.
		assertEquals(0, ApplicationController.geSessionLength(ctx));
		ApplicationController.seSessionLength(ctx, 42);
		assertEquals(42, ApplicationController.geSessionLength(ctx));

		assertFalse(ApplicationController.getShouldCallCP(ctx));
		ApplicationController.setShouldCallCP(ctx, true);
		assertTrue(ApplicationController.getShouldCallCP(ctx));

		assertFalse(ApplicationController.getApplicationPaid(ctx));
		ApplicationController.setApplicationPaid(ctx, true);
		assertTrue(ApplicationController.getApplicationPaid(ctx));

		assertFalse(ApplicationController.gethomeButtonPressed(ctx));
		ApplicationController.sethomeButtonPressed(ctx, true);
		assertTrue(ApplicationController.gethomeButtonPressed(ctx));
	}
}
