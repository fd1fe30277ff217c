package lormevan.games.barbie.armorgames.funnygames.kidsgames.animation;

import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * Wraps a numbered PNG sequence as a cocos2d animation and keeps the last frame list, name and
 * delay so the same animation can be rebuilt later.
 */
public class CCAnimationHelper extends CCNode {
	private ArrayList<CCSpriteFrame> _frames;
	// Store real animation name.
	private String _realName;

	// Store real animation delay.
	private float _realDelay;

	public CCAnimation animationWithFile(String name, int numOfFrames,
			float delay) {
		// Each call replaces the stored frames, so animation() always returns the most recent
		// sequence. A count of 0 leaves the list empty.
		_frames = new ArrayList<CCSpriteFrame>(numOfFrames);
		int i;
		CCTexture2D texture2D;
		CGSize size;
		String fileName;
		CCSpriteFrame frame;
		CGRect rect;

		// Frames are numbered from 1, so "backfire" with 8 frames loads backfire1.png to
		// backfire8.png.
		for (i = 1; i <= numOfFrames; i++) {
			// Generate frame name: base name followed by the frame number.
			fileName = String.format("%s%d.png", name, i);
			// Load texture and return texture2D object.
			texture2D = CCTextureCache.sharedTextureCache().addImage(fileName);
			// To set the size of rect for frame.
			size = texture2D.getContentSize();
			// To set rect position for frame.
			rect = CGRect.make(0, 0, size.width, size.height);
			// Create a frame covering the whole texture.
			frame = CCSpriteFrame.frame(
					texture2D,
					rect,
					CGPoint.make(0, 0));
			// Add frame into array.
			_frames.add(frame);
		}
		// Assign the real name and delay.
		_realName = name;
		_realDelay = delay;
		// Create and return animation.
		return CCAnimation.animation(name, delay, _frames);
	}
	
	// Get cocos2d’s CCAnimation object
	public CCAnimation animation(){
		// Only valid after animationWithFile has run at least once; before that the name and frame
		// list are still unset.
		return CCAnimation.animation(_realName, _realDelay, _frames);
	}
}
