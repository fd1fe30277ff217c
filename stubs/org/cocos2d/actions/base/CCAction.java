// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	// Sets the action going (again) on its node.
	public void start(CCNode node) {
		target = node;
	}

	// Moves the action on by dt seconds: returns the time left over once it is done, or -1 while it
	// still runs.
	public abstract float update(float dt);
}
