// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

// Shows the animation's frames on its sprite in turn, each for the animation's delay.
public class CCAnimate extends CCIntervalAction {
	private CCAnimation _animation;

	public static CCAnimate action(CCAnimation animation) {
		CCAnimate animate = new CCAnimate();
		animate._animation = animation;
		animate.duration = animation.getDelay() * animation.getFrames().size();
		return animate;
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		show(0);
	}

	@Override
	public float update(float dt) {
		float left = super.update(dt);
		if (left < 0)
			show((int) (elapsed / _animation.getDelay()));
		return left;
	}

	private void show(int i) {
		int last = _animation.getFrames().size() - 1;
		((CCSprite) target).setDisplayFrame(_animation.getFrames().get(Math.min(i, last)));
	}
}
