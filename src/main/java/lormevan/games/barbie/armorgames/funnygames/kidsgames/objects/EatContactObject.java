/*
 * Creates the pickup item the player can touch, choosing its image, animation and type from the
 * main activity's _eatNumber. The factory builds the sprite, starts its looping animation, scales
 * it to the screen and clears the hit flag. Game code then reads getEatType and sets the hit flag
 * through the accessors. startAnimation must run before restartAnimation, because the restart
 * reuses the frames stored in the helper.
 */
package lormevan.games.barbie.armorgames.funnygames.kidsgames.objects;

import lormevan.games.barbie.armorgames.funnygames.kidsgames.BeetleshotMainActivity;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.animation.CCAnimationHelper;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class EatContactObject extends CCSprite {
	private CCAnimation _animation;
	private CCAnimate _animate;
	private CCRepeatForever _repeat;
	private CCAnimationHelper _helper;
	private boolean _playerHitWithMe;
	private int _eatType;
	public EatContactObject(String filename) {
		super(filename);
	}
	
	// Return CCSprite
	private static EatContactObject initWithShipImage(){
		// Create object's images
		EatContactObject eco = new EatContactObject("Image/MainSence/Eat item/fast speed/fastspeed1.png");
		// For values 1 to 4, a fresh sprite replaces the default one. For any other value, the
		// default fastspeed sprite above is kept without animation, and _eatType stays 0.
		switch(BeetleshotMainActivity.app._eatNumber){
		case 1:
			eco = new EatContactObject("Image/MainSence/Eat item/fast speed/fastspeed1.png");
			eco.startAnimation();
			eco._eatType = 1;
			break;
		case 2:
			eco = new EatContactObject("Image/MainSence/Eat item/high item/highitem1.png");
			eco.startAnimation();
			eco._eatType = 2;
			break;
		case 3:
			eco = new EatContactObject("Image/MainSence/Eat item/medium item/mediumitem1.png");
			eco.startAnimation();
			eco._eatType = 3;
			break;
		case 4:
			eco = new EatContactObject("Image/MainSence/Eat item/normal item/normalitem1.png");
			eco.startAnimation();
			eco._eatType = 4;
			break;
		}
		
		// Scale to the screen size
		CGSize size = CCDirector.sharedDirector().winSize();
		// The layout is designed for 768x1024. On a 480x800 screen this gives scaleX 0.625 and
		// scaleY 0.78125.
		float scaleX = size.width / 768.0f;
		float scaleY = size.height / 1024.0f;
		eco.setScaleX(scaleX);
		eco.setScaleY(scaleY);
	
		// Each new item starts as not yet hit.
		eco._playerHitWithMe = false;
		
		return eco;
	}
	
	// init with world
	public static EatContactObject eatContactObjectFun(){
		return initWithShipImage();
	}
	
	/*************************************************************************
	 * ANIMATION FOR THE OBJECT
	 *************************************************************************/
	// Play animation
	public void startAnimation(){
		// Retrieve helper object
		_helper = new CCAnimationHelper();

		// Create the animation using CCAnimationHelper class
		switch(BeetleshotMainActivity.app._eatNumber){
		// Cases 1 to 3 load one frame each, so they show a still image. Case 4 cycles 12 frames at
		// 0.1s each, a loop of 1.2 seconds.
		case 1:
			_animation = _helper.animationWithFile("Image/MainSence/Eat item/fast speed/fastspeed", 1, 0.2f);
			break;
		case 2:
			_animation = _helper.animationWithFile("Image/MainSence/Eat item/high item/highitem", 1, 0.2f);
			break;
		case 3:
			_animation = _helper.animationWithFile("Image/MainSence/Eat item/medium item/mediumitem", 1, 0.2f);
			break;
		case 4:
			_animation = _helper.animationWithFile("Image/MainSence/Eat item/normal item/normalitem", 12, 0.1f);
			break;
		}
				
		// Animation
		_animate = CCAnimate.action(_animation);
		
		// Repeat forever
		_repeat = CCRepeatForever.action(_animate);
		
		// Run the action FOR EVER
		runAction(_repeat);
	}

	// Re-play animation
	public void restartAnimation() {
		// Create the animation using CCAnimationHelper class
		_animation = _helper.animation();
				
		// Animation
		_animate = CCAnimate.action(_animation);
		
		// Repeat forever
		_repeat = CCRepeatForever.action(_animate);
		
		// Run the action FOR EVER
		runAction(_repeat);
	}
	
	// Stop animation
	public void stopAnimation() {
		// Stops every action on this sprite, not only the animation.
		stopAllActions();
	}
	
	public CCSprite getSprite(){
		return this;
	}
	
	public boolean getPlayerHitWithMe(){
		return _playerHitWithMe;
	}
	
	/**
	 * Lets game code record that the player has touched this item; the factory starts the flag
	 * false.
	 */
	public void setPlayerHitWithMe(boolean isHit){
		_playerHitWithMe = isHit;
	}
	
	/**
	 * Returns 1 to 4 to match _eatNumber at creation, or 0 if it was outside that range.
	 */
	public int getEatType(){
		return _eatType;
	}
}
