/*
 * Gives the game one shared object for playing its raw sound resources through the cocos2d
 * SoundEngine. Menu and game-scene music go through playSound with looping on, and most other
 * sounds go through playEffect. Every call passes the main activity's app instance as context.
 * Releasing drops the shared instance, so the next sharedSoundResourceManager call builds a fresh
 * one.
 */
package lormevan.games.barbie.armorgames.funnygames.kidsgames.managers;

import lormevan.games.barbie.armorgames.funnygames.kidsgames.BeetleshotMainActivity;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.R;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;

public class SoundManager extends CCNode {
	static SoundManager _sharedSoundResource = null;
	public SoundEngine _soundEngine = SoundEngine.sharedEngine();
	
	// Create music manager
	public static SoundManager sharedSoundResourceManager() {
		// Locking on the class keeps two threads asking at once from each creating an instance.
		synchronized (SoundManager.class) {
			if (_sharedSoundResource == null) {
				_sharedSoundResource = new SoundManager();
			}
			return _sharedSoundResource;
		}
	}
	
	// Release music
	public static void releaseSoundResourceManager() {
		if (_sharedSoundResource != null) {
			// Every sound held by the engine is released before the singleton reference is
			// cleared.
			SoundEngine.sharedEngine().realesAllSounds();
			_sharedSoundResource = null;
		}
	}
	
	// Play music, repeat single
	public void bPlayMenuSound(){
		_soundEngine.playSound(BeetleshotMainActivity.app, R.raw.menu, true);
	}
	
	// Stop music
	public void bStopMenuSound(){
		// pauseSound takes no track, so this method and bStopGameSceneSound make the same call on
		// the engine.
		_soundEngine.pauseSound();
	}
	
	// Play music, repeat single
	public void bPlayGameSceneSound(){
		_soundEngine.playSound(BeetleshotMainActivity.app, R.raw.background_music, true);
	}
		
	// Stop music
	public void bStopGameSceneSound(){
		_soundEngine.pauseSound();	
	}
	
	// Play music: Button click sound 
	public void ePlayButtonClickSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.button_click);
	}
	
	// Play music: Sleep sound
	public void ePlaySleepSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.sleep);
	}
	
	public void ePlayTreamSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.tream);
	}
	
	public void ePlayWalkSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.walk);
	}
	
	public void ePlayEndSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.end);
	}
	
	public void ePlayEatItemSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.eatitem);
	}
	
	public void ePlayDieSound(){
		// Unlike the other e-prefixed sounds, this one goes through playSound with looping off
		// instead of playEffect.
		_soundEngine.playSound(BeetleshotMainActivity.app, R.raw.die, false);
	}
	
	public void ePlayArriveSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.arrive);
	}
	
	public void ePlayEatItem1Sound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.eatitem1);
	}
	
	public void ePlayEatItem2Sound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.eatitem2);
	}
	
	public void ePlayEatItem3Sound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.eatitem3);
	}
	
	public void ePlayPullSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.pull);
	}
	
	public void ePlayThrowSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app, R.raw.thrown);
	}
}
