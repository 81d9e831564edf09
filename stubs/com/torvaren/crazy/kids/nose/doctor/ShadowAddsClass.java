// Stand-in for the game's C++ library, which grants the reward: a Robolectric shadow that
// routes AddsClass's native awesomeCppFunction here.
package com.torvaren.crazy.kids.nose.doctor;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AddsClass.class)
public class ShadowAddsClass {

	@Implementation
	protected static void awesomeCppFunction() {
		Log.i("Native", "reward granted");
	}
}
