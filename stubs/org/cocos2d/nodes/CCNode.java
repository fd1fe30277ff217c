// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;

public class CCNode {
	private CGPoint _position = CGPoint.make(0, 0);
	private CGPoint _anchorPoint = CGPoint.make(0, 0);
	private float _scaleX = 1, _scaleY = 1;
	final ArrayList<CCNode> children = new ArrayList<CCNode>();
	final ArrayList<CCAction> actions = new ArrayList<CCAction>();

	public void setPosition(CGPoint position) {
		_position = position;
	}

	public CGPoint getPosition() {
		return _position;
	}

	public void setAnchorPoint(CGPoint anchorPoint) {
		_anchorPoint = anchorPoint;
	}

	public CGPoint getAnchorPoint() {
		return _anchorPoint;
	}

	public void setScale(float scale) {
		_scaleX = _scaleY = scale;
	}

	public void setScaleX(float scaleX) {
		_scaleX = scaleX;
	}

	public float getScaleX() {
		return _scaleX;
	}

	public void setScaleY(float scaleY) {
		_scaleY = scaleY;
	}

	public float getScaleY() {
		return _scaleY;
	}

	public void addChild(CCNode child) {
		children.add(child);
	}

	public ArrayList<CCNode> getChildren() {
		return children;
	}

	// The director steps the action once a frame while this node is in the running scene.
	public void runAction(CCAction action) {
		action.start(this);
		actions.add(action);
	}

	public void stopAllActions() {
		actions.clear();
	}

	public int numberOfRunningActions() {
		return actions.size();
	}
}
