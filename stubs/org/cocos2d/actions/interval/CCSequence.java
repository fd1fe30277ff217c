// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/**
 * Has no duration here, unlike cocos2d's CCSequence, an interval action.
 */
public class CCSequence extends CCAction {
	private CCAction[] _actions;
	private int _current;

	public static CCSequence actions(CCAction... actions) {
		CCSequence sequence = new CCSequence();
		sequence._actions = actions;
		return sequence;
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		_current = 0;
		_actions[0].start(node);
	}

	@Override
	public float update(float dt) {
		while ((dt = _actions[_current].update(dt)) >= 0) {
			if (++_current == _actions.length)
				return dt;
			_actions[_current].start(target);
		}
		return -1;
	}
}
