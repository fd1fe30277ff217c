/*
 * Starts the game: makes a GL surface view the content, attaches the shared director to it, and
 * runs one scene of a catapult, a progress bar, a collectible and an effect object. The later
 * lifecycle callbacks pause, resume and end the director together with the game-scene sound.
 */
package lormevan.games.barbie.armorgames.funnygames.kidsgames;

import java.util.Random;

import lormevan.games.barbie.armorgames.funnygames.kidsgames.custom.ProgressBar;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.managers.SoundManager;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.objects.Catapult;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.objects.EatContactObject;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.objects.EffectObject;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The start: attaches the engine to its view and runs the game scene.
 */
public class BeetleshotMainActivity extends Activity {
	/**
	 * Null until the first onCreate; each onCreate overwrites it with the newest activity.
	 */
	public static BeetleshotMainActivity app;
	public static Context mContext;
	// Kind of the collectible item, 1 to 4.
	public int _eatNumber;
	private CGPoint _bufPlayerPos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = this;
		mContext = this;
		
		CCGLSurfaceView glSurfaceView = new CCGLSurfaceView(this);
		setContentView(glSurfaceView);
		// Must come before winSize below, which measures through the attached director.
		CCDirector.sharedDirector().attachInView(glSurfaceView);
		
		// Player stands at the middle, a quarter of the way up the screen
		CGSize size = CCDirector.sharedDirector().winSize();
		// On a 384x640 screen this gives (192, 160).
		_bufPlayerPos = CGPoint.ccp(size.width / 2, size.height / 4);
		// nextInt(4) yields 0 to 3, so the kind is 1 to 4.
		_eatNumber = new Random().nextInt(4) + 1;
		
		CCScene scene = CCScene.node();
		scene.addChild(Catapult.catapultFun());
		scene.addChild(ProgressBar.initProgressBar(1));
		scene.addChild(EatContactObject.eatContactObjectFun());
		// Backfire below the player
		scene.addChild(EffectObject.effectObject(2, _bufPlayerPos));
		// Starts the director's frame loop; onResume, which follows onCreate, resumes it again.
		CCDirector.sharedDirector().runWithScene(scene);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		CCDirector.sharedDirector().resume();
		SoundManager.sharedSoundResourceManager().bPlayGameSceneSound();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		CCDirector.sharedDirector().pause();
		SoundManager.sharedSoundResourceManager().bStopGameSceneSound();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		CCDirector.sharedDirector().end();
		SoundManager.releaseSoundResourceManager();
	}
	
	/**
	 * Returns the stored point itself, so changing its x or y moves the kept position.
	 */
	public CGPoint getBufPlayerPos() {
		return _bufPlayerPos;
	}
}
