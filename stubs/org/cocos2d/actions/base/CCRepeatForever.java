// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private CCAction _other;

	public static CCRepeatForever action(CCAction action) {
		CCRepeatForever repeat = new CCRepeatForever();
		repeat._other = action;
		return repeat;
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		_other.start(node);
	}

	@Override
	public float update(float dt) {
		float left = _other.update(dt);
		if (left >= 0) {
			_other.start(target);
			_other.update(left);
		}
		return -1;
	}
}
