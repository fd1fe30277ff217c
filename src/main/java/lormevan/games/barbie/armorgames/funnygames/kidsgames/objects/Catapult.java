/*
 * Builds the player's catapult. The base sprite is scaled against a 768x1024 layout and placed at
 * the position buffered on the main activity, and the arm sprite is attached to it as a child. The
 * static cplt holds the most recently built catapult.
 */
package lormevan.games.barbie.armorgames.funnygames.kidsgames.objects;

import lormevan.games.barbie.armorgames.funnygames.kidsgames.BeetleshotMainActivity;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Catapult extends CCSprite {
	public CCSprite _fix;
	static Catapult cplt;
	public Catapult(String filename) {
		super(filename);
	}

	// Return CCSprite
	private static Catapult initWithShipImage(){
		
		// Scale to the screen size
		CGSize size = CCDirector.sharedDirector().winSize();
		float scaleX = size.width / 768.0f;
		float scaleY = size.height / 1024.0f;
		
		// Create catapult's images
		cplt = new Catapult("Image/MainSence/Player/Catapult/fix.png");
		cplt.setScaleX(scaleX);
		cplt.setScaleY(scaleY);
		
		// Set pos
		CGPoint posCatapult = BeetleshotMainActivity.app.getBufPlayerPos();
		cplt.setPosition(CGPoint.ccp(posCatapult.x , posCatapult.y));
		
		cplt._fix = CCSprite.sprite("Image/MainSence/Player/Catapult/catapult1.png");
		// The arm position is in the base's local coordinates and is left unscaled, since the
		// parent's scale already carries over to its children.
		cplt._fix.setPosition(CGPoint.ccp(132, 110));
		
		// Anchoring at the top-middle makes the arm rotate around that point.
		cplt._fix.setAnchorPoint(CGPoint.make(0.5f, 1));
		cplt.addChild(cplt._fix);
				
		return cplt;
	}
	
	// init with world
	public static Catapult catapultFun(){
		return initWithShipImage();
	}
	
	// Get catapult
	public CCSprite getCatapult(){
		return _fix;
	}
}
