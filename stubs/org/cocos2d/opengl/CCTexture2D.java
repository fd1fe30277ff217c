// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.opengl;

import org.cocos2d.types.CGSize;

/** An image's size only; no pixels reach a GL context. */
public class CCTexture2D {
	private final CGSize _size;

	public CCTexture2D(float width, float height) {
		_size = CGSize.make(width, height);
	}

	public CGSize getContentSize() {
		return _size;
	}
}
