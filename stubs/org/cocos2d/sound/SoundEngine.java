// Stand-in for the cocos2d-android engine, which no registry serves: it opens each sound but plays
// nothing on an audio device, and keeps what it was asked to play.
package org.cocos2d.sound;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

public class SoundEngine {
	private static SoundEngine _sharedEngine;
	private int _currentSound;
	private boolean _looping, _paused;
	private final ArrayList<Integer> _effects = new ArrayList<Integer>();

	public static synchronized SoundEngine sharedEngine() {
		if (_sharedEngine == null)
			_sharedEngine = new SoundEngine();
		return _sharedEngine;
	}

	// The sound becomes the current track.
	public void playSound(Context context, int resId, boolean loop) {
		open(context, resId);
		_currentSound = resId;
		_looping = loop;
		_paused = false;
	}

	public void pauseSound() {
		_paused = true;
	}

	// A short effect over the current track.
	public void playEffect(Context context, int resId) {
		open(context, resId);
		_effects.add(resId);
	}

	public void realesAllSounds() {
		_currentSound = 0;
		_paused = false;
		_effects.clear();
	}

	private static void open(Context context, int resId) {
		try {
			context.getResources().openRawResource(resId).close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public int getCurrentSound() {
		return _currentSound;
	}

	public boolean isLooping() {
		return _looping;
	}

	public boolean isPaused() {
		return _paused;
	}

	public ArrayList<Integer> getEffects() {
		return _effects;
	}
}
