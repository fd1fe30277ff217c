/*
 * Plays a three-part burst of Bomb sprites around a given point, laid out according to the type.
 * Type 1 places the bombs in a triangle around the point, and type 2 stacks them in a column below
 * it. On creation, a timed action sequence calls returnBomb1, returnBomb2 and returnBomb3 in turn,
 * each creating a looping Bomb and adding it as a child at its stored position. setPositionBomb
 * and setPositionBackfire later move the existing bombs to a new point, using the type 1 and type
 * 2 offsets respectively.
 */
package lormevan.games.barbie.armorgames.funnygames.kidsgames.objects;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class EffectObject extends CCNode{
	private Bomb _bomb1;
	private CGPoint _posBomb1;
	private Bomb _bomb2;
	private CGPoint _posBomb2;
	private Bomb _bomb3;
	private CGPoint _posBomb3;
	/**
	 * Value 1 selects the triangle layout and value 2 the column; any other value schedules no
	 * bombs.
	 */
	private int _myType;
	
	// Return CCSprite
	private static EffectObject initWithWorld(int type, CGPoint rPos){
		EffectObject eo = new EffectObject();
		
		// Type of effect
		eo._myType = type;
		
		// Scale to the screen size
		CGSize size = CCDirector.sharedDirector().winSize();
		float scaleX = size.width / 768.0f;
		float scaleY = size.height / 1024.0f;
		
		eo._posBomb1 = new CGPoint();
		eo._posBomb2 = new CGPoint();
		eo._posBomb3 = new CGPoint();
		
		// Example on a 768x1024 screen with rPos (100, 200): bomb1 at (100, 160), bomb2 at (60,
		// 240), bomb3 at (140, 240).
		if(eo._myType == 1){		
			eo._posBomb1.x = rPos.x;
			eo._posBomb1.y = rPos.y - 40.0f * scaleY;
			
			eo._posBomb2.x = rPos.x - 40.0f * scaleX;
			eo._posBomb2.y = rPos.y + 40.0f * scaleY;
			
			eo._posBomb3.x = rPos.x + 40.0f * scaleX;
			eo._posBomb3.y = rPos.y + 40.0f * scaleY;
			
			// Call bomb1
			CCCallFunc actionCallBomb1 = CCCallFunc.action(eo, "returnBomb1");
			// Bomb1 appears at once, bomb2 at 0.26s and bomb3 at 0.78s. The final 0.72s delay only
			// extends the sequence after the last bomb.
			CCDelayTime delayFor1 = CCDelayTime.action(0.26f);	
			
			// Call bomb2		
			CCCallFunc actionCallBomb2 = CCCallFunc.action(eo, "returnBomb2");
			CCDelayTime delayFor2 = CCDelayTime.action(0.52f);
			
			// Call bomb3		
			CCCallFunc actionCallBomb3 = CCCallFunc.action(eo, "returnBomb3");
			CCDelayTime delayFor3 = CCDelayTime.action(0.72f);
			
			// Start animation
			CCSequence animateSeq = CCSequence.actions(actionCallBomb1, delayFor1, actionCallBomb2, delayFor2, actionCallBomb3, delayFor3);
			eo.runAction(animateSeq);
		}
		else if(eo._myType == 2){	
			// Example on a 768x1024 screen with rPos (100, 500): bombs at (100, 440), (100, 380)
			// and (100, 320), each 60 units below the one before.
			eo._posBomb1.x = rPos.x;
			eo._posBomb1.y = rPos.y - 60.0f * scaleY;
			
			eo._posBomb2.x = rPos.x;
			eo._posBomb2.y = rPos.y - 120.0f * scaleY;
			
			eo._posBomb3.x = rPos.x;
			eo._posBomb3.y = rPos.y - 180.0f * scaleY;
			
			// Call bomb1
			CCCallFunc actionCallBomb1 = CCCallFunc.action(eo, "returnBomb1");
			// In this layout bomb2 appears at 0.2s and bomb3 at 0.65s.
			CCDelayTime delayFor1 = CCDelayTime.action(0.2f);	
			
			// Call bomb2		
			CCCallFunc actionCallBomb2 = CCCallFunc.action(eo, "returnBomb2");
			CCDelayTime delayFor2 = CCDelayTime.action(0.45f);
			
			// Call bomb3		
			CCCallFunc actionCallBomb3 = CCCallFunc.action(eo, "returnBomb3");
			CCDelayTime delayFor3 = CCDelayTime.action(0.75f);
			
			// Start animation
			CCSequence animateSeq = CCSequence.actions(actionCallBomb1, delayFor1, actionCallBomb2, delayFor2, actionCallBomb3, delayFor3);
			eo.runAction(animateSeq);
		}
		
		return eo;
	}
	
	// init with world
	public static EffectObject effectObject(int rType, CGPoint rPos){
		return initWithWorld(rType, rPos);
	}
	
	public void returnBomb1(){
		_bomb1 = Bomb.bombFun();
		_bomb1.setPosition(CGPoint.ccp(_posBomb1.x , _posBomb1.y));
		addChild(_bomb1);
		// In the column layout, setScale replaces the screen scale that bombFun set, shrinking
		// bomb1 to 0.2 and bomb2 to 0.4. Bomb3 keeps the screen scale.
		if(_myType == 2){
			_bomb1.setScale(0.2f);
		}
	}
	
	public void returnBomb2(){
		_bomb2 = Bomb.bombFun();		
		_bomb2.setPosition(CGPoint.ccp(_posBomb2.x , _posBomb2.y));
		addChild(_bomb2);
		if(_myType == 2){
			_bomb2.setScale(0.4f);
		}
	}
	
	public void returnBomb3(){
		_bomb3 = Bomb.bombFun();		
		_bomb3.setPosition(CGPoint.ccp(_posBomb3.x , _posBomb3.y));
		addChild(_bomb3);
	}
	
	// Set position
	public void setPositionBomb(CGPoint rPos){
		// Scale to the screen size
		CGSize size = CCDirector.sharedDirector().winSize();
		float scaleX = size.width / 768.0f;
		float scaleY = size.height / 1024.0f;
		
		_posBomb1.x = rPos.x;
		_posBomb1.y = rPos.y - 40.0f * scaleY;
		
		_posBomb2.x = rPos.x - 40.0f * scaleX;
		_posBomb2.y = rPos.y + 40.0f * scaleY;
		
		_posBomb3.x = rPos.x + 40.0f * scaleX;
		_posBomb3.y = rPos.y + 40.0f * scaleY;
		
		// Moves the bombs directly, so all three must already have been created by the timed
		// sequence.
		_bomb1.setPosition(CGPoint.ccp(_posBomb1.x, _posBomb1.y));
		_bomb2.setPosition(CGPoint.ccp(_posBomb2.x, _posBomb2.y));
		_bomb3.setPosition(CGPoint.ccp(_posBomb3.x, _posBomb3.y));
	}
	
	public void setPositionBackfire(CGPoint rPos){
		// Scale to the screen size
		CGSize size = CCDirector.sharedDirector().winSize();
		// Only the vertical scale is needed, because the column keeps rPos.x for all three bombs.
		float scaleY = size.height / 1024.0f;
		
		_posBomb1.x = rPos.x;
		_posBomb1.y = rPos.y - 60.0f * scaleY;
		
		_posBomb2.x = rPos.x;
		_posBomb2.y = rPos.y - 120.0f * scaleY;
		
		_posBomb3.x = rPos.x;
		_posBomb3.y = rPos.y - 180.0f * scaleY;

		_bomb1.setPosition(CGPoint.ccp(_posBomb1.x, _posBomb1.y));
		_bomb2.setPosition(CGPoint.ccp(_posBomb2.x, _posBomb2.y));
		_bomb3.setPosition(CGPoint.ccp(_posBomb3.x, _posBomb3.y));
	}
}
