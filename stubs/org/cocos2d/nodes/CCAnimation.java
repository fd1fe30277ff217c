// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	private String _name;
	private float _delay;
	private ArrayList<CCSpriteFrame> _frames;

	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		CCAnimation animation = new CCAnimation();
		animation._name = name;
		animation._delay = delay;
		animation._frames = frames;
		return animation;
	}

	public String getName() {
		return _name;
	}

	public float getDelay() {
		return _delay;
	}

	public ArrayList<CCSpriteFrame> getFrames() {
		return _frames;
	}
}
