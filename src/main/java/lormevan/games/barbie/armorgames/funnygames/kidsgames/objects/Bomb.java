package lormevan.games.barbie.armorgames.funnygames.kidsgames.objects;

import lormevan.games.barbie.armorgames.funnygames.kidsgames.animation.CCAnimationHelper;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Looping backfire sprite; EffectObject spawns these.
 */
public class Bomb extends CCSprite {
	private CCAnimation _animation;
	private CCAnimate _animate;
	private CCRepeatForever _repeat;
	private CCAnimationHelper _helper;
	
	public Bomb(String filename) {
		super(filename);
	}
	
	// Return CCSprite
	private static Bomb initWithShipImage(){
		// Create bomb images
		Bomb bmb = new Bomb("Image/MainSence/Player/BackFire/backfire1.png");
		
		// Scale to the screen size
		CGSize size = CCDirector.sharedDirector().winSize();
		// Layout is designed for 768x1024, so a 384x512 screen gives a scale of 0.5 on both axes.
		float scaleX = size.width / 768.0f;
		float scaleY = size.height / 1024.0f;
		bmb.setScaleX(scaleX);
		bmb.setScaleY(scaleY);
		
		// Start animate
		bmb.startAnimation();
		
		return bmb;
	}
	
	// init with world
	public static Bomb bombFun(){
		return initWithShipImage();
	}
	
	/*************************************************************************
	 * ANIMATION FOR THE BOMB
	 *************************************************************************/
	// Play animation
	public void startAnimation(){
		// Retrieve helper object
		_helper = new CCAnimationHelper();

		// Create the animation using CCAnimationHelper class
		_animation = _helper.animationWithFile("Image/MainSence/Player/BackFire/backfire", 8, 0.1f);
				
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
		// Removes every running action on this sprite, not just the animation loop.
		stopAllActions();
	}
}
