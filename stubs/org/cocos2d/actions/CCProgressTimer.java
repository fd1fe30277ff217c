// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.actions;

import org.cocos2d.nodes.CCSprite;

public class CCProgressTimer extends CCSprite {
	private int _type;
	private float _percentage;

	public CCProgressTimer(String filename) {
		super(filename);
	}

	public void setType(int type) {
		_type = type;
	}

	public int getType() {
		return _type;
	}

	public void setPercentage(float percentage) {
		_percentage = percentage;
	}

	public float getPercentage() {
		return _percentage;
	}
}
