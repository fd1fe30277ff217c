// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.actions.interval;

public class CCDelayTime extends CCIntervalAction {
	public static CCDelayTime action(float t) {
		CCDelayTime delay = new CCDelayTime();
		delay.duration = t;
		return delay;
	}
}
