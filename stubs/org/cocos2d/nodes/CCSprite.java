// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

public class CCSprite extends CCNode {
	private CCTexture2D _texture;

	public CCSprite(String filename) {
		_texture = CCTextureCache.sharedTextureCache().addImage(filename);
		setAnchorPoint(CGPoint.make(0.5f, 0.5f));
	}

	public static CCSprite sprite(String filename) {
		return new CCSprite(filename);
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		_texture = frame.getTexture();
	}

	public CCTexture2D getTexture() {
		return _texture;
	}
}
