// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

/** Runs a scene's actions in a frame loop on the main Looper, about 60 frames a second. */
public class CCDirector {
	/**
	 * This stub steps actions on the main Looper, whereas cocos2d-android steps them on the view's
	 * GL thread. Its winSize comes from the display metrics rather than from the attached view's
	 * size.
	 */
	private static CCDirector _sharedDirector;
	private Context _context;
	private Handler _handler;
	private CCScene _runningScene;
	private long _lastFrame;
	private final Runnable _frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			step(_runningScene, (now - _lastFrame) / 1000.0f);
			_lastFrame = now;
			_handler.postDelayed(this, 16);
		}
	};

	public static synchronized CCDirector sharedDirector() {
		if (_sharedDirector == null)
			_sharedDirector = new CCDirector();
		return _sharedDirector;
	}

	public void attachInView(View view) {
		_context = view.getContext();
		_handler = new Handler(Looper.getMainLooper());
	}

	public Context getContext() {
		return _context;
	}

	// The screen size in pixels.
	public CGSize winSize() {
		DisplayMetrics metrics = _context.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public void runWithScene(CCScene scene) {
		_runningScene = scene;
		resume();
	}

	public CCScene getRunningScene() {
		return _runningScene;
	}

	public void pause() {
		if (_handler != null)
			_handler.removeCallbacks(_frame);
	}

	public void resume() {
		if (_runningScene != null) {
			pause();
			_lastFrame = SystemClock.uptimeMillis();
			_handler.post(_frame);
		}
	}

	public void end() {
		pause();
		_runningScene = null;
	}

	private static void step(CCNode node, float dt) {
		for (CCAction action : new ArrayList<CCAction>(node.actions))
			if (action.update(dt) >= 0)
				node.actions.remove(action);
		for (int i = 0; i < node.children.size(); i++)
			step(node.children.get(i), dt);
	}
}
