// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCSpriteFrame {
	private CCTexture2D _texture;
	private CGRect _rect;

	public static CCSpriteFrame frame(CCTexture2D texture, CGRect rect, CGPoint offset) {
		CCSpriteFrame frame = new CCSpriteFrame();
		frame._texture = texture;
		frame._rect = rect;
		return frame;
	}

	public CCTexture2D getTexture() {
		return _texture;
	}

	public CGRect getRect() {
		return _rect;
	}
}
